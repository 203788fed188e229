/*
 * Holds one process-wide Lazy built from SetCacheFactory; the first getValue call on it runs
 * invoke, and every later call reuses that first result.
 */
package cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.Set;

public abstract class SetCache {
   // Lazily initialised set; the factory yields null.
   private static final Lazy  cachedSet= LazyKt.lazy(SetCacheFactory.INSTANCE);

   public static final Lazy getCachedSet() {
      return cachedSet;
   }

   /**
    * A Kotlin zero-argument function object; super(0) declares its arity to the Lambda base class.
    */
   static final class SetCacheFactory extends Lambda implements Function0 {
      public static final SetCache.SetCacheFactory INSTANCE = new SetCache.SetCacheFactory();

      SetCacheFactory() {
         super(0);
      }

      @Override
      public final Set invoke() {

         return null;


      }
   }
}

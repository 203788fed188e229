package cache;

import function.Function0;
import lambda.Lambda;
import lazy.Lazies;
import lazy.Lazy;

import java.util.Set;

public abstract class SetCache {
   // Lazily initialised set; the factory yields null.
   private static final Lazy  cachedSet= Lazies.lazy(SetCacheFactory.INSTANCE);

   public static final Lazy getCachedSet() {
      return cachedSet;
   }

   /**
    * Stateless factory, shared through INSTANCE.
    */
   static final class SetCacheFactory extends Lambda implements Function0 {
      public static final SetCache.SetCacheFactory INSTANCE = new SetCache.SetCacheFactory();

      SetCacheFactory() {
         super(0);
      }

      @Override
      public final Set get() {

         // The lazy never holds a set, so callers of getCachedSet must handle null.
         return null;


      }
   }
}

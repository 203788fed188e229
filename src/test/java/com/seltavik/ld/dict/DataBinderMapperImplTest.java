/*
 * Checks the data-binding mapper in both directions. Setting the splash layout as content must
 * yield its generated binding class. A view whose tag names the land folder for that layout must
 * be refused.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bindings.ActivitySplashBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void setContentViewReturnsTheLayoutsBindingAndRefusesAnotherFolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash);
        assertEquals(ActivitySplashBinding.class, binding.getClass());

        View view = new View(activity);
        // The tag names the layout folder and layout with an index; getDataBinder must throw
        // IllegalArgumentException for this land-folder tag on the splash layout.
        view.setTag("layout-land/activity_splash_0");
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_splash));
    }
}

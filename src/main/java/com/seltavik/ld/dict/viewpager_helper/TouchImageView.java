/*
 * The scale listener clamps the zoom, applies it to the view and then tells viewPager whether
 * swiping may resume. The code that puts the image in a pager must set viewPager for that link to
 * work.
 */
package com.seltavik.ld.dict.viewpager_helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that zooms with two fingers (1x to 4x); while it is zoomed in, its pager does not swipe.
 */
public class TouchImageView extends AppCompatImageView {
    /**
     * Left null, zooming still works but no pager is touched.
     */
    public CustomViewPager viewPager;
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scale 3.5 with factor 1.5 gives 5.25, clamped to 4. Pinching in far enough
                // clamps to exactly 1f, which is what turns paging back on.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                if (viewPager != null) {
                    viewPager.setPagingEnabled(scale == 1f);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view hands no events to the detector.
        return isEnabled() && scaleDetector.onTouchEvent(event);
    }
}

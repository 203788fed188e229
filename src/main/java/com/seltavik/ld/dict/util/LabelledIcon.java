package com.seltavik.ld.dict.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon with its word: the views beside it whose android:labelFor names it show and hide with it,
 * whichever code shows or hides the icon.
 */
public class LabelledIcon extends AppCompatImageView {

    public LabelledIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).getLabelFor() == getId()) {
                    parent.getChildAt(i).setVisibility(visibility);
                }
            }
        }
    }
}

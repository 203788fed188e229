/*
 * Wraps a ViewPager, which must be its first child, and lets the whole container area drive it.
 * Child clipping is off, so pages can draw outside the pager's own bounds. Touches anywhere in the
 * container are moved to its centre and sent to the pager. Page callbacks track whether a scroll
 * is in progress so the container redraws itself while pages move.
 */
package com.seltavik.ld.dict.activity;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {
	private ViewPager viewPager;
	/**
	 * Set by onPageScrollStateChanged and read by onPageScrolled.
	 */
	boolean isScrolling = false;
	private Point centerPoint = new Point();
	private Point downPoint = new Point();

	public PagerContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	private void init() {
		// With clipping off, neighbouring pages stay visible outside the pager's bounds; the layer
		// type makes the container render in software.
		this.setClipChildren(false);
		this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Redraws only while onPageScrollStateChanged last received a non-zero state.
		if (this.isScrolling) {
			this.invalidate();
		}

	}

	@Override
	public void onPageSelected(int i) {
	}

	@Override
	public void onPageScrollStateChanged(int i) {
		// State 0 is ViewPager's idle state, so any dragging or settling state counts as
		// scrolling.
		this.isScrolling = i != 0;
	}

	@Override
	protected void onFinishInflate() {
		try {
			// A first child that is missing or not a ViewPager makes the cast or listener call
			// throw, which is rethrown as an IllegalStateException.
			viewPager = (ViewPager) this.getChildAt(0);
			this.viewPager.setOnPageChangeListener(this);
		} catch (Exception e) {
			throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
		}
	}

	public ViewPager getViewPager() {
		return this.viewPager;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Integer halves, so a 1081×601 container gets a centre of (540, 300).
		this.centerPoint.x = w / 2;
		this.centerPoint.y = h / 2;
	}

	// Forwards touches to the pager, shifted as if the gesture started at the container's centre
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			this.downPoint.x = (int) ev.getX();
			this.downPoint.y = (int) ev.getY();
		}

		// The offset is fixed at ACTION_DOWN. With the centre at (540, 300) and a down at (100,
		// 300), every event moves by (440, 0). A later move to x=150 reaches the pager as x=590,
		// so relative motion is kept.
		ev.offsetLocation(this.centerPoint.x - this.downPoint.x, this.centerPoint.y - this.downPoint.y);
		return this.viewPager.dispatchTouchEvent(ev);
	}
}

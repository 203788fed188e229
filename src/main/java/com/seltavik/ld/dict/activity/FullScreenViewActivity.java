/*
 * Shows one image full screen on a transparent window and closes it with a scale animation.
 * onCreate repeats the launch-state redirect, binds the layout and, when the stored image flag is
 * on, loads the image named by the "imageurl" extra. A tap on the container and the back key both
 * lead to animateClose. The activity finishes only when that animation ends.
 */
package com.seltavik.ld.dict.activity;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.database.DictionaryHelper;

import bindings.ActivityFullscreenViewBinding;

import app.preferences.AppSharedPreferences;

import com.seltavik.ld.dict.R;

public class FullScreenViewActivity extends Activity {

	/**
	 * These are the target scale and translation values used by the closing animation.
	 */
	private float scaleX;
	private float scaleY;
	private float translationX;
	private float translationY;

	private Bundle extras;

	private ActivityFullscreenViewBinding binding;

	private void handleBackClick(View view) {
		onBackPressed();
	}

	private void animateClose() {
		if (binding.fullImage != null) {
			// The pivot is set to the view centre so scaling stays centred; integer division means
			// a width of 1081 gives a pivot of 540.
			binding.fullImage.setPivotX(binding.fullImage.getWidth() / 2);
			binding.fullImage.setPivotY(binding.fullImage.getHeight() / 2);
			translationX = 0;
			translationY = 0;
			// Translation is reset to zero at once, so the animation below only changes the scale.
			binding.fullImage.setTranslationX(0);
			binding.fullImage.setTranslationY(translationY);
			binding.fullImage.animate().setDuration(300).scaleX(scaleX).scaleY(scaleY).translationX(translationX)
					.translationY(translationY).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {
					// Finishing here, rather than in onBackPressed, lets the animation run to its
					// end before the activity closes.
					FullScreenViewActivity.this.finish();

				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		animateClose();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DictionaryHelper.setCrashHandler();
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(FullScreenViewActivity.this);
			finish();
			return;
		}
		binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_view);
		extras = getIntent().getExtras();
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The image loads only when the stored flag is true; a missing "imageurl" extra is passed
		// on to loadImage as an empty name with the base URL.
		if (AppSharedPreferences.getImageStatusFromFirebase(getApplicationContext())) {
			ActionBarImplementation.loadImage(this, "https://storage.googleapis.com/example_bucket/", extras.getString("imageurl", ""), this.binding.fullImage);
		}

		((RelativeLayout) findViewById(R.id.full_screen_container)).setOnClickListener(this::handleBackClick);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}

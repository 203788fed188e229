/*
 * Shows a fixed set of pages in a swipeable pager, with a page-number spinner and previous/next
 * buttons, all tied to the same zero-based index. Picking a spinner entry moves the pager, and a
 * page change in the pager moves the spinner. The buttons move both, wrapping around at either
 * end. The shared currentPage field holds the last index set by any of these three inputs.
 * onCreate sends the user to the splash screen and builds none of this when launchState is 0.
 */
package com.seltavik.ld.dict.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.viewpager_helper.CustomViewPager;

import analytics.Analytics;
import app.database.DictionaryHelper;
import com.seltavik.ld.dict.R;
import app.ui.adapter.BookImagePagerAdapter;

public class QuickGuideBookActivity extends ActionBarImplementation {
	private SharedPreferences preferences;
	private CustomViewPager viewPager;
	private BookImagePagerAdapter pagerAdapter;
	private String guidePrefix;
	private Spinner pageSpinner;
	private Button nextButton;
	private Button previousButton;
	/**
	 * onCreate sets this to 0 before any listener is attached, so its starting value of 1 is never
	 * used as a page index.
	 */
	private int currentPage = 1;
	private int pageCount = 13;
	 
	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DictionaryHelper.setCrashHandler();
		// The return skips inflating the layout and wiring listeners, so none of the set-up below
		// runs for an activity that has just been finished.
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
			return;
		}
		
		setContentView(R.layout.quick_guide_book_viewpager_activity_layout_andhra_pradesh);
		setupToolbar(this, R.id.custom_actionbar_one_item);

		guidePrefix = "Quick-Guide-";
		setupActionBar("Equations", null, null, true);
		preferences = getSharedPreferences("myPref", Context.MODE_PRIVATE);
		
		viewPager = (CustomViewPager) findViewById(R.id.pager);
		previousButton = (Button) findViewById(R.id.previousButton);
		nextButton = (Button) findViewById(R.id.nextButton);

		String[] spinnerList = new String[pageCount];

		// Labels are one-based while spinner positions are zero-based: with pageCount 13, position
		// 0 shows "1/13" and position 12 shows "13/13".
		for (int i = 1; i <= pageCount; i++) {
			spinnerList[i - 1] = (i + "/" + pageCount);
		}
		currentPage = 0;
		pageSpinner = (Spinner) findViewById(R.id.pageSpinner);
		ArrayAdapter<String> pageSpinnerAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, spinnerList);
		pageSpinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		pageSpinner.setAdapter(pageSpinnerAdapter);
		pageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				currentPage = position;
				viewPager.setCurrentItem(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				System.out.print("");
			}
		});

		getIntent().getExtras();

		pagerAdapter = new BookImagePagerAdapter(
				QuickGuideBookActivity.this, viewPager, guidePrefix,
				pageCount);
		viewPager.setAdapter(pagerAdapter);
		// Keeps one page on each side of the current one built, so the next swipe or button step
		// in either direction has its neighbour ready.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// position is the leftmost visible page, so currentPage follows swipes
				// as well as button presses.
				currentPage = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				System.out.println("onPageScrollStateChanged "+state);
			}

			@Override
			public void onPageSelected(int position) {
				System.out.println("onPageSelected "+position);
				pageSpinner.setSelection(position);

			}
		});

		previousButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setPagingEnabled(true);
					// Wraps backwards: from page 0 the index becomes pageCount - 1, which is 12.
					// Otherwise it is decremented before use, so from 5 the pager goes to 4.
					if (currentPage == 0) {	             
					
						currentPage = pageCount - 1;
						viewPager.setCurrentItem(currentPage);

					} else {

						viewPager.setCurrentItem(--currentPage);

					}

					pageSpinner.setSelection(currentPage);
				}
			});

		nextButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setPagingEnabled(true);
					// Wraps forwards: from the last index, 12, it returns to 0. Otherwise the
					// pre-increment moves from 5 to 6, and the spinner below follows.
					if (currentPage == pageCount - 1) {

						currentPage = 0;
						viewPager.setCurrentItem(currentPage);

					} else {

						viewPager.setCurrentItem(++currentPage);

					}

					pageSpinner.setSelection(currentPage);

				}
			});

	}


	@Override
	public void onStart() {
		// A tracking failure is caught and printed, so super.onStart still runs.
		try {
			Analytics.getInstance(this).trackScreen("Quick Guide Page");
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
}

/*
 * Shows details for the nutrient named in the "nutName" extra as an expandable list whose groups
 * all start open and cannot be collapsed. onCreate first runs the launch check and returns early
 * when redirecting. It then looks up the auxiliary info for that name through EntityRepository.
 * Its titles and data lists go to a GroupedListAdapter. The name also serves as both the on-screen
 * title and the action bar title.
 */
package com.seltavik.ld.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.database.DictionaryHelper;
import app.database.EntityRepository;

import entity.AuxiliaryInfo;

import java.util.ArrayList;

import com.seltavik.ld.dict.R;

import app.ui.adapter.GroupedListAdapter;

import analytics.Analytics;

public class NutritionsDetailActivity extends ActionBarImplementation {

	TextView titleView;
	private ExpandableListView listView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DictionaryHelper.setCrashHandler();
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
			// Returning here skips inflating the layout and the database lookup for a redirected
			// launch.
			return;
		}
		setContentView(R.layout.nutritions_detail);
		setupToolbar(this, R.id.toolbar);
		listView = (ExpandableListView) findViewById(R.id.nutritionsList);
		titleView = (TextView) findViewById(R.id.titleText);

		String nutrientName = getIntent().getStringExtra("nutName");

		titleView.setText(nutrientName);
		setupActionBar(nutrientName, null, null, true);
		// Get name of nutrient ingredient
		// get it from db using nutrient Name
		AuxiliaryInfo auxiliaryInfo = EntityRepository.getInstance().getAuxiliaryForName(nutrientName);
		ArrayList<String> absortionreas = new ArrayList<String>();
		ArrayList<String> contentreas = new ArrayList<String>();
		absortionreas = auxiliaryInfo.getTitles();
		contentreas = auxiliaryInfo.getData();
		// The titles list and the data list are handed to the adapter in that order.
		GroupedListAdapter listAdapter = new GroupedListAdapter(this,
				absortionreas, contentreas);
		listView.setAdapter(listAdapter);
		// Groups stay expanded: clicks on a group header are consumed
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return true;
			}
		});

		listView.setSelection(0);

		// Expands each group the adapter reports, so all sections are open from the start.
		for(int i=0; i < listAdapter.getGroupCount(); i++) {
			listView.expandGroup(i);
		}


	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		// Screen tracking runs on each start and any exception it throws is printed and ignored.
		try {
			Analytics.getInstance(this).trackScreen("Nutrition Detail Page");
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}

/*
 * Has no layout of its own: it immediately starts CategoriesIngredientsActivity with "fromPage"
 * set to "Home Page" in a fresh task and finishes itself.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;

public class CallFeatureActivity extends ActionBarImplementation {
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {

	        super.onCreate(savedInstanceState);

			Intent cal = new Intent(CallFeatureActivity.this,CategoriesIngredientsActivity.class);
			cal.putExtra("fromPage","Home Page");
			// CLEAR_TASK together with NEW_TASK discards the existing task, so the categories
			// screen becomes its only activity.
			cal.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP

					| Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(cal);
	       finish();
		}
	}

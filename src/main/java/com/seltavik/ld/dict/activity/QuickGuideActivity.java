/*
 * Shows two tappable areas, one opening the nutrient chart and one the tips list, and each launch
 * is marked as coming from Home Page.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.seltavik.ld.dict.R;

public class QuickGuideActivity extends ActionBarImplementation {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_guide);

        // Captured so the anonymous listeners can call the private open methods on this activity.
        final QuickGuideActivity activity = this;
        RelativeLayout nutrientChartLayout = (RelativeLayout) findViewById(R.id.nutrient_chart_layout);
        nutrientChartLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.openNutrientChart(view);
                    }
                });

        RelativeLayout tipsPageLayout = (RelativeLayout) findViewById(R.id.tips_layout);
        tipsPageLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.openTipsList(view);
                    }
                });
    }

    /**
     * The guide finishes after starting the chart, so going back from the chart skips this screen;
     * openTipsList does the same.
     */
    private void openNutrientChart(View view) {
            Intent intent = new Intent(this, NutrientChartActivity.class);
            intent.putExtra("fromPage", "Home Page");
            startActivity(intent);
            finish();
    }

    private void openTipsList(View view) {
        Intent intent = new Intent(this, TipsListActivity.class);
        intent.putExtra("fromPage", "Home Page");
        startActivity(intent);
        finish();
    }
}

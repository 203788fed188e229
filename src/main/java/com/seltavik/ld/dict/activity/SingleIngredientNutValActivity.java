/*
 * Lists an ingredient's nutrients with non-zero values and opens a nutrient's detail screen when
 * one is tapped. onCreate reads the ingredient's attribute values from the launch intent, checks
 * the launch state, then pairs each nutrient with its value by matching names against the
 * attribute-name list. Nutrients whose value is exactly zero are dropped, and the screen closes
 * with a toast when none remain. The filtered list is both the adapter's data and the lookup for
 * click positions, which keeps a tapped row and its nutrient in step.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.database.DictionaryHelper;
import app.database.EntityRepository;
import com.seltavik.ld.dict.R;
import app.ui.adapter.TermAdapter;

import entity.AuxiliaryInfo;

import analytics.Analytics;

import java.util.ArrayList;

public class SingleIngredientNutValActivity extends ActionBarImplementation {
    /**
     * Every nutrient from the repository, each given its value for this ingredient in onCreate.
     */
    ArrayList nutrients = new ArrayList();
    /**
     * The subset shown in the list; row positions index into it directly.
     */
    private ArrayList nonZeroNutrients = new ArrayList();
    private TextView titleView;
    private LinearLayout contentLayout;
    private ListView nutritionList;
    private TermAdapter nutritionAdapter;
    private SharedPreferences preferences;
    public static final int NO_FLAG = 0;

    /**
     * Dark mode sets the content alpha to 0.2 and light mode to 0.3; otherwise the system night
     * mode decides, and an undefined night mode leaves it unchanged.
     */
    private void applyTheme(SharedPreferences preferences) {
        if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            contentLayout.setAlpha(0.2f);
        } else {
            if (preferences.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
                System.out.println("Theme : light theme");
                contentLayout.setAlpha(0.3f);
            } else {

                System.out.println("Theme : system default");
                if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    System.out.println("Theme : system default : dark theme");
                    contentLayout.setAlpha(0.2f);
                } else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO){
                    System.out.println("Theme : system default : light theme");
                    contentLayout.setAlpha(0.3f);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = getIntent();
        // Missing ingredientId reads as 0. Slot i holds the value of the i-th name of
        // getAttributeNames.
        float attrvalue[] = EntityRepository.getInstance().getAttributeValues(getIntent().getIntExtra("ingredientId",0));
        String action = it.getAction();
        String referringUri = it.getDataString();
        // A VIEW intent with a data URI marks the app as launched, so the splash redirect below is
        // skipped.
        if (Intent.ACTION_VIEW.equals(action) && referringUri != null) {
            SplashActivity.launchState = 1;
        }
        DictionaryHelper.setCrashHandler();
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            this.finish();
        } else {
            this.setContentView(R.layout.single_ingredient_nut_val);
            preferences = this.getSharedPreferences("myPref", MODE_PRIVATE);

            nutrients = EntityRepository.getInstance().getNutrientList();
            String title = it.getStringExtra("ingName");
            nutritionList = (ListView)this.findViewById(R.id.nutritionList);
            titleView = (TextView)this.findViewById(R.id.ingredientTitle);
            contentLayout = (LinearLayout)this.findViewById(R.id.contentLayout);

            this.titleView.setText(title);
            loadBannerAd(this, R.id.adView);
            this.setupActionBar("Nutritional Values", null, null, true);
            // Pairs each nutrient with the value of its own attribute, found by its name.
            ArrayList attributeNames = EntityRepository.getInstance().getAttributeNames();
            // Each nutrient's name must appear in the attribute names, and attrvalue must have a
            // slot for its index, or the lookup throws.
            for (int i = 0; i < nutrients.size(); i++) {
                ((AuxiliaryInfo) nutrients.get(i)).setValue(attrvalue[attributeNames.indexOf(((AuxiliaryInfo) nutrients.get(i)).getName())]);
            }
            for (int i = 0; i < nutrients.size(); i++) {
                // Only an exact 0.0f counts as no value; any non-zero value, even a tiny one, is
                // listed.
                if (((AuxiliaryInfo) nutrients.get(i)).getValue() != 0.0f) {
                    nonZeroNutrients.add(((AuxiliaryInfo) nutrients.get(i)));
                }
            }

            // finish() does not return from onCreate, so the adapter and listeners below are still
            // set up on the empty list before the screen closes.
            if (nonZeroNutrients.size()==0){
                Toast toast = Toast.makeText(this, "No Nutritional value found for this ingredient", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                this.finish();
            }

            this.nutritionAdapter = new TermAdapter(this,nonZeroNutrients);
            isListPage = Boolean.FALSE;
            nutritionList.setAdapter(nutritionAdapter);

            nutritionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent nutetailintent = new Intent(getApplicationContext(), NutritionsDetailActivity.class);
                    // position indexes nonZeroNutrients, the same list the adapter shows, so the
                    // detail screen gets the tapped row's nutrient name.
                    nutetailintent.putExtra("nutName", ((AuxiliaryInfo) nonZeroNutrients.get(position)).getName());
                    startActivity(nutetailintent);
                }

            });

            applyTheme(preferences);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        // The screen view is logged before super.onStart(); any analytics exception is printed and
        // ignored.
        try {
            Analytics.getInstance(this).trackScreen("Ingredient Nutrition Value Page");
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

}

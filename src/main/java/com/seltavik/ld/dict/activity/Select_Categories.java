/*
 * Shows a checklist of categories, lets the user tick items one by one or all at once, and saves
 * the ticked names in the background. The category list is loaded once in onCreate and shared by
 * the click handlers, the select-all toggle and the save task. Each CatRecord's own selected flag
 * is the only selection state, and allSelected plus the select-all icon are kept in step with it
 * after every change. Saving closes the screen when at least one category is ticked, otherwise it
 * shows a toast and stays open.
 */
package com.seltavik.ld.dict.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.database.AppSessionManager;
import app.database.CategorySelectionRepository;
import app.database.EntityRepository;
import com.seltavik.ld.dict.R;
import app.ui.adapter.CheckedItemAdapter;

import drawables.ThemeDrawables;

import analytics.Analytics;

import catalog.CatRecord;

public class Select_Categories extends ActionBarImplementation {
    /**
     * CatRecord items shown by the adapter; their selected flags are read back when saving.
     */
    private ArrayList categories;
    private CheckedItemAdapter categoryAdapter;
    private ProgressDialog progressDialog;
    /**
     * Rebuilt by the save task on each save, then read in onSaveFinished to decide whether to
     * close.
     */
    private ArrayList selectedCategories;
    private ImageView selectAllIcon;
    /**
     * Mirrors whether every category is ticked; drives which icon the select-all control shows.
     */
    private boolean allSelected = false;

    public Select_Categories() {
    }

    private void onSelectAllClicked(View v) {
        this.toggleSelectAll();
    }

    /**
     * Flips the tapped item, then rescans the whole list to see if it is now fully ticked.
     * Example: with 3 categories and 2 ticked, tapping the third makes all three ticked, so the
     * icon turns on.
     */
    private void onCategoryItemClick(AdapterView parent, View view, int position, long id) {
        CatRecord catItem = (CatRecord)this.categories.get(position);
        // Assumes not-all-ticked first; the scan below turns the icon back on only if nothing is
        // left unticked.
        this.allSelected = false;
        this.selectAllIcon.setBackgroundResource(R.drawable.check_off);
        catItem.setSelected(!catItem.isSelected());
        Boolean allChecked = true;

        for(int i = 0; i < this.categories.size(); ++i) {
            CatRecord item = (CatRecord)this.categories.get(i);
            if (!item.isSelected()) {
                // Runs only for an unticked item, so this always stores false, and nothing sets it
                // back to true.
                allChecked = item.isSelected();
            }
        }

        if (allChecked) {
            this.allSelected = true;
            this.selectAllIcon.setBackground(ThemeDrawables.getDrawable(this, R.drawable.check_on));
        }

        this.categoryAdapter.refresh();
    }

    private void onSaveClicked(View v) {
        new Select_Categories.SaveCategoriesTask().execute(new Void[0]);
    }

    /**
     * Flips allSelected, applies the new value to every item, then sets the icon to match.
     */
    private void toggleSelectAll() {
        if (this.allSelected) {
            this.allSelected = false;
            this.setAllSelected(false);
        } else {
            this.allSelected = true;
            this.setAllSelected(true);
        }

        if (this.allSelected) {
            this.selectAllIcon.setBackground(ThemeDrawables.getDrawable(this, R.drawable.check_on));
        } else {
            this.selectAllIcon.setBackground(ThemeDrawables.getDrawable(this, R.drawable.check_off));
        }

    }

    private void setAllSelected(boolean select) {
        for(int i = 0; i < this.categories.size(); ++i) {
            CatRecord item = (CatRecord)this.categories.get(i);
            item.setSelected(select);
        }

        // Redraws every row so all checkboxes show the new state.
        this.categoryAdapter.notifyDataSetChanged();
    }

    // Selects every category that was saved before and updates the select-all icon.
    private void preselectCategories() {
        // Names of the categories saved earlier; items are matched against them by exact name.
        ArrayList preselected = AppSessionManager.getInstance().getSelectedCategories();

        for(int i = 0; i < this.categories.size(); ++i) {
            CatRecord item = (CatRecord)this.categories.get(i);
            // When no names match, the icon and allSelected stay at their defaults (icon
            // unchanged, flag false).
            if (preselected.contains(item.getName())) {
                this.allSelected = false;
                this.selectAllIcon.setBackground(ThemeDrawables.getDrawable(this, R.drawable.check_off));
                item.setSelected(true);
                Boolean allChecked = true;

                // Recomputes after each match, so once the last saved item is ticked the icon
                // shows all-selected.
                for(int j = 0; j < this.categories.size(); ++j) {
                    CatRecord arrItem = (CatRecord)this.categories.get(j);
                    if (!arrItem.isSelected()) {
                        allChecked = arrItem.isSelected();
                    }
                }

                if (allChecked) {
                    this.allSelected = true;
                    this.selectAllIcon.setBackground(ThemeDrawables.getDrawable(this, R.drawable.check_on));
                }

                this.categoryAdapter.refresh();
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_select_catlist);
        SharedPreferences sharedpreferences = this.getSharedPreferences("myPref", MODE_PRIVATE);
        ListView categoryList = (ListView)this.findViewById(R.id.categoryList);
        TextView createButton = (TextView)this.findViewById(R.id.createButton);
        RelativeLayout selectAllButton = (RelativeLayout)this.findViewById(R.id.selectAllButton);

        TextView popupText = (TextView) findViewById(R.id.popupText);
        popupText.setTextColor(this.getResources().getColor(R.color.popupTextColor));
        popupText.setTypeface(popupText.getTypeface(), Typeface.BOLD);

        this.selectAllIcon = (ImageView)this.findViewById(R.id.selectAllIcon);
        Button settingstv = (Button)this.findViewById(R.id.settingsButton);
        settingstv.setVisibility(View.INVISIBLE);
        // The stored food preference, defaulting to 16, is used only under this package name; any
        // other package always loads with 16.
        if (this.getPackageName().equalsIgnoreCase("com.seltavik.ld.dict")) {
            int foodId = sharedpreferences.getInt("user_pref_food", 16);
            this.categories = EntityRepository.getInstance().getCategories(foodId);
        } else {
            this.categories = EntityRepository.getInstance().getCategories(16);
        }

        this.categoryAdapter = new CheckedItemAdapter(this,this.categories, false);
        categoryList.setAdapter(this.categoryAdapter);
        selectAllButton.setOnClickListener((view) -> {
            this.onSelectAllClicked(view);
        });
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            this.onCategoryItemClick(parent, view, position, id);
        });
        createButton.setOnClickListener((v) -> {
            this.onSaveClicked(v);
        });
        // Must run after the adapter and selectAllIcon are set, because it ticks items through
        // both.
        this.preselectCategories();
    }

    class SaveCategoriesTask extends AsyncTask<Void, Void, String> {
        public SaveCategoriesTask() {
        }

        /**
         * Runs off the UI thread via doInBackground; copies only ticked items into new CatRecords
         * with trimmed names.
         */
        protected String saveSelectedCategories(Void... v) {
            Select_Categories.this.selectedCategories = new ArrayList();

            for(int i = 0; i < Select_Categories.this.categories.size(); ++i) {
                CatRecord item = (CatRecord)Select_Categories.this.categories.get(i);
                if (item.isSelected()) {
                    Select_Categories.this.selectedCategories.add(new CatRecord(item.getName().trim()));
                }
            }

            // An empty selection writes nothing, so the saved categories stay as they were.
            if (Select_Categories.this.selectedCategories.size() > 0) {
                CategorySelectionRepository.getInstance().saveSelectedCategories(Select_Categories.this.selectedCategories);
            }

            return null;
        }

        /**
         * Runs on the UI thread after the save; dismisses the dialog opened in onPreExecute first.
         */
        protected void onSaveFinished(String result) {
            Select_Categories.this.progressDialog.dismiss();
            if (Select_Categories.this.selectedCategories.size() > 0) {
                Analytics.getInstance(Select_Categories.this).trackScreen("Game Category Selected.");
                Select_Categories.this.finish();
            } else {
                Toast toast = Toast.makeText(Select_Categories.this.getApplicationContext(), Select_Categories.this.getResources().getString(R.string.noCategorySelected), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        }
        @Override
        protected String doInBackground(Void[] voids) {
            return this.saveSelectedCategories(voids);
        }
        @Override
        protected void onPostExecute(String o) {
            this.onSaveFinished(o);
        }

        @Override
        protected void onPreExecute() {
            // Shown before the background work starts; back can cancel the dialog but a touch
            // outside cannot.
            Select_Categories.this.progressDialog = ProgressDialog.show(Select_Categories.this, null, Select_Categories.this.getText(R.string.pleaseWait), true);
            Select_Categories.this.progressDialog.setCancelable(true);
            Select_Categories.this.progressDialog.setCanceledOnTouchOutside(false);
            super.onPreExecute();
        }
    }
}

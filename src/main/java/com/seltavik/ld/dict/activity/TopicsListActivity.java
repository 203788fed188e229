/*
 * Shows a list of topics. The data comes from TopicsViewModel, which is initialised with the
 * launching intent, and the title comes from the "topics_list_title" extra. onCreate binds the
 * layout and starts observing the topics LiveData before checking the launch state. As a result,
 * the views exist even when the activity then redirects to the splash screen and finishes. The
 * root layout's background drawable follows the theme stored in "myPref".
 */
package com.seltavik.ld.dict.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import bindings.ActivityExperimentTopicsBinding;

import app.database.DictionaryHelper;

import com.seltavik.ld.dict.R;

import drawables.ThemeDrawables;

import topics.TopicsViewModel;

import java.util.ArrayList;

public class TopicsListActivity extends ActionBarImplementation {

    private TopicsViewModel viewModel;
    private ActivityExperimentTopicsBinding binding;
    private SharedPreferences prefs;
    private Intent intent;
    private String topicsTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        checkAppInitialized();
    }

    /**
     * A launch state of 0 means the app did not start through the splash screen, so the user is
     * sent there and this activity closes.
     */
    private void checkAppInitialized(){
        DictionaryHelper.setCrashHandler();
        if(SplashActivity.launchState==0){
            DictionaryHelper.redirectToSplash(this);
            finish();
        }
    }

    /**
     * Null lists are ignored, so the view model keeps its current topics.
     */
    private static void updateTopics(TopicsViewModel viewModel, ArrayList topics) {
        if (topics != null)
            viewModel.setTopics(topics);
    }

    private void setupViews(){
        viewModel = new ViewModelProvider(this).get(TopicsViewModel.class);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_experiment_topics);
        // init receives the whole intent; the title extra is read separately here for the action
        // bar.
        viewModel.init(this, getIntent());
        intent = getIntent();
        topicsTitle = intent.getStringExtra("topics_list_title");

        binding.setViewModel(viewModel);
        observeTopics(viewModel);
        setupBackButton(TopicsListActivity.this, R.id.back_button);
        setupActionBar(topicsTitle,null,null,true);
        prefs = getSharedPreferences("myPref",Context.MODE_PRIVATE);
        applyTheme(prefs,binding.rootLayout);
    }
    private void observeTopics(TopicsViewModel viewModel) {
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.getTopicsLiveData()
                .observe(this, topics -> TopicsListActivity.updateTopics(viewModel, (ArrayList) topics));
    }

    /**
     * Sets the layout background that matches the selected theme.
     */
    public void applyTheme(SharedPreferences sharedPref, LinearLayout lay) {
        // A stored dark mode, or the system night mode, picks topics_background_dark; light picks
        // topics_background_light. An undefined system night mode leaves the background from the
        // layout in place.
        if (sharedPref.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            //dark theme
            System.out.println("Theme : dark theme");
            lay.setBackground(ThemeDrawables.getDrawable(this, R.drawable.topics_background_dark));
        } else if(sharedPref.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            //light theme
            System.out.println("Theme : light theme");
            lay.setBackground(ThemeDrawables.getDrawable(this, R.drawable.topics_background_light));
        }else{
            //System default
            System.out.println("Theme : system default");
            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                //dark theme
                System.out.println("Theme : system default : dark theme");
                lay.setBackground(ThemeDrawables.getDrawable(this, R.drawable.topics_background_dark));
            }else if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO){
                //light theme
                System.out.println("Theme : system default : light theme");
                lay.setBackground(ThemeDrawables.getDrawable(this, R.drawable.topics_background_light));
            }
        }
    }
}

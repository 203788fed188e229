/*
 * Lets the user choose a quiz mode over the stored selected categories and starts the matching
 * quiz activity with those category names as selCatNames. The modes are rapid fire, with a
 * question count taken from a radio group, time attack and sudden death. On first launch it seeds
 * the selected categories from the food preference. The rapid-fire and card taps go through a
 * shared counter in SharedPreferences: from the third such tap, a non-premium user can get an
 * interstitial instead, and the pending fields tell onAdResult which mode to start afterwards.
 * clickEnabled blocks repeated taps until onResume, a failed ad or the insufficient-questions
 * dialog turns it back on.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.database.AppSessionManager;
import app.database.CategorySelectionRepository;
import app.database.EntityRepository;

import com.seltavik.ld.dict.R;

import app.callbacks.ActivityCallback;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectQuizTypeAndCatActivity extends ActionBarImplementation implements ActivityCallback
{
    /**
     * Category names sent to each quiz; reloaded in onResume so that changes made on the category
     * screen take effect.
     */
    private ArrayList selectedCategories;
    private SharedPreferences prefs;
    private TextView scoreText;
    private LinearLayout timeAttackLayout,suddenDeathLayout;
    private LinearLayout timeAttackCardLayout,suddenDeathCardLayout;
    private LinearLayout categoriesLayout;
    private Map param;
    /**
     * False from the first accepted tap until the screen resumes, an ad fails or the
     * insufficient-questions dialog closes; it keeps a second tap from starting a second quiz.
     */
    private boolean clickEnabled = true;
    /**
     * Shared editor created in onCreate and used for the interstitial counter.
     */
    private SharedPreferences.Editor editor;
    private LinearLayout theme_bg;
    /**
     * pendingCheckedId and the pending flags record the requested mode, so onAdResult can start it
     * after an ad.
     */
    private int pendingCheckedId = 0;
    private RadioGroup pendingGroup;
    private boolean pendingRapid = false;
    private boolean pendingTime   = false;
    private boolean pendingSudden = false;
    private String from;
    private RadioGroup rg;
    private Button button;
    /**
     * Maps the checked radio id to 5, 10, 15, 20 or 25 questions; any other id starts nothing.
     */
    private void startRapidFire(RadioGroup rg, int checked) {
        // handle intent here
        Intent intent=new Intent(SelectQuizTypeAndCatActivity.this, RapidFireQuizActivity.class);
        if (checked == R.id.radio5)
        {
            intent.putExtra("number_of_qus",5);
            intent.putStringArrayListExtra("selCatNames", selectedCategories);
            startActivity(intent);
            // The radio buttons are unchecked so that no count still shows as chosen when the user
            // comes back.
            clearRadioSelection();
        }
        else if (checked == R.id.radio10)
        {
            intent.putExtra("number_of_qus",10);
            intent.putStringArrayListExtra("selCatNames", selectedCategories);

            startActivity(intent);
            clearRadioSelection();
        }
        else if (checked == R.id.radio15 )
        {
            intent.putExtra("number_of_qus",15);
            intent.putStringArrayListExtra("selCatNames", selectedCategories);
            startActivity(intent);
            clearRadioSelection();

        }
        else if (checked == R.id.radio20 )
        {
            intent.putExtra("number_of_qus",20);
            intent.putStringArrayListExtra("selCatNames", selectedCategories);
            startActivity(intent);
            clearRadioSelection();

        }
        else if (checked == R.id.radio25 )
        {
            intent.putExtra("number_of_qus",25);
            intent.putStringArrayListExtra("selCatNames",selectedCategories);
            startActivity(intent);
            clearRadioSelection();


        }
    }

    /**
     * Resets quiz progress, then starts sudden death with quizGamePlay 0; both branches of the
     * fully-used-categories check start the same intent.
     */
    private void startSuddenDeath() {
        AppSessionManager.getInstance().resetQuizProgress();
        Intent intent2=new Intent(SelectQuizTypeAndCatActivity.this, SuddenDeathQuizActivity.class);
        intent2.putExtra("quizGamePlay",0);
        intent2.putStringArrayListExtra("selCatNames",selectedCategories);
        if(AppSessionManager.getInstance().getFullyUsedCategories().size()==selectedCategories.size()){
            launchIntent(intent2);
        }else{
            startActivity(intent2);
        }
    }

    private void startTimeAttack() {
        // Progress is reset before the intent is built, so the new time-attack run starts from
        // zero.
        AppSessionManager.getInstance().resetQuizProgress();
        Intent intent1=new Intent(SelectQuizTypeAndCatActivity.this, TimeAttackQuizActivity.class);
        intent1.putExtra("quizGamePlay",0);
        intent1.putStringArrayListExtra("selCatNames",selectedCategories);
        if(AppSessionManager.getInstance().getFullyUsedCategories().size()==selectedCategories.size()){
            launchIntent(intent1);
        }else{
            startActivity(intent1);
        }

    }

    /**
     * Records the rapid-fire request as pending, disables further taps and prepares the quiz
     * session before deciding whether an ad comes first.
     */
    private void onQuizCountSelected(RadioGroup group, int checkedId) {
            if(!clickEnabled)return;
            pendingCheckedId = checkedId;
            pendingRapid   = true;
            pendingTime    = false;
            pendingSudden  = false;
            pendingGroup   = group;
            clickEnabled   = false;
            AppSessionManager.getInstance().prepareQuizSession();
            trackCategories(selectedCategories);
            // The counter is increased before the check. Example: after the increase, counts 1 and
            // 2 start the quiz at once, and count 3 is eligible for an ad.
            editor.putInt("for_quiz_interstitial_counter",prefs.getInt("for_quiz_interstitial_counter",0)+1);
            editor.apply();
            // The quiz starts now for premium users, below a count of 3, or when
            // shouldShowInterstitial is false; otherwise the counter is reset with a synchronous
            // commit and the start waits for onAdResult.
            if(prefs.getBoolean("ispremium", false) || prefs.getInt("for_quiz_interstitial_counter",0)<3 || !shouldShowInterstitial(this)){
                startRapidFire(group, checkedId);
            }else{
                editor.putInt("for_quiz_interstitial_counter", 0);
                editor.commit();
                showInterstitialAd(this);
            }
    }

    private void openCategories(View v) {
        // Opens category selection; onResume reloads the choice on return.
        startActivity(new Intent(SelectQuizTypeAndCatActivity.this, Select_Categories.class));
    }

    /**
     * Unlike the card taps, this path skips the ad counter and first requires at least one
     * available question in the chosen categories.
     */
    private void onTimeAttackClicked(View v) {
        if(!clickEnabled)return;
        clickEnabled = false;
        AppSessionManager.getInstance().prepareQuizSession();
                if(AppSessionManager.getInstance().countAvailableQuestions(selectedCategories)>0) {
                    trackCategories(selectedCategories);
                    Intent timeAttack = new Intent(SelectQuizTypeAndCatActivity.this, TimeAttackQuizActivity.class);
                    timeAttack.putExtra("quizGamePlay",0);
                    timeAttack.putStringArrayListExtra("selCatNames",selectedCategories);
                    startActivity(timeAttack);
                }else {
                    // No questions: the dialog is the only way taps come back before the next
                    // resume.
                    showInsufficientQuestionsDialog();
                }
    }

    private void onSuddenDeathClicked(View v) {
        if(!clickEnabled)return;
        clickEnabled = false;
        AppSessionManager.getInstance().prepareQuizSession();
                if(AppSessionManager.getInstance().countAvailableQuestions(selectedCategories)>0) {
                    trackCategories(selectedCategories);
                    Intent sudden = new Intent(SelectQuizTypeAndCatActivity.this, SuddenDeathQuizActivity.class);
                    sudden.putExtra("quizGamePlay",0);
                    sudden.putStringArrayListExtra("selCatNames",selectedCategories);
                    startActivity(sudden);
                }else {
                    showInsufficientQuestionsDialog();
                }
    }

    /**
     * Same counter and ad rule as rapid fire, but with no question-availability check before
     * startTimeAttack.
     */
    private void  onTimeAttackCardClicked(View v) {
        if(!clickEnabled)return;
        clickEnabled  = false;
        pendingTime   = true;
        pendingRapid  = false;
        pendingSudden = false;
        editor.putInt("for_quiz_interstitial_counter",prefs.getInt("for_quiz_interstitial_counter",0)+1);
        editor.apply();
        if(prefs.getBoolean("ispremium", false) || prefs.getInt("for_quiz_interstitial_counter",0)<3 || !shouldShowInterstitial(this)){
            startTimeAttack();
        }else{
            editor.putInt("for_quiz_interstitial_counter", 0);
            editor.commit();
            showInterstitialAd(this);
        }
    }

    /**
     * Same flow as the time-attack card, ending in startSuddenDeath.
     */
    private void onSuddenDeathCardClicked(View v) {
        if(!clickEnabled)return;
        clickEnabled  = false;
        pendingSudden = true;
        pendingTime   = false;
        pendingRapid  = false;
        editor.putInt("for_quiz_interstitial_counter",prefs.getInt("for_quiz_interstitial_counter",0)+1);
        editor.apply();
        if(prefs.getBoolean("ispremium", false) || prefs.getInt("for_quiz_interstitial_counter",0)<3 || !shouldShowInterstitial(this)){
            startSuddenDeath();
        }else{
            editor.putInt("for_quiz_interstitial_counter", 0);
            editor.commit();
            showInterstitialAd(this);
        }
    }

    @Override
    public void onAdResult(boolean success) {
        // Only the first set pending flag is used, and it is cleared so a later success cannot
        // start the quiz twice; rapid fire reuses the stored group and id.
        if (success) {
            if(pendingRapid){
                pendingRapid = false;
                startRapidFire(pendingGroup,  pendingCheckedId);
            }else if(pendingTime){
                pendingTime  = false;
                startTimeAttack();
            }else if(pendingSudden){
                pendingSudden = false;
                startSuddenDeath();
            }
        } else {
            // The ad could not show: the taps come back, so the quiz can be picked again.
            clickEnabled = true;
        }
    }
    private void trackCategories(ArrayList selected) {
        for(int i=0;i<selected.size();i++){

            Map trackingParameter = new HashMap();
            trackingParameter.put("Quiz Category", (String) selected.get(i));
        }
    }
    private void launchIntent(Intent intent) {
        startActivity(intent);
    }
    /**
     * Shows a non-cancelable notice; the Ok button turns clickEnabled back on.
     */
    private void showInsufficientQuestionsDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(SelectQuizTypeAndCatActivity.this);
        builder.setCancelable(false);
        TextView titleView = new TextView(SelectQuizTypeAndCatActivity.this);
        titleView.setText("Uh Oh!");
        titleView.setBackgroundColor(getResources().getColor(R.color.dialogTitleColor));
        titleView.setPadding(10, 10, 10, 10);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        builder.setCustomTitle(titleView);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                clickEnabled = true;

            }
        });
        builder.setMessage("Insufficient Questions in this Category!");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                clickEnabled = true;
            }
        });

        Dialog alert_2 = builder.show();
        // The button and message views exist only after show(), which is why they are looked up
        // here; the null transformation keeps "Ok" from being shown in all caps.
        Button okButton = (Button) alert_2.findViewById(android.R.id.button1);
        okButton.setTransformationMethod(null);
        TextView messageText = (TextView)alert_2.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
        alert_2.show();
    }
    /**
     * Unchecks all five count buttons.
     */
    private void clearRadioSelection() {
        ((RadioButton)findViewById(R.id.radio5)).setChecked(false);
        ((RadioButton)findViewById(R.id.radio10)).setChecked(false);
        ((RadioButton)findViewById(R.id.radio15)).setChecked(false);
        ((RadioButton)findViewById(R.id.radio20)).setChecked(false);
        ((RadioButton)findViewById(R.id.radio25)).setChecked(false);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category_for_quiz);
        setupToolbar(this, R.id.toolbarId);
        setupActionBar("Select Quiz Type", null, null, true);
        sessionFlag = false;

        prefs = getSharedPreferences("myPref", MODE_PRIVATE);

        editor = prefs.edit();

        // First launch only: the flag is cleared, then the categories for the food index (default
        // 16) are saved as the selection if any exist.
        if (prefs.getBoolean("app_launched_first", true)) {


            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("app_launched_first", false);
            editor.apply();

            int foodIndex = prefs.getInt("user_pref_food", 16);

            ArrayList categoriesList = EntityRepository.getInstance().getCategories(foodIndex);
            if (!categoriesList.isEmpty())
                CategorySelectionRepository.getInstance().saveSelectedCategories(categoriesList);
        }

        selectedCategories = new ArrayList<>();

        selectedCategories = AppSessionManager.getInstance().getSelectedCategories();


        timeAttackLayout  = (LinearLayout) findViewById(R.id.timeAttackLayoutId);
        suddenDeathLayout = (LinearLayout) findViewById(R.id.suddenDeathLayoutId);
        timeAttackCardLayout  = (LinearLayout) findViewById(R.id.timeAttackCardLayoutId);
        suddenDeathCardLayout = (LinearLayout) findViewById(R.id.suddenDeathCardLayoutId);

        scoreText = (TextView)findViewById(R.id.scoreTextId);


        categoriesLayout = (LinearLayout)findViewById(R.id.categoriesLayoutId);
        theme_bg = (LinearLayout)findViewById(R.id.theme_overlay);
        rg=(RadioGroup)findViewById(R.id.quizCountGroupId);
        button=(Button)findViewById(R.id.startButtonId);

        clearRadioSelection();
        // A checked count starts the rapid-fire flow straight away, with no separate confirm step.
        rg.setOnCheckedChangeListener((rGroup, checked) -> onQuizCountSelected(rGroup, checked));
        button.setOnClickListener(v -> openCategories(v));
         timeAttackLayout.setOnClickListener(v -> onTimeAttackClicked(v));
         suddenDeathLayout.setOnClickListener(v -> onSuddenDeathClicked(v));
        timeAttackCardLayout.setOnClickListener(v -> onTimeAttackCardClicked(v));
        suddenDeathCardLayout.setOnClickListener(v  -> onSuddenDeathCardClicked(v));

        from = getIntent().getStringExtra("fromPage");
        // A missing fromPage extra becomes an empty string.
        if (from == null)
            from = "";
        applyThemeAlpha(prefs);
    }

    /**
     * Turns taps back on, clears the count buttons, shows the score stored under "Quille" (0 if
     * absent) and reloads the selected categories.
     */
    @Override
    protected void onResume() {
        super.onResume();
        clickEnabled = true;

        clearRadioSelection();

        scoreText.setText(""+ prefs.getInt("Quille", 0));

        selectedCategories = new ArrayList<>();
        selectedCategories = AppSessionManager.getInstance().getSelectedCategories();
    }

    @Override
    protected void onStart() {

        try {
            param = new HashMap();
            param.put("Source", from);
            // The screen name has the source appended; an empty source leaves just "Select Quiz
            // Page". Analytics errors are caught.
            Analytics.getInstance(this).trackScreen("Select Quiz Page" + from);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Sets the overlay alpha to 0.2 for dark and 0.4 for light, falling back to the system night
     * mode; if the night mode is undefined, the alpha is not changed.
     */
    private void applyThemeAlpha(SharedPreferences prefs_app) {
        if (prefs_app.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            theme_bg.setAlpha(0.2f);
        } else if (prefs_app.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            theme_bg.setAlpha(0.4f);
        } else {
            System.out.println("Theme : system default");

            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                theme_bg.setAlpha(0.2f);
            } else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
                theme_bg.setAlpha(0.4f);
            }
        }
    }
}

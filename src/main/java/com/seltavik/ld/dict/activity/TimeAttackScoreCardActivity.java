/*
 * Shows the result screen for one of three quiz modes, chosen by the "fromPage" extra:
 * "TimeAttack", "RapidFire", or any other value, which is treated as sudden death. onCreate reads
 * that mode's lists and counts from the launching intent, fills the total, time and score fields,
 * and attaches the matching list adapter. The favorite, retry, premium, more-games and info views
 * each get a listener. Retry relaunches the same mode with the category and sound extras copied
 * across. The favorite button saves a dated quiz record and every distinct word id through
 * AppSessionManager, then offers to open the favorites screen.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;

import app.ui.adapter.RapidFireAdapter;
import app.ui.adapter.SuddenDeathAdapter;
import app.ui.adapter.TimeAttackAdapter;

import analytics.Analytics;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;

import app.preferences.AppSharedPreferences;

import com.seltavik.ld.dict.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

public class TimeAttackScoreCardActivity extends ActionBarImplementation {
    private SharedPreferences prefs;
    private Button premiumButton;
    private TextView quizPremiumButton;
    private TextView totalText;
    private TextView timeText;
    private TextView scoreText;
    private TextView labelBest;
    private TextView labelCurrentOrCorrect;
    private TextView labelAllAttempts;
    private ImageView infoIcon;
    private RelativeLayout moreGamesLayout;
    private ListView resultsList;
    private LinearLayout hiddenLayout;
    private ImageView retryButton;
    private ImageView favoriteButton;
    /**
     * Game-play value from the intent; it is handed to the word adapters and forwarded again on
     * retry.
     */
    int quizGamePlay = 0;
    /**
     * Mode selector read from the "fromPage" extra and compared case-insensitively in onCreate and
     * in the retry listener.
     */
    private String fromPage = "";
    /**
     * Number of wrong answers, set per mode in onCreate and passed to saveQuizResult, which
     * subtracts it from the total to get the correct count.
     */
    private int incorrectCount;
    /**
     * Raw lists taken from intent extras; quizWordIds can contain repeated ids, which are removed
     * only when favorites are saved.
     */
    private ArrayList favoritesIds,quizWordIds,quizTypes;
    private ArrayList questionsAll,userAnswersAll,rightAnswersAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DictionaryHelper.setCrashHandler();
        // A launch state of 0 means the app was not started through the splash screen, so the
        // activity redirects there and closes without inflating its layout; none of the fields
        // below are set on that path.
        if(SplashActivity.launchState==0){
            DictionaryHelper.redirectToSplash(TimeAttackScoreCardActivity.this);
            finish();
        }else {
            setContentView(R.layout.activity_score_card_changed);
            setupActionBar("Scorecard", null, null, true);

            isListPage = false;
            prefs = getSharedPreferences("myPref",Context.MODE_PRIVATE);
            premiumButton = findViewById(R.id.premium_button_scorecard);

            setupBackButton(TimeAttackScoreCardActivity.this, R.id.back_button);

            totalText = findViewById(R.id.total_count_timeattack);
            timeText = findViewById(R.id.time_count_timeattack);
            scoreText = findViewById(R.id.score_count_timeattack);
            infoIcon = findViewById(R.id.time_attack_correct_answer_info);
            retryButton = findViewById(R.id.timeattack_retry);
            quizPremiumButton = findViewById(R.id.quiz_premium);
            resultsList = findViewById(R.id.timeattack_listview);
            labelAllAttempts = findViewById(R.id.timeattack_label_all_attemtps);
            labelCurrentOrCorrect = findViewById(R.id.timeattack_label_current_correct);
            labelBest = findViewById(R.id.timeattack_label_best);
            favoriteButton = findViewById(R.id.timeattack_fav);
            hiddenLayout = findViewById(R.id.scorecard_hidden_layout);
            moreGamesLayout = findViewById(R.id.scorecard_morgames_layout);
            // The branches below call equalsIgnoreCase on this value, so the launching intent has
            // to supply it.
            fromPage = getIntent().getStringExtra("fromPage");
            quizGamePlay = getIntent().getIntExtra("quizGamePlay", 0);

            favoriteButton.setVisibility(View.VISIBLE);
            if (!prefs.getBoolean("ispremium", false)) {
                premiumButton.setVisibility(View.VISIBLE);
            } else {
                premiumButton.setVisibility(View.GONE);
            }

            hiddenLayout.setVisibility(View.GONE);
            // These are defaults that the mode branches may overwrite: the total from
            // "number_of_qus" and the time in seconds from "quizTotalTime".
            totalText.setText("" + getIntent().getIntExtra("number_of_qus", 0));
            timeText.setText(getIntent().getIntExtra("quizTotalTime", 0) + " sec");

            // In time attack, favoritesIds holds the correctly answered ids, so 10 quiz words with
            // 7 favorites show a score of 7 and give incorrectCount 3.
            if (fromPage.equalsIgnoreCase("TimeAttack")) {
                labelAllAttempts.setText("All Attempts");
                favoritesIds = getIntent().getIntegerArrayListExtra("favoritesId");
                quizWordIds = getIntent().getIntegerArrayListExtra("quizwordsid");
                totalText.setText(""+quizWordIds.size());
                quizTypes = getIntent().getIntegerArrayListExtra("allQuizType");
                incorrectCount = quizWordIds.size() - favoritesIds.size();
                scoreText.setText(""+favoritesIds.size());
                resultsList.setAdapter(new TimeAttackAdapter(TimeAttackScoreCardActivity.this, quizWordIds, quizTypes, favoritesIds, quizGamePlay));
            } else if (fromPage.equalsIgnoreCase("RapidFire")) {
                quizWordIds = getIntent().getIntegerArrayListExtra("quizwordsid");
                labelCurrentOrCorrect.setText("Incorrect");
                labelAllAttempts.setText("All Attempts");
                favoritesIds = getIntent().getIntegerArrayListExtra("favoritesId");
                questionsAll = getIntent().getStringArrayListExtra("questionsAll");
                scoreText.setText(""+favoritesIds.size());
                totalText.setText(""+questionsAll.size());
                incorrectCount = questionsAll.size()-favoritesIds.size();
                timeText.setText(""+incorrectCount);
                userAnswersAll = getIntent().getStringArrayListExtra("userAnswersAll");
                rightAnswersAll = getIntent().getStringArrayListExtra("rightAnswersAll");
                resultsList.setAdapter(new RapidFireAdapter(TimeAttackScoreCardActivity.this, questionsAll, userAnswersAll, rightAnswersAll));
            } else {
                labelAllAttempts.setText("All Attempts");
                labelBest.setText("Best");
                labelCurrentOrCorrect.setText("Current");
                quizWordIds = getIntent().getIntegerArrayListExtra("quizwordsid");
                quizTypes = getIntent().getIntegerArrayListExtra("allQuizType");
                totalText.setText(""+quizWordIds.size());
                timeText.setText(""+(getIntent().getIntExtra("number_of_qus", 0)-1));
                // The last listed word is the one answered wrong.
                incorrectCount = 1;
                // The best run is kept under "bestprevious". With number_of_qus 6 the current run
                // is 5. A stored best of 8 is shown unchanged, while a stored best of 3 is
                // replaced by 5 and shown. Because the test is strictly greater, an equal best is
                // rewritten with the same value.
                int bestPrevious = prefs.getInt("bestprevious", 0);
                if (bestPrevious > getIntent().getIntExtra("number_of_qus", 0) - 1) {
                    scoreText.setText(bestPrevious + "");
                } else {
                    scoreText.setText((getIntent().getIntExtra("number_of_qus", 0) - 1) + "");
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("bestprevious", getIntent().getIntExtra("number_of_qus", 0) - 1);
                    // commit writes synchronously, so the new best is stored before onCreate
                    // continues.
                    editor.commit();
                }
                resultsList.setAdapter(new SuddenDeathAdapter(TimeAttackScoreCardActivity.this, quizWordIds, quizTypes, quizGamePlay));
            }

            moreGamesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // More games opens only when DictionaryHelper.checkNetwork returns true;
                    // otherwise no activity starts.
                    if (DictionaryHelper.checkNetwork(TimeAttackScoreCardActivity.this,true,null)) {
                        Intent i = new Intent(TimeAttackScoreCardActivity.this, MoreGameActivity.class);
                        startActivity(i);
                    }
                }
            });

            premiumButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent inte = new Intent(TimeAttackScoreCardActivity.this, PremiumActivity.class);
                    inte.putExtra("title", "Main Premium");
                    inte.putExtra("fromPage", "ScoreCard Activity");
                    startActivity(inte);
                }
            });

            // Hiding the button after the first tap stops a second tap from saving the quiz record
            // and favorites again. The ids passed on are the full quizWordIds, including repeats.
            favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    ArrayList selectedTags = new ArrayList();
                    selectedTags.add("Add all attempts to favorites");
                    showFavoritesDialog(quizWordIds);
                    favoriteButton.setVisibility(View.GONE);
                }
            });
            retryButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The button stays disabled for 1200 ms, so repeated taps inside that window
                    // cannot start several quiz activities.
                    retryButton.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            retryButton.setEnabled(true);
                        }
                    }, 1200);

                    // Quiz progress in the shared session is cleared before the next round is
                    // launched.
                    AppSessionManager.getInstance().resetQuizProgress();
                    Intent retryIntent;
                    if (fromPage.equalsIgnoreCase("TimeAttack")) {
                        retryIntent = new Intent(TimeAttackScoreCardActivity.this, TimeAttackQuizActivity.class);
                    } else if (fromPage.equalsIgnoreCase("RapidFire")) {
                        retryIntent = new Intent(TimeAttackScoreCardActivity.this, RapidFireQuizActivity.class);
                        // Only rapid fire forwards the question count, and it falls back to 5 when
                        // this screen's intent had none.
                        retryIntent.putExtra("number_of_qus", getIntent().getIntExtra("number_of_qus", 5));
                    } else {
                        retryIntent = new Intent(TimeAttackScoreCardActivity.this, SuddenDeathQuizActivity.class);
                    }

                    // The game-play value, category ids and names, and sound setting are copied
                    // from this screen's intent so the retried quiz uses the same setup. finish
                    // then removes the scorecard from the back stack.
                    retryIntent.putExtra("quizGamePlay", getIntent().getIntExtra("quizGamePlay", 0));
                    retryIntent.putIntegerArrayListExtra("selCatIds", getIntent().getIntegerArrayListExtra("selCatIds"));
                    retryIntent.putStringArrayListExtra("selCatNames", getIntent().getStringArrayListExtra("selCatNames"));
                    retryIntent.putExtra("sound", getIntent().getBooleanExtra("sound", false));
                    startActivity(retryIntent);
                    finish();
                }
            });
            quizPremiumButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                        Intent quizPremiumIntent = new Intent (TimeAttackScoreCardActivity.this, PremiumActivity.class);
                        quizPremiumIntent.putExtra("title", "Quiz Premium");
                        quizPremiumIntent.putExtra("fromPage", "Scorecard Page");
                        startActivity(quizPremiumIntent);
                    }
            });
            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The info dialog appears only when there is no network connection; with a
                    // connection, the tap does nothing.
                    if (!DictionaryHelper.isNetworkConnected(TimeAttackScoreCardActivity.this)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(TimeAttackScoreCardActivity.this);
                        TextView titleView = new TextView(TimeAttackScoreCardActivity.this);
                        titleView.setText(R.string.info_dialog_title);
                        titleView.setPadding(10, 10, 10, 10);
                        titleView.setGravity(Gravity.CENTER);
                        titleView.setBackgroundColor(getResources().getColor(R.color.dialog_title_background));
                        titleView.setTextColor(Color.WHITE);
                        titleView.setTextSize(20);
                        builder.setCustomTitle(titleView);
                        builder.setMessage(R.string.info_dialog_message);
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        Dialog alertDialog = builder.show();
                        // keep the button text in its original case
                        ((Button) alertDialog.findViewById(android.R.id.button1)).setTransformationMethod(null);
                        ((TextView) alertDialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
                        alertDialog.show();
                    }
                }
            });
        }
    }

    /**
     * The quiz record and favorites are written before the dialog is built, so they persist
     * whichever button the user picks. The given list is deduplicated before saving.
     */
    private void showFavoritesDialog(ArrayList list) {
        Analytics.getInstance(this).trackScreen("Favorites Button Clicked");
        // The total passed is quizWordIds.size(), which counts repeated ids, while only distinct
        // ids become favorites.
        saveQuizResult(removeDuplicates(list), quizWordIds.size(), incorrectCount);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(TimeAttackScoreCardActivity.this);
        builder.setCancelable(false);

        final TextView tvTitle = new TextView(this);
        tvTitle.setText(R.string.favorites_dialog_title);
        tvTitle.setPadding(10, 10, 10, 10);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setBackgroundColor(getResources().getColor(R.color.dialog_title_background));
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(20);
        builder.setCustomTitle(tvTitle);
        builder.setMessage(R.string.favorites_dialog_message);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // The positive button opens FavoritesActivity and finishes this screen; the negative
        // button only closes the dialog.
        builder.setPositiveButton("Show EduBank", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(TimeAttackScoreCardActivity.this, FavoritesActivity.class);
                intent.putExtra("fromPage", "Scorecard Page");
                startActivity(intent);
                finish();
            }
        });

        android.app.AlertDialog alertDialog = builder.show();

        // keep the button texts in their original case
        Button showEduBankButton = (Button) alertDialog.findViewById(android.R.id.button1);
        // In AlertDialog, button1 is the positive button and button2 the negative one. These
        // lookups work only after builder.show() has created the dialog's views.
        showEduBankButton.setTransformationMethod(null);
        Button okButton = (Button) alertDialog.findViewById(android.R.id.button2);
        okButton.setTransformationMethod(null);

        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        alertDialog.show();
    }

    /**
     * Returns the distinct elements in first-occurrence order, using the set only for membership,
     * so [4, 7, 4, 2, 7] gives [4, 7, 2]. An empty list gives an empty list, and every element has
     * to be an Integer for the casts to succeed.
     */
    private ArrayList removeDuplicates(ArrayList list) {
        ArrayList newList = new ArrayList();
        HashSet<Integer> hSet = new HashSet<Integer>();
        for (int i = 0; i < list.size(); i++) {
            if (!hSet.contains(list.get(i))) {
                /* Add the current element to new list*/
                newList.add((Integer) (list.get(i)));
                hSet.add((Integer) (list.get(i)));
            }
        }
        return newList;
    }

    /**
     * Stores one dated record line, then adds each id in quiz as a favourite with 0 as the first
     * argument. The date format uses Locale.US, so its digits stay the same whatever the device
     * language.
     */
    public void saveQuizResult(ArrayList quiz, int totalQuestion, int incorrectQuestion) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        Date date = new Date();
        String percentage = "";
        String quizDate = "Quiz :  " + dateFormat.format(date);
        String score = "";
        // The second figure is totalQuestion minus incorrectQuestion. For example, 10 and 3 store
        // "Total questions : 10, Correct Answers : 7, Favorited".
        score = "Total questions : " + totalQuestion + ", Correct Answers : " + (totalQuestion - incorrectQuestion);
        score = score + ", Favorited";
        String quizScore = percentage + score;
        AppSessionManager.getInstance().addQuizRecord(quizDate, quizScore);
        for (Object id : quiz) AppSessionManager.getInstance().addFavourite(0, (Integer) id);
    }

    @Override
    public void onBackPressed() {
        // At a count of 4 or more, the counter resets, the show flag is set and an in-app review
        // is requested; this path does not finish the activity. At 0, the first-time flag decides
        // between requesting a review at once (and clearing the flag) or counting up. Any other
        // value counts up by one and closes the screen, so 2 becomes 3.
        if (AppSharedPreferences.getAppiratorCount(this) >= 4) {
            AppSharedPreferences.setScorecardAppiratorCount(this, 0);
            AppSharedPreferences.setShowAppirater(this, true);
            DictionaryHelper.requestInAppReview(this,"scoreCard");
            System.out.println("Appirater call after 5 times");
        } else if (AppSharedPreferences.getAppiratorCount(this) == 0) {
            boolean firstTimeCall = AppSharedPreferences.getFirstTimeCallAppiraterFromGame(this);
            if (firstTimeCall) {
                AppSharedPreferences.setScorecardAppiratorCount(this, 0);
                AppSharedPreferences.setShowAppirater(this, true);
                AppSharedPreferences.setFirstTimeCallAppiraterFromGame(this, false);
                DictionaryHelper.requestInAppReview(this,"scoreCard");
                System.out.println("Appirater call in first times");
            } else {
                AppSharedPreferences.setScorecardAppiratorCount(this, (AppSharedPreferences.getAppiratorCount(this) + 1));
                System.out.println("Appirater call add one in call.");
                finish();
            }
        } else {
            AppSharedPreferences.setScorecardAppiratorCount(this, (AppSharedPreferences.getAppiratorCount(this) + 1));
            System.out.println("Appirater call add one in call.");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        prefs.getBoolean("ispremium", false);
        // Analytics errors are caught and printed so that super.onStart still runs.
        try {
            Analytics.getInstance(this).trackScreen("Scorecard Page");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        super.onStart();

    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For request code 112, a denial or an empty result from a cancelled request shows a
            // long toast about storage access; a grant needs no action here.
            case 112: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}

/*
 * Runs one multiple-choice quiz. onCreate wires the option list and asks the first question. Each
 * tap goes to answer, which records the question and lets the subclass's goesOn choose between
 * nextQuestion and endGame. nextQuestion also ends the game once pickWordId returns 0. endGame
 * hands the records to the score card and closes the screen.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

import app.database.AppSessionManager;
import app.database.EntityRepository;
import model.EntityListItem;

/**
 * One quiz game, the part the three modes share: each question shows the definition of a term from
 * the selected categories (each term asked once, through is_used) and offers its name among up to
 * three others. The mode decides when the game ends; then the score card shows it.
 */
public abstract class QuizGameActivity extends ActionBarImplementation {
    /**
     * Parallel records: index i of this list, quizTypes, questions, userAnswers and rightAnswers
     * all describe the i-th answered question. Subclasses read its size as the count answered so
     * far.
     */
    protected final ArrayList<Integer> quizWordIds = new ArrayList<>();
    /**
     * Holds only the ids answered correctly, so it can be shorter than quizWordIds.
     */
    private final ArrayList<Integer> correctIds = new ArrayList<>();
    private final ArrayList<Integer> quizTypes = new ArrayList<>();
    private final ArrayList<String> questions = new ArrayList<>();
    private final ArrayList<String> userAnswers = new ArrayList<>();
    private final ArrayList<String> rightAnswers = new ArrayList<>();
    /**
     * The adapter's backing list; it is only cleared and refilled in place, so the adapter keeps
     * seeing it.
     */
    private final ArrayList<String> options = new ArrayList<>();
    /**
     * Taken when the activity is built, so the reported time includes the first question's setup.
     */
    private final long startedAt = SystemClock.elapsedRealtime();
    private ArrayAdapter<String> optionsAdapter;
    private int wordId;
    private String rightAnswer;
    private TextView statusText;
    private TextView questionText;

    /** The score card's fromPage for this mode. */
    protected abstract String mode();

    /** Whether the game goes on after an answer. */
    protected abstract boolean goesOn(boolean correct);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        setupActionBar(getTitle().toString(), null, null, true);
        statusText = findViewById(R.id.quiz_status);
        questionText = findViewById(R.id.quiz_question);
        ListView optionsList = findViewById(R.id.quiz_options);
        optionsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options);
        optionsList.setAdapter(optionsAdapter);
        // The answer is judged by the option's text, not its id.
        optionsList.setOnItemClickListener((parent, view, position, id) -> answer(options.get(position)));
        nextQuestion();
    }

    /** The next term to ask from the selected categories, 0 when none is left. */
    protected int pickWordId() {
        return EntityRepository.getInstance().pickUnusedEntityIdInCategories(getIntent().getStringArrayListExtra("selCatNames"));
    }

    private void nextQuestion() {
        wordId = pickWordId();
        if (wordId == 0) {
            endGame();
            return;
        }
        ArrayList<Integer> ids = EntityRepository.getInstance().getRandomEntityIds(wordId);
        // Keeps at most three other terms, so there are at most four options; fewer come back if
        // the repository returns fewer.
        while (ids.size() > 3) {
            ids.remove(ids.size() - 1);
        }
        // The index runs from 0 to size inclusive: with three others, the right id lands in any of
        // the four slots.
        ids.add((int) (Math.random() * (ids.size() + 1)), wordId);
        options.clear();
        for (EntityListItem item : AppSessionManager.getInstance().getFavoriteItems(ids)) {
            options.add(item.getName());
            if (item.getId() == wordId) {
                // The right answer is the name of the item whose id matches the term asked.
                rightAnswer = item.getName();
            }
        }
        // The number is the count answered plus one, so the first question reads "Question 1".
        statusText.setText("Question " + (quizWordIds.size() + 1));
        questionText.setText(AppSessionManager.getInstance().getWordDescription(wordId));
        optionsAdapter.notifyDataSetChanged();
    }

    private void answer(String chosen) {
        boolean correct = chosen.equals(rightAnswer);
        quizWordIds.add(wordId);
        quizTypes.add(1);
        // Read before nextQuestion replaces the text, so the record keeps the question just
        // answered.
        questions.add(questionText.getText().toString());
        userAnswers.add(chosen);
        rightAnswers.add(rightAnswer);
        if (correct) {
            correctIds.add(wordId);
        }
        // Called after recording, so goesOn sees the count including this answer: rapid fire with
        // 5 stops when the size reaches 5.
        if (goesOn(correct)) {
            nextQuestion();
        } else {
            endGame();
        }
    }

    /** Opens the score card with this game, unless no question was asked, and closes the game. */
    protected void endGame() {
        // A second call after finish() returns here, so the score card never opens twice.
        if (isFinishing()) {
            return;
        }
        if (!quizWordIds.isEmpty()) {
            startActivity(new Intent(this, TimeAttackScoreCardActivity.class)
                    .putExtra("fromPage", mode())
                    .putExtra("quizGamePlay", getIntent().getIntExtra("quizGamePlay", 0))
                    .putExtra("number_of_qus", getIntent().getIntExtra("number_of_qus", quizWordIds.size()))
                    .putExtra("quizTotalTime", (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000))
                    .putIntegerArrayListExtra("favoritesId", correctIds)
                    .putIntegerArrayListExtra("quizwordsid", quizWordIds)
                    .putIntegerArrayListExtra("allQuizType", quizTypes)
                    .putStringArrayListExtra("questionsAll", questions)
                    .putStringArrayListExtra("userAnswersAll", userAnswers)
                    .putStringArrayListExtra("rightAnswersAll", rightAnswers)
                    .putIntegerArrayListExtra("selCatIds", getIntent().getIntegerArrayListExtra("selCatIds"))
                    .putStringArrayListExtra("selCatNames", getIntent().getStringArrayListExtra("selCatNames"))
                    .putExtra("sound", getIntent().getBooleanExtra("sound", false)));
        }
        // Runs even with nothing asked, so a game with no terms just closes.
        finish();
    }
}

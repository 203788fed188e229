package com.seltavik.ld.dict.activity;

/**
 * Rapid fire: number_of_qus questions, then the score card.
 */
public class RapidFireQuizActivity extends QuizGameActivity {
    @Override
    protected String mode() {
        return "RapidFire";
    }

    @Override
    protected boolean goesOn(boolean correct) {
        return quizWordIds.size() < getIntent().getIntExtra("number_of_qus", 5);
    }
}

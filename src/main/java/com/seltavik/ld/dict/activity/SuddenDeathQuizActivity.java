package com.seltavik.ld.dict.activity;

/**
 * Sudden death: questions until the first wrong answer.
 */
public class SuddenDeathQuizActivity extends QuizGameActivity {
    @Override
    protected String mode() {
        return "SuddenDeath";
    }

    @Override
    protected boolean goesOn(boolean correct) {
        return correct;
    }
}

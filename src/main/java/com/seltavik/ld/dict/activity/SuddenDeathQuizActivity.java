package com.seltavik.ld.dict.activity;

import app.database.AppSessionManager;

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

    /** A spent pool is prepared again, so that only a wrong answer ends the game. */
    @Override
    protected int pickWordId() {
        int id = super.pickWordId();
        if (id == 0) {
            AppSessionManager.getInstance().prepareQuizSession();
            id = super.pickWordId();
        }
        return id;
    }
}

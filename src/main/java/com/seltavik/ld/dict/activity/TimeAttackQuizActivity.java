/*
 * Runs the quiz against a one-minute countdown that shows the whole seconds left and calls endGame
 * when time runs out. goesOn always answers true, so no answer ends the game; only the clock does.
 */
package com.seltavik.ld.dict.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.seltavik.ld.dict.R;

/**
 * Time attack: as many questions as the clock of a minute allows.
 */
public class TimeAttackQuizActivity extends QuizGameActivity {
    private CountDownTimer clock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView clockText = findViewById(R.id.quiz_clock);
        clock = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisLeft) {
                // Integer division drops the remainder: 42800 ms left shows "42 sec left".
                clockText.setText(millisLeft / 1000 + " sec left");
            }

            @Override
            public void onFinish() {
                endGame();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that a countdown still running cannot call endGame after the screen is
        // gone.
        clock.cancel();
        super.onDestroy();
    }

    @Override
    protected String mode() {
        return "TimeAttack";
    }

    @Override
    protected boolean goesOn(boolean correct) {
        return true;
    }
}

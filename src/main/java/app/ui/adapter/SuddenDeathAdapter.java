package app.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * A sudden-death game ends at its first wrong answer: every term but the last was answered right.
 */
public class SuddenDeathAdapter extends TimeAttackAdapter {
    public SuddenDeathAdapter(Context context, ArrayList quizWordIds, ArrayList quizTypes, int quizGamePlay) {
        super(context, quizWordIds, quizTypes, new ArrayList(quizWordIds.subList(0, quizWordIds.size() - 1)),
                quizGamePlay);
    }
}

package app.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * A sudden-death game ends at its first wrong answer: every row but the last was answered right,
 * also where a term was asked again after the spent pool was prepared again.
 */
public class SuddenDeathAdapter extends TimeAttackAdapter {
    public SuddenDeathAdapter(Context context, ArrayList quizWordIds, ArrayList quizTypes, int quizGamePlay) {
        super(context, quizWordIds, quizTypes, new ArrayList(), quizGamePlay);
    }

    @Override
    protected boolean isRight(int position) {
        return position < getCount() - 1;
    }
}

/*
 * Builds the rows of a score card list from three lists read at the same index: the questions that
 * the ArrayAdapter holds, and beside them the answers given and the right answers.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

/**
 * The score card's rows of a rapid-fire game: each question with the answer given and the right one.
 */
public class RapidFireAdapter extends ArrayAdapter<String> {
    private final ArrayList<String> userAnswers;
    private final ArrayList<String> rightAnswers;

    public RapidFireAdapter(Context context, ArrayList<String> questions, ArrayList<String> userAnswers,
                            ArrayList<String> rightAnswers) {
        super(context, R.layout.quiz_list_item, questions);
        this.userAnswers = userAnswers;
        this.rightAnswers = rightAnswers;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list passes one, and quiz_list_item is inflated only
        // when it does not. Both userAnswers and rightAnswers must hold at least position + 1
        // entries, or get throws. For example, question 0 with answers "4" and "5" gets the detail
        // "Your answer: 4" and "Right answer: 5" on two lines.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.quiz_list_item, parent, false);
        ((TextView) row.findViewById(R.id.quiz_item_title)).setText(getItem(position));
        ((TextView) row.findViewById(R.id.quiz_item_detail)).setText("Your answer: " + userAnswers.get(position)
                + "\nRight answer: " + rightAnswers.get(position));
        return row;
    }
}

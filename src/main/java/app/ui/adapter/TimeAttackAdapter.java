/*
 * Lists the terms of a finished game, looked up from the session manager by the asked ids, and
 * labels each row Right or Wrong. The verdict comes from isRight. Here isRight checks the term's
 * id against correctIds, and a subclass may override it to judge by position instead.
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

import app.database.AppSessionManager;
import model.EntityListItem;

/**
 * The score card's rows of a game: each term asked, and whether it was answered right.
 */
public class TimeAttackAdapter extends ArrayAdapter<EntityListItem> {
    private final ArrayList correctIds;

    public TimeAttackAdapter(Context context, ArrayList quizWordIds, ArrayList quizTypes, ArrayList correctIds,
                             int quizGamePlay) {
        super(context, R.layout.quiz_list_item, AppSessionManager.getInstance().getFavoriteItems(quizWordIds));
        this.correctIds = correctIds;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.quiz_list_item, parent, false);
        EntityListItem item = getItem(position);
        ((TextView) row.findViewById(R.id.quiz_item_title)).setText(item.getName());
        ((TextView) row.findViewById(R.id.quiz_item_detail)).setText(isRight(position) ? "Right" : "Wrong");
        return row;
    }

    /** Whether the term in this row was answered right. */
    protected boolean isRight(int position) {
        // contains compares with equals, so the ids in correctIds must have the same type as the
        // value getId returns for a match to count.
        return correctIds.contains(getItem(position).getId());
    }
}

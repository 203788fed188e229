package com.seltavik.ld.dict.archit.helpers;

import android.app.Activity;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import app.ui.adapter.GroupedListAdapter;

/** The term detail's entry list: one group per entry title, its description as the one child. */
public class ListViewHelper {

    public static void selectGroup(ExpandableListView list, int position) {
        list.setSelection(position);
    }

    /** Group taps are consumed, so entries open only as they are read aloud. */
    public static void setupList(ExpandableListView list, Activity activity, ArrayList<String> groups,
                                 ArrayList<String> children) {
        list.setAdapter(new GroupedListAdapter(activity, groups, children));
        list.setOnGroupClickListener((parent, view, group, id) -> true);
    }
}

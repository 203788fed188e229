/*
 * Backs an expandable list where each group title has exactly one child line. The child is the
 * string at the same index in the data list. Group titles are copied into a list owned by the
 * adapter, while the child list is held as the caller passed it. Group and child views are reused
 * through convertView, so every call resets the text and background it touches.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import com.seltavik.ld.dict.R;

public class GroupedListAdapter extends BaseExpandableListAdapter {

	private final ArrayList groups;
	ArrayList childItems;
	public LayoutInflater inflater;
	Activity activity;

	public GroupedListAdapter(Activity act, ArrayList itemList, ArrayList data) {
		// Copying means later changes to the caller's itemList do not change the groups.
		groups = new ArrayList();
		for (Object collection : itemList) {
			groups.add(collection);
		}
		inflater = act.getLayoutInflater();
		this.activity = act;
        childItems = data;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child position is ignored, because each group has one child: the string at the
		// group's index.
		return childItems.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// The data list is indexed by group position, so it needs at least as many entries as
		// there are groups.
		String children = (String) childItems.get(groupPosition);
		TextView text = null;

        // An empty or null child shows as "-", so a recycled view never keeps its
        // old text.
        children = (children == null || "".equals(children)) ? "-" : children;

		if (convertView == null) {
			// With no parent given, the layout_ attributes on the row root are not applied.
			convertView = inflater.inflate(R.layout.child_item, null);
		}

		text = (TextView) convertView
				.findViewById(R.id.text);

        if(!(children == null) && !children.equalsIgnoreCase("")) {
        	text.setText(children);

        }
		text.setSelected(true);
		// Resource 0 removes any background from the reused view.
		convertView.setBackgroundResource(0);
		int color = this.activity.getResources().getColor(R.color.childTextColor);
		text.setTextColor(color);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every group has exactly one child, which matches how getChild and getChildView read the
		// data.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
				convertView = inflater.inflate(R.layout.group_item, null);
		}

		TextView text = (TextView) convertView
				.findViewById(R.id.text);

        // A null or empty group name leaves the title empty, so a recycled view drops its old title.
        if(!(groups.get(groupPosition) == null) && !((String)groups.get(groupPosition)).equalsIgnoreCase("")) {
            text.setText(((String) groups.get(groupPosition)));     
        } else {
            text.setText("");
        }
		// Bold is applied on top of the view's current typeface each time the group is drawn.
		text.setTypeface(text.getTypeface(), Typeface.BOLD);

		convertView.setBackgroundResource(0);
			
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they are not stable across data changes.
		return false;	
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		// Children can be selected, so the list delivers clicks on them.
		return true;
	}
}

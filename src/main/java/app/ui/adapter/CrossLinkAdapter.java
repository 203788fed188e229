/*
 * Shows an expandable list where each group title has exactly one child, the text at the same
 * index in the content list. Child text is a comma-separated series of entries. Each entry is
 * either plain text or display text and a numeric term id joined by a bar. Entries with an id
 * become clickable spans that open FeatureDetailActivity for that term. The Website group also
 * gets its web addresses linkified.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.FeatureDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

import com.seltavik.ld.dict.R;

public class CrossLinkAdapter extends BaseExpandableListAdapter {
	private Activity activity;
	private final ArrayList groupTitles;
	private final ArrayList childTexts;
	
	public LayoutInflater inflater;
	private boolean expanded = false;
	
	public CrossLinkAdapter(Activity activity, ArrayList titles, ArrayList iContent) {
		this.activity = activity;
		// Titles are copied into a new list, while the content list is kept by reference, so later
		// edits by the caller reach children but not groups.
		groupTitles = new ArrayList();
		Iterator iter = titles.iterator();
		while(iter.hasNext()) {
			String title = (String) iter.next();
			groupTitles.add(title);
		}
		childTexts = iContent;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Each group's single child is its whole content string, so childPosition is ignored.
		return childTexts.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		SpannableStringBuilder ssb = new SpannableStringBuilder("");
		StringBuilder sb=new StringBuilder();
		ArrayList<String> termIdList = new ArrayList<String>();
		String content = (String)childTexts.get(groupPosition);
		// The @#@ separator is turned into a comma first, so both act as entry separators below.
		content = content.replace("@#@", ",");
		
		View row = null;
		if (convertView == null) {
			row = inflater.inflate(R.layout.cross_link_child_row, null);
		}
		else row = convertView;

		TextView detail_view = (TextView) row.findViewById(R.id.detailText);
		
		// this content has cross links
		if (content.contains("|")) {
			String test[];
			
			if (content.contains(","))
				test = content.split(",");
			else {
				test = new String[1];
				test[0] = content; 
			}
			
			// Worked example: "Alpha|12@#@Beta" becomes "Alpha|12,Beta", giving sb "Alpha,Beta,"
			// and ids ["12","0"]. The text before the first bar is shown and everything after it
			// is the id, while an entry without a bar gets the placeholder id 0.
			for (int i=0; i<test.length; i++) {
				if (test[i].contains("|")) {
					String cTrueDef = test[i].substring(0, test[i].indexOf("|"));
					String cTermId = test[i].substring(test[i].indexOf("|") + 1, test[i].length());

					ssb.append(cTrueDef + ",");
					sb.append(cTrueDef+",");
					termIdList.add(cTermId);
				}
				else {
					ssb.append(test[i] + ",");
					sb.append(test[i]+",");
					termIdList.add("0");
				}
			}
			// sb mirrors the text of ssb, so its k-th comma ends the k-th entry. For "Alpha,Beta,"
			// the ranges are 0 to 5 and then 6 to 10, and only the first gets a click span.
			int end = sb.indexOf(",");
			int start = 0;
			ClickableSpan []clickableSpans = new ClickableSpan[termIdList.size()];
			for(int k=0;k<termIdList.size();k++){
				// Ids are parsed before the 0 check, so every id after a bar must be an integer or
				// a NumberFormatException escapes getChildView.
				final int termId = Integer.parseInt(termIdList.get(k));
				if(!termIdList.get(k).equals("0")){
					clickableSpans[k] =new ClickableSpan(){
						@Override
						public void onClick(View textView) {

							ArrayList<Integer> mTermIdList = new ArrayList<Integer>();
							mTermIdList.add(termId);

							String dataSetName = "";
							// The group title decides the data set name, with Inventor mapped to
							// People. The detail screen gets a one-element id list and position 0.
							dataSetName = (String) groupTitles.get(groupPosition);
							if(dataSetName.equalsIgnoreCase("Inventor"))
								dataSetName = "People";

							Intent myIntent = new Intent().setClass(activity, FeatureDetailActivity.class);
							myIntent.putIntegerArrayListExtra("usp_detail_term_ids", mTermIdList);	

							myIntent.putExtra("usp_detail_term_pos",0);
							myIntent.putExtra("usp_detail_title",(String) groupTitles.get(groupPosition)+" Details");
							myIntent.putExtra("usp_data_set_name",dataSetName);
							myIntent.putExtra("fromPage", "feature_cross_link_adapter");

							activity.startActivity(myIntent);

						}
					};
				}
				else{
					clickableSpans[k] = null;
				}
				if (clickableSpans[k] != null) {
					ssb.setSpan(clickableSpans[k],start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);	
				}

				start = end + 1;
				end = sb.indexOf(",",start);
			}

			// Drops the trailing comma that the loop added after the last entry.
			int k = ssb.length() - 1;
			ssb.replace(k, ssb.length(), "");
			detail_view.setText(ssb);

			// LinkMovementMethod is what makes the click spans respond to taps.
			detail_view.setMovementMethod(LinkMovementMethod.getInstance());
		}
		else 
			detail_view.setText(content);
		detail_view.setSelected(true);
		if(((String) groupTitles.get(groupPosition)).equalsIgnoreCase("Website")){
			Linkify.addLinks(detail_view, Linkify.WEB_URLS);
			detail_view.setLinkTextColor(activity.getResources().getColor(R.color.linkTextColor));
		}

		row.setBackgroundResource(0);

		detail_view.setTextColor(row.getContext().getResources().getColor(R.color.childTextColor));
		detail_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);	
		return row;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupTitles.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groupTitles.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		if (convertView == null) convertView = inflater.inflate(R.layout.cross_link_group_row, null);

		TextView detail_view = (TextView) convertView.findViewById(R.id.detailText);
		detail_view.setText((String)groupTitles.get(groupPosition));
		detail_view.setTypeface(detail_view.getTypeface(), Typeface.BOLD);
		detail_view.setTextColor(convertView.getContext().getResources().getColor(R.color.groupTextColor));
		detail_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}

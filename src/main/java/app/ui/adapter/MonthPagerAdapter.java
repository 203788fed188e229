/*
 * Pages through a list of titles. Each page shows a list of events that AppSessionManager returns
 * for that title and the stored month index, drawn by an EventListAdapter. setMonthEvents sets
 * both titles and month and must be called before the pager asks for a count. getItemPosition
 * makes every page rebuild when the pager is notified.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import databinding.MonthPageBinding;

import java.util.ArrayList;

import app.database.AppSessionManager;
import app.resources2.LayoutIds2;

public class MonthPagerAdapter extends PagerAdapter {

    /**
     * Null until setMonthEvents, and getCount reads its size.
     */
    private ArrayList titles = null;
    private Context context;
    /**
     * Passed with each page's title when events are fetched.
     */
    private int month = 0;

    public MonthPagerAdapter(Context applicationContext) {
        super();
        this.context = applicationContext;
    }

    /**
     * Stores the titles and month but sends no change notice, so the caller must call
     * notifyDataSetChanged for pages to rebuild.
     */
    public void setMonthEvents(ArrayList names, int index) {
        System.out.println("event month adapter :- "+ index);
        this.month = index;
        if(titles == null) {
            this.titles = names;
        } else {
            this.titles = names;
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their own root view, so a view matches its key only by identity.
        return view == (View) o;
    }
    
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MonthPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), LayoutIds2.monthPage, container, false);
        binding.eventList.setHasFixedSize(true);

        // Page 2's events are those the session manager returns for the title at index 2 and the
        // current month.
        ArrayList events = AppSessionManager.getInstance().getEventsForMonth(((String) titles.get(position)).toString(), this.month);

        binding.eventList.setAdapter(new EventListAdapter(events));
        ((ViewPager) container).addView(binding.getRoot(), 0);

        // Returning the root as the key is what lets isViewFromObject and destroyItem find the
        // page later.
        return binding.getRoot();
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, so pages are rebuilt from the titles when state is restored.
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed on notify, so all of them are destroyed and recreated.
        return POSITION_NONE;
    }
}

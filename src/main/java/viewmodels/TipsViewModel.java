/*
 * Backs a list of tip names for the saved food: load fetches them from TipRepository, keeps a full
 * copy in allItems and builds a SearchResultAdapter bound to this view model. The screen observes
 * getTermsLiveData and passes each list it receives to setItems; filter swaps in a new
 * MutableLiveData and calls callback.refreshList so the screen observes it again. Tapping a tip
 * shows a dialog with its benefits from EntityRepository, and openContribute starts
 * ContributeActivity for it. load must run before setItems, filter or updateScroller, since
 * adapter and allItems start null.
 */
package viewmodels;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.ContributeActivity;
import com.seltavik.ld.dict.util.FastScroller;

import callbacks.ListCallback;

import java.util.ArrayList;
import java.util.List;

import repository.TipRepository;

import app.ui.adapter.SearchResultAdapter;
import app.database.EntityRepository;
import com.seltavik.ld.dict.R;

public class TipsViewModel extends AndroidViewModel {
    private SearchResultAdapter adapter;
    private ListCallback callback;
    private Context context;
    private List items;
    private List allItems = null;
    private SharedPreferences prefs;
    private LiveData termsLiveData;
    private  MutableLiveData mutableData;

    /**
     * The LiveData from getTips must already hold a value here; this copy is what filter searches.
     */
    private void populateTips(LiveData<List<String>> data) {
        allItems = new ArrayList<String>();
        for (int i = 0; i < data.getValue().size(); i++) {
            allItems.add(data.getValue().get(i));
        }
        System.out.println("termItemsList size :" + allItems.size());
    }

    public TipsViewModel(Application application, ListCallback callback) {
        super(application);
        this.context = application;
        this.callback = callback;
    }

    public SearchResultAdapter getAdapter() {
        return adapter;
    }

    public LiveData getTermsLiveData() {
        return termsLiveData;
    }

    public void load(Context context) {
        // Keeps the application context: this view model outlives the activity that passes itself here.
        this.context = context.getApplicationContext();
        this.prefs = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
        // The food id falls back to 16 when none is saved.
        int foodId = prefs.getInt("user_pref_food", 16);
        TipRepository tipRepository = TipRepository.getInstance();
        LiveData<List<String>> itemsListData= tipRepository.getTips(foodId);
        termsLiveData=itemsListData;
        populateTips(itemsListData);
        adapter = new SearchResultAdapter(R.layout.term_list_tips, this, this.context);
    }

    /**
     * Keeps the caller's list itself; showTipDialog indexes into it, so indexes must come from the
     * list most recently passed here.
     */
    public void setItems(List items) {
        if (this.items == null) {
            this.items = new ArrayList<String>();
            this.items = items;
        } else {
            this.items = null;
            this.items = new ArrayList<String>();
            this.items = items;
        }

        for (int i = 0; i < items.size(); i++) {
            System.out.println("name of term : -" + items.get(i));
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    public void openContribute(View view, String contributeItem) {
        Context context = view.getContext();
        Intent contribute = new Intent(context, ContributeActivity.class);
        contribute.putExtra("fromPage", "Tips List Page");
        contribute.putExtra("wordName", contributeItem);
        context.startActivity(contribute);

    }


    /**
     * contributeItem is an index into items; the tip at that index is both the key for getBenefits
     * and the dialog title.
     */
    public void showTipDialog(View view, Integer contributeItem) {
        Context context = view.getContext();
        EntityRepository entityRepository = EntityRepository.getInstance();
        StringBuilder tips = entityRepository.getBenefits((String) items.get(contributeItem));
        Dialog dialog = new Dialog(context);
        // The views are looked up after setContentView, so both ids must exist in tip_dialog.
        dialog.setContentView(R.layout.tip_dialog);
        TextView benefitsview = dialog.findViewById(R.id.benefits_text);
        TextView iName = dialog.findViewById(R.id.item_name);
        iName.setText((CharSequence) items.get(contributeItem));
        benefitsview.setText(tips.toString());
        dialog.show();
    }


    public void filter(String textQuery) {
        // Null or blank queries clear the adapter's query and show every tip.
        int length = textQuery != null ? textQuery.trim().length() : 0;
        if (length > 0) {
            ArrayList<String> searchList = new ArrayList<>();
            for (int i = 0; i < allItems.size(); i++) {
                // Word-start match on the tip string itself: the trimmed query is no longer than
                // the tip, and a space plus the query occurs in a space plus the tip, both
                // lowercased. Example: "tea" matches "Green tea" but not "Steamed rice".
                if (length > 0 && length <= ((String) allItems.get(i)).length() && (" " + ((String) allItems.get(i)).toLowerCase()).contains(" " + textQuery.toLowerCase())) {
                    searchList.add((String) allItems.get(i));
                }
            }
            System.out.println("search list size :- " + textQuery + " " + searchList.size());
            // The query is sent with true first; when nothing matches, the else branch below
            // overrides it with a single space and false.
            adapter.setQuery(textQuery, true);
            if (searchList.size() != 0) {
                mutableData = new MutableLiveData();
                mutableData.setValue(searchList);
                termsLiveData = mutableData;
                callback.refreshList();
            } else {
                adapter.setQuery(" ", false);
                mutableData = new MutableLiveData();
                // No match leaves the full list on screen and turns the empty state on below.
                mutableData.setValue(allItems);
                termsLiveData = mutableData;
                callback.refreshList();
            }
            if(searchList.size()==0) callback.setEmptyState(true);
            else callback.setEmptyState(false);
        }
        else {
            callback.setEmptyState(false);
            adapter.setQuery(" ", false);
            mutableData = new MutableLiveData();
            mutableData.setValue(allItems);
            termsLiveData = mutableData;
            callback.refreshList();
        }

    }

    public void updateScroller(FastScroller scroller, RecyclerView recycler) {
            // Uses the last list from setItems, or the full list before the first call; the tip
            // strings themselves become the scroller labels.
            List<String> listItems = (items != null) ? items : allItems;
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < listItems.size(); i++) {
                names.add(listItems.get(i));
            }
            if (scroller != null) {
                scroller.setRecyclerView(recycler, names);
            }


    }
}

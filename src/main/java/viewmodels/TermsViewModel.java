/*
 * Drives the terms list of one category: load reads the category and optional subcategory from the
 * intent, fetches every term of the category from TermRepository and keeps a full copy in
 * allItems. The screen observes getTermsLiveData and hands each received list to setItems, which
 * feeds the WordListAdapter; filter replaces termsLiveData and calls callback.reloadTerms so the
 * view observes the new one. A tapped term either opens the detail screen with the ids the user
 * may page through, or, when locked, offers premium or a rewarded video. load must run first,
 * since adapter and allItems start null.
 */
package viewmodels;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.ContributeActivity;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.TermsDetailLargeImageActivity;
import com.seltavik.ld.dict.util.FastScroller;

import callbacks.TermsView;

import model.EntityListItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.WordListAdapter;
import app.database.DictionaryHelper;
import app.preferences.AppSharedPreferences;
import repository.TermRepository;

public class TermsViewModel extends AndroidViewModel {

    private String catName;
    private String subCatName;
    private Context context;
    private WordListAdapter adapter;
    private List allItems = null;
    private TermsView callback;
    private List items;
    private  MutableLiveData mutableData;
    private LiveData termsLiveData;

    /**
     * Acts only when DictionaryHelper.checkNetwork finds a connection (else it shows a toast).
     */
    private static void openPremium(Context context, DialogInterface dialog, int which) {
        if (DictionaryHelper.checkNetwork(context, true, null)) {
            dialog.dismiss();
            Intent premiumIntent = new Intent(context, PremiumActivity.class);
            premiumIntent.putExtra("title", "Term Premium");
            premiumIntent.putExtra("fromPage", "Term Detail Page");
            context.startActivity(premiumIntent);
        }
    }

    /**
     * Closes the dialog, then asks the callback to play a rewarded video.
     */
    private void dismissAndShowRewardedAd(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.showRewardedAd();
    }

    /**
     * Needs the LiveData from load to already hold a value; this copy lets filter search the full
     * set after termsLiveData has been replaced.
     */
    private void populateItems(LiveData<List<EntityListItem>> data) {
        allItems = new ArrayList<EntityListItem>();
        for (int i = 0; i < data.getValue().size(); i++) {
            allItems.add(data.getValue().get(i));
        }
        System.out.println("termItemsList size :" + allItems.size());
    }

    public TermsViewModel(Application application, TermsView callback) {
        super(application);
        this.context = application;
        this.callback = callback;
    }

    public WordListAdapter getAdapter() {
        return adapter;
    }

    public LiveData getTermsLiveData() {
        return termsLiveData;
    }

    public String getCategoryName() {
        // A null or empty subcategory falls back to the category name; onTermClick applies the
        // same rule to the "catname" extra.
        return (subCatName!=null && !subCatName.equalsIgnoreCase(""))?subCatName:catName;
    }

    public void load(Intent intent) {
        if (intent != null) {
            catName = intent.getStringExtra("catname");
            subCatName=intent.getStringExtra("subcatname");
        }
        TermRepository termRepository = TermRepository.getInstance();
        // subCatName plays no part in the lookup; it only changes getCategoryName and the extra
        // sent to the detail screen.
        LiveData<List<EntityListItem>> itemsListData= termRepository.getTerms(catName, "all");
        termsLiveData=itemsListData;
        populateItems(itemsListData);
        adapter = new WordListAdapter(R.layout.terms_list_item_ing, this, context);

    }

    /**
     * Stores the caller's list itself; onTermClick indexes into it, so the index passed there must
     * refer to this list.
     */
    public void setItems(List items) {
        if (this.items == null) {
            this.items = new ArrayList<EntityListItem>();
            this.items = items;
        } else {
            this.items = null;
            this.items = new ArrayList<EntityListItem>();
            this.items = items;
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public void openContribute(View view, String TermName) {
        Context context = view.getContext();
        Intent contribute = new Intent(context, ContributeActivity.class);
        contribute.putExtra("fromPage", "Terms Page");
        contribute.putExtra("wordName", TermName);
        context.startActivity(contribute);
    }


    public void onTermClick(View view, Integer termIndex) {
        Context context = view.getContext();
        // Access counts as premium if the premium flag is set or the current time has not yet
        // passed the rewarded-video unlock time, compared as epoch milliseconds.
        boolean isPremium = AppSharedPreferences.getIsPremium(context) || System.currentTimeMillis() <= AppSharedPreferences.getTermsUnlockedUsingRewardedVideoTill(context);
        // Without premium only free terms can be opened and paged through
        if (isPremium || ((EntityListItem) items.get(termIndex)).getIsFree() == 1) {
            // Filled on the background thread and read in onPostExecute, which AsyncTask runs
            // after doInBackground has finished.
            ArrayList<Integer> wordIds = new ArrayList<>();
            new AsyncTask<Void, Integer, Integer>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();

                }

                @Override
                protected Integer doInBackground(Void... params) {
                    int position = 0;
                    if (isPremium) {
                        for (int i = 0; i < items.size(); i++) {
                            wordIds.add(((EntityListItem) items.get(i)).getId());
                        }
                    } else {
                        for (int i = 0; i < items.size(); i++) {
                            if (((EntityListItem) items.get(i)).getIsFree() == 1) {
                                wordIds.add(((EntityListItem) items.get(i)).getId());
                            }
                        }

                    }

                    // Finds where the tapped term sits in the id list. Example: free flags [1, 0,
                    // 1] and a non-premium tap on index 2 give wordIds with the ids of items 0 and
                    // 2, so position is 1; if no id matches, position stays 0.
                    for (int i = 0; i < wordIds.size(); i++) {
                        if (wordIds.get(i) == ((EntityListItem) items.get(termIndex)).getId()) {
                            position = i;
                            break;
                        }
                    }

                    return position;
                }

                @Override
                protected void onPostExecute(Integer result) {
                    super.onPostExecute(result);
                    Intent i = new Intent(context, TermsDetailLargeImageActivity.class);
                    System.out.println("call term detail class DemoTermsDetailActivity ");
                    if(subCatName!=null && !subCatName.equalsIgnoreCase("") ) i.putExtra("catname", subCatName);
                        else  i.putExtra("catname", catName);
                    i.putExtra("showContributeIcon", true);
                    i.putExtra("wordIds", wordIds);
                    // termpos is the tapped term's index within wordIds, not within items.
                    i.putExtra("termpos", result);
                    context.startActivity(i);
                }
            }.execute();
        } else {
            // For a locked term the dialog routes the positive button to openPremium and the
            // negative one to dismissAndShowRewardedAd.
            new AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.premium_message))
                    .setTitle(context.getString(R.string.premium_title))
                    .setPositiveButton(context.getString(R.string.go_premium), (dialog, which) -> openPremium(context, dialog, which))
                    .setNegativeButton(context.getString(R.string.watch_video), (dialog, which) -> dismissAndShowRewardedAd(dialog, which))
                    .show();


        }
    }


    public void filter(String textQuery) {
        // Null or blank queries show the full list without a highlight query.
        int length = textQuery != null ? textQuery.trim().length() : 0;
        if (length > 0) {
            ArrayList<EntityListItem> searchList = new ArrayList<>();
            for (int i = 0; i < allItems.size(); i++) {
                // Same word-start rule as the other list view models: the trimmed query is no
                // longer than the name, and a space plus the query occurs in a space plus the
                // name, both lowercased. Example: "app" matches "Green Apple" but not "Pineapple".
                if (length > 0 && length <= ((EntityListItem) allItems.get(i)).getName().length() && (" " + ((EntityListItem) allItems.get(i)).getName().toLowerCase()).contains(" " + textQuery.toLowerCase())) {
                    searchList.add((EntityListItem) allItems.get(i));
                }
            }
            System.out.println("search list size :- " + textQuery + " " + searchList.size());
            if(searchList.size()==0) callback.setEmptyState(true);
            else callback.setEmptyState(false);
            if (searchList.size() != 0) {
                // With matches the adapter gets the query and true; with no match or an empty
                // query it gets a single space and false.
                adapter.setHighlightQuery(textQuery, true);
                mutableData = new MutableLiveData();
                mutableData.setValue(searchList);
                termsLiveData = mutableData;
                callback.reloadTerms();
            } else {
                // With no match the full list stays visible, while the empty state set above is
                // on.
                adapter.setHighlightQuery(" ", false);
                mutableData = new MutableLiveData();
                mutableData.setValue(allItems);
                termsLiveData = mutableData;
                callback.reloadTerms();
            }
        }
        else {
            callback.setEmptyState(false);
            adapter.setHighlightQuery(" ", false);
            mutableData = new MutableLiveData();
            mutableData.setValue(allItems);
            termsLiveData = mutableData;
            callback.reloadTerms();
        }
    }

    public void updateScroller(FastScroller scroller, RecyclerView recycler) {
            // Falls back to the full list until setItems has been called.
            List<EntityListItem> listItems = (items!=null)? items :allItems ;
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < listItems.size(); i++) {
                names.add(listItems.get(i).getName());
            }
            if(scroller!=null){
                scroller.setRecyclerView(recycler,names);
            }

    }

    /**
     * Entry point for search text; passes it unchanged to filter.
     */
    public void onSearchQuery(String s) {
        filter(s);
    }
}

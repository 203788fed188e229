/*
 * Drives a list of ingredients for one nutrient: load takes the nutrient name and unit from the
 * intent, fetches matching rows for the saved food id and keeps a full copy in allTerms. The
 * screen observes getTermsLiveData and passes each list it receives to setItems, which feeds the
 * WeightListAdapter. filter and reverseOrder do not touch the adapter; they publish a new
 * MutableLiveData and call callback.reloadTerms, so the view has to fetch getTermsLiveData again
 * and observe it. load must come before every other call, because adapter and allTerms start null.
 */
package viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.util.FastScroller;

import listener.IngredientListView;

import entity.EntityNutrients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.adapter.WeightListAdapter;
import repository.NutrientRepository;

public class NutrientTermsViewModel extends AndroidViewModel {
    private String nutName;
    private String unit;
    private Context context;
    private WeightListAdapter adapter;
    private List items;
    private boolean ascending = true; //Ascending
    private List allTerms = null;
    private IngredientListView callback;
    private  MutableLiveData mutableData;
    private LiveData termsLiveData;

    /**
     * Copies the LiveData's current value, so that value must already be set when load runs; a
     * null value throws NullPointerException here.
     */
    private void populateTerms(LiveData<List<EntityNutrients>> data) {
        allTerms = new ArrayList<EntityNutrients>();
        for (int i = 0; i < data.getValue().size(); i++) {
            allTerms.add(data.getValue().get(i));
        }
        System.out.println("termItemsList size :" + allTerms.size());
    }

    public NutrientTermsViewModel(Application application, IngredientListView callback) {
        super(application);
        this.context = application;
        this.callback = callback;
    }

    public WeightListAdapter getAdapter() {
        return adapter;
    }

    public LiveData getTermsLiveData() {
        return termsLiveData;
    }

    public void load(Intent intent, Activity activity) {
        if (intent != null) {
            nutName = intent.getStringExtra("nutName");
            unit = intent.getStringExtra("unit");
        }

        // The food id defaults to 16 when nothing is saved.
        int foodId = context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("user_pref_food", 16);
        NutrientRepository nutrientRepository = NutrientRepository.getInstance();
        LiveData<List<EntityNutrients>> itemsListData= nutrientRepository.getNutrientTerms(nutName,foodId);
        termsLiveData=itemsListData;
        populateTerms(itemsListData);
        // In this class, rows reach the adapter only through setItems.
        adapter = new WeightListAdapter(activity, unit);

    }

    /**
     * Keeps a reference to the given list, not a copy, so reverseOrder later reverses the caller's
     * list in place.
     */
    public void setItems(List items) {
        if (this.items == null) {
            this.items = new ArrayList<EntityNutrients>();
            this.items = items;
        } else {
            this.items = null;
            this.items = new ArrayList<EntityNutrients>();
            this.items = items;
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }




    public void reverseOrder() {
        if (ascending) {
            ascending = false;
        } else {
            ascending = true;
        }
        callback.updateFavoriteIcon(ascending);
        // items must already have been set through setItems; Collections.reverse throws on null.
        Collections.reverse(items);
        // A later search keeps this order too.
        if (items != allTerms) Collections.reverse(allTerms);
        mutableData = new MutableLiveData();
        mutableData.setValue(items);
        termsLiveData = mutableData;
        callback.reloadTerms();
    }

    public void filter(String textQuery) {
        // A null or blank query counts as empty and brings back the full list.
        int length = textQuery != null ? textQuery.trim().length() : 0;
        if (length > 0) {
            ArrayList<EntityNutrients> searchList = new ArrayList<>();
            for (int i = 0; i < allTerms.size(); i++) {
                // A term matches when the trimmed query is no longer than its name and a space
                // plus the lowercased query occurs in a space plus the lowercased name, so a match
                // starts at a word start. Example: "rice" matches "Brown Rice" (" brown rice"
                // holds " rice") but not "Licorice".
                if (length > 0 && length <= ((EntityNutrients) allTerms.get(i)).getName().length() && (" " + ((EntityNutrients) allTerms.get(i)).getName().toLowerCase()).contains(" " + textQuery.toLowerCase())) {
                    searchList.add((EntityNutrients) allTerms.get(i));
                }
            }
            System.out.println("search list size :- " + textQuery + " " + searchList.size());
            if (searchList.size() != 0) {
                mutableData = new MutableLiveData();
                mutableData.setValue(searchList);
                termsLiveData = mutableData;
                callback.reloadTerms();
            } else {
                // With no match the full list is shown again, while the empty state is switched on
                // below.
                mutableData = new MutableLiveData();
                mutableData.setValue(allTerms);
                termsLiveData = mutableData;
                callback.reloadTerms();
            }
            if(searchList.size()==0) callback.setEmptyState(true);
            else callback.setEmptyState(false);
        }
        else {
            callback.setEmptyState(false);
            mutableData = new MutableLiveData();
            mutableData.setValue(allTerms);
            termsLiveData = mutableData;
            callback.reloadTerms();
        }
    }

    public void updateScroller(FastScroller scroller, RecyclerView recycler) {
            // Uses the last list given to setItems, or the full list before any call to it.
            List<EntityNutrients> listItems = (items!=null)? items : allTerms;
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < listItems.size(); i++) {
                names.add(listItems.get(i).getName());
            }
            if(scroller!=null){
                scroller.setRecyclerView(recycler,names);
            }

    }



}

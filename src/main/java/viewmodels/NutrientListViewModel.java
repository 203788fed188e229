/*
 * Lists nutrients fetched from EntityRepository once, when the view model is built, and opens the
 * per-ingredient values screen for the tapped one. setup must supply an Activity before getAdapter
 * returns a usable adapter.
 */
package viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.seltavik.ld.dict.activity.IngredientNutritionValActivity;

import entity.AuxiliaryInfo;

import java.util.ArrayList;

import app.ui.adapter.ItemListAdapter;
import app.database.EntityRepository;
import com.seltavik.ld.dict.R;

public class NutrientListViewModel extends AndroidViewModel {
    private Context context;
    private Activity activity;
    private ItemListAdapter adapter;
    private ArrayList nutrients;

    public NutrientListViewModel(Application application) {
        super(application);
        this.nutrients= EntityRepository.getInstance().getNutrientList();

    }

    public ItemListAdapter getAdapter() {
        return adapter;
    }
    public void setup(Context context) {
        this.context = context;
        // The cast fails for any context that is not an Activity.
        this.activity = (Activity) context;
        adapter = new ItemListAdapter(activity,nutrients,this,R.layout.nutrient_item);

    }

    public void openNutrition(View view, int i) {
        Intent intent = new Intent(context, IngredientNutritionValActivity.class);
        // Name and unit of entry i travel under "nutName" and "unit", the keys
        // NutrientTermsViewModel.load reads.
        intent.putExtra("nutName", ((AuxiliaryInfo) nutrients.get(i)).getName());
        intent.putExtra("unit",  ((AuxiliaryInfo) nutrients.get(i)).getUnit());
        context.startActivity(intent);
    }
}

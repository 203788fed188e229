/*
 * Backs a category grid for the food the user last chose: setup reads the saved food id, loads
 * that food's categories from EntityRepository and wraps them in a CatImageAdapter that keeps a
 * reference to this view model. A row tap comes back through animateAndOpen, which delays
 * navigation until the spin finishes. setup must run before getAdapter or animateAndOpen, since
 * the adapter and the category list stay null until then.
 */
package viewmodels;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.AndroidViewModel;

import com.seltavik.ld.dict.activity.TermsActivityIngredients;

import java.util.ArrayList;

import app.ui.adapter.CatImageAdapter;
import app.database.EntityRepository;
import catalog.CatRecord;
import com.seltavik.ld.dict.R;

public class CategoryViewModel extends AndroidViewModel {
    private Activity activity;
    private Context context;
    private CatImageAdapter adapter;
    private ArrayList categories;
    private SharedPreferences prefs;

    public CategoryViewModel(Application application) {
        super(application);


    }

    public CatImageAdapter getAdapter() {
        return adapter;
    }
    public void setup(Context context) {
        this.context = context;
        // The cast requires setup to receive an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
        this.prefs = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
        // With no saved choice the food id falls back to 16.
        int foodId = prefs.getInt("user_pref_food", 16);
        EntityRepository entityRepo = EntityRepository.getInstance();
        categories = entityRepo.getCategories(foodId);
        adapter = new CatImageAdapter(activity, categories, true, this,R.layout.list_item_categories);

    }

    /**
     * Spins the category image, then opens the terms of the category at the given position.
     */
    public void animateAndOpen(final View view, final int i) {
        if (view.isEnabled()) {
            View card = view.findViewById(R.id.category_image);
            ObjectAnimator animator = ObjectAnimator.ofFloat(card, View.ROTATION, 0, 360);
            animator.setDuration(550);
            animator.setInterpolator(new DecelerateInterpolator(2f));
            animator.start();
            // Disabling the row makes later taps fail the enabled check above, so a second tap
            // during the spin neither restarts the animation nor opens a second screen.
            view.setEnabled(false);
            // listener for the rotation animation
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Index i points into the list loaded by setup; the trimmed name goes under
                    // "catname", the key TermsViewModel.load reads.
                    String catName = ((CatRecord) categories.get(i)).getName().trim();
                    Intent intent = new Intent(context, TermsActivityIngredients.class);
                    intent.putExtra("catname", catName);
                    activity.startActivity(intent);
                    final Runnable r = new Runnable() {
                        public void run() {
                            view.setEnabled(true);
                        }
                    };

                    // The row is enabled again 300 ms after the new activity is started, on the
                    // thread that created this Handler.
                    Handler handler = new Handler();
                    handler.postDelayed(r, 300);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }
}

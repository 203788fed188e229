/*
 * Lists quotes for a category, a subcategory or the saved favourites, chosen by intent extras, and
 * filters them as the user types. LoadQuotesTask fetches the full list off the main thread into
 * the quotes field, then passes it to showQuotes. The search watcher reads that same field to
 * build filteredQuotes and also calls showQuotes, which replaces the recycler adapter on every
 * call. Clearing the search box reruns the task instead of reusing the cached list.
 */
package com.seltavik.ld.dict.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.database.AppSessionManager;
import bindings.ActivityQuotesListBinding;
import com.seltavik.ld.dict.R;
import model.EntityListItem;
import app.ui.adapter.QuotesAdapter;

import java.util.ArrayList;

public class QuotesListActivity extends ActionBarImplementation {
    private ActivityQuotesListBinding binding;
    private int categoryId;
    /**
     * Holds EntityListItem objects returned by the session manager; the search code casts each
     * element to read its name and description.
     */
    private ArrayList quotes;
    private String subCategoryName;
    private String categoryName;
    private boolean initialLoad = true;
    private String searchText;
    private int searchTextLength;
    private ArrayList filteredQuotes;
    private boolean fromFavorites = false;

    class LoadQuotesTask extends AsyncTask<Void, Void, String> {
        /**
         * Built as not cancelable, so the back key does not dismiss it; only onPostExecute closes
         * it.
         */
        private ProgressDialog progressDialog;

        LoadQuotesTask() {
            progressDialog = new ProgressDialog(QuotesListActivity.this, ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.setMessage(getResources().getString(R.string.loading_wait_message));
            progressDialog.setCancelable(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Favourites take precedence and are looked up by their saved ids. Otherwise the
            // lookup uses category plus subcategory when the session has categories, or
            // subcategory alone. The returned string is always null and is not used.
            if(fromFavorites){
                ArrayList favoritesQuotesId = AppSessionManager.getInstance().getFavouriteIds();
                quotes = AppSessionManager.getInstance().getQuotesByIds(favoritesQuotesId);
            }else{
                if(AppSessionManager.getInstance().hasCategories()){
                    quotes = AppSessionManager.getInstance().getQuotesByCategory(categoryName, subCategoryName);
                }else {
                    quotes = AppSessionManager.getInstance().getQuotesBySubCategory(subCategoryName);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.cancel();
            showQuotes(quotes, false, "");
        }


    }//Task ends here

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotes_list);
        setupToolbar(this, R.id.custom_actionbar_one_item);
        subCategoryName = getIntent().getStringExtra("subcatname");
        categoryName = getIntent().getStringExtra("catname");

        // Defaults to false, so an intent without this extra is treated as a category listing,
        // titled with catname.
        fromFavorites = getIntent().getBooleanExtra("fromFavPage", false);
        if(fromFavorites)
            setupActionBar("EduBank", null, null, true);
        else
            setupActionBar(categoryName, null, null, true);
        // categoryId is read after the task starts. onPostExecute runs on the main thread only
        // after onCreate returns, so showQuotes sees the assigned id.
        new LoadQuotesTask().execute();

        categoryId = AppSessionManager.getInstance().getCategoryId();
        System.out.println("cat id "+categoryId);

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = binding.searchEditText.getText().toString().trim();
                searchTextLength = searchText.trim().length();


                // Case-insensitive word-prefix match: an item passes when its name, or failing
                // that its description, starts with the query or contains a space followed by it.
                // For query "lo", "Love wins" and "Stay loyal" match but "Hello" does not. The
                // else-if adds each item at most once.
                if (searchTextLength > 0) {
                    filteredQuotes = null;
                    filteredQuotes = new ArrayList();
                    for (int i = 0; i < quotes.size(); i++) {
                        if (searchTextLength > 0) {
                            if (searchTextLength <= ((EntityListItem) quotes.get(i)).getName().length() && (

                                    ((EntityListItem) quotes.get(i)).getName().toLowerCase().startsWith(searchText.toLowerCase()) ||
                                            ((EntityListItem) quotes.get(i)).getName().toLowerCase().contains(" " + searchText.toLowerCase())

                            )) {
                                filteredQuotes.add(quotes.get(i));
                            }
                            else if (searchTextLength <= ((EntityListItem) quotes.get(i)).getDescription().length() && (

                                    ((EntityListItem) quotes.get(i)).getDescription().toLowerCase().startsWith(searchText.toLowerCase()) ||
                                            ((EntityListItem) quotes.get(i)).getDescription().toLowerCase().contains(" " + searchText.toLowerCase())

                            )) {
                                filteredQuotes.add(quotes.get(i));
                            }
                        }
                    }

                    showQuotes(filteredQuotes, true, searchText);

                    // The no-result view appears only after a non-empty query with zero matches.
                    if (filteredQuotes.size() == 0) {
                        binding.noResultView.setVisibility(View.VISIBLE);
                    } else
                        binding.noResultView.setVisibility(View.GONE);
                } else {
                    binding.noResultView.setVisibility(View.GONE);
                    // An empty or all-space query restores the unfiltered list by fetching it
                    // again, which shows the progress dialog once more.
                    new LoadQuotesTask().execute();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void showQuotes(ArrayList quotes, boolean fromSearchPage, String searchTxt) {
        // A new adapter is built on every call, carrying the search text, whether the list is
        // filtered, and categoryId.
        binding.quotesRecyclerView.setAdapter(new QuotesAdapter(this,quotes,fromSearchPage,searchTxt,categoryId,((v, position) -> {

        })));
    }
}

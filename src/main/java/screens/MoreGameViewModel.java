/*
 * Serves the list of other apps to a RecyclerView in two steps. loadGames first publishes what the
 * session store already holds, then starts a sync and republishes from the same store when the
 * sync completes. The screen observes getItems and passes each list to setItems, which is the only
 * path into the adapter; the live data never touches the adapter itself. Each row shows the app
 * name and logo, and a tap opens the app's store URL.
 */
package screens;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.ActionBarImplementation;

import java.util.ArrayList;
import java.util.List;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;
import bindings.CardMoreGamesBinding;
import listeners.AppDetailSyncCallback;
import model.AppDetail;

/**
 * The publisher's other apps: those stored by the last app-detail sync at once, then those of a
 * fresh sync from the cloud store when it completes. A tap on an app opens its store page.
 */
public class MoreGameViewModel extends ViewModel {
    /** This app's id in the cloud store. */
    private static final int APP_ID = 21;

    private final MutableLiveData<List<AppDetail>> items = new MutableLiveData<>();
    private final GamesAdapter adapter = new GamesAdapter();

    /**
     * The first publish uses setValue, so it must run on the main thread. The completion callback
     * uses postValue, which works from any thread.
     */
    public void loadGames(Activity activity) {
        items.setValue(AppSessionManager.getInstance().getMoreGames());
        // Only completion refreshes the list: nothing happens when the sync starts, and a sync
        // that never completes leaves the stored list on screen.
        DictionaryHelper.syncAppDetails(APP_ID, "english", null, new AppDetailSyncCallback() {
            @Override
            public void onSyncStarted() {
            }

            @Override
            public void onSyncCompleted() {
                items.postValue(AppSessionManager.getInstance().getMoreGames());
            }
        });
    }

    public LiveData<List<AppDetail>> getItems() {
        return items;
    }

    /**
     * Replaces the adapter's list outright and redraws every row. The adapter keeps the very list
     * object it is given, not a copy.
     */
    public void setItems(List<AppDetail> games) {
        adapter.games = games;
        adapter.notifyDataSetChanged();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    private static class GamesAdapter extends RecyclerView.Adapter<GameHolder> {
        /**
         * Starts empty, so getItemCount is 0 until the first setItems.
         */
        private List<AppDetail> games = new ArrayList<>();

        @NonNull
        @Override
        public GameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new GameHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.card_more_games, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GameHolder holder, int position) {
            AppDetail game = games.get(position);
            holder.binding.appName.setText(game.getAppName());
            ActionBarImplementation.loadImage(holder.itemView.getContext(), "", game.getAppLogoUrl(), holder.binding.appLogo);
            // A fresh listener is set on every bind, so a recycled row opens the store page of the
            // app it now shows, not the one it showed before.
            holder.itemView.setOnClickListener(v -> DictionaryHelper.openCustomTab(v.getContext(), game.getPlayStoreUrl()));
        }

        @Override
        public int getItemCount() {
            return games.size();
        }
    }

    private static class GameHolder extends RecyclerView.ViewHolder {
        final CardMoreGamesBinding binding;

        GameHolder(CardMoreGamesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists the topic names in an ArrayAdapter and opens the grid screen for a tapped topic. init must
 * run first: it stores the activity, creates the empty adapter and publishes the stored topics.
 * The screen then passes the observed list to setTopics, which fills the adapter. openTopic reads
 * the tapped name from the adapter and sends it as both the data-set name and the title.
 */
package topics;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.PeopleGridActivity;

import java.util.ArrayList;

import app.database.AppSessionManager;

/**
 * The topics, which are the image data sets; a tap opens the grid of that data set, titled with it.
 */
public class TopicsViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<String>> topicsLiveData = new MutableLiveData<>();
    private Activity activity;
    private ArrayAdapter<String> adapter;

    public void init(Activity activity, Intent intent) {
        this.activity = activity;
        adapter = new ArrayAdapter<>(activity, R.layout.topic_items, new ArrayList<>());
        topicsLiveData.setValue(AppSessionManager.getInstance().getTopics());
    }

    public LiveData<ArrayList<String>> getTopicsLiveData() {
        return topicsLiveData;
    }

    /**
     * Clearing before adding means a repeated call replaces the list instead of appending
     * duplicates.
     */
    public void setTopics(ArrayList<String> topics) {
        adapter.clear();
        adapter.addAll(topics);
    }

    public ArrayAdapter<String> getAdapter() {
        return adapter;
    }

    public void openTopic(int position) {
        String topic = adapter.getItem(position);
        activity.startActivity(new Intent(activity, PeopleGridActivity.class)
                .putExtra("data_set_name_usp_list", topic)
                .putExtra("topics_list_title", topic));
    }
}

package listener;

import android.view.View;

/**
 * Told which list cell was tapped.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

package bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.state.ActionEnableState;
import com.seltavik.ld.dict.archit.state.BackgroundState;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * What the bindings do for their layouts' expressions, as the data-binding adapters
 * would: one-way text ("@{...}"), two-way text and spinner items ("@={...}"), and texts that follow
 * an ObservableField.
 */
final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text unless it already reads so (null reads as empty), so watchers hear only changes. */
    static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() > 0 : !text.toString().contentEquals(old)) {
            view.setText(text);
        }
    }

    static void setTextWatcher(TextView view, Consumer<String> textChanged) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textChanged.accept(s.toString());
            }
        });
    }

    static void setOnItemSelected(AdapterView<?> view, IntConsumer selected) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                selected.accept(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Selects the entry that reads as the item, or the first entry when none does (as for null). */
    static void setSelectedItem(AdapterView<?> view, String item) {
        int position = 0;
        for (int i = 0; i < view.getCount(); i++) {
            if (String.valueOf(view.getItemAtPosition(i)).equals(item)) {
                position = i;
            }
        }
        view.setSelection(position);
    }

    static void bindText(ObservableField<String> field, TextView view) {
        setText(view, field.get());
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setText(view, field.get());
            }
        });
    }

    /** Visible while the text has something to show, invisible (keeping its place) while empty. */
    static void bindVisibility(ObservableField<String> field, View view) {
        view.setVisibility(field.get().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setVisibility(field.get().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    /** The term detail's icons: pictures that follow the term's position and state. */
    static void setBackgroundState(BackgroundState state, View previous, View next, View autoplay,
                                   ToggleButton speak, ImageView addToFavorites) {
        previous.setBackgroundResource(state.isPreviousBg() ? R.drawable.previous_arrow : R.drawable.previous_disable);
        next.setBackgroundResource(state.isNextBg() ? R.drawable.next_arrow : R.drawable.next_disable);
        autoplay.setBackgroundResource(state.isAutoPlayBg() ? R.drawable.play : R.drawable.play_disable);
        speak.setBackgroundResource(state.isSpeakDefaultBg() ? R.drawable.speak
                : state.isSpeakBg() ? R.drawable.audiodisable1 : R.drawable.audiodisable);
        speak.setChecked(state.isSpeakDefaultBg());
        addToFavorites.setImageResource(state.isAddToFavoriteBg() ? R.drawable.added_edu : R.drawable.add_edu);
    }

    /** The term detail's icons: which of them take taps now. */
    static void setEnabledState(ActionEnableState state, View addToFavorites, View autoplay, View next, View previous,
                                View speak) {
        addToFavorites.setEnabled(state.isEnableAddToFavorite());
        autoplay.setEnabled(state.isEnableAutoPlay());
        next.setEnabled(state.isEnableNext());
        previous.setEnabled(state.isEnablePrevious());
        speak.setEnabled(state.isEnableSpeak());
    }
}

/*
 * Looks up the submit button and the name and description fields of a contribution form when the
 * binding is made. Reading the fields and handling the tap are left to the code that holds the
 * binding.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

public class ActivityContributeBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText wordDesc;
    public final EditText wordName;

    public ActivityContributeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        submitButton = root.findViewById(R.id.submitButton);
        wordDesc = root.findViewById(R.id.wordDesc);
        wordName = root.findViewById(R.id.wordName);
    }
}

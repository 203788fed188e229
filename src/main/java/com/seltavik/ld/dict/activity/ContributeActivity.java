package com.seltavik.ld.dict.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.seltavik.ld.dict.R;

import app.database.DictionaryHelper;
import bindings.ActivityContributeBinding;
import listeners.ContributionListener;
import model.ContributionData;

/**
 * A form for the user's contribution on a term ("wordName", with its description "WordDesc"), sent
 * from the page named "fromPage". It goes to the cloud store for the signed-in user, or is queued on
 * the device while offline; online, a user who is not signed in is asked to sign in first.
 */
public class ContributeActivity extends ActionBarImplementation implements ContributionListener {
    private ActivityContributeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contribute);
        setupActionBar(getString(R.string.contribute_title), null, null, true);
        binding.wordName.setText(getIntent().getStringExtra("wordName"));
        binding.wordDesc.setText(getIntent().getStringExtra("WordDesc"));
        binding.submitButton.setOnClickListener(v -> submit());
    }

    /** Sends the name and description as "name#..|description#.." fields. */
    private void submit() {
        String name = binding.wordName.getText().toString().trim();
        String description = binding.wordDesc.getText().toString().trim();
        if (name.isEmpty() || description.isEmpty()) {
            DictionaryHelper.showToastMessage(this, getString(R.string.contribute_empty), Toast.LENGTH_SHORT);
        } else if (FirebaseAuth.getInstance().getCurrentUser() == null && DictionaryHelper.isNetworkConnected(this)) {
            openEmailSignIn(this);
        } else {
            DictionaryHelper.saveContribution(this, getIntent().getStringExtra("fromPage"),
                    new ContributionData(0, name, "name#" + name + "|description#" + description), this);
        }
    }

    /** The sign-in asked for by submit succeeded: send the contribution now. */
    @Override
    protected void onFirebaseLoginSuccess() {
        super.onFirebaseLoginSuccess();
        submit();
    }

    @Override
    public void onSaveStarted() {
        binding.submitButton.setEnabled(false);
    }

    @Override
    public void onSaved() {
        DictionaryHelper.showToastMessage(this, getString(R.string.contribute_saved), Toast.LENGTH_LONG);
        finish();
    }

    @Override
    public void onSaveFailed() {
        binding.submitButton.setEnabled(true);
        DictionaryHelper.showToastMessage(this, getString(R.string.contribute_failed), Toast.LENGTH_LONG);
    }
}

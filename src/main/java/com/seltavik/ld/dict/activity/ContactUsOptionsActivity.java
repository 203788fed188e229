/*
 * Shows a dialog-style contact screen with no title bar, a null window background and custom enter
 * and exit animations. One button closes it. The email button opens a mail chooser only when
 * DictionaryHelper.checkNetwork reports a connection. Each of the four social buttons opens a
 * fixed page through DictionaryHelper.openCustomTab.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.seltavik.ld.dict.R;

import bindings.ActivityContactUsOptionsBinding;

import app.database.DictionaryHelper;

public class ContactUsOptionsActivity extends Activity {
    private ActivityContactUsOptionsBinding binding;

    private void onCloseClicked(View v) {
        finish();
    }

    private void onEmailClicked(View v) {
        // The email intent is built only when checkNetwork returns true; otherwise nothing is
        // started here.
        if (DictionaryHelper.checkNetwork(getApplicationContext(), Boolean.TRUE, getApplicationContext().getString(R.string.network_unavailable))) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"app.support@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.email_subject_prefix) + " " + getString(R.string.email_subject_suffix));
            // The "message/rfc822" type limits the chooser to apps that handle email messages.
            emailIntent.setType("message/rfc822");
            // Wrapping the intent in a chooser titled "Send Email" lets the user pick an app each
            // time instead of using a remembered default.
            startActivity(Intent.createChooser(emailIntent, "Send Email"));
        }
    }

    private void onFacebookClicked(View v) {
        DictionaryHelper.openCustomTab(this, "https://www.facebook.com/examplepage/");
    }

    private void onTwitterClicked(View v) {
        DictionaryHelper.openCustomTab(this, "https://twitter.com/Example_Page");
    }

    private void onInstagramClicked(View v) {
        DictionaryHelper.openCustomTab(this, "https://www.instagram.com/example_page/?hl=en");
    }

    private void onTumblrClicked(View v) {
        DictionaryHelper.openCustomTab(this, "https://examplepage.tumblr.com/");
    }

    /**
     * Delegates straight to the platform finish(); no result is set.
     */
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(null);
        // Sets the window animations before content is added; dialog_enter and dialog_exit are
        // project animation resources.
        overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us_options);

        // Each button is bound to its handler by method reference; the social buttons open fixed
        // URLs through DictionaryHelper.openCustomTab.
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        binding.emailButton.setOnClickListener(this::onEmailClicked);
        binding.facebookButton.setOnClickListener(this::onFacebookClicked);
        binding.twitterButton.setOnClickListener(this::onTwitterClicked);
        binding.instagramButton.setOnClickListener(this::onInstagramClicked);
        binding.tumblrButton.setOnClickListener(this::onTumblrClicked);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}

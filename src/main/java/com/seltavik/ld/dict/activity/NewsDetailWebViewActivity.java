/*
 * Shows the page at the "url" extra inside a WebView. A progress dialog stays up until the first
 * onPageFinished callback. The custom WebViewClient keeps every followed link inside the same
 * WebView and turns load errors into a toast. onDestroy dismisses the dialog if it is still
 * showing.
 */
package com.seltavik.ld.dict.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.database.DictionaryHelper;

import com.seltavik.ld.dict.R;

import analytics.Analytics;

public class NewsDetailWebViewActivity extends ActionBarImplementation {


	private ProgressDialog loadingDialog;
	private String url;

	private WebView webView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			Analytics.getInstance(this).trackScreen("News Detail Page");
		} catch (Exception e) {
			e.printStackTrace();
		}

		setContentView(R.layout.news_detail);
		showAds = false;
		url = getIntent().getStringExtra("url");

		webView = findViewById(R.id.webView);

		// Renders the WebView in a software layer instead of hardware acceleration.
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		// LOAD_NO_CACHE makes each load fetch from the network rather than the cache.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setBackgroundColor(Color.TRANSPARENT);
		loadingDialog = new ProgressDialog(this , ProgressDialog.THEME_HOLO_LIGHT);

		loadingDialog.setMessage("Loading Data");
		// Shown before loadUrl, so it covers the whole first load.
		loadingDialog.show();
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//handle the url
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// The toast shows the WebView's error description; the loading dialog is not
				// dismissed by this callback.
				DictionaryHelper.showToastMessage(NewsDetailWebViewActivity.this,
						"Oh no! " + description, Toast.LENGTH_SHORT);
			}
		});
		webView.loadUrl(url);
	}


	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Dismissing a dialog that is still open before the activity is destroyed avoids a leaked
		// window.
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

}

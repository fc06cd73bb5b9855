package com.selnelix.vanishthevomiting;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HtmlActivity extends Activity {
	
	WebView webview;
	AdView adView;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.htmlxml);
		webview = findViewById(R.id.htmlwebview);
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The page comes from the "content" extra that OptionsActivity puts in the intent, which
		// the system keeps when it restores this activity in a new process.
		switch ((OptionsActivity.CONTENT_TYPE) getIntent().getSerializableExtra("content")) {
		case CONTENT_1:
			webview.loadUrl("file:///android_asset/www/overview.html");
			break;
		case CONTENT_2:
			webview.loadUrl("file:///android_asset/www/manage_tips.html");
			break;
		case CONTENT_3:
			webview.loadUrl("file:///android_asset/www/prevention.html");
			break;
		default:
			break;
		}
	}
}

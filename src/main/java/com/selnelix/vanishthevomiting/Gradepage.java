/*
 * Shows a banner ad and one button; pressing the button opens Splash_answering, which then leads
 * into the questionnaire.
 */
package com.selnelix.vanishthevomiting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Gradepage extends Activity {
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gradexml);
		Button grade = findViewById(R.id.gradebt);
		// The ad view comes from the gradexml layout and gets a default request as soon as the
		// screen is created.
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		grade.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Gradepage.this, Splash_answering.class);
				startActivity(i);
			}
		});

	}
}

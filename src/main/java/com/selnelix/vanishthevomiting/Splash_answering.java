/*
 * Shows a splash layout for two seconds, then opens QuestionsActivity.
 */
package com.selnelix.vanishthevomiting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class Splash_answering extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_answeringxml);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent i = new Intent(Splash_answering.this,
						QuestionsActivity.class);
				startActivity(i);
				// Finishing takes the splash off the back stack, so Back from the questions does
				// not land on it.
				finish();

			}
		}, 2000);
	}

}

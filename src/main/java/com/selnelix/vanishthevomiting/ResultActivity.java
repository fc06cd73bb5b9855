/*
 * Shows the grade and advice text that QuestionsActivity passes as the "result" and "Text" extras.
 */
package com.selnelix.vanishthevomiting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ResultActivity extends Activity {
	String result;
	String resulttext;
	TextView finalresult;
	TextView resultdisplaybelow;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.results);
		finalresult = findViewById(R.id.finalresult);
		resultdisplaybelow = findViewById(R.id.resultdisplaybelow);
		Bundle bundle = getIntent().getExtras();
		result = bundle.getString("result");
		resulttext = bundle.getString("Text");
		finalresult.setText(result);
		resultdisplaybelow.setText(resulttext);
	}

	public void onBackPressed() {
		super.onBackPressed();
		// Back first finishes this screen through the normal handling, then System.exit(0) ends
		// the app's whole process.
		System.exit(0);
	}

}

/*
 * Shows a two-column grid of four tiles under a banner ad. The grid is sized only after its first
 * layout, when its real width and height are known. A tile tap then opens either an HTML page in
 * HtmlActivity or the questionnaire through Splash_answering.
 */
package com.selnelix.vanishthevomiting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class OptionsActivity extends Activity {
	GridView gv;
	int width, height;
	Button grade, tips, preventions, overview;
	AdView adView;

	public enum CONTENT_TYPE {
		CONTENT_1, CONTENT_2, CONTENT_3
	}

	/**
	 * The tile's choice, handed to HtmlActivity as the intent's "content" extra. Position 1 leaves
	 * it unchanged.
	 */
	public static CONTENT_TYPE content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.optionsxml);
		gv = findViewById(R.id.gridView);
		adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		ViewTreeObserver observer = gv.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// Before layout the grid reports zero size, so sizing waits for this callback;
				// removing the listener right after keeps it to a single run.
				goDynamic();
				gv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});

	}

	private void goDynamic() {
		width = gv.getWidth();
		height = (gv.getHeight() - 10);
		// The smaller side caps the column width: a 720 by 1000 grid gives height 990 and less
		// 720, so each column is 360 pixels wide.
		int less = (width < height) ? width : height;
		// Size the two columns so the items fit on screen
		gv.setNumColumns(2);
		gv.setGravity(Gravity.CENTER);
		gv.setColumnWidth(less / 2);
		gv.setAdapter(new GridAdapter(OptionsActivity.this, less / 2));
		gv.setOnItemClickListener(listener);
	}

	private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Positions 0, 2 and 3 open the overview, managing tips and prevention pages through
			// CONTENT_1, CONTENT_2 and CONTENT_3, position 1 starts the questionnaire splash, and
			// any other position does nothing.
			switch (position) {
			case 0:
				content = CONTENT_TYPE.CONTENT_1;
				startActivity(new Intent(OptionsActivity.this,
						HtmlActivity.class).putExtra("content", content));
				break;
			case 1:
				startActivity(new Intent(OptionsActivity.this,
						Splash_answering.class));
				break;
			case 2:
				content = CONTENT_TYPE.CONTENT_2;
				startActivity(new Intent(OptionsActivity.this,
						HtmlActivity.class).putExtra("content", content));
				break;
			case 3:
				content = CONTENT_TYPE.CONTENT_3;
				startActivity(new Intent(OptionsActivity.this,
						HtmlActivity.class).putExtra("content", content));
				break;
			}
		}
	};
}

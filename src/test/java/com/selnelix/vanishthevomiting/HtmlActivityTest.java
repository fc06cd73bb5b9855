/*
 * Opens the launcher menu and clicks its tiles to check which page HtmlActivity loads into its
 * WebView. It also checks that each page exists in the assets, and that a restored HtmlActivity
 * still finds its page once OptionsActivity.content has been cleared.
 */
package com.selnelix.vanishthevomiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.GridView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HtmlActivityTest {

	/** Clicks a tile of the launcher's menu and gives the screen it starts. */
	static Intent clickTile(int position) throws Exception {
		Activity menu = OptionsActivityTest.launch();
		GridView grid = menu.findViewById(R.id.gridView);
		// The id passed is the position, matching GridAdapter.getItemId.
		grid.performItemClick(grid.getChildAt(position), position, position);
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void tilesOpenTheirPages() throws Exception {
		// Indexed by tile; tile 1 starts the self-check instead, so it has no page and is skipped
		// by the loop.
		String[] pages = { "overview.html", null, "manage_tips.html", "prevention.html" };
		for (int tile : new int[] { 0, 2, 3 }) {
			Intent intent = clickTile(tile);
			assertEquals(HtmlActivity.class.getName(), intent.getComponent().getClassName());
			HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
			WebView web = html.findViewById(R.id.htmlwebview);
			assertEquals("file:///android_asset/www/" + pages[tile], shadowOf(web).getLastLoadedUrl());
			// Opening the asset fails with an IOException if the file is not packaged under www/;
			// try-with-resources closes the stream.
			try (InputStream page = html.getAssets().open("www/" + pages[tile])) {
				assertTrue(new String(page.readAllBytes(), "UTF-8").contains("<h2>"));
			}
		}
		// Restored by the system in a new process, where the menu's static choice is gone.
		Intent intent = clickTile(3);
		// Cleared after the click, so the page must come from the intent alone.
		OptionsActivity.content = null;
		// Passing a Bundle hands onCreate a saved state, as the system does when it restores an
		// activity.
		HtmlActivity restored = Robolectric.buildActivity(HtmlActivity.class, intent).setup(new Bundle()).get();
		WebView web = restored.findViewById(R.id.htmlwebview);
		assertEquals("file:///android_asset/www/prevention.html", shadowOf(web).getLastLoadedUrl());
	}
}

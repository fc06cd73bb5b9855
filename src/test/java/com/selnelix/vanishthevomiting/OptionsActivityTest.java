/*
 * launch() resolves the MAIN/LAUNCHER activity from the manifest and builds it, so the test fails
 * if the manifest names another launcher. The test then checks the menu's two-column grid of four
 * square tiles.
 */
package com.selnelix.vanishthevomiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

	/** Starts the app as the launcher does: through the manifest's MAIN/LAUNCHER activity. */
	static Activity launch() throws Exception {
		android.content.Context context = RuntimeEnvironment.getApplication();
		// Returns null when no launcher activity is declared, which makes the next line throw.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void launcherShowsFourTilesInTwoColumns() throws Exception {
		Activity menu = launch();
		assertEquals(OptionsActivity.class, menu.getClass());
		GridView grid = menu.findViewById(R.id.gridView);
		// Expected tile side: half the smaller of the grid's width and its height less 10; for a
		// 320 by 470 grid that is min(320, 460) / 2 = 160.
		int size = Math.min(grid.getWidth(), grid.getHeight() - 10) / 2;
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals(2, grid.getNumColumns());
		assertEquals(size, grid.getColumnWidth());
		assertEquals(4, grid.getChildCount());
		TextView first = (TextView) grid.getChildAt(0);
		assertEquals("Overview", first.getText().toString());
		assertEquals(size, first.getWidth());
		assertEquals(size, first.getHeight());
		// Tiles 0 and 1 share a row, and tiles 0 and 2 share a column; tile 2's row begins no
		// higher than the bottom of the first row.
		assertEquals(first.getTop(), grid.getChildAt(1).getTop());
		assertEquals(first.getLeft(), grid.getChildAt(2).getLeft());
		assertTrue(grid.getChildAt(2).getTop() >= first.getBottom());
	}
}

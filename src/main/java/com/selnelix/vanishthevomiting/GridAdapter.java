/*
 * Supplies the menu grid with one square TextView per entry of the tiles string array, so the
 * grid's item count is that array's length. Each tile's colour is picked by its position from
 * COLORS.
 */
package com.selnelix.vanishthevomiting;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The menu's four tiles, in the order of OptionsActivity's switch. Each tile is a size×size square
 * that shows its word in white on a dark colour of its own.
 */
public class GridAdapter extends BaseAdapter {
	/**
	 * Indexed by position in getView, so the tiles array may hold at most four entries; a fifth
	 * tile would throw ArrayIndexOutOfBoundsException.
	 */
	private static final int[] COLORS = { 0xFF2957A4, 0xFFB03A2E, 0xFF1E7B4F, 0xFF7D3C98 };
	private final Context context;
	private final int size;
	private final String[] words;

	public GridAdapter(Context context, int size) {
		this.context = context;
		this.size = size;
		words = context.getResources().getStringArray(R.array.tiles);
	}

	@Override
	public int getCount() {
		return words.length;
	}

	@Override
	public Object getItem(int position) {
		return words[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused: every call builds a new tile.
		TextView tile = new TextView(context);
		// AbsListView.LayoutParams, because the parent is the grid; the grid sizes each cell to
		// size by size pixels.
		tile.setLayoutParams(new AbsListView.LayoutParams(size, size));
		tile.setGravity(Gravity.CENTER);
		tile.setTextSize(20);
		tile.setTextColor(Color.WHITE);
		tile.setBackgroundColor(COLORS[position]);
		tile.setText(words[position]);
		return tile;
	}
}

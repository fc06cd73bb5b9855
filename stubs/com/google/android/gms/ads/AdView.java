// Stand-in for the ads service's banner view, which is not rebuilt here: an empty view that keeps
// the banner's slot in the layouts and loads no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * No check here that an ad size and ad unit ID were set; the SDK's AdView throws
	 * IllegalStateException when loadAd runs without them.
	 */
	public void loadAd(AdRequest request) {
	}
}

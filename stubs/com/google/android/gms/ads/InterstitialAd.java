// Stand-in for Google's ads SDK, which can't be had here: loadAd "loads" at once and tells the
// listener; a() "shows" the ad by logging its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		listener.a();
	}

	public void a() {
		Log.i("InterstitialAd", "showing " + adUnitId);
	}
}

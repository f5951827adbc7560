// Stand-in for Google's ads SDK, which can't be had here: a() is told when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void a() {
	}

	public void b() {
	}

	public void c() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}

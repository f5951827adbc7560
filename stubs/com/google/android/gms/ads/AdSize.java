// Stand-in for Google's ads SDK, which can't be had here: only the members the app calls.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize g = new AdSize();
}

package com.dorretro.sticker;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdHelper {
	
	private Context context;
	InterstitialAd interstitialAd;
	
	public AdHelper(Context c) {
		context = c;
	}

	public void loadInterstitial() {
		if (PrefsUtil.getFlag(context, "isok")){
			interstitialAd = new InterstitialAd(context.getApplicationContext());
			interstitialAd.setAdUnitId(NetUtil.resolveAdUnitId(context, "", context.getString(R.string.int_ad_unit_id)));
			interstitialAd.setAdListener(new InterstitialListener(this));
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}
	
	public void addBannerAd(LinearLayout adLayout) {
		AdView bannerAd = new AdView(context.getApplicationContext());
		bannerAd.setAdSize(AdSize.SMART_BANNER);
		bannerAd.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
		adLayout.addView(bannerAd);
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location locataion = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		bannerAd.loadAd(new AdRequest.Builder().setLocation(locataion).build());
	}

}

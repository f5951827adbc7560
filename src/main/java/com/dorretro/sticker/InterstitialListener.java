package com.dorretro.sticker;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
  final AdHelper adHelper;

  InterstitialListener(AdHelper adHelper) {
    this.adHelper = adHelper;
  }

  @Override
  public void onAdLoaded() {
    adHelper.interstitialAd.show();
    super.onAdLoaded();
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    super.onAdFailedToLoad(errorCode);
  }

  @Override
  public void onAdOpened() {
    super.onAdOpened();
  }

  @Override
  public void onAdClosed() {
    super.onAdClosed();
  }
}

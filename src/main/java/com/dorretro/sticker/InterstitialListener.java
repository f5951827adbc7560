package com.dorretro.sticker;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
  final AdHelper adHelper;

  InterstitialListener(AdHelper adHelper) {
    this.adHelper = adHelper;
  }

  @Override
  public void a() {
    adHelper.interstitialAd.a();
    super.a();
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    super.onAdFailedToLoad(errorCode);
  }

  @Override
  public void b() {
    super.b();
  }

  @Override
  public void c() {
    super.c();
  }
}

package com.dorretro.sticker;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

class DownloadTitleClickListener implements View.OnClickListener {
  final TypeListAdapter adapter;
  final String title;
  final String typeId;

  DownloadTitleClickListener(TypeListAdapter adapter, String title, String typeId) {
    this.adapter = adapter;
    this.title = title;
    this.typeId = typeId;
  }

  @Override
  public void onClick(View view) {
    Log.e("cccc", "c");
    adapter.activity.progressDialog = new ProgressDialog(adapter.activity, ProgressDialog.THEME_TRADITIONAL);
    adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    adapter.activity.progressDialog.setTitle(adapter.activity.getString(R.string.title_down, title));
    adapter.activity.progressDialog.setMax(100);
    adapter.activity.progressDialog.setProgress(0);
    adapter.activity.progressDialog.setIndeterminate(false);
    adapter.activity.progressDialog.setCancelable(true);
    adapter.activity.progressDialog.show();
    new DownloadGifsTask(adapter.activity.getApplicationContext(), typeId).execute("");
  }
}

package com.dorretro.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

class OpenTypeTitleClickListener implements View.OnClickListener {
  final TypeListAdapter adapter;
  final String typeId;
  final String title;

  OpenTypeTitleClickListener(TypeListAdapter adapter, String typeId, String title) {
    this.adapter = adapter;
    this.typeId = typeId;
    this.title = title;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(adapter.activity.getApplicationContext(), TypeActivity.class);
    Log.e("cccc", "b");
    Bundle _bundle = new Bundle();
    _bundle.putString("typeid", typeId);
    _bundle.putString("title", title);
    intent.putExtras(_bundle);
    adapter.activity.startActivity(intent);
  }
}

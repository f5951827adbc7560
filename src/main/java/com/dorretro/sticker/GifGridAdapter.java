package com.dorretro.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.Map;

class GifGridAdapter extends BaseAdapter {
  final TypeActivity activity;

  GifGridAdapter(TypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return activity.files.size();
  }

  @Override
  public Object getItem(int position) {
    return activity.files.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Map<String, String> _map = (Map<String, String>) activity.files.get(position);
    ImageView view = (ImageView) LayoutInflater.from(activity).inflate(R.layout.activity_type_item, parent, false);
    MyApplication.imageLoader.displayImage(_map.get("path"), view, MyApplication.imageOptions, activity.lImageLoaderListener);
    return view;
  }
}

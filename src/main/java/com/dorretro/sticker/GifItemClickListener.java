package com.dorretro.sticker;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

class GifItemClickListener implements AdapterView.OnItemClickListener {
  final TypeActivity activity;

  GifItemClickListener(TypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int pos, long id) {
      Map<String, String> _map = (Map<String, String>) activity.files.get(pos);
      String _path = _map.get("path2");
      try {
			RandomAccessFile gifFile = new RandomAccessFile(_path, "r");
			FileDescriptor fd = gifFile.getFD();
			GifDrawable gifFromFile;
			try {
				gifFromFile = new GifDrawable(fd);
			} finally {
				gifFile.close();
			}
			activity.gifImageView.setImageDrawable(gifFromFile);
			activity.fallbackImageView.setVisibility(ImageView.GONE);
			activity.gifImageView.setVisibility(GifImageView.VISIBLE);
		} catch (Exception e1) {
			activity.fallbackImageView.setImageURI(Uri.fromFile(new File(_path)));
			activity.fallbackImageView.setVisibility(ImageView.VISIBLE);
			activity.gifImageView.setVisibility(GifImageView.GONE);
		}
      TypeActivity.currentPath = _path;
  }
}

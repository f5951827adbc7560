package com.dorretro.sticker;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

class TypeListAdapter extends BaseAdapter {
  LayoutInflater myInflater;
  public TypeListAdapter(MainActivity activity, Context c) {
    this.activity = activity;
    myInflater = LayoutInflater.from(c);
  }

    final MainActivity activity;

    @Override
    public int getCount() {
      return activity.typeList.size();
    }

    @Override
    public Object getItem(int position) {
      return activity.typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      Map<String, String> _map = (Map<String, String>) activity.typeList.get(position);
      View view = myInflater.inflate(R.layout.activity_main_item, null);
      final String _title = _map.get("typename");
      int _ct = Integer.parseInt(_map.get("ct"));
      final String _typeId = _map.get("typeid");
      final TextView _name = (TextView) view.findViewById(R.id.tvTitle);
      _name.setText(_title);
      ImageView _head = (ImageView) view.findViewById(R.id.ivTitle);
      MyApplication.imageLoader.displayImage(_map.get("head"), _head, MyApplication.imageOptions, null, null);
      ImageView _down = (ImageView) view.findViewById(R.id.ivDown);
      String sdPath = Environment.getExternalStorageDirectory() + "/";
      String mPath = sdPath + activity.getPackageName() + "/" + _typeId;
      File file = new File(mPath);
      if (!file.exists()) {
        file.mkdirs();
      }
      // fewer local files than the server reports: offer the download, else open the type
      File[] localFiles = file.listFiles();
      int files = localFiles == null ? 0 : localFiles.length;
      if (files < _ct) {
        _down.setImageResource(R.drawable.down);
        _down.setOnClickListener(new DownloadClickListener(this, _title, _typeId));
        _name.setOnClickListener(new DownloadTitleClickListener(this, _title, _typeId));
      } else {
        _down.setImageResource(R.drawable.next);
        _down.setOnClickListener(new OpenTypeClickListener(this, _typeId, _title));
        _name.setOnClickListener(new OpenTypeTitleClickListener(this, _typeId, _title));
      }
      return view;
    }
  }

package com.dorretro.sticker;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

class MainHandler extends Handler {
  final MainActivity activity;

  MainHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0: // type list received
        activity.progressDialog.dismiss();
        activity.typeList.clear();
        String _result = msg.obj.toString();
        String[] _list = StringUtils.split(_result, "\n");
        for (int i = 0; i < _list.length; i++) {
          String[] _item = StringUtils.split(_list[i], "---");
          if (_item.length == 4) {
            Map<String, String> _map = new HashMap<String, String>();
            _map.put("typeid", _item[0]);
            _map.put("typename", _item[1]);
            _map.put("head", _item[2]);
            _map.put("ct", _item[3]);
            activity.typeList.add(_map);
          }
          activity.typeAdapter.notifyDataSetChanged();
        }
        if (!PrefsUtil.getFlag(activity.getApplicationContext(), "isok")){
          new RatingCheckTask(activity.getApplicationContext(), new HashMap()).execute("");
        }
        break;
      case 99: // download progress
        int _progress = Integer.parseInt(msg.obj.toString());
        if (activity.progressDialog.isShowing()&&_progress!=100) {
          activity.progressDialog.setProgress(_progress);
        } else if (activity.progressDialog.isShowing()&&_progress==100) {
          new FetchTypesTask(activity.getApplicationContext(), new HashMap()).execute("");
          activity.progressDialog.dismiss();
        }
        break;
    }
    super.handleMessage(msg);
  }
}

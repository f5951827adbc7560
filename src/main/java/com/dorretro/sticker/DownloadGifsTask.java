package com.dorretro.sticker;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class DownloadGifsTask extends AsyncTask<String, Integer, Integer> {
	
	private Context context;
	private String typeId;
	
	public DownloadGifsTask(Context c, String t) {
		context = c;
		typeId = t;
	}
	
	@Override
	protected Integer doInBackground(String... args) {
		Map<String, String> _map = new HashMap<String, String>();
		_map.put("typeid", typeId);
		_map.put("start", "0");
		_map.put("end", "65535");
		String _result = NetUtil.postForm(System.getProperty("sticker.server", "http://203.0.113.10:8080") + "/gif/gifs.php", _map, "UTF-8");
		String[] _list = StringUtils.split(_result, "\n");
		for (int i = 0; i < _list.length; i++) {
			String[] _item = StringUtils.split(_list[i], "---");
			if (_item.length==3) {
				NetUtil.downloadFile(context, typeId, _item[2]);
				int _progress = 100*i/_list.length;
				Message _msg = Message.obtain();
				_msg.what = 99;
				_msg.obj = ""+_progress;
				MainActivity.handler.sendMessage(_msg);
			}
		}
		Message _msg = Message.obtain();
		_msg.what = 99;
		_msg.obj = "100";
		MainActivity.handler.sendMessage(_msg);
		return null;
	}

}

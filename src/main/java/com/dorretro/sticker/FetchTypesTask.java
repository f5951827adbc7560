package com.dorretro.sticker;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;

import java.util.Map;

public class FetchTypesTask extends AsyncTask<String, Integer, Integer> {
	
	private Context context;
	private Map params;
	
	public FetchTypesTask(Context c, Map p) {
		context = c;
		params = p;
	}
	
	@Override
	protected Integer doInBackground(String... args) {
		String _url = System.getProperty("sticker.server", "http://203.0.113.10:8080") + "/gif/types.php";
		String res = NetUtil.postBody("", _url);
		Message message = Message.obtain();
		if (res != null&&!res.equals("")) {
			message.what = 0;
			message.obj = res;
		} else {
			message.what = -1;
		}
		MainActivity.handler.sendMessage(message);
		return null;
	}

}

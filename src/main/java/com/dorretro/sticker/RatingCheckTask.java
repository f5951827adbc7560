package com.dorretro.sticker;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;

public class RatingCheckTask extends AsyncTask<String, Integer, Integer> {
	
	private Context context;
	private Map params;
	
	public RatingCheckTask(Context c, Map p) {
		context = c;
		params = p;
	}
	
	// sets the "isok" flag depending on whether the app's store page can be reached
	@Override
	protected Integer doInBackground(String... args) {
		Log.e("bbbbb", "ssss");
		String res = NetUtil.postBody("", "https://play.google.com/store/apps/details?id="+context.getPackageName());
		if (res!=null&&!res.equals("error")) {
			PrefsUtil.setFlag(context, "isok", true);
		} else {
			PrefsUtil.setFlag(context, "isok", false);
		}
		return null;
	}

}

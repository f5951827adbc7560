package com.dorretro.sticker;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
	
	public static void setFlag(Context context, String key, boolean v) {
		SharedPreferences mPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = mPreferences.edit();
		edit.putBoolean(key, v);
		edit.commit();
	}
	
	public static boolean getFlag(Context context, String key) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(key, false);
	}
}

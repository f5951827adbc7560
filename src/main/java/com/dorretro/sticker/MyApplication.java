package com.dorretro.sticker;

import android.app.Application;
import android.graphics.Bitmap;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

public class MyApplication extends Application {
	
	public static g_2 imageLoader = g_2.a();
	
	public static d_2 imageOptions;
	public static com.a.a.b.h imageLoaderConfig;

	@Override
	public void onCreate() {
		super.onCreate();
		
		imageOptions = new f_2().a(R.drawable.nophoto)
        .b(R.drawable.nophoto)
        .c(R.drawable.nophoto)
		.a(true)
        .b(true)
        .d(true)
        .a(Bitmap.Config.RGB_565)
        .a();

		imageLoaderConfig = new com.a.a.b.j(getApplicationContext()).a(3)  
	    .b(3).a() 
		.a(new com.a.a.a.b.a.c(2 * 1024 * 1024)).c(2 * 1024 * 1024) 
		.a(com.a.a.b.a.h.LIFO).a(d_2.t())
	    .a(new com.a.a.b.d.a(getApplicationContext(), 5000, 30000)).b();
		
		imageLoader.a(imageLoaderConfig);
	}

}

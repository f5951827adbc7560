package com.dorretro.sticker;

import android.app.Application;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class MyApplication extends Application {
	
	public static ImageLoader imageLoader = ImageLoader.getInstance();
	
	public static DisplayImageOptions imageOptions;
	public static ImageLoaderConfiguration imageLoaderConfig;

	@Override
	public void onCreate() {
		super.onCreate();
		
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.nophoto)
        .showImageForEmptyUri(R.drawable.nophoto)
        .showImageOnFail(R.drawable.nophoto)
		.cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();

		imageLoaderConfig = new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPoolSize(3)  
	    .threadPriority(3).denyCacheImageMultipleSizesInMemory() 
		.memoryCache(new LruMemoryCache(2 * 1024 * 1024)).memoryCacheSize(2 * 1024 * 1024) 
		.tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(DisplayImageOptions.createSimple())
	    .imageDownloader(new BaseImageDownloader(getApplicationContext(), 5000, 30000)).build();
		
		imageLoader.init(imageLoaderConfig);
	}

}

package com.dorretro.sticker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TypeActivity extends AppCompatActivity {
	
	static String currentPath = "";
	
	private LinearLayout adLayout;
	private ActionBar actionBar;
	GifImageView gifImageView;
	ImageView fallbackImageView;
	private GridView gridView;
	private String typeId = "";
	private String title = "";
	GifGridAdapter gridAdapter;
	List files = new ArrayList();
	AdHelper adHelper;
	
	ImageLoadingListener lImageLoaderListener = new GifLoadingListener();
	public static Handler handler;
	
	private void showFirstGif() {
		String sdPath = Environment.getExternalStorageDirectory() + "/";
        String mPath = sdPath + getPackageName()+"/"+typeId;
        File file = new File(mPath);
        if (file.exists()) {
        	File[] arrayOfFile = file.listFiles();
        	for (int i = 0; arrayOfFile != null && i < arrayOfFile.length; i++) {
				Map<String, String> _map = new HashMap<String, String>();
				_map.put("path", "file://"+arrayOfFile[i].getAbsolutePath());
				_map.put("path2", arrayOfFile[i].getAbsolutePath());
				files.add(_map);
			}
        }
        if (files.isEmpty()) {
        	return;
        }
        
    	Map<String, String> _map = (Map<String, String>) files.get(0);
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
			gifImageView.setImageDrawable(gifFromFile);
			fallbackImageView.setVisibility(ImageView.GONE);
			gifImageView.setVisibility(GifImageView.VISIBLE);
		} catch (Exception e1) {
			// not a readable GIF: show it as a plain image instead
			fallbackImageView.setImageURI(Uri.fromFile(new File(_path)));
			fallbackImageView.setVisibility(ImageView.VISIBLE);
			gifImageView.setVisibility(GifImageView.GONE);
		}
		currentPath = _path;
	}
	
	@Override
	public void onBackPressed() {
		adHelper.loadInterstitial();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type);

		adLayout = (LinearLayout) findViewById(R.id.ad_layout);
		gifImageView = (GifImageView) findViewById(R.id.ivGif);
		gifImageView.setOnClickListener(new GifClickListener(this));
		fallbackImageView = (ImageView) findViewById(R.id.ivGif2);
		fallbackImageView.setOnClickListener(new GifFallbackClickListener(this));
		gridView = (GridView) findViewById(R.id.gvListHead);
		gridAdapter = new GifGridAdapter(TypeActivity.this);
		gridView.setAdapter(gridAdapter);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		Bundle _bundle = getIntent().getExtras();
		typeId = _bundle.getString("typeid");
		title = _bundle.getString("title");
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setTitle(title);
		gridView.setOnItemClickListener(new GifItemClickListener(this));
		handler = new ProgressHandler(this);
		showFirstGif();
		adHelper = new AdHelper(getApplicationContext());
		adHelper.addBannerAd(adLayout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_type, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			adHelper.loadInterstitial();
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	

}

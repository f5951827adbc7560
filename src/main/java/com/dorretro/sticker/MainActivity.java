package com.dorretro.sticker;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {
	
	public static Handler handler;
	
	ProgressDialog progressDialog;
	List typeList = new ArrayList();
	TypeListAdapter typeAdapter;
	AdHelper adHelper;
	private ListView listView;
	private LinearLayout adLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		adLayout = (LinearLayout) findViewById(R.id.ad_layout);
		listView = (ListView) findViewById(R.id.lvTypes);
		typeAdapter = new TypeListAdapter(this, this);
		listView.setAdapter(typeAdapter);
		handler = new MainHandler(this);
		progressDialog = ProgressDialog.show(this, null, getString(R.string.loading), true, true);
		new FetchTypesTask(getApplicationContext(), new HashMap()).execute("");
		adHelper = new AdHelper(getApplicationContext());
		adHelper.addBannerAd(adLayout);
	}

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
		.setMessage(R.string.exit)
		.setPositiveButton(android.R.string.ok, new ExitDialogListener(this))
		.setNegativeButton(android.R.string.cancel, null)
		.show();
	}

}

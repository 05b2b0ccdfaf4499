/*
 * Shows the titles from the photo_names_aed string array as a tappable list, and opens AedMelad_st
 * for the tapped row, passing the row index as "pos". While building the screen it starts
 * ServiceTasbeh_tab3 and loads a banner ad and an interstitial ad. The interstitial is requested
 * again each time it closes. Pressing back opens MainActivity, shows the interstitial and finishes
 * this activity.
 */
package com.welmelix.whatsappStatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AedMelad_lis extends Activity {
	Intent intent;
	String [] photo_names_aed ;
	ListView listView ;
	InterstitialAd mInterstitialAd; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aed_melad_lis_activity);
		startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));
		
		
		intent = getIntent();

		intent.getIntExtra("posOne",9999);
		mInterstitialAd = new InterstitialAd(this);
		// set the ad unit ID
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Load ads into Interstitial Ads
		requestNewInterstitial();
		// Defines a Handler object that's attached to the UI thread
		final Handler handler = new Handler();

		// Define the code block to be executed
		Runnable runnableCode = new Runnable() {
			@Override
			public void run() {
			}
		};

		handler.postDelayed(runnableCode, 5000);

		// add ad listener
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {     
				// Each loaded interstitial is shown once, so a new one is requested after it
				// closes to keep one ready for the show() call on back press.
				requestNewInterstitial();

			}
		});
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));



        photo_names_aed = getResources().getStringArray(R.array.photo_names_aed);

		listView = (ListView) findViewById(R.id.ssss);

		// select_dialog_item with text1 as its text view gives one row per array entry, in array
		// order, so a row's position equals its index in photo_names_aed.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.select_dialog_item, android.R.id.text1, photo_names_aed) ;

		listView.setAdapter(adapter); 

		// This method fires when you select a item from the list
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0,
					View view, int position,
					long id) {
				
				Intent intent = new Intent(getApplicationContext(), AedMelad_st.class);
				// The receiver reads this as "pos" and uses it to index both status_aed and
				// photo_names_aed, so row 0 opens the first entry of each.
				intent.putExtra("pos",position);
				startActivity(intent);
			}
		});

	}
	
	
	@Override
	public void onBackPressed() {
		
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(i);
				mInterstitialAd.show();
			finish();
	}
	
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("amsy2")
		.build();
		mInterstitialAd.loadAd(adRequest);
	}


	public void onAdCloseds(){
		requestNewInterstitial();
	}
}

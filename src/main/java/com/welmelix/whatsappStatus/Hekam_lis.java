/*
 * Lists the strings from the photoebber array and opens Hekam_st for the tapped row, passing its
 * index as the "pos" extra. A banner ad loads at start, and an interstitial loads then and reloads
 * after every close. Pressing back opens MainActivity, shows the interstitial, and finishes this
 * screen.
 */
package com.welmelix.whatsappStatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Hekam_lis extends Activity {
	
	String[] photoEber ;
	 ListView listView ;
     Intent intent ;
	 
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hekam_lis_activity);
		startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));
	    intent = getIntent();
		intent.getIntExtra("posOne", 9999);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		  	   mAdView.loadAd(adRequest);	
		  	   
		     mInterstitialAd = new InterstitialAd(this);
		     mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		     	     
		      // Create ad request.
		     requestNewInterstitial();
		     
		     mInterstitialAd.setAdListener(new AdListener() {
		          @Override
		          public void onAdClosed() {
		            requestNewInterstitial();
		          }
		   
		  	   });
		 startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));

		     photoEber=getResources().getStringArray(R.array.photoebber);
				 listView = (ListView) findViewById(R.id.ssss) ;
				 // The adapter reads the array in order, so each row position equals that string's
				 // index in photoebber.
				 ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.select_dialog_item, android.R.id.text1, photoEber);
				 listView.setAdapter(adapter);
				 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view, int pos,
								long id) {
							  Intent i=new Intent(getApplicationContext(), Hekam_st.class);
							   // The tapped row's position is the only value passed on; Hekam_st
							   // uses it as its starting index.
							   i.putExtra("pos", pos);
		              startActivity(i);
		             
		              
						}
				 });
	}

	public void onBackPressed() {
		Intent i=new Intent(getApplicationContext(), MainActivity.class);
		startActivity(i);
		 // Shows the interstitial on every back press from this list, then finish() removes this
		 // screen so back does not return to it.
		 mInterstitialAd.show();
		 finish();
		
	}
	
	 /**
	  * Adds a test device to each request and loads the ad into the shared interstitial.
	  */
	 private void requestNewInterstitial() {
	     AdRequest adRequest = new AdRequest.Builder()
	             .addTestDevice("YOUR_TEST_DEVICE_ID")
	     .build();
	     mInterstitialAd.loadAd(adRequest);
	   }

	 public void onAdCloseds() {
	     requestNewInterstitial();
	 }
}

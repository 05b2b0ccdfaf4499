/*
 * Shows the photo_names_sad titles in a list. Tapping an item opens Sad_st with the tapped index
 * as "pos" and also tries to show an interstitial. Pressing back returns to MainActivity.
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

public class Sad_lis extends Activity {
	ListView listView;

	String[] photo_names_sad;

	Intent intent;
	 InterstitialAd mInterstitialAd;

	
	
	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.sad_lis_activity);
	    new Handler().postDelayed(new Runnable() {      
            @Override
            public void run() {
                  //Do nothing
            }
        }, 5000);

		 intent = getIntent(); 
	        intent.getIntExtra("posOne", 9999);
	    startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));

		
		//****************Ads*****************
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// One interstitial is shared by the item taps and the back press, and it is reloaded
		// whenever it closes.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
	    	@Override
			public void onAdClosed() {
				// Load the next interstitial.
			
			requestNewInterstitial();
			
			}

			});
		
		
		//****************Ads*****************
   		//******************Serves
		startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));
		
		
	     
		photo_names_sad =getResources().getStringArray(R.array.photo_names_sad);
		
	    listView = (ListView) findViewById(R.id.ssss);
	    
	    // The list row position equals the array index, which is why the position can be passed
	    // straight through as "pos".
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	        android.R.layout.select_dialog_item,android.R.id.  text1,photo_names_sad);
	        listView.setAdapter(adapter);
	    listView.setOnItemClickListener(new
	    	      AdapterView.OnItemClickListener() {
	    	        @Override
	    	        public void onItemClick(AdapterView<?> parent, View view,
	    	            int position, long id) {
	    	          Intent intent = new Intent(getApplicationContext(), Sad_st.class) ;

	    	          intent.putExtra("pos", position);
	    	           
	    	          // show() is called before startActivity on every tap, so the ad and the
	    	          // detail screen are requested together.
	    	          mInterstitialAd.show(); 
	    	          
	    	          startActivity(intent);
	    	        }
	    	      });
	}
	
	@Override
	public void onBackPressed() {
		// Opens MainActivity, requests the interstitial, and then finishes this list so it leaves
		// the back stack.
		Intent i = new Intent(getApplicationContext(),MainActivity.class);
		startActivity(i);
		mInterstitialAd.show(); 
		finish();
	}
	
	
	/**
	 * Builds a request marked with a test device ID and loads it into mInterstitialAd. It runs
	 * once at creation and again after each close.
	 */
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice("TEST_DEVICE_ID")
	            
	            .build();

	    mInterstitialAd.loadAd(adRequest);
	}
	
	

	
	public void onAdCloseds() {
	    requestNewInterstitial();
	}

}

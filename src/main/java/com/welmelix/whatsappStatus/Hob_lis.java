/*
 * Lists the titles from the photo_names_love array. Tapping a row opens HOB_st with that row's
 * index in the "pos" extra. Creating the screen starts ServiceTasbeh_tab3 and loads a banner and
 * an interstitial ad, and the interstitial loads again after each close. Back opens MainActivity,
 * calls show on the interstitial and finishes this screen.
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

@SuppressWarnings("deprecation")
public class Hob_lis extends Activity {
	ListView listView;
	String[] photo_names;
	Intent intent;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.hob_activity);
    startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));
	mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    requestNewInterstitial();
	    mInterstitialAd.setAdListener(new AdListener() {
		    public void onAdClosed() {
		      onAdCloseds();
		    }
		 });
	AdView mAdView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    intent=getIntent();
    int pos= intent.getIntExtra("posOne",9999);
    // The switch has only a default branch, so every value, including 9999 when "posOne" is
    // missing, takes the same path.
    switch (pos){
        
        default:
	startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));
	photo_names=getResources().getStringArray(R.array.photo_names_love);
	listView = (ListView) findViewById(R.id.ssss);
	// this is the array adapter instance
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(
	this,
	android.R.layout.select_dialog_item, android.R.id.text1,
	photo_names);
	// displaying the items
	listView.setAdapter(adapter);

	        // opening the selected item
	        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	   Intent intent=new Intent(getApplicationContext(), HOB_st.class);
	   // The adapter shows photo_names in array order, so the zero-based row position is also the
	   // index into the arrays of the screen it opens.
	   intent.putExtra("pos",position);
	   startActivity(intent);

	        }
	        });

   
  
    }}
	
	/**
	 * MainActivity is started before the interstitial show call and finish, so closing the ad
	 * returns to the main screen, not to this list.
	 */
	public void onBackPressed() {
		
		
		  
	    Intent i = new Intent (getApplicationContext(), MainActivity.class);
		startActivity(i);	
        mInterstitialAd.show();
       
       finish();
       	

   }
	
	/**
	 * Reloads the shared interstitial; onCreate calls it once and onAdCloseds calls it after each
	 * close.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("amsy2")
				.build();

		mInterstitialAd.loadAd(adRequest);
	  }
	  public void onAdCloseds() {
	    requestNewInterstitial();
	    
	  }
	 
}

/*
 * Shows the titles from the photo_monasbat string array and opens Monasbat_st for the tapped
 * title, passing its position. On creation it starts ServiceTasbeh_tab3, which posts the wisdom
 * notification at most once a calendar day. It also loads the banner and preloads an interstitial
 * that appears when Back is pressed. The ad listener reloads the interstitial after each close, so
 * a later show finds an ad ready.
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

/**
 * Lists the photo_monasbat titles. Tapping one opens Monasbat_st with the tapped position as "pos".
 */
public class Monabat_lis extends Activity {
	String[] photo_monasbat;
	ListView listView;
	/**
	 * Created in onCreate before its first request, so requestNewInterstitial and onBackPressed
	 * can rely on it being set.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monabat_lis_activity);
		startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Runs after setAdUnitId so the request loads for the unit id already set.
		requestNewInterstitial();

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloading on close keeps one ad ready for the next Back press.
				requestNewInterstitial();
			}
		});
		photo_monasbat = getResources().getStringArray(R.array.photo_monasbat);

		listView = (ListView) findViewById(R.id.ssss);
		// select_dialog_item gives the row layout, and text1 is the TextView each title is written
		// into.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.select_dialog_item, android.R.id.text1, photo_monasbat);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), Monasbat_st.class);
				// The position is 0-based and matches the index in photo_monasbat.
				intent.putExtra("pos", position);
				startActivity(intent);
			}
		});
	}

	/**
	 * Back opens MainActivity explicitly, shows the interstitial, then finishes this screen.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(i);
		mInterstitialAd.show();
		// Finishing drops this list from the back stack, so Back from MainActivity does not return
		// here.
		finish();
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("amsy2")
				.build();
		mInterstitialAd.loadAd(adRequest);
	}
}

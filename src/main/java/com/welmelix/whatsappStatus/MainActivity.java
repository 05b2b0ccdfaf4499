/*
 * Home menu of the app: seven image views each start a different list activity, with a click sound
 * on every tap. An interstitial is loaded on creation, loaded again whenever it is closed, and
 * shown when the back key is pressed. Back does not finish this activity; it sends the user to the
 * device home screen instead.
 */
package com.welmelix.whatsappStatus;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	ImageView imageView1, imageView2, imageView3, imageView4, imageView5,
			imageView6, imageView7, imageView8;
	MediaPlayer click;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// A launch with the boolean EXIT extra set to true requests finishing, and the extra
		// defaults to false. The rest of onCreate still runs after the request.
		if (getIntent().getBooleanExtra("EXIT", false)) {
			finish();
		}
		// Starts the same ServiceTasbeh_tab3 service as the detail screen.
		startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));

		click = MediaPlayer.create(this, R.raw.click);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Loads before the listener is set. Each close then triggers a fresh load, so a later back
		// press can show a new ad.
		requestNewInterstitial();

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});

		imageView1 = (ImageView) findViewById(R.id.imageView1);

		imageView2 = (ImageView) findViewById(R.id.imageView2);

		imageView3 = (ImageView) findViewById(R.id.imageView3);

		imageView4 = (ImageView) findViewById(R.id.imageView4);

		imageView5 = (ImageView) findViewById(R.id.imageView5);

		imageView6 = (ImageView) findViewById(R.id.imageView6);

		imageView7 = (ImageView) findViewById(R.id.imageView7);

		imageView8 = (ImageView) findViewById(R.id.imageView8);

		imageView1.setClickable(true);
		imageView2.setClickable(true);
		imageView3.setClickable(true);
		imageView4.setClickable(true);
		imageView5.setClickable(true);
		imageView6.setClickable(true);
		imageView7.setClickable(true);
		imageView8.setClickable(true);

		// Listeners are attached in a different order from the view numbers. Each one maps one
		// view to one list activity, e.g. imageView7 opens Joke_lis.
		imageView3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				click.start();
				Intent intent = new Intent(getApplicationContext(),
						Hob_lis.class);
				startActivity(intent);
			}
		});

		imageView2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				click.start();
				Intent intent = new Intent(getApplicationContext(),
						Sad_lis.class);
				startActivity(intent);

			}
		});

		imageView4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				click.start();
				Intent intent = new Intent(getApplicationContext(),
						Hekam_lis.class);
				startActivity(intent);
			}
		});

		imageView5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				click.start();

				Intent intent = new Intent(getApplicationContext(),
						AedMelad_lis.class);
				startActivity(intent);

			}
		});

		imageView6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				click.start();
				Intent intent = new Intent(getApplicationContext(),
						Friday_lis.class);
				startActivity(intent);
			}
		});

		imageView7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				click.start();

				Intent intent = new Intent(getApplicationContext(),
						Joke_lis.class);
				startActivity(intent);

			}
		});

		imageView8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				click.start();

				Intent intent = new Intent(getApplicationContext(),
						Monabat_lis.class);
				startActivity(intent);
			}
		});

	}

	/**
	 * Shows the interstitial first, then plays the click and goes home. super.onBackPressed is not
	 * called, so this activity is not finished.
	 */
	@Override
	public void onBackPressed() {

		mInterstitialAd.show();
		click.start();
		// العودة إلى الشاشة الرئيسية للجهاز
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		// NEW_TASK lets the launcher start in its own task rather than this one.
		startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(startMain);

	}

	/**
	 * Uses the same request setup as the detail screen: a test-device request loaded into this
	 * activity's own interstitial.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID")
				.build();
		mInterstitialAd.loadAd(adRequest);
	}

	public void onAdCloseds() {
		requestNewInterstitial();
	}

	@Override
	protected void onDestroy() {
		// Releases the click player when the activity is destroyed.
		click.release();
		super.onDestroy();
	}
}

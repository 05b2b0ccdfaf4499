/*
 * Shows one entry at a time from two parallel string arrays, status_joke for the body and
 * photo_joke for the heading. It starts at the index passed in the "pos" extra and pages with the
 * next and back buttons. The current index lives in nPos, while pos keeps the starting index for
 * the back-press ad check. Both navigation buttons share one press counter that decides when the
 * interstitial is shown, and the interstitial loads a new ad after each close. Other buttons copy
 * or share the body text, open MainActivity, or step the text size up and down through
 * textSizeStep.
 */
package com.welmelix.whatsappStatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Joke_st extends Activity {

	LinearLayout linearLayout;
	Intent intent;
	/**
	 * Index the screen was opened with. Paging does not change it, so onBackPressed tests where
	 * the user started, not where they are now.
	 */
	int pos;
	/**
	 * Current text-size step, from 20 to 26. zoom and minmize move it by one and ignore presses
	 * past either end. It starts at 22, but no size is applied until the first press, so the
	 * layout's own sizes show until then.
	 */
	int textSizeStep = 22;
	String detail[];
	Button button1, next, back;
	TextView textView1, textView3, details, title;
	ImageButton minmize, share, zoom, home;
	MediaPlayer click;
	String[] shesab, karebaa, status_joke, photo_joke, athkarSbah;
	String maBaedSlah;
	LinearLayout linearLayoutzzzZ;
	ImageButton nextSbah, previusSbah, previusMasa, nextMasa;
	int cc = 10;
	/**
	 * Index currently shown. The next and back handlers keep it between 0 and status_joke.length -
	 * 1.
	 */
	int nPos = 0;
	/**
	 * Counts presses of next and back together and is never reset while this activity lives.
	 */
	int clickCount;
	InterstitialAd mInterstitialAd;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.joke_st_activity);
		// Starts the ServiceTasbeh_tab3 service each time this screen is created.
		startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));
		Resources res = this.getResources();

		status_joke = res.getStringArray(R.array.status_joke);
		photo_joke = res.getStringArray(R.array.photo_joke);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		click = MediaPlayer.create(Joke_st.this, R.raw.click);

		next = (Button) findViewById(R.id.next);
		back = (Button) findViewById(R.id.back);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Loads the first ad now so one can be ready by the fifth navigation press. The listener
		// below loads the next one after each close.
		requestNewInterstitial();

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});

		linearLayout = (LinearLayout) findViewById(R.id.linearLayoutid);

		button1 = (Button) findViewById(R.id.button1);

		details = (TextView) findViewById(R.id.details);

		textView1 = (TextView) findViewById(R.id.textView1);
		textView3 = (TextView) findViewById(R.id.textView3);
		title = (TextView) findViewById(R.id.textView2);

		minmize = (ImageButton) findViewById(R.id.minmize);
		share = (ImageButton) findViewById(R.id.share);
		zoom = (ImageButton) findViewById(R.id.zoom);
		home = (ImageButton) findViewById(R.id.home);

		intent = getIntent();
		// The result indexes both arrays directly just below, so it must be below
		// status_joke.length.
		pos = intent.getIntExtra("pos", 9999);

		// The counter is one-based, e.g. pos 0 in a 40-entry array reads "1/40".
		textView3.setText(String.valueOf(pos + 1) + "/"
				+ String.valueOf(status_joke.length));

		// photo_joke is read with the same index, so it must be at least as long as status_joke.
		textView1.setText(status_joke[pos]);
		title.setText(photo_joke[pos]);

		nPos = pos;

		next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.btn_style_next);
				next.startAnimation(animation);

				click.start();

				// show an interstitial on every fifth navigation press, up to 120
				clickCount++;
				if (clickCount == 5 || clickCount == 10 || clickCount == 15
						|| clickCount == 20 || clickCount == 25
						|| clickCount == 30 || clickCount == 35
						|| clickCount == 40 || clickCount == 45
						|| clickCount == 50 || clickCount == 55
						|| clickCount == 60 || clickCount == 65
						|| clickCount == 70 || clickCount == 75
						|| clickCount == 80 || clickCount == 85
						|| clickCount == 90 || clickCount == 95
						|| clickCount == 100 || clickCount == 105
						|| clickCount == 110 || clickCount == 115
						|| clickCount == 120) {
					mInterstitialAd.show();
				}
				// Stops at the last entry. With 40 entries, nPos 39 fails this test and the press
				// only counts toward the ad.
				if (nPos < status_joke.length - 1) {

					nPos = nPos + 1;
					try {

						textView3.setText(String.valueOf(nPos + 1)
								+ "/"
								+ String.valueOf(status_joke.length));

						textView1.setText(status_joke[nPos]);
						title.setText(photo_joke[nPos]);

					} catch (Exception e) {
					}
				}

			}
		});
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				click.start();

				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.btn_style_previous);
				back.startAnimation(animation);

				// Shares clickCount with next, so e.g. three next presses followed by two back
				// presses show the ad on this fifth press.
				clickCount++;
				if (clickCount == 5 || clickCount == 10 || clickCount == 15
						|| clickCount == 20 || clickCount == 25
						|| clickCount == 30 || clickCount == 35
						|| clickCount == 40 || clickCount == 45
						|| clickCount == 50 || clickCount == 55
						|| clickCount == 60 || clickCount == 65
						|| clickCount == 70 || clickCount == 75
						|| clickCount == 80 || clickCount == 85
						|| clickCount == 90 || clickCount == 95
						|| clickCount == 100 || clickCount == 105
						|| clickCount == 110 || clickCount == 115
						|| clickCount == 120) {
					mInterstitialAd.show();
				}

				// The nPos != 0 test keeps the first entry as the lower bound. At nPos 0 the press
				// only counts toward the ad.
				if (nPos < status_joke.length && nPos != 0) {
					nPos = nPos - 1;
					try {
						textView1.setText(status_joke[nPos]);
						title.setText(photo_joke[nPos]);

						textView3.setText(String.valueOf(nPos + 1)
								+ "/"
								+ String.valueOf(status_joke.length));
					} catch (Exception e) {
					}
				}
			}
		});
		button1.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				click.start();
				ClipboardManager clipboard = (ClipboardManager) getApplicationContext()
						.getSystemService(CLIPBOARD_SERVICE);
				// Copies the body text currently shown to the clipboard, not the heading.
				clipboard.setText(textView1.getText());
				Toast.makeText(getApplicationContext(), " تم النسخ ",
						Toast.LENGTH_SHORT).show();
			}
		});

		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				click.start();
				Intent g = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(g);
			}
		});

		zoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				click.start();
				// Each step sets the body size to the new step and the details size six lower,
				// e.g. from 22 a press gives 23 and 17. At 26 the default branch leaves everything
				// unchanged.
				switch (textSizeStep) {
				case 20:
					textView1.setTextSize(21);
					details.setTextSize(15);
					textSizeStep = 21;

					break;
				case 21:

					textView1.setTextSize(22);
					details.setTextSize(16);
					textSizeStep = 22;

					break;
				case 22:

					textView1.setTextSize(23);
					details.setTextSize(17);
					textSizeStep = 23;

					break;
				case 23:

					textView1.setTextSize(24);
					details.setTextSize(18);
					textSizeStep = 24;

					break;
				case 24:

					textView1.setTextSize(25);
					details.setTextSize(19);
					textSizeStep = 25;

					break;
				case 25:

					textView1.setTextSize(26);
					details.setTextSize(20);
					textSizeStep = 26;

					break;

				default:
					break;
				}
			}
		});

		minmize.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				click.start();
				// Mirrors zoom going down, e.g. from 22 a press gives 21 and 15. At 20 nothing
				// changes.
				switch (textSizeStep) {
				case 21:
					textView1.setTextSize(20);
					details.setTextSize(14);
					textSizeStep = 20;

					break;

				case 23:
					textView1.setTextSize(22);
					details.setTextSize(16);
					textSizeStep = 22;

					break;
				case 22:
					textView1.setTextSize(21);
					details.setTextSize(15);
					textSizeStep = 21;

					break;
				case 24:

					textView1.setTextSize(23);
					details.setTextSize(17);
					textSizeStep = 23;

					break;
				case 25:

					textView1.setTextSize(24);
					details.setTextSize(18);
					textSizeStep = 24;

					break;
				case 26:

					textView1.setTextSize(25);
					details.setTextSize(19);
					textSizeStep = 25;

					break;

				default:
					break;
				}
			}
		});

		share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				click.start();
				// Sends an empty subject and the body text wrapped in double braces, followed by a
				// fixed promotional sentence.
				shareTxt(
						"",
						"{{"+ textView1.getText().toString()
								+ "}}---   تم النشر بواسطة تطبيق حالات الوتس اب 2015  , قم بتحميله عبر الرابط المباشر  https://play.google.com/store/apps/details?id=com.example.statusapp");
			}
		});
	}

	/**
	 * Builds one explicit ACTION_SEND text/plain intent for each installed activity whose package
	 * name contains one of five substrings, then offers them in a chooser. The first match becomes
	 * the chooser's main target and the rest go through EXTRA_INITIAL_INTENTS. If nothing handles
	 * plain text, or nothing matches, no chooser starts and the press has no visible effect.
	 */
	public void shareTxt(String subject, String text) {

		List<Intent> targetShareIntents = new ArrayList<Intent>();
		Intent shareIntent = new Intent();
		shareIntent.setAction(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// With flags 0 the query is not limited to activities in the default category.
		List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(
				shareIntent, 0);
		if (!resInfos.isEmpty()) {
			System.out.println("Have package");
			for (ResolveInfo resInfo : resInfos) {
				String packageName = resInfo.activityInfo.packageName;
				Log.i("Package Name", packageName);
				// These are substring tests, so any package name containing "mms", for example, is
				// kept.
				if (packageName.contains("com.facebook")
						|| packageName.contains("android.gm")
						|| packageName.contains("mms")
						|| packageName.contains("com.whatsapp")
						|| packageName.contains("com.google.android.apps.plus")) {
					Intent intent = new Intent();
					intent.setComponent(new ComponentName(packageName,
							resInfo.activityInfo.name));
					intent.setAction(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, text);
					intent.putExtra(Intent.EXTRA_SUBJECT, subject);
					// Setting the package as well as the component pins the intent to this one
					// activity.
					intent.setPackage(packageName);

					targetShareIntents.add(intent);

				}
			}
			if (!targetShareIntents.isEmpty()) {
				System.out.println("Have Intent");
				Intent chooserIntent = Intent.createChooser(
						targetShareIntents.remove(0), "Choose app to share");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
						targetShareIntents
								.toArray(new Parcelable[] {}));
				startActivity(chooserIntent);
			}

		}
	}

	/**
	 * Opens the joke list, then finishes this screen. When the starting index pos is in the fixed
	 * set below, the interstitial is shown first. Because the test uses pos rather than nPos,
	 * paging does not change whether the ad shows.
	 */
	@Override
	public void onBackPressed() {
		click.start();

		Intent intent = new Intent(getApplicationContext(), Joke_lis.class);

		startActivity(intent);

		if (pos == 2 || pos == 5 || pos == 8 || pos == 10 || pos == 12
				|| pos == 15 || pos == 18 || pos == 21 || pos == 24
				|| pos == 25 || pos == 28 || pos == 30 || pos == 33
				|| pos == 36 || pos == 38 || pos == 41 || pos == 44
				|| pos == 47 || pos == 50 || pos == 53 || pos == 56
				|| pos == 59 || pos == 62 || pos == 63 || pos == 84
				|| pos == 81 || pos == 79 || pos == 75 || pos == 73
				|| pos == 70 || pos == 69 || pos == 65 || pos == 88
				|| pos == 90 || pos == 92 || pos == 96 || pos == 99
				|| pos == 101 || pos == 104 || pos == 110 || pos == 139
				|| pos == 135 || pos == 130 || pos == 128 || pos == 122
				|| pos == 120 || pos == 115 || pos == 111)

		{
			mInterstitialAd.show();
			finish();

		} else {
			finish();
		}
	}
	/**
	 * Builds a request marked with a test device and loads it into the single interstitial. The
	 * next show() uses whatever this load produced.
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
		// Frees the click sound's player. Every handler calls click.start(), so none may run after
		// this.
		click.release();
		super.onDestroy();
	}
}

/*
 * Shows one Friday status text and its title from two parallel string arrays, starting at the
 * index passed in the "pos" extra, and lets the user step forward and back, copy, share and resize
 * the text. nPos holds the index currently shown, while pos keeps the index the screen was opened
 * with for onBackPressed. clickCount is shared by the next and back buttons and shows an
 * interstitial ad on every fifth press. textSizeLevel records the current font step so the zoom
 * and minimize handlers stay in step. The click sound plays on each button and is released in
 * onDestroy.
 */
package com.welmelix.whatsappStatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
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

public class Friday_st extends Activity {
	/**
	 * Field list includes linearLayoutzzzZ, nextMasa, previusSbah, nextSbah, previusMasa, detail,
	 * athkarSbah, karebaa, shesab, maBaedSlah, intent and cc, which none of this class's handlers
	 * read.
	 */
	LinearLayout linearLayout, linearLayoutzzzZ;
	TextView textView1, textView3, details, title;
	Button back, next, button1;
	Intent intent;
	int pos;
	ImageButton zoom, minmize, nextMasa, previusSbah, nextSbah,
			previusMasa, share, home;
	String[] status_friday, photo_names_friday, detail, athkarSbah, karebaa,
			shesab;
	String maBaedSlah;
	InterstitialAd mInterstitialAd;
	MediaPlayer click;
	/**
	 * textSizeLevel starts at 22 and is kept between 20 and 26 by the zoom and minimize switches.
	 * clickCount starts at 0 and counts next and back presses together.
	 */
	int  textSizeLevel = 22, clickCount, cc = 10;
	int nPos;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friday_st_activity);
		// -------------------------------ad----------------------------
		Intent intents = new Intent(getBaseContext(), ServiceTasbeh_tab3.class);
		startService(intents);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		mAdView.loadAd(adRequest);
		
	
		
		click = MediaPlayer.create(this, R.raw.click);

		 mInterstitialAd = new InterstitialAd(this);
		 mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		
		 requestNewInterstitial();
		
		 next = (Button) findViewById(R.id.next);
		 back = (Button) findViewById(R.id.back);
		
		 // Loads a new interstitial after each close, so the next show in the click handlers has a
		 // fresh ad to display.
		 mInterstitialAd.setAdListener(new AdListener() {
			    @Override
			    public void onAdClosed() {
			      requestNewInterstitial();
			    }
			  });
		// ----------------------------------------------------------------
		button1 = (Button) findViewById(R.id.button1);
		// status_friday and photo_names_friday are indexed together, so the title at index i
		// belongs to the status at index i.
		status_friday = getResources().getStringArray(R.array.status_friday);
		photo_names_friday = getResources().getStringArray(
				R.array.photo_names_friday);
		
		linearLayout = (LinearLayout) findViewById(R.id.linearLayoutid);
		details = (TextView) findViewById(R.id.details);
		textView1 = (TextView) findViewById(R.id.textView1);
		textView3 = (TextView) findViewById(R.id.textView3);
		title = (TextView) findViewById(R.id.textView2);
		minmize = (ImageButton) findViewById(R.id.minmize);
		share = (ImageButton) findViewById(R.id.share);
		zoom = (ImageButton) findViewById(R.id.zoom);
		home = (ImageButton) findViewById(R.id.home);

		// ----------------------------------------------------------
		intent = getIntent();
		// The caller must pass "pos" as a valid index into status_friday. The counter is 1-based:
		// pos 0 in a 140-item array reads "1/140".
		pos = intent.getIntExtra("pos", 9999);
		textView3.setText(this.pos + 1 + "/" + status_friday.length);
		textView1.setText(status_friday[pos]);
		title.setText(photo_names_friday[pos]);
		// Navigation moves nPos only, so pos still names the entry first opened when onBackPressed
		// checks it.
		nPos = pos;
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
			
				 Animation shake =
				 AnimationUtils.loadAnimation(getApplicationContext(),
				 R.anim.btn_style_next);
				 next.startAnimation(shake);

				click.start();
				clickCount = clickCount + 1;
				 // Shows the interstitial on presses 5, 10, …, 120. Because back also increments
				 // clickCount, three next presses plus two back presses reach 5 and show the ad.
				 // After the 120th press these buttons show no more ads.
				 if (clickCount == 5 || clickCount == 10 || clickCount == 15
				 || clickCount == 20 || clickCount == 25 || clickCount ==
				 30
				 || clickCount == 35 || clickCount == 40 || clickCount ==
				 45
				 || clickCount == 50 || clickCount == 55 || clickCount ==
				 60
				 || clickCount == 65 || clickCount == 70 || clickCount ==
				 75
				 || clickCount == 80 || clickCount == 85 || clickCount ==
				 90
				 || clickCount == 95 || clickCount == 100 || clickCount ==
				 105
				 || clickCount == 110 || clickCount == 115 || clickCount ==
				 120
				 ) {
				 mInterstitialAd.show();
				 }
				// Advances only while not on the last entry. With 140 items, nPos 139 stays at 139
				// and the text is unchanged, but the press still counts toward an ad.
				if (nPos < status_friday.length - 1) {
					nPos++;
					try {
						textView3.setText((nPos + 1) + "/"
								+ status_friday.length);
						textView1.setText(status_friday[nPos]);
						title.setText(photo_names_friday[nPos]);
					} catch (Exception e) {
					}
				}

			}
		});
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				 click.start();
				
				 Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.btn_style_previous);
				 back.startAnimation(shake);
				 clickCount = clickCount + 1;
				
				
				 if (clickCount == 5 || clickCount == 10 || clickCount == 15
				 || clickCount == 20 || clickCount == 25 || clickCount ==
				 30
				 || clickCount == 35 || clickCount == 40 || clickCount ==
				 45
				 || clickCount == 50 || clickCount == 55 || clickCount ==
				 60
				 || clickCount == 65 || clickCount == 70 || clickCount ==
				 75
				 || clickCount == 80 || clickCount == 85 || clickCount ==
				 90
				 || clickCount == 95 || clickCount == 100 || clickCount ==
				 105
				 || clickCount == 110 || clickCount == 115 || clickCount ==
				 120
				 ) {
				 mInterstitialAd.show();
				 }
				
				// Steps back only when nPos is above 0, so at the first entry a press plays the
				// sound and counts toward an ad but shows no change.
				if (nPos < status_friday.length && nPos != 0) {
					nPos--;
					try {
						textView1.setText(status_friday[nPos]);
						title.setText(photo_names_friday[nPos]);
						textView3.setText((nPos + 1) + "/"
								+ status_friday.length);
					} catch (Exception e) {
					}
					
					
				}
			}
		});
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				
				
				 click.start();
				

				
				ClipboardManager cm = (ClipboardManager) getApplicationContext()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the status text currently shown, not its title. Duration 0 is
				// Toast.LENGTH_SHORT.
				cm.setText(textView1.getText());
				Toast.makeText(getApplicationContext(), " تم النسخ ", 0)
						.show();
			}
		});
		home.setOnClickListener(new View.OnClickListener() {

			

			@Override
			public void onClick(View v) {
				
				 click.start();
				
		
		        	Intent i = new Intent(getApplicationContext(),MainActivity.class);
			           startActivity(i);
			}

		});

		zoom.setOnClickListener(new View.OnClickListener() {

			

			@Override
			public void onClick(View v) {
				
				 click.start();
				

			
				// Each press raises textView1 by one size step, with details kept 6 below it. For
				// example, 22 becomes 23 and details 17. At 26 the default case leaves both
				// unchanged, so 26 is the upper limit.
				switch (textSizeLevel) {
				case 20:
					textView1.setTextSize(21);
					details.setTextSize(15);
					textSizeLevel = 21;
					break;
				case 21:
					textView1.setTextSize(22);
					details.setTextSize(16);
					textSizeLevel = 22;
					break;
				case 22:
					textView1.setTextSize(23);
					details.setTextSize(17);
					textSizeLevel = 23;
					break;
				case 23:
					textView1.setTextSize(24);
					details.setTextSize(18);
					textSizeLevel = 24;
					break;
				case 24:
					textView1.setTextSize(25);
					details.setTextSize(19);
					textSizeLevel = 25;
					break;
				case 25:
					textView1.setTextSize(26);
					details.setTextSize(20);
					textSizeLevel = 26;
					break;

				default:
					break;
				}

			}
		});
		
		

		minmize.setOnClickListener(new View.OnClickListener() {
         
			

			@Override
			public void onClick(View v) {

				
				 click.start();
				

				// Mirrors the zoom switch one step down, keeping details 6 below textView1. At 20
				// the default case applies, so 20 is the lower limit.
				switch (textSizeLevel) {
				case 21:
					textView1.setTextSize(20);
					details.setTextSize(14);
					textSizeLevel = 20;
					break;
				case 23:
					textView1.setTextSize(22);
					details.setTextSize(16);
					textSizeLevel = 22;
					break;
				case 22:
					textView1.setTextSize(21);
					details.setTextSize(15);
					textSizeLevel = 21;
					break;

				case 24:
					textView1.setTextSize(23);
					details.setTextSize(17);
					textSizeLevel = 23;
					break;
				case 25:
					textView1.setTextSize(24);
					details.setTextSize(18);
					textSizeLevel = 24;
					break;
				case 26:
					textView1.setTextSize(25);
					details.setTextSize(19);
					textSizeLevel = 25;
					break;
				default:
					break;
				}

			}
		});
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				
				 click.start();
				

				// Shares the current text inside double braces followed by a fixed promotional
				// suffix. The subject is empty.
				shareTxt(
						"",
						"{{"
								+ textView1.getText().toString()
								+ "}}"
								+ "---   تم النشر بواسطة تطبيق حالات الواتس اب 2015  , قم بتحميله عبر الرابط المباشر "
								+ " https://play.google.com/store/apps/details?id=com.example.nokat");
			}

		});

	}

	/**
	 * Lists every activity that handles ACTION_SEND with text/plain, keeps those whose package
	 * name contains one of the listed fragments, and builds one explicit intent per match. If
	 * nothing resolves or nothing matches, the method returns without any message.
	 */
	public void shareTxt(String subject, String text) {

		List<Intent> targetShareIntents = new ArrayList<Intent>();

		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		List<ResolveInfo> resInfos = getPackageManager()
				.queryIntentActivities(shareIntent, 0);

		if (!resInfos.isEmpty()) {

			System.out.println("Have package");

			for (ResolveInfo info : resInfos) {

				String packN = info.activityInfo.packageName;
				Log.i("Package Name", packN);

				// only offer a few messaging and social apps
				if (packN.contains("com.facebook") || packN.contains("android.gm")
						|| packN.contains("mms")
						|| packN.contains("com.whatsapp")
						|| packN.contains("com.google.android.apps.plus")) {

					Intent intents = new Intent();
					// Setting both the component and the package sends each intent to that exact
					// activity instead of letting the system pick.
					intents.setComponent(new ComponentName(packN,
							info.activityInfo.name));
					intents.setAction(Intent.ACTION_SEND);
					intents.setType("text/plain");

					intents.putExtra(Intent.EXTRA_TEXT, text);
					intents.putExtra(Intent.EXTRA_SUBJECT, subject);
					intents.setPackage(packN);

					targetShareIntents.add(intents);

				}
			}

			if (!targetShareIntents.isEmpty()) {

				System.out.println("Have Intent");

				// The first intent is removed to become the chooser's main target, so it is not
				// listed twice among EXTRA_INITIAL_INTENTS. The chooser then offers only the
				// filtered apps.
				Intent chooserIntent = Intent.createChooser(
						targetShareIntents.remove(0), "Choose app to share");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
						targetShareIntents.toArray(new Parcelable[] {}));
				startActivity(chooserIntent);
			}

		}

	}



	@Override
	public void onBackPressed() {
		// Opens Friday_lis as a new activity and then finishes this one in both branches, so back
		// leads to a fresh list screen.
		click.start();
		
       	Intent i = new Intent(getApplicationContext(),Friday_lis.class);
           startActivity(i);
		
		
		// Decides on pos, the entry the screen was opened with, not nPos. Paging to a listed index
		// and pressing back does not show the ad unless the starting entry was listed.
		if(pos == 2 || pos == 5 || pos == 8|| pos == 10|| pos == 12|| pos == 15|| pos == 18|| pos == 21|| pos == 24|| pos == 25|| pos == 28|| pos == 30
		 || pos == 33|| pos == 36|| pos == 38|| pos == 41|| pos == 44|| pos == 47|| pos == 50|| pos == 53|| pos == 56|| pos == 59|| pos == 62|| pos == 63 || pos == 84
		 || pos == 81 || pos == 79|| pos == 75|| pos == 73|| pos == 70|| pos == 69|| pos == 65|| pos == 88|| pos == 90|| pos == 92|| pos == 96|| pos == 99 ||
		 pos == 101 || pos == 104 || pos == 110 || pos == 139  || pos == 135 || pos == 130 || pos == 128 || pos == 122 || pos == 120 || pos == 115 || pos == 111){
			mInterstitialAd.show();
			finish();
			}
		else{
		
		finish();
		}
	}

	
	/**
	 * Builds a request that names a test device and loads it into the shared interstitial. It is
	 * called once in onCreate and again after each close.
	 */
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice("TEST_DEVICE_ID")
	        .build();

	    mInterstitialAd.loadAd(adRequest);
	}
	
	
	 /**
	  * Does the same reload as the AdListener in onCreate.
	  */
	 public void onAdCloseds() {
		 requestNewInterstitial();
		  }
	@Override
	protected void onDestroy() {
		// Releases the click player before the activity is destroyed; click must not be started
		// after this point.
		click.release();
		super.onDestroy();
	}
}

/*
 * Shows one sad status text at a time from the status_sad string array, with its title from
 * photo_names_sad, starting at the index passed in the "pos" extra. The next and back buttons move
 * a separate cursor, nPos, through both arrays in step and refresh the counter, text and title.
 * Both buttons share one click counter that shows an interstitial ad on every fifth press up to
 * 120. Other buttons copy the shown text, open MainActivity, step the text size between fixed
 * sizes, or share the text through a filtered app chooser. A click sound plays on each button
 * press and is released in onDestroy.
 */
package com.welmelix.whatsappStatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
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

public class Sad_st extends Activity {
	
	TextView textView1;
	TextView textView3;
	TextView details;
	TextView title;
	LinearLayout linearLayout;
	MediaPlayer click;
	Button button1;
	Button next;
	Button back;
	ImageButton home;
	ImageButton minmize;
	ImageButton zoom;
	ImageButton share;
	/**
	 * Shared by the next and back handlers and never reset, so presses on both buttons count
	 * together toward the ad thresholds.
	 */
	int clickCount;
	String[] photo_names_sad;
	String[] status_sad;
	InterstitialAd mInterstitialAd;
	Intent intent;
	/**
	 * Index received from the launching activity; it stays fixed after onCreate and decides in
	 * onBackPressed whether an interstitial is shown.
	 */
	int pos;
	String[] karebaa;
	String[] shesab;
	String maBaedSlah;
	String[] detail;
	String[] athkarSbah;
	/**
	 * Current size step for zoom and minmize; it starts at 22, zoom raises it one step at a time
	 * up to 26, and minmize lowers it down to 20.
	 */
	int fontSizeStep = 22;
	int fontSizeLimit = 10;
	LinearLayout linearLayoutzzzZ;
	ImageButton nextMasa;
	ImageButton nextSbah;
	ImageButton previusSbah;
	ImageButton previusMasa;
	/**
	 * Cursor moved by next and back; it is copied from pos in onCreate, so navigation starts at
	 * the launched item while pos keeps the original index.
	 */
	int nPos = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sad_st_activity);
		
		//Advertisment
		AdView mAdView = (AdView)findViewById(R.id.adView);
		// Banner request with default options, loaded into the adView from the layout.
		AdRequest adRequest = new AdRequest.Builder().build(); 
		mAdView.loadAd(adRequest);
		//Advertisment
		
		//Click Sound
		click = MediaPlayer.create(this,R.raw.click);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The first interstitial is requested here so it can already be loaded by the time the
		// fifth navigation press calls show.
		requestNewInterstitial();
		// Starts ServiceTasbeh_tab3 each time this screen is created; the bro receiver starts the
		// same service.
		Intent svc = new Intent(getBaseContext(), ServiceTasbeh_tab3.class);
		startService(svc);
		next = (Button)findViewById(R.id.next);
		back = (Button)findViewById(R.id.back);

		
		// Requesting again on close means a fresh ad is loading for the next fifth press.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});

		// Both arrays are read with the same index, so entry i of status_sad is paired with title
		// i of photo_names_sad.
		status_sad = getResources().getStringArray(R.array.status_sad);
		photo_names_sad = getResources().getStringArray(R.array.photo_names_sad);
		
		linearLayout = (LinearLayout)findViewById(R.id.linearLayoutid);
		details = (TextView)findViewById(R.id.details);
		textView1 = (TextView)findViewById(R.id.textView1);
		textView3 = (TextView)findViewById(R.id.textView3);
		button1 = (Button)findViewById(R.id.button1);
		title = (TextView)findViewById(R.id.textView2);
		minmize = (ImageButton)findViewById(R.id.minmize);
		share =(ImageButton)findViewById(R.id.share);
		zoom = (ImageButton)findViewById(R.id.zoom);
		home = (ImageButton)findViewById(R.id.home);
		
		//get intent from previous activity
		intent = getIntent();
		// 9999 is the value used when the launcher supplies no "pos" extra.
		pos = intent.getIntExtra("pos", 9999);
		
		// The counter is one-based: pos 0 in an array of 50 shows 1/50.
		textView3.setText(String.valueOf(pos+1)+"/"+String.valueOf(status_sad.length));
		textView1.setText(status_sad[pos]);
		title.setText(photo_names_sad[pos]);
		nPos = pos;
	
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation myAnim = AnimationUtils.loadAnimation(Sad_st.this.getApplicationContext(), R.anim.btn_style_next);
		          next.startAnimation(myAnim);
		          click.start();
		          clickCount++;
					// Only multiples of 5 from 5 to 120 match: the 7th press shows nothing, the
					// 10th shows an ad, and after the 120th press this handler shows no more ads.
					if (clickCount == 5||clickCount == 10||clickCount == 15||
							clickCount == 20||clickCount == 25||clickCount == 30||
							clickCount == 35||clickCount == 40||clickCount == 45||
							clickCount == 50||clickCount == 55||clickCount == 60||
							clickCount == 65||clickCount == 70||clickCount == 75||
							clickCount == 80 ||clickCount == 85 ||clickCount == 90||
							clickCount == 95||clickCount == 100||clickCount == 105 ||
							clickCount == 110||clickCount == 115 ||clickCount == 120) {
						// Show an interstitial every fifth click
						mInterstitialAd.show();
					}
					
			         // Stops at the last index: with 50 entries nPos can reach 49, and further
			         // presses only play the sound and the animation.
			         if (nPos < status_sad.length - 1)
			            {
			            	nPos += 1;
			            	try
			            	{
			            		textView3.setText(String.valueOf(nPos+1)+"/"+String.valueOf(status_sad.length));
			            		textView1.setText(status_sad[nPos]);
			            		title.setText(photo_names_sad[nPos]);
			            	}
			            	catch (Exception ex){}
			            }
				
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click.start();
				 Animation myAnim = AnimationUtils.loadAnimation(Sad_st.this.getApplicationContext(), R.anim.btn_style_previous);
		          back.startAnimation(myAnim);
		          clickCount++;
					if (clickCount == 5||clickCount == 10||clickCount == 15||
							clickCount == 20||clickCount == 25||clickCount == 30||
							clickCount == 35||clickCount == 40||clickCount == 45||
							clickCount == 50||clickCount == 55||clickCount == 60||
							clickCount == 65||clickCount == 70||clickCount == 75||
							clickCount == 80 ||clickCount == 85 ||clickCount == 90||
							clickCount == 95||clickCount == 100||clickCount == 105 ||
							clickCount == 110||clickCount == 115 ||clickCount == 120) {
						// Show an interstitial every fifth click
						mInterstitialAd.show();
					}
					
			         // Stops at index 0, so back on the first item changes nothing.
			         if (nPos < status_sad.length && nPos != 0)
			            {
			            	nPos -= 1;
			            	try
			            	{
			            		textView1.setText(status_sad[nPos]);
			            		title.setText(photo_names_sad[nPos]);
			            		textView3.setText(String.valueOf(nPos+1)+"/"+String.valueOf(status_sad.length));
			            	}
			            	catch (Exception ex){}
			            }
			         
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				click.start();
				 
					// Copies the text currently shown, which follows next and back, not the text
					// originally at pos.
					ClipboardManager cm = (ClipboardManager)getApplicationContext().getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
					cm.setText(textView1.getText());
					Toast.makeText(getApplicationContext(), " تم النسخ ",   Toast.LENGTH_SHORT).show();
				

			}
		});
		
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click.start();
				// Opens MainActivity without finishing this screen, so it stays on the back stack.
				Intent i = new Intent(getApplicationContext(), MainActivity.class);		
				startActivity(i);
			}
		});
		
		zoom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click.start();
				
			    // Each press raises both views by one unit, keeping details six below textView1:
			    // from the starting step 22, textView1 becomes 23 and details becomes 17.
			    switch (fontSizeStep) 
			    {
			      case (20):
			    	textView1.setTextSize(21);
			    	details.setTextSize(15);
			    	fontSizeStep = 21;
			        break;
			      case (21):
			    	  
			    	textView1.setTextSize(22);
			    	details.setTextSize(16);
			    	fontSizeStep = 22;
			        break;
			      case (22):
			        textView1.setTextSize(23);
			        details.setTextSize(17);
			        fontSizeStep = 23;
			        break;
			      case (23):
			    	textView1.setTextSize(24);
			    	details.setTextSize(18);
			    	fontSizeStep = 24;
			        break;
			      case (24):
			    	textView1.setTextSize(25);
			    	details.setTextSize(19);
			    	fontSizeStep = 25;
			        break;
			      case (25):
			    	textView1.setTextSize(26);
					details.setTextSize(20);
					fontSizeStep = 26;
			        break;
			      // At 26 the size is already at its top, so the press only plays the sound.
			      default:
			        break;
			    }
			}
		});

		minmize.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click.start();
				
                // Mirrors the zoom switch one step down; at 20 the default branch leaves the sizes
                // unchanged.
                switch (fontSizeStep) 
                {
                case (21):
                	textView1.setTextSize(20);
					details.setTextSize(14);
                	fontSizeStep = 20;
                	break;
                case (23):
                	textView1.setTextSize(22);
					details.setTextSize(16);
                	fontSizeStep = 22;
                	break;
                case (22):
                	textView1.setTextSize(21);
					details.setTextSize(15);
                	fontSizeStep = 21;
                	break;
                case (24):
					textView1.setTextSize(23);
					details.setTextSize(17);
					fontSizeStep = 23;
                	break;
                case (25):
                	textView1.setTextSize(24);
					details.setTextSize(18);
                	fontSizeStep = 24;
                	break;
                case (26):
					textView1.setTextSize(25);
					details.setTextSize(19);
					fontSizeStep = 25;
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
				
    			// The shared text wraps the shown status in double braces and appends fixed
    			// trailing text; the subject is passed empty.
    			shareTxt("","{{"+ textView1.getText().toString() +"}}---   تم النشر بواسطة " +
    					"تطبيق حالات الوتس اب"  +" 2015  , "+ "قم بتحميله عبر الرابط المباشر "+
    					" https://play.google.com/store/apps/details?id=com.welmelix.nokat");

			}
		});
	}

	/**
	 * Builds a chooser limited to activities whose package name contains one of five fixed
	 * substrings. Each match gets its own explicit ACTION_SEND text intent carrying the text and
	 * subject. If no activity handles text/plain, or none passes the filter, nothing is started
	 * and no message is shown.
	 */
	public void shareTxt(String subject, String text) {
	    final Intent intent = new Intent();
	    intent.setAction(Intent.ACTION_SEND);

	    intent.setType("text/plain");

	    List<Intent> targetShareIntents=new ArrayList<Intent>();
	    // Lists the activities that accept a plain-text ACTION_SEND; the query intent itself is
	    // never sent.
	    List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(intent, 0);
	    if(!resInfos.isEmpty())
	    {
	        System.out.println("Have package");
	        for(ResolveInfo resInfo:resInfos)
	        {
	            String packageName = resInfo.activityInfo.packageName;
	            Log.i("Package Name", packageName);

	            // Only offer a fixed set of apps in the chooser
	            if(packageName.contains("com.facebook")||
	               packageName.contains("android.gm")||
	               packageName.contains("mms")||
	               packageName.contains("com.whatsapp")||
	               packageName.contains("com.google.android.apps.plus"))
	            {
	                Intent intent2 = new Intent();
	                // Naming the exact activity makes each chooser entry open that one share
	                // target.
	                intent2.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
	                intent2.setAction(Intent.ACTION_SEND);
	                intent2.setType("text/plain");
	                intent2.putExtra(Intent.EXTRA_TEXT, text);
	                intent2.putExtra(Intent.EXTRA_SUBJECT, subject);
	                intent2.setPackage(packageName);
	                targetShareIntents.add(intent2);
	            }
	        }

	        if(!targetShareIntents.isEmpty())
	        {
	            System.out.println("Have Intent");
	            // The chooser needs one base intent, so the first match is removed and the rest go
	            // in EXTRA_INITIAL_INTENTS: with three matches, one is the base and two are
	            // extras.
	            Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
	            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
	            startActivity(chooserIntent);
	        }
	    }
	}
	
	@Override
	public void onBackPressed() {
		click.start();
		// Goes back to the list screen by starting Sad_lis again, then finishes this screen in
		// both branches.
		Intent i = new Intent(getApplicationContext(), Sad_lis.class);		
		startActivity(i);
		// Tests pos, the index this screen was opened with, not nPos, so next and back do not
		// change whether an ad shows here. Opening at 5 shows one; opening at 6 does not.
		if (pos == 2 || pos == 5 || pos == 8 || pos == 10 || pos == 12 || pos == 15 || pos == 18 || pos == 21 ||
				pos == 24 || pos == 25 || pos == 28 || pos == 30 || pos == 33 || pos == 36 || pos == 38 || pos == 41 ||
				pos == 44 || pos == 47 || pos == 50 || pos == 53 || pos == 56 || pos == 59 || pos == 62 || pos == 63 ||
				pos == 84 || pos == 81 || pos == 79 || pos == 75 || pos == 73 || pos == 70 || pos == 69 || pos == 65 ||
				pos == 88 || pos == 90 || pos == 92 || pos == 96 || pos == 99 || pos == 101 || pos == 104 ||
				pos == 110 || pos == 139 || pos == 135 || pos == 130 || pos == 128 || pos == 122 || pos == 120 ||
				pos == 115 || pos == 111) 
		{
				mInterstitialAd.show();
				finish();
		} else {
			finish();
		}
		
		}
	
	private void requestNewInterstitial() {
		// Called from onCreate and after each close, so a new interstitial load starts after each
		// one is shown.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("amsy2").build();
		mInterstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Same step as the listener's onAdClosed: it asks for another interstitial.
	 */
	public void onAdCloseds() {
		requestNewInterstitial();
	}

	
	@Override
	protected void onDestroy() {
		// Frees the click MediaPlayer created in onCreate.
		click.release();
		super.onDestroy();
	}
}

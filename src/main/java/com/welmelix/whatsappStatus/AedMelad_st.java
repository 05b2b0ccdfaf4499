/*
 * Shows one entry of the status_aed string array, with its title from photo_names_aed, starting at
 * the index given as "pos" in the launching intent. The user can step through entries, copy or
 * share the shown text, and resize it. The next and back handlers share nPos, the shown index, and
 * clickCount, which decides when an interstitial ad appears, while zoom and minmize share
 * textSizeStep. A banner and an interstitial are loaded in onCreate, and the interstitial is
 * requested again after each close. Back press returns to AedMelad_lis and shows the interstitial
 * first for certain starting positions.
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

public class AedMelad_st extends Activity {

	Button back,next ;
	MediaPlayer  click ;
	TextView textView1 ,textView3, title ,details;
	String [] photo_names_aed,status_aed  , shesab ,karebaa,athkarSbah,detail;
	Button button1;
	ImageButton minmize, zoom, home, share ,nextSbah ,previusSbah,nextMasa ,previusMasa;
	/**
	 * Size level last applied by zoom or minmize. It starts at 22, so the first zoom sets
	 * textView1 to 23 and the first minmize sets it to 21.
	 */
	int textSizeStep =22 ;
	int  pos , sizeLimit=10 ;
	LinearLayout linearLayout,linearLayoutzzzZ;
	/**
	 * Index currently shown. It starts equal to pos and only the next and back handlers change it,
	 * while pos keeps the starting index for onBackPressed.
	 */
	int nPos =0 ;
	String maBaedSlah ;
	Intent intent;
	InterstitialAd mInterstitialAd; 
	/**
	 * Counts next and back presses together and is never reset while this activity lives.
	 */
	int clickCount;
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aed_melad_st_activity);

		// Start service via context
			startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));

			mInterstitialAd = new InterstitialAd(this);
			// set the ad unit ID
			mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

			// Load ads into Interstitial Ads
			requestNewInterstitial();
			// Released in onDestroy, which relies on this field being set here.
			click = MediaPlayer.create(this, R.raw.click);

			
			// add ad listener
			mInterstitialAd.setAdListener(new AdListener() {

				@Override
				public void onAdClosed() {     
					requestNewInterstitial();

				}

			});
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
			.build();
			mAdView.loadAd(adRequest);
	

			
			next = (Button) findViewById(R.id.next);
			back=(Button) findViewById(R.id.back);
			status_aed = getResources().getStringArray(R.array.status_aed);
			photo_names_aed = getResources().getStringArray(R.array.photo_names_aed);
			button1 = (Button) findViewById(R.id.button1);
			linearLayout=(LinearLayout)findViewById(R.id.linearLayoutid);
			details= (TextView) findViewById(R.id.details);
			textView1 = (TextView) findViewById(R.id.textView1);
			textView3 = (TextView) findViewById(R.id.textView3);
			title = (TextView) findViewById(R.id.textView2);
			minmize = (ImageButton) findViewById(R.id.minmize);
			share = (ImageButton) findViewById(R.id.share);
			zoom = (ImageButton) findViewById(R.id.zoom);
			home = (ImageButton) findViewById(R.id.home);
			
			
			
			
			intent = getIntent();
			// The caller must pass a valid "pos". The 9999 default is outside both arrays, so
			// status_aed[pos] below would throw.
			pos = intent.getIntExtra("pos",9999);
			// The position label is 1-based: pos 0 with 40 entries shows "1/40".
			textView3.setText(( String.valueOf(pos+1))+"/"+String.valueOf(status_aed.length)); 
			textView1.setText(status_aed[pos]);
			title.setText(photo_names_aed[pos]);
			nPos = pos;

		    
			// Set button click listner
			next.setOnClickListener(new View.OnClickListener() {
				
				
				@Override
				public void onClick(View arg0) {
					Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.btn_style_next);
					next.startAnimation(animation);
				
				// show an interstitial every fifth click
				clickCount++;
                // The listed values are the multiples of 5 from 5 to 120. After two next presses,
                // the third back press brings the count to 5 and shows the ad; past 120 presses
                // neither handler shows one.
                if (clickCount == 5 || clickCount == 10|| clickCount == 15|| clickCount == 20 || clickCount == 25|| clickCount == 30|| clickCount == 35
                        || clickCount == 40|| clickCount == 45|| clickCount == 50 || clickCount == 55|| clickCount == 60|| clickCount == 65
                        || clickCount == 70|| clickCount == 75|| clickCount == 80 || clickCount == 85|| clickCount == 90|| clickCount == 95
                        || clickCount == 100|| clickCount == 105|| clickCount == 110 || clickCount == 115|| clickCount == 120) {
                    mInterstitialAd.show();
                }
				
					// Stops at the last index so status_aed[nPos] stays in range. photo_names_aed
					// uses the same index, so it must be at least as long as status_aed.
					if (nPos< status_aed.length - 1) {
						// At the last entry the press still counts toward clickCount but changes
						// nothing: with 40 entries, nPos 39 stays 39.
						nPos = nPos+1;	
						
							try {
								textView3.setText((String.valueOf(nPos+1))+"/"+String.valueOf(status_aed.length));
								textView1.setText(status_aed[nPos]);
								title.setText(photo_names_aed[nPos]);


									
							} catch (Exception e) {
							}
					} 
				}
			});


			back.setOnClickListener(new View.OnClickListener() {
				
				
				@Override
				public void onClick(View arg0) {
					Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.btn_style_previous);
					back.startAnimation(animation);
					
					clickCount++;
	                if (clickCount == 5 || clickCount == 10|| clickCount == 15|| clickCount == 20 || clickCount == 25|| clickCount == 30|| clickCount == 35
	                        || clickCount == 40|| clickCount == 45|| clickCount == 50 || clickCount == 55|| clickCount == 60|| clickCount == 65
	                        || clickCount == 70|| clickCount == 75|| clickCount == 80 || clickCount == 85|| clickCount == 90|| clickCount == 95
	                        || clickCount == 100|| clickCount == 105|| clickCount == 110 || clickCount == 115|| clickCount == 120) {
	                    mInterstitialAd.show();
	                }
					 // Only nPos 0 blocks the move, since next never raises nPos past length - 1.
					 // At the first entry the press still counts toward clickCount but leaves the
					 // labels alone.
					 if (nPos< status_aed.length && nPos != 0) {
							nPos = nPos-1;	
						
						 try {
							 textView1.setText(status_aed[nPos]);
							 title.setText(photo_names_aed[nPos]);
							 textView3.setText((String.valueOf(nPos+1))+"/"+String.valueOf(status_aed.length));
							} 


						 catch (Exception e) {
						 }
					 }
				}
			});
			button1.setOnClickListener(new View.OnClickListener() {
				@SuppressLint("NewApi")
				@Override
				public void onClick(View arg0) {
					ClipboardManager cm =(ClipboardManager)getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
					// Copies what textView1 currently shows, which is status_aed[nPos].
					cm.setText(textView1.getText());

					Toast.makeText(getApplicationContext()," تم النسخ ",
							Toast.LENGTH_SHORT ).show();
				}
				
			
			});
			

			
			 home.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						
						Intent i = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(i);
					
						
					}
				});
			
			zoom.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// Each case raises textView1 by one, keeps details six below it, and sets
					// textSizeStep to textView1's new size. At 26 no case matches, so 26 is the
					// largest size. Example: step 22 sets 23 and 17.
					switch (textSizeStep) {

					
					  case 20: textView1.setTextSize(21);
					  
					 
					  details.setTextSize(15); textSizeStep = 21;
					  break;
					  case 21:
					  
					  textView1.setTextSize(22);
					  details.setTextSize(16);
					  textSizeStep = 22; break;
					  case 22:
					  
					  textView1.setTextSize(23);
					  details.setTextSize(17);
					  textSizeStep = 23; break;
					  
					 
					  case 23:
					  
					  textView1.setTextSize(24);
					  details.setTextSize(18);
					  textSizeStep = 24; break;
					  case 24:
					  
					  textView1.setTextSize(25);
					  details.setTextSize(19);
					  textSizeStep = 25; break;
					  case 25:
					  
					  textView1.setTextSize(26);
					  details.setTextSize(20);
					  textSizeStep = 26; break;
					
				}
			}
			});
			minmize.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Mirror of zoom, one step down per press. At 20 no case matches, so 20 is the
					// smallest size. Example: step 22 sets textView1 to 21 and details to 15.
					switch (textSizeStep) {
					  case 21:
					  
					  textView1.setTextSize(20);
					 
					  details.setTextSize(14);
					  textSizeStep = 20; break;
					 
					  case 23:
						  
						  textView1.setTextSize(22);
						  
						 
						  details.setTextSize(16);
						  textSizeStep = 22; break;
					  case 22:
					  
					  textView1.setTextSize(21);
					 
					  details.setTextSize(15);
					  textSizeStep = 21; break;
					  
					  case 24:
						  
						  textView1.setTextSize(23);
						  
						 
						  details.setTextSize(17);
						  textSizeStep = 23; break;
						 
						  
						  case 25:
							  
							  textView1.setTextSize(24);
							  
							 
							  details.setTextSize(18);
							  textSizeStep = 24; break;
							 
							  
							  case 26:
								  
								  textView1.setTextSize(25);
								  
								 
								  details.setTextSize(19);
								  textSizeStep = 25; break;
								 

													
					} }
			});
			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
					// Sends the shown text wrapped in double braces and followed by fixed text,
					// with an empty subject.
					shareTxt("", "{{" + textView1.getText().toString()+"}}---   "+"تم النشر بواسطة تطبيق حالات الوتس اب 2015  "+", قم بتحميله عبر الرابط المباشر "
													+" https://play.google.com/store/apps/details?id=com.welmelix.nokat"
							);
				}
			});
		}


/**
 * Asks the package manager for every activity that accepts plain-text ACTION_SEND and keeps those
 * whose package name contains one of the listed substrings. It then opens a chooser limited to
 * explicit intents for them. If nothing is found or nothing matches, no activity is started.
 */
@SuppressLint("NewApi")
public void shareTxt(String str_subject, String str_description) {

List<Intent> targetShareIntents = new ArrayList<Intent>();
Intent shareIntent = new Intent();
shareIntent.setAction(Intent.ACTION_SEND);
shareIntent.setType("text/plain");
List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(
		shareIntent, 0);
if (!resInfos.isEmpty()) {

System.out.println("Have package");
for (ResolveInfo resInfo : resInfos) {
	// Matching is by substring, so any package whose name contains "mms" is kept. One intent is
	// added per matching activity, so a package can appear more than once.
	String packageName = resInfo.activityInfo.packageName;
	Log.i("Package Name", packageName);


	// only offer these apps in the chooser
	if (packageName.contains("com.facebook")
			|| packageName.contains("android.gm") 
			|| packageName.contains("mms") || packageName.contains("com.whatsapp")
			|| packageName.contains("com.google.android.apps.plus")) {

		Intent intent = new Intent();
		// The component names the exact activity found, so its chooser entry opens that activity
		// directly.
		intent.setComponent(new ComponentName(packageName,
				resInfo.activityInfo.name));

		intent.setAction(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, str_description);
		intent.putExtra(Intent.EXTRA_SUBJECT, str_subject);


		intent.setPackage(packageName);
		targetShareIntents.add(intent);
	}
}
if (!targetShareIntents.isEmpty()) {
	System.out.println("Have Intent");

	// The first matching intent becomes the chooser's main target and is removed from the list so
	// it does not repeat among the extra initial intents. With three matches, one is the target
	// and two are extras.
	Intent chooserIntent = Intent
			.createChooser(targetShareIntents.remove(0),
					"Choose app to share");
	chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
			targetShareIntents.toArray(new Parcelable[] {}));
	startActivity(chooserIntent);

}

}

}
/**
 * Opens the list again, shows the interstitial only when the starting index pos is one of the
 * listed values, and finishes either way. The check uses pos, not nPos, so opening at 2 shows the
 * ad even after paging to 3, while opening at 3 and paging to 2 does not.
 */
@Override
public void onBackPressed() {
	
	Intent i = new Intent(getApplicationContext(), AedMelad_lis.class);
		startActivity(i);
		
		if (pos==2 ||pos==5||pos==8||pos==10||pos==12||pos==15||pos==18||pos==21||pos==24||pos==25||pos==28
				||pos==30||pos==33||pos==36||pos==38||pos==41||pos==44||pos==47||pos==50||pos==53||pos==56
				||pos==59||pos==62||pos==63||pos==84||pos==81||pos==79||pos==75||pos==73||pos==70||pos==69
				||pos==65||pos==88||pos==90||pos==92||pos==96||pos==99||pos==101||pos==104||pos==110||pos==139
				||pos==135||pos==130||pos==128||pos==122||pos==120||pos==115||pos==111
				
				
				) {
		mInterstitialAd.show();

		finish();	
		} else {
		
		
		finish();
		}
		
		
}
/**
 * Builds an ad request with a test device id and loads it into mInterstitialAd. It is called from
 * onCreate and after each interstitial closes.
 */
private void requestNewInterstitial() {
	AdRequest adRequest = new AdRequest.Builder()
	.addTestDevice("amsy2")
	.build();
	mInterstitialAd.loadAd(adRequest);
}


public void onAdCloseds(){
	requestNewInterstitial();
}

@Override
protected void onDestroy() {
	// Frees the click sound's player before the activity is torn down.
	click.release();
	super.onDestroy();
}
}

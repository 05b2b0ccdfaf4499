/*
 * Shows one entry at a time from the status_monasbat string array, with the photo_monasbat string
 * at the same index as its heading, starting at the index passed in the launching intent's "pos"
 * extra. The next and back buttons move one shared index, nPos, and update a 1-based counter. Both
 * buttons also add to one shared press count that decides when the interstitial ad appears. The
 * zoom and minimize buttons step both text views' sizes through the textSizeStep state. Other
 * buttons copy the entry, share it to a filtered set of apps, or go home, and every button plays
 * the shared click sound.
 */
package com.welmelix.whatsappStatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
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

public class Monasbat_st extends Activity {
	ImageButton previusSbah, nextSbah,nextMasa,previusMasa,share,zoom,minmize,home;
	String[] shesab, athkarSbah , detail ,photo_monasbat,status_monasbat,photo_names_sad;
	TextView title,textView1,details,textView3 ;
	Button button1,next,back;
	LinearLayout linearLayout,linearLayoutzzzZ; 
	/**
	 * Current size of textView1 in sp, kept between 20 and 26 by the zoom and minimize switches.
	 * After any press, details is sized at textSizeStep minus 6. The starting value of 22 is only
	 * a state label; the views keep their layout sizes until the first press.
	 */
	int textSizeStep = 22;
	Intent intent ;
	MediaPlayer click ;
	/**
	 * Counts next and back presses together, starting at 0, so ads are spaced by total navigation
	 * and not per button.
	 */
	int clickCount ;
	String maBaedSlah;
	int  spareCount = 10;
	/**
	 * Index of the entry now on screen. It starts at pos, and pos itself is never changed
	 * afterwards.
	 */
	int nPos = 0;
	int pos;
	 /**
	  * Single interstitial shared by the navigation listeners and onBackPressed; it is reloaded
	  * after each close.
	  */
	 InterstitialAd mInterstitialAd;
	
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monasbat_st_activity);
		//****************Ads*****************
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		//Mediaclick
		click= MediaPlayer.create(this, R.raw.click);
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		// Loads the first interstitial so that a later show() has an ad ready.
		requestNewInterstitial();
		
		
		//****************Ads*****************
		
		//******************Serves
		startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));
		
		next = (Button) findViewById(R.id.next);
		back =(Button) findViewById(R.id.back);
		
		//*****Ad*****
		  mInterstitialAd.setAdListener(new AdListener() {
		    	// Loads a fresh ad as soon as the shown one closes, so the next show() has one to
		    	// display.
		    	@Override
				public void onAdClosed() {
					// Load the next interstitial.
				
				requestNewInterstitial();
				
				}

				});
		  // Both arrays are read with the same index, so they must line up entry for entry. The
		  // counter and the bounds checks use only status_monasbat's length.
		  status_monasbat = getResources().getStringArray(R.array.status_monasbat);
			photo_monasbat = getResources().getStringArray(R.array.photo_monasbat);
			
			
			
			
			 
		
		 
			
		 
		 button1 =(Button) findViewById(R.id.button1);
		
		 linearLayout= (LinearLayout) findViewById(R.id.linearLayoutid);
		
		 details= (TextView) findViewById(R.id.details);
		
		 textView1 = (TextView) findViewById(R.id.textView1);
		

		textView3 = (TextView) findViewById(R.id.textView3);
		
		title = (TextView) findViewById(R.id.textView2);
		minmize = (ImageButton) findViewById(R.id.minmize);
		share=(ImageButton) findViewById(R.id.share);
		zoom = (ImageButton) findViewById(R.id.zoom);
		home = (ImageButton) findViewById(R.id.home);
		
	         intent = getIntent(); 
	        // Index of the tapped entry, sent by the list screen.
	        pos = intent.getIntExtra("pos", 9999);
	        
	       
	       
	        // The counter is 1-based: pos 0 in a 40-entry array shows "1/40".
	        textView3.setText( String.valueOf(pos+1)+"/"+String.valueOf(status_monasbat.length ));
	       
	        
	        textView1.setText(status_monasbat[pos]);
	        title.setText(photo_monasbat[pos]);
	        nPos=pos;
	        
	             
	        
	        //************Next*************
			 next.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
						 
					Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.btn_style_next);
					next.startAnimation(animation);
					//******click
				
					click.start();
					  clickCount++;
						
						   // show an interstitial on every fifth navigation click
						   if (clickCount==5 || clickCount ==10 || clickCount==15  ||clickCount == 20 ||clickCount == 25
								    || clickCount==30 || clickCount== 35||clickCount== 40||clickCount== 45 ||clickCount==50
								    ||clickCount==55||clickCount==60||clickCount== 65 ||clickCount== 70|| clickCount== 75
								    ||clickCount== 80||clickCount== 85 ||clickCount==90 ||clickCount==95|| clickCount==100
								    ||clickCount==105||clickCount==110|| clickCount== 115||clickCount== 120
								   ){
							   mInterstitialAd.show(); }
					
					// Stops at the last index: with 40 entries, nPos stays at 39 on further
					// presses, although the sound and the press count still advance.
					if (nPos < status_monasbat.length - 1) {
						nPos=nPos+1;
						try {
							textView3.setText(String.valueOf(nPos+1)+"/"+String.valueOf(status_monasbat.length ));
						
							textView1.setText(status_monasbat[nPos]);
							title.setText(photo_monasbat[nPos]);

						} catch (Exception e) {

						}

					}
				}
			});
			 //*****End*****
			 //*********Back**********
			 back.setOnClickListener(new View.OnClickListener() {
				 @Override
				public void onClick(View v) {
						
					 click.start();
					Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.btn_style_previous);
					back.startAnimation(animation);
					//********click
					
					  clickCount++;
					  if (clickCount==5 || clickCount ==10 || clickCount==15  ||clickCount == 20 ||clickCount == 25
							    || clickCount==30 || clickCount== 35||clickCount== 40||clickCount== 45 ||clickCount==50
							    ||clickCount==55||clickCount==60||clickCount== 65 ||clickCount== 70|| clickCount== 75
							    ||clickCount== 80||clickCount== 85 ||clickCount==90 ||clickCount==95|| clickCount==100
							    ||clickCount==105||clickCount==110|| clickCount== 115||clickCount== 120
							   ){
							mInterstitialAd.show(); }
					// nPos never exceeds length-1, so only the nPos != 0 check can stop the move.
					// At index 0 the press changes nothing on screen.
					if (nPos < status_monasbat.length) {
						if (nPos != 0) {
							nPos=nPos-1;
							try {
								textView1.setText(status_monasbat[nPos]);
								title.setText(photo_monasbat[nPos]);
								textView3.setText(String.valueOf(nPos+1)+"/"+String.valueOf(status_monasbat.length ));
								
								
								

							} catch (Exception e) {

							}
						
						
						}
					}
				}
				    

			 });

			 //*******
			 
			 //******Copy*******	
			 button1.setOnClickListener(new View.OnClickListener() {
			        @SuppressWarnings("deprecation")
					@SuppressLint("NewApi")
			        @Override
			        public void onClick(View arg0) {
			        	
			            click.start();
			            // Copies only the entry text in textView1, not the heading, then confirms
			            // with a short toast.
			            ClipboardManager clipboard = (ClipboardManager) getApplicationContext()
			                    .getSystemService(CLIPBOARD_SERVICE);
			            clipboard.setText(textView1.getText());
			            Toast.makeText(getApplicationContext()," تم النسخ ", Toast.LENGTH_SHORT).show();
			        }
			    });
			 //*********End*********
			 home.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Start new scrn
					click.start();
					// Opens MainActivity without finishing this screen, so it stays on the back
					// stack.
					Intent i = new Intent(getApplicationContext(), MainActivity.class);
					startActivity(i);
					
				}
			});	
			 //******zooming*******//
			
			
			zoom.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					click.start();
					// Each press raises both sizes by one step. At 26 no case matches, so the
					// sizes stay as they are. Example: at 22, textView1 becomes 23 and details 17.
					switch(textSizeStep){
					case 20 : 
						textView1.setTextSize(21f);
						details.setTextSize(15f);
						textSizeStep = 21;
						 
						break;
					case 21 :
						
						textView1.setTextSize(22f);
						details.setTextSize(16f);
						textSizeStep = 22;
						
						break;
					case 22 : 
						
						textView1.setTextSize(23f);
						details.setTextSize(17f);
						textSizeStep = 23;
						
						
						break;
					case 23:
						
						textView1.setTextSize(24f);
						details.setTextSize(18f);
						textSizeStep = 24;
						
						
						break;
					case 24 : 
						
						textView1.setTextSize(25f);
						details.setTextSize(19f);
						textSizeStep = 25;
						
						break;
					case 25 :
						
						textView1.setTextSize(26f);
						details.setTextSize(20f);
						textSizeStep = 26;
						break;
					   
					 
					}
					
				}
				
			});	
			
            //*********MINIMIZE*********//
			minmize.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					click.start();
					// This mirrors zoom in reverse. At 20 no case matches, so the sizes stay at
					// the minimum.
					switch(textSizeStep){
					
					case 21 : 
						textView1.setTextSize(20f);
						details.setTextSize(14f);
						textSizeStep = 20;
						break;
					case 23 :
						
						textView1.setTextSize(22f);
						details.setTextSize(16f);
						textSizeStep = 22;
						
						break;
					case 22:
						
						textView1.setTextSize(21f);
						details.setTextSize(15f);
						textSizeStep = 21;
						
						break;
					case 24 : 
						
						textView1.setTextSize(23f);
						details.setTextSize(17f);
						textSizeStep = 23;
						
						
						break;
					case 25 : 
						
						textView1.setTextSize(24f);
						details.setTextSize(18f);
						textSizeStep = 24;
						
						
						break;
					case 26 :
						
						textView1.setTextSize(25f);
						details.setTextSize(19f);
						textSizeStep = 25;
						break;
					   
					 
					}
					
				}
			});
			
			
			
			//*******share*********
			
		share.setOnClickListener(new View.OnClickListener() {
			 
			@Override
				public void onClick(View v) {
					click.start();
					// The subject is empty; the body wraps the entry in double braces and then
					// appends promotional text.
					String TextShare = "";
					String shareBody1 = "{{"+ textView1.getText().toString() +"}}"+"---   "+""+"تم النشر بواسطة تطبيق حالات الوتس اب 2015  ,"+" قم بتحميله عبر الرابط المباشر  "+"https://play.google.com/store/apps/details?id=com.example.statusapp";
					
					shareTxt(TextShare,shareBody1);
				
					
						

				}
			});	
			




		
	}
	
	/**
	 * Finds every activity that accepts ACTION_SEND with text/plain and keeps only those whose
	 * package name contains one of the listed fragments. Each match gets an explicit intent
	 * carrying the text and subject. If nothing is installed or nothing matches, no chooser opens
	 * and nothing is reported to the user.
	 */
	public void shareTxt(String subject,String text ){
		final Intent intent = new Intent(Intent.ACTION_SEND);

		intent.setType("text/plain");
		final PackageManager packageManager = getPackageManager();
		List<ResolveInfo> resInfos = packageManager.queryIntentActivities(intent, 0);
		List<Intent> targetShareIntents=new ArrayList<Intent>();
		if(!resInfos.isEmpty()){
		System.out.println("Have package");
		for (ResolveInfo resInfo : resInfos) {
			String packageName = resInfo.activityInfo.packageName;
			Log.i("Package Name", packageName);
			if(packageName.contains("com.facebook") || packageName.contains("android.gm") || packageName.contains("mms")|| packageName.contains("com.whatsapp") || packageName.contains("com.google.android.apps.plus") ){
				Intent intent2 = new Intent();
				intent2.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
				intent2.setAction(Intent.ACTION_SEND);
				intent2.setType("text/plain");
				intent2.putExtra(Intent.EXTRA_TEXT, text);
				intent2.putExtra(Intent.EXTRA_SUBJECT, subject);
				intent2.setPackage(packageName);
				targetShareIntents.add(intent2);
			}
		}
		if(!targetShareIntents.isEmpty()){
			System.out.println("Have Intent");
			// The first intent becomes the chooser's main target. It is removed from the list so
			// that it is not offered again among EXTRA_INITIAL_INTENTS.
			Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
			startActivity(chooserIntent);
		}
	}
	}
	
	
	/**
	 * Opens the list screen. If the starting index pos, not the current nPos, is one of the listed
	 * values, it also shows the interstitial. Only the show() call depends on that test; finish()
	 * runs on every back press.
	 */
	@Override
	public void onBackPressed() {
		click.start();
		Intent i = new Intent(getApplicationContext(),Monabat_lis.class);
		startActivity(i);
		if(pos==2||pos==5||pos==8||pos==10||pos==12||pos==15||pos==18||pos==21||pos==24||
				 pos==25||pos==28||pos==30||pos==33||pos==36||pos==38||pos==41||pos==44||
				 pos==47||pos==50||pos==53||pos==56||pos==59||
				pos==62||pos==63||pos==84||pos==81||pos==79||pos==75||pos==73||pos==70||pos==69||pos==65||
				 pos==88||pos==90||pos==92||pos==96||pos==99||pos==101||pos==104||pos==110||pos==139||
				 pos==135||pos==130||pos==128||pos==122||pos==120||pos==115||pos==111)
			mInterstitialAd.show();
			finish();
	}

	
	/**
	 * Builds a request marked with a test device ID and loads it into the shared interstitial. It
	 * runs once in onCreate and again after each ad closes.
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


	
	
	
	@Override
	protected void onDestroy() {
		// The player is released here, so pressing any button after this point would use a
		// released player.
		click.release();
		super.onDestroy();
	}
}

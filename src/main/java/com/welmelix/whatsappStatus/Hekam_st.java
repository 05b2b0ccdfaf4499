/*
 * Shows one text entry at a time from the ebber string array, with the matching photoebber entry
 * as its title and a one-based "n/total" counter. It starts at the "pos" extra or at a random
 * index. The next and back buttons move a single shared index, nPos, through both arrays. Taps on
 * either button feed one counter that triggers a full-screen interstitial ad, which is loaded
 * again each time it closes. Other buttons copy the text, step the text size up or down, share the
 * text to a filtered set of apps, or open Hekam_lis, and every button plays the same click sound.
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
import android.os.Handler;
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
import java.util.Random;

public class Hekam_st  extends Activity{
	/**
	 * Index read from the "pos" extra; it is 9999 when the extra is absent.
	 */
	int pos;
	String [] status_eber,status_friday;
	String [] detail;
	/**
	 * Text size step for zoom and minmize, kept between 20 and 26. After each tap textView1 is set
	 * to textSizeStep and details to textSizeStep - 6; for example, 22 gives 22 and 16.
	 */
	int textSizeStep=22;
	int cc=10;
	ImageButton home,zoom,minmize,share,nextMasa,previusMasa,nextSbah,previusSbah;
	Intent intent;
	int random;
	LinearLayout linearLayout,linearLayoutzzzZ;
	Button next,back,button1;
	TextView details,textView1,textView3,title;
	String[] photoeber,karebaa,shesab,photo_names_friday;
	/**
	 * Current index into both status_eber and photoebber, so the text, title and counter stay in
	 * step. The next and back handlers move it by one at a time.
	 */
	int nPos=0;
	String maBaedSlah;
	 /**
	  * One tally for next and back together, so five taps split between the two buttons still
	  * reach an ad point.
	  */
	 int clickCount=0;
	 MediaPlayer click;
	 InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hekam_st_activity);
		// A single player is created here, restarted by every button and by back, and released in
		// onDestroy.
		click =MediaPlayer.create(Hekam_st.this, R.raw.click);
		next=(Button)findViewById(R.id.next);
		back=(Button)findViewById(R.id.back);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
		    Handler handler;
		    handler = new Handler();
		    handler.postDelayed(new Runnable() {

			    @Override
			    public void run() {

			    }}, 5000);
		    intent=getIntent();
			// The interstitial is loaded once now and again from onAdCloseds after every close, so
			// each show after the first uses a freshly requested ad.
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	        requestNewInterstitial();
	        mInterstitialAd.setAdListener(new AdListener() {
			    public void onAdClosed() {
			      onAdCloseds();
			    }
			 });
			status_eber=getResources().getStringArray(R.array.ebber);
			photoeber=getResources().getStringArray(R.array.photoebber);
				Random rand = new Random();
			// nextInt(length) gives 0 to length-1, always a valid index; with 50 entries it is 0
			// to 49, shown as "1/50" to "50/50".
			random = rand.nextInt(status_eber.length);
			linearLayout=(LinearLayout)findViewById(R.id.linearLayoutid);
			details=(TextView)findViewById(R.id.details);
			textView1=(TextView)findViewById(R.id.textView1);
			textView3=(TextView)findViewById(R.id.textView3);
			button1=(Button)findViewById(R.id.button1);
			title=(TextView)findViewById(R.id.textView2);
			minmize=(ImageButton)findViewById(R.id.minmize);
			share=(ImageButton)findViewById(R.id.share);
			zoom=(ImageButton)findViewById(R.id.zoom);
			home=(ImageButton)findViewById(R.id.home);
			intent=getIntent();
			// Reading the extra again here replaces the value stored at the earlier getIntent call
			// with the same intent.
			pos = intent.getIntExtra("pos",9999);
			
				// The daily mode is for the screen opened from the notification, which carries no
				// "pos": it shows a random entry and the next and back taps move on from it.
				if(SessionClass.eberDaily==2000 && pos==9999) {
				    textView1.setText(status_eber[random]);
					title.setText( photoeber[random]);					
					// The stored index is zero-based and the counter adds one; a random value of 4
					// out of 50 entries shows "5/50".
					textView3.setText(String.valueOf(random + 1)+"/"+String.valueOf(status_eber.length));
					nPos=random;

				}
				else {
					
					// In this branch pos is used directly as the array index and as the start of
					// nPos.
					textView3.setText(String.valueOf(pos + 1)+"/"+String.valueOf(status_eber.length));
					textView1.setText(status_eber[pos]);
					title.setText(photoeber[pos]);
					nPos=pos;
				}
			
			next.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.btn_style_next);
					    next.startAnimation(myAnim);
						click.start();	
						// clickCount rises before the ad check, so the fifth tap itself shows the
						// ad. The listed multiples end at 120, so taps after that never match this
						// check.
						clickCount=clickCount+1;
				// show an interstitial on every fifth navigation tap
				if(	clickCount==5||clickCount==10||clickCount==15||clickCount==20||
						clickCount==25||	clickCount==30||	clickCount==35||clickCount==40||	clickCount==45||	
						clickCount==50||	clickCount==55||	clickCount==60||	clickCount==65||clickCount==70||
						clickCount==75||	clickCount==80||	clickCount==85||	clickCount==90||clickCount==95||
						clickCount==100||	clickCount==105||	clickCount==110||	clickCount==115||clickCount==120
						){ mInterstitialAd.show();}

						// On the last entry the tap still counts toward clickCount but the view does
						// not change.
						if(nPos<status_eber.length-1){
							// With 50 entries, nPos 48 becomes 49 and shows "50/50". At 49 the
							// guard fails, so nPos can never pass the last index.
							nPos++;

							try{
								textView3.setText(String.valueOf(nPos+ 1)+"/"+String.valueOf(status_eber.length));
								textView1.setText(status_eber[nPos]);
								title.setText(photoeber[nPos]);
							}
							catch (Exception e){}
					}

					}
				});
			back.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						click.start();
				Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.btn_style_previous);
				back.startAnimation(myAnim);
						// Back taps add to the same clickCount as next taps, so the ad points are
						// shared between the two buttons.
						clickCount=clickCount+1;
				if(	clickCount==5||clickCount==10||clickCount==15||clickCount==20||
						clickCount==25||	clickCount==30||	clickCount==35||clickCount==40||	clickCount==45||	clickCount==50||	clickCount==55||	clickCount==60||	clickCount==65||clickCount==70||
						clickCount==75||	clickCount==80||	clickCount==85||	clickCount==90||clickCount==95||
						clickCount==100||	clickCount==105||	clickCount==110||	clickCount==115||clickCount==120
						){ mInterstitialAd.show();}


						// nPos is always below length here, so only the nPos == 0 check stops
						// backward movement. On the first entry the tap counts toward clickCount
						// and nothing else happens.
						if(nPos<status_eber.length){

							if(nPos==0){}
							else{
								// From 1 this goes to 0 and the counter shows "1/50". The nPos==0
								// branch keeps it from going negative.
								nPos--;
								try{
									textView1.setText(status_eber[nPos]);
									title.setText(photoeber[nPos]);
									textView3.setText(String.valueOf(nPos+ 1)+"/"+String.valueOf(status_eber.length));
								}
								catch (Exception e){}
							}
					}

					}
				});
		
			
			button1.setOnClickListener(new View.OnClickListener() {
				@SuppressLint("NewApi") public void onClick(View arg0) {
					click.start();
					// Only the body text in textView1 goes to the clipboard; the title is not
					// copied. A short toast then confirms the copy.
					ClipboardManager cm = (ClipboardManager) getApplicationContext().getSystemService(
								getApplicationContext().CLIPBOARD_SERVICE);
						cm.setText(textView1.getText());	
					Toast.makeText(getApplicationContext()," تم النسخ ", Toast.LENGTH_SHORT).show();
				}
				});
			
			
			
			
			home.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					click.start();
					// Hekam_lis is started on top of this screen; this activity is not finished
					// here.
					Intent i = new Intent (getApplicationContext(), Hekam_lis.class);
					startActivity(i);
				}
				});
			
			
			zoom.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					click.start();
					// Each tap raises both sizes by one step until step 26; for example, 25 sets
					// 26 and 20. At 26 no case matches, so the tap only plays the click.
					switch(textSizeStep)
					{ case 20:textView1.setTextSize(21.0f);details.setTextSize(15.0f);textSizeStep=21;
					break;
					  case 21:textView1.setTextSize(22.0f);details.setTextSize(16.0f);textSizeStep=22;					
					break;
					  case 22:textView1.setTextSize(23.0f);details.setTextSize(17.0f);textSizeStep=23;
					  break;
					  case 23:textView1.setTextSize(24.0f);details.setTextSize(18.0f);textSizeStep=24;
					  break;
					  case 24:textView1.setTextSize(25.0f);details.setTextSize(19.0f);textSizeStep=25;
					  break;
					  case 25:textView1.setTextSize(26.0f);details.setTextSize(20.0f);textSizeStep=26;
					  break;
					}					
				}
				});
			
			
			
			minmize.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					click.start();
					
					// Case order does not matter because the switch matches by value. 26 down to
					// 21 each drop by one, and 21 sets 20 and 14. At 20 no case matches, so the
					// size stops there.
					switch(textSizeStep)
					{case 21:
							textView1.setTextSize(20.0f);details.setTextSize(14.0f);textSizeStep=20;
						break;
					  case 23:textView1.setTextSize(22.0f);details.setTextSize(16.0f);textSizeStep=22;
					  break;
					  case 22:
						  textView1.setTextSize(21.0f);details.setTextSize(15.0f);textSizeStep=21;
					  break;
					  case 24:textView1.setTextSize(23.0f);details.setTextSize(17.0f);textSizeStep=23;
					  break;
					  case 25:textView1.setTextSize(24.0f);details.setTextSize(18.0f);textSizeStep=24;
					  break;
					  case 26:textView1.setTextSize(25.0f);details.setTextSize(19.0f);textSizeStep=25;
					  break;
					}
				}
				});

			share.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					click.start();
					// The shared text is textView1's content in double braces followed by a fixed
					// promotional line and store link; the subject is empty.
					shareTxt("","{{"+textView1.getText().toString()+"}}---   تم النشر بواسطة تطبيق  اجمل الحكم والعبارات"
							+ " , قم بتحميله عبر الرابط المباشر"+"  "+ "https://play.google.com/store/apps/details?id=com.welmelix.hekam");	
				}});
	}
	
	/**
	 * Builds a plain-text ACTION_SEND query and keeps only the receiving activities whose package
	 * name contains one of the listed substrings. It then shows one chooser of those. If the query
	 * or the filter finds nothing, no chooser opens and the tap has no effect.
	 */
	public void shareTxt(String subject, String text)
		{
		    final Intent intent = new Intent();
		    intent.setAction(Intent.ACTION_SEND);
		    intent.setType("text/plain");
		    
		    // apps that can receive plain text shares
		    List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(intent, 0);

		    if(!resInfos.isEmpty()) {
		    System.out.println("Have package");
		    List<Intent> targetShareIntents = new ArrayList<Intent>();
		    for(ResolveInfo resInfo : resInfos)
		    {
		        String packageName = resInfo.activityInfo.packageName;           
		        Log.i("Package Name", packageName);
		        // Matching uses contains, so any package whose name includes one of these
		        // substrings anywhere is kept, not just exact names.
		        if(packageName.contains("com.facebook") || packageName.contains("android.gm") || packageName.contains("mms")
		        		|| packageName.contains ("com.whatsapp")
		        		|| packageName.contains ("com.google.android.apps.plus")) {
		            Intent intent1 = new Intent();
		            // Each kept intent names its exact activity, so the chooser entry opens that
		            // activity and not a further picker.
		            intent1.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
		            intent1.setAction(Intent.ACTION_SEND);
		            intent1.setType("text/plain");
		            intent1.putExtra(Intent.EXTRA_TEXT, text);
		            intent1.putExtra(Intent.EXTRA_SUBJECT, subject);
		            intent1.setPackage(packageName);
		            targetShareIntents.add(intent1);
		       }
		    }
		    if (!targetShareIntents.isEmpty()) {
		        System.out.println("Have Intent");
		        // The first match becomes the chooser's main intent and the rest go in as extra
		        // initial intents; three matches give one main entry plus two extras, all shown
		        // together.
		        Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
		        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[] {}));
		        startActivity(chooserIntent);
		    }

		}

		}

	/**
	 * super.onBackPressed is not called; finish() closes this screen after the click and the
	 * interstitial show call.
	 */
	public void onBackPressed() {
		
		click.start();
		
	mInterstitialAd.show();
    
    finish();
    	

	}
	/**
	 * Loads a new ad into the shared mInterstitialAd; it is called once from onCreate and again
	 * after every close.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("amsy2")
				.build();

		mInterstitialAd.loadAd(adRequest);
	  }
	  public void onAdCloseds() {
	    requestNewInterstitial();
	    
	  }
	  

	@Override
	protected void onDestroy() {
		// The click player is released before the activity is torn down, so no button may start it
		// after this point.
		click.release();
		super.onDestroy();
	}
}

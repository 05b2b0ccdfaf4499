/*
 * Shows one entry at a time from the status_love string array, with its title from
 * photo_names_love, starting at the index passed in the "pos" extra and moving with the next and
 * back buttons. All buttons play the shared click sound. Next and back share clickCount, which
 * decides when an interstitial ad appears, while zoom and minimize step the text size through the
 * shared textSizeStep. The copy button puts the shown text on the clipboard, and share sends it
 * through shareTxt. Pressing back opens Hob_lis, may show the interstitial for some starting
 * indexes, and then finishes this screen.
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

public class HOB_st extends Activity {
	String[] status ;
	 String []photo_names ;
	ImageButton minmize,share,zoom ;
	Button next ;
	Button back ;
	TextView title,textView3,details;
	LinearLayout linearLayout,linearLayoutzzzZ ;
	String []shesab ;
	MediaPlayer click ; 
	ImageButton nextSbah , previusSbah,nextMasa ,previusMasa,home;
	Button button1;
	String maBaedSlah ;
	TextView textView1 ;
	Intent intent ;
	String[]  detail ;
	/**
	 * Index received from the caller; it sets the first entry shown and the back-press ad check,
	 * and next or back clicks do not change it.
	 */
	int pos ;
	
	/**
	 * Counts next and back clicks together, so three next clicks and two back clicks reach 5 and
	 * show an ad.
	 */
	int clickCount;
	InterstitialAd mInterstitialAd;



	 /**
	  * Current zoom step, from 20 to 26; after any zoom or minimize click textView1 is set to this
	  * many sp and details to six less.
	  */
	 int textSizeStep = 22;
	 int cc= 10 ;
	 String[] athkarSbah;
	 String[] karebaa;
	 /**
	  * Index of the entry on screen; next and back keep it within 0 to status.length - 1.
	  */
	 int nPos=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hob_st_activity);
		startService(new Intent(getBaseContext(), ServiceTasbeh_tab3.class));
		// Create the interstitial.
		     mInterstitialAd = new InterstitialAd(this);
		     mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		     
		      // Create ad request.
		     requestNewInterstitial();
		     click = MediaPlayer.create(this,R.raw.click);
		     next = (Button) findViewById(R.id.next);
		 	back = (Button) findViewById(R.id.back);
		 	
	     // Loads a new ad each time the interstitial is closed, so a later show() call has a
	     // loaded ad.
	     mInterstitialAd.setAdListener(new AdListener() {
	          @Override
	          public void onAdClosed() {
	            requestNewInterstitial();
	          }
	     });
		
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		  	   mAdView.loadAd(adRequest);	
		     status= getResources().getStringArray(R.array.status_love);
			 photo_names = getResources().getStringArray(R.array.photo_names_love);
			 button1= (Button) findViewById(R.id.button1);
			 linearLayout = (LinearLayout) findViewById(R.id.linearLayoutid);
			 details = (TextView) findViewById(R.id.details);
		      textView1 = (TextView) findViewById(R.id.textView1);
			 title = (TextView) findViewById(R.id.textView2);
			 textView3=(TextView) findViewById(R.id.textView3);
			 
			 minmize = (ImageButton) findViewById(R.id.minmize);
		      share= (ImageButton) findViewById(R.id.share);
		      zoom = (ImageButton) findViewById(R.id.zoom);
		      
		    home = (ImageButton) findViewById(R.id.home) ;
		  intent = getIntent() ;
		 // The list screen passes the tapped row index as "pos"; 9999 is used only when the extra
		 // is missing.
		 pos = intent.getIntExtra("pos", 9999);
		 // The counter is 1-based, so index 0 of a 40-entry array shows "1/40".
		 textView3.setText(String.valueOf(pos+1)+"/"+String.valueOf(status.length));
		 nPos= pos ;
	     next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.btn_style_next);
				next.startAnimation(animation);
	 		    click.start();
	 		    clickCount ++ ;
	 		 // Shows the interstitial on every fifth click from 5 to 120; after 120 clicks no more
	 		 // ads appear from these buttons.
	 		 if (clickCount==5|| clickCount==10 ||  clickCount==15 || clickCount==20 || clickCount==25 || clickCount==30 || clickCount==35 || clickCount==40  || clickCount==45 || clickCount==50 || clickCount==55 || clickCount==60 || clickCount==65 || clickCount==70  || clickCount==75 || clickCount==80 || clickCount==85 || clickCount==90 || clickCount==95 || clickCount==100 || clickCount==105 || clickCount==110   || clickCount==115 || clickCount==120  ){mInterstitialAd.show();}	
	 		// Advances only while a later entry exists, so at the last entry the click still plays
	 		// the sound and counts toward an ad but nothing changes.
	 		if(nPos < (status.length - 1)){
	 		 nPos++ ;	    
				try{
					textView3.setText(String.valueOf(nPos+1)+"/"+String.valueOf(status.length));
					textView1.setText(status[nPos]);
						 title.setText(photo_names[nPos]);
	 		}
        catch(Exception e){} 			
				}

			}
		});
		     back.setOnClickListener(new View.OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {   
    				click.start();
    				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.btn_style_previous);
    			    back.startAnimation(animation);
    				clickCount ++ ;
     	     		 if (clickCount==5 || clickCount==10 ||  clickCount==15 || clickCount==20 || clickCount==25 || clickCount==30 || clickCount==35 || clickCount==40  || clickCount==45 || clickCount==50 || clickCount==55 || clickCount==60 || clickCount==65 || clickCount==70  || clickCount==75 || clickCount==80 || clickCount==85 || clickCount==90 || clickCount==95 || clickCount==100 || clickCount==105 || clickCount==110   || clickCount==115 || clickCount==120 ){mInterstitialAd.show();}	
           	     		 
           	     		 // Steps back only when the shown entry is not the first; at index 0 the
           	     		 // click still counts toward an ad.
           	     		 if(nPos < status.length){  
           	     		if(nPos !=0){
           	     			nPos-- ; 	
           	     			try {   		    		   
           		     			textView1.setText(status[nPos]);
           		     			title.setText(photo_names[nPos]);
           		     			textView3.setText(String.valueOf(nPos+1)+"/"+String.valueOf(status.length));	            
                           		} 
                           	catch(Exception e){}
           					}
           	     		}
			}

			
		});
     
  		 
  		button1.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				click.start();
				 // Copies the text now in textView1, whichever entry next or back last showed, and
				 // a short toast confirms the copy.
				 ClipboardManager cm  = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE) ;
				 cm.setText(textView1.getText());
				    Toast.makeText(getApplicationContext(), " تم النسخ ",Toast.LENGTH_SHORT).show();
				  
				
			}
		});
     
   
		
		
		  // Shows the starting entry; status and photo_names are read with the same index, so both
		  // arrays must be the same length.
		  textView1.setText(status[pos]);
               title.setText(photo_names[pos]);
               

             home.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					click.start();
					Intent i=new Intent(getApplicationContext(), MainActivity.class);
					startActivity(i);
					
				}
			}) ;

             zoom.setOnClickListener(new View.OnClickListener() {
  				
  				@Override
  				public void onClick(View v) {
  					click.start();
  					
  					 // Moves one step up, for example from 22 to 23, giving textView1 23 sp and
  					 // details 17 sp; at 26 no case matches, so the size stays as it is.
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
                          }
				}
			});
             
             minmize.setOnClickListener(new View.OnClickListener() {
 				
 				@Override
 				public void onClick(View v) {
 					click.start();
 					// Moves one step down, for example from 22 to 21, giving textView1 21 sp and
 					// details 15 sp; at 20 no case matches, so the size stays as it is.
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
                       	 textSizeStep =24;
                            break;
                            
                        case 26:
                       	 textView1.setTextSize(25);
                       	
                       	 details.setTextSize(19);
                       	 textSizeStep =25;
                            break;
                        }
				}
			});
             share.setOnClickListener(new View.OnClickListener() {
    				
    				@Override
    				public void onClick(View v) {
    					click.start();
    					// Wraps the shown text in double braces and adds a fixed trailing note;
    					// the subject is empty.
    					shareTxt("","{{"+textView1.getText().toString()+"}}---   تم النشر بواسطة تطبيق حالات الوتس اب 2015  , قم بتحميله عبر الرابط المباشر  "+"https://play.google.com/store/apps/details?id=com.welmelix.nokat");
    					
    				}
    			});
	}
	
	/**
	 * Builds a share chooser that offers only the text/plain send targets whose package names
	 * match a fixed set of substrings. If no app matches, or no app handles the send action at
	 * all, nothing is started.
	 */
	public void shareTxt(String subject, String text) {
        List<Intent> targetShareIntents=new ArrayList<Intent>();
        Intent shareIntent=new Intent();
        shareIntent. setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        List<ResolveInfo> resInfos=getPackageManager().queryIntentActivities(shareIntent, 0);
        if(!resInfos.isEmpty()){
            System.out.println("Have package");
            for(ResolveInfo resInfo : resInfos){
                String packageName=resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);
                // A match on a substring also accepts any package whose name only contains that
                // text, so more than one app can pass one test.
                if(packageName.contains("com.facebook") || packageName.contains("android.gm") || packageName.contains("mms") || packageName.contains("com.whatsapp") || packageName.contains("com.google.android.apps.plus")){            
                    Intent intent2=new Intent();
                    // Each target intent names its exact activity, so the chooser opens that
                    // activity and does not resolve the send action again.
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
                // The chooser needs one main intent, so the first match is taken out of the list
                // to fill that role; the rest are added as extra initial choices, and each
                // matching target appears once.
                Intent chooserIntent=Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable []{}));
                startActivity(chooserIntent);

            }
        }
	}

		public void onBackPressed() {
				click.start();
				Intent i=new Intent(getApplicationContext(), Hob_lis.class);
				startActivity(i);
				
				// Checks the starting index pos, not the entry being shown, so moving with next or
				// back does not change whether this ad appears.
				if (pos == 2|| pos==5 ||  pos==8 || pos==10 || pos==12 || pos==15 || pos==18 || pos==21 || pos==24   || pos==25 || pos==28 || pos==30 || pos==33 || pos==36 || pos==38 || pos==41 || pos== 44 || pos== 47 || pos== 50 || pos== 53 || pos== 56 ||  pos== 59 || pos== 62 || pos== 63 ||  pos==84 ||  pos==81 || pos==79 ||  pos==75 ||  pos==73 ||  pos==70 ||  pos==69  ||  pos==65 || pos== 88 || pos==90 || pos==92   || pos==96 || pos==99 || pos==101 || pos==104 || pos==110 || pos==139 || pos==135 || pos==130  || pos==128 || pos==122   || pos==120 || pos==115   || pos==111)
				{mInterstitialAd.show();finish();}else {finish();}
				
				
		        }

		/**
		 * Builds an ad request that lists a test device, then loads it into the shared
		 * interstitial; it runs at start and after each close.
		 */
		private void requestNewInterstitial() {
		     AdRequest adRequest = new AdRequest.Builder()
		             .addTestDevice("YOUR_TEST_DEVICE_ID")
		     .build();
		     mInterstitialAd.loadAd(adRequest);
		   }

		 public void onAdCloseds() {
		     requestNewInterstitial();
		   }

		@Override
		protected void onDestroy() {
			// Frees the click sound player before the activity is torn down; no click handler can
			// run after this.
			click.release();
			super.onDestroy();
		}
}

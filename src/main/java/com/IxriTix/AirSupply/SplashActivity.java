/*
 * Shows the splash screen. It hides the title bar, starts the StartApp SDK, shows its interstitial
 * and slider ads, requests one native ad, loads an animated image into the layout, and waits for
 * the skip button. The native ad request is asynchronous: nativeAdListener stores the first
 * returned ad in nativeAd and fills imgFreeApp and txtFreeApp. freeAppClick forwards clicks only
 * after that has happened. Tapping skip opens DroidWebViewActivity.
 */
package com.IxriTix.AirSupply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import java.util.ArrayList;

public class SplashActivity extends Activity implements OnClickListener {

	private Button lyrics;
	private StartAppAd startAppAd = new StartAppAd(this);
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	private NativeAdDetails nativeAd = null;
	private ImageView imgFreeApp = null;
	private TextView txtFreeApp = null;	
	
	
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must run before setContentView; calling it after content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  //Removing Title Bar
		setContentView(R.layout.splashscreen);


		//StartApp Account ID and Dev ID
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
		startAppAd.showAd();
		startAppAd.loadAd();
		StartAppAd.showSlider(this);


		/*Start App native ad below*/
		
		imgFreeApp = (ImageView) findViewById(R.id.imgFreeApp);
		txtFreeApp = (TextView) findViewById(R.id.txtFreeApp);
		// The placeholder text is set only if the view exists in this layout. The listener below
		// makes the same null checks.
		if (txtFreeApp != null) {
			txtFreeApp.setText("Loading Native Ad...");
		}
		// Requests a single ad whose bitmap the SDK downloads at 150x150, so onReceiveAd can read
		// getImageBitmap directly.
		startAppNativeAd.loadAd(new NativeAdPreferences()
		.setAdsNumber(1)
		.setAutoBitmapDownload(true)
		.setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150), nativeAdListener);		
		
		
		
		
		
		//Button to advance to other pages
        lyrics = (Button) findViewById(R.id.skip);

        //OnClickListener
        lyrics.setOnClickListener(this);
        
        ImageView gif = (ImageView) findViewById(R.id.imageView1);
        // Ion fetches the image over the network asynchronously and puts it into the ImageView
        // when it is done.
        Ion.with(gif).load("http://media.example/loading.gif");
        
	}
	

	/*Start App Native ad below*/
	public void freeAppClick(View view) {
		// Does nothing until onReceiveAd has stored an ad, so taps while loading or after a failed
		// load are ignored.
		if (nativeAd != null) {
			nativeAd.sendClick(this);
		}
	}
	
	private AdEventListener nativeAdListener = new AdEventListener() {
	    @Override
	    public void onReceiveAd(Ad ad) {
	    	
	      	ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds(); // get NativeAds list
            // An empty list leaves nativeAd unchanged, which is null on the first load, so the
            // block below is skipped.
            if (nativeAdsList.size() > 0) {
                nativeAd = nativeAdsList.get(0);
            }
			
			
            // The impression is sent even when the image or text view is missing.
            if (nativeAd != null) {
				// Send impression
				nativeAd.sendImpression(SplashActivity.this);
				
				// Use the nativeAd Elements
				// Image
				if (imgFreeApp != null && txtFreeApp != null ) {
					// The views are enabled only here. Until an ad arrives, they keep the state
					// the layout gives them.
					imgFreeApp.setEnabled(true);
					txtFreeApp.setEnabled(true);
					imgFreeApp.setImageBitmap(nativeAd.getImageBitmap());
					// Title
					txtFreeApp.setText(nativeAd.getTitle());
				}
            }
	    
	    
	    }
	    
	    
	    @Override
	    public void onFailedToReceiveAd(Ad ad) {
	    	if (txtFreeApp != null) {
	    		txtFreeApp.setText("Error while loading Native Ad");
	    	}
	    }	

	};
	

	@Override
    public void onClick(View v) {
    Intent intent;
       switch(v.getId()){
                                  
           case R.id.skip:
        // Only the skip id is handled. This activity is not finished, so pressing Back from the
        // web view returns to the splash screen.
        intent = new Intent(this, DroidWebViewActivity.class);
        startActivity(intent);
        break;  
                
       }   

    }


 
}

package com.MireVan.BestUAVsFree;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaActivity;

public class BestUAVsFree extends CordovaActivity 
{
	/* ******************************************************************
	 *     CUSTOM CODE FOR ADS										  *
	 ****************************************************************** */
	private static final String AdMob_Ad_Unit = "ca-app-pub-0000000000000000/0000000000";
	private static final String MY_INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

	private AdView adView = null;
	private InterstitialAd mInterstitialAd;
	/**
	 * When false, no ad objects are created and adView stays null. The null checks in the
	 * lifecycle methods rely on this.
	 */
	private static boolean enableAds = true;
	
	private int tickCounter = 0;
	/**
	 * Set true in onCreate and onResume and false in onPause and onDestroy; the timer reads it on
	 * every tick.
	 */
	private boolean mIsInForegroundMode;
	private CountDownTimer mCountDownTimer;
	private boolean mInterstitialFailed;
	/* *******************************************************************      
	 *     CUSTOM CODE FOR ADS											*
	 ****************************************************************** */
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // init() must come before the ad setup below, because setupBannerAd adds the banner to
        // root.
        super.init();
        super.loadUrl(Config.getStartUrl()+"#");
        
        /* ******************************************************************
    	 *     CUSTOM CODE FOR ADS										  *
    	 ****************************************************************** */
        if (BestUAVsFree.enableAds)
        {
        	setupBannerAd();
        	setupInterstitialAd();
        }
        
        mIsInForegroundMode = true;        
        /* ******************************************************************
    	 *     END OF CUSTOM CODE FOR ADS								  *
    	 ****************************************************************** */
    }
    
	/** 
	 *  Called this function within onCreate
	 */
	public void setupInterstitialAd()
	{
		Log.d("sss", "setupInterstitialAd");
		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(MY_INTERSTITIAL_UNIT_ID);
		AdListener listener = new AdListener() 
		{
			@Override
			public void onAdLoaded() 
			{
				Log.d("sss", "onAdLoaded");

			}
			// Loads again on the next tick.
			@Override
			public void onAdFailedToLoad(int errorcode)
			{
				mInterstitialFailed = true;
			}
			// Loads a new interstitial after each close. Until it loads, isLoaded() is false and
			// scheduled shows are skipped.
			@Override
			public void onAdClosed() 
			{				
				// Create ad request.
				AdRequest adRequest = new AdRequest.Builder().build();
				// Begin loading your interstitial.
				mInterstitialAd.loadAd(adRequest);
			}

		};
		mInterstitialAd.setAdListener(listener);
		
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		mInterstitialAd.loadAd(adRequest);
		
		// start timer to show ads only when app is in foreground
		startShowInterstitialTimer();
	}
	
    private void startShowInterstitialTimer()
    {
    	// Once a tick has been counted, further calls do not start a second timer.
    	if (tickCounter ==0)
    	{
    		// Runs for 360,000,000 ms (100 hours) with a tick every 60,000 ms, so each tick is one
    		// minute after the timer starts.
    		mCountDownTimer = new CountDownTimer(360000000, 60000) 
    		{
    			public void onTick(long millisUntilFinished) 
    			{
    				if ( mIsInForegroundMode == true )
    					Log.d("sss", "foregrounddddddddddddddddddddddddddddd");
    				else
    				{
    					Log.d("sss", "backgroundddddddddddddddddddddddddddddddddd");
    				}
    				// Counts every tick, even in the background, so the schedule follows minutes
    				// since start rather than minutes in view.
    				tickCounter++;
    				Log.d("sss", "tickCounter "+tickCounter);
    				if (mInterstitialFailed)
    				{
    					mInterstitialFailed = false;
    					mInterstitialAd.loadAd(new AdRequest.Builder().build());
    				}
    				// Shows only in the foreground with a loaded ad, at minute 2 and then every
    				// fourth minute (4, 8, 12, ...). A due minute spent in the background is
    				// skipped, not delayed.
    				if ((mIsInForegroundMode == true) && (mInterstitialAd != null) && (mInterstitialAd.isLoaded()) && ((tickCounter == 2) || (tickCounter%4 == 0) ))
    				{
    					mInterstitialAd.show();
    					Log.d("sss", "mInterstitialAd.show()");
    				}
    					
    			}

    			public void onFinish() {
    			}
    		};
    		mCountDownTimer.start();
    	}  
    }
    
    @Override
    public void onResume() 
    {
        super.onResume();
        /* ******************************************************************
         *     CUSTOM CODE FOR ADS										  *
         ****************************************************************** */
        if (adView != null)
        	adView.resume();  
        /* ******************************************************************
         *     END OF CUSTOM CODE FOR ADS								  *
         ****************************************************************** */
        
        // This app is in foreground mode, enable interstitial ad
        mIsInForegroundMode = true;
    }
    
    /**
     * Called when the system is about to start resuming a previous activity.
     */
    @Override
    public void onPause() 
    {    	 
        // Disable interstitial ad if pause is called.
        mIsInForegroundMode = false;
         
        /* ******************************************************************
         *     CUSTOM CODE FOR ADS										  *
         ****************************************************************** */
        if (adView != null)
        	adView.pause();
        /* ******************************************************************
         *     END OF CUSTOM CODE FOR ADS								  *
         ****************************************************************** */
        super.onPause();
    }
    
    @Override
    public void onDestroy() 
    {
        // Destroy banner ad.
        /* ******************************************************************
         *     CUSTOM CODE FOR ADS										  *
         ****************************************************************** */
    	if (adView != null) 
    		adView.destroy();
    	if (mCountDownTimer != null)
    		mCountDownTimer.cancel();
        /* ******************************************************************
         *     END OF CUSTOM CODE FOR ADS								  *
         ****************************************************************** */
        mIsInForegroundMode = false;    
        super.onDestroy();
    }
    
    /**
     *  Called this function within onCreate
     */
    public void setupBannerAd() 
    {
		adView = new AdView(this);
		adView.setAdUnitId(AdMob_Ad_Unit);
		adView.setAdSize(AdSize.SMART_BANNER);
		// Adds the banner to the Cordova root layout, so root must already exist.
		root.addView(adView);
		// Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        
        // The listener is attached after loadAd, and both handlers are empty, so banner load
        // results are ignored.
        AdListener listener = new AdListener() {
        	@Override
        	public void onAdLoaded() 
        	{
        	}
        	
        	@Override
        	public void onAdFailedToLoad(int errorCode) 
        	{                
        	}
        };
        adView.setAdListener(listener);
    }
    /* ******************************************************************      
     *     END OF CUSTOM CODE FOR ADS										*
     ****************************************************************** */
				
				
}

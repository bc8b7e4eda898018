// Stand-in for Google's ads SDK (not served here): loads later on the main looper; show() opens a
// full-screen Dialog with the word "Ad", and closing it calls onAdClosed().
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd
{
	private final Context context;
	private AdListener adListener = new AdListener();
	private boolean loaded;

	public InterstitialAd(Context context)
	{
		this.context = context;
	}

	/**
	 * Ignored here, unlike the SDK.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest)
	{
		// Loading always succeeds on a later main-looper turn, and onAdFailedToLoad is never
		// called, unlike the SDK.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				loaded = true;
				adListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		loaded = false;
		TextView word = new TextView(context);
		word.setText("Ad");
		word.setTextSize(48);
		word.setTextColor(Color.WHITE);
		word.setBackgroundColor(Color.DKGRAY);
		word.setGravity(Gravity.CENTER);
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(word);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			public void onDismiss(DialogInterface dialog)
			{
				adListener.onAdClosed();
			}
		});
		dialog.show();
	}
}

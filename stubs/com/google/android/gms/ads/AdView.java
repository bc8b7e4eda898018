// Stand-in for Google's ads SDK (not served here): a banner whose "ad" is a plain blue placeholder,
// answered later on the main looper; paused it waits for resume, destroyed it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View
{
	private AdSize adSize;
	private AdListener adListener = new AdListener();
	private boolean pending, paused, destroyed;

	private final Runnable answer = new Runnable()
	{
		public void run()
		{
			if (!pending || paused || destroyed)
				return;
			pending = false;
			setBackgroundColor(Color.BLUE);
			adListener.onAdLoaded();
		}
	};

	public AdView(Context context)
	{
		super(context);
	}

	/**
	 * Ignored here, unlike the SDK.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdSize(AdSize adSize)
	{
		this.adSize = adSize;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest)
	{
		pending = true;
		// Always answers with the placeholder and never calls onAdFailedToLoad, unlike the SDK's
		// network request.
		post(answer);
	}

	public void pause()
	{
		paused = true;
	}

	public void resume()
	{
		paused = false;
		post(answer);
	}

	public void destroy()
	{
		destroyed = true;
		setBackground(null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
	}
}

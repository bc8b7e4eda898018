// Stand-in for Google's ads SDK (not served here): the listener base class, whose handlers do nothing.
package com.google.android.gms.ads;

public class AdListener
{
	public void onAdLoaded()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}

	public void onAdClosed()
	{
	}
}

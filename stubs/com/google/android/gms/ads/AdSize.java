// Stand-in for Google's ads SDK (not served here): a banner as wide as the screen, heightDp high.
package com.google.android.gms.ads;

public class AdSize
{
	/**
	 * Fixed at 50 dp here; the SDK's smart banner picks 32, 50 or 90 dp from the screen height.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	AdSize(int heightDp)
	{
		this.heightDp = heightDp;
	}
}

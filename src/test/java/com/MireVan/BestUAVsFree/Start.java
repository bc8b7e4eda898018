/*
 * Output comes from ShadowLog and println while the loop lets one main-looper minute pass on each
 * pass. A showing dialog is the only sign of an interstitial, and dismissing it reaches the
 * activity through the ad's close listener.
 */
package com.MireVan.BestUAVsFree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, kept out of the test run: does the host's part. Launches BestUAVsFree, prints its log,
 * the URL that its web view loaded and the views in root, then lets -Dminutes (default 5) simulated
 * minutes pass, closing each interstitial that shows, as the user would.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		ShadowLog.stream = System.out;
		BestUAVsFree app = Robolectric.buildActivity(BestUAVsFree.class).setup().get();
		WebView webView = app.findViewById(100);
		System.out.println("Loaded URL: " + shadowOf(webView).getLastLoadedUrl());
		ViewGroup root = (ViewGroup) webView.getParent();
		for (int i = 0; i < root.getChildCount(); i++)
		{
			View view = root.getChildAt(i);
			System.out.println("root[" + i + "]: " + view.getClass().getName() + ", " + view.getMeasuredHeight() + " px high");
		}
		// Integer.getInteger reads the system property on every pass and falls back to 5 when it
		// is absent or not a number.
		for (int minute = 1; minute <= Integer.getInteger("minutes", 5); minute++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
			Dialog ad = ShadowDialog.getLatestDialog();
			// Checking isShowing skips a dialog that was already dismissed in an earlier minute.
			if (ad != null && ad.isShowing())
			{
				System.out.println("Minute " + minute + ": interstitial shown; the user closes it");
				ad.dismiss();
			}
		}
	}
}

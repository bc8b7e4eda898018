/*
 * Tests drive BestUAVsFree under Robolectric, advancing the main looper a minute at a time to
 * check the loaded page, where the banner sits below the web view and when interstitials show. The
 * web view is found by id and the banner as its sibling, and minuteShowsAd is the clock that all
 * timing tests share.
 */
package com.MireVan.BestUAVsFree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BestUAVsFreeTest
{
	/**
	 * JUnit creates a new instance for each test, so every test starts from a freshly created,
	 * started and resumed activity.
	 */
	private final ActivityController<BestUAVsFree> app = Robolectric.buildActivity(BestUAVsFree.class).setup();

	// Cordova gives its web view the id 100.
	private View webView()
	{
		return app.get().findViewById(100);
	}

	private View banner()
	{
		// Assumes the banner is the second child of the web view's parent.
		return ((ViewGroup) webView().getParent()).getChildAt(1);
	}

	// Lets one minute pass; true when an interstitial is showing then.
	private boolean minuteShowsAd()
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		// The latest dialog may be one that was already dismissed, so isShowing decides.
		Dialog ad = ShadowDialog.getLatestDialog();
		return ad != null && ad.isShowing();
	}

	@Test
	public void startLoadsConfiguredPageWithHash()
	{
		assertEquals("file:///android_asset/www/index.html#", shadowOf((WebView) webView()).getLastLoadedUrl());
	}

	@Test
	public void bannerStandsBelowWebViewWhichKeepsTheRest()
	{
		View root = (View) webView().getParent();
		assertTrue(banner().getHeight() > 0);
		// The banner's top equals the web view's height, which means the web view fills everything
		// above it.
		assertEquals(webView().getMeasuredHeight(), banner().getTop());
		assertEquals(root.getHeight(), banner().getBottom());
	}

	@Test
	public void interstitialShowsAtTickTwoThenEveryFourthReloadingAfterEachClose()
	{
		List<Integer> shown = new ArrayList<>();
		for (int tick = 2; tick <= 12; tick++)
			if (minuteShowsAd())
			{
				shown.add(tick);
				ShadowDialog.getLatestDialog().dismiss();
			}
		assertEquals(Arrays.asList(2, 4, 8, 12), shown);
	}

	@Test
	public void adStillShowingSkipsTheNextDueTick()
	{
		assertTrue(minuteShowsAd());
		minuteShowsAd();
		minuteShowsAd();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void dueTickInBackgroundIsSkippedNotDelayedAndDestroyClearsBannerAndStopsTimer()
	{
		app.pause();
		assertFalse(minuteShowsAd());
		app.resume();
		assertFalse(minuteShowsAd());
		assertTrue(minuteShowsAd());
		app.pause().stop().destroy();
		assertNull(banner().getBackground());
		ShadowLog.clear();
		minuteShowsAd();
		// No log under tag "sss" after destroy shows that the timer stopped.
		assertTrue(ShadowLog.getLogsForTag("sss").isEmpty());
	}
}

// Stand-in for the ad service's full-screen ad: the ad service is not rebuilt here.
// Loading makes it ready; show() prints one line and spends the ad.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {

	private final String adUnitId;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		System.out.println("Interstitial ad shown (" + adUnitId + ")");
		ready = false;
	}
}

/*
 * Stand-in for the StartApp ad SDK, which no registry serves. Ad services are not rebuilt here:
 * it has only the members that the app calls, and it shows no ad.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void showAd() {
	}

	public void loadAd() {
	}

	public void onBackPressed() {
	}
}

// Stand-in for the Google Mobile Ads SDK's AdSize (not the SDK).
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize LARGE_BANNER = new AdSize();

	private AdSize() {
	}
}

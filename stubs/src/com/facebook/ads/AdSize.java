// Stand-in for the Meta Audience Network SDK's AdSize (not the SDK).
package com.facebook.ads;

public class AdSize {

	public static final AdSize BANNER_HEIGHT_90 = new AdSize();

	private AdSize() {
	}
}

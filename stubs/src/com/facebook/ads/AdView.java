// Stand-in for the Meta Audience Network SDK's banner AdView (not the SDK): a plain empty view.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public AdViewLoadConfigBuilder buildLoadAdConfig() {
		return new AdViewLoadConfigBuilder();
	}

	/**
	 * No ad network is reachable, so every load ends in "no fill", reported on the main looper.
	 */
	public void loadAd(AdViewLoadConfig config) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (config.adListener != null)
				config.adListener.onError(this, AdError.NO_FILL);
		});
	}

	public void destroy() {
	}

	public static class AdViewLoadConfigBuilder {

		private AdListener adListener;

		public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
			this.adListener = adListener;
			return this;
		}

		public AdViewLoadConfig build() {
			return new AdViewLoadConfig(adListener);
		}
	}

	public static class AdViewLoadConfig {

		private final AdListener adListener;

		private AdViewLoadConfig(AdListener adListener) {
			this.adListener = adListener;
		}
	}
}

// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not the SDK).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

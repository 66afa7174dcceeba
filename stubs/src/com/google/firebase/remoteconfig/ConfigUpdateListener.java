// Stand-in for Firebase Remote Config's ConfigUpdateListener (not the SDK).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
	void onUpdate(ConfigUpdate configUpdate);

	void onError(FirebaseRemoteConfigException error);
}

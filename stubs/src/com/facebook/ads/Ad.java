// Stand-in for the Meta Audience Network SDK's Ad (not the SDK).
package com.facebook.ads;

public interface Ad {
}

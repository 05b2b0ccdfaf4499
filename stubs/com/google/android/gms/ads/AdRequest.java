/*
 * Stand-in for the ad service's AdRequest: no registry here serves the ad SDK, and no ad network
 * is reached. It carries no data; the screens only build it and hand it to loadAd.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

// Stand-in for the old AdMob SDK (an ad service, not rebuilt): a request for one ad.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode { INTERNAL_ERROR, INVALID_REQUEST, NETWORK_ERROR, NO_FILL }

	private boolean mTesting;

	public void setTesting(boolean testing) {
		mTesting = testing;
	}
}

// Stand-in for the old AdMob SDK.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode { INTERNAL_ERROR, INVALID_REQUEST, NETWORK_ERROR, NO_FILL }

	/**
	 * This stub ignores the flag, while AdMob's setTesting marks the request as a test request.
	 */
	public void setTesting(boolean testing) {
	}
}

// Stand-in for the old AdMob SDK.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
	private AdListener mListener;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	/**
	 * Unlike AdMob, this fetches nothing: any non-null request succeeds, posted to the main
	 * looper.
	 */
	public void loadAd(final AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mListener == null) {
					return;
				}
				if (request == null) {
					mListener.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.INVALID_REQUEST);
				} else {
					mListener.onReceiveAd(AdView.this);
				}
			}
		});
	}

	public void destroy() {
		mListener = null;
	}
}

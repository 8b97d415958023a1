// Stand-in for the GFan statistics SDK (not served here): logs each resume and pause.
package com.gfan.sdk.statitistics;

import android.content.Context;
import android.util.Log;

public final class GFAgent {
	private static final String TAG = "GFAgent";

	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context.getClass().getName());
	}
}

// Stand-in for the GFan statistics SDK: logs each resume and pause.
package com.gfan.sdk.statitistics;

import android.content.Context;
import android.util.Log;

public final class GFAgent {
	public static void onResume(Context context) {
		Log.i("GFAgent", "resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i("GFAgent", "pause " + context.getClass().getName());
	}
}

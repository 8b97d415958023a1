// Stand-in for the cocos2d-x engine.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	protected String mPackageName;

	public void setPackageName(String packageName) {
		mPackageName = packageName;
	}
}

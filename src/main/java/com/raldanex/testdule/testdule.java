/*
 * Hosts the cocos2d-x game in an activity: it loads the native game library, sets up a GL ES 2.0
 * surface from the game_demo layout and attaches one ad banner. Lifecycle callbacks forward to the
 * GL view and two statistics agents. The public ad methods post their work to the UI thread and
 * act only while the shared banner field is non-null, which closeAD clears.
 */
package com.raldanex.testdule;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.gfan.sdk.statitistics.GFAgent;
import com.google.ads.AdSize;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class testdule extends Cocos2dxActivity{
    static 
    {
    	System.loadLibrary("game");//加载函数库，其中包含了JNI方法。
	} 
    /**
     * Set in onCreate and never cleared here; rtnActivity hands it out as a plain Object.
     */
    public static testdule actInstance = null;
    public static Object rtnActivity()
    {
    	return actInstance;
    }
	private Cocos2dxGLSurfaceView mGLView;
	private ADbanner ad = null;//广告变量
	
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actInstance = this;
        if (detectOpenGLES20()) {
        	String packageName = getApplication().getPackageName();
        	
            super.setPackageName(packageName);

            this.setContentView(R.layout.game_demo);

            mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);
            mGLView.setTextField((Cocos2dxEditText) findViewById(R.id.textField));
            mGLView.setEGLContextClientVersion(2);
            
            mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
        } else {
             // Finishing and returning here skips the volume setup and the banner, and leaves
             // mGLView null.
             Log.d("activity","don't support gles2.0");
             finish();
             return;
        }
        //在oncreate中调用,调成声音为音乐音量
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        initAD();//初始化广告
    }
    
  

    @Override
    protected void onPause() {
        super.onPause();
        mGLView.onPause();
        GFAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLView.onResume();
        GFAgent.onResume(this);
    }
    
    private boolean detectOpenGLES20() {
        ActivityManager am =
        	    (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        	ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 means 2.0: a
        // device reporting 0x30000 passes, while one reporting 0x10001 (1.1) fails.
        return (info.reqGlEsVersion >= 0x20000);
    }
    

    @Override 
	protected void onStart() { 
	    super.onStart(); 
	    //将你的Flurry KEY放置在下面
	    FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY"); 
	    
	    Log.e("wild duel", "执行了 onStart");
	} 
	 
	@Override 
	protected void onStop() { 
	    super.onStop(); 
	    FlurryAgent.onEndSession(this);
	    Log.e("wild duel", "执行了 onStop"); 
	} 
    
    
    
	public  void SendFullry()
	{
		FlurryAgent.logEvent("login");
		Log.e("wild duel", "执行了 SendFullry");
	}
	
	public void initAD(){
		System.out.println("启动广告逻辑");
		System.out.println("广告状态："+(ad != null ? "开" : "关"));
		// The null check keeps repeated calls from adding a second banner, and after closeAD
		// clears the field a call builds a new one.
		if(ad == null){
			System.out.println("初始化");
			ad = new ADbanner(testdule.this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			ad.addToLayout(testdule.this,R.id.AdLinearLayout);
		}
	}
	/**
	 * 启动一次广告
	 */
	public void requestAD(){
		// Views may only be changed on the UI thread, so the work is posted there. The null check
		// runs when the task runs, so a closeAD posted earlier turns this into a no-op.
		runOnUiThread(new Runnable(){
			public void run(){
				if(ad != null ){
					ad.request();
				}
			}
		});
	}
	
	/**
	 * 隐藏广告
	 */
	public void invisibleAD(){
		runOnUiThread(new Runnable(){
			public void run(){
				if(ad != null ){
					ad.setVisibility(View.INVISIBLE);
				}
			}
		});
	}
	/**
	 * 显示广告
	 */
	public void visibleAD(){
		runOnUiThread(new Runnable(){
			public void run(){
				if(ad != null ){
					ad.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	/**
	 * 删除广告
	 */
	public void closeAD(){
		runOnUiThread(new Runnable(){
			public void run(){
				if(ad != null ){
					// The banner is hidden, detached and destroyed before the field is cleared, so
					// tasks posted later see null and skip.
					ad.setVisibility(View.INVISIBLE);
					ad.removeFromLayout();
					ad.destroy();
					ad = null;
				}
			}
		});
	}
}

package com.raldanex.testdule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.media.AudioManager;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TestduleTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;

	@Before
	public void captureConsole() {
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
		console.print(out);
	}

	private ActivityController<testdule> device(int glEsVersion) {
		ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = new ConfigurationInfo();
		info.reqGlEsVersion = glEsVersion;
		shadowOf(am).setDeviceConfigurationInfo(info);
		return Robolectric.buildActivity(testdule.class);
	}

	@Test
	public void launchesGameWithBanner() {
		testdule game = device(0x20000).setup().get();
		ShadowLooper.idleMainLooper();

		Cocos2dxGLSurfaceView view = game.findViewById(R.id.game_gl_surfaceview);
		assertSame(game.findViewById(R.id.textField), ReflectionHelpers.getField(view, "mTextField"));
		assertTrue(ReflectionHelpers.getField(view, "mRenderer") instanceof Cocos2dxRenderer);
		assertEquals(AudioManager.STREAM_MUSIC, game.getVolumeControlStream());
		assertSame(game, testdule.rtnActivity());
		LinearLayout adLayout = game.findViewById(R.id.AdLinearLayout);
		assertTrue(adLayout.getChildAt(0) instanceof ADbanner);
		assertTrue(out.toString().contains("广告请求成功..."));
	}
}

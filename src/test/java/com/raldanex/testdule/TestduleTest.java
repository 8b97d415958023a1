package com.raldanex.testdule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;
import android.media.AudioManager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TestduleTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so restoreConsole can put the real stream back once each test ends.
	 */
	private final PrintStream console = System.out;

	@Before
	public void captureConsole() {
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
		// Echoes what was captured so the printed lines still appear in the test output.
		console.print(out);
	}

	/**
	 * The version uses Android's encoding, with the major version in the upper 16 bits: 0x20000 is
	 * 2.0 and 0x10000 is 1.0. It is set before the activity is built, so onCreate sees it.
	 */
	private ActivityController<testdule> device(int glEsVersion) {
		ConfigurationInfo info = new ConfigurationInfo();
		info.reqGlEsVersion = glEsVersion;
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
				.setDeviceConfigurationInfo(info);
		return Robolectric.buildActivity(testdule.class);
	}

	private String adAnswers(Runnable request) {
		// Runs callbacks that are already posted, such as the banner loaded during setup, before
		// the reset, so that only this request's answer stays in out.
		ShadowLooper.idleMainLooper();
		out.reset();
		request.run();
		// The ad answer is posted to the main looper, so it only prints after this second idle.
		ShadowLooper.idleMainLooper();
		return out.toString().trim();
	}

	private static String logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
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
		assertTrue(((LinearLayout) game.findViewById(R.id.AdLinearLayout)).getChildAt(0) instanceof ADbanner);
		assertTrue(out.toString().contains("广告请求成功..."));
	}

	@Test
	public void unsupportedDeviceFinishesWithoutBanner() {
		// Only create() is called: the activity is expected to finish inside onCreate without
		// building its ad.
		testdule game = device(0x10000).create().get();
		assertTrue(game.isFinishing());
		assertNull(ReflectionHelpers.getField(game, "ad"));
		assertEquals("[don't support gles2.0]", logs("activity"));
	}

	@Test
	public void analyticsSessionOpensOnStartAndEndsOnStop() {
		device(0x20000).setup().stop();
		assertEquals("[session start YOUR_FLURRY_API_KEY, session end]", logs("FlurryAgent"));
	}

	@Test
	public void pauseAndResumeReachGlViewAndGFan() {
		ActivityController<testdule> controller = device(0x20000).setup();
		StringBuilder calls = new StringBuilder();
		// Swapped in after setup so only the pause and resume below are recorded, in order.
		ReflectionHelpers.setField(controller.get(), "mGLView", new Cocos2dxGLSurfaceView(controller.get(), null) {
			@Override
			public void onPause() {
				calls.append("pause ");
			}

			@Override
			public void onResume() {
				calls.append("resume ");
			}
		});
		controller.pause().resume();
		assertEquals("pause resume ", calls.toString());
		String name = testdule.class.getName();
		assertEquals("[resume " + name + ", pause " + name + ", resume " + name + "]", logs("GFAgent"));
	}

	@Test
	public void sendFullryLogsLogin() {
		device(0x20000).setup().get().SendFullry();
		assertTrue(logs("FlurryAgent").contains("event login"));
	}

	@Test
	public void nativeGameRequestsHidesShowsClosesAndRebuildsBanner() {
		testdule game = device(0x20000).setup().get();
		LinearLayout adLayout = game.findViewById(R.id.AdLinearLayout);
		View ad = adLayout.getChildAt(0);
		// A second initAD on a game that already has a banner must still leave exactly one child.
		game.initAD();
		assertEquals(1, adLayout.getChildCount());
		assertEquals("广告请求成功...", adAnswers(game::requestAD));
		game.invisibleAD();
		assertEquals(View.INVISIBLE, ad.getVisibility());
		game.visibleAD();
		assertEquals(View.VISIBLE, ad.getVisibility());
		game.closeAD();
		assertEquals(View.INVISIBLE, ad.getVisibility());
		assertEquals(0, adLayout.getChildCount());
		// Once closed, the banner stays hidden and a request prints nothing, as the next lines
		// assert.
		game.visibleAD();
		assertEquals(View.INVISIBLE, ad.getVisibility());
		assertEquals("", adAnswers(game::requestAD));
		game.initAD();
		assertTrue(adLayout.getChildAt(0) instanceof ADbanner);
		// initAD after closeAD adds a new banner instead of reusing the closed one.
		assertNotSame(ad, adLayout.getChildAt(0));
	}

	@Test
	public void bannerAddedToGameViewLogsItsResult() {
		testdule game = device(0x20000).setup().get();
		ADbanner banner = new ADbanner(game, AdSize.BANNER, "id");
		assertEquals("广告请求成功...", adAnswers(
				() -> banner.addToViewLayout(game.findViewById(android.R.id.content), R.id.AdLinearLayout)));
		// Index 1, because setup already put the game's own banner at index 0.
		assertSame(banner, ((LinearLayout) game.findViewById(R.id.AdLinearLayout)).getChildAt(1));
	}

	@Test
	public void failedAdPrintsReasonForEachErrorCode() {
		// The activity is built but never created, so the zero GL version is never checked. It
		// only serves as the banner's context.
		ADbanner banner = new ADbanner(device(0).get(), AdSize.BANNER, "id");
		// Indexed by ordinal, so the order must match ErrorCode's declaration. For example,
		// NETWORK_ERROR has ordinal 2 and picks the third reason.
		String[] reasons = {"发生内部，活动可能已被摧毁", "广告的要求是无效的",
				"广告的要求是不成功的，由于网络连接", "广告的要求是成功的，但没有广告是返回"};
		for (AdRequest.ErrorCode code : AdRequest.ErrorCode.values()) {
			assertEquals("广告请求失败..." + reasons[code.ordinal()],
					adAnswers(() -> banner.onFailedToReceiveAd(banner, code)));
		}
	}
}

package com.yg.xmxx;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

	private AndroidLauncher launcher;

	@Before
	public void launch() {
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	@Test
	public void startHandsGameToLibgdxAndInitialisesBilling() {
		assertSame(launcher, AndroidLauncher.getInstance());
		assertSame(launcher, Gdx.app);
		assertTrue(launcher.getApplicationListener() instanceof Game);
		assertNotNull(AndroidLauncher.purchase);
		assertTrue(ShadowLog.getLogsForTag("TEST").stream().anyMatch(log -> log.msg.equals("mmsdk初始化成功")));
	}

	@Test
	public void backLeavesTheGame() {
		launcher.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(launcher.isFinishing());
	}
}

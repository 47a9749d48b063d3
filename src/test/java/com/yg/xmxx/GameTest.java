/*
 * Runs Game on libGDX's headless backend with a proxy in place of GL and waits until ten frames
 * have been drawn. The tests then check asset loading, that settings persist on disk, and that
 * MenuScreen drives the background music. All tests share the one running app and its preferences
 * folder.
 */
package com.yg.xmxx;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The game's own loop on libGDX's headless backend: the phone's GL can't run here. */
public class GameTest {

	private static HeadlessApplication app;
	private static HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
	/**
	 * Bumped on the render thread and read by the test thread, hence volatile.
	 */
	private static volatile int draws;

	@BeforeClass
	public static void start() throws Exception {
		// stand-in for GL: every call succeeds, shaders compile and link
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class }, (proxy, method, args) -> {
			// Status queries get 1 written at index 0, so shader compile and link checks pass.
			if (method.getName().matches("glGet(Shader|Program)iv"))
				((IntBuffer) args[2]).put(0, 1);
			if (method.getName().equals("glDrawElements"))
				draws++;
			Class<?> type = method.getReturnType();
			// Int results are 1, so created handles are nonzero; void calls and other object types
			// get null.
			return type == int.class ? 1 : type == String.class ? "" : type == boolean.class ? false : type == float.class ? 0f : null;
		});
		// preferences go to a new folder in target/: headless keeps them under the home folder
		config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
				.relativize(Files.createTempDirectory(Files.createDirectories(Paths.get("target")), "prefs").toAbsolutePath()).toString();
		app = new HeadlessApplication(new Game(), config);
		// Polls for up to 300 × 100 ms, 30 s in all, until the frame id reaches 10; if it never
		// does, the first test fails rather than hangs.
		for (int i = 0; i < 300 && Gdx.graphics.getFrameId() < 10; i++)
			Thread.sleep(100);
	}

	@AfterClass
	public static void stop() {
		app.exit();
	}

	@Test
	public void startLoadsEveryAssetAndRendersTheMenu() throws Exception {
		assertTrue("frames rendered", Gdx.graphics.getFrameId() >= 10 && draws >= 10);
		assertTrue(Game.screen instanceof MenuScreen);
		// Every public field of GameAssets must be non-null after loadAssets.
		for (Field field : GameAssets.class.getFields())
			assertNotNull(field.getName(), field.get(Game.assets));
		assertEquals(480, Game.assets.bg_menu.getWidth());
		assertEquals(800, Game.assets.bg_menu.getHeight());
	}

	@Test
	public void settingOutlastsARestart() {
		// A new HeadlessPreferences reads the file afresh, as the game would after a restart.
		Preferences before = new HeadlessPreferences("setting", config.preferencesDirectory);
		assertTrue(before.getBoolean("present", true));
		Game.setting.setDiamondAmount(123);
		Game.setting.fadePresent();
		Preferences after = new HeadlessPreferences("setting", config.preferencesDirectory);
		assertEquals(123, after.getLong("diamond", 0));
		assertEquals(123, Game.setting.getDiamondAmount());
		assertFalse(after.getBoolean("present", true));
	}

	@Test
	public void pauseStopsTheMenuMusicAndResumePlaysIt() {
		final boolean[] playing = new boolean[2];// playing, looping
		// MenuScreen reads music_bgm from the same GameAssets object on every call, so this swap
		// reaches the running screen.
		Game.assets.music_bgm = (Music) Proxy.newProxyInstance(Music.class.getClassLoader(), new Class[] { Music.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "play": playing[0] = true; break;
			case "pause": playing[0] = false; break;
			case "setLooping": playing[1] = (Boolean) args[0]; break;
			}
			return null;
		});
		Game.screen.show();
		assertTrue(playing[0] && playing[1]);
		Game.screen.pause();
		assertFalse(playing[0]);
		Game.screen.resume();
		assertTrue(playing[0]);
	}
}

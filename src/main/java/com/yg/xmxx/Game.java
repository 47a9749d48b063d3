/*
 * Starts the game under libGDX: create loads the shared assets and shows a MenuScreen, and later
 * lifecycle calls go to that one static screen.
 */
package com.yg.xmxx;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

public class Game implements ApplicationListener {

	public static Screen screen;//当前界面
	public static GameSetting setting = new GameSetting();
	public static GameAssets assets;

	@Override
	public void create() {
		// Assets must be loaded before MenuScreen is built, since it reads Game.assets as it is
		// constructed.
		assets = GameAssets.create();
		assets.loadAssets();
		screen = new MenuScreen();
		screen.show();
	}

	@Override
	public void resize(int width, int height) {
		screen.resize(width, height);
	}

	@Override
	public void render() {
		screen.render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.dispose();
	}

	/**
	 * 菜单是唯一的界面，返回键退出游戏
	 */
	public static void onBackPressed() {
		Gdx.app.exit();
	}
}

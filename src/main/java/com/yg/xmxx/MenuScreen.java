/*
 * Draws the menu background stretched over the window with the title above it, and ties the
 * looping background music to show, pause, resume and hide.
 */
package com.yg.xmxx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuScreen implements Screen {

	private SpriteBatch batch = new SpriteBatch();
	private GameAssets assets = Game.assets;

	@Override
	public void show() {
		assets.music_bgm.setLooping(true);
		assets.music_bgm.play();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		float width = Gdx.graphics.getWidth(), height = Gdx.graphics.getHeight();
		batch.begin();
		batch.draw(assets.bg_menu, 0, 0, width, height);
		// The title is centred across, and its middle sits at three quarters of the height: with a
		// 480×800 window and a 200×100 title, it goes at x 140, y 550.
		batch.draw(assets.bg_menu_title, (width - assets.bg_menu_title.getWidth()) / 2, height * 3 / 4 - assets.bg_menu_title.getHeight() / 2);
		batch.end();
	}

	@Override
	public void resize(int width, int height) {
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
	}

	@Override
	public void pause() {
		assets.music_bgm.pause();
	}

	@Override
	public void resume() {
		assets.music_bgm.play();
	}

	@Override
	public void hide() {
		assets.music_bgm.stop();
	}

	@Override
	public void dispose() {
		hide();
		batch.dispose();
	}
}

package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Shown once, when the title is tapped: the title fades out, then the menu takes over. It takes no
 * input; the menu's doors add the menu's processors when they open.
 */
public class TransitionScreen implements Screen {
	MyGdxGame game;
	Batch batch;
	SplashScreen splashScreen;
	MenuScreen menuScreen;
	/**
	 * start: the transition is running. down: GameScreen has called destroy().
	 */
	boolean start = false, down = false;
	float time = 0;
	static final float DURATION = 0.5f;

	public TransitionScreen(SplashScreen splashScreen, MenuScreen menuScreen, MyGdxGame game) {
		this.splashScreen = splashScreen;
		this.menuScreen = menuScreen;
		this.game = game;
		this.batch = game.batch;
	}

	@Override
	public void show() {
		start = true;
		time = 0;
	}

	@Override
	public void render(float delta) {
		time += delta;
		// The title atlas is still loaded here; MenuScreen.show unloads it once start is false.
		if (time >= DURATION) {
			start = false;
			game.setScreen(menuScreen);
			return;
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		float alpha = 1 - time / DURATION;
		splashScreen.titleScreen.setAlpha(alpha);
		splashScreen.title.setAlpha(alpha);
		batch.setProjectionMatrix(game.viewport.getCamera().combined);
		batch.begin();
		splashScreen.titleScreen.draw(batch);
		splashScreen.title.draw(batch);
		batch.end();
	}

	/**
	 * Drops the splash screen, whose sprites point into the already unloaded title atlas.
	 */
	public void destroy() {
		splashScreen.dispose();
		splashScreen = null;
		game.splashScreen = null;
	}

	@Override
	public void resize(int width, int height) {
		game.viewport.update(width, height);
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void hide() {}

	@Override
	public void dispose() {}
}

/*
 * Exits while the splash is still fading in, before any main menu exists. Shutdown must raise
 * nothing on any thread and must leave the title atlas unloaded.
 */
package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.badlogic.gdx.Gdx;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class CloseOnSplashTest {

	@Test
	void closingOnTheSplashScreenStillReleasesWhatTheGameHolds() throws InterruptedException {
		List<Throwable> thrown = new ArrayList<Throwable>();
		// Records uncaught exceptions from every thread without its own handler, so a failure
		// during shutdown shows up in the final comparison.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
		MyGdxGame game = TestGame.start(null);
		TestGame.run(() -> {
			assertNull(game.mainMenu, "the logo is still fading in");
			Gdx.app.exit();
		});
		// Joins any thread named "game" for up to ten seconds, so the checks run after shutdown.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().equals("game")) thread.join(10000);
		assertEquals(new ArrayList<Throwable>(), thrown);
		assertFalse(game.assetManager.isLoaded("titleAtlas.pack"));
	}
}

/*
 * Follows the game's very first start, with no save on disk, from the title screen to the menu. It
 * checks that a default save is written, that tapping the title swaps the input from the title to
 * the transition and then to the stage and menu, and that the title atlas is unloaded once the
 * menu shows.
 */
package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void theTitleLeadsThroughTheTransitionToTheMenu() {
		// A null setup deletes the save and writes none, as on a new machine.
		MyGdxGame game = TestGame.start(null);
		TestGame.waitFor(() -> game.splashScreen.touchnotice, 60);
		assertSame(game.splashScreen, TestGame.run(game::getScreen));
		// A save with the defaults is written on the first start.
		assertTrue(Gdx.files.local("desc.json").exists());
		// A separate GameSave reads the file from disk, apart from the game's own copy.
		GameSave written = new GameSave();
		written.load();
		assertEquals(102, written.desc.equippedHammerCode);
		assertEquals(0, written.desc.tutorialprogression);

		TestGame.run(() -> game.splashScreen.touchDown(640, 360, 0, 0));
		assertSame(game.transitionScreen, TestGame.run(game::getScreen));
		assertTrue(game.transitionScreen.start);
		// The title stops taking input as soon as it is tapped.
		assertFalse(TestGame.run(() -> game.multipleInput.getProcessors().contains(game.splashScreen, true)));

		TestGame.waitFor(() -> game.getScreen() == game.menuScreen && !game.mainMenu.doorOpen, 20);
		assertFalse(game.transitionScreen.start);
		assertTrue(TestGame.run(() -> game.multipleInput.getProcessors().contains(game.stage, true)
				&& game.multipleInput.getProcessors().contains(game.menuScreen, true)));
		// Once the menu is reached, the title's atlas is no longer loaded.
		assertFalse(TestGame.run(() -> game.assetManager.isLoaded("titleAtlas.pack")));
	}
}

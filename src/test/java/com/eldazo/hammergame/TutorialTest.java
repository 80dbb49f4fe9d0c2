/*
 * Drives the first-start tutorial from the language choice, through the map, one level, the
 * blacksmith, hammers, slot machine and shop, to the quests. After each tap it checks the
 * in-memory tutorialprogression, and also the copy read back from disk wherever that step is
 * saved. The game starts once for the class with no save. backToTheFirstStep resets the
 * progression, sign-in and tutorial flags, so each test begins at step 0 whichever runs first.
 */
package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TutorialTest {
	static MyGdxGame game;
	static MainMenu menu;

	@BeforeAll
	static void firstStart() {
		// With a null setup no save exists, so the game treats this as a first start.
		game = TestGame.start(null);
		TestGame.toMenu();
		menu = game.mainMenu;
	}

	@Test
	void theTutorialLeadsFromTheLanguageThroughEveryAreaToTheQuests() {
		backToTheFirstStep();
		TestGame.waitFor(() -> game.tutorial.english.isVisible(), 10);
		TestGame.tap(game.tutorial.english);
		assertEquals(1, saved().language);
		TestGame.waitFor(() -> game.tutorial.datayes.isVisible() && menu.blind, 10);
		// Yes signs in, which only sets signedIn, and stores googlesignin on disk.
		TestGame.tap(game.tutorial.datayes);
		assertTrue(saved().googlesignin);
		assertTrue(game.advert.isSignedIn());
		assertFalse(menu.blind);

		// The map and the first level: the step after the level is the first one saved.
		step(menu.menuButton.get(4), 1, false);
		step(menu.mapMenu.mapButton.get(0), 1, false);
		assertTrue(game.tutorial.next);
		step(menu.mapMenu.mapButton.get(12), 2, false);
		TestGame.waitFor(() -> game.getScreen() == game.gameScreen && !menu.doorOpen, 20);
		// Step 3 is reached inside the level, so the test waits for it before reading the disk.
		TestGame.waitFor(() -> game.gameSave.desc.tutorialprogression == 3, 10);
		assertEquals(3, saved().tutorialprogression);
		assertTrue(game.gameScreen.gameStart);
		// Game menu buttons 0 and 3 lead back to the menu screen.
		TestGame.tap(game.gameMenu.buttonArray.get(0));
		TestGame.tap(game.gameMenu.buttonArray.get(3));
		TestGame.waitFor(() -> game.getScreen() == game.menuScreen && !menu.doorOpen, 20);

		// The blacksmith shows its three workshops, each exit moving the hint on.
		step(menu.menuButton.get(0), 4, false);
		// Entering and leaving each of workshops 1 to 3 keeps progression at 4 and only moves the
		// hint on.
		for (int i = 1; i < 4; i++) {
			step(menu.blackSmith.buttonsArray.get(i), 4, false);
			step(menu.blackSmith.uiButtonArray.get(7), 4, false);
		}
		assertTrue(game.tutorial.next6);
		step(menu.blackSmith.buttonsArray.get(0), 5, true);

		step(menu.menuButton.get(1), 6, false);
		step(menu.hammerMenu.hammerArray.get(0), 6, false);
		assertTrue(game.tutorial.next);
		step(menu.hammerMenu.hammerArray.get(7), 7, true);
		step(menu.menuButton.get(2), 8, false);
		step(menu.slotmachine.back, 9, true);
		step(menu.menuButton.get(3), 10, false);
		step(menu.shop.shopButton.get(0), 11, true);
		// The quest button takes progression from 11 straight to 13 and saves it.
		step(menu.menuButton.get(6), 13, true);
	}

	@Test
	void noToTheDataChoiceMovesOnWithoutSigningIn() {
		backToTheFirstStep();
		// Setting next skips the language step, so the data choice shows first.
		TestGame.run(() -> game.tutorial.next = true);
		TestGame.waitFor(() -> game.tutorial.datano.isVisible() && menu.blind, 10);
		TestGame.tap(game.tutorial.datano);
		assertTrue(game.tutorial.next2);
		// After No, nothing is signed in, neither in memory nor on disk.
		assertFalse(menu.blind || game.advert.isSignedIn() || saved().googlesignin || game.gameSave.desc.googlesignin);
	}

	/** Puts the tutorial back where a first start begins it, signed out. */
	private static void backToTheFirstStep() {
		TestGame.run(() -> {
			game.gameSave.desc.tutorialprogression = 0;
			game.gameSave.desc.googlesignin = false;
			// The reset is written to disk too, so saved() does not show an earlier test's
			// progress.
			game.gameSave.save(game.gameSave.desc);
			((DesktopAdvert) game.advert).signedIn = false;
			game.tutorial.next = game.tutorial.next2 = false;
		});
	}

	/** Taps the actor, lets the camera settle, and checks the step, and that it is saved where the code saves it. */
	private static void step(Actor actor, int progression, boolean saves) {
		TestGame.tap(actor);
		TestGame.waitFor(() -> !menu.camerashift, 10);
		// The cast unboxes the result so that the int overload of assertEquals is chosen.
		assertEquals(progression, (int) TestGame.run(() -> game.gameSave.desc.tutorialprogression));
		if (saves) assertEquals(progression, saved().tutorialprogression);
	}

	private static GameSave.GameSaveDescriptor saved() {
		// Each call loads a fresh GameSave, reading what is on disk right now.
		GameSave save = new GameSave();
		save.load();
		return save.desc;
	}
}

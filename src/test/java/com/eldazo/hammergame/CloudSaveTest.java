/*
 * Drives the account board's sign-in box, with the desktop platform's signedIn flag and the local
 * snapshot.dat standing for the cloud. Before each test the board is closed, a pending restore is
 * cleared and the camera settles at home. In the box, settingImage size-3 is the box itself,
 * size-2 answers yes and size-1 closes it, and the labels in mainMenuString are what it says.
 * saved() loads the file afresh, so it shows what a restart would read.
 */
package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CloudSaveTest {
	static MyGdxGame game;
	static MainMenu menu;

	@BeforeAll
	static void startAtTheMenu() {
		game = TestGame.startAtMenu(desc -> desc.language = 1);
		menu = game.mainMenu;
	}

	@BeforeEach
	void atHome() {
		TestGame.run(() -> {
			menu.settingExit();
			menu.people = true;
			menu.restoring = false;
		});
		// Waits for the blind and camera to finish moving before the next taps.
		TestGame.waitFor(() -> !menu.blind && !menu.camerashift, 10);
	}

	@Test
	void yesOnTheSignInBoxSignsInAndEachEntryToTheMenuSavesASnapshot() {
		signedIn(false);
		// Without a sign-in, restore first asks to sign in.
		assertEquals(List.of("ACCOUNT SIGN IN ?"), askToRestore());
		TestGame.tap(menu.settingImage.get(menu.settingImage.size - 2));
		// Yes signs in on the platform and records it both in memory and on file.
		assertTrue(game.gameSave.desc.googlesignin && saved().googlesignin && game.advert.isSignedIn());
		assertFalse(menu.settingImage.get(menu.settingImage.size - 3).isVisible());

		TestGame.run(() -> game.gameSave.desc.coinCount = 777);
		TestGame.tap(menu.menuButton.get(4));
		TestGame.waitFor(() -> !menu.camerashift, 10);
		TestGame.tap(menu.mapMenu.mapButton.get(0));
		TestGame.tap(menu.mapMenu.mapButton.get(12));
		// Map button 0 then stage 12 starts a level; the wait lasts until the game screen is up
		// and the door closed.
		TestGame.waitFor(() -> game.getScreen() == game.gameScreen && !menu.doorOpen, 20);
		// Going into a stage writes no snapshot.
		assertFalse(Gdx.files.local("snapshot.dat").exists());
		TestGame.tap(game.gameMenu.buttonArray.get(0));
		TestGame.tap(game.gameMenu.buttonArray.get(3));
		TestGame.waitFor(() -> game.getScreen() == game.menuScreen, 20);
		// Coming back to the menu screen writes the snapshot with the 777 coins.
		assertEquals(777, snapshot().coinCount);
	}

	@Test
	void restoreReplacesTheSaveWithTheSnapshot() {
		signedIn(true);
		TestGame.run(() -> {
			game.gameSave.desc.coinCount = 4242;
			// cloudSave writes a snapshot holding 4242; coins then drop to 1, so only a restore
			// can bring 4242 back.
			menu.cloudSave();
			game.gameSave.desc.coinCount = 1;
		});
		assertEquals(List.of("  RESTORE DATA ?"), askToRestore());
		assertEquals(List.of("  DATA RESTORED"), answerYes());
		assertEquals(4242, game.gameSave.desc.coinCount);
		// The restored save is written to file as well.
		assertEquals(4242, saved().coinCount);
		assertFalse(menu.restoring);
	}

	@Test
	void restoreSaysWhenThereIsNoSnapshotAndWhenItCannotSignIn() {
		signedIn(true);
		askToRestore();
		// signedIn deleted the snapshot, so there is nothing to restore and the restore ends.
		assertEquals(List.of("  NO SAVED GAME "), answerYes());
		assertFalse(menu.restoring);

		// The save still says signed in, but the platform now refuses.
		TestGame.run(() -> ((DesktopAdvert) game.advert).signedIn = false);
		askToRestore();
		for (int i = 0; i < 2; i++) {
			// Yes stays dead while the restore waits for a restart.
			assertEquals(List.of(" CANNOT SIGN IN\n  RESTART APP"), answerYes());
			assertTrue(menu.restoring);
		}
		// Closing the box ends the waiting restore.
		TestGame.tap(menu.settingImage.get(menu.settingImage.size - 1));
		assertFalse(menu.restoring || menu.settingImage.get(menu.settingImage.size - 3).isVisible());
	}

	/** Sets whether the save and the platform are signed in, with no snapshot yet. */
	private static void signedIn(boolean in) {
		TestGame.run(() -> {
			Gdx.files.local("snapshot.dat").delete();
			game.gameSave.desc.googlesignin = in;
			((DesktopAdvert) game.advert).signedIn = in;
		});
	}

	/** Opens the account board, taps restore, and returns what the sign-in box says. */
	private static List<String> askToRestore() {
		TestGame.tap(menu.menuButton.get(5));
		TestGame.tap(menu.settingImage.get(5));
		assertTrue(menu.settingImage.get(menu.settingImage.size - 3).isVisible());
		return strings();
	}

	/** Taps yes in the sign-in box and returns what it says once the restore has answered. */
	private static List<String> answerYes() {
		TestGame.tap(menu.settingImage.get(menu.settingImage.size - 2));
		// Returns once the restore has ended or signin is false.
		TestGame.waitFor(() -> !menu.restoring || !menu.signin, 5);
		return strings();
	}

	private static List<String> strings() {
		return TestGame.run(() -> Arrays.asList(menu.mainMenuString.toArray(String.class)));
	}

	private static GameSave.GameSaveDescriptor snapshot() {
		return new Json().fromJson(GameSave.GameSaveDescriptor.class, Gdx.files.local("snapshot.dat").readString());
	}

	private static GameSave.GameSaveDescriptor saved() {
		GameSave save = new GameSave();
		save.load();
		return save.desc;
	}
}

/*
 * Starts at the menu with a saved sign-in and 321 coins, and waits until the platform reports it
 * is signed in. No snapshot.dat may exist then; after the app is told to exit, one must appear
 * within ten seconds holding those 321 coins.
 */
package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import org.junit.jupiter.api.Test;

class CloseGameTest {

	@Test
	void aSavedSignInConnectsOnTheMenuAndClosingTheGameSavesASnapshot() {
		MyGdxGame game = TestGame.startAtMenu(desc -> {
			desc.googlesignin = true;
			desc.coinCount = 321;
		});
		TestGame.waitFor(() -> game.advert.isSignedIn(), 5);
		FileHandle snapshot = Gdx.files.local("snapshot.dat");
		assertFalse(snapshot.exists());

		TestGame.run(() -> Gdx.app.exit());
		// The snapshot is polled for, up to ten seconds, because exit only asks the app to close.
		long end = System.currentTimeMillis() + 10000;
		while (!snapshot.exists() && System.currentTimeMillis() < end) TestGame.sleep();
		assertEquals(321, new Json().fromJson(GameSave.GameSaveDescriptor.class, snapshot.readString()).coinCount);
	}
}

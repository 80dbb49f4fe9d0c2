/*
 * Checks GameSave's file and byte forms on the desktop file backend with no game running. Each
 * test deletes desc.json first, so load starts from the defaults and writes them out. The round
 * trips go through save and load, and through generateBytes and decodebyte.
 */
package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameSaveTest {

	@BeforeEach
	void freshFiles() {
		// Gives Gdx.files a desktop backend without starting an application.
		Gdx.files = new Lwjgl3Files();
		Gdx.files.local("desc.json").delete();
	}

	@Test
	void firstStartWritesTheDefaultsAsBase64Json() {
		GameSave save = new GameSave();
		save.load();
		assertTrue(Gdx.files.local("desc.json").exists());
		// The file holds Base64 text, which decodes to the JSON of the descriptor.
		String json = Base64Coder.decodeString(Gdx.files.local("desc.json").readString());
		GameSave.GameSaveDescriptor written = new Json().fromJson(GameSave.GameSaveDescriptor.class, json);
		assertEquals(102, written.equippedHammerCode);
		// Default sizes of the star, quest and shop-time arrays.
		assertEquals(95, written.starCount.size);
		assertEquals(13, written.quest.size);
		assertEquals(12, written.shopTime.size);
		assertEquals(Integer.valueOf(10201), written.hammerInventory.first());
	}

	@Test
	void whatIsSavedLoadsBack() {
		GameSave save = new GameSave();
		save.load();
		save.desc.coinCount = 1234;
		save.desc.hammerGotten.add(305);
		save.desc.shopTime.get(3)[6] = 7;
		// Saving then loading with a new GameSave must bring back a plain field, an added list
		// entry and one element inside a shopTime array.
		save.save(save.desc);

		GameSave again = new GameSave();
		again.load();
		assertEquals(1234, again.desc.coinCount);
		assertTrue(again.desc.hammerGotten.contains(305, false));
		assertEquals(7, again.desc.shopTime.get(3)[6]);
	}

	@Test
	void bytesForTheCloudDecodeIntoTheSameSave() {
		GameSave save = new GameSave();
		save.load();
		save.desc.diamondCount = 55;
		save.desc.levelmaxmarker[2] = 4;
		byte[] bytes = save.generateBytes();

		GameSave other = new GameSave();
		other.load();
		// other loaded only the defaults, since save's changes were never written, so any match
		// afterwards comes from decodebyte.
		assertFalse(other.desc.diamondCount == 55 && other.desc.levelmaxmarker[2] == 4);
		other.decodebyte(bytes);
		assertEquals(55, other.desc.diamondCount);
		assertArrayEquals(save.desc.levelmaxmarker, other.desc.levelmaxmarker);
		// decodebyte also writes the restored save to the file.
		GameSave reread = new GameSave();
		reread.load();
		// A third GameSave reads 55 from the file that decodebyte wrote.
		assertEquals(55, reread.desc.diamondCount);
	}
}

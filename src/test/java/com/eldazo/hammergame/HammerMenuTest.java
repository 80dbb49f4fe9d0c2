/*
 * Drives the weapons menu's hammer carousel on one game started at the menu. openWeapons replaces
 * the save's inventory and equipped code and taps the menu button, and drag feeds a touchDown and
 * touchDragged straight to the menu screen. codes lists the hammer code in each carousel slot in
 * slot order, so position checks pair slot indices with their x.
 */
package com.eldazo.hammergame;

import static com.eldazo.hammergame.TestGame.run;
import static com.eldazo.hammergame.TestGame.tap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HammerMenuTest {
	static MyGdxGame game;
	static HammerMenu menu;
	static GameSave save;

	@BeforeAll
	static void start() {
		game = TestGame.startAtMenu(null);
		menu = game.mainMenu.hammerMenu;
		save = game.gameSave;
	}

	@Test
	void aDragScrollsTheCarouselAndEquipSavesTheChosenHammer() {
		// Inventory entries divided by 100 give the codes shown, so 70401 appears as 704.
		openWeapons(102, 10001, 10101, 10201, 20001, 30001, 40001, 50001, 70401);
		// Seven slots show seven of the nine hammers; 102, the equipped one, comes first.
		assertEquals("102 101 100 704 500 400 300", run(() -> codes()));
		float first = run(() -> menu.hammerArray.get(0).getX());
		float shift = drag(400);
		// Every slot moves by the drag's world distance.
		assertEquals(first + shift, run(() -> menu.hammerArray.get(0).getX()), 1e-4);
		// The rightmost slot passed the edge and comes back on the left with the next hammer.
		assertEquals("102 101 100 704 500 400 200", run(() -> codes()));
		// Slot 6 wraps round to 1.6 left of slot 0 and now shows 200.
		assertEquals(first + shift - 1.6f, run(() -> menu.hammerArray.get(6).getX()), 1e-4);

		tap(menu.hammerArray.get(6));
		assertEquals(60 / 500f * 4.5f, run(() -> menu.selectionArray.get(2).getWidth()), 1e-4);
		assertEquals(52 / 500f * 4f, run(() -> menu.selectionArray.get(3).getWidth()), 1e-4);
		assertTrue(run(() -> menu.selectionArray.get(5).isVisible() && !menu.selectionArray.get(6).isVisible()));
		// The selection panel shows the region of code 200 with "4" appended.
		assertSame(menu.hammerAtlas.findRegion("2004"),
				run(() -> ((TextureRegionDrawable) menu.selectionArray.get(11).getDrawable()).getRegion()));
		tap(menu.selectionButton.get(1));
		assertEquals(200, run(() -> save.desc.equippedHammerCode));
		// The equipped marker is centred 0.4 right of the equipped slot's x.
		assertEquals(run(() -> menu.hammerArray.get(6).getX() + 0.4f), run(() -> menu.equipped.getX() + menu.equipped.getWidth() / 2), 1e-4);

		// The leftmost slot, dragged past the left edge, comes back 0.8 after the rightmost.
		openWeapons(102, 10001, 10101, 10201, 20001, 30001, 40001, 50001, 70401);
		// How far slot 0's right edge lies beyond SCENE_WIDTH - 1.5.
		float past = run(() -> menu.hammerArray.get(0).getX() + menu.hammerArray.get(0).getWidth()) - (MyGdxGame.SCENE_WIDTH - 1.5f);
		// Drags left by that distance plus 0.1, converted back to pixels.
		drag(-Math.round((past + 0.1f) / 12.8f * game.menuScreen.screenRes));
		assertEquals(run(() -> menu.hammerArray.get(6).getX() + menu.hammerArray.get(6).getWidth() + 0.8f), run(() -> menu.hammerArray.get(0).getX()), 1e-4);
	}

	@Test
	void aShortInventoryMovesAsOneAndAnUnownedEquippedHammerFallsBackToTheLast() {
		openWeapons(300, 10201, 20001);
		// 300 is not in the inventory, so the equipped code falls back to 200, the last entry.
		assertEquals(200, run(() -> save.desc.equippedHammerCode));
		float slot = run(() -> menu.hammerArray.get(1).getX()), marker = run(() -> menu.equipped.getX());
		assertEquals(slot + 0.4f, marker + run(() -> menu.equipped.getWidth()) / 2, 1e-4);
		float shift = drag(-300);
		assertEquals(slot + shift, run(() -> menu.hammerArray.get(1).getX()), 1e-4);
		// With only two hammers, the slots and the marker all move by the same drag distance.
		assertEquals(marker + shift, run(() -> menu.equipped.getX()), 1e-4);
	}

	/** Starts from a new save holding the given inventory and equipped code, and opens the weapons menu. */
	private static void openWeapons(int equipped, Integer... inventory) {
		run(() -> {
			save.newGameSaveDescriptor();
			save.desc.tutorialprogression = 13;
			save.desc.hammerInventory.clear();
			save.desc.hammerInventory.addAll(inventory);
			save.desc.equippedHammerCode = equipped;
		});
		tap(game.mainMenu.menuButton.get(1));
	}

	/** Drags across the menu screen by the given pixels and returns the distance in world units. */
	private static float drag(int pixels) {
		return run(() -> {
			game.menuScreen.touchDown(640, 360, 0, 0);
			game.menuScreen.touchDragged(640 + pixels, 360, 0);
			// World distance: pixels over screenRes, times 12.8.
			return pixels / (float) game.menuScreen.screenRes * 12.8f;
		});
	}

	private static String codes() {
		StringBuilder codes = new StringBuilder();
		for (int code : menu.codeArray) codes.append(codes.length() > 0 ? " " : "").append(code);
		return codes.toString();
	}
}

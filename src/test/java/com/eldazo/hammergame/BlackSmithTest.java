/*
 * Drives the smithy panel of one game, started at the menu in language 1, through its own buttons
 * and checks the results in the save: forging at sign 3, fusing at sign 1, and sending and hiring
 * miners at sign 2, plus the marks that flag a finished job. Each test begins with openSmith,
 * which closes any open panel, replaces the save with a new one carrying the test's changes, and
 * restarts all three waits at 180 before entering. sign picks a smithy sign, ui a panel button,
 * and texts joins the labels on show with "|", so most checks compare whole label strings.
 */
package com.eldazo.hammergame;

import static com.eldazo.hammergame.TestGame.run;
import static com.eldazo.hammergame.TestGame.tap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import java.util.function.Consumer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlackSmithTest {
	static MyGdxGame game;
	static blackSmith smith;
	static GameSave save;

	@BeforeAll
	static void start() {
		game = TestGame.startAtMenu(desc -> desc.language = 1);
		smith = game.mainMenu.blackSmith;
		save = game.gameSave;
	}

	@Test
	void theForgeMakesAHammerThatCollectPutsInTheInventoryAndEquips() {
		openSmith(desc -> {
			desc.craft = 2;
			desc.coinCount = 600;
			desc.materialCount.set(7, 2);
			desc.hammerInventory.insert(0, 10001);
		});
		tap(sign(3));
		// The forge sign opens with ui 0 and 1 shown and ui 2 hidden; ui 0 then lists the recipes.
		assertTrue(run(() -> ui(0).isVisible() && ui(1).isVisible() && !ui(2).isVisible()));
		tap(ui(0));
		// With craft at 2, the first eight recipe codes are these.
		assertEquals("200 202 203 204 205 206 208 209", run(() -> codes(8)));
		tap(smith.hammerArray.get(0));
		// Labels for recipe 200: base hammer held over needed, material held over needed, lamps,
		// then price.
		assertEquals("1/1|2/2|0|500", texts());

		// Worked example: 600 coins less the 500 price leaves 100, both of material 7 are used,
		// and the entry 10001 inserted first is the hammer 100 the recipe spends, since
		// indexOfInventory(100) turns -1.
		tap(ui(6));
		assertEquals(200, run(() -> save.desc.forgeHammerCode));
		assertEquals(1, run(() -> save.desc.crafttimes));
		assertEquals(100, run(() -> save.desc.coinCount));
		assertEquals(0, run(() -> save.desc.materialCount.get(7)));
		assertEquals(-1, run(() -> game.mainMenu.hammerMenu.indexOfInventory(100)));
		// Forging opens a video prompt; ui 19 declines it and the forge keeps running.
		assertTrue(texts().startsWith("WATCH AN AD"));
		tap(ui(19));
		assertTrue(texts().startsWith("FORGING HAMMER"));

		// Zeroing waitingtime1 ends the forge wait, so the sign opens the collect panel instead.
		run(() -> smith.waitingtime1 = 0);
		tap(sign(3));
		// The collect panel shows the region named by the hammer's code with "4" appended, here
		// "2004".
		assertSame(region("2004"), shown());
		// Collecting adds one hammer 200, equips it and frees the forge slot.
		tap(ui(16));
		assertEquals(1, run(() -> smith.returnInventoryCount(200)));
		assertEquals(200, run(() -> save.desc.equippedHammerCode));
		assertEquals(-1, run(() -> save.desc.forgeHammerCode));
	}

	@Test
	void makeRefusesWhatIsShortAndALampStandsInForABaseHammer() {
		openSmith(desc -> {
			desc.coinCount = 500;
			desc.materialCount.set(7, 2);
		});
		tap(sign(3));
		tap(ui(0));
		tap(smith.hammerArray.get(0));
		// The new save holds no base hammer, shown as "0/1", so making is refused and the forge
		// slot stays -1.
		assertEquals("0/1|2/2|0|500", texts());
		tap(ui(6));
		assertTrue(texts().endsWith("NOT ENOUGH MATERIAL"));
		assertEquals(-1, run(() -> save.desc.forgeHammerCode));

		// ui 17 spends a lamp in place of the base hammer: the need drops to "0/0" and the lamp
		// button hides.
		tap(ui(17));
		assertEquals("0/0|", texts().substring(0, 4));
		assertFalse(run(() -> ui(17).isVisible()));
		tap(ui(6));
		assertEquals(200, run(() -> save.desc.forgeHammerCode));
		assertEquals(0, run(() -> save.desc.lampcount[0]));
		// 500 coins less the 500 price leaves 0, and lampcount[0] shows the lamp was used.
		assertEquals(0, run(() -> save.desc.coinCount));
	}

	@Test
	void fusionTurnsThreeItemsIntoAHammerOfTheirStarAndAVideoSkipsTheWait() {
		openSmith(desc -> {
			desc.coinCount = 60000;
			desc.hammerInventory.add(20002);
		});
		tap(sign(1));
		// The added 20002 holds hammer 200 twice; the fusion list starts with these five codes.
		assertEquals("102 200 8011 8012 8013", run(() -> codes(5)));
		// Picks hammer 200, then 8011, then 200 again; the labels count what is left of each
		// listed item, then show the star and the price.
		tap(smith.hammerArray.get(1));
		tap(smith.hammerArray.get(2));
		tap(smith.hammerArray.get(1));
		assertEquals("X1|X0|X0|X0|X0|3| 60K", texts());

		tap(ui(6));
		int code = run(() -> save.desc.fusionHammerCode);
		// The code's hundreds give its star: star 3 here, whose 60K price takes all 60000 coins.
		assertEquals(3, code / 100);
		assertEquals(0, run(() -> save.desc.coinCount));
		assertEquals(1, run(() -> save.desc.fusiontimes));
		// Both of the 200s went into the fusion.
		assertEquals(-1, run(() -> game.mainMenu.hammerMenu.indexOfInventory(200)));
		// Watching the video (ui 18) brings waitingtime2 to 0, so no manual zeroing is needed.
		tap(ui(18));
		TestGame.waitFor(() -> smith.waitingtime2 == 0, 5);
		tap(sign(1));
		assertSame(region(code + "4"), shown());
		tap(ui(16));
		assertEquals(1, run(() -> smith.returnInventoryCount(code)));
		assertEquals(code, run(() -> save.desc.equippedHammerCode));
		assertEquals(-1, run(() -> save.desc.fusionHammerCode));
	}

	@Test
	void placedItemsComeBackFromTheirSlotOrWithTheXAndCoinsMustCoverTheStar() {
		openSmith(desc -> desc.hammerInventory.add(20003));
		tap(sign(1));
		tap(smith.hammerArray.get(1));
		tap(smith.hammerArray.get(2));
		tap(smith.hammerArray.get(0));
		// Hammer 200 is held three times, so one placed leaves "X2"; these three picks make a star
		// 2 fusion priced 30K, which the new save's coins cannot meet.
		assertEquals("X0|X2|X0|X0|X0|2| 30K", texts());
		tap(ui(6));
		assertTrue(texts().endsWith("NOT ENOUGH MATERIAL"));
		assertEquals(-1, run(() -> save.desc.fusionHammerCode));

		// ui 13 takes the item back out of its slot, and 200's label returns to X3.
		tap(ui(13));
		assertEquals("X0|X3|X0|X0|X0", texts().substring(0, 14));
		assertEquals(3, run(() -> smith.returnInventoryCount(200)));
		// ui 7 closes the panel and hands back whatever was still placed, leaving 102 and the lamp
		// each at 1 and no labels.
		tap(ui(7));
		assertEquals(1, run(() -> smith.returnInventoryCount(102)));
		assertEquals(1, run(() -> save.desc.lampcount[0]));
		assertEquals("", texts());
	}

	@Test
	void aSentTeamBringsTheAreasMaterialsTimesTheMinersAndMinersAreHiredForDiamonds() {
		openSmith(desc -> {
			desc.minionCount = 3;
			desc.diamondCount = 350;
		});
		// sendTeam picks map 1, so exploreArea becomes 1.
		sendTeam();
		assertEquals(1, run(() -> save.desc.exploreArea));
		assertEquals(1, run(() -> save.desc.exploretimes));
		assertTrue(texts().startsWith("WATCH AN AD"));
		tap(ui(19));
		assertTrue(texts().startsWith("TEAM EXPLORING"));
		// Waits for the elevator to sink below the scene's top edge.
		TestGame.waitFor(() -> game.mainMenu.elevator.getY() < MyGdxGame.SCENE_HEIGHT - 1, 5);

		run(() -> smith.waitingtime3 = 0);
		tap(sign(2));
		// The labels are read while the collect panel still shows them.
		String labels = texts();
		tap(ui(16));
		// exploreget holds the number of materials, then material and count pairs, as {n, m1, c1,
		// m2, c2, ...}.
		int[] got = run(() -> smith.exploreget.clone());
		StringBuilder expected = new StringBuilder();
		for (int i = 0; i < got[0]; i++) {
			int material = got[i * 2 + 1], count = got[i * 2 + 2];
			expected.append(i > 0 ? "|" : "").append("X").append(count);
			// Area 1 brings materials 1, 8 and 9, in that order.
			assertEquals(new int[] {1, 8, 9}[i], material);
			// Each count is either 1 or a multiple of the three miners.
			assertTrue(count == 1 || count % 3 == 0);
			// materialCount is indexed from 0, so material m sits at m-1 and holds exactly the
			// count brought.
			assertEquals(count, run(() -> save.desc.materialCount.get(material - 1)));
		}
		assertEquals(expected.toString(), labels);
		assertEquals(-1, run(() -> save.desc.exploreArea));

		tap(sign(2));
		tap(ui(17));
		// A fourth miner costs 300 diamonds: 350 less 300 leaves 50.
		assertEquals("SPEND 300 DIAMOND?", texts());
		tap(ui(18));
		assertEquals(50, run(() -> save.desc.diamondCount));
		assertEquals(4, run(() -> save.desc.minionCount));
		assertTrue(run(() -> smith.minionArray.get(3).isVisible()));
		tap(ui(17));
		tap(ui(18));
		// 50 diamonds cannot pay for a second hire, so the miner count stays at 4.
		assertTrue(texts().endsWith("NOT ENOUGH MATERIAL"));
		assertEquals(4, run(() -> save.desc.minionCount));
		// The prompt opened over the notice takes the notice away with it.
		tap(ui(17));
		tap(ui(19));
		assertEquals("", texts());
	}

	@Test
	void theVideoAfterASendClearsThatWaitAndLeavesTheNextPromptAlone() {
		openSmith(desc -> desc.minionCount = 2);
		sendTeam();
		tap(ui(18));
		// The video after a send zeroes only the explore wait; the forge and fusion waits stay at
		// 180.
		TestGame.waitFor(() -> smith.waitingtime3 == 0, 5);
		assertEquals("180 180", run(() -> smith.waitingtime1 + " " + smith.waitingtime2));
		tap(sign(2));
		tap(ui(16));
		// Material 1 sits at index 0.
		assertTrue(run(() -> save.desc.materialCount.get(0)) > 0);

		tap(sign(2));
		tap(ui(17));
		// Declining the hire prompt after the video leaves no labels, the collect button hidden
		// and the miners at 2.
		tap(ui(19));
		assertEquals("", texts());
		assertFalse(run(() -> ui(16).isVisible()));
		assertEquals(2, run(() -> save.desc.minionCount));
	}

	@Test
	void aDoneJobMarksItsSignAndTheHomeButtonUntilItIsCollected() {
		openSmith(desc -> {
			// A forge job dated in 2000 is already due, while the fusion job dated 9999 is not.
			desc.forgeHammerCode = 200;
			desc.year = 2000;
			desc.fusionHammerCode = 300;
			desc.year2 = desc.month2 = desc.day2 = 9999;
		});
		// exclamination1 marks the forge sign; the fusion and explore marks stay hidden.
		TestGame.waitFor(() -> game.mainMenu.exclamination1.isVisible(), 5);
		assertFalse(run(() -> game.mainMenu.exclamination2.isVisible() || game.mainMenu.exclamination3.isVisible()));
		goHome();
		// exlaminationBS marks the smithy button on the home panel.
		assertTrue(run(() -> game.mainMenu.exlaminationBS.isVisible()));

		tap(game.mainMenu.menuButton.get(0));
		tap(sign(3));
		tap(ui(16));
		// Collecting the forged hammer clears the sign's mark, and then the home button's.
		TestGame.waitFor(() -> !game.mainMenu.exclamination1.isVisible(), 5);
		goHome();
		assertFalse(run(() -> game.mainMenu.exlaminationBS.isVisible()));
	}

	private static void goHome() {
		// Sign 0 slides back home; the wait lasts until the camera has stopped.
		tap(sign(0));
		TestGame.waitFor(() -> !game.mainMenu.camerashift, 5);
	}

	/** Opens the mine, picks map 1 and answers Yes to sending the team, which brings the video prompt. */
	private static void sendTeam() {
		tap(sign(2));
		// The first map entry is area 1.
		tap(smith.mapArray.get(0));
		tap(ui(18));
	}

	/** Closes any open panel, starts from a new save with the given changes and enters the smithy. */
	private static void openSmith(Consumer<GameSave.GameSaveDescriptor> setup) {
		tap(ui(7));
		run(() -> {
			save.newGameSaveDescriptor();
			save.desc.tutorialprogression = 13;
			save.desc.language = 1;
			setup.accept(save.desc);
			// All three waits restart at 180 whatever the setup did; a test ends one by setting it
			// to 0.
			smith.waitingtime1 = smith.waitingtime2 = smith.waitingtime3 = 180;
		});
		// Menu button 0 enters the smithy.
		tap(game.mainMenu.menuButton.get(0));
	}

	private static Button sign(int index) {
		return smith.buttonsArray.get(index);
	}

	private static Button ui(int index) {
		return smith.uiButtonArray.get(index);
	}

	private static String codes(int count) {
		StringBuilder codes = new StringBuilder();
		// The first count entries of hammercode, joined by spaces.
		for (int i = 0; i < count; i++) codes.append(i > 0 ? " " : "").append(smith.hammercode[i]);
		return codes.toString();
	}

	private static String texts() {
		// Every label in fontArray, joined with "|"; empty when none is shown.
		return run(() -> smith.fontArray.toString("|"));
	}

	/** The hammer that the collect panel shows. */
	private static TextureRegion shown() {
		return run(() -> ((TextureRegionDrawable) smith.uiArray.get(6).getDrawable()).getRegion());
	}

	private static TextureAtlas.AtlasRegion region(String name) {
		// Read straight from the atlas, outside TestGame.run.
		return smith.hammerAtlas.findRegion(name);
	}
}

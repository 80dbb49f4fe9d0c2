/*
 * Drives the home panel and its boards on one game started at the menu in language 1, with an
 * application logger that copies every message into log. Before each test the settings board
 * closes, walkers are back on, and the wait lasts until both cameras rest on the home panel at
 * half a screen. slide taps and waits for the camera to stop at a given panel, strings reads the
 * board's labels, and saved loads the save file afresh to show what a restart would read.
 */
package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationLogger;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.stream.IntStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HomeTest {
	static MyGdxGame game;
	static MainMenu menu;
	static GameSave.GameSaveDescriptor desc;
	/**
	 * Copy-on-write, as log calls and the test's reads may run on different threads.
	 */
	static final List<String> log = new CopyOnWriteArrayList<String>();

	@BeforeAll
	static void startAtTheMenu() {
		game = TestGame.startAtMenu(desc -> desc.language = 1);
		menu = game.mainMenu;
		// Only log(tag, message) is overridden, so only those messages reach the list.
		TestGame.run(() -> Gdx.app.setApplicationLogger(new Lwjgl3ApplicationLogger() {
			@Override
			public void log(String tag, String message) {
				log.add(message);
			}
		}));
	}

	@BeforeEach
	void atHome() {
		TestGame.run(() -> {
			menu.settingExit();
			menu.people = true;
		});
		TestGame.waitFor(() -> !menu.blind && !menu.camerashift && at(0.5f), 10);
		desc = game.gameSave.desc;
	}

	@Test
	void eachAreaButtonSlidesToItsPanelAndItsBackButtonReturns() {
		// Each area button's matching back button: smithy, weapons, slot machine, shop and maps.
		Actor[] backs = {menu.blackSmith.buttonsArray.get(0), menu.hammerMenu.hammerArray.get(7), menu.slotmachine.back,
				menu.shop.shopButton.get(0), menu.mapMenu.mapButton.get(10)};
		for (int i = 0; i < 5; i++) {
			// Every area panel is centred at 1.5 screens, and home at 0.5.
			slide(menu.menuButton.get(i), 1.5f);
			assertTrue(backs[i].isVisible() && !menu.menuButton.get(i).isVisible() && !menu.people);
			slide(backs[i], 0.5f);
			assertTrue(menu.menuButton.get(i).isVisible() && !backs[i].isVisible() && menu.people);
		}
	}

	@Test
	void walkersWalkOnTheHomePanelAndTheSmithsWorkOnlyWhileAJobRuns() {
		float x = TestGame.run(() -> menu.peopleSprite.get(0).getX());
		// Waits until walker 0 has moved and any of the first ten walkers has a texture.
		TestGame.waitFor(() -> menu.peopleSprite.get(0).getX() != x
				&& IntStream.range(0, 10).anyMatch(i -> menu.peopleSprite.get(i).getTexture() != null), 5);

		TextureRegion asleep = menu.menuAtlas.findRegion("bsmithsleep");
		List<TextureRegion> working = Arrays.asList(menu.smithAnimation.getKeyFrames());
		slide(menu.menuButton.get(0), 1.5f);
		// With no forge job, the smith shows the asleep frame and no mark.
		TestGame.waitFor(() -> menu.frame == asleep && !menu.exclamination1.isVisible(), 5);
		float still = TestGame.run(() -> menu.peopleSprite.get(0).getX());
		// A job due tomorrow sets the smith working.
		forgeJobDue(1);
		TestGame.waitFor(() -> working.contains(menu.frame), 5);
		forgeJobDue(-1);
		// A job due yesterday is finished: the smith sleeps again and the forge mark shows.
		TestGame.waitFor(() -> menu.frame == asleep && menu.exclamination1.isVisible(), 5);
		// Walkers stay still while the camera is away from home.
		assertEquals(still, TestGame.run(() -> menu.peopleSprite.get(0).getX()));
		forgeJobDue(0);
		// forgeJobDue(0) clears the job before the slide home.
		slide(menu.blackSmith.buttonsArray.get(0), 0.5f);
	}

	@Test
	void theAccountBoardCountsHammersAndStarsAndShortensTheMoney() {
		TestGame.run(() -> {
			// Three inventory entries, and stars 4 and 2 in the first two entries with none
			// elsewhere.
			desc.hammerInventory = Array.with(10201, 10301, 20101);
			for (int i = 0; i < desc.starCount.size; i++) desc.starCount.set(i, 0);
			desc.starCount.set(0, 4);
			desc.starCount.set(1, 2);
		});
		int[][] money = {{25_400, 12_000}, {2_000_000, 1_500_000_000}, {9_999, 3_400_000}, {0, 42}};
		// Amounts under 10000 show whole; larger ones are cut to K, M or B, so 1,500,000,000 shows
		// "1B" and 3,400,000 shows "3M".
		String[][] shown = {{"25K", "12K"}, {"2M", "1B"}, {"9999", "3M"}, {"0", "42"}};
		for (int i = 0; i < money.length; i++) {
			int[] m = money[i];
			TestGame.run(() -> {
				desc.diamondCount = m[0];
				desc.coinCount = m[1];
			});
			TestGame.tap(menu.menuButton.get(5));
			// "3/89" counts inventory entries; "5/285" counts stars, where the 4 counts as 3 and
			// 95 entries times 3 makes 285.
			assertEquals(List.of("3/89", "5/285", shown[i][0], shown[i][1]), strings());
			// Each bar is 6.23 wide at full, scaled by its fraction: 6.23 * 3 / 89.
			assertEquals(6.23f * 3 / 89, menu.settingImage.get(2).getWidth(), 1e-5);
			assertEquals(6.23f * 5 / 285, menu.settingImage.get(3).getWidth(), 1e-5);
			// settingImage 6 closes the account board.
			TestGame.tap(menu.settingImage.get(6));
			TestGame.waitFor(() -> !menu.blind, 5);
		}
	}

	@Test
	void optionsSwitchMusicAndLanguageAndKeepThem_showCreditsAndRate() {
		TestGame.run(() -> {
			desc.musicOn = true;
			desc.language = 3;
			desc.rated = 0;
		});
		TestGame.tap(menu.menuButton.get(7));
		assertTrue(menu.settingImage.get(13).isVisible());
		for (boolean on : new boolean[] {false, true}) {
			// Each tap of settingButton 0 flips music and saves it at once.
			TestGame.tap(menu.settingButton.get(0));
			assertTrue(desc.musicOn == on && saved().musicOn == on);
			// settingImage 9 shows while music is on and 10 while it is off.
			assertTrue(menu.settingImage.get(9).isVisible() == on && menu.settingImage.get(10).isVisible() != on);
		}
		// From language 3, each tap moves on by one and wraps: 3, 1, 2, 3.
		for (int language : new int[] {1, 2, 3}) {
			TestGame.tap(menu.settingButton.get(1));
			assertEquals(language, desc.language);
			// What a restart reads.
			assertEquals(language, saved().language);
			assertTrue(menu.settingImage.get(10 + language).isVisible());
		}
		TestGame.tap(menu.settingButton.get(2));
		assertTrue(menu.creditbg.isVisible() && strings().get(0).startsWith("Game by"));
		TestGame.tap(menu.settingButton.get(3));
		assertTrue(desc.rated == 1 && saved().rated == 1);
		// Rating is found through the log, not through the screen.
		assertTrue(log.stream().anyMatch(m -> m.contains("rating")));
		TestGame.tap(menu.settingImage.get(8));
		// settingImage 8 closes the options board.
		assertFalse(menu.creditbg.isVisible() || menu.settingButton.get(0).isVisible());
	}

	@Test
	void theQuestBoardShowsThreeQuestsAPageAndPagesOnlyToQuestsThatExist() {
		// Five quests make two pages: three on page 0 and two on page 1.
		quests(d -> d.quest = Array.with(1502, 1001, 1101, 1201, 1301));
		TestGame.tap(menu.menuButton.get(6));
		// Quest 1502's text and its progress, with crafttimes at 1 of 3.
		assertTrue(strings().containsAll(List.of("CRAFT 3 WEAPONS", "1/3", "CLEAR ALL MAP 1 STAGES", "0/5")));
		// The progress bar is 2.6 wide at full: 2.6 * 1 / 3.
		assertEquals(2.6f / 3, menu.settingImage.get(16).getWidth(), 1e-5);
		assertTrue(menu.settingImage.get(17 + 2 * 7).isVisible());
		// Tapping next twice stays on page 1, since there is no page 2.
		for (int i = 0; i < 2; i++) {
			TestGame.tap(menu.settingButton.get(5));
			assertEquals(1, menu.page);
			assertEquals(1201, menu.queststore[0]);
			assertEquals(1301, menu.queststore[2]);
			assertFalse(menu.settingImage.get(17 + 2 * 7).isVisible());
		}
		// settingButton 4 goes back to page 0.
		TestGame.tap(menu.settingButton.get(4));
		assertEquals(0, menu.page);
		assertEquals(1502, menu.queststore[0]);
		// settingImage 15 closes the quest board.
		TestGame.tap(menu.settingImage.get(15));
	}

	@Test
	void collectPaysTheFirstFinishedQuestByItsRewardAndQueuesItsFollowUp() {
		quests(d -> {
			d.quest = Array.with(1001, 1501, 2101, 1601, 1206, 1701, 2001, 2208);
			// Counters of 100, thirty hammers gotten and four stars everywhere leave no quest
			// short of its goal.
			d.crafttimes = d.shoptimes = d.exploretimes = d.fusiontimes = 100;
			d.hammerGotten = new Array<Integer>();
			for (int code : new int[] {100, 200, 300}) {
				for (int i = 0; i < 10; i++) d.hammerGotten.add(code + i);
			}
			for (int i = 0; i < d.starCount.size; i++) d.starCount.set(i, 4);
		});
		TestGame.tap(menu.menuButton.get(6));
		// Seven collects with settingButton 6.
		for (int i = 0; i < 7; i++) TestGame.tap(menu.settingButton.get(6));
		GameSave.GameSaveDescriptor saved = saved();
		for (GameSave.GameSaveDescriptor d : new GameSave.GameSaveDescriptor[] {desc, saved}) {
			// Each collected quest gives way to the next code, as 1501 to 1502, while 1001 stays
			// and 2208 leaves the list.
			assertEquals(Array.with(1001, 1502, 2102, 1602, 1207, 1702, 2002), d.quest);
			assertEquals(List.of(5, 500, 1, 1, 1, 2),
					List.of(d.diamondCount, d.coinCount, d.ticket1count, d.ticket2count, d.ticket3count, d.craft));
			// The game counts as ended once 2208 is collected.
			assertTrue(d.gameend);
		}
		TestGame.tap(menu.settingImage.get(15));
	}

	/** Sets the quests and what they count from a plain start, on the first page. */
	private static void quests(Consumer<GameSave.GameSaveDescriptor> setup) {
		TestGame.run(() -> {
			desc.language = 1;
			desc.crafttimes = 1;
			// Every reward counter starts at 0 and craft at 1, so the sums after collecting show
			// the rewards alone.
			desc.diamondCount = desc.coinCount = desc.ticket1count = desc.ticket2count = desc.ticket3count = 0;
			desc.craft = 1;
			desc.gameend = false;
			menu.page = 0;
			setup.accept(desc);
		});
	}

	/** Puts a forge job on the right smith, due the given number of days from now (0: none). */
	private static void forgeJobDue(int days) {
		TestGame.run(() -> {
			Calendar now = Calendar.getInstance();
			// Code 201 is a forge job; -1 means none.
			desc.forgeHammerCode = days == 0 ? -1 : 201;
			desc.year = now.get(Calendar.YEAR);
			desc.month = now.get(Calendar.MONTH);
			// Only the day is shifted, so 1 makes the job due tomorrow and -1 yesterday.
			desc.day = now.get(Calendar.DAY_OF_MONTH) + days;
		});
	}

	/** Taps the actor and waits for the camera to settle on the panel centred at x screens. */
	private static void slide(Actor actor, float x) {
		TestGame.tap(actor);
		TestGame.waitFor(() -> !menu.camerashift && at(x), 10);
	}

	/** Whether both cameras are centred on the panel at x screens. */
	private static boolean at(float x) {
		// camera2 works at 100 times camera's scale, so its tolerance is 0.1 where camera's is
		// 0.001.
		return Math.abs(game.camera.position.x - MyGdxGame.SCENE_WIDTH * x) < 1e-3
				&& Math.abs(game.camera2.position.x - MyGdxGame.SCENE_WIDTH * x * 100) < 1e-1;
	}

	private static List<String> strings() {
		return TestGame.run(() -> Arrays.asList(menu.mainMenuString.toArray(String.class)));
	}

	private static GameSave.GameSaveDescriptor saved() {
		GameSave save = new GameSave();
		save.load();
		return save.desc;
	}
}

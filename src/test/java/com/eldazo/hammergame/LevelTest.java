package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationLogger;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1 and 5-7: the map, a level's stages and results, the in-game menu, the equipped hammer. */
class LevelTest {
	static MyGdxGame game;

	@BeforeAll
	static void start() {
		game = TestGame.startAtMenu(null);
	}

	@Test
	void theMapStartsTheChosenStageAsStageDataDescribesIt() {
		openMap(desc -> {
			desc.levelProgress = 15;
			desc.levelmaxmarker[1] = 5;
			desc.levelmarker[1] = 1;
			for (int level = 6; level <= 9; level++) desc.starCount.set(level - 1, level == 9 ? 2 : 0);
		});
		// Progress 15 opens maps 1-3 only.
		assertEquals("1110000000", shown(game.mainMenu.mapMenu.mapButton, 0, 10));
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(1));
		TestGame.waitFor(() -> !game.mainMenu.mapMenu.selectionshift, 10);
		// Stage 1 is on the big button, stages 2-5 on small ones; no heat or end switch.
		assertEquals("111110000000", shown(game.mainMenu.mapMenu.mapButton, 12, 24));
		// Stage 4, level 9, shows its two stars on the third small button.
		assertEquals("000" + "000000110", shown(game.mainMenu.mapMenu.starImage, 0, 12));
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(15));
		TestGame.waitFor(() -> game.mainMenu.mapMenu.currentStage == 4, 2);
		// Stage 4 and its stars move to the big button; the small one it left shows stage 3's none.
		assertEquals("110" + "000000000", shown(game.mainMenu.mapMenu.starImage, 0, 12));

		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(12));
		assertTrue(game.mainMenu.doorTransition);
		TestGame.waitFor(() -> game.getScreen() == game.gameScreen, 10);
		assertFalse(TestGame.run(() -> game.gameScreen.gameStart), "play waits for the doors");
		TestGame.waitFor(() -> game.gameScreen.gameStart && !game.mainMenu.doorOpen, 10);

		float[] data = game.levelTracker.generateData(9);
		TestGame.run(() -> {
			assertEquals(9, game.gameScreen.currentLevel);
			assertSame(game.assetManager.get("stage2.pack", TextureAtlas.class), game.levelCreator.levelAtlas);
			assertEquals(2, game.levelCreator.buildingArray.size);
			assertEquals(data[3], game.levelCreator.buildingArray.get(0).x);
			assertEquals(data[9], game.levelCreator.buildingArray.get(1).x);
			assertEquals(data[27], game.levelCreator.currentPeople);
			assertEquals(data[29], game.scoreHandler.timetotal);
			assertEquals(1, game.levelCreator.vehiclesArray.size);
			assertEquals(data[32], game.levelCreator.vehiclesArray.first().type);
			assertTrue(game.backGround.spriteArray.size > 0);
		});
	}

	@Test
	void mapsOpenWithProgressAndTheSwitchesWithStars() {
		openMap(desc -> {
			desc.levelProgress = 4;
			desc.levelmarker[0] = 1;
			for (int i = 0; i < 5; i++) desc.starCount.set(i, i < 4 ? 3 : 2);
		});
		assertEquals("1000000000", shown(game.mainMenu.mapMenu.mapButton, 0, 10));
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(0));
		assertFalse(game.mainMenu.mapMenu.mapButton.get(22).isVisible(), "14 stars");

		openMap(desc -> {
			desc.levelProgress = 5;
			desc.starCount.set(4, 3);
		});
		assertEquals("1100000000", shown(game.mainMenu.mapMenu.mapButton, 0, 10));
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(0));
		assertTrue(game.mainMenu.mapMenu.mapButton.get(22).isVisible(), "15 stars");
		// Heat mode: map 1's cubes of 10 hp carry 1.5 times that, and the level's score with them.
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(22));
		assertTrue(game.mainMenu.mapMenu.heaton);
		play();
		TestGame.run(() -> {
			Building building = game.levelCreator.buildingArray.first();
			assertEquals(15, ((CubeUserData) building.cubeArray.get(building.cubeArray.size - 1).getUserData()).hp);
			assertEquals(240, game.levelCreator.levelTotalscore);
		});

		// Reopening a map drops heat mode; after the game's end the end switch takes its place.
		openMap(desc -> desc.gameend = true);
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(0));
		assertFalse(game.mainMenu.mapMenu.heaton);
		assertEquals("01", shown(game.mainMenu.mapMenu.mapButton, 22, 24));
		TestGame.run(() -> game.gameSave.desc.gameend = false);
	}

	@Test
	void everyLevelOfEveryMapBuildsFromItsOwnAtlas() {
		toMenu();
		TestGame.run(() -> {
			for (int level = 1; level <= 95; level++) {
				int map = (level + 4) / 10 + 1;
				game.assetManager.load("stage" + map + ".pack", TextureAtlas.class);
				game.assetManager.finishLoading();
				int stages = (int) game.levelTracker.generateData(level)[0];
				// Heat mode draws the evening background, so each map builds both.
				game.mainMenu.mapMenu.heaton = level % 2 == 0;
				for (int stage = 1; stage <= stages; stage++) {
					game.levelCreator.generateLevel(level, stage, map);
					for (Building b : game.levelCreator.buildingArray) {
						for (Sprite s : b.buildingGraphicsHandler.spriteArray)
							assertTrue(inside(s, b.buildingGraphicsHandler.textureRegion), "level " + level + " code " + b.graphicCode);
						// Each box fills 80% of its cell, across and up.
						for (Body cube : b.cubeArray)
							assertTrue(fillsItsCell(cube), "level " + level + " type " + b.type);
						// Type 0's sprites, short tiles and tall, turn about their cube's centre.
						if (b.graphicCode == 0)
							for (Sprite s : b.buildingGraphicsHandler.spriteArray)
								assertEquals(b.cubeHeight / 2, s.getOriginY(), 1e-4f);
					}
					game.levelCreator.destroyLevel();
					for (Vehicles vehicle : game.levelCreator.paststageArray) vehicle.destroy();
					game.levelCreator.paststageArray.clear();
				}
				assertTrue(game.backGround.spriteArray.size > 0);
				game.levelCreator.destroyBackground();
				game.levelCreator.currentLevel = 0;
				game.assetManager.unload("stage" + map + ".pack");
			}
			game.mainMenu.mapMenu.heaton = false;
		});
	}

	@Test
	void stagesAdvanceAtTheTargetTheLastWinsAndTheTimeCanRunOut() {
		openMap(desc -> {
			desc.levelProgress = 14;
			desc.levelmaxmarker[1] = 10;
			desc.levelmarker[1] = 10;
			desc.levelmaxmarker[2] = 0;
			desc.levelmarker[2] = 0;
			desc.starCount.set(14, 0);
			desc.coinCount = 0;
		});
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(1));
		play();
		float[] data = game.levelTracker.generateData(15);
		reachTarget(0.94f);
		assertEquals(1, game.gameScreen.currentStage, "short of 95% the stage holds");
		reachTarget(0.95f);
		TestGame.waitFor(() -> game.gameScreen.currentStage == 2 && game.gameMenu.go.isVisible(), 2);
		assertEquals(data[15], TestGame.run(() -> game.levelCreator.buildingArray.first().x));

		reachTarget(0.95f);
		TestGame.waitFor(() -> game.gameMenu.gameEnd.isVisible(), 2);
		assertTrue(game.gameScreen.pause);
		// Level 15 ends map 2: three stars with over half the time left, 1.3 * 2244 / 10 coins,
		// map 3 opened at its first stage, and no next button.
		assertEquals(3, (int) game.gameSave.desc.starCount.get(14));
		assertEquals(291, game.gameSave.desc.coinCount);
		assertEquals(15, game.gameSave.desc.levelProgress);
		assertEquals(1, game.gameSave.desc.levelmaxmarker[2]);
		assertEquals(1, game.gameSave.desc.levelmarker[2]);
		assertEquals("011", shown(game.gameMenu.buttonArray, 4, 7));
		GameSave saved = new GameSave();
		saved.load();
		assertEquals(3, (int) saved.desc.starCount.get(14));
		assertArrayEquals(game.gameSave.desc.levelmaxmarker, saved.desc.levelmaxmarker);

		// A second clear unlocks nothing again.
		TestGame.run(() -> game.gameSave.desc.levelmaxmarker[2] = 3);
		TestGame.tap(game.gameMenu.buttonArray.get(5));
		reachTarget(0.95f);
		reachTarget(0.95f);
		TestGame.waitFor(() -> game.gameMenu.gameEnd.isVisible(), 2);
		assertEquals(3, game.gameSave.desc.levelmaxmarker[2]);

		TestGame.tap(game.gameMenu.buttonArray.get(5));
		TestGame.run(() -> game.scoreHandler.timetotal = 0.5f);
		TestGame.waitFor(() -> game.gameMenu.fail.isVisible(), 3);
		assertTrue(game.gameScreen.pause);
		assertEquals("011", shown(game.gameMenu.buttonArray, 4, 7));
	}

	@Test
	void starsAndCoinsFollowTheTimeLeftAndStarsAreNeverLowered() {
		openMap(desc -> desc.levelmarker[0] = 1);
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(0));
		play();
		// {stored stars, mode (1 heat, 2 end), time left of 60, stars after, coins of 160}
		int[][] cases = {{0, 0, 31, 3, 20}, {0, 0, 16, 2, 19}, {0, 0, 15, 1, 17}, {3, 0, 1, 3, 17},
				{0, 1, 31, 6, 20}, {5, 2, 1, 7, 17}};
		for (int[] c : cases) {
			TestGame.run(() -> {
				game.gameSave.desc.starCount.set(0, c[0]);
				game.gameSave.desc.coinCount = 0;
				game.mainMenu.mapMenu.heaton = c[1] == 1;
				game.mainMenu.mapMenu.endgame = c[1] == 2;
				game.scoreHandler.time = c[2];
			});
			reachTarget(1);
			TestGame.waitFor(() -> game.gameMenu.gameEnd.isVisible(), 2);
			assertEquals(c[3], (int) game.gameSave.desc.starCount.get(0));
			assertEquals(c[4], game.gameSave.desc.coinCount);
			TestGame.run(() -> game.mainMenu.mapMenu.heaton = game.mainMenu.mapMenu.endgame = false);
			TestGame.tap(game.gameMenu.buttonArray.get(5));
		}
	}

	@Test
	void theInGameMenuPausesRestartsGoesOnAndExitsThroughTheDoors() {
		openMap(desc -> {
			desc.levelmaxmarker[0] = 5;
			desc.levelmarker[0] = 1;
			desc.ad = true;
		});
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(0));
		play();
		TestGame.tap(game.gameMenu.buttonArray.get(0));
		assertEquals("111", shown(game.gameMenu.buttonArray, 1, 4));
		float time = game.scoreHandler.time;
		float y = TestGame.run(() -> game.hammer.hammerBody.getPosition().y);
		TestGame.sleep();
		TestGame.run(() -> {
			assertEquals(time, game.scoreHandler.time);
			assertEquals(y, game.hammer.hammerBody.getPosition().y);
		});
		TestGame.tap(game.gameMenu.buttonArray.get(1));
		TestGame.waitFor(() -> game.scoreHandler.time < time, 2);

		// Replay starts the level over: no score, a full clock and the camera back at the start.
		TestGame.run(() -> {
			game.gameStatusChecker.currentScore = 50;
			game.scoreHandler.time = 10;
			game.camera.position.x = 9;
		});
		TestGame.tap(game.gameMenu.buttonArray.get(0));
		TestGame.tap(game.gameMenu.buttonArray.get(2));
		TestGame.run(() -> {
			assertEquals(0, game.gameStatusChecker.currentScore);
			assertEquals(60, game.scoreHandler.time, 0.1f);
			assertEquals(MyGdxGame.SCENE_WIDTH / 2, game.camera.position.x, 0.1f);
		});
		// Cubes that were spinning come back from the pool at rest.
		TestGame.run(() -> {
			for (Building b : game.levelCreator.buildingArray)
				for (BuildingCube c : b.buildingCubeArray) c.cube.setAngularVelocity(3);
			game.levelHandler.gameRestart();
			for (Building b : game.levelCreator.buildingArray)
				for (BuildingCube c : b.buildingCubeArray) assertEquals(0, c.cube.getAngularVelocity());
		});

		// At the end an interstitial goes to the stand-in when the roll of 1-5 comes up 5.
		List<String> log = logOfTheStandIn();
		long seed = 0;
		while (new RandomXS128(seed).nextInt(5) != 4) seed++;
		long fives = seed;
		TestGame.run(() -> {
			MathUtils.random.setSeed(fives);
			game.gameStatusChecker.currentScore = game.gameStatusChecker.currentTargetScore;
		});
		TestGame.waitFor(() -> game.gameMenu.gameEnd.isVisible(), 2);
		assertEquals(1, log.size());
		TestGame.tap(game.gameMenu.buttonArray.get(4));
		assertEquals(2, game.gameScreen.currentLevel);
		assertEquals(2, TestGame.run(() -> game.levelCreator.buildingArray.size));

		TestGame.tap(game.gameMenu.buttonArray.get(0));
		TestGame.tap(game.gameMenu.buttonArray.get(3));
		assertTrue(game.mainMenu.doorTransition);
		TestGame.waitFor(() -> game.getScreen() == game.menuScreen && !game.mainMenu.doorOpen, 10);
		assertFalse(TestGame.run(() -> game.assetManager.isLoaded("stage1.pack")));
		assertEquals(0, TestGame.run(() -> game.levelCreator.buildingArray.size));
		// The menu answers again: its map button slides the camera over to the map.
		TestGame.tap(game.mainMenu.menuButton.get(4));
		TestGame.waitFor(() -> !game.mainMenu.camerashift && game.camera.position.x > MyGdxGame.SCENE_WIDTH, 10);
	}

	@Test
	void theHammerEquippedInTheWeaponsMenuIsTheOneTheNextLevelBuilds() {
		// A level played first, so the next one repositions the hammer rather than building it.
		openMap(desc -> {
			desc.equippedHammerCode = 102;
			if (!desc.hammerInventory.contains(70101, false)) desc.hammerInventory.add(70101);
		});
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(0));
		play();
		toMenu();

		TestGame.tap(game.mainMenu.menuButton.get(1));
		TestGame.waitFor(() -> !game.mainMenu.camerashift, 10);
		HammerMenu menu = game.mainMenu.hammerMenu;
		int slot = TestGame.run(() -> {
			for (int i = 0; i < 7; i++) if (menu.codeArray[i] == 701) return i;
			return -1;
		});
		TestGame.tap(menu.hammerArray.get(slot));
		TestGame.tap(menu.selectionButton.get(1));
		assertEquals(701, game.gameSave.desc.equippedHammerCode);
		TestGame.tap(menu.hammerArray.get(7));
		TestGame.waitFor(() -> !game.mainMenu.camerashift, 10);

		openMap(desc -> {});
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(0));
		play();
		float[] data = menu.data.get("701").asFloatArray();
		TestGame.run(() -> {
			assertArrayEquals(data, game.hammer.hammerData);
			assertEquals(data[10], game.gameScreen.jointDef.maxForce);
			assertEquals(58, game.hammer.hammerStatusChecker.abilitytype);
			TextureRegion ball = game.assetManager.get("hammerskinAtlas.pack", TextureAtlas.class).findRegion("7014");
			assertEquals(ball.getRegionWidth() / 200f, game.hammer.ballSkin.getWidth());
		});
	}

	/** Returns to the menu from wherever the last test left, through the exit on the boards. */
	private static void toMenu() {
		if (TestGame.run(() -> game.getScreen() == game.gameScreen)) {
			TestGame.tap(game.gameMenu.buttonArray.get(6));
			TestGame.waitFor(() -> game.getScreen() == game.menuScreen && !game.mainMenu.doorOpen, 20);
		}
	}

	/** Changes the save, then opens the map from the menu. */
	private static void openMap(Consumer<GameSave.GameSaveDescriptor> save) {
		toMenu();
		TestGame.run(() -> save.accept(game.gameSave.desc));
		TestGame.tap(game.mainMenu.menuButton.get(4));
		TestGame.waitFor(() -> !game.mainMenu.camerashift, 10);
	}

	/** Taps the big stage button of the open map and waits for play behind the opened doors. */
	private static void play() {
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(12));
		TestGame.waitFor(() -> game.getScreen() == game.gameScreen && game.gameScreen.gameStart, 20);
	}

	/** Gives the stage that share of its target score and lets a few frames pass. */
	private static void reachTarget(float share) {
		TestGame.run(() -> game.gameStatusChecker.currentScore = game.gameStatusChecker.currentTargetScore * share);
		for (int i = 0; i < 5; i++) TestGame.sleep();
	}

	/** Which of the actors from..to-1 are visible, as a string of 1 and 0. */
	private static String shown(Array<? extends Actor> actors, int from, int to) {
		return TestGame.run(() -> {
			String shown = "";
			for (int i = from; i < to; i++) shown += actors.get(i).isVisible() ? "1" : "0";
			return shown;
		});
	}

	private static boolean fillsItsCell(Body cube) {
		CubeUserData cell = (CubeUserData) cube.getUserData();
		PolygonShape box = (PolygonShape) cube.getFixtureList().first().getShape();
		Vector2 v = new Vector2();
		float left = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = Float.MAX_VALUE, top = -Float.MAX_VALUE;
		for (int i = 0; i < box.getVertexCount(); i++) {
			box.getVertex(i, v);
			left = Math.min(left, v.x);
			right = Math.max(right, v.x);
			bottom = Math.min(bottom, v.y);
			top = Math.max(top, v.y);
		}
		return Math.abs(right - left - 0.8f * cell.cW) < 1e-4f && Math.abs(top - bottom - 0.8f * cell.cH) < 1e-4f;
	}

	private static boolean inside(Sprite s, TextureRegion r) {
		float e = 1e-5f;
		return Math.min(s.getU(), s.getU2()) >= r.getU() - e && Math.max(s.getU(), s.getU2()) <= r.getU2() + e
				&& Math.min(s.getV(), s.getV2()) >= r.getV() - e && Math.max(s.getV(), s.getV2()) <= r.getV2() + e;
	}

	/** Collects what the platform stand-in says on the log from now on. */
	private static List<String> logOfTheStandIn() {
		List<String> log = new ArrayList<String>();
		Gdx.app.setApplicationLogger(new Lwjgl3ApplicationLogger() {
			@Override
			public void log(String tag, String message) {
				if (tag.equals("Advert")) log.add(message);
				super.log(tag, message);
			}
		});
		return log;
	}
}

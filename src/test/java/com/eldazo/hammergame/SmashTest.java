package com.eldazo.hammergame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.utils.Array;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 2-4: the hammer dragged at the buildings, its ability, and the vehicles. */
class SmashTest {
	static MyGdxGame game;

	@BeforeAll
	static void start() {
		game = TestGame.startAtMenu(null);
	}

	@Test
	void draggingTheHammerSmashesTheBuilding() {
		play(1, 1, 102);
		// Every coin drawn was thrown by a broken cube; none waits unthrown at the world's origin.
		assertTrue(TestGame.run(SmashTest::coinsAllThrown));
		Set<String> seen = new TreeSet<String>();
		swing(3.5f, () -> {
			if (game.scoreHandler.damage.size > 0) seen.add("damage");
			if (game.contactEffectHandler.spriteArrayAnimation.size > 0) seen.add("spark");
			if (game.contactEffectHandler.spriteExplosion.size > 0) seen.add("explosion");
			if (game.contactEffectHandler.debrisArray.size > 0 && coinsAllThrown()) seen.add("coins");
			if (game.myAudio.bang) seen.add("bang");
			// A hit deals charge/15*35, never 10 with charge above 5: a popup of 10 is a cube that
			// lost its welds and broke on the ground.
			if (game.scoreHandler.damage.contains(10)) seen.add("fell");
			return seen.size() == 6 && game.gameStatusChecker.currentScore >= 60 || game.gameScreen.pause;
		});
		assertEquals("[bang, coins, damage, explosion, fell, spark]", seen.toString());
		// Each broken cube scores its 10 hp and drains its share of the level's 160 from the bar.
		float[] scoreAndBar = TestGame.run(() -> new float[] {game.gameStatusChecker.currentScore, game.scoreHandler.spriteArray.get(2).getWidth()});
		assertEquals(0, scoreAndBar[0] % 10);
		assertEquals(1045.3334f * (1 - scoreAndBar[0] / 160), scoreAndBar[1], 1);
		assertTrue(TestGame.run(() -> game.camera.position.x) < 6.3f, "the camera followed the hammer to the left");
	}

	@Test
	void aChargedHammerFiresItsAbilityAtTheBuilding() {
		play(2, 2, 101);
		float[] most = new float[2];
		// Hammer 101 fires one shot of 20 damage; a swing deals charge/15*34, never exactly 20, so
		// a cube of 26 hp left at 6 was hit by the shot.
		swing(3.5f, () -> {
			most[0] = Math.max(most[0], game.hammer.charge);
			if (game.hammer.hammerStatusChecker.shootCall.first())
				most[1] = Math.max(most[1], game.hammer.hammerStatusChecker.abilitySensor.first().getLinearVelocity().len());
			for (Building b : game.levelCreator.buildingArray)
				for (int i = 0; i < b.cubeArray.size; i++)
					if (((CubeUserData) b.cubeArray.get(i).getUserData()).hp == 6) return true;
			return false;
		});
		assertTrue(most[0] > 5, "charge built while the ball moved fast");
		assertEquals(9, most[1], 0.01f, "the shot flew at the ability's speed");
	}

	@Test
	void vehiclesDriveInShootTheHammerAndGoDownWhenHit() {
		play(2, 4, 101);
		Vehicles vehicle = TestGame.run(() -> game.levelCreator.vehiclesArray.first());
		CubeUserData body = (CubeUserData) vehicle.vehicle.getUserData();
		assertEquals(5, vehicle.type);
		touch(0, 6.4f, 4.5f);
		// Driving toward the hammer, it shoots once the ball is in its range of 5.4.
		TestGame.waitFor(() -> vehicle.vehicle.isActive()
				&& Math.signum(vehicle.vehicle.getLinearVelocity().x) == Math.signum(6.4f - vehicle.vehicle.getPosition().x), 2);
		TestGame.waitFor(() -> vehicle.bulletOut, 8);
		float[] before = new float[1];
		TestGame.waitFor(() -> {
			if (vehicle.pendingpullet) return true;
			before[0] = game.scoreHandler.time;
			return false;
		}, 3);
		// Firepower 330 against defence 27 takes 12.2% of the 72 s.
		assertEquals(before[0] - 330f / 27 / 100 * 72, game.scoreHandler.time, 0.1f);

		// An ability shot sent at the vehicle takes its 20 damage off the vehicle.
		float hp = TestGame.run(() -> {
			Vector2 to = vehicle.vehicle2.getWorldCenter().cpy().sub(game.hammer.hammerBody.getPosition());
			game.hammer.hammerStatusChecker.shootability(MathUtils.atan2(to.y, to.x));
			return body.hp;
		});
		TestGame.waitFor(() -> body.hp < hp, 2);
		assertEquals(hp - 20, body.hp);

		touch(2, 6.4f, 4.5f);
		TestGame.run(() -> body.hp = 1);
		swingAt(() -> vehicle.vehicle.getPosition().x, () -> vehicle.down);
		ContactEffectHandler effects = game.contactEffectHandler;
		TestGame.waitFor(() -> !vehicle.vehicle.isActive() && effects.spriteVehicleExplosion.size > 0, 3);
		// A finished blast takes its body and offset along, so those left follow their own.
		TestGame.waitFor(() -> effects.spriteVehicleExplosion.size == 0, 3);
		assertEquals(0, TestGame.run(() -> effects.vehicleBody.size + effects.vehicleOffSet.size));
	}

	@Test
	void aDragAfterTheFingerLiftsOrAReplaySteersNoDestroyedJoint() {
		play(1, 1, 102);
		touch(0, 6.4f, 5);
		touch(1, 8, 5);
		touch(2, 8, 5);
		assertTrue(TestGame.run(this::heldJointIsLive));
		// A replay with the finger down destroys the level's floor and the drag joint hung on it.
		touch(0, 6.4f, 5);
		TestGame.tap(game.gameMenu.buttonArray.get(0));
		TestGame.tap(game.gameMenu.buttonArray.get(2));
		assertTrue(TestGame.run(this::heldJointIsLive));
		touch(1, 8, 5);

		// A new touch drags again on the rebuilt floor.
		touch(0, 6.4f, 5);
		touch(1, 10, 5);
		TestGame.waitFor(() -> game.hammer.handleBody.getPosition().x > 9, 3);
		touch(2, 10, 5);
	}

	private static boolean coinsAllThrown() {
		for (DebrisCubes coin : game.contactEffectHandler.debrisArray)
			if (!coin.active) return false;
		return true;
	}

	private boolean heldJointIsLive() {
		Array<Joint> joints = new Array<Joint>();
		game.world.getJoints(joints);
		return game.gameScreen.joint == null || joints.contains(game.gameScreen.joint, true);
	}

	/** Starts the stage from the map with the hammer equipped, from wherever the last test left. */
	private static void play(int map, int stage, int hammer) {
		if (TestGame.run(() -> game.getScreen() == game.gameScreen)) {
			TestGame.tap(game.gameMenu.buttonArray.get(6));
			TestGame.waitFor(() -> game.getScreen() == game.menuScreen && !game.mainMenu.doorOpen, 20);
		}
		TestGame.run(() -> {
			game.gameSave.desc.levelProgress = 95;
			game.gameSave.desc.levelmaxmarker[map - 1] = stage;
			game.gameSave.desc.levelmarker[map - 1] = stage;
			game.gameSave.desc.equippedHammerCode = hammer;
		});
		TestGame.tap(game.mainMenu.menuButton.get(4));
		TestGame.waitFor(() -> !game.mainMenu.camerashift, 10);
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(map - 1));
		TestGame.tap(game.mainMenu.mapMenu.mapButton.get(12));
		TestGame.waitFor(() -> game.getScreen() == game.gameScreen && game.gameScreen.gameStart, 20);
	}

	/** Touches the game screen (0 down, 1 drag, 2 up) at a world point, in window pixels. */
	private static void touch(int kind, float x, float y) {
		TestGame.run(() -> {
			Vector3 p = game.viewport.getCamera().project(new Vector3(x, y, 0));
			int sx = Math.round(p.x), sy = Math.round(720 - p.y);
			if (kind == 0) game.gameScreen.touchDown(sx, sy, 0, 0);
			else if (kind == 1) game.gameScreen.touchDragged(sx, sy, 0);
			else game.gameScreen.touchUp(sx, sy, 0, 0);
		});
	}

	/** Swings the hammer in circles round x until done holds on a frame. */
	private static void swing(float x, Callable<Boolean> done) {
		swingAt(() -> x, done);
	}

	private static void swingAt(Callable<Float> x, Callable<Boolean> done) {
		touch(0, 6.4f, 5);
		for (int i = 0; !TestGame.run(done); i++) {
			assertNotEquals(600, i, "not done after 600 frames");
			float centre = TestGame.run(x);
			touch(1, centre + 2.5f * MathUtils.cos(i * 0.3f), 3.5f + 2 * MathUtils.sin(i * 0.3f));
			TestGame.sleep();
		}
		touch(2, 6.4f, 5);
	}
}

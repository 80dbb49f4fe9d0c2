/*
 * Builds each stage of a level from a flat float array supplied by LevelTracker, creating
 * buildings and vehicles, placing the walking people and choosing the floor and background for the
 * map. generateLevel reads that array in a fixed layout: the stage count, the building count of
 * each stage, six floats per building, then people, timer, score and nine-float vehicle groups.
 * destroyLevel has to run before the next generateLevel, because generateLevel generates every
 * building in buildingArray and appends new vehicles to vehiclesArray. Vehicles of a finished
 * stage move to paststageArray and are drawn by paststageVehicleMoveAway until they leave the
 * view. movePeople and drawPeople run each frame over the first currentPeople of sixteen
 * preallocated sprite triples.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class LevelCreator {
	MyGdxGame game;
	LevelTracker levelTracker;
	/**
	 * Level whose background is currently built; generateLevel rebuilds the background only when
	 * the requested level differs, so LevelHandler sets this to 0 to force a rebuild.
	 */
	int currentLevel = 0;
	/**
	 * Reset to 0 at the start of each generateLevel and handed to
	 * gameStatusChecker.currentTargetScore once the buildings are generated.
	 */
	int stageTotalScore = 0;
	int levelTotalscore = 0;
	/**
	 * Number of body, arms and cloth sprites created up front; the people count read from level
	 * data indexes into these arrays, so it must not exceed this.
	 */
	int maxPeople = 16;
	int currentPeople = 0;
	int mapindicator = 1;
	int numberofstage = 0;
	float time = 0f;
	/**
	 * Vertical shift for the current map, subtracted both from the floor height and from the
	 * second value of each building record.
	 */
	float offset = 0f;
	TextureAtlas levelAtlas;

	Array<Building> buildingArray;
	Array<Vehicles> vehiclesArray;
	/**
	 * Vehicles of earlier stages, still updated and drawn until they move out of the view.
	 */
	Array<Vehicles> paststageArray;
	final Pool<BuildingCube> buildingCubePool;
	final Pool<BuildingAnchor> buildingAnchorPool;

	// people animation
	Animation<TextureRegion> peopleAnimation;
	Animation<TextureRegion> peopleAnimation2;
	TextureRegion frame;
	TextureRegion frame2;
	Array<Sprite> peopleSprite;
	Array<Sprite> peopleSprite2;
	Array<Sprite> peopleCloths;
	/**
	 * Per person: true walks toward +x with the art flipped, false walks toward -x unflipped.
	 */
	Array<Boolean> direction;
	/**
	 * Per person: true while the person is moved and drawn; movePeople sets it false once the
	 * person is relocated, and LevelHandler sets the first currentPeople back to true after each
	 * level or stage change.
	 */
	Array<Boolean> limit;

	public LevelCreator(final MyGdxGame game) {
		this.game = game;
		levelTracker = game.levelTracker;

		buildingArray = new Array<Building>();
		vehiclesArray = new Array<Vehicles>();
		paststageArray = new Array<Vehicles>();

		buildingCubePool = new Pool<BuildingCube>() {
			@Override
			protected BuildingCube newObject() {
				return new BuildingCube(game);
			}
		};

		buildingAnchorPool = new Pool<BuildingAnchor>() {
			@Override
			protected BuildingAnchor newObject() {
				return new BuildingAnchor(game);
			}
		};

		TextureAtlas peopleAtlas = game.assetManager.get("peopleAtlas.pack",
				TextureAtlas.class);
		Array<AtlasRegion> bodyRegions = new Array<AtlasRegion>(
				peopleAtlas.findRegions("started_body"));
		Array<AtlasRegion> armsRegions = new Array<AtlasRegion>(
				peopleAtlas.findRegions("started_arms"));

		// Both animations loop at 15 frames per second and are sampled with the same accumulated
		// time, so every person's body and arms stay in step.
		peopleAnimation = new Animation<TextureRegion>(1f / 15f, bodyRegions,
				PlayMode.LOOP);
		peopleAnimation2 = new Animation<TextureRegion>(1f / 15f, armsRegions,
				PlayMode.LOOP);

		frame = new TextureRegion();
		frame2 = new TextureRegion();

		peopleSprite = new Array<Sprite>();
		peopleSprite2 = new Array<Sprite>();
		peopleCloths = new Array<Sprite>();
		direction = new Array<Boolean>();
		limit = new Array<Boolean>();

		for (int i = 0; i < maxPeople; i++) {
			direction.add(MathUtils.randomBoolean());
			limit.add(true);
			Sprite bodySprite = new Sprite();
			// All three layers of a person share this size and are always positioned together, so
			// they overlap exactly.
			bodySprite.setSize(0.29285714f, 0.40142855f);
			Sprite armsSprite = new Sprite();
			armsSprite.setSize(0.29285714f, 0.40142855f);
			Sprite clothSprite = new Sprite();
			clothSprite.setSize(0.29285714f, 0.40142855f);
			peopleSprite.add(bodySprite);
			peopleSprite2.add(armsSprite);
			peopleCloths.add(clothSprite);
		}
	}

	/**
	 * Advances the shared animation clock once per call, then for each active person flips the
	 * shared key frames to that person's direction and draws body, cloth, then arms, so the arms
	 * layer ends up on top.
	 */
	public void drawPeople(float deltaTime, SpriteBatch spriteBatch) {
		time += deltaTime;
		for (int i = 0; i < currentPeople; i++) {
			if (limit.get(i)) {
				// The shared key frames are fetched first, so the flip below applies to the ones
				// drawn now.
				frame = peopleAnimation.getKeyFrame(time);
				frame2 = peopleAnimation2.getKeyFrame(time);
				if (direction.get(i)) {
					if (!peopleCloths.get(i).isFlipX()) {
						peopleCloths.get(i).flip(true, false);
					}
					if (!frame.isFlipX()) {
						frame.flip(true, false);
					}
					if (!frame2.isFlipX()) {
						frame2.flip(true, false);
					}
				} else {
					if (peopleCloths.get(i).isFlipX()) {
						peopleCloths.get(i).flip(true, false);
					}
					if (frame.isFlipX()) {
						frame.flip(true, false);
					}
					if (frame2.isFlipX()) {
						frame2.flip(true, false);
					}
				}
				// setRegion copies the frame's current texture coordinates, so the sprite is drawn
				// with this person's orientation even though the next person may flip the same
				// frame back.
				peopleSprite.get(i).setRegion(frame);
				peopleSprite2.get(i).setRegion(frame2);
				peopleSprite.get(i).draw(spriteBatch);
				peopleCloths.get(i).draw(spriteBatch);
				peopleSprite2.get(i).draw(spriteBatch);
			}
		}
	}

	/**
	 * Moves each active person 1.5 units per second. A person past nextfirstbuildingPosition, or
	 * more than one unit left of the camera's visible left edge, gets a new random direction, a
	 * random x in [next, next + SCENE_WIDTH] and limit false; it still takes this frame's step but
	 * is skipped from the next call on. Example: camera x 10, zoom 1 and a scene width of 8 give a
	 * left limit of 10 - 4 - 1 = 5.
	 */
	public void movePeople(float deltaTime) {
		for (int i = 0; i < currentPeople; i++) {
			if (limit.get(i)) { // only within the draw range calculate movement
				if (peopleSprite.get(i).getX() > game.levelHandler.nextfirstbuildingPosition) {
					// Removing and then inserting at i replaces the value in place, so every other
					// person keeps its index.
					direction.removeIndex(i);
					direction.insert(i, (MathUtils.randomBoolean()));
					limit.removeIndex(i);
					limit.insert(i, false);
					float randX = MathUtils.random(game.levelHandler.nextfirstbuildingPosition,game.levelHandler.nextfirstbuildingPosition + MyGdxGame.SCENE_WIDTH);
					peopleSprite.get(i).setPosition(randX, 1.23f);
					peopleSprite2.get(i).setPosition(randX, 1.23f);
					peopleCloths.get(i).setPosition(randX, 1.23f);
				}else if(peopleSprite.get(i).getX() < game.camera.position.x
						- MyGdxGame.SCENE_WIDTH / 2f * game.camera.zoom
						- 1.0f){
					direction.removeIndex(i);
					direction.insert(i, (MathUtils.randomBoolean()));
					limit.removeIndex(i);
					limit.insert(i, false);
					float randX = MathUtils.random(game.levelHandler.nextfirstbuildingPosition,game.levelHandler.nextfirstbuildingPosition + MyGdxGame.SCENE_WIDTH);
					peopleSprite.get(i).setPosition(randX, 1.23f);
					peopleSprite2.get(i).setPosition(randX, 1.23f);
					peopleCloths.get(i).setPosition(randX, 1.23f);
				}
				if (direction.get(i)) {
					peopleSprite.get(i).translateX(deltaTime * 1.5f);
					peopleSprite2.get(i).translateX(deltaTime * 1.5f);
					peopleCloths.get(i).translateX(deltaTime * 1.5f);
				} else {
					peopleSprite.get(i).translateX(-deltaTime * 1.5f);
					peopleSprite2.get(i).translateX(-deltaTime * 1.5f);
					peopleCloths.get(i).translateX(-deltaTime * 1.5f);
				}
			}
		}
	}

	public void generateLevel(int level, int stage, int map) {	
		mapindicator = map;		
		stageTotalScore = 0;
		if (currentLevel != level) {// if this is called from last screen, or
									// last stage we destroy and rebuild
									// background
			currentLevel = level;
			levelAtlas = game.assetManager.get("stage" + map + ".pack",
					TextureAtlas.class);
			// Maps without a case here, such as 4, keep whatever offset was set before.
			switch(map){
			case 1:
				offset = 0.2f;
				break;
			case 2:
				offset = -0.3f;
				break;
			case 3:
				offset = -0.2f;
				break;
			case 5:
				offset = -0.3f;
				break;
			case 6:
				offset = -0.3f;
				break;
			case 7:
				offset = -0.2f;
				break;
			}
			game.backGround.generateFloor(1.23f - offset);
			// In endgame mode the background flag is picked at random instead of being taken from
			// heaton.
			if(game.mainMenu.mapMenu.endgame==true){
				game.backGround.generateBackGround(levelAtlas, MathUtils.randomBoolean(), map);
			}else{
				game.backGround.generateBackGround(levelAtlas,
					game.mainMenu.mapMenu.heaton, map);
			}
		}

		// For N = levelData[0] stages, levelData[1..N] hold the building count of each stage,
		// followed by six floats per building starting at index N + 1, stage after stage.
		float[] levelData = levelTracker.generateData(level);

		numberofstage = (int) levelData[0];
		int buildingcount = 0;
		// buildingcount is the number of buildings in earlier stages, used to skip their records.
		// With N = 2 and counts 3 and 2, stage 2 gets 3, so its first record starts at 2 + 1 + 3 *
		// 6 = 21. Stages outside 1 to 7 start from the first record.
		switch (stage) {
		case 1:
			buildingcount = 0;
			break;

		case 2:
			buildingcount = (int) levelData[1];
			break;

		case 3:
			buildingcount = (int) levelData[2] + (int) levelData[1];
			break;

		case 4:
			buildingcount = (int) levelData[3] + (int) levelData[1]
					+ (int) levelData[2];
			break;

		case 5:
			buildingcount = (int) levelData[4] + (int) levelData[1]
					+ (int) levelData[2] + (int) levelData[3];
			break;

		case 6:
			buildingcount = (int) levelData[4] + (int) levelData[1]
					+ (int) levelData[2] + (int) levelData[3]
					+ (int) levelData[5];
			break;
		case 7:
			buildingcount = (int) levelData[4] + (int) levelData[1]
					+ (int) levelData[2] + (int) levelData[3]
					+ (int) levelData[5] + (int) levelData[6];
			break;
		}
		// Multipliers for building values: heat mode takes precedence over endgame, and with
		// neither, or with a map outside 1 to 10, both stay 1.
		float heathp = 1f;
		float heatscore = 1f;
		if (game.mainMenu.mapMenu.heaton == true) {
			switch (map) {
			case 1:
				heathp = 8f;
				heatscore = 1.5f;
				break;
			case 2:
				heathp = 2f;
				heatscore = 2f;
				break;
			case 3:
				heathp = 1.2f;
				heatscore = 1.8f;
				break;
			case 4:
				heathp = 1.5f;
				heatscore = 1.5f;
				break;
			case 5:
				heathp = 1.3f;
				heatscore = 1.5f;
				break;
			case 6:
				heathp = 1.1f;
				heatscore = 1.8f;
				break;
			case 7:
				heathp = 1.5f;
				heatscore = 1.5f;
				break;
			case 8:
				heathp = 1.1f;
				heatscore = 1.5f;
				break;
			case 9:
				heathp = 1.1f;
				heatscore = 1.5f;
				break;
			case 10:
				heathp = 1.1f;
				heatscore = 1.5f;
				break;
			}
		} else if (game.mainMenu.mapMenu.endgame == true) {
			switch (map) {
			case 1:
				heathp = 700f;
				heatscore = 45f;
				break;
			case 2:
				heathp = 50f;
				heatscore = 30f;
				break;
			case 3:
				heathp = 24f;
				heatscore = 9f;
				break;
			case 4:
				heathp = 21f;
				heatscore = 8f;
				break;
			case 5:
				heathp = 12f;
				heatscore = 8f;
				break;
			case 6:
				heathp = 6f;
				heatscore = 5f;
				break;
			case 7:
				heathp = 5f;
				heatscore = 2.5f;
				break;
			case 8:
				heathp = 1.8f;
				heatscore = 1.5f;
				break;
			case 9:
				heathp = 1.5f;
				heatscore = 1.7f;
				break;
			case 10:
				heathp = 1.0f;
				heatscore = 1.3f;
				break;
			}
		}
		// levelData[stage] is this stage's building count; of each six-float record the second
		// value is lowered by offset, the third scaled by heatscore and the sixth by heathp.
		for (int i = 0; i < levelData[stage]; i++) {
			Building tempBuilding = new Building(game,
					levelData[i * 6 + numberofstage + 1 + buildingcount * 6],
					levelData[i * 6 + numberofstage + 2 + buildingcount * 6]
							- offset,
					levelData[i * 6 + numberofstage + 3 + buildingcount * 6]
							* heatscore,
					levelData[i * 6 + numberofstage + 4 + buildingcount
							* 6], levelData[i * 6 + numberofstage + 5
							+ buildingcount * 6],
					levelData[i * 6 + numberofstage + 6 + buildingcount * 6]
							* heathp);
			buildingArray.add(tempBuilding);
		}

		// Every building in the array is generated, which is why destroyLevel must have emptied it
		// first.
		for (Building building : buildingArray) {
			building.generateBuilding();
			building.buildingGraphicsHandler.generateBinding();
		}

		game.levelHandler.firstBuildingPostion = levelData[buildingcount * 6
				+ numberofstage + 1];
		// On any stage but the last, the next boundary is the first value of the next stage's
		// first record, found just past this stage's records. On the last stage it is SCENE_WIDTH
		// * (N + 3.5), e.g. 5.5 scene widths for N = 2.
		if (stage < numberofstage) {
			game.levelHandler.nextfirstbuildingPosition = levelData[buildingcount
					* 6
					+ numberofstage
					+ 1
					+ (int) levelData[stage]
					* 6];
		} else {
			game.levelHandler.nextfirstbuildingPosition = MyGdxGame.SCENE_WIDTH * (numberofstage + 3.5f);
		}
		game.gameStatusChecker.currentTargetScore = stageTotalScore;

		TextureAtlas peopleAtlas = game.assetManager.get("peopleAtlas.pack",
				TextureAtlas.class);
		// Index just past every building record: N + 1 plus six floats per building over all
		// stages. With N = 2 and counts 3 and 2 this is 3 + 18 + 12 = 33, holding the people
		// count, followed by costume, time, level score and vehicle group count at 34 to 37.
		int totalBuildingcount = numberofstage+1;
		for(int i=0;i<numberofstage;i++){
			totalBuildingcount += levelData[i+1]*6;
		}
		currentPeople = (int) levelData[totalBuildingcount];
		int costume = (int) levelData[totalBuildingcount+1];
		// People positions, costumes, timer and level score are set only on the first stage; later
		// stages keep them.
		if(stage==1){
			for (int i = 0; i < currentPeople; i++) {
				float randX = MathUtils.random(-3f, MyGdxGame.SCENE_WIDTH+3f);
				peopleSprite.get(i).setPosition(randX, 1.23f);
				peopleSprite2.get(i).setPosition(randX, 1.23f);
				peopleCloths.get(i).setPosition(randX, 1.23f);
				peopleCloths.get(i).setRegion(peopleAtlas.findRegion("tux" + costume));
			}
			game.scoreHandler.timetotal = levelData[totalBuildingcount+2];
			game.scoreHandler.time = levelData[totalBuildingcount+2];
			levelTotalscore = (int)levelData[totalBuildingcount+3];
			if (game.mainMenu.mapMenu.heaton == true) {
				// The cast truncates, e.g. 1000 * 1.5 gives 1500 and 999 * 1.5 gives 1498.
				levelTotalscore = (int) (levelTotalscore * heatscore);
			}else if(game.mainMenu.mapMenu.endgame==true){
				levelTotalscore = (int) (levelTotalscore * heatscore);
			}
			}

		// Each vehicle group takes nine floats after the group count: type, amount, weapon type,
		// speed, weapon speed, health, range, render height, firepower. Group i occupies base + 9i
		// + 1 to base + 9i + 9, so with base 37 group 0 is 38 to 46. The same groups are read for
		// every stage.
		int vehicleGroupCount = (int) levelData[totalBuildingcount+4];
		int vehiclegenerationcount = 0;

		for (int i = 0; i < vehicleGroupCount; i++) {
			int type = (int) levelData[totalBuildingcount+4 + (i + 1) * 9 - 8];
			int amount = (int) levelData[totalBuildingcount+4 + (i + 1) * 9 - 7];
			int weapontype = (int) levelData[totalBuildingcount+4 + (i + 1) * 9 - 6];
			float speed = levelData[totalBuildingcount+4 + (i + 1) * 9 - 5];
			float weaponspeed = levelData[totalBuildingcount+4 + (i + 1) * 9 - 4];
			float health = levelData[totalBuildingcount+4 + (i + 1) * 9 - 3];
			float range = levelData[totalBuildingcount+4 + (i + 1) * 9 - 2];
			float renderHeight = levelData[totalBuildingcount+4 + (i + 1) * 9 - 1];
			float firepower = levelData[totalBuildingcount+4 + (i + 1) * 9];
			for (int k = 0; k < amount; k++) {
				Vehicles tempvehicle = new Vehicles(game, health, range, type,
						weapontype, vehiclegenerationcount, speed,
						weaponspeed, renderHeight, firepower);
				vehiclesArray.add(tempvehicle);
				// Running index across all groups, passed to each vehicle it creates.
				vehiclegenerationcount++;
			}
		}
		for (Vehicles vehicle : vehiclesArray) {
			vehicle.generateVehicle();
		}
	}

	/**
	 * Destroys the buildings but only hands the vehicles to paststageArray, so they keep moving
	 * until paststageVehicleMoveAway or LevelHandler destroys them.
	 */
	public void destroyLevel() {
		for (Building building : buildingArray) {
			building.destroyBuilding();
		}

		for (Vehicles vehicle : vehiclesArray) {
			paststageArray.add(vehicle);
		}

		buildingArray.clear();
		vehiclesArray.clear();
	}

	/**
	 * Only the sprite arrays are emptied; currentPeople, direction and limit keep their values.
	 */
	public void disposePeople() {
		peopleCloths.clear();
		peopleSprite.clear();
		peopleSprite2.clear();
	}

	public void destroyBackground() {
		game.backGround.destroyBackground();
	}

	public void paststageVehicleMoveAway(float ft, SpriteBatch spriteBatch) {
		if (paststageArray.size > 0) {
			// A copy is walked, since a vehicle that leaves is removed from paststageArray.
			for (Vehicles vehicle : new Array<Vehicles>(paststageArray)) {
				vehicle.updateSprite(ft);
				if (vehicle.bulletOut)
					vehicle.bulletSprite.draw(spriteBatch);
				if (vehicle.vehicle.isActive()) {
					vehicle.vehicleSprite.draw(spriteBatch);
					if (vehicle.type < 2) {
						vehicle.lightSprite.draw(spriteBatch);
					}
				}
				// The removal bound is 1.5 half scene widths on either side of the camera centre,
				// regardless of zoom.
				if (vehicle.vehicle.getPosition().x > game.camera.position.x
						+ MyGdxGame.SCENE_WIDTH / 2f * 1.5
						|| vehicle.vehicle.getPosition().x < game.camera.position.x
								- MyGdxGame.SCENE_WIDTH / 2f * 1.5) {
					vehicle.destroy();
					paststageArray.removeValue(vehicle, false);
				}
			}
		}
	}
}

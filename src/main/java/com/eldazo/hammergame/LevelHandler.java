/*
 * Resets and rebuilds play for game over, restart, next level and next stage by driving
 * LevelCreator and other parts of the game. The first three share a full teardown that destroys
 * current and past-stage vehicles, clears the background and sets currentLevel to 0, so
 * generateLevel rebuilds the background. gameOver stops there, gameRestart regenerates the same
 * level from stage 1, and gameNext first advances the level. transitGame only swaps stage content
 * and keeps both background and past-stage vehicles.
 */
package com.eldazo.hammergame;


public class LevelHandler {

	/**
	 * Both set by generateLevel: the first value of the current stage's first building record, and
	 * the boundary where the next stage begins, which movePeople uses.
	 */
	float firstBuildingPostion = 0f;
	float nextfirstbuildingPosition = 0f;
	MyGdxGame game;
	LevelCreator levelCreator;

	public LevelHandler(MyGdxGame game) {
		this.game = game;
		// Copied once, so game.levelCreator must already exist when this handler is built.
		levelCreator = game.levelCreator;
	}
	
	public void gameOver(){
		game.defenceHandler.stopallmusic();
		game.world.clearForces();
		levelCreator.destroyLevel();
		for(Vehicles vehicle : levelCreator.paststageArray){
			vehicle.destroy();
		}
		levelCreator.paststageArray.clear();
		game.contactEffectHandler.clear();
		game.gameScreen.currentStage = 1;
		levelCreator.destroyBackground();
		game.levelCreator.currentLevel = 0;
		game.gameStatusChecker.update();
		game.hammer.deactivateHammer();
		game.scoreHandler.restartHpBar();
		game.gameScreen.hammerJointDistroy();
		// Re-enables every person that movePeople relocated and hid, using whatever currentPeople
		// holds; here no new level is generated, so it is the finished level's count.
		for(int i=0;i<game.levelCreator.currentPeople;i++){
			game.levelCreator.limit.removeIndex(i);
			game.levelCreator.limit.insert(i, true);
		}
	}
	
	public void gameRestart(){
		game.defenceHandler.stopallmusic();
		game.world.clearForces();
		levelCreator.destroyLevel();
		for(Vehicles vehicle : levelCreator.paststageArray){
			vehicle.destroy();
		}
		levelCreator.paststageArray.clear();
		game.contactEffectHandler.clear();
		game.gameScreen.currentStage = 1;
		levelCreator.destroyBackground();
		game.levelCreator.currentLevel = 0;
		game.gameStatusChecker.update();
		game.levelCreator.generateLevel(
				game.gameScreen.currentLevel,
				1,
				game.gameScreen.currentMap);
		game.hammer.deactivateHammer();
		game.hammer.repositionHammer(game.gameSave.desc.equippedHammerCode);
		game.viewport.getCamera().position.set(
				MyGdxGame.SCENE_WIDTH * 0.5f,
				MyGdxGame.SCENE_HEIGHT * 0.5f, 0f);
		game.scoreHandler.restartHpBar();
		game.gameScreen.hammerJointDistroy();
		for(int i=0;i<game.levelCreator.currentPeople;i++){
			game.levelCreator.limit.removeIndex(i);
			game.levelCreator.limit.insert(i, true);
		}
	}

	public void gameNext() {
		game.defenceHandler.stopallmusic();
		game.world.clearForces();
		levelCreator.destroyLevel();
		for(Vehicles vehicle : levelCreator.paststageArray){
			vehicle.destroy();
		}
		levelCreator.paststageArray.clear();
		game.contactEffectHandler.clear();
		game.gameScreen.currentStage = 1;
		levelCreator.destroyBackground();
		game.levelCreator.currentLevel = 0;
		game.gameScreen.currentLevel++;
		game.gameStatusChecker.update();
		game.levelCreator.generateLevel(
				game.gameScreen.currentLevel,
				1,
				game.gameScreen.currentMap);
		game.hammer.deactivateHammer();
		game.hammer.repositionHammer(game.gameSave.desc.equippedHammerCode);
		game.viewport.getCamera().position.set(
				MyGdxGame.SCENE_WIDTH * 0.5f,
				MyGdxGame.SCENE_HEIGHT * 0.5f, 0f);
		game.scoreHandler.restartHpBar();
		game.gameScreen.hammerJointDistroy();
		for(int i=0;i<game.levelCreator.currentPeople;i++){
			game.levelCreator.limit.removeIndex(i);
			game.levelCreator.limit.insert(i, true);
		}
	}

	public void transitGame() {
		game.levelCreator.destroyLevel();
		game.contactEffectHandler.clear();
		game.world.clearForces();
		// Advancing the stage without touching currentLevel keeps the background, since
		// generateLevel rebuilds it only when the level changes.
		game.gameScreen.currentStage++;
		game.gameStatusChecker.update();
		game.levelCreator.generateLevel(
				game.gameScreen.currentLevel,
				game.gameScreen.currentStage,
				game.gameScreen.currentMap);
		game.gameMenu.goStart();
		for(int i=0;i<game.levelCreator.currentPeople;i++){
			game.levelCreator.limit.removeIndex(i);
			game.levelCreator.limit.insert(i, true);
		}
	}
}

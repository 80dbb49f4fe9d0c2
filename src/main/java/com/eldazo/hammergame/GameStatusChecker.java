/*
 * Runs the per-frame win check and bookkeeping for a game in progress. gameStatusCheck is the
 * entry point: it asks targetScoreCheck whether enough score has been made, moves to the next
 * stage if more remain, and then ticks debris, defence, bullets and the timer. On the last stage
 * of a level, targetScoreCheck also updates the save data (progress, unlocked maps, stage markers
 * and stars), shows the end menu and saves. All state is reached through the shared game object.
 */
package com.eldazo.hammergame;

public class GameStatusChecker
{
	MyGdxGame game;
	/**
	 * currentScore is zeroed by start() and update(); targetScoreCheck compares it with
	 * currentTargetScore.
	 */
	float currentTargetScore,currentScore = 0;
	/**
	 * Set to true once the last stage of a map is cleared; nothing in this class resets it.
	 */
	boolean changemap = false;
	
	public GameStatusChecker(MyGdxGame g)
	{
		game = g;
	}
	
	public void start()
	{
		currentScore = 0;
	}
	
	public void update()
	{
		currentScore = 0;
	}
	
	public void gameStatusCheck(float delta)
	{
		// targetScoreCheck runs first because of the && order, so on the last stage it ends the
		// level instead of transiting.
		if(targetScoreCheck() && game.gameScreen.currentStage < game.levelCreator.numberofstage)
			{
				game.levelHandler.transitGame();
			}
		
		if(game.gameMenu.goOn && game.camera.position.x > game.levelHandler.firstBuildingPostion)
		{
			game.gameMenu.goEnd();
		}
		
		
		game.contactEffectHandler.statusCheck();
		
		game.contactEffectHandler.debrisUpdate(delta);
		
		game.defenceHandler.defenceMechanism();
		
		game.defenceHandler.bulletRestore(delta);
		
		// The timer is charged the frame time as a fraction of timetotal. For example, 0.016 s of
		// a 60 s level gives about 0.00027.
		game.scoreHandler.minusTime(delta/game.scoreHandler.timetotal);
		
		
	}
	
	public boolean targetScoreCheck()
	{
		// Clearing needs 95% of the target, so a target of 200 needs 190.
		if(currentScore >= currentTargetScore*0.95f)
		{
			if(game.gameScreen.currentStage == game.levelCreator.numberofstage)
			{
				// Map 0 holds levels 1-5; every later map holds 10 levels
				int currentLevel = game.levelCreator.currentLevel;
				// For example, level 5 maps to map 0, level 6 to map 1, level 15 to map 1 and
				// level 16 to map 2.
				int currentMap  = (currentLevel + 4) / 10;
				// Level 6 gives stage 1 and level 16 gives stage 1; level 15 gives 0, which
				// becomes 10 below.
				int currentStage = (currentLevel + 5) % 10;
				
				if(currentStage == 0)
				{
					currentStage = 10;
				}
				
				if(currentLevel < 6)
				{
					// Levels 1 to 5 are stages 1 to 5 of map 0.
					currentStage = currentLevel % 10;
				}
				
				// Both values are read before they are updated below, so the checks use the
				// progress from before this clear.
				int levelProgress = game.gameSave.desc.levelProgress;
				int maxStage =  game.gameSave.desc.levelmaxmarker[currentMap];
				
				// The next map is unlocked only the first time. Clearing level 15 with progress 14
				// gives (14+5)/10 = 1, which matches map 1; a replay with progress 15 gives 2 and
				// does nothing.
				if(currentStage == 10 && currentMap < 9 && ((levelProgress + 5)/10 == currentMap ) && currentMap != 0)
				{
					game.gameSave.desc.levelmarker[currentMap+1] = 1;
					game.gameSave.desc.levelmaxmarker[currentMap+1] = 1;
				}
				else if(currentStage == 5 && currentMap < 9 && ((levelProgress + 5)/10 == currentMap ) && currentMap == 0)
				{
					game.gameSave.desc.levelmarker[currentMap+1] = 1;
					game.gameSave.desc.levelmaxmarker[currentMap+1] = 1;
				}
				
				// Progress only ever increases.
				if(currentLevel > levelProgress)
				{
					game.gameSave.desc.levelProgress = currentLevel;
				}
				
				// The furthest unlocked stage moves up only when the player reaches it. The last
				// stage of a map is skipped because no stage follows it.
				if(currentStage >= maxStage && currentStage<10 && currentMap != 0)
				{
					game.gameSave.desc.levelmaxmarker[currentMap] = currentStage + 1;
				}
				else if(currentStage >= maxStage && currentStage<5 && currentMap == 0)
				{
					game.gameSave.desc.levelmaxmarker[currentMap] = currentStage + 1;
				}
				
				if(currentStage < 10 && currentMap != 0)
				{
					game.gameSave.desc.levelmarker[currentMap] = currentStage + 1;
				}
				else if(currentStage < 5 && currentMap == 0)
				{
					game.gameSave.desc.levelmarker[currentMap] = currentStage + 1;
				}
				
				if(currentStage == 10)
					changemap = true;
				if(currentStage == 5 && currentMap == 0)
					changemap = true;
				
				// Clearing the last stage of map 9 marks the whole game as done.
				if(currentStage == 10 && currentMap == 9)
				{
					game.gameSave.desc.level10done = true;									
				}
				
				
				
				
				// Stars depend on the time left. With timetotal 60, more than 30 gives 3, more
				// than 15 gives 2, and anything else gives 1. heaton raises these to 6/5/4 and
				// endgame to 9/8/7. A stored count is only ever raised: removeIndex followed by
				// insert replaces the entry at the 1-based level's index.
				if(game.scoreHandler.time > 0.5f*game.scoreHandler.timetotal) 
				{
					if(game.gameSave.desc.starCount.get(game.gameScreen.currentLevel-1) < 3)
					{
						game.gameSave.desc.starCount.removeIndex(game.gameScreen.currentLevel-1);
						game.gameSave.desc.starCount.insert(game.gameScreen.currentLevel-1,3);
					}
					
					if(game.mainMenu.mapMenu.heaton && game.gameSave.desc.starCount.get(game.gameScreen.currentLevel-1) < 6)
					{
						game.gameSave.desc.starCount.removeIndex(game.gameScreen.currentLevel-1);
						game.gameSave.desc.starCount.insert(game.gameScreen.currentLevel-1,6);
					}
					
					if(game.mainMenu.mapMenu.endgame && game.gameSave.desc.starCount.get(game.gameScreen.currentLevel-1) < 9)
					{
						game.gameSave.desc.starCount.removeIndex(game.gameScreen.currentLevel-1);
						game.gameSave.desc.starCount.insert(game.gameScreen.currentLevel-1,9);
					}
					
					game.gameMenu.gameEndAppear(3);
				}
				else if(game.scoreHandler.time > 0.25*game.scoreHandler.timetotal)
				{
					if(game.gameSave.desc.starCount.get(game.gameScreen.currentLevel-1) < 2)
					{
						game.gameSave.desc.starCount.removeIndex(game.gameScreen.currentLevel-1);
						game.gameSave.desc.starCount.insert(game.gameScreen.currentLevel-1,2);
					}
					
					if(game.mainMenu.mapMenu.heaton && game.gameSave.desc.starCount.get(game.gameScreen.currentLevel-1) < 5)
					{
						game.gameSave.desc.starCount.removeIndex(game.gameScreen.currentLevel-1);
						game.gameSave.desc.starCount.insert(game.gameScreen.currentLevel-1,5);
					}
					
					if(game.mainMenu.mapMenu.endgame && game.gameSave.desc.starCount.get(game.gameScreen.currentLevel-1) < 8)
					{
						game.gameSave.desc.starCount.removeIndex(game.gameScreen.currentLevel-1);
						game.gameSave.desc.starCount.insert(game.gameScreen.currentLevel-1,8);
					}
					
					game.gameMenu.gameEndAppear(2);
				}
				else 
				{
					if(game.gameSave.desc.starCount.get(game.gameScreen.currentLevel-1) < 1)
					{
						game.gameSave.desc.starCount.removeIndex(game.gameScreen.currentLevel-1);
						game.gameSave.desc.starCount.insert(game.gameScreen.currentLevel-1,1);
					}
					
					if(game.mainMenu.mapMenu.heaton && game.gameSave.desc.starCount.get(game.gameScreen.currentLevel-1) < 4)
					{
						game.gameSave.desc.starCount.removeIndex(game.gameScreen.currentLevel-1);
						game.gameSave.desc.starCount.insert(game.gameScreen.currentLevel-1,4);
					}
					
					if(game.mainMenu.mapMenu.endgame && game.gameSave.desc.starCount.get(game.gameScreen.currentLevel-1) < 7)
					{
						game.gameSave.desc.starCount.removeIndex(game.gameScreen.currentLevel-1);
						game.gameSave.desc.starCount.insert(game.gameScreen.currentLevel-1,7);
					}
					
					game.gameMenu.gameEndAppear(1);
				}
				// Saving comes after every marker and star update so that all of them are kept.
				game.gameSave.save(game.gameSave.desc);

			}
			// Returns true whenever the threshold is met, even on a non-final stage where no save
			// happens.
			return true;
		}	
		else
			return false;
	}

}

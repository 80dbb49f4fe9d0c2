/*
 * Runs one level of play. show() resets the cameras, unloads menu atlases, places the hammer and
 * works out the level number from the map menu. It then loads that map's stage atlas and generates
 * the level. render() advances the Box2D world at a fixed step unless paused, runs status checks
 * only once gameStart is set, then draws world sprites with batch and HUD elements with batch2.
 * Touch input drags the hammer's handle body with a MouseJoint: touchDown creates it, touchDragged
 * moves its target, and touchUp, pause, resume or hide destroy it.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;

public class GameScreen extends InputAdapter implements Screen {
	SpriteBatch batch;
	MyGdxGame game;
	boolean gameStart = false;
	/**
	 * firstGame separates the first show(), which creates the HP bar and hammer, from later calls,
	 * which only reposition the hammer.
	 */
	boolean jointControl = true,pause = false,firstGame = true;
	int currentLevel,currentStage,currentMap;
	MouseJoint joint;
	MouseJointDef jointDef;
	float force;
	boolean tut = false;
	
	public GameScreen(MyGdxGame game) {
        this.game = game;
        batch = game.batch;
    }
	
	@Override
	public void show() {
		
		// The transition screen is destroyed only when it is neither starting nor down. Setting
		// down stops later calls from destroying it again.
		if(game.transitionScreen.start == false && game.transitionScreen.down == false){
			game.transitionScreen.destroy();
			game.transitionScreen.down = true;
		}
		
		game.viewport.getCamera().position.set(MyGdxGame.SCENE_WIDTH*0.5f, MyGdxGame.SCENE_HEIGHT*0.5f, 0);
		game.camera2.position.set(MyGdxGame.SCENE_WIDTH*100.0f*0.5f, MyGdxGame.SCENE_HEIGHT*0.5f*100.0f, 0);
		game.camera2.zoom = 1;
		game.camera.zoom = 1;
		
		game.assetManager.unload("homeAtlas.pack");
		// The tutorial is active while tutorialprogression is 3 or less, and in that case the
		// settings atlas stays loaded.
		if(game.gameSave.desc.tutorialprogression > 3){
			game.assetManager.unload("settingsAtlas.pack");
			tut = false;
		}else{
			tut = true;
		}
		
		if(firstGame == true){
			game.scoreHandler.generateHPbar();
			game.hammer.generateHammer(MyGdxGame.SCENE_WIDTH/2.0f, MyGdxGame.SCENE_HEIGHT, game.gameSave.desc.equippedHammerCode);
			firstGame = false;
		}else{
			game.hammer.repositionHammer(game.gameSave.desc.equippedHammerCode);
		}
		
		// Map 1 uses the stage number as the level directly. Map m>1 gives (m-2)*10+5+stage, so
		// map 3, stage 2 becomes level 17.
		if(game.mainMenu.mapMenu.currentMap == 1){
			currentLevel = game.mainMenu.mapMenu.currentStage;
		}else{
			currentLevel = ((game.mainMenu.mapMenu.currentMap-2)*10)+5 + game.mainMenu.mapMenu.currentStage;
		}
		currentStage = 1;
		currentMap = game.mainMenu.mapMenu.currentMap;
		game.assetManager.load("stage"+currentMap+".pack", TextureAtlas.class);
		// Blocks until the stage atlas is loaded, which generateLevel below depends on.
		game.assetManager.finishLoading();
		
		game.levelCreator.generateLevel(currentLevel, currentStage, currentMap);
		game.gameStatusChecker.start();
		
		
		
		//joint creation
		gameStart = false;
		// The joint is anchored to the floor body, and its maxForce is the hammer's jointForce
		// read once per show(). A frequency of 10 Hz with damping ratio 1.0 makes the handle
		// follow the target stiffly without overshoot.
		jointDef = new MouseJointDef();
		jointDef.bodyA = game.backGround.floor;
		jointDef.collideConnected = true;
		
		force = game.hammer.jointForce;
		
		jointDef.maxForce = force;
		jointDef.frequencyHz = 10.0f;
		jointDef.dampingRatio = 1.0f;

		game.mainMenu.doorOpen = true;
		game.mainMenu.doorX = 0;
		
		
		game.myAudio.playSong(1, true, 0.2f);
		game.myAudio.stopSong(0);
		
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		batch.setProjectionMatrix(game.viewport.getCamera().combined);
		game.batch2.setProjectionMatrix(game.fontViewport.getCamera().combined);
		
		if(pause == false){
			// Uses a fixed step of 1/45 s whatever delta is, with 6 velocity and 2 position
			// iterations.
			game.world.step(1/45f, 6, 2);
		}
		
		game.viewport.getCamera().update();
		game.fontViewport.getCamera().update();
		
		// Game logic runs only after gameStart and while not paused, but drawing below runs every
		// frame, so a paused scene is still shown.
		if(gameStart && pause == false){
			
			game.gameStatusChecker.gameStatusCheck(delta);
			for(Building b : game.levelCreator.buildingArray){
				b.buildingStatusChecker.buildingStatusCheck();
			}
			
			game.cameraHandler.traceHammer(-MyGdxGame.SCENE_WIDTH*0.3f, game.levelHandler.nextfirstbuildingPosition);
			
			game.backGround.backgroundStatusCheck();
			
			game.scoreHandler.plusSpecial();
			
			game.myAudio.statuscheck(delta);
		}
		
		batch.begin();
		for(Sprite s : game.backGround.spriteArray){
			s.draw(batch);
		}
		
		for(Building b : game.levelCreator.buildingArray){
			b.buildingGraphicsHandler.spriteStatusCheck();
			for(Sprite bs : b.buildingGraphicsHandler.spriteArray){
				// Finds each sprite's index by identity to read its flag in spriteVisible, which
				// runs parallel to spriteArray.
				if(b.buildingGraphicsHandler.spriteVisible[b.buildingGraphicsHandler.spriteArray.indexOf(
						bs,true)] == true){
					bs.draw(batch);
				}
			}
		}
		
		//hammer rendering order
		
		game.hammer.render(batch);
		
		// The draw order sets layering: the hammer, then its charged state, then decorations drawn
		// over both.
		game.hammer.hammerStatusChecker.drawChargedState(batch, delta);
		
		game.hammer.hammerStatusChecker.charge();
		
		//end hammer rendering order
		
		for(Sprite s : game.backGround.decoArray){
			s.draw(batch);
		}
		
		for(Vehicles v : game.levelCreator.vehiclesArray){
			v.updateSprite(delta);
			if(v.bulletOut == true){
				v.bulletSprite.draw(batch);
			}
			if(v.vehicle.isActive()){
				v.vehicleSprite.draw(batch);
				// Only vehicle types 0 and 1 draw a light sprite.
				if(v.type<2){
					v.lightSprite.draw(batch);
				}
			}
		}
		game.levelCreator.paststageVehicleMoveAway(delta,batch);
		for(DebrisCubes d : game.contactEffectHandler.debrisArray){
			d.coinSprite.draw(batch);
		}
		
		game.contactEffectHandler.drawContactAnimation(batch, delta);
		game.contactEffectHandler.drawExplosionAnimation(batch, delta);
		
		
		
		game.levelCreator.movePeople(delta);
		game.levelCreator.drawPeople(delta, batch);
		
		if(tut == true){
			game.tutorial.act(batch, delta);
		}

		if(game.mainMenu.doorOpen == true){
			game.mainMenu.doorOpen(batch, delta);
		}
		
		if(game.mainMenu.doorTransition == true){
			
			game.mainMenu.doorClose(batch, delta);
			
		}
		
		batch.end();
		
		// The stage2 UI acts and draws only after both door animations have finished.
		if(game.mainMenu.doorOpen == false && game.mainMenu.doorTransition == false){
			game.stage2.act();
			game.stage2.draw();
		}
		
		game.batch2.begin();

		if(game.mainMenu.doorOpen == false && game.mainMenu.doorTransition == false && game.gameMenu.showCoinCount == false){
			for(Sprite s : game.scoreHandler.spriteArray){
				s.draw(game.batch2);
			}
		}
		
		game.scoreHandler.damageRendering(game.batch2, delta);
		
		if(game.gameMenu.showCoinCount == true){
			game.mainMenu.menuFont.setColor(Color.BLACK);
			game.mainMenu.menuFontData.setScale(0.75f);
			String coin = ""+game.gameMenu.coinget;
			// Centers the coin number within six digit widths. For "250" the text shifts by
			// (6-3)/2 = 1.5 space advances.
			float space = (6-coin.length())*game.mainMenu.menuFont.getSpaceXadvance()/2;
			game.mainMenu.menuFont.draw(game.batch2, coin, game.gameMenu.gameEnd.getX()+405+space, game.gameMenu.gameEnd.getY()+200);
		}
		
		if(tut == true){
			game.tutorial.drawfont(game.batch2);
		}
		
		game.batch2.end();
	}

	@Override
	public void resize(int width, int height) {
		game.viewport.update(width, height);
		game.camera.update(); 
		game.camera2.update();
		game.fontViewport.update(width, height);
	}

	@Override
	public void pause() {
		// Pausing, resuming and hiding all drop the drag joint, so the hammer is no longer held
		// when play continues.
		hammerJointDistroy();
		
	}

	@Override
	public void resume() {
		hammerJointDistroy();
		
	}

	@Override
	public void hide() {
		hammerJointDistroy();
		
	}

	@Override
	public void dispose() {
		game.world.dispose();
		game.batch.dispose();
		game.batch2.dispose();
		
		game.levelCreator.disposePeople();
		
	}
	
	
	//player input
	private Vector3 tmp = new Vector3();
	private Vector2 tmp2 = new Vector2();
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Only the first pointer starts a drag, and only while jointControl is true. The joint
		// always attaches to the hammer handle wherever the touch lands. Its target starts at the
		// body's position and then jumps to the touch point in world units.
		if(pause == false && gameStart && pointer <= 0 && jointControl == true){
			game.viewport.getCamera().unproject(tmp.set(screenX, screenY, 0));
			game.world.QueryAABB(queryCallback, tmp.x, tmp.y, tmp.x, tmp.y);
			jointDef.bodyB = game.hammer.handleBody;
			jointDef.target.set(jointDef.bodyB.getPosition());
			joint = (MouseJoint)game.world.createJoint(jointDef);
			joint.setTarget(tmp2.set(tmp.x,	tmp.y));
		}
		return false;
	}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// Any pointer's drag moves the current joint's target to the touch point converted to
		// world units.
		if(pause == false && joint != null){
			game.viewport.getCamera().unproject(tmp.set(screenX, screenY, 0));
			joint.setTarget(tmp2.set(tmp.x,	tmp.y));
		}
		
		return false;
	}
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Destroys the joint only if it is still on the handle body's joint list, then clears the
		// reference so later drags are ignored.
		if(joint != null){
			for (JointEdge j : game.hammer.handleBody.getJointList())
			{
			     if (j.joint == joint)
			     {
			          game.world.destroyJoint(j.joint);
			     }
			}
			joint = null;
		}
		return false;
	}
	
	
	private QueryCallback queryCallback = new QueryCallback() {
		
		@Override
		public boolean reportFixture (Fixture fixture) {
			// Returns false to stop the query at the first fixture that contains the touch point.
			if(!fixture.testPoint(tmp.x, tmp.y)) return true;
			return false;
		}
	};
	
	/**
	 * Does the same removal as touchUp. When joint is null, no list entry matches, and only the
	 * reference is reset.
	 */
	public void hammerJointDistroy(){
		for (JointEdge j : game.hammer.handleBody.getJointList())
		{
		     if (j.joint == joint)
		     {
		          game.world.destroyJoint(j.joint);
		     }
		}
		joint = null;
	}
	
	
	

}

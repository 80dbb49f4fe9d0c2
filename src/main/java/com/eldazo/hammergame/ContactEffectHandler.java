/*
 * Turns broken cube fixtures into effects and score. statusCheck drains the contact listener's
 * brokenFixtures. For a building cube it strips the joints, deactivates the body, adds its hp to
 * the score, spawns pooled debris and queues an explosion sprite. For a vehicle it removes the
 * vehicle and destroys both of its bodies. debrisUpdate ages debris and returns each piece to the
 * pool after two seconds. The draw methods advance parallel sprite and timer arrays, which must
 * stay aligned index for index, and drop entries once their animation ends.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class ContactEffectHandler {
	MyGdxGame game;
	Array<DebrisCubes> debrisArray;
	final Pool<DebrisCubes> debrisCubesPool;
	
	Animation<TextureRegion> contactAnimation;
	Animation<TextureRegion> sparkAnimation;
	Animation<TextureRegion> explosionAnimation;
	TextureRegion frame;
	/**
	 * Each timer array holds elapsed seconds for the sprite at the same index in its matching
	 * sprite array.
	 */
	Array<Float> animationTime;
	Array<Float> animationTimeSpark;
	Array<Float> animationTimeExplosion;
	Array<Sprite> spriteArrayAnimation;
	Array<Sprite> spriteExplosion;
	/**
	 * Vehicle explosions also keep the body to follow and an x offset from it, at the same index
	 * as the sprite and its timer.
	 */
	Array<Sprite> spriteVehicleExplosion;
	Array<Float> animationTimeVehicle;
	Array<Body> vehicleBody;
	Array<Float> vehicleOffSet; 
	
	
	
	public ContactEffectHandler(final MyGdxGame game){
		this.game = game;
		debrisArray = new Array<DebrisCubes>();
		debrisCubesPool = new Pool<DebrisCubes>(){
			
			@Override
			protected DebrisCubes newObject() {
				return new DebrisCubes(game);
			}	
		};
		
		// init the pool
		for (int i = 0;i<50;i++){
			// Holding all 50 objects at once forces the pool to build 50 distinct debris bodies.
			// Freeing them afterwards leaves every one in the free list.
			DebrisCubes debrisCubes = this.debrisCubesPool.obtain();
			this.debrisArray.add(debrisCubes);
		}
		// The loop iterates over a copy because it removes entries from debrisArray.
		for (DebrisCubes debrisCubes:new Array<DebrisCubes>(debrisArray)){
			this.debrisArray.removeValue(debrisCubes, true);
			this.debrisCubesPool.free(debrisCubes);
		}
		
		// set the animation from the effect atlas
		TextureAtlas atlas = game.assetManager.get("effectsAtlas.pack",TextureAtlas.class);
		Array<TextureAtlas.AtlasRegion> animationRegion =  new Array<TextureAtlas.AtlasRegion>(atlas.findRegions("circle"));
		Array<TextureAtlas.AtlasRegion> animationSparkRegion =  new Array<TextureAtlas.AtlasRegion>(atlas.findRegions("debris"));
		Array<TextureAtlas.AtlasRegion> animationExplosionRegion =  new Array<TextureAtlas.AtlasRegion>(atlas.findRegions("explosion"));
		// Frame durations are 1/30 s for circle, 1/20 s for debris and 1/15 s for explosion.
		// NORMAL mode plays once, so n explosion regions finish after n/15 s; 10 regions finish
		// after about 0.67 s.
		contactAnimation = new Animation<TextureRegion>(1f/30f,animationRegion,Animation.PlayMode.NORMAL);
		sparkAnimation = new Animation<TextureRegion>(1f/20f,animationSparkRegion,Animation.PlayMode.NORMAL);
		explosionAnimation = new Animation<TextureRegion>(1f/15f,animationExplosionRegion,Animation.PlayMode.NORMAL);
		frame = new TextureRegion();
		animationTime = new Array<Float>();
		animationTimeSpark = new Array<Float>();
		animationTimeExplosion = new Array<Float>();
		spriteArrayAnimation = new Array<Sprite>();
		spriteExplosion = new Array<Sprite>();
		spriteVehicleExplosion = new Array<Sprite>();
		animationTimeVehicle = new Array<Float>();
		vehicleBody= new Array<Body>();
		vehicleOffSet = new Array<Float>();
		
	}
	
	public void statusCheck(){
		CubeUserData cubeUserData;
		boolean splash = false;
		
		// Each fixture is removed from brokenFixtures as it is handled, so its effects apply once.
		for (Fixture fixture:this.game.myContactListener.brokenFixtures){
			splash = true;
			this.game.myContactListener.brokenFixtures.removeValue(fixture, true);
			cubeUserData = (CubeUserData) fixture.getBody().getUserData();
			
			if (!cubeUserData.vehicle){
			
			// destroy all joints connected
			while (fixture.getBody().getJointList().size>0){
				game.world.destroyJoint(fixture.getBody().getJointList().first().joint);
			}
			
			Body body = fixture.getBody();
			Vector2 position = body.getPosition();
			Vector2 hammerVelocity = game.hammer.hammerBody.getLinearVelocity();
			// Debris are thrown opposite the hammer's current velocity. A hammer moving at (4,-2)
			// gives (-4,2), which DebrisCubes.init then scales by random factors.
			Vector2 velocity = new Vector2().set(hammerVelocity.x*-1f,hammerVelocity.y*-1f);
			// The body stays in the world but drops out of simulation and contacts.
			body.setActive(false);	
			
			// add current hp to score, minus from current hp
			this.game.gameStatusChecker.currentScore +=cubeUserData.hpRecord;
			// The cube's hp is taken off as a share of the level total; hpRecord 20 of a total of
			// 400 subtracts 0.05.
			this.game.scoreHandler.minusHp(cubeUserData.hpRecord/this.game.levelCreator.levelTotalscore);
			
			// spawn debris
			this.fractureCubes(position, velocity);
			
			// The explosion size is uniform in [0.5,1.5]. Offsetting by half the size centres the
			// sprite on the cube: size 1 at (3,2) is placed at (2.5,1.5).
			float randomSizeExplosion = MathUtils.random(0f, 1f)+0.5f;
			Sprite explosionSprite = new Sprite();
			explosionSprite.setSize(randomSizeExplosion,randomSizeExplosion);
			explosionSprite.setPosition(position.x-randomSizeExplosion/2f, position.y-randomSizeExplosion/2f);
			this.spriteExplosion.add(explosionSprite);
			this.animationTimeExplosion.add(0f);
			}
			else{
				// remove the vehicle from game
				this.game.levelCreator.vehiclesArray.removeValue(cubeUserData.vehicles, true);
				// The other vehicle body must be read through the joint before either body is
				// destroyed, since destroying a body also destroys its joints. This lookup needs
				// at least one joint on the body.
				game.world.destroyBody(fixture.getBody().getJointList().get(0).joint.getBodyB());
				game.world.destroyBody(fixture.getBody());
			}
		}
		// The sound plays at most once per call, when at least one fixture broke, unless the
		// audio's splash flag is set.
		if(splash && !this.game.myAudio.splash){
			this.game.myAudio.playSound(7);
		}
	}
	
	
	public void fractureCubes(Vector2 position,Vector2 velocity){
		DebrisCubes debrisCubes;
		// Spawning only while the pool has free objects caps live debris at the 50 built in the
		// constructor; otherwise nothing is spawned.
		if (this.debrisCubesPool.getFree()>0){
		debrisCubes = this.debrisCubesPool.obtain();
		debrisCubes.init(position, velocity);
		this.debrisArray.add(debrisCubes);
		}
		
	}
	
	public void debrisUpdate(float delta){
		for (DebrisCubes debrisCubes:this.debrisArray){
			debrisCubes.update(delta);
			// Two seconds matches the coin fade in DebrisCubes.update, which reaches zero alpha at
			// time 2. Freeing runs reset, which deactivates the body.
			if (debrisCubes.time>2f){
				this.debrisArray.removeValue(debrisCubes, true);
				this.debrisCubesPool.free(debrisCubes);
			}
		}
	}
	
	/**
	 * Drops pending broken fixtures without applying their score or effects.
	 */
	public void clear(){
		this.game.myContactListener.brokenFixtures.clear();
	}
	
	
	
	public void drawContactAnimation(SpriteBatch batch, float time){
		for (int i = 0;i<spriteArrayAnimation.size;i++){
			// The Float is boxed, so the advanced time is written back by removing it and
			// reinserting it at the same index.
			float oldTime = animationTime.get(i);
			oldTime += time;
			animationTime.removeIndex(i);
			animationTime.insert(i, oldTime);
			frame = contactAnimation.getKeyFrame(animationTime.get(i));
			// A finished entry is removed from both arrays at i, keeping them aligned.
			if (contactAnimation.isAnimationFinished(animationTime.get(i))){
				animationTime.removeIndex(i);
				spriteArrayAnimation.removeIndex(i);
			}
			else{
				spriteArrayAnimation.get(i).setRegion(frame);
				spriteArrayAnimation.get(i).draw(batch);
			}
		}
		
		}
	
	
	public void drawExplosionAnimation(SpriteBatch batch, float time){
		float oldTime;
		
		for (int i = 0;i<spriteExplosion.size;i++){
			oldTime = animationTimeExplosion.get(i);
			oldTime += time;
			animationTimeExplosion.removeIndex(i);
			animationTimeExplosion.insert(i, oldTime);
			frame = explosionAnimation.getKeyFrame(animationTimeExplosion.get(i));
			// A finished explosion is removed from both arrays at the same index.
			if (explosionAnimation.isAnimationFinished(animationTimeExplosion.get(i))){
				animationTimeExplosion.removeIndex(i);
				spriteExplosion.removeIndex(i);
			}
			else{
				spriteExplosion.get(i).setRegion(frame);
				spriteExplosion.get(i).draw(batch);
			}
		}
		
		for (int i = 0;i<spriteVehicleExplosion.size;i++){
			oldTime = animationTimeVehicle.get(i);
			oldTime += time;
			animationTimeVehicle.removeIndex(i);
			animationTimeVehicle.insert(i, oldTime);
			
			// A negative start time delays a vehicle explosion; the key frame is looked up, and
			// the blast drawn, only once the timer reaches zero.
			if(oldTime>=0){
			frame = explosionAnimation.getKeyFrame(animationTimeVehicle.get(i));
			}
			// A finished entry is dropped from all four vehicle arrays together so their indices
			// keep matching.
			if (explosionAnimation.isAnimationFinished(animationTimeVehicle.get(i))){
				animationTimeVehicle.removeIndex(i);
				spriteVehicleExplosion.removeIndex(i);
				vehicleBody.removeIndex(i);
				vehicleOffSet.removeIndex(i);
			}
			else if(oldTime>=0){
				// Each frame the blast follows the vehicle body, shifted along x by its stored
				// offset.
				spriteVehicleExplosion.get(i).setPosition(vehicleBody.get(i).getPosition().x+vehicleOffSet.get(i), vehicleBody.get(i).getPosition().y);
				spriteVehicleExplosion.get(i).setRegion(frame);
				spriteVehicleExplosion.get(i).draw(batch);
			}
		}
		
	}
		
	
}

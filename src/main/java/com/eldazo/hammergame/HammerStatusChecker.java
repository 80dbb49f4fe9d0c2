/*
 * Runs a hammer's charged ranged ability from a fixed pool of ten projectile slots.
 * generateability reads the ability settings from the hammer's data array and builds the
 * animation, ten sprites and ten inactive kinematic sensor bodies. Slot i is index i in every
 * per-slot list. shootability arms slots with a direction and an optional negative start time.
 * drawChargedState runs each frame: it counts each delay up to zero, launches the slot through
 * shoot, then draws, fades and retires it. ceaseability destroys the bodies and empties every
 * list. charge separately raises or drains the hammer's charge from its speed.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;

/**
 * Owns the projectile bodies it creates in the hammer's game world, and only ceaseability destroys
 * them.
 */
public class HammerStatusChecker {
	/**
	 * Speed of the hammer body as last computed by charge.
	 */
	double velocity;
	Hammer hammer;
	//generate ability data
	int damgage=1;
	/**
	 * Seconds a launched projectile lives; the last 0.2 s of that time is used for the fade-out.
	 */
	float abilityDuration =0.5f;
	/**
	 * Pattern code that shootability switches on; drawChargedState also reads its last digit as
	 * the number of slots to process.
	 */
	int abilitytype=49;
	/**
	 * Picks the atlas regions named "effect" plus this number, and the playback mode of the
	 * animation.
	 */
	int abilityTextureType=1;
	float ablityWidth=1f;
	float abilityHeight=1f;
	float speed=10f;
	float rotate=0f;
	//charged ability 
	boolean abilityon=false;
	/**
	 * Per-slot parallel lists, each sized ten by generateability. abilityStateTIme holds seconds
	 * since launch, and a negative value means the slot is still waiting that long to launch.
	 * shootCall marks a slot in flight, and prepareshootCall marks a slot armed but not yet
	 * launched.
	 */
	Array<Sprite> abilitySprite;
	Array<Body> abilitySensor;
	Animation<TextureRegion> chargetStateAnimation;
	TextureRegion currentFrame;
	Array<Float>abilityStateTIme;
	Array<Float> abilitydirection;
	Array<Boolean> shootCall;
	Array<Boolean> prepareshootCall;
	Array<Float> abilityspeed;
	TextureRegion frame;
	/**
	 * Only allocates empty lists; slots and the animation exist only after generateability.
	 */
	public HammerStatusChecker(Hammer hammer){
		this.hammer=hammer;
		frame=new TextureRegion();
        abilitySprite=new Array<Sprite>();
		abilitySensor=new Array<Body>();
        abilityStateTIme=new Array<Float>();
        abilitydirection=new Array<Float>();
        shootCall=new Array<Boolean>();
        prepareshootCall=new Array<Boolean>();
        abilityspeed=new Array<Float>();
	}
	
	/**
	 * Leaves every per-slot list empty, so generateability has to run again before
	 * drawChargedState or shootability, which read slots by index. Box2D does not allow
	 * destroyBody while the world is stepping.
	 */
	public void ceaseability(){
		for (Body b:abilitySensor){
			hammer.game.world.destroyBody(b);
		}
		abilitySprite.clear();
		abilitySensor.clear();
		abilityStateTIme.clear();
		abilitydirection.clear();
		shootCall.clear();
		prepareshootCall.clear();
		abilityspeed.clear();
	}
	
	/**
	 * Each call appends ten entries to each per-slot list, so indices 0 to 9 stay aligned across
	 * the lists only when the lists start empty.
	 */
	public void generateability(){
		float[] hammerData=hammer.hammerData;
		// The ability block sits after a variable-length run whose size is hammerData[11]. For
		// example, a count of 3 puts the type at index 17 and rotate at index 24. A count of 0
		// uses the fixed block at indices 12 to 19.
		int mTypeCount=(int)hammerData[11];
		if (mTypeCount!=0){
			// abilitytype is overwritten even when it reads as 0, but the other fields keep their
			// previous or default values in that case.
			abilitytype=(int)hammerData[14+(mTypeCount)];
			if (abilitytype!=0){
				abilityTextureType=(int)hammerData[15+(mTypeCount)];
				damgage=(int)hammerData[16+(mTypeCount)];
				abilityDuration =hammerData[17+(mTypeCount)];
				ablityWidth=hammerData[18+(mTypeCount)];
				abilityHeight=hammerData[19+(mTypeCount)];
				speed=hammerData[20+(mTypeCount)];
				rotate=hammerData[21+(mTypeCount)];
			}
		} else {
			abilitytype=(int)hammerData[12];
			if (abilitytype!=0){
				abilityTextureType=(int)hammerData[13];
				damgage=(int)hammerData[14];
				abilityDuration =hammerData[15];
				ablityWidth=hammerData[16];
				abilityHeight=hammerData[17];
				speed=hammerData[18];
				rotate=hammerData[19];
			}
		}
        // libGDX findRegions returns every region with that name, ordered by region index, and
        // these become the animation frames.
        TextureAtlas atlas=hammer.game.assetManager.get("anicharge.pack", TextureAtlas.class);
		switch(abilityTextureType){
		// Looping effects ping-pong at 0.05 s per frame.
		case 1:case 2:case 3:case 11:case 12:case 13:
			
	        Array<TextureAtlas.AtlasRegion> animationRegion = new Array<AtlasRegion>(atlas.findRegions("effect"+abilityTextureType));
	        chargetStateAnimation=new Animation<TextureRegion>(0.05f,animationRegion,Animation.PlayMode.LOOP_PINGPONG);
			break;
		// These types play once at 30 frames per second and then hold the last frame.
		case 4:case 5:case 6:case 7:case 8:case 9:case 10:
			Array<TextureAtlas.AtlasRegion> animationCastRegion =new Array<AtlasRegion>(atlas.findRegions("effect"+abilityTextureType));
			chargetStateAnimation=new Animation<TextureRegion>(1/30f,animationCastRegion,Animation.PlayMode.NORMAL);
			break;
		case 21:case 22:case 23:case 24:case 25:case 26:case 27:case 28:case 29:case 30:case 31:case 32:case 33:
			Array<TextureAtlas.AtlasRegion> animationBossRegion =new Array<AtlasRegion>(atlas.findRegions("effect"+abilityTextureType));
			chargetStateAnimation=new Animation<TextureRegion>(0.05f,animationBossRegion,Animation.PlayMode.LOOP_PINGPONG);
			break;
		// Any other texture type leaves chargetStateAnimation as it was.
		default:break;
			
		}
		// All ten sprites share the ability size and are centered on their origin, so rotation
		// happens around the middle.
		for (int i=0;i<10;i++){
			Sprite chargedStateSprite=new Sprite();
			chargedStateSprite.setSize(ablityWidth, abilityHeight);
			chargedStateSprite.setOriginCenter();
			abilitySprite.add(chargedStateSprite);
		}
		// Kinematic bodies move only by the velocity shoot gives them and are not pushed by forces
		// or contacts.
		for (int i=0;i<10;i++){
			BodyDef abilityBodyDef=new BodyDef();
			abilityBodyDef.type=BodyDef.BodyType.KinematicBody;
			CubeUserData dataCube=new CubeUserData();
			dataCube.ability=true;
			Body ability=hammer.game.world.createBody(abilityBodyDef);
			ability.setUserData(dataCube);
			FixtureDef abilityFixture=new FixtureDef();
			PolygonShape abilityShape=new PolygonShape();
			// setAsBox takes half-extents, so the box is 0.2 wide and abilityHeight tall.
			abilityShape.setAsBox(0.1f,abilityHeight/2f);
			abilityFixture.shape=abilityShape;
			// As a sensor the fixture reports overlaps but has no collision response. The filter
			// lets it meet only fixtures whose categories are in buildingDefence.
			abilityFixture.isSensor=true;
			abilityFixture.filter.categoryBits=hammer.game.collisionHandler.CATEGORY_HAMMER;
			abilityFixture.filter.maskBits=hammer.game.collisionHandler.buildingDefence;
			ability.createFixture(abilityFixture);
			// Box2D copies the shape into the fixture, so the shape can be freed here.
			abilityShape.dispose();
			abilitySensor.add(ability);
			// Inactive bodies take no part in simulation until shoot activates them.
			ability.setActive(false);
		}
		// Every slot starts idle, with the default speed, time 0 and direction -1 rad.
		for(int i=0;i<10;i++){
			abilityspeed.add(speed);
			abilityStateTIme.add(0f);
			abilitydirection.add(-1f);
			shootCall.add(false);
			prepareshootCall.add(false);
		}
	}
	
	/**
	 * Called repeatedly. Each call above speed 5 adds 1, up to a cap of 50. Each call below 5
	 * drains 3, and a charge of 2 or less drops straight to 0 rather than going negative. A speed
	 * of exactly 5 leaves the charge unchanged.
	 */
	public void charge(){
		// Euclidean length of the body's linear velocity.
		velocity=Math.sqrt(hammer.hammerBody.getLinearVelocity().x*hammer.hammerBody.getLinearVelocity().x
		+hammer.hammerBody.getLinearVelocity().y*hammer.hammerBody.getLinearVelocity().y);
		if (velocity>5&&hammer.charge<50){
			hammer.charge+=1;
		}
		if (velocity<5){
			if (hammer.charge>2){
				hammer.charge-=3;
			}else {
				hammer.charge=0;
			}
		}	

	}
	/**
	 * Must run each frame between batch.begin and batch.end, because delayed slots only count
	 * toward launch here. Examples of slot counts: type 49 gives 9 slots, 20 gives 10, and 0 gives
	 * none.
	 */
	public void drawChargedState(SpriteBatch batch,float delta){
		// projectile count is the last digit of the type, 10 for multiples of ten
		int projectileCount=abilitytype%10;
		if (projectileCount==0 && abilitytype/10!=0){
			projectileCount=10;
		}
		// Within one pass, a slot is drawn before its armed flag is checked. A slot launched in
		// this pass therefore appears on the next frame.
		for (int i=0;i<projectileCount;i++){
		if(shootCall.get(i)){

        	float chargeStateTime=abilityStateTIme.get(i);
        	Body ability=abilitySensor.get(i);
        	chargeStateTime+=delta;
            currentFrame = chargetStateAnimation.getKeyFrame(chargeStateTime);
            // The keyframe regions are shared objects, so checking isFlipX first flips each one
            // horizontally only once instead of toggling it every frame.
            if (!currentFrame.isFlipX())   currentFrame.flip(true,false);
            // Removing and then inserting at the same index replaces the stored value without
            // changing the list size. The same pattern is used for every per-slot update.
            abilityStateTIme.removeIndex(i);
            abilityStateTIme.insert(i, chargeStateTime);
        	// One sprite is reused for every slot. It is repositioned and drawn immediately, so no
        	// other slot's state carries over.
        	Sprite sprite =abilitySprite.get(0);	
	        sprite.setRegion(currentFrame);
	        // The sprite is centered on the body and rotated with it; Box2D angles are radians.
	        sprite.setPosition(ability.getPosition().x-sprite.getWidth()/2,ability.getPosition().y-sprite.getHeight()/2 );
	        sprite.setRotation(ability.getAngle()*MathUtils.radiansToDegrees);
	        
	        // Fades out linearly over the last 0.2 s. For example, with a duration of 0.5 and a
	        // time of 0.4, alpha is 0.1/0.2 = 0.5.
	        if (abilityDuration -chargeStateTime<0.2){
		        sprite.setAlpha(MathUtils.clamp((abilityDuration -chargeStateTime)/0.2f, 0, 1));
	        } else {
	        	sprite.setAlpha(1);
	        }
	        
	        sprite.draw(batch);
	        // Once past its duration the slot goes back to idle and its body stops colliding.
	        if (chargeStateTime>abilityDuration){
	        	shootCall.removeIndex(i);
	        	shootCall.insert(i, false);
	        	prepareshootCall.removeIndex(i);
	        	prepareshootCall.insert(i, false);
	        	ability.setActive(false);
	        }
		}
		if (prepareshootCall.get(i)){
			float chargeStateTime=abilityStateTIme.get(i);
			 // An armed slot with a negative time counts up by delta. For example, -0.3 launches
			 // on the first frame where the total of the deltas reaches 0.3.
			 if (chargeStateTime>=0){
	        	shoot(abilityspeed.get(i),i);
	        } else {
	        	abilityStateTIme.removeIndex(i);
	        	abilityStateTIme.insert(i, chargeStateTime+delta);
	        }
		}		
	}
		// abilityon clears only when no slot is in flight; armed slots that have not launched are
		// not checked.
		boolean finish=true;
		for (Boolean k:shootCall){
			if(k){
				finish=false;
			}
		}
		if (finish){
			abilityon=false;
		}
	}
	
	/**
	 * Launches slot index from the hammer's current position along angle (radians). For example,
	 * angle 0 and speed 10 give velocity (10, 0). Setting the body angle to the direction makes
	 * the sprite face its path, and rotate adds spin on top.
	 */
	public void shoot(float speed,int index){
        Body ability=abilitySensor.get(index);
        float angle=abilitydirection.get(index);
        shootCall.removeIndex(index);
    	shootCall.insert(index, true);
        ability.setActive(true);
        ability.setTransform(hammer.hammerBody.getPosition(), angle);
        ability.setLinearVelocity(MathUtils.cos(angle)*speed, MathUtils.sin(angle)*speed);
        ability.setAngularVelocity(rotate);
        
        // Resetting the time to 0 starts the flight clock and the animation from the first frame.
        abilityStateTIme.removeIndex(index);
        abilityStateTIme.insert(index, 0f);
    	prepareshootCall.removeIndex(index);
    	prepareshootCall.insert(index, false);
    	hammer.game.myAudio.playSound(15);
	}
	
	/**
	 * Arms slots for the pattern set by abilitytype, with angles relative to direction in radians.
	 * An armed slot that is already flying is relaunched from the hammer once drawChargedState
	 * reaches it. An unlisted type arms nothing.
	 */
	public void shootability(float direction){
		switch(abilitytype){
		case 1:
			for (int i=0;i<1;i++){
			prepareshootCall.removeIndex(i);
			prepareshootCall.insert(i, true);
			abilitydirection.removeIndex(i);
			abilitydirection.insert(i, direction);
			}
			abilityon=true;
			break;
		// Offsets of +15° and -15°.
		case 2:
			for (int i=0;i<2;i++){
			prepareshootCall.removeIndex(i);
			prepareshootCall.insert(i, true);
			abilitydirection.removeIndex(i);
			abilitydirection.insert(i, direction+
					15*MathUtils.degreesToRadians-(i)*30*MathUtils.degreesToRadians);
			}
			abilityon=true;
			break;
		// Offsets of +15°, 0° and -15°.
		case 3:
			for (int i=0;i<3;i++){
			prepareshootCall.removeIndex(i);
			prepareshootCall.insert(i, true);
			abilitydirection.removeIndex(i);
			abilitydirection.insert(i, direction+
					(1-i)*15*MathUtils.degreesToRadians);
			}
			abilityon=true;
			break;
		// Offsets of +28°, +14°, 0° and -14°.
		case 4:
			for (int i=0;i<4;i++){
			prepareshootCall.removeIndex(i);
			prepareshootCall.insert(i, true);
			abilitydirection.removeIndex(i);
			abilitydirection.insert(i, direction+
					28*MathUtils.degreesToRadians-(i)*14*MathUtils.degreesToRadians);
			}
			abilityon=true;
			break;
		// Offsets from +40° down to -40° in steps of 20°.
		case 5:
			for (int i=0;i<5;i++){
			prepareshootCall.removeIndex(i);
			prepareshootCall.insert(i, true);
			abilitydirection.removeIndex(i);
			abilitydirection.insert(i, direction+
					40*MathUtils.degreesToRadians-(i)*20*MathUtils.degreesToRadians);
			}
			abilityon=true;
			break;
		// One projectile forward and one straight backward, offset by π.
		case 12:
			for (int i=0;i<2;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction-MathUtils.PI*i);
				}
			abilityon=true;
			break;
		// Two projectiles at ±15° forward, then the same pair mirrored around the backward
		// direction in slots 2 and 3.
		case 14:
			for (int i=0;i<2;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction+15*MathUtils.degreesToRadians-(i)*30*MathUtils.degreesToRadians);
				}
			for (int i=2;i<4;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction-MathUtils.PI+15*MathUtils.degreesToRadians-(i-2)*MathUtils.degreesToRadians*30);
				}
			abilityon=true;
			break;
		// A forward fan of +15°, 0° and -15°, then the same fan around direction minus π in slots
		// 3 to 5, where (4-i) gives +1, 0 and -1.
		case 16:
			for (int i=0;i<3;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction+
						(1-i)*15*MathUtils.degreesToRadians);
				}
			for (int i=3;i<6;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction - MathUtils.PI+(4-i)*15*MathUtils.degreesToRadians);
				}
			abilityon=true;
			break;
		
		// The type-4 fan forward in slots 0 to 3, mirrored backward in slots 4 to 7.
		case 18:
			for (int i=0;i<4;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction+28*MathUtils.degreesToRadians-(i)*14*MathUtils.degreesToRadians);
				}
			for (int i=4;i<8;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction-MathUtils.PI+28*MathUtils.degreesToRadians-(i-4)*14*MathUtils.degreesToRadians);
				}
			abilityon=true;
			break;
		// The type-5 fan forward in slots 0 to 4, mirrored backward in slots 5 to 9.
		case 20:
			for (int i=0;i<5;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction+40*MathUtils.degreesToRadians-(i)*20*MathUtils.degreesToRadians);
				}
			for (int i=5;i<10;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction-MathUtils.PI+40*MathUtils.degreesToRadians-(i-5)*20*MathUtils.degreesToRadians);
				}
			abilityon=true;
			break;

		// Arms only the first slot not in flight, at most one per call, and does not set
		// abilityon. Its time is not reset: it is either 0 or a finished positive time, so the
		// slot launches on the next frame.
		case 33:case 34:case 35:case 36:case 37:case 38:case 39:
			
			for (int i=0;i< abilitytype%10;i++){
				if (!shootCall.get(i)){
					prepareshootCall.removeIndex(i);
					prepareshootCall.insert(i, true);
					abilitydirection.removeIndex(i);
					abilitydirection.insert(i, direction);
					break;
				}
			}
			
			break;
		// A burst in one direction. Slot i waits 0.15·i seconds, so type 45 launches 5 shots at 0,
		// 0.15, 0.3, 0.45 and 0.6 s.
		case 42:case 43:case 44:case 45:case 46:case 47:case 48:case 49:
			for (int i=0;i<abilitytype%10;i++){
				prepareshootCall.removeIndex(i);
				prepareshootCall.insert(i, true);
				abilitydirection.removeIndex(i);
				abilitydirection.insert(i, direction);
				abilityStateTIme.removeIndex(i);
				abilityStateTIme.insert(i, -0.15f*i);
			}
			abilityon=true;
			break;
		
		// Pairs at ±15°, with pair i delayed 0.15·i seconds. 54 % 10 / 2 gives 2 pairs, which is 4
		// shots.
		case 54:
			for (int i=0;i<abilitytype%10/2;i++){
				prepareshootCall.removeIndex(i*2);
				prepareshootCall.insert(i*2, true);
				abilitydirection.removeIndex(i*2);
				abilitydirection.insert(i*2, direction+15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*2);
				abilityStateTIme.insert(i*2, -0.15f*i);
				prepareshootCall.removeIndex(i*2+1);
				prepareshootCall.insert(i*2+1, true);
				abilitydirection.removeIndex(i*2+1);
				abilitydirection.insert(i*2+1, direction-15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*2+1);
				abilityStateTIme.insert(i*2+1, -0.15f*i);
			}
			abilityon=true;
			break;
		case 56:
			for (int i=0;i<abilitytype%10/2;i++){
				prepareshootCall.removeIndex(i*2);
				prepareshootCall.insert(i*2, true);
				abilitydirection.removeIndex(i*2);
				abilitydirection.insert(i*2, direction+15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*2);
				abilityStateTIme.insert(i*2, -0.15f*i);
				prepareshootCall.removeIndex(i*2+1);
				prepareshootCall.insert(i*2+1, true);
				abilitydirection.removeIndex(i*2+1);
				abilitydirection.insert(i*2+1, direction-15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*2+1);
				abilityStateTIme.insert(i*2+1, -0.15f*i);
			}
			abilityon=true;
			break;
		case 58:
			for (int i=0;i<abilitytype%10/2;i++){
				prepareshootCall.removeIndex(i*2);
				prepareshootCall.insert(i*2, true);
				abilitydirection.removeIndex(i*2);
				abilitydirection.insert(i*2, direction+15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*2);
				abilityStateTIme.insert(i*2, -0.15f*i);
				prepareshootCall.removeIndex(i*2+1);
				prepareshootCall.insert(i*2+1, true);
				abilitydirection.removeIndex(i*2+1);
				abilitydirection.insert(i*2+1, direction-15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*2+1);
				abilityStateTIme.insert(i*2+1, -0.15f*i);
			}
			abilityon=true;
			break;
		
		// Triples at +15°, 0° and -15°, with triple i delayed 0.15·i seconds. Type 66 gives 2
		// triples and type 69 gives 3.
		case 66:case 69:
			for (int i=0;i<abilitytype%10/3;i++){
				prepareshootCall.removeIndex(i*3);
				prepareshootCall.insert(i*3, true);
				abilitydirection.removeIndex(i*3);
				abilitydirection.insert(i*3, direction+15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*3);
				abilityStateTIme.insert(i*3, -0.15f*i);
				prepareshootCall.removeIndex(i*3+1);
				prepareshootCall.insert(i*3+1, true);
				abilitydirection.removeIndex(i*3+1);
				abilitydirection.insert(i*3+1, direction);
				abilityStateTIme.removeIndex(i*3+1);
				abilityStateTIme.insert(i*3+1, -0.15f*i);
				prepareshootCall.removeIndex(i*3+2);
				prepareshootCall.insert(i*3+2, true);
				abilitydirection.removeIndex(i*3+2);
				abilitydirection.insert(i*3+2, direction-15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*3+2);
				abilityStateTIme.insert(i*3+2, -0.15f*i);
			}
			abilityon=true;
			break;
		// Groups of four, two at ±15° forward and two at ±15° backward. 78 % 10 / 4 gives 2
		// groups, delayed by 0 and 0.15 s.
		case 78:
			for (int i=0;i<abilitytype%10/4;i++){
				prepareshootCall.removeIndex(i*4);
				prepareshootCall.insert(i*4, true);
				abilitydirection.removeIndex(i*4);
				abilitydirection.insert(i*4, direction+15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*4);
				abilityStateTIme.insert(i*4, -0.15f*i);
				prepareshootCall.removeIndex(i*4+1);
				prepareshootCall.insert(i*4+1, true);
				abilitydirection.removeIndex(i*4+1);
				abilitydirection.insert(i*4+1, direction-15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*4+1);
				abilityStateTIme.insert(i*4+1, -0.15f*i);
				prepareshootCall.removeIndex(i*4+2);
				prepareshootCall.insert(i*4+2, true);
				abilitydirection.removeIndex(i*4+2);
				abilitydirection.insert(i*4+2, direction-MathUtils.PI+15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*4+2);
				abilityStateTIme.insert(i*4+2, -0.15f*i);
				prepareshootCall.removeIndex(i*4+3);
				prepareshootCall.insert(i*4+3, true);
				abilitydirection.removeIndex(i*4+3);
				abilitydirection.insert(i*4+3, direction-MathUtils.PI-15*MathUtils.degreesToRadians);
				abilityStateTIme.removeIndex(i*4+3);
				abilityStateTIme.insert(i*4+3, -0.15f*i);
			}
			abilityon=true;
			break;
		// Four forward/backward pairs, each pair delayed 0.15 s more than the one before.
		case 88:
			for (int i=0;i<abilitytype%10/2;i++){
				prepareshootCall.removeIndex(i*2);
				prepareshootCall.insert(i*2, true);
				abilitydirection.removeIndex(i*2);
				abilitydirection.insert(i*2, direction);
				abilityStateTIme.removeIndex(i*2);
				abilityStateTIme.insert(i*2, -0.15f*i);
				prepareshootCall.removeIndex(i*2+1);
				prepareshootCall.insert(i*2+1, true);
				abilitydirection.removeIndex(i*2+1);
				abilitydirection.insert(i*2+1, direction-MathUtils.PI);
				abilityStateTIme.removeIndex(i*2+1);
				abilityStateTIme.insert(i*2+1, -0.15f*i);
			}
			abilityon=true;
			break;
		
		}
		
			
	}
}

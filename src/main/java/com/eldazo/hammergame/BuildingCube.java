/*
 * Holds one inactive dynamic Box2D body that a pool reuses as a building block. reset zeroes its
 * motion and moves it to the origin, then removes every joint and every fixture and deactivates it
 * so it can be refitted.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Pool;

public class BuildingCube implements Pool.Poolable{
	
	Body cube;
	World world;
	
	public BuildingCube(MyGdxGame game){
	// building cube
			BodyDef bodyDef = new BodyDef();
			bodyDef.type = BodyDef.BodyType.DynamicBody;
			bodyDef.active = false;
			
			this.cube = game.world.createBody(bodyDef);
			// give the building access to the world
			this.world = game.world;
	}

	@Override
	public void reset() {
		
		this.cube.resetMassData();
		this.cube.setLinearVelocity(0, 0);
		this.cube.setAngularVelocity(0);
		this.cube.setTransform(0, 0, 0);
		
		// Each destroy call drops the first entry from its list, so each loop ends once its list
		// is empty.
		while (this.cube.getJointList().size>0){
		world.destroyJoint(this.cube.getJointList().first().joint);
		}
		while (this.cube.getFixtureList().size>0){
		this.cube.destroyFixture(this.cube.getFixtureList().first());
		}
		this.cube.setActive(false);		
	}
	
	
}

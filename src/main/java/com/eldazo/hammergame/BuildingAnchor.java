/*
 * Wraps an inactive static Box2D body, created in the game's world, that a pool reuses as a
 * building anchor. reset strips the body's joints and its first fixture, deactivates it and resets
 * its mass so the pool can hand it out again.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Pool;

public class BuildingAnchor implements Pool.Poolable{
	
	Body cube;
	World world;
	
	public BuildingAnchor(MyGdxGame game){
		// static anchor body
				BodyDef bodyDef = new BodyDef();
				bodyDef.type = BodyDef.BodyType.StaticBody;
				bodyDef.active = false;
				
				this.cube = game.world.createBody(bodyDef);
				// give the building access to the world
				this.world = game.world;
	}

	@Override
	public void reset() {
		// destroyJoint takes the edge out of the body's joint list, so reading the first entry on
		// each pass empties the list.
		while (this.cube.getJointList().size>0){
			world.destroyJoint(this.cube.getJointList().first().joint);
			}
		this.cube.destroyFixture(this.cube.getFixtureList().first());
		this.cube.setActive(false);	
		this.cube.resetMassData();
	}

}

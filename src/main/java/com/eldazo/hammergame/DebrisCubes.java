/*
 * Pooled debris piece: a small dynamic box body that collides only with the ground, drawn as a
 * coin sprite. init activates the body at a position with a randomly scaled velocity. update ages
 * the piece, moves the sprite onto the body and fades it. reset deactivates the body and zeroes
 * the age so the pool can reuse it.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Pool;

public class DebrisCubes implements Pool.Poolable {
	Body body;
	float cubeLength;
	boolean active;
	Sprite coinSprite;
	float time;

	public DebrisCubes(MyGdxGame game){
		this.active = false;
		this.cubeLength = 0.1f;
		this.time = 0f;
		// debris shape, only collides with the ground
		PolygonShape fractureCube = new PolygonShape();
		// setAsBox takes half-extents, so the box is 0.2 by 0.2 world units.
		fractureCube.setAsBox(cubeLength, cubeLength);
		FixtureDef fractureCubeFixture = new FixtureDef();
		fractureCubeFixture.shape = fractureCube;
		fractureCubeFixture.density = 0.1f;
		// The category is the people bit and the mask is the ground bit alone, so debris pass
		// through the hammer, buildings and each other.
		fractureCubeFixture.filter.categoryBits = game.collisionHandler.CATEGORY_PEOPLE;
		fractureCubeFixture.filter.maskBits = game.collisionHandler.CATEGORY_GROUND;

		// debris body
		BodyDef fractureCubeBodyDef = new BodyDef();
		fractureCubeBodyDef.type = BodyDef.BodyType.DynamicBody;
		// The body is built inactive, and init turns it on.
		fractureCubeBodyDef.active = active;
		this.body = game.world.createBody(fractureCubeBodyDef);
		
		// The body gets a CubeUserData like other bodies, with every kind flag false.
		body.setUserData(new CubeUserData());
		body.createFixture(fractureCubeFixture);
		
		// coin sprite
		coinSprite = new Sprite(game.assetManager.get("gui.pack", TextureAtlas.class).findRegion("coin"));
		coinSprite.setSize(0.3f, 0.3f);
		// Centring the origin makes rotation turn the coin about its middle.
		coinSprite.setOrigin(coinSprite.getWidth() / 2, coinSprite.getHeight() / 2);
		
		
	}

	@Override
	public void reset() {	
		active = false;
		body.setActive(false);
		time = 0f;
	}
	
	public void init(Vector2 position, Vector2 velocity){
		active = true;
		this.body.setActive(true);
		this.body.setTransform(position.x, position.y, 0);
		// Each axis gets its own random factor in [0,1): velocity (-4,2) with factors 0.5 and 0.25
		// becomes (-2,0.5).
		this.body.setLinearVelocity(velocity.x *MathUtils.random(), velocity.y *MathUtils.random());
	}

	public void update(float delta){
		this.time += delta;
		coinSprite.setPosition(body.getPosition().x, body.getPosition().y);
		// Box2D angles are in radians, while sprite rotation takes degrees.
		coinSprite.setRotation(body.getAngle() * MathUtils.radiansToDegrees);
		// Alpha falls linearly from 1 at time 0 to 0 at time 2; at 0.5 s it is 0.75.
		coinSprite.setAlpha(1-time/2);
	}
	
}

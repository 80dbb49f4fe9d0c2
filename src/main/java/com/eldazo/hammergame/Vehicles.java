/*
 * Builds and runs one enemy vehicle as three Box2D bodies that share this object through
 * CubeUserData: a kinematic circular range sensor, a small kinematic sensor bullet, and a dynamic
 * solid hitbox welded to the sensor. The constructor stores stats, then generateVehicle sets width
 * and height before it builds the bodies, because the hitbox box is sized from them, and only then
 * loads the sprites and the bullet animation. All three bodies start inactive. Each frame,
 * updateSprite advances one clock and places the sprites at the body positions. vehicledown sends
 * the sensor body downward and queues small explosions, destroyExplosion sets off a large one near
 * the ground, and destroy removes every body.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

public class Vehicles {
    World world;
    MyGdxGame game;
    Body vehicle;
    Body bullet;
    Body vehicle2;
    /**
     * One clock drives both the vehicle animation and the bullet animation, so they advance
     * together.
     */
    float time = 0.0f;
    float timeBullet = 0.0f;
    /**
     * While true, updateSprite draws the bullet and destroyExplosion leaves the bullet body
     * active.
     */
    boolean bulletOut = false;
    float hp;
    boolean retoreBullet = false;
    float velocity;
    float bulletVelocity;

    int type;
    float range;
    int index;
    int bulletType;

    Sprite bulletSprite;
    Sprite vehicleSprite;
    /**
     * Set by generateVehicle; used for the hitbox size and to centre sprites horizontally on the
     * body.
     */
    float width;
    float height;
    Animation<TextureRegion> animation; //for vehicle light
    Animation<TextureRegion> bulletAnimation;

    boolean down = false;
    Sprite lightSprite;
    float renderHeight;

    /**
     * Chooses the horizontal sign of the fall velocity in vehicledown and the blade offset for
     * type 1.
     */
    boolean direction;
    boolean pendingpullet = false;

    float damgae;

    public Vehicles(MyGdxGame game, float hp, float range, int type, int bulletType, int index, float velocity, float bulletvelocity, float renderHeight, float damage) {
        this.world = game.world;
        this.game = game;
        this.hp = hp;
        this.type = type;
        this.range = range;
        this.index = index;
        this.bulletType = bulletType;
        this.velocity = velocity;
        this.bulletVelocity = bulletvelocity;
        this.renderHeight = renderHeight;
        this.damgae = damage;
    }

    /**
     * Needs width and height already set, as generateVehicle does; otherwise the box is
     * zero-sized.
     */
    public void generateDestroyableBody() {
        BodyDef sensorVehicleDf = new BodyDef();
        sensorVehicleDf.type = BodyDef.BodyType.KinematicBody;
        // The sensor body and the hitbox share this one record, so hp held in it is the same
        // whichever body is hit.
        CubeUserData cubeUserData = new CubeUserData();
        cubeUserData.vehicle = true;
        cubeUserData.vehicleIndex = index;
        cubeUserData.hpRecord = hp;
        cubeUserData.hp = hp;
        cubeUserData.vehicles = this;
        vehicle = world.createBody(sensorVehicleDf);
        vehicle.setUserData(cubeUserData);

        // Reuses the kinematic BodyDef. Kinematic bodies move only by the velocity they are given
        // and ignore gravity.
        bullet = world.createBody(sensorVehicleDf);
        vehicle.setActive(false);
        CubeUserData data= new CubeUserData();
        data.bullet = true;
        data.vehicleIndex= index;
        data.vehicles = this;
        bullet.setUserData(data);
        bullet.setActive(false);


        CircleShape sensorVehicleShape = new CircleShape();
        sensorVehicleShape.setRadius(range);
        FixtureDef sensorVehicleFD = new FixtureDef();
        sensorVehicleFD.shape = sensorVehicleShape;
        sensorVehicleFD.isSensor = true;
        // range sensor category, only reacts to the player category
        sensorVehicleFD.filter.categoryBits = game.collisionHandler.CATEGORY_DEFENCE;
        sensorVehicleFD.filter.maskBits = game.collisionHandler.onlyHammer;
        vehicle.createFixture(sensorVehicleFD);

        CircleShape bulletShape = new CircleShape();
        bulletShape.setRadius(0.1f);

        // The FixtureDef is reused, so the bullet fixture keeps the sensor flag and the same
        // category and mask bits.
        sensorVehicleFD.shape = bulletShape;
        bullet.createFixture(sensorVehicleFD);


        BodyDef hitBoxBodyDef = new BodyDef();
        hitBoxBodyDef.type = BodyDef.BodyType.DynamicBody;
        vehicle2 = world.createBody(hitBoxBodyDef);
        vehicle2.setUserData(cubeUserData);


        PolygonShape destroyableShape = new PolygonShape();
        // The box is offset up by half its height, so the body origin sits at its bottom centre.
        // For type 0 (2.37 by 0.79) it spans x -1.185 to 1.185 and y 0 to 0.79, which matches the
        // sprite placed at position.x - width/2, position.y.
        destroyableShape.setAsBox(this.width/2, this.height / 2, new Vector2(0, this.height / 2), 0);
        // Only the hitbox is solid; it still uses the same filter as the sensor.
        sensorVehicleFD.isSensor = false;
        sensorVehicleFD.shape = destroyableShape;
        vehicle2.createFixture(sensorVehicleFD);

        // The weld keeps the dynamic hitbox fixed to the kinematic sensor, so moving the sensor
        // body carries the hitbox.
        WeldJointDef weldJointDef = new WeldJointDef();
        weldJointDef.bodyA = vehicle;
        weldJointDef.bodyB = vehicle2;
        vehicle2.setActive(false);
        world.createJoint(weldJointDef);

        // Box2D fixtures copy their shape data, so the shapes can be freed once the fixtures
        // exist.
        sensorVehicleShape.dispose();
        bulletShape.dispose();
        destroyableShape.dispose(); // dispose shape here
    }

    /**
     * Reads the already loaded atlas. For types 0 and 1 it also makes an overlay sprite whose
     * region is set each frame by updateSprite.
     */
    public void generateSprite() {
        TextureAtlas altas = game.assetManager.get("vehicleAtlas.pack", TextureAtlas.class);
        switch (type) {
            case 0: {
                this.vehicleSprite = new Sprite(altas.findRegion("policecar"));
                this.vehicleSprite.setSize(2.37f, 0.79f);
                this.animation = new Animation<TextureRegion>(0.3f, altas.findRegions("carlights"), Animation.PlayMode.LOOP);
                lightSprite = new Sprite(); // the light overlap on the sprite
                lightSprite.setSize(1.12f, 0.29f);
            }
            break;
            case 1:{
                this.vehicleSprite = new Sprite((altas.findRegion("helibody")));
                this.vehicleSprite.setSize(2.68f,0.94f);
                // 0.6 seconds spread over 18 frames gives about 0.033 s per frame for the looping
                // blade.
                this.animation = new Animation<TextureRegion>(0.6f/18, altas.findRegions("bigblade"), Animation.PlayMode.LOOP);
                lightSprite = new Sprite();
                lightSprite.setSize(2.65f,0.38f);


            }
            break;
            case 2: {
                this.vehicleSprite = new Sprite(altas.findRegion("rider1"));
                this.vehicleSprite.setSize(1f, 0.7f);
            }
            break;
            case 3:{
                this.vehicleSprite = new Sprite(altas.findRegion("rider2"));
                this.vehicleSprite.setSize(1.01f,0.76f);
            }
            break;
            case 4: {
                this.vehicleSprite = new Sprite(altas.findRegion("rider3"));
                this.vehicleSprite.setSize(1.69f,0.88f);
            }
            break;
            case 5:{
                this.vehicleSprite = new Sprite(altas.findRegion("car2"));
                this.vehicleSprite.setSize(1.4f,1.04f);
            }
            break;
            case 6:{
                this.vehicleSprite = new Sprite(altas.findRegion("car3"));
                this.vehicleSprite.setSize(1.98f,0.8f);
            }
            break;
            default:
                // Asserts run only with -ea, so an unknown type otherwise leaves the sprite null.
                assert false; // error happen
                break;
        }
    }

    /**
     * Each case sets the type's hitbox size, then calls the three builders in a fixed order:
     * bodies first, because they read width and height.
     */
    public void generateVehicle() {
        switch (type) {
            case 0:{
                this.width = 2.37f;
                this.height = 0.79f;
                generateDestroyableBody();
                generateSprite();
                generateBulletAnimation();
            }
            break;
            case 1:{ // heli
                this.width = 2.68f;
                this.height = 0.94f;
                generateDestroyableBody();
                generateSprite();
                generateBulletAnimation();
            }
            break;
            case 2:{
                this.width = 1f;
                this.height = 0.7f;
                generateDestroyableBody();
                generateSprite();
                generateBulletAnimation();
            }
            break;
            case 3: {
                this.width = 1f;
                this.height = 0.76f;
                generateDestroyableBody();
                generateSprite();
                generateBulletAnimation();
            }
            break;
            case 4: {
                this.width = 1.69f;
                this.height = 0.88f;
                generateDestroyableBody();
                generateSprite();
                generateBulletAnimation();
            }
            break;
            case 5:{
                this.width = 1.4f;
                this.height= 1.04f;
                generateDestroyableBody();
                generateSprite();
                generateBulletAnimation();

            }
            break;
            case 6:{
                this.width = 1.98f;
                this.height = 0.8f;
                generateDestroyableBody();
                generateSprite();
                generateBulletAnimation();
            }
            break;
            default:
                assert false; // error happen
                break;
        }
    }

    /**
     * The clock always advances, but the vehicle sprites move only while the sensor body is
     * active.
     */
    public void updateSprite(float delta) {
        time += delta;

        if (vehicle.isActive()) {
            Vector2 position = vehicle.getPosition();

            switch (type) {
                case 0: {
                    // LOOP mode wraps the growing time, so with 0.3 s frames the car light cycles
                    // forever.
                    TextureRegion region = animation.getKeyFrame(time);
                    lightSprite.setRegion(region);

                    vehicleSprite.setPosition(position.x - width / 2, position.y);
                    lightSprite.setPosition(position.x - width / 2 + 0.6f, position.y + 0.64f);

                }break;
                case 1: {
                    TextureRegion region = animation.getKeyFrame(time);
                    lightSprite.setRegion(region);

                    vehicleSprite.setPosition(position.x - width / 2, position.y);
                    if(direction){
                        // When facing one way the blade overlay moves right by 0.22/1.65 + 0.2
                        // (about 0.333); otherwise it moves left by 0.3.
                        lightSprite.setPosition(position.x - width / 2 + 0.22f/1.65f+0.2f, position.y + 0.6666667f);
                    }else{
                        lightSprite.setPosition(position.x - width / 2 - 0.3f, position.y + 0.6666667f);

                    }

                }break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    vehicleSprite.setPosition(position.x - width / 2, position.y);
                    break;
                default:
                    assert false;
                    break;
            }

        }
        if (bulletOut) {
            Vector2 positionB = bullet.getPosition();
            TextureRegion bulletRegion = bulletAnimation.getKeyFrame(time);
            bulletSprite.setRegion(bulletRegion);
            // Subtracting half the width (0.14) and 1.28 puts the sprite origin set in
            // generateBulletAnimation exactly on the bullet body, so setRotation turns the sprite
            // around the body's position.
            bulletSprite.setPosition(positionB.x - bulletSprite.getWidth() / 2, positionB.y - 1.28f);
            CubeUserData data = (CubeUserData) bullet.getUserData();
            // Sprite rotation is in degrees, so the angle kept in the bullet's user data must be
            // in degrees too.
            bulletSprite.setRotation(data.angle);

        }
    }

    /**
     * Box2D forbids destroying bodies while the world is stepping, so this has to run outside a
     * step and its contact callbacks. Destroying a body also removes its joints, which clears the
     * weld. Afterwards the body references no longer point to live bodies.
     */
    public void destroy() {
        world.destroyBody(vehicle);
        world.destroyBody(bullet);
        world.destroyBody(vehicle2);//everything get removed from scene immediately
    }

    /**
     * Every colour uses 0.05 s looping frames and the same sprite geometry; only the atlas region
     * name differs.
     */
    public void generateBulletAnimation() {
        TextureAtlas altas = game.assetManager.get("vehicleAtlas.pack", TextureAtlas.class);
        switch (bulletType) {
            case 0: {
                //red
                bulletAnimation = new Animation<TextureRegion>(0.05f, altas.findRegions("red"), Animation.PlayMode.LOOP);
                bulletSprite = new Sprite();
                bulletSprite.setSize(28f/100f, 1.4666667f);
                // The origin is the horizontal centre, 1.28 up the 1.4667-tall sprite;
                // updateSprite uses it as the pivot.
                bulletSprite.setOrigin(0.14f, 1.28f);
            }
            break;
            case 1: {
                //purple
                bulletAnimation = new Animation<TextureRegion>(0.05f, altas.findRegions("purple"), Animation.PlayMode.LOOP);
                bulletSprite = new Sprite();
                bulletSprite.setSize(28f/100f, 1.4666667f);
                bulletSprite.setOrigin(0.14f, 1.28f);

            }
            break;
            case 2: {
                //blue
                bulletAnimation = new Animation<TextureRegion>(0.05f, altas.findRegions("blue"), Animation.PlayMode.LOOP);
                bulletSprite = new Sprite();
                bulletSprite.setSize(28f/100f, 1.4666667f);
                bulletSprite.setOrigin(0.14f, 1.28f);
            }
            break;
            case 3:{
                //green
                bulletAnimation = new Animation<TextureRegion>(0.05f, altas.findRegions("green"), Animation.PlayMode.LOOP);
                bulletSprite = new Sprite();
                bulletSprite.setSize(28f/100f, 1.4666667f);
                bulletSprite.setOrigin(0.14f, 1.28f);
            }
            break;
            case 4:{
                // orange
                bulletAnimation = new Animation<TextureRegion>(0.05f, altas.findRegions("orange"), Animation.PlayMode.LOOP);
                bulletSprite = new Sprite();
                bulletSprite.setSize(28f/100f, 1.4666667f);
                bulletSprite.setOrigin(0.14f, 1.28f);
            }
            break;
        }
    }

    /**
     * Sets the kinematic sensor body to fall at 4 units/s, drifting 1 unit/s sideways according to
     * direction.
     */
    public void vehicledown() {
        down = true;
        if (direction) {
            vehicle.setLinearVelocity(1, -4);

            // Appends three explosion entries across four lists in step, so each list's matching
            // index describes one explosion. The start times are 0, -0.3 and -0.6 and the offsets
            // -0.3, -0.8 and -1.3, which staggers them in time and position along the falling
            // body.
            for(int i=0;i<3;i++){
                Sprite sprite = new Sprite();
                sprite.setSize(1f,1f);
                game.contactEffectHandler.spriteVehicleExplosion.add(sprite);
                game.contactEffectHandler.vehicleBody.add(vehicle);
                game.contactEffectHandler.animationTimeVehicle.add(i*(-0.3f));
                game.contactEffectHandler.vehicleOffSet.add((i*(-0.5f)-0.3f));
            }
        } else {
            vehicle.setLinearVelocity(-1, -4);
            for(int i=0;i<3;i++){
                Sprite sprite = new Sprite();
                sprite.setSize(1f,1f);
                game.contactEffectHandler.spriteVehicleExplosion.add(sprite);
                game.contactEffectHandler.vehicleBody.add(vehicle);
                game.contactEffectHandler.animationTimeVehicle.add(i*(-0.3f));
                game.contactEffectHandler.vehicleOffSet.add((i*(-0.5f)-0.3f));
            }
        }
    }

    /**
     * Should be called every frame. Deactivating the sensor body inside the check means it fires
     * only once.
     */
    public void destroyExplosion() {
        // explode the vehicle when it gets near the ground
        if (vehicle.isActive() && vehicle.getPosition().y < 1) { // at certain place it explode
            Sprite sprite = new Sprite();
            sprite.setSize(2.5f,2.5f);
            // The 2.5-unit sprite is centred on the body by moving it back 1.25 on each axis.
            sprite.setPosition(vehicle.getPosition().x-2.5f/2,vehicle.getPosition().y-2.5f/2);
            game.contactEffectHandler.spriteExplosion.add(sprite);
            game.contactEffectHandler.animationTimeExplosion.add(0f);
            vehicle.setActive(false);
            vehicle2.setActive(false);
            // A bullet already in flight stays active; an unfired one is deactivated with the
            // vehicle.
            if(!bulletOut){
                bullet.setActive(false);
            }
        }
    }



}

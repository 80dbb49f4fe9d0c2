/*
 * Builds, draws and resets a Box2D flail: a dynamic ball body whose fixtures come from a
 * BodyEditor file, a handle body with a long box and a square counterweight box, and a chain of
 * small circle bodies joined to each other and to both ends by distance and rope joints.
 * generateHammer must run first, since it creates the bodies, joints and editor that the other
 * methods reuse. deactivateHammer stops and deactivates those bodies, and repositionHammer
 * reactivates them at the top centre of the scene and rebuilds their fixtures and skins for a
 * given hammer number. Stats and densities come from the main menu's hammer data, a float array
 * keyed by the hammer number. render copies each body's position and angle onto its sprite only
 * while present is true.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RopeJointDef;
import com.badlogic.gdx.utils.Array;

/**
 * <h1>Hammer</h1>
 * The class handles the hammerbody of the character.
 * <p>
 * A character consist of a hammerball, swinging rope, and a handle.
 */
public class Hammer {
    BodyEditor editor;                      //Draw bodies with the help of BodyEditor.
    World world;
    MyGdxGame game;
    /**
     * Set true by generateHammer and repositionHammer and false by deactivateHammer; render draws
     * nothing while it is false.
     */
    boolean present=false;                  //To render or not to render.
    float[] hammerData;                     //Hammer data.
    /**
     * Fractions of the ball sprite's size that mark its rotation origin; render offsets the sprite
     * by the same fractions so that point sits on the ball body's position.
     */
    float pW, pH;                           //Origin proportions of the weighted ball sprite.
    float damage;
    float defence;
    float jointForce;
    float SCENE_WIDTH = 12.8f;
    float SCENE_HEIGHT = 7.2f;
    float charge = 0f;

    /**
     * Sets how many rope bodies and sprites exist. Even indices use the chain1 size and region
     * "3", odd ones the chain2 size and region "2", so 9 gives five of the first kind and four of
     * the second.
     */
    int chainLength = 9;                   //The length of the rope


    Body hammerBody, handleBody;
    /*The dimentsion of different parts.*/
    float handleLength, handleWidth, chain1SizeW, chain1SizeL, chain2SizeW, chain2SizeL;

    Sprite ballSkin, handleSkin;

    /**The rope is composed by many short ropes.*/
    Array<Body> rope;
    /**Sprites to denote these small ropes.*/
    Array<Sprite> ropeSkin;

    HammerStatusChecker hammerStatusChecker;

    /**
     * Creates only sprites and the status checker, with no bodies yet, so render stays a no-op
     * until generateHammer sets present.
     */
    public Hammer(MyGdxGame g) {
        this.world = g.world;
        this.game = g;
        this.handleLength = 1.3706666f;
        this.handleWidth = 0.17600001f;
        this.chain1SizeW = 0.090666674f;
        this.chain1SizeL = 0.12266667f;
        this.chain2SizeW = 0.11733333f;
        this.chain2SizeL = 0.22933333f;

        ballSkin = new Sprite();
        handleSkin = new Sprite();
        handleSkin.setSize(handleLength, handleWidth);
        hammerStatusChecker = new HammerStatusChecker(this);

        /*Initialize the rope*/
        rope = new Array<Body>();
        ropeSkin = new Array<Sprite>();
        // Sprites are added in the same index order as the rope bodies, so render can pair
        // ropeSkin.get(i) with rope.get(i).
        for (int i = 0; i < chainLength; i++) {
            if (i % 2 == 0) {
                Sprite chain1 = new Sprite();
                chain1.setSize(chain1SizeW, chain1SizeL);
                ropeSkin.add(chain1);
            } else {
                Sprite chain2 = new Sprite();
                chain2.setSize(chain2SizeW, chain2SizeL);
                ropeSkin.add(chain2);
            }
        }
    }


    /**
     * Creates every body, fixture and joint of the hammer at (X, Y) in the given world, using the
     * stats of hammer number hammerNo.
     */
    public void generateHammer(float X, float Y, int hammerNo) {
        // The editor is kept in a field because repositionHammer reuses it to rebuild the ball
        // fixtures.
        editor = new BodyEditor(Gdx.files.internal("hammerBody.json"));
        // The key is the hammer number as text, so hammer 2 reads entry "2"; indices 1 to 6 and 8
        // to 10 are used here.
        hammerData = game.mainMenu.hammerMenu.data.get(hammerNo + "").asFloatArray();
        damage=hammerData[1];
        defence=hammerData[2];
        float densityH = hammerData[3];
        float densityHD = hammerData[4];
        float densityC = hammerData[5];
        float densityR = hammerData[6];
        float proportionW = hammerData[8];
        float proportionH = hammerData[9];
        this.jointForce=hammerData[10];
        pW = proportionW;
        pH = proportionH;
        present = true;
        TextureAtlas atlas = game.assetManager.get("hammerskinAtlas.pack", TextureAtlas.class);


        // Region names join the hammer number with a part digit: for hammer 2 they are "24" for
        // the ball, "21" for the handle, and "23" and "22" for the chain links. The ball is scaled
        // at 200 pixels per unit, so a 100 by 60 pixel region gives a 0.5 by 0.3 sprite.
        ballSkin.setRegion(atlas.findRegion(hammerNo + "4"));
        ballSkin.setSize(ballSkin.getRegionWidth() / 200f, ballSkin.getRegionHeight() / 200f);
        // With pW 0.5 and pH 0.3 on a 0.5 by 0.3 sprite, the origin is (0.25, 0.09), and rotation
        // pivots there.
        ballSkin.setOrigin(ballSkin.getWidth() * proportionW, ballSkin.getHeight() * proportionH);
        handleSkin.setRegion(atlas.findRegion(hammerNo + "1"));
        for (int i = 0; i < chainLength; i++) {
            if (i % 2 == 0) {
                ropeSkin.get(i).setRegion(atlas.findRegion(hammerNo + "3"));
            } else {
                ropeSkin.get(i).setRegion(atlas.findRegion(hammerNo + "2"));
            }
        }
        /*Character Hammer ball body*/
        BodyDef hammerBodyDef = new BodyDef();
        hammerBodyDef.linearDamping=0.2f;
        // The strong angular damping makes the ball's spin die out quickly, while its linear
        // motion is only lightly damped.
        hammerBodyDef.angularDamping=15.0f;
        hammerBodyDef.type = BodyType.DynamicBody;
        hammerBodyDef.position.set(X, Y);
        // The ball and the handle share this one user data object; the rope bodies get a separate
        // one.
        CubeUserData dataCube = new CubeUserData();

        hammerBody = world.createBody(hammerBodyDef);
        hammerBody.setUserData(dataCube); //Label bodies
        /*Character hammer ball fixture*/
        FixtureDef hammerBoxFixture = new FixtureDef();
        hammerBoxFixture.density = densityH;
        // Only the ball fixture uses the everything mask; the handle, the counterweight and the
        // rope use collisionHandler.nothing as their mask.
        hammerBoxFixture.filter.categoryBits=game.collisionHandler.CATEGORY_HAMMER;
        hammerBoxFixture.filter.maskBits=game.collisionHandler.everything;
        // The fixture is scaled by the ball sprite's width, so this must come after setSize.
        editor.attachFixture(hammerBody, "" + hammerNo, hammerBoxFixture, ballSkin.getWidth());

        BodyDef handleBodyDef = new BodyDef();
        handleBodyDef.type = BodyType.DynamicBody;
        handleBodyDef.position.set(X, Y);
        handleBody = world.createBody(handleBodyDef);
        handleBody.setUserData(dataCube); //Label bodies
        /*Character Hammer handle body*/
        PolygonShape handleShape = new PolygonShape();
        // The box is centred handleLength/3 along local x. With length 1.3707 the centre is at
        // 0.4569, and the box spans from -0.2284 to 1.1422; render uses the same offset.
        handleShape.setAsBox(handleLength / 2.f, handleWidth / 2.f, new Vector2(handleLength / 3f, 0f), 0f);
        FixtureDef handleFixture = new FixtureDef();
        handleFixture.shape = handleShape;
        handleFixture.density = densityHD;
        handleFixture.filter.categoryBits=game.collisionHandler.CATEGORY_HAMMER;
        handleFixture.filter.maskBits=game.collisionHandler.nothing;
        handleBody.createFixture(handleFixture);

        /*Character Hammer counter body*/
        handleShape.setAsBox(0.5f, 0.5f, new Vector2(-handleLength / 2.f, 0f), 0f);
        handleFixture.shape = handleShape;
        handleFixture.density = densityC;
        handleFixture.filter.categoryBits=game.collisionHandler.CATEGORY_HAMMER;
        handleFixture.filter.maskBits=game.collisionHandler.nothing;
        handleBody.createFixture(handleFixture);

        /*Character Hammer rope bodies*/
        BodyDef ropeBodyDef = new BodyDef();
        ropeBodyDef.linearDamping=0.5f;
        ropeBodyDef.type = BodyType.DynamicBody;
        ropeBodyDef.position.set(X, Y);
        // All rope bodies share this single user data object, with ground set to true.
        CubeUserData data = new CubeUserData();
        data.ground=true;
        for (int i = 0; i < chainLength; i++) {
            // Every link starts stacked at (X, Y); the joints then pull the chain into shape
            // during simulation.
            Body body = world.createBody(ropeBodyDef);
            /*CubeUserData is used for labeling*/
            body.setUserData(data);
            rope.add(body);
        }
        CircleShape circle = new CircleShape();
        circle.setRadius(0.1f);
        FixtureDef ropeFixture = new FixtureDef();
        ropeFixture.shape = circle;
        ropeFixture.density = densityR;
        ropeFixture.filter.categoryBits=game.collisionHandler.CATEGORY_HAMMER;
        ropeFixture.filter.maskBits=game.collisionHandler.nothing;
        for (Body body : rope) {
            body.createFixture(ropeFixture);
        }
        // The fixtures hold their own copies, so the shapes are released here.
        handleShape.dispose();
        circle.dispose();
        for (int i = 0; i < chainLength; i++) {
            // The last link is anchored on the handle at 5/6 of handleLength, about 1.1422, which
            // is the far end of the handle box (0.4569 + 0.6853).
            if (i == chainLength - 1) {  //The last rope part is connected with the handle.
                DistanceJointDef distanceJointDef = new DistanceJointDef();
                distanceJointDef.bodyA = rope.get(i);
                distanceJointDef.bodyB = handleBody;
                distanceJointDef.localAnchorA.set(0, 0.05f);
                distanceJointDef.localAnchorB.set(handleLength * 5.f / 6.f, 0);

                // A near-zero rest length with 5 Hz and damping 2 acts as a soft spring pulling
                // the anchors together, while the rope joint below caps their separation at 0.1.
                distanceJointDef.length=0.001f;
                distanceJointDef.frequencyHz=5f;
                distanceJointDef.dampingRatio=2f;

                // Each createJoint call adds a separate joint from the same def, so four identical
                // joints act between this pair.
                world.createJoint(distanceJointDef);
                world.createJoint(distanceJointDef);
                world.createJoint(distanceJointDef);
                world.createJoint(distanceJointDef);


                RopeJointDef ropeJointDef=new RopeJointDef();
                ropeJointDef.bodyA=rope.get(i);
                ropeJointDef.bodyB=handleBody;
                ropeJointDef.maxLength=0.1f;
                ropeJointDef.localAnchorA.set(0,0);
                ropeJointDef.localAnchorB.set(handleLength * 5.f / 6.f, 0);
                world.createJoint(ropeJointDef);
                world.createJoint(ropeJointDef);
                world.createJoint(ropeJointDef);
                world.createJoint(ropeJointDef);

            }
            // Neighbouring links are joined with anchors 0.01 above and 0.01 below their centres.
            // This gives the chain order ball, link 0, and so on up to link 8, then the handle.
            if (i < chainLength - 1) {
                DistanceJointDef distanceJointDef = new DistanceJointDef();
                distanceJointDef.bodyA = rope.get(i);
                distanceJointDef.bodyB = rope.get(i + 1);
                distanceJointDef.localAnchorA.set(0, 0.01f);
                distanceJointDef.localAnchorB.set(0, -0.01f);

                distanceJointDef.length=0.001f;
                distanceJointDef.frequencyHz=5f;
                distanceJointDef.dampingRatio=2f;
                distanceJointDef.collideConnected=false;
                world.createJoint(distanceJointDef);
                world.createJoint(distanceJointDef);
                world.createJoint(distanceJointDef);
                world.createJoint(distanceJointDef);


                RopeJointDef ropeJointDef=new RopeJointDef();
                ropeJointDef.bodyA=rope.get(i);
                ropeJointDef.bodyB=rope.get(i+1);
                ropeJointDef.maxLength=0.1f;
                ropeJointDef.localAnchorA.set(0,0);
                ropeJointDef.localAnchorB.set(0,0);
                world.createJoint(ropeJointDef);
                world.createJoint(ropeJointDef);
                world.createJoint(ropeJointDef);
                world.createJoint(ropeJointDef);
            }
            // Link 0 is tied to the ball's body origin from a point 0.05 below the link's centre,
            // using rope joints only.
            if(i==0){  //The first rope part is connect to the hammerball
                RopeJointDef ropeJointDef=new RopeJointDef();
                ropeJointDef.bodyA=rope.get(i);
                ropeJointDef.bodyB=hammerBody;
                ropeJointDef.maxLength=0.1f;
                ropeJointDef.localAnchorA.set(0,-0.05f);
                ropeJointDef.localAnchorB.set(0,0);
                world.createJoint(ropeJointDef);
                world.createJoint(ropeJointDef);
                world.createJoint(ropeJointDef);
                world.createJoint(ropeJointDef);
            }

        }
        // Runs only after every part exists, so the checker sees a complete hammer.
        hammerStatusChecker.generateability();

    }

    /**
     * Must be called while the batch is drawing. The chain is drawn first, then the handle, then
     * the ball, so the ball appears on top.
     */
    public void render(SpriteBatch batch){

        if(present) {
            for (int i = 0; i < chainLength; i++) {
                float W = ropeSkin.get(i).getWidth() / 2.f;
                float H = ropeSkin.get(i).getHeight() / 2.f;
                // setPosition places the sprite's lower-left corner, so half the size is
                // subtracted, and the origin is set to the centre so the sprite rotates about the
                // link's centre.
                ropeSkin.get(i).setPosition(rope.get(i).getPosition().x - W, rope.get(i).getPosition().y - H);
                ropeSkin.get(i).setRotation(MathUtils.radiansToDegrees * rope.get(i).getAngle());
                ropeSkin.get(i).setOrigin(W, H);
                ropeSkin.get(i).draw(batch);
            }

            // The sprite is centred handleLength/3 to the right of the body, matching the handle
            // box. Its origin, which is L/6 from the left since the width equals handleLength,
            // lies exactly at the body position, so rotation carries the sprite around the
            // handle's pivot like the fixture.
            handleSkin.setPosition(handleBody.getPosition().x + handleLength / 3 - handleSkin.getWidth()/ 2.f, handleBody.getPosition().y - handleSkin.getHeight() / 2.f);
            handleSkin.setRotation(MathUtils.radiansToDegrees * handleBody.getAngle());
            handleSkin.setOrigin(handleSkin.getWidth()/ 2.f-handleLength/3,handleSkin.getHeight() / 2.f);
            handleSkin.draw(batch);

            // Subtracting the pW and pH fractions puts the origin set when the skin was loaded on
            // the ball body's position.
            ballSkin.setPosition(hammerBody.getPosition().x-ballSkin.getWidth()*pW,hammerBody.getPosition().y - ballSkin.getHeight() * pH);
            ballSkin.setRotation(MathUtils.radiansToDegrees*hammerBody.getAngle());
            ballSkin.draw(batch);
        }
    }
    /**
     * Bodies, fixtures and joints are kept, so repositionHammer can bring the same hammer back
     * without rebuilding its joints.
     */
    public void deactivateHammer() {
        /*Stop and deactivate all the parts*/
        present = false;

        // Inactive bodies take no part in simulation or collisions; the velocity is cleared first
        // so the part does not resume moving when reactivated.
        hammerBody.setLinearVelocity(0, 0);
        hammerBody.setActive(false);

        handleBody.setLinearVelocity(0, 0);
        handleBody.setActive(false);

        for (Body body : rope) {
            body.setLinearVelocity(0, 0);
            body.setActive(false);
        }
        hammerStatusChecker.ceaseability();

    }

    /**
     * Requires an earlier generateHammer, which creates the bodies, rope and editor used here. It
     * reloads stats and skins exactly as generateHammer does, then reuses the existing bodies and
     * joints.
     */
    public void repositionHammer( int hammerNo) {
        this.present=true;
        hammerData = game.mainMenu.hammerMenu.data.get(hammerNo + "").asFloatArray();
        damage=hammerData[1];
        defence=hammerData[2];
        float densityH = hammerData[3];
        float densityHD = hammerData[4];
        float densityC = hammerData[5];
        float densityR = hammerData[6];
        float proportionW = hammerData[8];
        float proportionH = hammerData[9];
        this.jointForce=hammerData[10];
        pW = proportionW;
        pH = proportionH;
        present = true;
        TextureAtlas atlas = game.assetManager.get("hammerskinAtlas.pack", TextureAtlas.class);


        ballSkin.setRegion(atlas.findRegion(hammerNo + "4"));
        ballSkin.setSize(ballSkin.getRegionWidth() / 200f, ballSkin.getRegionHeight() / 200f);
        ballSkin.setOrigin(ballSkin.getWidth() * proportionW, ballSkin.getHeight() * proportionH);
        handleSkin.setRegion(atlas.findRegion(hammerNo + "1"));
        for (int i = 0; i < chainLength; i++) {
            if (i % 2 == 0) {
                ropeSkin.get(i).setRegion(atlas.findRegion(hammerNo + "3"));
            } else {
                ropeSkin.get(i).setRegion(atlas.findRegion(hammerNo + "2"));
            }
        }

        hammerBody.setActive(true);
        // Every part is placed at the same point, the horizontal centre at scene height, with
        // angle 0, and the joints separate them again.
        hammerBody.setTransform(MyGdxGame.SCENE_WIDTH/2,MyGdxGame.SCENE_HEIGHT,0);

        handleBody.setActive(true);
        handleBody.setTransform(MyGdxGame.SCENE_WIDTH/2,MyGdxGame.SCENE_HEIGHT,0);
        for (Body body:rope){
            body.setActive(true);
            body.setTransform(MyGdxGame.SCENE_WIDTH/2,MyGdxGame.SCENE_HEIGHT,0);
        }

        // Taking the first fixture each time works because destroyFixture removes it from the
        // body's list, so the loop ends once the list is empty.
        while (hammerBody.getFixtureList().size > 0) {
            hammerBody.destroyFixture(hammerBody.getFixtureList().first());
        }

        FixtureDef hammerBoxFixture = new FixtureDef();
        hammerBoxFixture.density = densityH;
        hammerBoxFixture.filter.categoryBits=game.collisionHandler.CATEGORY_HAMMER;
        hammerBoxFixture.filter.maskBits=game.collisionHandler.everything;
        // The ball shape for the new hammer number is scaled to the new sprite width set above.
        editor.attachFixture(hammerBody, "" + hammerNo, hammerBoxFixture, ballSkin.getWidth());

        while (handleBody.getFixtureList().size > 0) {
            handleBody.destroyFixture(handleBody.getFixtureList().first());
        }
        PolygonShape handleShape = new PolygonShape();
        handleShape.setAsBox(handleLength / 2.f, handleWidth / 2.f, new Vector2(handleLength / 3f, 0f), 0f);
        FixtureDef handleFixture = new FixtureDef();
        handleFixture.shape = handleShape;
        handleFixture.density = densityHD;
        handleFixture.filter.categoryBits=game.collisionHandler.CATEGORY_HAMMER;
        handleFixture.filter.maskBits=game.collisionHandler.nothing;
        handleBody.createFixture(handleFixture);

        handleShape.setAsBox(0.5f, 0.5f, new Vector2(-handleLength / 2.f, 0f), 0f);
        handleFixture.shape = handleShape;
        handleFixture.density = densityC;
        handleFixture.filter.categoryBits=game.collisionHandler.CATEGORY_HAMMER;
        handleFixture.filter.maskBits=game.collisionHandler.nothing;
        handleBody.createFixture(handleFixture);
        CircleShape circle = new CircleShape();
        circle.setRadius(0.1f);
        FixtureDef ropeFixture = new FixtureDef();
        ropeFixture.shape = circle;
        ropeFixture.density = densityR;
        ropeFixture.filter.categoryBits=game.collisionHandler.CATEGORY_HAMMER;
        ropeFixture.filter.maskBits=game.collisionHandler.nothing;
        for (Body body : rope) {
            // Only the fixtures are replaced, so the new density applies; joints attach to bodies,
            // so the chain stays connected.
            while (body.getFixtureList().size > 0) {
                body.destroyFixture(body.getFixtureList().first());
            }
            body.createFixture(ropeFixture);
        }
        handleShape.dispose();
        circle.dispose();
        // Runs after every fixture has been rebuilt, matching the end of generateHammer.
        hammerStatusChecker.generateability();
    }
}

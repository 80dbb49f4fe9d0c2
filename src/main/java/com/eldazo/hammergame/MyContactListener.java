package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Array;

/**
 * beginContact handles sensor events and hammer sparks, and postSolve applies impulse- and
 * charge-based damage. Pairs where both bodies are buildings are skipped in both.
 */
public class MyContactListener implements ContactListener {

    MyGdxGame game;

    /**
     * A hit counts only when hammer.charge is above chargeThreshold. groundImpuse is the
     * summed normal impulse a building needs against the ground.
     */
    float chargeThreshold = 5;
    float groundImpuse = 0.1f;
    /**
     * Fixtures are compared by identity. One is added when its hp drops to 0 or below, or when it
     * hits the ground hard enough. It is never removed here, so it takes no further building
     * damage.
     */
    Array<Fixture> brokenFixtures = new Array<Fixture>(); // Stops multiple hits on rigid bodies

    public MyContactListener(MyGdxGame game) {

        // Get game object for necessary variables
        this.game = game;
    }

    @Override
    public void beginContact(Contact contact) {

        // Get Fixture
        Fixture fixA = contact.getFixtureA();
        Fixture fixB = contact.getFixtureB();

        // Get user data
        CubeUserData fixAUserData = (CubeUserData) fixA.getBody().getUserData();
        // Every body must carry CubeUserData. Other user data fails the cast, and null fails on
        // the field read below.
        CubeUserData fixBUserData = (CubeUserData) fixB.getBody().getUserData();

        // Branch order matters, and only one branch runs per contact. A hammer touching a
        // non-sensor is taken first and stops there.
        if (!fixAUserData.building || !fixBUserData.building) {

            // Hammer registration first to see if other bodies are blast
            if (fixA.getBody() == game.hammer.hammerBody && !fixB.isSensor()) {

                // Registered collision point
                if (game.contactEffectHandler.spriteArrayAnimation.size < 3) {

                    // At most three spark sprites exist at once, and later hits are dropped. The
                    // 0.75 offset centres the 1.5-unit sprite on the first contact point.
                    Sprite explodeSprite = new Sprite();
                    explodeSprite.setSize(1.5f, 1.5f);
                    explodeSprite.setPosition(contact.getWorldManifold().getPoints()[0].x - 0.75f, contact.getWorldManifold().getPoints()[0].y - 0.75f);

                    game.contactEffectHandler.spriteArrayAnimation.add(explodeSprite);
                    game.contactEffectHandler.animationTime.add(0f);
                }

            } else if (fixB.getBody() == game.hammer.hammerBody && !fixA.isSensor()) {

                // Registered collision point
                if (game.contactEffectHandler.spriteArrayAnimation.size < 3) {


                    Sprite explodeSprite = new Sprite();
                    explodeSprite.setSize(1.5f, 1.5f);
                    explodeSprite.setPosition(contact.getWorldManifold().getPoints()[0].x - 0.75f, contact.getWorldManifold().getPoints()[0].y - 0.75f);

                    game.contactEffectHandler.spriteArrayAnimation.add(explodeSprite);
                    game.contactEffectHandler.animationTime.add(0f);
                }


            } // Handle tower sensor bullets to hammer collision detection
            else if (fixB.isSensor() && !fixBUserData.bullet && !fixBUserData.ability) {

                // The other fixture need not be the hammer. bulletOut keeps one bullet per vehicle
                // until it is cleared.
                if (!fixBUserData.vehicles.bulletOut) {
                    game.defenceHandler.shotBullet(fixA.getBody().getPosition(), fixB.getBody().getPosition(), fixBUserData.vehicles.bullet);

                    // Set bullet out as true.
                    fixBUserData.vehicles.bulletOut = true;
                }
            } else if (fixA.isSensor() && !fixAUserData.bullet && !fixAUserData.ability) {

                if (!fixAUserData.vehicles.bulletOut) {
                    game.defenceHandler.shotBullet(fixB.getBody().getPosition(), fixA.getBody().getPosition(), fixAUserData.vehicles.bullet);

                    // Set bullet out as true.
                    fixAUserData.vehicles.bulletOut = true;
                }
            } // Handle ability sensor body to building collision detection
            else if (fixA.isSensor() && fixAUserData.ability && fixBUserData.building) {

                // Only apply damage once
                if (!brokenFixtures.contains(fixB, true)) {

                    // Update and register building cube health.
                    fixBUserData.hp -= game.hammer.hammerStatusChecker.damgage;

                    // Destroy building
                    if (fixBUserData.hp <= 0) brokenFixtures.add(fixB);

                    // Damage score handling
                    game.scoreHandler.damage.add(Math.round(game.hammer.hammerStatusChecker.damgage));
                    // Fixtures already broken are skipped. Otherwise each new ability contact
                    // deals damage again, not just the first. damage, damagePosition and
                    // damageTime are appended in step, one entry per hit, so their indices line
                    // up.
                    game.scoreHandler.damagePosition.add(contact.getFixtureB().getBody().getPosition().cpy());
                    game.scoreHandler.damageTime.add(new CubeUserData());

                }

            } else if (fixB.isSensor() && fixBUserData.ability && fixAUserData.building) {

                // Only apply damage once
                if (!brokenFixtures.contains(fixA, true)) {

                    // Update and register building cube health.
                    fixAUserData.hp -= game.hammer.hammerStatusChecker.damgage;

                    // Destroy building
                    if (fixAUserData.hp <= 0) brokenFixtures.add(fixA);

                    // Damage score handling.
                    game.scoreHandler.damage.add(Math.round(game.hammer.hammerStatusChecker.damgage));
                    game.scoreHandler.damagePosition.add(contact.getFixtureA().getBody().getPosition().cpy());
                    game.scoreHandler.damageTime.add(new CubeUserData());
                }

            }  // Handle sensor bullet to hammer collision handling
            else if (fixB.isSensor() && fixBUserData.bullet && fixA.getBody() == game.hammer.hammerBody) {

                // Time minus.
                float SCORETIME = 0;

                // Time based on damage
                float damage = fixBUserData.vehicles.damgae;
                float hammerdefence = game.hammer.defence;
                // For example, damage 20 and defence 2 give 20 / 2 / 100 = 0.1 off the clock. A
                // defence of 0 gives infinity, or NaN when damage is also 0. Zero, negative and
                // NaN results leave SCORETIME at 0.
                float finalminus = damage / hammerdefence / 100;

                // Dont go negative
                if (finalminus > 0) SCORETIME = finalminus;

                // Subtract from game time.
                if (SCORETIME > 0) game.scoreHandler.minusTime(SCORETIME);

                // Registered collision point
                Sprite explodeSprite = new Sprite();
                explodeSprite.setSize(1.5f, 1.5f);
                // Uses the bullet body position, not the contact point, and the count is not
                // capped.
                explodeSprite.setPosition(fixB.getBody().getPosition().x - 0.75f, fixB.getBody().getPosition().y - 0.75f);

                game.contactEffectHandler.spriteExplosion.add(explodeSprite);
                game.contactEffectHandler.animationTimeExplosion.add(0f);

                // Bullet is hit.
                fixBUserData.vehicles.pendingpullet = true;
            } else if (fixA.isSensor() && fixAUserData.bullet && fixB.getBody() == game.hammer.hammerBody) {

                // Time minus.
                float SCORETIME = 0;

                // Time based on damage
                float damage = fixAUserData.vehicles.damgae;
                float hammerdefence = game.hammer.defence;
                float finalminus = damage / hammerdefence / 100;

                // Dont go negative
                if (finalminus > 0) SCORETIME = finalminus;

                // Subtract from game time.
                if (SCORETIME > 0) game.scoreHandler.minusTime(SCORETIME);

                // Registered collision point
                Sprite explodeSprite = new Sprite();
                explodeSprite.setSize(1.5f, 1.5f);
                explodeSprite.setPosition(fixA.getBody().getPosition().x - 0.75f, fixA.getBody().getPosition().y - 0.75f);

                game.contactEffectHandler.spriteExplosion.add(explodeSprite);
                game.contactEffectHandler.animationTimeExplosion.add(0f);

                // Set bullet is hit.
                fixAUserData.vehicles.pendingpullet = true;
            } // Handle vehicle to ability detection
            else if (fixAUserData.ability && fixA.isSensor() && fixBUserData.vehicle && !fixB.isSensor()) {

                // Update and register vehicle health.
                fixBUserData.hp -= game.hammer.hammerStatusChecker.damgage;

                // Bring vehicle down
                if (fixBUserData.hp <= 0 && !fixBUserData.vehicles.down) fixBUserData.vehicles.vehicledown();

                // Damage score handling
                game.scoreHandler.damage.add(Math.round(game.hammer.hammerStatusChecker.damgage));
                // There is no brokenFixtures check for vehicles, so hp can keep falling below 0.
                // The down flag keeps vehicledown from running twice.
                game.scoreHandler.damagePosition.add(fixB.getBody().getPosition().cpy());
                game.scoreHandler.damageTime.add(new CubeUserData());

            } else if (fixBUserData.ability && fixB.isSensor() && fixAUserData.vehicle && !fixA.isSensor()) {

                // Update and register vehicle health.
                fixAUserData.hp -= game.hammer.hammerStatusChecker.damgage;

                // Bring vehicle down
                if (fixAUserData.hp <= 0 && !fixAUserData.vehicles.down) fixAUserData.vehicles.vehicledown();

                // Damage score handling
                game.scoreHandler.damage.add(Math.round(game.hammer.hammerStatusChecker.damgage));
                game.scoreHandler.damagePosition.add(fixA.getBody().getPosition().cpy());
                game.scoreHandler.damageTime.add(new CubeUserData());

            }
        }
    }

    @Override
    public void endContact(Contact contact) {


    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {


        // Get user data
        CubeUserData fixAUserData = (CubeUserData) contact.getFixtureA().getBody().getUserData();
        CubeUserData fixBUserData = (CubeUserData) contact.getFixtureB().getBody().getUserData();

        // Fixtures
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();

        // Ignore building to building contacts
        if (!fixAUserData.building || !fixBUserData.building) {

            float totalImpulse = 0;

            // Sums the normal impulse over the manifold points, one or two in 2D.
            for(float ipm: impulse.getNormalImpulses()) {

                totalImpulse += ipm;

            }

            // hammer to building impact
            if(fixtureA.getBody() == game.hammer.hammerBody || fixtureB.getBody() == game.hammer.hammerBody) {

                // Only one building branch runs, with A checked first. The vehicle check below is
                // separate, so one contact can drain charge twice.
                if (fixAUserData.building && !brokenFixtures.contains(contact.getFixtureA(), true)) {

                    // only apply ability calculation once hammer hits building.
                    if (!game.hammer.hammerStatusChecker.abilityon) {

                        // Calculate position for shooting and shoot.
                        float angle = MathUtils.atan2(game.hammer.hammerBody.getLinearVelocity().y, game.hammer.hammerBody.getLinearVelocity().x);
                        // atan2(vy, vx) is the hammer's travel direction in radians, so moving
                        // straight up gives pi/2. It fires only while abilityon is false.
                        game.hammer.hammerStatusChecker.shootability(angle);

                    }

                    // Calculate time and damage based on speed of hammer

                    if (game.hammer.charge > chargeThreshold) {  // At or below the threshold does not qualify.

                        // fixA damage
                        float Damage = (game.hammer.charge / 15) * game.hammer.damage;
                        // For example, charge 20 and damage 3 give 20 / 15 * 3 = 4 hp. Each hit
                        // drains 2 charge, so a held contact starting at 20 hits at 20, 18, ... 6,
                        // eight times, then stops at 4.
                        fixAUserData.hp -= Damage;
                        game.hammer.charge -= 2;

                        // Destroy building
                        if (fixAUserData.hp <= 0) brokenFixtures.add(fixtureA);

                        // Damage score handling
                        game.scoreHandler.damage.add(Math.round(Damage));
                        game.scoreHandler.damagePosition.add(fixtureA.getBody().getPosition().cpy());
                        game.scoreHandler.damageTime.add(new CubeUserData());

                        // Add sound status if necessary
                        // random(1, 5) is inclusive and picks a big bang key. bang then mutes
                        // further smash sounds until statuscheck clears it.
                        if (!game.myAudio.bang) game.myAudio.playSound(MathUtils.random(1, 5));
                    }


                } else if (fixBUserData.building && !brokenFixtures.contains(fixtureB, true)) {

                    // only apply ability calculation once hammer hits building.
                    if (!game.hammer.hammerStatusChecker.abilityon) {

                        // Calculate position for shooting and shoot.
                        float angle = MathUtils.atan2(game.hammer.hammerBody.getLinearVelocity().y, game.hammer.hammerBody.getLinearVelocity().x);
                        game.hammer.hammerStatusChecker.shootability(angle);

                    }

                    // Calculate time and damage based on speed of hammer

                    if (game.hammer.charge > chargeThreshold) {

                        // fixB damage
                        float Damage = (game.hammer.charge / 15) * game.hammer.damage;
                        fixBUserData.hp -= Damage;
                        game.hammer.charge -= 2;

                        // Destroy building
                        if (fixBUserData.hp <= 0) brokenFixtures.add(fixtureB);

                        // Damage score handling
                        game.scoreHandler.damage.add(Math.round(Damage));
                        game.scoreHandler.damagePosition.add(fixtureB.getBody().getPosition().cpy());
                        game.scoreHandler.damageTime.add(new CubeUserData());

                        // Add sound status if necessary
                        if (!game.myAudio.bang) game.myAudio.playSound(MathUtils.random(1, 5));
                    }
                }

                // Get vehicle damage status
                if (fixAUserData.vehicle) {

                    // Damage if it is enough impulse
                    if (game.hammer.charge > chargeThreshold) {

                        // fixA damage
                        float Damage = (game.hammer.charge / 15) * game.hammer.damage;
                        fixAUserData.hp -= Damage;
                        game.hammer.charge -= 2;

                        // Bring vehicle down
                        if (fixAUserData.hp <= 0 && !fixAUserData.vehicles.down) fixAUserData.vehicles.vehicledown();

                        // Damage score handling
                        game.scoreHandler.damage.add(Math.round(Damage));
                        game.scoreHandler.damagePosition.add(contact.getFixtureA().getBody().getPosition().cpy());
                        game.scoreHandler.damageTime.add(new CubeUserData());

                        // Add sound status if necessary
                        if (!game.myAudio.bang) game.myAudio.playSound(MathUtils.random(1, 5));
                    }
                } else if (fixBUserData.vehicle && game.hammer.charge > chargeThreshold) {

                    // fixB damage
                    float Damage = (game.hammer.charge / 15) * game.hammer.damage;
                    fixBUserData.hp -= Damage;
                    game.hammer.charge -= 2;

                    // Bring vehicle down
                    if (fixBUserData.hp <= 0 && !fixBUserData.vehicles.down) fixBUserData.vehicles.vehicledown();

                    // Damage score handling
                    game.scoreHandler.damage.add(Math.round(Damage));
                    game.scoreHandler.damagePosition.add(contact.getFixtureB().getBody().getPosition().cpy());
                    game.scoreHandler.damageTime.add(new CubeUserData());

                    // Add sound status if necessary
                    if (!game.myAudio.bang) game.myAudio.playSound(MathUtils.random(1, 5));
                }



            } else {


                // Building to ground post solve collision
                if(fixAUserData.ground || fixBUserData.ground) {

                    // For ground to building
                    if(fixAUserData.building && !brokenFixtures.contains(contact.getFixtureA(), true)) { // For building to ground collision.

                        // A building hitting the ground with summed impulse over 0.1 breaks
                        // outright. It scores its hpRecord rather than its remaining hp.
                        if (totalImpulse > groundImpuse) {

                            // Register building broken based on impulse.
                            brokenFixtures.add(contact.getFixtureA());

                            // Damage Score Handling
                            game.scoreHandler.damage.add(Math.round(fixAUserData.hpRecord));
                            game.scoreHandler.damagePosition.add(contact.getFixtureA().getBody().getPosition().cpy());
                            game.scoreHandler.damageTime.add(new CubeUserData());
                        }
                    } else if (fixBUserData.building && !brokenFixtures.contains(contact.getFixtureB(), true)) {

                        if (totalImpulse > groundImpuse) {

                            // Register building broken based on impulse.
                            brokenFixtures.add(contact.getFixtureB());

                            // Damage Score Handling
                            game.scoreHandler.damage.add(Math.round(fixBUserData.hpRecord));
                            game.scoreHandler.damagePosition.add(contact.getFixtureB().getBody().getPosition().cpy());
                            game.scoreHandler.damageTime.add(new CubeUserData());
                        }
                    }

                }
            }


        }

    }
}

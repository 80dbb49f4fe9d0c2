/*
 * Spawns, recycles and arms the level's enemy vehicles, and starts or stops a looping song for
 * each vehicle type. defenceMechanism places each idle vehicle just past the left or right edge of
 * play and deactivates it once it drifts well beyond either edge. shotBullet aims a bullet body at
 * a target, and bulletRestore returns bullets to their vehicle after they leave the view or wait
 * out a delay. The flags on each vehicle object (bulletOut, pendingpullet, retoreBullet, down) are
 * the state these methods share, each setting or clearing flags the others read.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;

public class DefenceHandler {
  MyGdxGame game;


  public DefenceHandler(MyGdxGame game) {
    this.game = game;
  }

  /**
   * Type 0 plays song 6 with 0.1f, type 1 plays song 4 with 0.5f, and types 2 to 4 share song 5
   * with 0.8f; any other type plays nothing. The isPlaying check keeps a second vehicle of the
   * same type from restarting a song that is already running.
   */
  public void playmusic(int type) {
    switch (type) {
      case 0:
        if (!game.myAudio.songs.get(6).isPlaying()) {
          game.myAudio.playSong(6, true, 0.1f);
        }
        break;
      case 1:
        if (!game.myAudio.songs.get(4).isPlaying()) {
          game.myAudio.playSong(4, true, 0.5f);
        }
        break;
      case 2:
      case 3:
      case 4:
        if (!game.myAudio.songs.get(5).isPlaying()) {
          game.myAudio.playSong(5, true, 0.8f);
        }
        break;
      default:
        break;

    }
  }


  /**
   * Uses the same type-to-song mapping as playmusic, so stopping any of types 2 to 4 silences song
   * 5 even while another vehicle of those types is still active.
   */
  public void stopmusic(int type) {
    switch (type) {
      case 0:
        game.myAudio.stopSong(6);
        break;
      case 1:
        game.myAudio.stopSong(4);
        break;
      case 2:
      case 3:
      case 4:
        game.myAudio.stopSong(5);
        break;
      default:
        break;

    }
  }

  /**
   * Stops songs 4, 5 and 6, the full range that playmusic can start.
   */
  public void stopallmusic() {
    for (int index = 4; index < 7; index++) {
      game.myAudio.stopSong(index);
    }
  }

  public void defenceMechanism() {

    // With a null vehicle array, nothing is spawned or removed.
    if (game.levelCreator.vehiclesArray != null) {
      for (Vehicles vehicles : game.levelCreator.vehiclesArray) {
        // A vehicle that is inactive and not down is free to respawn; a down vehicle is never
        // respawned here.
        if (!vehicles.vehicle.isActive() && !vehicles.down) {
          boolean direction = MathUtils.randomBoolean();
          // On a left spawn the sprite is flipped, and the vehicle is placed one zoomed scene
          // width left of the camera centre, minus its sprite width and a random 1 to 3 units. For
          // example, camera x 50, scene width 10, zoom 1.2, sprite 2 and random 2 give x = 50 - 12
          // - 2 - 2 = 34.
          if (direction) {
            // render on left
            if (!vehicles.vehicleSprite.isFlipX())
              vehicles.vehicleSprite.flip(true, false);
            vehicles.direction = true;
            vehicles.vehicle.setTransform(game.camera.position.x - MyGdxGame.SCENE_WIDTH * game.camera.zoom
                                            - vehicles.vehicleSprite.getWidth() - MathUtils.random(1, 3), vehicles.renderHeight, 0);
            vehicles.vehicle.setActive(true);
            playmusic(vehicles.type);
            vehicles.bullet.setActive(true);
            vehicles.vehicle2.setActive(true);
            vehicles.vehicle.setLinearVelocity(vehicles.velocity, 0);
            // A bullet that is not in flight rides with the vehicle at the same position and
            // velocity until it is fired.
            if (!vehicles.bulletOut) {
              vehicles.bullet.setTransform(vehicles.vehicle.getPosition(), 0);
              vehicles.bullet.setLinearVelocity(vehicles.vehicle.getLinearVelocity());
            }
          } else {
            // render on right
            if (vehicles.vehicleSprite.isFlipX())
              vehicles.vehicleSprite.flip(true, false);
            vehicles.direction = false;
            // The right spawn is anchored to nextfirstbuildingPosition, not to the camera. It sits
            // one sprite width plus 1 to 3 units beyond that position.
            vehicles.vehicle.setTransform(game.levelHandler.nextfirstbuildingPosition + vehicles.vehicleSprite.getWidth() + MathUtils
                                            .random(1, 3), vehicles.renderHeight, 0);
            vehicles.vehicle.setActive(true);
            vehicles.bullet.setActive(true);
            vehicles.vehicle2.setActive(true);
            playmusic(vehicles.type);
            vehicles.vehicle.setLinearVelocity(-vehicles.velocity, 0);
            if (!vehicles.bulletOut) {
              vehicles.bullet.setTransform(vehicles.vehicle.getPosition(), 0);
              vehicles.bullet.setLinearVelocity(vehicles.vehicle.getLinearVelocity());
            }
          }
        } else {

          // The despawn limits lie outside both spawn points, so a fresh vehicle is not removed at
          // once. On the right, x - width is spawn offset r, at most 3, which never exceeds 4. On
          // the left, x + width = camX - W*zoom - r, which stays above camX - 1.5W - 4 while zoom
          // is under about 1.5.
          if (vehicles.vehicle.getPosition().x + vehicles.vehicleSprite.getWidth() < game.camera.position.x - MyGdxGame.SCENE_WIDTH * 1.5f - 4 ||
              vehicles.vehicle.getPosition().x - vehicles.vehicleSprite.getWidth() > game.levelHandler.nextfirstbuildingPosition + 4) {
            vehicles.vehicle.setActive(false);
            vehicles.vehicle2.setActive(false);
            stopmusic(vehicles.type);
            // A bullet already in flight stays active so it can finish its path; bulletRestore
            // recovers it later.
            if (!vehicles.bulletOut)
              vehicles.bullet.setActive(false);
          }

        }
      }

    }

  }

  /**
   * Reads the speed from the vehicle linked through the body's CubeUserData and splits it along
   * the bullet-to-target direction. For example, bullet (0,0), target (3,4) and speed 10 give an
   * angle of about 53.13°, a velocity of (6,8) and a stored angle of about -36.87.
   */
  public void shotBullet(Vector2 target, Vector2 bullet, Body bulletBody) {
    CubeUserData cubeUserData = (CubeUserData) bulletBody.getUserData();
    float bulletVelocity = cubeUserData.vehicles.bulletVelocity;
    float xVector = target.x - bullet.x;
    float yVector = target.y - bullet.y;
    float angle = MathUtils.atan2(yVector, xVector);
    float xVelocity = MathUtils.cos(angle) * bulletVelocity;
    float yVelocity = MathUtils.sin(angle) * bulletVelocity;
    bulletBody.setLinearVelocity(xVelocity, yVelocity);
    // Firing straight right stores -90.
    cubeUserData.angle = MathUtils.radiansToDegrees * angle - 90f;
  }

  /**
   * Applies the same recovery steps to vehiclesArray and then to paststageArray.
   */
  public void bulletRestore(float delta) {

    float z = game.camera.zoom;

    Vector3 cp = game.viewport.getCamera().position;
    for (Vehicles vehicles : game.levelCreator.vehiclesArray) {
      if (vehicles.bulletOut) {

        // A bullet counts as lost once it is more than 1 unit outside the zoomed view on any side.
        // With camera x 20, scene width 10 and zoom 1, any x below 14 is lost, because x + 1 < 15.
        if (vehicles.bullet.getPosition().x + 1 < cp.x - MyGdxGame.SCENE_WIDTH / 2 * z) {
          vehicles.retoreBullet = true;
        } else if (vehicles.bullet.getPosition().x - 1 > cp.x + MyGdxGame.SCENE_WIDTH / 2 * z) {
          vehicles.retoreBullet = true;
        } else if (vehicles.bullet.getPosition().y + 1 < cp.y - MyGdxGame.SCENE_HEIGHT / 2 * z) {
          vehicles.retoreBullet = true;
        } else if (vehicles.bullet.getPosition().y - 1 > cp.y + MyGdxGame.SCENE_HEIGHT / 2 * z) {
          vehicles.retoreBullet = true;
        }
      }
      // While pending, the bullet is parked at (0,-5) each pass as delta accumulates; once more
      // than 0.5 has built up, it is flagged for restore and the timer resets.
      if (vehicles.pendingpullet) {
        vehicles.timeBullet += delta;
        vehicles.bullet.setTransform(0, -5f, 0);
        if (vehicles.timeBullet > 0.5) {
          vehicles.retoreBullet = true;
          vehicles.pendingpullet = false;
          vehicles.timeBullet = 0;
        }
      }
      // Restoring puts the bullet back on its vehicle with the vehicle's position and velocity,
      // and disables it if the vehicle is inactive.
      if (vehicles.retoreBullet) {
        vehicles.retoreBullet = false;
        vehicles.bulletOut = false;
        if (!vehicles.vehicle.isActive())
          vehicles.bullet.setActive(false);
        vehicles.bullet.setTransform(vehicles.vehicle.getPosition(), 0);
        vehicles.bullet.setLinearVelocity(vehicles.vehicle.getLinearVelocity());
      }
      // destroyExplosion runs again on every pass for as long as the down vehicle's body stays
      // active.
      if (vehicles.down) {
        if (vehicles.vehicle.isActive())
          vehicles.destroyExplosion();
      }
    }

    // Same steps as above, for the vehicles in paststageArray.
    for (Vehicles vehicles : game.levelCreator.paststageArray) {
      if (vehicles.bulletOut) {

        if (vehicles.bullet.getPosition().x + 1 < cp.x - MyGdxGame.SCENE_WIDTH / 2 * z) {
          vehicles.retoreBullet = true;
        } else if (vehicles.bullet.getPosition().x - 1 > cp.x + MyGdxGame.SCENE_WIDTH / 2 * z) {
          vehicles.retoreBullet = true;
        } else if (vehicles.bullet.getPosition().y + 1 < cp.y - MyGdxGame.SCENE_HEIGHT / 2 * z) {
          vehicles.retoreBullet = true;
        } else if (vehicles.bullet.getPosition().y - 1 > cp.y + MyGdxGame.SCENE_HEIGHT / 2 * z) {
          vehicles.retoreBullet = true;
        }
      }
      if (vehicles.pendingpullet) {
        vehicles.timeBullet += delta;
        vehicles.bullet.setTransform(0, -5f, 0);
        if (vehicles.timeBullet > 0.5) {
          vehicles.retoreBullet = true;
          vehicles.pendingpullet = false;
          vehicles.timeBullet = 0;
        }
      }
      if (vehicles.retoreBullet) {
        vehicles.retoreBullet = false;
        vehicles.bulletOut = false;
        if (!vehicles.vehicle.isActive())
          vehicles.bullet.setActive(false);
        vehicles.bullet.setTransform(vehicles.vehicle.getPosition(), 0);
        vehicles.bullet.setLinearVelocity(vehicles.vehicle.getLinearVelocity());
      }
      if (vehicles.down) {
        if (vehicles.vehicle.isActive())
          vehicles.destroyExplosion();
      }
    }

  }


}

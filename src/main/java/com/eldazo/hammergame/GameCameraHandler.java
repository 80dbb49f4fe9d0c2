/*
 * Makes the game camera follow the hammer head smoothly and zoom out while the hammer's handle and
 * head are far apart. traceHammer reads the head position and passes it first to cameraMove, which
 * eases the camera toward it and scrolls the background parallax layers, then to cameraZoom. The
 * cameras and the hammer are taken from the game once, in the constructor, so they must exist
 * before this handler is built.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;

public class GameCameraHandler {

  MyGdxGame game;
  Camera gameCamera;
  Camera fontCamera;
  Hammer hammer;

  public GameCameraHandler(MyGdxGame game) {
    this.game = game;
    this.gameCamera = game.camera;
    this.fontCamera = game.camera2;
    this.hammer = game.hammer;
  }

  /**
   * leftMoveXPosition and rightMoveXPosition bound the horizontal range in which the camera may
   * follow.
   */
  public void traceHammer(float leftMoveXPosition, float rightMoveXPosition) {
    // get hammer head location on world
    Vector2 hammerPosition = hammer.hammerBody.getPosition();

    cameraMove(hammerPosition, leftMoveXPosition, rightMoveXPosition);
    cameraZoom(hammerPosition);
  }

  public void cameraMove(Vector2 position, float leftMoveXPosition, float rightMoveXPosition) {
    // follow the target horizontally and scroll the background layers for parallax
    if ((position.x > leftMoveXPosition && position.x < rightMoveXPosition - game.camera.zoom * 0.6f * MyGdxGame.SCENE_WIDTH) ||
        (gameCamera.position.x > leftMoveXPosition && gameCamera.position.x < rightMoveXPosition - game.camera.zoom * 0.6f * MyGdxGame.SCENE_WIDTH)) {
      gameCamera.translate((position.x - gameCamera.position.x) / 40, 0, 0);
      // layersNumber picks how many four-sprite groups, starting at index 4, are shifted; deeper
      // groups move by 1/240, 1/280, 1/320 and 1/360 of the gap. The gap is measured after the
      // camera step, so a gap of 20 leaves 19.5, and the first group moves about 0.081.
      switch (game.backGround.layersNumber) {
        case 1:
          for(int i=4; i<8; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 240);
          break;
        case 2:
          for(int i=4; i<8; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 240);
          for(int i=8; i<12; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 280);
          break;
        case 3:
          for(int i=4; i<8; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 240);
          for(int i=8; i<12; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 280);
          for(int i=12; i<16; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 320);
          break;
        case 4:
          for(int i=4; i<8; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 240);
          for(int i=8; i<12; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 280);
          for(int i=12; i<16; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 320);
          for(int i=16; i<20; i++)
            game.backGround.spriteArray.get(i).translateX((position.x - gameCamera.position.x) / 360);
          break;
        default:
          break;
      }
    }
    // Both vertical checks can pass in one call, giving two 1/40 steps. For example, a gap of 40
    // becomes 39 after the first step, and the second step moves a further 0.975.
    if (position.y > 0.5f * MyGdxGame.SCENE_HEIGHT && position.y < 2f * MyGdxGame.SCENE_HEIGHT)
      gameCamera.translate(0, (position.y - gameCamera.position.y) / 40, 0);
    if (gameCamera.position.y > 0.5f * MyGdxGame.SCENE_HEIGHT && gameCamera.position.y < 2f * MyGdxGame.SCENE_HEIGHT)
      gameCamera.translate(0, (position.y - gameCamera.position.y) / 40, 0);

  }

  public void cameraZoom(Vector2 head) {
    Vector2 handle = game.hammer.handleBody.getPosition();

    // Zooms out by 0.005 per call while the handle-to-head distance exceeds 5 and zoom is below
    // 1.35; otherwise it eases back by 0.002 toward 1. A zoom of 1.348 can therefore overshoot to
    // 1.353.
    double distance = Math.sqrt(
        (double) (handle.x - head.x) * (handle.x - head.x) + (handle.y - head.y) * (handle.y
                                                                                                                             - head.y));
    if (distance > 5) {
      if (game.camera.zoom < 1.35f) {
        game.camera.zoom += 0.005f;
      }
    } else {
      if (game.camera.zoom > 1f) {
        game.camera.zoom -= 0.002f;
      }
    }
  }

}

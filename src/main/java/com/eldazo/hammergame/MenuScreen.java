package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Menu screen that is also an input processor. The touch handlers always return false, so every
 * touch is still reported as unhandled to later processors.
 */
public class MenuScreen extends InputAdapter implements Screen {

    // Game class that main logics are handled
    MyGdxGame game;

    // SpriteBatches for drawing and text overlays.
    SpriteBatch batch;
    SpriteBatch fontbatch;

    // Create Stage
    Stage stage;

    // Other variables
    int lastTouchX = 0;
    /**
     * The window width that swipes are scaled by; resize keeps it current.
     */
    int screenRes =  Gdx.app.getGraphics().getWidth();

    boolean on = true;
    boolean signinChecked = false;

    // Menu
    MainMenu mainMenu;

    public MenuScreen(MyGdxGame game) {

        // Passed in MyGdxGame
        this.game = game;

        // Set relevant variables from MyGdxGame.
        fontbatch = game.batch2;
        batch = game.batch;
        stage = game.stage;
        mainMenu = game.mainMenu;
    }

    // Check for touches on screen for swipe along hammers
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Marks where the touch began, so the first drag measures from here.
        lastTouchX = screenX;
        return false;
    }

    @Override
    public boolean touchUp (int screenX, int screenY, int pointer, int button) {
        lastTouchX = 0;
        return false;
    }

    @Override
    public boolean touchDragged (int screenX, int screenY, int pointer) {
        if (mainMenu.hammerMenu.hammerMenuOn) {
            // Convert the swipe distance in pixels to world units.
            mainMenu.hammerMenu.moveHammer(((screenX - lastTouchX) / (float) screenRes) * MyGdxGame.SCENE_WIDTH);
            // Rebases the start point so each call passes only the movement since the last event.
            lastTouchX = screenX;
        }
        return false;
    }

    @Override
    public void show() {

        // Create necessary elements if just entered from game screen.
        if (!game.mainReturn) {

            mainMenu.mainmenuCreate();
            mainMenu.settingCreate();

            // This is set before the load block below, so that block runs on every show, not only
            // after the first build.
            game.mainReturn = true;
        }

        // Dispose of other assets.
        if (!game.transitionScreen.start && !game.transitionScreen.down)  {

            game.assetManager.unload("titleAtlas.pack");
        }

        // Load menu textures
        if (game.mainReturn) {

            game.assetManager.load("homeAtlas.pack", TextureAtlas.class);
            game.assetManager.load("settingsAtlas.pack", TextureAtlas.class);
            // Blocks until both atlases are loaded, so the menu can draw from them on this frame.
            game.assetManager.finishLoading();

            game.mainMenu.cloudSave();
        }

        // Set inputs to menu.
        game.multipleInput.removeProcessor(game.gameScreen);
        // Removing these stops the game screen and the second stage from getting input while the
        // menu is up.
        game.multipleInput.removeProcessor(game.stage2);

        // Open door to walk through to get into menu
        game.mainMenu.doorOpen = true;
        game.mainMenu.doorX = 0;
        // For example, a scene height of 14.4 gives 3.6, which centres a 7.2-unit span vertically.
        game.mainMenu.doorY = (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2;

        // Set menu background music and stop game music
        mainMenu.mapMenu.backMenu();
        game.myAudio.playSong(0,true, 0.2f);
        game.myAudio.stopSong(1);

        // Check any quest
        game.mainMenu.questcheck();

        // Check if tutorial is in progress.
        if (game.gameSave.desc.tutorialprogression == 0) {

            // Add tutorial language and data choice actors.
            stage.addActor(game.tutorial.english);
            stage.addActor(game.tutorial.chinese);
            stage.addActor(game.tutorial.japanese);
            stage.addActor(game.tutorial.datayes);
            stage.addActor(game.tutorial.datano);
        }

    }

    @Override
    public void render(float delta) {

        // Clear the screen before drawing
        Gdx.gl.glClearColor( 0, 0, 0, 1 );
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Set every frame, so both batches follow their viewports after a resize.
        fontbatch.setProjectionMatrix(game.fontViewport.getCamera().combined);
        batch.setProjectionMatrix(game.viewport.getCamera().combined);

        // Shift camera for selections
        if (mainMenu.camerashift) mainMenu.menuShift();
        if (mainMenu.mapMenu.selectionshift) mainMenu.mapMenu.mapSelectionShift();
        if (mainMenu.slotmachine.slotstart) mainMenu.slotmachine.slotRoll();

        // Slotmachine handling
        mainMenu.slotmachine.slotpull(delta);

        // Shop handling
        mainMenu.shop.TimeCheck();

        // Draw Background and Actors
        game.stage.act();
        game.stage.draw();

        // Set up batch for fonts
        game.batch2.begin();

        //add menu difficulty text
        if (mainMenu.mapMenu.selectON) mainMenu.mapMenu.selectionNumberRender(game.batch2);

        //render money text
        if (game.mainMenu.blackSmith.smithon) game.mainMenu.blackSmith.moneyRender(game.batch2);
        mainMenu.blackSmith.fontRender(game.batch2, delta);

        // render slot machine prices
        mainMenu.slotmachine.ticketfontrender(game.batch2);

        // render shop prices
        mainMenu.shop.fontrender(game.batch2, delta);

        //render main menu multiple text
        mainMenu.fontRender(game.batch2);

        // Menu text is drawn before the sprite batch, so the people, smith and door sprites cover
        // it.
        game.batch2.end();

        // Set up batch for pictures
        game.batch.begin();

        // Move and render people.
        if (mainMenu.people) {

            game.mainMenu.movePeople(delta);
            game.mainMenu.drawPeople(delta,batch);
        }

        // Draw blacksmith.
        game.mainMenu.drawSmith(delta, batch);

        // Draw tutorial if in progress.
        if (game.gameSave.desc.tutorialprogression < 12) game.tutorial.act(batch, delta);

        // If door need to be close transition to game start
        if (mainMenu.doorTransition) mainMenu.doorClose(batch, delta);

        // Difficult Menu Door Open
        if (mainMenu.doorOpen) mainMenu.doorOpen(batch,delta);

        game.batch.end();

        // If tutorial in progress, draw tutorial fonts.
        if (game.gameSave.desc.tutorialprogression < 12) {

            // Go into fontbatch.
            game.batch2.begin();

            // Tutorial text gets its own pass after the sprite batch, so it sits on top of every
            // sprite.
            game.tutorial.drawfont(fontbatch);

            game.batch2.end();
        }

        // Connect google login once.
        if (!signinChecked) {

            // Previously logged in.
            if (game.gameSave.desc.googlesignin) {

                // The flag is set on both paths, so the connect call is tried at most once per
                // screen instance.
                signinChecked = true;
                game.advert.startConnect();

            } else { // No login

                signinChecked = true;
            }
        }

        // For logging into another restoring account.
        if (mainMenu.signin && mainMenu.restoring) mainMenu.restoreGame();
    }

    @Override
    public void resize(int width, int height) {

        screenRes = width;

        // Main game viewports
        game.viewport.update(width,height);
        game.camera.update();
        game.camera2.update();

        // Font viewport
        game.fontViewport.update(width,height);

    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // dispose is empty. The batches and stage used here come from MyGdxGame and are left in
        // place.
        dispose();
    }

    @Override
    public void dispose() {

    }
}

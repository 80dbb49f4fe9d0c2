/*
 * Builds the shared libGDX state that the screens and handlers reach through this object: a
 * world-unit viewport, a text and HUD viewport at 100 units per world unit, two batches, two
 * stages, a Box2D world, one input multiplexer and one asset manager. create() loads the title
 * atlas at once, queues the remaining assets and shows the splash screen. The splash screen calls
 * createGame() once that queue is loaded, and createGame() builds the menu, level, audio and
 * screen objects. reward() and returnPurchaseOption() read the shop state under mainMenu and
 * update the save data.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class MyGdxGame  extends Game {
	MainMenu mainMenu;
	LevelCreator levelCreator;
	LevelHandler levelHandler;
	LevelTracker levelTracker;
	MyContactListener myContactListener;
	ContactEffectHandler contactEffectHandler;
	GameStatusChecker gameStatusChecker;
	DefenceHandler defenceHandler;
	ScoreHandler scoreHandler;
	GameCameraHandler cameraHandler;
	GameSave gameSave;
	BackGround backGround;
	Hammer hammer;
	Advert advert;
	GameMenu gameMenu;
	Tutorial tutorial;
	GameScreen gameScreen;
	MenuScreen menuScreen;
	SplashScreen splashScreen;
	TransitionScreen transitionScreen;
	MyAudio myAudio;
	CollisionHandler collisionHandler;
	boolean mainReturn = false;

	AssetManager assetManager;
	SpriteBatch batch;
	SpriteBatch batch2;
	Stage stage;
	Stage stage2;
	World world;
	OrthographicCamera camera;
	OrthographicCamera camera2;
	public Viewport viewport;
	public Viewport fontViewport;
	InputMultiplexer multipleInput;
	/**
	 * Set once in create() from the aspect ratio and read statically by other classes; the width
	 * is 12.8 world units in both cases.
	 */
	static float SCENE_WIDTH, SCENE_HEIGHT;
	static final Vector2 gravity = new Vector2(0, -11f);
	
	public MyGdxGame(Advert advert) {
		this.advert=advert;
	}
	@Override
	public void dispose()
	{
		// The cloud save runs first, while the menu and save data are still live. mainMenu only
		// exists once createGame has run, so a close during the splash screen has nothing to save.
		if(mainMenu!=null) mainMenu.cloudSave();
		// Game.dispose() hides the current screen first, so that screen's hide() still runs while
		// the world, batches, stages and assets below are alive.
		super.dispose();
		world.dispose();
		batch.dispose();
		batch2.dispose();
		stage.dispose();
		stage2.dispose();
		assetManager.dispose();
		
		}
	@Override
	public void pause()
		{
		super.pause();	
			}
	@Override
	public void resume()
		{
		super.resume();
			}

	@Override
	public void resize(int width, int height)
	{
		super.resize(width,height);
		// Both viewports take the new window size so the world layer and the 100× text layer stay
		// fitted to the same area.
		viewport.update(width,height);
		fontViewport.update(width,height);
		camera.update();
		camera2.update();
	}

	@Override
	public void create() {

		float height=Gdx.app.getGraphics().getHeight(),width=Gdx.app.getGraphics().getWidth();
		// A 1024×768 display gives 0.75 > 0.7 and a 12.8×9.6 scene, while 1920×1080 gives 0.5625
		// and a 12.8×7.2 scene; the viewports below depend on these values being set first.
		if(height/width>0.7f) {
			MyGdxGame.SCENE_WIDTH=12.8f;
			MyGdxGame.SCENE_HEIGHT=9.6f;
		}
		else {
			MyGdxGame.SCENE_WIDTH=12.8f;
			MyGdxGame.SCENE_HEIGHT=7.2f;
		}
		camera = new OrthographicCamera();
		camera2 = new OrthographicCamera();
		viewport = new FitViewport(SCENE_WIDTH, SCENE_HEIGHT, camera);
		// Shifts the camera by half the scene so world point (0,0) sits at the bottom-left corner
		// of the view rather than at its centre.
		viewport.getCamera().position.set(viewport.getCamera().position.x + SCENE_WIDTH * 0.5f, viewport.getCamera().position.y + SCENE_HEIGHT * 0.5f, 0);
		viewport.getCamera().update();
		viewport.apply();

		// World point (x, y) maps to (x*100, y*100) here, and ScoreHandler uses that factor to
		// place damage numbers; the next line shifts this camera the same way.
		fontViewport = new FitViewport(SCENE_WIDTH*100, SCENE_HEIGHT*100, camera2);
		fontViewport.getCamera().position.set(fontViewport.getCamera().position.x + SCENE_WIDTH*100 * 0.5f, fontViewport.getCamera().position.y + SCENE_HEIGHT * 0.5f*100, 0);
		fontViewport.getCamera().update();
		batch =  new SpriteBatch();
		batch2 =  new SpriteBatch();
		stage=new Stage(viewport);
		stage2=new Stage(fontViewport);
    	gameSave=new GameSave();
		gameSave.load();

        world=new World(gravity,true);
        myContactListener=new MyContactListener(this);
        world.setContactListener(myContactListener);
        collisionHandler=new CollisionHandler();
        multipleInput=new InputMultiplexer();
    	// Screens add and remove themselves on this multiplexer instead of replacing the input
    	// processor, as the splash screen does below and on touch.
    	Gdx.input.setInputProcessor(multipleInput);
        /*loading game assets; the title atlas is loaded first since the splash screen needs it*/
    	assetManager= new AssetManager();
    	assetManager.load("titleAtlas.pack", TextureAtlas.class);
    	// finishLoading() blocks, so SplashScreen.show() can get() this atlas at once; every asset
    	// queued after it loads only through assetManager.update() in SplashScreen.render().
    	assetManager.finishLoading();
    	assetManager.load("hammerskinAtlas.pack", TextureAtlas.class);
    	assetManager.load("effectsAtlas.pack", TextureAtlas.class);
    	assetManager.load("numberfont.fnt", BitmapFont.class);
    	assetManager.load("vehicleAtlas.pack", TextureAtlas.class);
    	assetManager.load("homeAtlas.pack", TextureAtlas.class);
    	assetManager.load("cornerstone.fnt", BitmapFont.class);
    	assetManager.load("japanese.fnt", BitmapFont.class);
    	assetManager.load("simplifiedchinese.fnt", BitmapFont.class);
    	assetManager.load("gui.pack", TextureAtlas.class);
    	assetManager.load("anicharge.pack", TextureAtlas.class);
    	assetManager.load("peopleAtlas.pack", TextureAtlas.class);
    	assetManager.load("settingsAtlas.pack", TextureAtlas.class);

/*audio*/
		assetManager.load("mainbgm.ogg",Music.class);
		assetManager.load("smashbgm.ogg",Music.class);
		assetManager.load("forge metal clink loop.ogg",Music.class);
		assetManager.load("slot slowed.ogg",Music.class);
		assetManager.load("motorbike sound.ogg",Music.class);
    	assetManager.load("policesiren.ogg",Music.class);
      	assetManager.load("heliloop.ogg",Music.class);
     	assetManager.load("bigbang1.ogg",Sound.class);
	 	assetManager.load("bigbang2.ogg",Sound.class);
		assetManager.load("bigbang3.ogg",Sound.class);
		assetManager.load("bigbang4.ogg",Sound.class);
		assetManager.load("bigbang5.ogg",Sound.class);
		assetManager.load("smallbang1.ogg",Sound.class);
		assetManager.load("rubble.ogg",Sound.class);
		assetManager.load("elevator.ogg",Sound.class);
		assetManager.load("slots click into place.ogg",Sound.class);
		assetManager.load("slots pull.ogg",Sound.class);
		assetManager.load("win chime.ogg",Sound.class);
		assetManager.load("gateclose.ogg",Sound.class);
		assetManager.load("buttonclick.ogg",Sound.class);
		assetManager.load("equipsound.ogg",Sound.class);
    	assetManager.load("slicing attack.ogg",Sound.class);

    	splashScreen=new SplashScreen(this);
		this.setScreen(splashScreen);
		multipleInput.addProcessor(splashScreen);

	}
	/**
	 * SplashScreen.render() calls this once, after assetManager.update() reports the whole queue
	 * loaded; objects built here fetch loaded assets, e.g. ScoreHandler gets numberfont.fnt in its
	 * constructor.
	 */
	public void createGame(){	
	    	mainMenu=new MainMenu(stage,this);
	    	myAudio=new MyAudio(assetManager,gameSave);
	    	backGround=new BackGround(this);
	    	hammer=new Hammer(this);
	    	levelTracker=new LevelTracker();
	    	levelCreator=new LevelCreator(this);
	    	levelHandler=new LevelHandler(this);
	    	contactEffectHandler=new ContactEffectHandler(this);
    		gameStatusChecker=new GameStatusChecker(this);
    		scoreHandler=new ScoreHandler(this);
    		defenceHandler=new DefenceHandler(this);
    		cameraHandler=new GameCameraHandler(this);
    		gameMenu=new GameMenu(this);
    		tutorial=new Tutorial(this);
    		gameScreen=new GameScreen(this);
    		menuScreen=new MenuScreen(this);
    		// Built last because it takes splashScreen and menuScreen, which must already exist.
    		transitionScreen=new TransitionScreen(splashScreen,menuScreen,this);
	}

	@Override
	public void render()
	{		
	    super.render();

	}
	/**
	 * Maps the shop's externalbuyamount to an option number: 500→1, 1000→2, 1500→3, 2000→4; any
	 * other amount, including the -1 that reward() leaves behind, gives -1.
	 */
	public int returnPurchaseOption() {
		int iapoption=-1;
		switch(mainMenu.shop.externalbuyamount) {
		case 500:
			iapoption=1;
			break;
		case 1000:
			iapoption=2;
			break;
		case 1500:
			iapoption=3;
			break;
		case 2000:
			iapoption=4;
			break;
		}
		return iapoption;
	}
	/**
	 * When externalbuy is -1, the blacksmith's option picks which waiting time is zeroed
	 * (1→waitingtime3, 2→waitingtime1, 3→waitingtime2). Values 902 to 905 add externalbuyamount to
	 * diamonds or to one of three ticket counts.
	 */
	public void reward(){
		switch(mainMenu.shop.externalbuy) {
		case -1:
			if(mainMenu.blackSmith.option!=-1) {
				switch(mainMenu.blackSmith.option) {
				case 1:
					mainMenu.blackSmith.waitingtime3=0;
					break;
				case 2:
					mainMenu.blackSmith.waitingtime1=0;
					break;
				case 3:
					mainMenu.blackSmith.waitingtime2=0;
					break;
				}
			}
			break;
		case 902:
			gameSave.desc.diamondCount+=mainMenu.shop.externalbuyamount;
			gameSave.desc.ad=false;
			// shopTime is indexed with externalgoods before the shop fields are reset to -1 below;
			// doing the reset first would index the list with -1.
			gameSave.desc.shopTime.get(mainMenu.shop.externalgoods)[6]=0;
			mainMenu.shop.externalbuy=-1;
			mainMenu.shop.externalbuyamount=-1;
			mainMenu.shop.externalgoods=-1;
			mainMenu.shop.thankyou();
			break;
		case 903:
			gameSave.desc.ticket1count+=mainMenu.shop.externalbuyamount;
			gameSave.desc.shopTime.get(mainMenu.shop.externalgoods)[6]=0;
			mainMenu.shop.externalbuy=-1;
			mainMenu.shop.externalbuyamount=-1;
			mainMenu.shop.externalgoods=-1;
			mainMenu.shop.thankyou();
			break;
		case 904:
			gameSave.desc.ticket2count+=mainMenu.shop.externalbuyamount;
			gameSave.desc.shopTime.get(mainMenu.shop.externalgoods)[6]=0;
			mainMenu.shop.externalbuy=-1;
			mainMenu.shop.externalbuyamount=-1;
			mainMenu.shop.externalgoods=-1;
			mainMenu.shop.thankyou();
			break;
		case 905:
			gameSave.desc.ticket3count+=mainMenu.shop.externalbuyamount;
			gameSave.desc.shopTime.get(mainMenu.shop.externalgoods)[6]=0;
			mainMenu.shop.externalbuy=-1;
			mainMenu.shop.externalbuyamount=-1;
			mainMenu.shop.externalgoods=-1;
			mainMenu.shop.thankyou();
			}
		// Runs for every externalbuy value, even one no case matches, so the save is written each
		// call.
		gameSave.save(gameSave.desc);
	}
	public byte[] returnSavedgamedata(){
		return gameSave.generateBytes();
	}
}

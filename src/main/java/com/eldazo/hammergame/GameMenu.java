/*
 * Builds and runs the in-game overlay on the game's second stage: a pause button with a
 * three-button pause menu, a level-clear board with star rank and coin reward, a failure board, a
 * pulsing "go" marker and a full-screen shade. Every actor is created once in the constructor and
 * afterwards only shown, hidden, moved or animated. Buttons live in buttonArray, whose indexes
 * follow the order of the create calls, and the show and hide methods address them by index. The
 * clear and fail boards share the last two buttons, and gameEndFlag tells their listeners which
 * board to close. Button listeners set pause and gameStart on the game screen and call the level
 * handler, audio, cameras and main-menu door transition directly.
 */
package com.eldazo.hammergame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class GameMenu {
	MyGdxGame game;
	Stage stage;
	TextureAtlas atlas;
	/**
	 * Index order set by the constructor: 0 pause, 1 resume, 2 restart, 3 exit (pause menu), 4
	 * next (clear board), 5 small replay and 6 small exit (shared by the clear and fail boards).
	 */
	Array<Button> buttonArray;
	/**
	 * stars[i] uses atlas region star(i+1); each is about 13 by 13.3 before starAnimation scales
	 * it tenfold.
	 */
	Array<Image> stars;
	Image gameEnd;
	Image coin;
	Image fail;
	Image go;
	Image shade;
	Boolean goOn=false;
	/**
	 * True after gameEndAppear, false after failAppear; the shared replay and exit listeners use
	 * it to pick which board to hide, and gameEndDisappear leaves it unchanged.
	 */
	Boolean gameEndFlag=false;
	/**
	 * showCoinCount is true from gameEndAppear until gameEndDisappear, and coinget holds the coins
	 * granted by the last gameEndAppear.
	 */
	Boolean showCoinCount=false;
	int coinget=0;
	public GameMenu(MyGdxGame game){
		 this.game=game;
		 this.stage=game.stage2;
		 // The gui.pack atlas must already be loaded in the asset manager, since AssetManager.get
		 // throws for an asset that is not loaded.
		 atlas = game.assetManager.get("gui.pack", TextureAtlas.class);
		 buttonArray = new Array<Button>();
		 stars = new Array<Image>();
		// These calls fix both the buttonArray indexes (createMenu adds 0-3, endGameCreate 4,
		// failCreate 5-6) and the stage draw order, so reordering them breaks every index-based
		// show and hide method.
		createMenu();
		endGameCreate();
		failCreate();
		starCreate();
		// Added after everything else so it draws on top of the clear board; 940/15 by 900/15
		// gives about 62.7 by 60.
		coin =new Image( atlas.findRegion("coin"));
		coin .setVisible(false);
		coin.setSize(940/15f, 900/15f);
		stage.addActor(coin);
	}
	 
	 
	 public void createMenu(){
			Button.ButtonStyle buttonStyle0 = new Button.ButtonStyle();
			buttonStyle0.up= new TextureRegionDrawable(atlas.findRegion("pause"));
			buttonStyle0.down= new TextureRegionDrawable(atlas.findRegion("pause")).tint(new Color(1,1,1,0.8f));
			buttonStyle0.checked= new TextureRegionDrawable(atlas.findRegion("pause"));
			Button buttonPause = new Button(buttonStyle0);
			buttonPause.setSize(96f/15f*10, 86f/15f*10);
			// The SCENE_HEIGHT-7.2 term is zero for a scene height of 7.2, giving y = 613.3; any
			// extra scene height raises the button by that amount times 100.
			buttonPause.setPosition(1200f, (MyGdxGame.SCENE_HEIGHT-7.2f+6.133333f)*100f);
			stage.addActor(buttonPause);
			buttonArray.add(buttonPause);
			buttonPause.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.defenceHandler.stopallmusic();
					pauseMenuAppear();
					game.gameScreen.pause=true;
					game.myAudio.playSound(13);
					// Returning false leaves the touch unhandled, so no touchUp follows; each
					// button acts on touch down.
					return false;
				}
			});
			 go =new Image( atlas.findRegion("go"));
			go.setSize(95.2f*10/6f, 77.6f*10/6f);
			go.setPosition(1050f, MyGdxGame.SCENE_HEIGHT*100f/3f);
			go.setVisible(false);
			stage.addActor(go);
			
			// Added after the pause button and go image but before the pause-menu buttons and
			// boards, so when shown it covers the former while menus stay above it.
			shade =new Image( atlas.findRegion("black"));
			shade.setSize(MyGdxGame.SCENE_WIDTH*100f, MyGdxGame.SCENE_HEIGHT*100f);
			shade.setVisible(false);
			stage.addActor(shade);
			
			Button.ButtonStyle buttonStyle1 = new Button.ButtonStyle();
			buttonStyle1.up= new TextureRegionDrawable(atlas.findRegion("play"));
			buttonStyle1.down= new TextureRegionDrawable(atlas.findRegion("play")).tint(new Color(1,1,1,0.8f));
			buttonStyle1.checked= new TextureRegionDrawable(atlas.findRegion("play"));
			Button buttonResume = new Button(buttonStyle1);
			buttonResume.setSize(636f/3f, 1078f/3f);
			buttonResume.setVisible(false);
			stage.addActor(buttonResume);
			buttonArray.add(buttonResume);
			buttonResume.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					pauseMenuDisappear();
					game.gameScreen.pause=false;
					game.myAudio.playSound(13);
					return false;
				}
			});
			
			
			Button.ButtonStyle buttonStyle2 = new Button.ButtonStyle();
			buttonStyle2.up= new TextureRegionDrawable(atlas.findRegion("replay"));
			buttonStyle2.down= new TextureRegionDrawable(atlas.findRegion("replay")).tint(new Color(1,1,1,0.8f));
			buttonStyle2.checked= new TextureRegionDrawable(atlas.findRegion("replay"));
			Button buttonRestart = new Button(buttonStyle2);
			buttonRestart.setSize(634f/3f, 1082f/3f);
			buttonRestart.setVisible(false);
			stage.addActor(buttonRestart);
			buttonArray.add(buttonRestart);
			buttonRestart.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.gameScreen.pause=false;
					game.gameScreen.gameStart=true;
					// Restarts through the level handler before the menu slides away.
					game.levelHandler.gameRestart();
					game.myAudio.playSound(13);
					pauseMenuDisappear();
					return false;
				}
			});
			
			
			Button.ButtonStyle buttonStyle3 = new Button.ButtonStyle();
			buttonStyle3.up= new TextureRegionDrawable(atlas.findRegion("exit"));
			buttonStyle3.down= new TextureRegionDrawable(atlas.findRegion("exit")).tint(new Color(1,1,1,0.8f));
			buttonStyle3.checked= new TextureRegionDrawable(atlas.findRegion("exit"));
			Button buttonExit = new Button(buttonStyle3);
			buttonExit.setSize(634f/3f, 1078f/3f);
			buttonExit.setVisible(false);
			stage.addActor(buttonExit);
			buttonArray.add(buttonExit);
			buttonExit.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.myAudio.playSound(13);
					game.gameScreen.pause=false;
					game.gameScreen.gameStart=false;
					// The pause menu is hidden without sliding, and failDisapper also hides the
					// fail board and the shade.
					pauseMenuInstantDisappear();
					failDisapper();
					// Both cameras return to zoom 1 before the main menu's door transition starts.
					game.camera2.zoom=1f;
					game.camera.zoom=1f;
					game.mainMenu.doorTransition=true;
					game.myAudio.playSound(12);
					// The door sits at the camera view's bottom-left corner; when SCENE_HEIGHT is
					// 7.2 the extra vertical term is zero.
					game.mainMenu.doorX=game.camera.position.x-MyGdxGame.SCENE_WIDTH/2f;
					game.mainMenu.doorY=game.camera.position.y-MyGdxGame.SCENE_HEIGHT/2f+(MyGdxGame.SCENE_HEIGHT-7.2f)/2f;
					return false;
				}
			});
		}
	 
		public void failCreate(){
			 fail =new Image( atlas.findRegion("failedboard"));
			fail.setSize( 1478/15f*10,741/15f*10 );
			// Centers the board, about 985.3 by 494, in a 1260-wide area and in the scene height:
			// x = (1260-985.3)/2 ≈ 137.3.
			fail.setPosition((1260-fail.getWidth())*0.5f, (MyGdxGame.SCENE_HEIGHT*100f-fail.getHeight())*0.5f);
			fail.setVisible(false);
			stage.addActor(fail);
			
			Button.ButtonStyle buttonStyle1 = new Button.ButtonStyle();
			buttonStyle1.up= new TextureRegionDrawable(atlas.findRegion("replay_s"));
			buttonStyle1.down= new TextureRegionDrawable(atlas.findRegion("replay_s")).tint(new Color(1,1,1,0.8f));
			buttonStyle1.checked= new TextureRegionDrawable(atlas.findRegion("replay_s"));
			Button buttonRestart = new Button(buttonStyle1);
			// Index 5, shared by the clear and fail boards; its position is set each time a board
			// appears.
			buttonRestart.setSize(200/15f*10, 188/15f*10);
			buttonRestart.setVisible(false);
			stage.addActor(buttonRestart);
			buttonArray.add(buttonRestart);
			buttonRestart.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.myAudio.playSound(13);
					game.gameScreen.pause=false;
					game.gameScreen.gameStart=true;
					game.levelHandler.gameRestart();
					// gameEndFlag decides which board this shared button closes.
					if(gameEndFlag)gameEndDisappear();
					else failDisapper();

					return false;
				}
			});
			
			
			Button.ButtonStyle buttonStyle2 = new Button.ButtonStyle();
			buttonStyle2.up= new TextureRegionDrawable(atlas.findRegion("exit_s"));
			buttonStyle2.down= new TextureRegionDrawable(atlas.findRegion("exit_s")).tint(new Color(1,1,1,0.8f));
			buttonStyle2.checked= new TextureRegionDrawable(atlas.findRegion("exit_s"));
			Button buttonExit = new Button(buttonStyle2);
			buttonExit.setSize(200/15f*10, 188/15f*10);
			buttonExit.setVisible(false);
			stage.addActor(buttonExit);
			buttonArray.add(buttonExit);
			buttonExit.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.myAudio.playSound(13);
					game.gameScreen.pause=false;
					game.gameScreen.gameStart=false;
					// If the pause buttons are already hidden, the extra downward move is harmless
					// because pauseMenuAppear sets an absolute start position.
					pauseMenuInstantDisappear();
					game.camera2.zoom=1f;
					game.camera.zoom=1f;
					if(gameEndFlag)gameEndDisappear();
					else failDisapper();

					game.mainMenu.doorTransition=true;
					game.myAudio.playSound(12);
					game.mainMenu.doorX=game.camera.position.x-MyGdxGame.SCENE_WIDTH/2f;
					game.mainMenu.doorY=game.camera.position.y-MyGdxGame.SCENE_HEIGHT/2f+(MyGdxGame.SCENE_HEIGHT-7.2f)/2f;
					return false;
				}
			});
	 }
		
	 public void endGameCreate(){
		 gameEnd =new Image( atlas.findRegion("clearboard"));
		 gameEnd.setSize(1478/15f*10,834/15f*10 );
		 // Same centering as the fail board, with height 556 here.
		 gameEnd.setPosition((1260-gameEnd.getWidth())*0.5f, (MyGdxGame.SCENE_HEIGHT*100f-gameEnd.getHeight())*0.5f);
		 gameEnd.setVisible(false);
		stage.addActor(gameEnd);
		
		
		float gx=gameEnd.getX(),gy=gameEnd.getY();
	
		Button.ButtonStyle buttonStyle1 = new Button.ButtonStyle();
		buttonStyle1.up= new TextureRegionDrawable(atlas.findRegion("play_s"));
		buttonStyle1.down= new TextureRegionDrawable(atlas.findRegion("play_s")).tint(new Color(1,1,1,0.8f));
		buttonStyle1.checked= new TextureRegionDrawable(atlas.findRegion("play_s"));
		Button buttonNext = new Button(buttonStyle1);
		buttonNext.setSize(200/15f*10, 188/15f*10);
		// This start position (590 right, 70 up from the board) is replaced by gameEndAppear's
		// layout each time the board is shown.
		buttonNext.setPosition(gx+(440+150)/10f*10, gy+70);
		buttonNext.setVisible(false);
		stage.addActor(buttonNext);
		buttonArray.add(buttonNext);
		buttonNext.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.myAudio.playSound(13);
				game.gameScreen.pause=false;
				game.gameScreen.gameStart=true;
				// Advances to the next level instead of restarting.
				game.levelHandler.gameNext();
				if(gameEndFlag)gameEndDisappear();
				else failDisapper();

				return false;
			}
		});
	 }
 
	 /**
	  * Stars start hidden, unscaled and at (0,0), and starAnimation flies them from wherever they
	  * sit.
	  */
	 public void starCreate(){
		 for(int i=0;i<3;i++){
			 Image star=new Image(atlas.findRegion("star"+ (i+1)));
			 star.setSize(195f/15f, 200f/15f);
			 star.setVisible(false);
			 stage.addActor(star);
			 stars.add(star);
		 }
	 }
	 /**
	  * Shows rank stars for rank 1 to 3 and none for any other value; each becomes visible, then
	  * over 0.5 s scales to 10x, spins one turn and moves to 260 above the board's bottom.
	  */
	 public void starAnimation(int rank){
		 float gx,gy,width;
		 gx=gameEnd.getX();
		 gy=gameEnd.getY();
		 width=gameEnd.getWidth();
		 
		 Image star,star2,star3;
		 switch(rank){
		 case 1:
			 star=stars.get(1);
			star.clearActions();
			// The origin stays at (0,0), so the star scales and spins about its bottom-left
			// corner, and subtracting 65 (half the scaled width of 130) centers it; board x 137.3
			// and width 985.3 give x ≈ 565.
			star.addAction(sequence(visible(true),parallel(scaleTo(10,10,0.5f),moveTo(gx+width/2-130/2,gy+260,0.5f),rotateBy(360,0.5f)) ));
			 
			 break;
		 case 2:
			 star=stars.get(2);
			 star2=stars.get(0);
			 star.clearActions();
			 star2.clearActions();
			 // Two stars sit 100 either side of center, and the right one starts 0.1 s later.
			 star.addAction(sequence(visible(true),parallel(scaleTo(10,10,0.5f),moveTo(gx+width/2-130/2-100,gy+260,0.5f),rotateBy(360,0.5f)) ));
			 star2.addAction(sequence(visible(true),delay(0.1f),parallel(scaleTo(10,10,0.5f),moveTo(gx+width/2-130/2+100,gy+260,0.5f),rotateBy(360,0.5f)) ));
			 break;
		 case 3:
			 star=stars.get(2);
			 star2=stars.get(1);
			 star3=stars.get(0);
			 star.clearActions();
			 star2.clearActions();
			 star3.clearActions();
			 // Three stars at -200, 0 and +200 from center, each starting 0.1 s after the previous
			 // one.
			 star.addAction(sequence(visible(true),parallel(scaleTo(10,10,0.5f),moveTo(gx+width/2-130/2-200,gy+260,0.5f),rotateBy(360,0.5f)) ));
			 star2.addAction(sequence(visible(true),delay(0.1f),parallel(scaleTo(10,10,0.5f),moveTo(gx+width/2-130/2,gy+260,0.5f),rotateBy(360,0.5f)) ));
			 star3.addAction(sequence(visible(true),delay(0.2f),parallel(scaleTo(10,10,0.5f),moveTo(gx+width/2-130/2+200,gy+260,0.5f),rotateBy(360,0.5f)) ));
			 break;
		 }

	 }
	 public void gameEndAppear(int rank){
		 // MathUtils.random(1, 5) is inclusive, so an interstitial ad shows on about one clear in
		 // five when the save allows ads.
		 if(MathUtils.random(1, 5)==5&&game.gameSave.desc.ad){
			 game.advert.showInterAd();
		 }

		 game.defenceHandler.stopallmusic();
		 gameEndFlag=true;
			float gx,gy;
			 gx=gameEnd.getX();
			 gy=gameEnd.getY();
			shade.setVisible(true);
			shade.setPosition(0, 0);
			game.gameScreen.pause=true;
			gameEnd.setVisible(true);
			showCoinCount=true;
			float mulitplier=1;
			// The multiplier is 1.3 raised to mapindicator-6, clamped to 0..10: it stays 1 up to
			// map 6, is 1.69 at map 8, and stops at about 13.8 from map 16.
			for(int i=0;i<MathUtils.clamp(game.levelCreator.mapindicator-6, 0, 10);i++){
				mulitplier*=1.3f;
			}
			// Rank adds 10% per star and the result is truncated; rank 3, levelTotalscore 500 and
			// multiplier 1.69 give 1.3*500*1.69/10 ≈ 109.8, so 109 coins.
			coinget=(int)((1f+(float)rank/10)*game.levelCreator.levelTotalscore*mulitplier/10f);
			game.gameSave.desc.coinCount+=coinget;

			// When changemap is set, the next button (index 4) stays hidden and the flag is
			// cleared, so it affects only this showing.
			if(!game.gameStatusChecker.changemap){

		
				for(int i=4;i<6+1;i++){
					buttonArray.get(i).setVisible(true);
					 // Buttons sit 210 apart, 70 below the board: index 4 at gx+215, 5 at gx+425,
					 // 6 at gx+635.
					 buttonArray.get(i).setPosition((i-3)*(210)+gx+5, gy-70);}
			}else{
				for(int i=5;i<6+1;i++){
					buttonArray.get(i).setVisible(true);
					 buttonArray.get(i).setPosition((i-3)*(210)+gx+5, gy-70);}
				
				game.gameStatusChecker.changemap=false;
			}
	
			coin.setVisible(true);
			coin.setPosition(gx+920/2, gy+200/2);
			starAnimation(rank);
	 }
	 /**
	  * Keeps gameEndFlag and coinget and leaves star actions running; starAnimation clears them on
	  * the next clear.
	  */
	 public void gameEndDisappear(){
		 showCoinCount=false;
		 gameEnd.setVisible(false);
		 buttonArray.get(4).setVisible(false);
		 buttonArray.get(5).setVisible(false);
		 buttonArray.get(6).setVisible(false);
		 coin.setVisible(false);
		 shade.setVisible(false);
		for(Image star:stars){
			// Stars go back to the origin and to scale 1, because starAnimation moves and scales
			// them from where they are.
			star.setPosition(0, 0);
			star.setScale(1);
			star.setVisible(false);
		}
	 }
	 /**
	  * Shows the fail board with the shared replay (5) and exit (6) buttons at gx+250 and gx+590,
	  * 70 above the board's bottom, then pauses the game.
	  */
	 public void failAppear(){
		 game.defenceHandler.stopallmusic();
		 gameEndFlag=false;
			float gx,gy;
			 gx=fail.getX();
			 gy=fail.getY();
			shade.setVisible(true);
			shade.setPosition(0, 0);
			fail.setVisible(true);
			
			
			
			buttonArray.get(5).setVisible(true);
			 buttonArray.get(5).setPosition(gx+500/2, gy+140/2);
			
			buttonArray.get(6).setVisible(true);
			 buttonArray.get(6).setPosition(gx+1180/2, gy+140/2);			
			 game.gameScreen.pause=true;
	 }
	 /**
	  * Also hides the shade, which the pause menu and clear board use as well.
	  */
	 public void failDisapper(){
		 fail.setVisible(false);
		 buttonArray.get(5).setVisible(false);
		 buttonArray.get(6).setVisible(false);
		 shade.setVisible(false);
	 }
	 
	 public void goStart(){
		go.setVisible(true);
		// Pulses between scale 1 and 1.2, 0.8 s each way, about the bottom-left origin until
		// goEnd.
		go.addAction(forever(sequence(scaleTo(1.2f,1.2f,0.8f),scaleTo(1,1,0.8f)))); 
		goOn=true;
	 }
	 public void goEnd(){
			go.setVisible(false);
			go.clearActions();
			// Clearing the loop can stop it mid-pulse, so the scale is reset to 1 explicitly.
			go.setScale(1,1);
	 }
	// pause menu buttons are buttonArray entries 1 to 3
	public void pauseMenuAppear(){
		Button b1;
		for(int i=1;i<3+1;i++){
			b1=buttonArray.get(i);
			// Each button starts one height below the screen at x = 100 + (i-1)*(width+100), about
			// 100, 411 and 723, and slides up to y = 0 in 0.2 s.
			b1.setPosition(100+(i-1)*(b1.getWidth()+100), -b1.getHeight());

			
			// Stops any unfinished slide so the relative moves don't add up.
			b1.clearActions();
			b1.addAction(  moveBy(0,b1.getHeight(), 0.2f));
			b1.setVisible(true);
		 } 
		 shade.setVisible(true);
		 shade.setPosition(0, 0);
	 }
	public void pauseMenuDisappear(){
		Button b1;
		for(int i=1;i<3+1;i++){
			b1=buttonArray.get(i);

			
			b1.clearActions();
			// Slides down by its height in 0.2 s, then hides; the move is relative, so it expects
			// the buttons to start at y = 0.
			b1.addAction(  sequence(moveBy(0,-b1.getHeight(), 0.2f),hide()));
	
		 } 
		 // The shade goes at once while the buttons are still sliding.
		 shade.setVisible(false);
	 }
	public void pauseMenuInstantDisappear(){
		Button b1;
		for(int i=1;i<3+1;i++){
			b1=buttonArray.get(i);

			
			b1.clearActions();
			// moveBy without a duration finishes on the next stage act, and hide follows it in the
			// same sequence.
			b1.addAction(  sequence(moveBy(0,-b1.getHeight()),hide()));
	
		 } 
		 shade.setVisible(false);
	 }

}

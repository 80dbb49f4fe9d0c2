/*
 * Builds and runs the game's home screen on a shared scene2d Stage: the home buttons, the overlay
 * panels for account data, options, credits, quests and cloud sign-in, and sprite-batch drawing of
 * walkers, two smiths, an elevator of miners and the door transition. The constructor loads assets
 * and sprites, mainmenuCreate and settingCreate then add the actors, and the drawing and animation
 * methods run after that. Panels find their actors by position in settingImage and settingButton,
 * and they show text by appending to three parallel arrays that fontRender draws every frame. The
 * flags blind, camerashift and buttonshift link the touch listeners to menuShift and block the
 * five navigation buttons while a panel is open. Quest progress is recomputed from the save, by
 * drawQuest for the visible page and by questcheck for the home marker.
 */
package com.eldazo.hammergame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.Calendar;

/**
 * Callers create the instance and then call mainmenuCreate and settingCreate before any drawing
 * method. drawSmith touches the exclamation images made in mainmenuCreate, and the panel methods
 * index into the arrays filled by settingCreate.
 */
public class MainMenu {

	MyGdxGame game;
	Stage stage;
	TextureAtlas menuAtlas, settingAltas;
	GameSave gameSave;
	MapMenu mapMenu;
	HammerMenu hammerMenu;
	blackSmith blackSmith;
	Slotmachine slotmachine;
	Shop shop;
	/**
	 * exlainationQuest and exlaminationBS mark the quest and blacksmith buttons on the home view
	 * and are toggled by questcheck. exclamination1 to 3 mark the forge, fusion and explore
	 * buttons inside the blacksmith view and are toggled by drawSmith.
	 */
	Image menuBackground, menufiller,creditbg,exlainationQuest, exlaminationBS, exclamination1,exclamination2,exclamination3;
	/**
	 * Filled by mainmenuCreate in the order blacksmith, weapons, slots, shop, map, account, quest,
	 * options. questcheck reads index 0 and index 6, so this insertion order must stay as it is.
	 */
	Array<Button> menuButton;
	/**
	 * Index layout fixed by settingCreate: 0 backdrop, 1 account panel, 2 red bar, 3 blue bar, 4
	 * data board, 5 restore button, 6 data close, 7 options board, 8 options close, 9 music on, 10
	 * music off, 11 to 13 language labels, 14 quest board, 15 quest close, 16 to 36 three quest
	 * rows of seven images each, 37 to 39 sign-in box, yes and no.
	 */
	Array<Image> settingImage;
	/**
	 * Index layout from settingCreate: 0 music, 1 language, 2 credit and 3 rate, which
	 * optionsAppear shows, then 4 left arrow, 5 right arrow and 6 collect, which questAppear
	 * shows.
	 */
	Array<Button> settingButton;
	/**
	 * These three parallel arrays form a text queue: entry i of each holds the string, its style
	 * code and its offset. fontRender draws every entry each frame, and panels clear all three
	 * together so the indices stay aligned.
	 */
	Array<String> mainMenuString;
	Array<Vector2> stringPosition;
	/**
	 * Style codes: 0 and 1 are data-board numbers, 2 quest descriptions, 3 quest progress, 4
	 * unlock notes, 5 reward amounts, 6 credits and 7 sign-in dialog text. fontRender picks the
	 * font, colour, scale and anchor from this code.
	 */
	Array<Integer> stringInfo;
	/**
	 * buttonshift selects the slide menuShift performs: 1 toward the second view, 2 back home, 0
	 * none. queststore holds, for row r of the visible quest page, the quest code at 2r and its
	 * progress at 2r+1, or -1 in both for an empty row.
	 */
	int buttonshift = 0,queststore[];
	/**
	 * blind is true while an overlay panel is open, and the navigation buttons ignore touches
	 * then. people is cleared when a panel opens or the view slides away and is set again when a
	 * panel closes. restoring marks a cloud restore in progress, and the yes button does nothing
	 * meanwhile. signin records whether that restore started while signed in.
	 */
	boolean camerashift = false, doorTransition=false, doorOpen=false,people = true,blind=false,restoring=false,signin=false;
	Sprite door1, door2,back1,back2;
	/**
	 * doorX and doorY are where the door animations close to and open from. time feeds every
	 * walker, miner and smith animation and is advanced only in drawSmith. time2 times the door
	 * animations and is reset when one finishes.
	 */
	float doorX, doorY, time = 0,time2 = 0;
	/**
	 * Three fonts are chosen by language. Their data objects are kept so fontRender can set the
	 * scale before each draw.
	 */
	BitmapFont menuFont,chinesefont,japanesefont;
	BitmapFont.BitmapFontData menuFontData,japanesedata,chinesedata;

	/**
	 * Key frames returned by these animations are shared TextureRegion objects. Code flips them in
	 * place and checks isFlipX first so that it reaches the orientation it needs instead of
	 * toggling.
	 */
	Animation<TextureRegion> peopleAnimation, peopleAnimation2,smithAnimation,workingAnimation,sleepAnimation;
	/**
	 * The bubbles show the dot animation over a working smith or the z animation over a sleeping
	 * one. bubble1 pairs with smith 10 and bubble2 with smith 11.
	 */
	Sprite smithBubble1,smithBubble2,elevator;
	/**
	 * Scratch references to the current key frame, reused by the drawing methods.
	 */
	TextureRegion frame,frame2;
	/**
	 * peopleSprite holds walker bodies 0 to 9, the two smiths at 10 and 11, and miner bodies 12 to
	 * 23. peopleSprite2 and peopleCloths have no smith entries, so their walkers are 0 to 9 and
	 * their miners 10 to 21, which is why miner code indexes them with i - 2.
	 */
	Array<Sprite> peopleSprite,peopleSprite2,peopleCloths;
	/**
	 * For each walker, direction true means moving right, and limit is how far, in world units
	 * from 1 to 4, it may go past a scene edge before turning.
	 */
	Array<Boolean> direction;
	Array<Integer> limit;
	
	/**
	 * Parsed quest.json. Each key "quest" plus a code maps to an int array read as requirement at
	 * 0, reward type at 1 and reward amount at 2.
	 */
	JsonValue data;
	/**
	 * Zero-based quest page. Page p shows entries 3p to 3p + 2 of the saved quest list.
	 */
	int page=0;
	
	/**
	 * Loads atlases and fonts from the asset manager and creates the sub-menus with a back
	 * reference. It also builds all walker, smith, miner and elevator sprites and parses the quest
	 * table. This method adds no actor to the stage itself.
	 */
	public MainMenu(Stage stage, MyGdxGame game) {
		this.game = game;
		this.stage = stage;
		menuAtlas = game.assetManager.get("homeAtlas.pack", TextureAtlas.class);
		settingAltas = game.assetManager.get("settingsAtlas.pack", TextureAtlas.class);
		gameSave = game.gameSave;
		mapMenu = new MapMenu(this);
		hammerMenu = new HammerMenu(this);
		blackSmith = new blackSmith(this);
		slotmachine = new Slotmachine(this);
		shop = new Shop(this);
		menuButton = new Array<Button>();
		settingImage = new Array<Image>();
		settingButton = new Array<Button>();
		mainMenuString = new Array<String>();
		stringPosition = new Array<Vector2>();
		stringInfo = new Array<Integer>();
		
		// quest code and progress for each of the three visible quests
		queststore = new int[3*2];
		
		// Initialize menu text
		menuFont = game.assetManager.get("cornerstone.fnt", BitmapFont.class);
		menuFontData = menuFont.getData();
		chinesefont = game.assetManager.get("simplifiedchinese.fnt", BitmapFont.class);
		chinesedata = chinesefont.getData();
		japanesefont = game.assetManager.get("japanese.fnt", BitmapFont.class);
		japanesedata = japanesefont.getData();

		// Initialize people animation
		TextureAtlas atlas = game.assetManager.get("peopleAtlas.pack", TextureAtlas.class);
		// findRegions returns every indexed region with that name, and these become the animation
		// frames in index order.
		Array<AtlasRegion> animationRegion = new Array<AtlasRegion>(atlas.findRegions("body"));
		Array<AtlasRegion> animationRegion2 = new Array<AtlasRegion>(atlas.findRegions("arms"));
		Array<AtlasRegion> animationRegion3 = new Array<AtlasRegion>(menuAtlas.findRegions("bsmith"));
		Array<AtlasRegion> animationRegion4 = new Array<AtlasRegion>(menuAtlas.findRegions("dotbubble"));
		Array<AtlasRegion> animationRegion5 = new Array<AtlasRegion>(menuAtlas.findRegions("zbubble"));
		// Walking and smith frames change every 1/15 s, and bubble frames every half second.
		// Ping-pong play makes the smith's swing run back and forth.
		peopleAnimation = new Animation<TextureRegion>(1f / 15f, animationRegion, PlayMode.LOOP);
		peopleAnimation2 = new Animation<TextureRegion>(1f / 15f, animationRegion2, PlayMode.LOOP);
		smithAnimation = new Animation<TextureRegion>(1f / 15f, animationRegion3, PlayMode.LOOP_PINGPONG);
		workingAnimation = new Animation<TextureRegion>(1f / 2f, animationRegion4, PlayMode.LOOP);
		sleepAnimation = new Animation<TextureRegion>(1f / 2f, animationRegion5, PlayMode.LOOP);
//		blacksmith--------------------------------------------------------------------------
		smithBubble1 = new Sprite();
		smithBubble2 = new Sprite();
		smithBubble1.setSize(1.5066667f, 0.65333337f);
		smithBubble2.setSize(1.5066667f, 0.65333337f);
		// (SCENE_HEIGHT - 7.2) / 2 is the bottom of the 7.2-high backdrop centred vertically, and
		// it is the base for every y here. The bubbles sit in the second view between x = W and
		// 2W, which menuShift centres at 1.5W: bubble1 at 1.5W - 3.5 and bubble2 at 2W - 1.8, both
		// 2.5 above the base.
		smithBubble1.setPosition(MyGdxGame.SCENE_WIDTH * 1.5f - 3.5f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 2.5f);
		smithBubble2.setPosition(MyGdxGame.SCENE_WIDTH * 2.0f - 1.8f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 2.5f);
//		elevator--------------------------------------------------------------------------------------------------
		elevator = new Sprite(menuAtlas.findRegion("cage"));
		elevator.setSize(2.5533333f, 6.02f);
		// Starts with its bottom at the top edge of the scene, out of view, and is lowered during
		// the explore animation.
		elevator.setPosition(MyGdxGame.SCENE_WIDTH * 1.5f - elevator.getWidth() / 2.0f, MyGdxGame.SCENE_HEIGHT);
//		people-----------------------------------------------------------------------------------------------------
		frame = new TextureRegion();
		frame2 = new TextureRegion();
		peopleSprite = new Array<Sprite>();
		peopleSprite2 = new Array<Sprite>();
		peopleCloths = new Array<Sprite>();
		direction = new Array<Boolean>();
		limit = new Array<Integer>();
		// Ten walkers start anywhere from 3 units left of the scene to 3 units right of it, so
		// some begin off screen. Even indices walk on the upper floor (base + 3.47, the row of the
		// blacksmith and weapons buttons). Odd indices walk on the lower floor (base + 0.35, the
		// slot and shop row).
		for (int i = 0; i < 10; i++) {
			float random = MathUtils.random(-3.0f, MyGdxGame.SCENE_WIDTH + 3.0f);
			direction.add(MathUtils.randomBoolean());
			limit.add(MathUtils.random(1, 4));
			Sprite body = new Sprite();
			body.setSize(0.45555556f, 0.6244444f);
			Sprite arms = new Sprite();
			arms.setSize(0.45555556f, 0.6244444f);
			// Body and arms get their regions from the animations on every frame, and only the
			// clothes keep a fixed region.
			Sprite cloths = new Sprite(atlas.findRegion("tux1"));
			cloths.setSize(0.45555556f, 0.6244444f);
			if (i % 2 == 0) {
				body.setPosition(random, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 3.4733334f);
				arms.setPosition(random, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 3.4733334f);
				cloths.setPosition(random, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 3.4733334f);
			} else {
				body.setPosition(random, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 0.35333332f);
				arms.setPosition(random, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 0.35333332f);
				cloths.setPosition(random, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 0.35333332f);
			}
			peopleSprite.add(body);
			peopleSprite2.add(arms);
			peopleCloths.add(cloths);
		}
//		blacksmith sprites
		for (int i = 0; i < 2; i++) {
			Sprite body = new Sprite();
			body.setSize(1.0266666f, 1.62f);
			body.setPosition(MyGdxGame.SCENE_WIDTH * 1.0f + i * 7.9f + 2.2f,(MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 1.4f);
			peopleSprite.add(body);
		}
//		create minions riding the elevator
		for (int i = 0; i < 12; i++) {
			Sprite body = new Sprite();
			body.setSize(0.5125f, 0.7025f);
			body.setPosition(elevator.getX() + 0.4f + 0.5f * i % 2, MyGdxGame.SCENE_HEIGHT);
			Sprite arms = new Sprite();
			arms.setSize(0.5125f, 0.7025f);
			arms.setPosition(elevator.getX() + 0.4f + 0.5f * i % 2, MyGdxGame.SCENE_HEIGHT);
			Sprite cloths = new Sprite(atlas.findRegion("miningclothes"));
			cloths.setSize(0.8f, 0.825f);
			cloths.setPosition(elevator.getX() + 0.4f + 0.5f * i % 2-0.28f, MyGdxGame.SCENE_HEIGHT);
			peopleSprite.add(body);
			peopleSprite2.add(arms);
			peopleCloths.add(cloths);
		}
		
		// Read once here. drawQuest, questcheck and the quest buttons look quests up in this data.
		JsonReader json = new JsonReader();
		data = json.parse(Gdx.files.internal("quest.json"));
	}
	
	/**
	 * Takes the frame delta and advances the shared animation clock. While the blacksmith view is
	 * on, it works out whether the forge, fusion and explore jobs have finished, updates their
	 * markers, draws both smiths working or asleep, and keeps the work song in step. Separately,
	 * it runs the explore animation of miners riding the elevator down and walking off to the
	 * right.
	 */
	public void drawSmith(float delat, SpriteBatch batch) {
		time += delat;
		if (blackSmith.smithon == true) {
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			// Seconds since midnight: for example, 13:05:20 gives 13*3600 + 5*60 + 20 = 47120.
			int timeBg = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
			int timeRemaining1, timeRemaining2, timeRemaining3;
			// A later year or month counts as finished. Otherwise remaining = day difference *
			// 86400 + saved second-of-day - current second-of-day + job length. For example, saved
			// day 4 at 3600 s, length 7200, and now day 4 at 9000 s gives 3600 - 9000 + 7200 =
			// 1800 s left. Zero or less means the job is done.
			if (year > gameSave.desc.year) {
				timeRemaining1 = 0;
			} else if (month > gameSave.desc.month) {
				timeRemaining1 = 0;
			} else {
				timeRemaining1 = (gameSave.desc.day - day) * 24 * 60 * 60 + gameSave.desc.timeBg - timeBg+blackSmith.waitingtime1;
			}
			if (year > gameSave.desc.year2) {
				timeRemaining2 = 0;
			} else if (month > gameSave.desc.month2) {
				timeRemaining2 = 0;
			} else {
				timeRemaining2 = (gameSave.desc.day2 - day) * 24 * 60 * 60 + gameSave.desc.timeBg2 - timeBg+blackSmith.waitingtime2;
			}
			if (year > gameSave.desc.year3) {
				timeRemaining3 = 0;
			} else if (month > gameSave.desc.month3) {
				timeRemaining3 = 0;
			} else {
				timeRemaining3 = (gameSave.desc.day3 - day) * 24 * 60 * 60 + gameSave.desc.timeBg3 - timeBg+blackSmith.waitingtime3;
			}
			// A marker shows only when a job is set (code not -1) and its time is up. It is placed
			// 1 right of and 2 above the matching blacksmith button: index 3 for forge, 1 for
			// fusion, 2 for explore.
			if (gameSave.desc.forgeHammerCode != -1 && timeRemaining1 <= 0) {
				exclamination1.setVisible(true);
				exclamination1.setPosition(1 + blackSmith.buttonsArray.get(3).getX(), blackSmith.buttonsArray.get(3).getY() + 2);
			} else {
				exclamination1.setVisible(false);
			}
			if (gameSave.desc.fusionHammerCode != -1 && timeRemaining2 <= 0) {
				exclamination2.setVisible(true);
				exclamination2.setPosition(1 + blackSmith.buttonsArray.get(1).getX(), blackSmith.buttonsArray.get(1).getY() + 2);
			} else {
				exclamination2.setVisible(false);
			}
			if (gameSave.desc.exploreArea != -1 && timeRemaining3 <= 0) {
				exclamination3.setVisible(true);
				exclamination3.setPosition(1 + blackSmith.buttonsArray.get(2).getX(), blackSmith.buttonsArray.get(2).getY() + 2);
			} else {
				exclamination3.setVisible(false);
			}
			
			// The loop body runs once, for smith 10, which is drawn mirrored. It works while a
			// fusion job is running and sleeps otherwise.
			for (int i = 10; i < 11; i++) {
				if (gameSave.desc.fusionHammerCode != -1 && timeRemaining2 > 0) {
					frame = smithAnimation.getKeyFrame(time);
					frame2 = workingAnimation.getKeyFrame(time);
					// The working frame is flipped to face the other way and the bubble frame is
					// kept unflipped. Checking first stops a shared frame from being flipped back
					// on the next call.
					if (frame.isFlipX() == false) {
						frame.flip(true, false);
					}
					if (frame2.isFlipX() == true) {
						frame2.flip(true, false);
					}
					peopleSprite.get(i).setRegion(frame);
					peopleSprite.get(i).draw(batch);
					smithBubble1.setRegion(frame2);
					smithBubble1.draw(batch);
					// Checking isPlaying keeps the looping song from restarting every frame.
					if (game.myAudio.songs.get(2).isPlaying() == false) {
						game.myAudio.playSong(2, true, 0.2f);
					}
				} else {
					// Sleeping uses one still region together with the z bubble animation.
					frame = menuAtlas.findRegion("bsmithsleep");
					frame2 = sleepAnimation.getKeyFrame(time);
					if (i == 10) {
						if (frame.isFlipX() == false) {
							frame.flip(true, false);
						}
						if (frame2.isFlipX() == true) {
							frame2.flip(true, false);
						}
						peopleSprite.get(i).setRegion(frame);
						peopleSprite.get(i).draw(batch);
						smithBubble1.setRegion(frame2);
						smithBubble1.draw(batch);
					}
				}
			}

			// Song 2 stops when neither a forge nor a fusion job exists, or when both timers have
			// run out. The explore timer plays no part in this.
			if ((gameSave.desc.fusionHammerCode == -1 && gameSave.desc.forgeHammerCode == -1) || (timeRemaining1 <= 0 && timeRemaining2 <= 0)) {
				game.myAudio.stopSong(2);
			}

			// Smith 11 handles the forge job in the same way but is drawn unmirrored.
			for (int i = 11; i < 12; i++) {
				if (gameSave.desc.forgeHammerCode != -1 && timeRemaining1 > 0) {
					frame = smithAnimation.getKeyFrame(time);
					frame2 = workingAnimation.getKeyFrame(time);
					if (frame.isFlipX() == true) {
						frame.flip(true, false);
					}
					if (frame2.isFlipX() == true) {
						frame2.flip(true, false);
					}
					peopleSprite.get(i).setRegion(frame);
					peopleSprite.get(i).draw(batch);
					smithBubble2.setRegion(frame2);
					smithBubble2.draw(batch);
					if (game.myAudio.songs.get(2).isPlaying() == false) {
						game.myAudio.playSong(2, true, 0.2f);
					}
				} else {
					frame = menuAtlas.findRegion("bsmithsleep");
					frame2 = sleepAnimation.getKeyFrame(time);
					if (i == 11) {
						if (frame.isFlipX() == true) {
							frame.flip(true, false);
						}
						if (frame2.isFlipX() == true) {
							frame2.flip(true, false);
						}
						peopleSprite.get(i).setRegion(frame);
						peopleSprite.get(i).draw(batch);
						smithBubble2.setRegion(frame2);
						smithBubble2.draw(batch);
					}
				}
			}

		} else {
			exclamination1.setVisible(false);
			exclamination2.setVisible(false);
			exclamination3.setVisible(false);
		}
		
		// Miner i uses body peopleSprite[i], with clothes and arms at i - 2. Miners move on every
		// frame during the animation but are drawn only while the blacksmith view is on, so the
		// animation keeps progressing while the view is away.
		if(blackSmith.exploreAnimation==true){
			for (int i = 12; i < gameSave.desc.minionCount+12; i++) {
				// Miners face right, so their clothes and frames are mirrored.
				if(peopleCloths.get(i-2).isFlipX()==false){
					peopleCloths.get(i-2).flip(true, false);}
				frame = peopleAnimation.getKeyFrame(time);
				if(frame.isFlipX()==false){
				frame.flip(true, false);}
				peopleSprite.get(i).setRegion(frame);
				frame2 = peopleAnimation2.getKeyFrame(time);
				
					if(frame2.isFlipX()==false){
					frame2.flip(true, false);}
					peopleSprite2.get(i-2).setRegion(frame2);
					
				if(blackSmith.smithon){
				peopleSprite.get(i).draw(batch);
				peopleCloths.get(i-2).draw(batch);
				peopleSprite2.get(i-2).draw(batch);}
				// The last miner's clothes are at minionCount + 9: with 3 miners that is 12, which
				// belongs to miner 14. While the elevator is more than 1.4 above the backdrop base
				// and that miner is still inside it, every rider descends at 2 units per second.
				if(elevator.getY()>(MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 1.4f&&peopleCloths.get(gameSave.desc.minionCount+11-2).getX()<elevator.getX()+elevator.getWidth()){
					peopleSprite.get(i).translateY(-delat*2);
					peopleSprite2.get(i-2).translateY(-delat*2);
					peopleCloths.get(i-2).translateY(-delat*2);
					}
				else {
					// On the floor, the first miner walks right at 1/1.5 units per second. A miner
					// also steps when the clothes one slot earlier are more than one clothes width
					// ahead, which keeps a gap along the queue.
					if(i==12){
					peopleSprite.get(i).translateX((delat/1.5f));
					peopleSprite2.get(i-2).translateX((delat/1.5f));
					peopleCloths.get(i-2).translateX((delat/1.5f));
					}
					float aheadX = peopleCloths.get(i - 3).getX();
					float ownX = peopleCloths.get(i - 2).getX() ;
					if(aheadX>peopleCloths.get(i-2).getWidth()+ownX){
						peopleSprite.get(i).translateX((delat/1.5f));
						peopleSprite2.get(i-2).translateX((delat/1.5f));
						peopleCloths.get(i-2).translateX((delat/1.5f));
					}
				}
			}
			// The elevator descends under the same condition as its riders.
			if(elevator.getY()>(MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 1.4f&&peopleCloths.get(gameSave.desc.minionCount+11-2).getX()<elevator.getX()+elevator.getWidth()){
				elevator.translateY(-delat*2);
			}
			if(blackSmith.smithon){
				elevator.draw(batch);}
			// Once the last miner passes 2W, the right edge of the blacksmith view, the animation
			// ends. The elevator and miners go back to the top so the next run starts from the
			// same place.
			if(peopleCloths.get(gameSave.desc.minionCount+11-2).getX()>MyGdxGame.SCENE_WIDTH*2f){
				blackSmith.exploreAnimation=false;
				elevator.setPosition(MyGdxGame.SCENE_WIDTH * 1.5f - elevator.getWidth() / 2.0f, MyGdxGame.SCENE_HEIGHT);
				for (int i = 12; i < gameSave.desc.minionCount+12; i++) {
					peopleSprite.get(i).setPosition(elevator.getX()+0.4f+0.5f*i%2,MyGdxGame.SCENE_HEIGHT);
					peopleSprite2.get(i-2).setPosition(elevator.getX()+0.4f+0.5f*i%2,MyGdxGame.SCENE_HEIGHT);
					peopleCloths.get(i-2).setPosition(elevator.getX()+0.4f+0.5f*i%2-0.28f,MyGdxGame.SCENE_HEIGHT);
				}
			}else if(peopleCloths.get(gameSave.desc.minionCount+11-2).getX()>elevator.getX()+elevator.getWidth()){
				elevator.translateY(delat*2);
			}
			
		}
	}

	/**
	 * Draws the ten walkers that overlap the scene from 0 to W, using the clock advanced by
	 * drawSmith. Walkers moving right are mirrored. Sprite.setRegion copies the frame's
	 * coordinates, flip included, so the next walker can reflip the shared frame without changing
	 * sprites already set.
	 */
	public void drawPeople(float delta, SpriteBatch batch) {
		for (int i = 0; i < 10; i++) {
			if (peopleSprite.get(i).getX() < MyGdxGame.SCENE_WIDTH && peopleSprite.get(i).getX() + peopleSprite.get(i).getWidth() > 0) {
				// The shared key frames are fetched before they are flipped for this walker.
				frame = peopleAnimation.getKeyFrame(time);
				frame2 = peopleAnimation2.getKeyFrame(time);
				if (direction.get(i) == true) {
					if (peopleCloths.get(i).isFlipX() == false) {
						peopleCloths.get(i).flip(true, false);
					}
					if (frame.isFlipX() == false) {
						frame.flip(true, false);
					}
					if (frame2.isFlipX() == false) {
						frame2.flip(true, false);
					}
				} else {
					if (peopleCloths.get(i).isFlipX() == true) {
						peopleCloths.get(i).flip(true, false);
					}
					if (frame.isFlipX() == true) {
						frame.flip(true, false);
					}
					if (frame2.isFlipX() == true) {
						frame2.flip(true, false);
					}
				}
				peopleSprite.get(i).setRegion(frame);
				peopleSprite2.get(i).setRegion(frame2);
				// Body, then clothes, then arms, so the arms are drawn over the clothes.
				peopleSprite.get(i).draw(batch);
				peopleCloths.get(i).draw(batch);
				peopleSprite2.get(i).draw(batch);
			}
		}
	}

	/**
	 * Moves walkers 0.5 units per second. A walker turns left once it is past W plus its limit,
	 * and turns right once it is below minus its limit, with a new limit from 1 to 4 at each turn.
	 * For example, limit 3 lets it walk until x > W + 3. removeIndex followed by insert replaces
	 * the value at the same index, keeping the arrays aligned with the sprites.
	 */
	public void movePeople(float delta) {
		for (int i = 0; i < 10; i++) {
			if (peopleSprite.get(i).getX() > MyGdxGame.SCENE_WIDTH + limit.get(i)) {
				direction.removeIndex(i);
				direction.insert(i, false);
				limit.removeIndex(i);
				limit.insert(i, MathUtils.random(1, 4));
			} else if (peopleSprite.get(i).getX() < 0 - limit.get(i)) {
				direction.removeIndex(i);
				direction.insert(i, true);
				limit.removeIndex(i);
				limit.insert(i, MathUtils.random(1, 4));
			}
			if (direction.get(i) == true) {
				peopleSprite.get(i).translateX((delta / 2f));
				peopleSprite2.get(i).translateX((delta / 2f));
				peopleCloths.get(i).translateX((delta / 2f));
			} else {
				peopleSprite.get(i).translateX(-(delta / 2f));
				peopleSprite2.get(i).translateX(-(delta / 2f));
				peopleCloths.get(i).translateX(-(delta / 2f));
			}
		}
	}

//	CREATING MAIN MENU
	public void mainmenuCreate() {

		// Builds the home view in this order: filler, backdrop, the eight home buttons with their
		// listeners, the markers, the sub-menus, the door sprites and the blacksmith markers. The
		// stage draws actors in the order they were added, so later actors appear above earlier
		// ones.
		menuBackground = new Image(menuAtlas.findRegion("home_bg"));
		TextureRegion backgroundColor = new TextureRegion();
		// A 1x1 texel of the backdrop at (1, 140) becomes a flat colour stretched over two views'
		// width. It is added before the backdrop so it lies behind it and fills the space the 12.8
		// by 7.2 backdrop does not cover.
		backgroundColor.setRegion(menuAtlas.findRegion("home_bg"), 1, 140, 1, 1);
		menufiller = new Image(backgroundColor);
		stage.addActor(menufiller);

		stage.addActor(menuBackground);
		menufiller.setSize(2.0f * MyGdxGame.SCENE_WIDTH, MyGdxGame.SCENE_HEIGHT);
		menufiller.setPosition(0, 0);
		menuBackground.setPosition(0, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f);
		menuBackground.setSize(12.8f, 7.2f);

		// Each style reuses one region: pressed is tinted to 80% alpha, and checked matches the
		// normal look.
		Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
		buttonStyle.up = new TextureRegionDrawable(menuAtlas.findRegion("home_craft"));
		buttonStyle.down = new TextureRegionDrawable(menuAtlas.findRegion("home_craft")).tint(new Color(1f, 1f, 1f, 0.8f));
		buttonStyle.checked = new TextureRegionDrawable(menuAtlas.findRegion("home_craft"));

		Button.ButtonStyle hammerStyle = new Button.ButtonStyle();
		hammerStyle.up = new TextureRegionDrawable(menuAtlas.findRegion("home_weapons"));
		hammerStyle.down = new TextureRegionDrawable(menuAtlas.findRegion("home_weapons")).tint(new Color(1f, 1f, 1f, 0.8f));
		hammerStyle.checked = new TextureRegionDrawable(menuAtlas.findRegion("home_weapons"));

		Button.ButtonStyle slotStyle = new Button.ButtonStyle();
		slotStyle.up = new TextureRegionDrawable(menuAtlas.findRegion("home_slots"));
		slotStyle.down = new TextureRegionDrawable(menuAtlas.findRegion("home_slots")).tint(new Color(1f, 1f, 1f, 0.8f));
		slotStyle.checked = new TextureRegionDrawable(menuAtlas.findRegion("home_slots"));

		Button.ButtonStyle shopStyle = new Button.ButtonStyle();
		shopStyle.up = new TextureRegionDrawable(menuAtlas.findRegion("home_shop"));
		shopStyle.down = new TextureRegionDrawable(menuAtlas.findRegion("home_shop")).tint(new Color(1f, 1f, 1f, 0.8f));
		shopStyle.checked = new TextureRegionDrawable(menuAtlas.findRegion("home_shop"));

		Button.ButtonStyle mapStyle = new Button.ButtonStyle();
		mapStyle.up = new TextureRegionDrawable(menuAtlas.findRegion("home_fight"));
		mapStyle.down = new TextureRegionDrawable(menuAtlas.findRegion("home_fight")).tint(new Color(1f, 1f, 1f, 0.8f));
		mapStyle.checked = new TextureRegionDrawable(menuAtlas.findRegion("home_fight"));

		Button buttonBS = new Button(buttonStyle);
		Button buttonWeapon = new Button(hammerStyle);
		Button buttonslot = new Button(slotStyle);
		Button buttonShop = new Button(shopStyle);
		Button buttonMap = new Button(mapStyle);

		stage.addActor(buttonBS);
		stage.addActor(buttonWeapon);
		stage.addActor(buttonslot);
		stage.addActor(buttonShop);
		stage.addActor(buttonMap);

		menuButton.add(buttonBS);
		menuButton.add(buttonWeapon);
		menuButton.add(buttonslot);
		menuButton.add(buttonShop);
		menuButton.add(buttonMap);

		// The upper row is at base + 3.47 and the lower row at base + 0.35, the same heights as
		// the two walker floors.
		buttonBS.setPosition(0.093333334f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 3.4733334f);
		buttonBS.setSize(3.9866667f, 2.82f);
		buttonWeapon.setPosition(6.0f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 3.4733334f);
		buttonWeapon.setSize(4.8933334f, 2.8266666f);
		buttonslot.setPosition(0f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 0.35333332f);
		buttonslot.setSize(4.0266666f, 2.76f);
		buttonShop.setPosition(6.0f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 0.35333332f);
		buttonShop.setSize(3.76f, 2.7733333f);
		buttonMap.setPosition(10.093333f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 0.35333332f);
		buttonMap.setSize(2.7066667f, 2.7933333f);

//		EVENT LISTENERS-----------------------------------------------------------------------------------------------

		Button.ButtonStyle accountStyle = new Button.ButtonStyle();
		accountStyle.up = new TextureRegionDrawable(settingAltas.findRegion("infoicon"));
		accountStyle.down = new TextureRegionDrawable(settingAltas.findRegion("infoicon")).tint(new Color(1f, 1f, 1f, 0.8f));
		accountStyle.checked = new TextureRegionDrawable(settingAltas.findRegion("infoicon"));

		Button account = new Button(accountStyle);
		account.setSize(1.38f, 1.02f);
		account.setPosition(11.3f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 5.5f);
		stage.addActor(account);

		menuButton.add(account);

		Button.ButtonStyle questStyle = new Button.ButtonStyle();
		questStyle.up = new TextureRegionDrawable(settingAltas.findRegion("questicon"));
		questStyle.down = new TextureRegionDrawable(settingAltas.findRegion("questicon")).tint(new Color(1f, 1f, 1f, 0.8f));
		questStyle.checked = new TextureRegionDrawable(settingAltas.findRegion("questicon"));

		Button quest = new Button(questStyle);
		quest.setSize(1.29f, 1.05f);
		quest.setPosition(11.45f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 4.2f);
		stage.addActor(quest);

		menuButton.add(quest);

		Button.ButtonStyle optionStyle = new Button.ButtonStyle();
		optionStyle.up = new TextureRegionDrawable(settingAltas.findRegion("settingsicon"));
		optionStyle.down = new TextureRegionDrawable(settingAltas.findRegion("settingsicon")).tint(new Color(1f, 1f, 1f, 0.8f));
		optionStyle.checked = new TextureRegionDrawable(settingAltas.findRegion("settingsicon"));

		Button option = new Button(optionStyle);
		option.setSize(1.2f, 1.02f);
		option.setPosition(11.43f,(MyGdxGame.SCENE_HEIGHT -7.2f) / 2.0f + 2.9f);
		stage.addActor(option);

		menuButton.add(option);

		// These listeners return false from touchDown, so they do not claim the touch and receive
		// no later events for it. The account panel opens without checking blind.
		account.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				databackgroundAppear();
				blind = true;
				people = false;
				game.myAudio.playSound(13);
				return false;
			}
		});

		option.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {

				optionsAppear();
				blind = true;
				people = false;
				game.myAudio.playSound(13);
				return false;
			}
		});
		quest.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				// Tutorial step 11 jumps straight to 13 and is saved at once.
				if(gameSave.desc.tutorialprogression==11){
					gameSave.desc.tutorialprogression=13;
					gameSave.save(gameSave.desc);
				}
				blind = true;
				questAppear();
				people = false;
				game.myAudio.playSound(13);
				return false;
			}
		});

		buttonShop.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				// The shop opens only once the tutorial has passed step 0 and no panel is open. At
				// step 9 the step advances and the tutorial overlay flags are reset, so its next
				// message starts over.
				if (blind != true && gameSave.desc.tutorialprogression > 0) {
					if (gameSave.desc.tutorialprogression == 9) {
						gameSave.desc.tutorialprogression++;
						game.tutorial.inpostiton = false;
						game.tutorial.time = 0;
						game.tutorial.fontrender = true;
						game.tutorial.next=false;
						game.tutorial.next6 = false;
						game.tutorial.next2=false;
						game.tutorial.next3 = false;
						game.tutorial.next4 = false;
						game.tutorial.next5 = false;
					}

					// Every other sub-menu is hidden before this one appears. camerashift together
					// with buttonshift 1 makes menuShift slide to the second view.
					hammerMenu.menuDisappear();
					blackSmith.smithDisappear();
					slotmachine.slotDisappear();
					shop.shopAppear();
					camerashift = true;
					people = false;
					buttonshift = 1;
					game.myAudio.playSound(13);
				}
				return false;
			}
		});

		buttonslot.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				if (blind != true) {
					// Tutorial step 7 belongs to the slot machine button and advances on its
					// press.
					if (gameSave.desc.tutorialprogression == 7) {
						gameSave.desc.tutorialprogression++;
						game.tutorial.inpostiton = false;
						game.tutorial.time = 0;
						game.tutorial.fontrender = true;
						game.tutorial.next=false;
						game.tutorial.next6 = false;
						game.tutorial.next2=false;
						game.tutorial.next3 = false;
						game.tutorial.next4 = false;
						game.tutorial.next5 = false;
					}

					hammerMenu.menuDisappear();
					blackSmith.smithDisappear();
					slotmachine.slotAppear();
					shop.shopDisappear();
					camerashift = true;
					people = false;
					buttonshift = 1;
					game.myAudio.playSound(13);
				}
				return false;
			}
		});

		buttonMap.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				if (blind != true) {
					// The map button owns tutorial step 0, the first step.
					if (gameSave.desc.tutorialprogression == 0) {
						gameSave.desc.tutorialprogression++;
						game.tutorial.time = 0;
						game.tutorial.inpostiton = false;
						game.tutorial.fontrender = true;
						game.tutorial.next=false;
						game.tutorial.next2=false;
					}
					hammerMenu.menuDisappear();
					blackSmith.smithDisappear();
					slotmachine.slotDisappear();
					shop.shopDisappear();
					mapMenu.mapAppear();
					camerashift = true;
					people = false;
					buttonshift = 1;
					game.myAudio.playSound(13);

					// The map's star images start hidden when the map opens.
					for (Image image : mapMenu.starImage) {
						image.setVisible(false);
					}
				}
				return false;
			}
		});

		buttonWeapon.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				if (blind != true) {
					// Tutorial step 5 belongs to the weapons button.
					if (gameSave.desc.tutorialprogression == 5) {
						gameSave.desc.tutorialprogression++;
						game.tutorial.inpostiton = false;
						game.tutorial.time = 0;
						game.tutorial.fontrender = true;
						game.tutorial.next=false;
						game.tutorial.next6 = false;
						game.tutorial.next2=false;
						game.tutorial.next3 = false;
						game.tutorial.next4 = false;
						game.tutorial.next5 = false;
					}

					blackSmith.smithDisappear();
					hammerMenu.menuAppear();
					slotmachine.slotDisappear();
					shop.shopDisappear();
					camerashift = true;
					buttonshift = 1;
					people = false;
					game.myAudio.playSound(13);
				}
				return false;
			}
		});

		buttonBS.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				if (blind != true) {
					// Tutorial step 3 belongs to the blacksmith button.
					if (gameSave.desc.tutorialprogression == 3) {
						gameSave.desc.tutorialprogression++;
						game.tutorial.inpostiton = false;
						game.tutorial.time = 0;
						game.tutorial.fontrender = true;
						game.tutorial.next=false;
					}

					hammerMenu.menuDisappear();
					blackSmith.smithAppear();
					slotmachine.slotDisappear();
					shop.shopDisappear();
					camerashift = true;
					people = false;
					buttonshift = 1;
					game.myAudio.playSound(13);
				}
				return false;

			}
		});
		// Home markers stay hidden until questcheck decides. The quest marker goes on the quest
		// button and the blacksmith marker on the blacksmith button.
		exlainationQuest = new Image(menuAtlas.findRegion("exclamation"));
		exlainationQuest.setVisible(false);
		exlainationQuest.setSize(0.535f, 0.54f);
		stage.addActor(exlainationQuest);
		exlaminationBS = new Image(menuAtlas.findRegion("exclamation"));
		exlaminationBS.setVisible(false);
		exlaminationBS.setSize(0.71333337f, 0.72f);
		stage.addActor(exlaminationBS);

		// The sub-menus add their actors after the home buttons, so they draw over them.
		mapMenu.createMapMenu();
		blackSmith.creatSmith();
		hammerMenu.createMenu();
		slotmachine.createSlot();
		shop.createShop();

//		Door create
		TextureRegion door1Region = new TextureRegion();
		door1Region.setRegion(menuAtlas.findRegion("gate"));
		door1Region.flip(true, false);
		door1 = new Sprite(door1Region);
		door2 = new Sprite(menuAtlas.findRegion("gate"));
		door1.setSize(MyGdxGame.SCENE_WIDTH / 2.0f, 7.2f);
		door2.setSize(MyGdxGame.SCENE_WIDTH / 2.0f, 7.2f);
		door1.setPosition(0, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f);
		door2.setPosition(MyGdxGame.SCENE_WIDTH / 2.0f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f);

		back1 = new Sprite(backgroundColor);
		back1.setSize(MyGdxGame.SCENE_WIDTH / 2.0f, MyGdxGame.SCENE_HEIGHT);
		back2 = new Sprite(backgroundColor);
		back2.setSize(MyGdxGame.SCENE_WIDTH / 2.0f, MyGdxGame.SCENE_HEIGHT);
		back1.setPosition(0, 0);
		back2.setPosition(MyGdxGame.SCENE_WIDTH / 2.0f, 0);
		
		// These are created here, but drawSmith sets their visibility, so drawSmith must not run
		// before this method.
		exclamination1 = new Image(menuAtlas.findRegion("exclamation"));
		exclamination1.setVisible(false);
		exclamination1.setSize(0.71333337f, 0.72f);
		stage.addActor(exclamination1);
		exclamination2 = new Image(menuAtlas.findRegion("exclamation"));
		exclamination2.setVisible(false);
		exclamination2.setSize(0.71333337f, 0.72f);
		stage.addActor(exclamination2);
		exclamination3 = new Image(menuAtlas.findRegion("exclamation"));
		exclamination3.setVisible(false);
		exclamination3.setSize(0.71333337f, 0.72f);
		stage.addActor(exclamination3);
	}

//	CREATING SETTINGS	
	public void settingCreate() {
		// Builds every overlay panel hidden: account data, options, credits, quest board and
		// sign-in dialog. The order of the settingImage.add and settingButton.add calls sets the
		// indices the other methods use, so inserting an actor shifts all later ones.
		Image settingBG = new Image(menuAtlas.findRegion("stageselectbg"));
		settingBG.setVisible(false);
		settingBG.setPosition(0, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f);
		settingBG.setSize(MyGdxGame.SCENE_WIDTH, MyGdxGame.SCENE_HEIGHT);
		stage.addActor(settingBG);
		settingImage.add(settingBG);
		
		Image accountBG = new Image(settingAltas.findRegion("bgcolour"));
		accountBG.setVisible(false);
		accountBG.setSize(7.0f, 3.0f);
		stage.addActor(accountBG);
		settingImage.add(accountBG);

		Image redbar = new Image(settingAltas.findRegion("redcolour"));
		redbar.setVisible(false);
		stage.addActor(redbar);
		settingImage.add(redbar);

		Image bluebar = new Image(settingAltas.findRegion("bluecolour"));
		bluebar.setVisible(false);
		stage.addActor(bluebar);
		settingImage.add(bluebar);

		Image dataBackground = new Image(settingAltas.findRegion("databackboard"));
		dataBackground.setVisible(false);
		dataBackground.setSize(8.7300005f, 6.4500003f);
		stage.addActor(dataBackground);
		settingImage.add(dataBackground);

		Image restoreAccount = new Image(settingAltas.findRegion("restore"));
		restoreAccount.setVisible(false);
		restoreAccount.setSize(3.5700002f, 1.7549999f);
		stage.addActor(restoreAccount);
		settingImage.add(restoreAccount);
		
		// Shows the dialog made from the last three images, centred, with yes 1.5 and no 4.5 right
		// of the box's left edge and 0.2 below it. It then replaces the text queue with a prompt
		// in the current language (1 English, 2 Chinese, 3 Japanese). The prompt asks to restore
		// when already signed in and to sign in otherwise.
		restoreAccount.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				game.myAudio.playSound(13);
				Image signinBox = settingImage.get(settingImage.size - 3);
				signinBox.setVisible(true);
				signinBox.setPosition(MyGdxGame.SCENE_WIDTH / 2.0f - signinBox.getWidth() / 2.0f, MyGdxGame.SCENE_HEIGHT / 2.0f
						- signinBox.getHeight() / 2.0f);
				
				settingImage.get(settingImage.size-2).setVisible(true);
				settingImage.get(settingImage.size-2).setPosition(signinBox.getX()+1.5f, signinBox.getY()-0.2f);
				settingImage.get(settingImage.size-1).setVisible(true);
				settingImage.get(settingImage.size-1).setPosition(signinBox.getX()+4.5f, signinBox.getY()-0.2f);
				
				
				mainMenuString.clear();
				stringInfo.clear();
				stringPosition.clear();
				
				if(gameSave.desc.googlesignin){
					switch (gameSave.desc.language) {
					case 1:
						mainMenuString.add("  RESTORE DATA ?");
						// Type 7 anchors the prompt 70 across and 150 up from the sign-in box, in
						// text units.
						stringInfo.add(7);
						stringPosition.add(new Vector2(70.0f, 150f));
						break;
					case 2:
						mainMenuString.add("       还原帐户?");
						stringInfo.add(7);
						stringPosition.add(new Vector2(70.0f, 150f));
						break;
					case 3:
						mainMenuString.add("        ゲームを返す？");
						stringInfo.add(7);
						stringPosition.add(new Vector2(70.0f, 150f));
						break;
					default:
						break;
				}
				}else{
					switch (gameSave.desc.language) {
					case 1:
						mainMenuString.add("ACCOUNT SIGN IN ?");
						stringInfo.add(7);
						stringPosition.add(new Vector2(70.0f, 150f));
						break;
					case 2:
						mainMenuString.add("         登入?");
						stringInfo.add(7);
						stringPosition.add(new Vector2(70.0f, 150f));
						break;
					case 3:
						mainMenuString.add("       サインインする？");
						stringInfo.add(7);
						stringPosition.add(new Vector2(70.0f, 150f));
						break;
					default:
						break;
					}
				}
				return false;
			}
		});

		Image dataexit = new Image(settingAltas.findRegion("dataxbutton"));
		dataexit.setVisible(false);
		dataexit.setSize(1.3199999f, 1.3199999f);
		stage.addActor(dataexit);
		settingImage.add(dataexit);

		// Closes whatever panel is open and lets the walkers show again.
		dataexit.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				settingExit();
				people = true;
				game.myAudio.playSound(13);
				return false;
			}
		});

		Image optionBg = new Image(settingAltas.findRegion("optionsboard"));
		optionBg.setVisible(false);
		optionBg.setSize(6.045f, 6.42f);
		stage.addActor(optionBg);
		settingImage.add(optionBg);

		Image exitSt = new Image(settingAltas.findRegion("optionsxbutton"));
		exitSt.setVisible(false);
		exitSt.setSize(1.3050001f, 1.3199999f);
		stage.addActor(exitSt);
		settingImage.add(exitSt);

		// The options close button also hides the credits board. That board is not in
		// settingImage, so settingExit does not hide it.
		exitSt.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				settingExit();
				people = true;
				game.myAudio.playSound(13);
				creditbg.setVisible(false);
				return false;
			}
		});

//		MAKING SETTINGS
		Button.ButtonStyle soundStyle = new Button.ButtonStyle();
		soundStyle.up = new TextureRegionDrawable(settingAltas.findRegion("music"));
		soundStyle.down = new TextureRegionDrawable(settingAltas.findRegion("music")).tint(new Color(1f, 1f, 1f, 0.8f));
		soundStyle.checked = new TextureRegionDrawable(settingAltas.findRegion("music"));

		Button sound = new Button(soundStyle);
		sound.setVisible(false);
		sound.setSize(2.25f, 0.885f);
		stage.addActor(sound);
		settingButton.add(sound);

		// Toggles music and swaps the on/off label, moving the new label to the old one's spot. It
		// then stops or starts song 0 and saves the setting.
		sound.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				if (gameSave.desc.musicOn == true) {
					gameSave.desc.musicOn = false;
					settingImage.get(9).setVisible(false);

					settingImage.get(10).setVisible(true);
					settingImage.get(10).setPosition(settingImage.get(9).getX(), settingImage.get(9).getY());

					game.myAudio.stopSong(0);

				} else {
					gameSave.desc.musicOn = true;

					settingImage.get(10).setVisible(false);

					settingImage.get(9).setVisible(true);
					settingImage.get(9).setPosition(settingImage.get(10).getX(), settingImage.get(10).getY());

					game.myAudio.playSong(0, true, 0.2f);
				}
				gameSave.save(gameSave.desc);
				game.myAudio.playSound(13);

				return false;
			}
		});

		Button.ButtonStyle languageStyle = new Button.ButtonStyle();
		languageStyle.up = new TextureRegionDrawable(settingAltas.findRegion("language"));
		languageStyle.down = new TextureRegionDrawable(settingAltas.findRegion("language")).tint(new Color(1f, 1f, 1f, 0.8f));
		languageStyle.checked = new TextureRegionDrawable(settingAltas.findRegion("language"));

		Button language = new Button(languageStyle);
		language.setVisible(false);
		language.setSize(3.345f, 0.885f);
		stage.addActor(language);
		settingButton.add(language);

		// Cycles the language 1 → 2 → 3 → 1 and saves it. Each newly shown label takes the
		// position of the previous language's label: going from 2 to 3, for example, places label
		// 13 where label 12 was.
		language.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				game.gameSave.desc.language++;
				if (gameSave.desc.language > 3) {
					game.gameSave.desc.language = 1;
				}

				settingImage.get(11).setVisible(false);
				settingImage.get(12).setVisible(false);
				settingImage.get(13).setVisible(false);

				switch (gameSave.desc.language) {
				case 1:
					settingImage.get(11).setVisible(true);
					settingImage.get(11).setPosition(settingImage.get(13).getX(), settingImage.get(13).getY());
					break;
				case 2:
					settingImage.get(12).setVisible(true);
					settingImage.get(12).setPosition(settingImage.get(11).getX(), settingImage.get(11).getY());
					break;
				case 3:
					settingImage.get(13).setVisible(true);
					settingImage.get(13).setPosition(settingImage.get(12).getX(), settingImage.get(12).getY());
					break;
				default:
					break;
				}
				gameSave.save(gameSave.desc);

				game.myAudio.playSound(13);

				return false;
			}
		});

		Button.ButtonStyle creditStyle = new Button.ButtonStyle();
		creditStyle.up = new TextureRegionDrawable(settingAltas.findRegion("credit"));
		creditStyle.down = new TextureRegionDrawable(settingAltas.findRegion("credit")).tint(new Color(1f, 1f, 1f, 0.8f));
		creditStyle.checked = new TextureRegionDrawable(settingAltas.findRegion("credit"));

		Button credit = new Button(creditStyle);
		credit.setVisible(false);
		credit.setSize(2.415f, 0.885f);
		stage.addActor(credit);
		settingButton.add(credit);

		// Shows the credits board centred and queues the credit text as type 6, 30 text units in
		// from the left and 30 below the top. The board's height is in world units, hence the
		// factor 100.
		credit.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
			creditbg.setVisible(true);
			creditbg.setPosition(MyGdxGame.SCENE_WIDTH/2.0f-creditbg.getWidth()/2.0f,MyGdxGame.SCENE_HEIGHT/2.0f-creditbg.getHeight()/2.0f);
			mainMenuString.add("Game by \nMaple Games\n \nProgramming: \n Alex Doe \n Sam Roe \n\nArtwork:\n Sam Roe\n\nAudio:\n Alex Doe");
			stringInfo.add(6);
			stringPosition.add(new Vector2(30.0f,creditbg.getHeight()*100 - 30.0f));
			game.myAudio.playSound(13);
				return false;
			}
		});

		Button.ButtonStyle rateStyle = new Button.ButtonStyle();
		rateStyle.up = new TextureRegionDrawable(settingAltas.findRegion("rate"));
		rateStyle.down = new TextureRegionDrawable(settingAltas.findRegion("rate")).tint(new Color(1f, 1f, 1f, 0.8f));
		rateStyle.checked = new TextureRegionDrawable(settingAltas.findRegion("rate"));

		Button rate = new Button(rateStyle);
		rate.setVisible(false);
		rate.setSize(3.06f, 0.885f);
		stage.addActor(rate);
		settingButton.add(rate);
		// Setting rated to 1 completes the rate quest, family 19, whose progress is read from this
		// field.
		rate.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				gameSave.desc.rated=1;
				gameSave.save(gameSave.desc);
				game.advert.rateApp();
				return false;
			}
		});

		Image musicOn = new Image(settingAltas.findRegion("on"));
		musicOn.setSize(1.035f, 0.87f);
		musicOn.setVisible(false);
		stage.addActor(musicOn);
		settingImage.add(musicOn);

		Image musicOff = new Image(settingAltas.findRegion("off"));
		musicOff.setSize(1.035f, 0.87f);
		musicOff.setVisible(false);
		stage.addActor(musicOff);
		settingImage.add(musicOff);

		Image english = new Image(settingAltas.findRegion("english"));
		english.setSize(1.035f, 0.87f);
		english.setVisible(false);
		stage.addActor(english);
		settingImage.add(english);

		Image chinese = new Image(settingAltas.findRegion("chinese"));
		chinese.setSize(1.035f, 0.87f);
		chinese.setVisible(false);
		stage.addActor(chinese);
		settingImage.add(chinese);

		Image japanses = new Image(settingAltas.findRegion("japanese"));
		japanses.setSize(1.545f, 0.87f);
		japanses.setVisible(false);
		stage.addActor(japanses);
		settingImage.add(japanses);
		
//		CREATING CREDIT
		creditbg = new Image(menuAtlas.findRegion("stageselectbg"));
		// The size of 4 by 6 sets where the credit text starts, through height * 100 - 30.
		creditbg.setVisible(false);
		creditbg.setSize(4,6);
		stage.addActor(creditbg);

//		CREATING QUEST
		Image questBoard = new Image(settingAltas.findRegion("questboard"));
		questBoard.setSize(11.205f, 6.375f);
		questBoard.setVisible(false);
		stage.addActor(questBoard);
		settingImage.add(questBoard);

		Image questexit = new Image(settingAltas.findRegion("questxbutton"));
		questexit.setSize(1.3199999f, 1.3199999f);
		questexit.setVisible(false);
		stage.addActor(questexit);
		settingImage.add(questexit);

		questexit.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				settingExit();
				people = true;
				game.myAudio.playSound(13);
				return false;
			}
		});
		// Three quest rows of seven images each, at indices 16 + 7r to 22 + 7r. The reward images
		// follow the reward type order, so reward type t (1 diamonds, 2 coins, 3 to 5 tickets) is
		// image 17 + t + 7r.
		for (int i = 0; i < 3; i++) {
			Image progression = new Image(settingAltas.findRegion("bluecolour"));
			progression.setVisible(false);
			stage.addActor(progression);
			settingImage.add(progression);

			Image questBox = new Image(settingAltas.findRegion("questbox"));
			questBox.setVisible(false);
			questBox.setSize(9.945f, 1.26f);
			stage.addActor(questBox);
			settingImage.add(questBox);

			Image diamond = new Image(settingAltas.findRegion("diamond"));
			diamond.setVisible(false);
			diamond.setSize(0.58f, 0.52f);
			stage.addActor(diamond);
			settingImage.add(diamond);

			Image coin = new Image(settingAltas.findRegion("coin"));
			coin.setVisible(false);
			coin.setSize(0.55f, 0.52f);
			stage.addActor(coin);
			settingImage.add(coin);

			Image toke1 = new Image(menuAtlas.findRegion("token1"));
			toke1.setSize(0.69200003f, 0.32f);
			toke1.setVisible(false);
			stage.addActor(toke1);
			settingImage.add(toke1);

			Image toke2 = new Image(menuAtlas.findRegion("token2"));
			toke2.setSize(0.69200003f, 0.32f);
			toke2.setVisible(false);
			stage.addActor(toke2);
			settingImage.add(toke2);

			Image toke3 = new Image(menuAtlas.findRegion("token3"));
			toke3.setSize(0.69200003f, 0.32f);
			toke3.setVisible(false);
			stage.addActor(toke3);
			settingImage.add(toke3);
		}
		// The left arrow is the right arrow's region mirrored.
		Button.ButtonStyle leftStyle = new Button.ButtonStyle();
		TextureRegion left0 = new TextureRegion(settingAltas.findRegion("right"));
		left0.flip(true, false);
		leftStyle.up = new TextureRegionDrawable(left0);
		leftStyle.down = new TextureRegionDrawable(left0).tint(new Color(1f, 1f, 1f, 0.8f));
		leftStyle.checked = new TextureRegionDrawable(left0);

		Button left = new Button(leftStyle);
		left.setVisible(false);
		left.setSize(1.6949999f, 1.7850001f);
		stage.addActor(left);
		settingButton.add(left);
		left.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				// Goes back one page, never below 0. It rebuilds the page text with drawQuest,
				// which also refills queststore, and then lays out the row images from queststore.
				stringInfo.clear();
				mainMenuString.clear();
				stringPosition.clear();
				if(page>0){
					page--;
				}
				
				drawQuest(page);

				// Every row's images are hidden first, so rows that became empty do not keep the
				// previous page's images.
				for (int i = 0; i < 3; i++) {
					settingImage.get(17 + i * 7).setVisible(false);
					settingImage.get(16 + i * 7).setVisible(false);
					settingImage.get(18 + i * 7).setVisible(false);
					settingImage.get(19 + i * 7).setVisible(false);
					settingImage.get(20 + i * 7).setVisible(false);
					settingImage.get(21 + i * 7).setVisible(false);
					settingImage.get(22 + i * 7).setVisible(false);
					Image questBg = settingImage.get(14);
					
					if(queststore[i*2]!=-1){
						// queststore[2r] is the quest code and queststore[2r+1] its progress, both
						// set by the drawQuest call above.
						int rewardtype = data.get("quest" + queststore[i*2]).asIntArray()[1];
						int requirement = data.get("quest" + queststore[i*2]).asIntArray()[0];
						int progress = queststore[i*2 + 1];
					
					settingImage.get(17 + i * 7).setVisible(true);
					// Rows step down 1.3 from the board's top. The bar is 2.6 wide at full
					// progress and is clamped: 3 of 12 gives 2.6 * 0.25 = 0.65, while 20 of 12
					// still gives 2.6.
					settingImage.get(17 + i * 7).setPosition(questBg.getX() + 0.5f, questBg.getY() + questBg.getHeight() - i * 1.3f - 2.4f);
					settingImage.get(16 + i * 7).setVisible(true);
					settingImage.get(16 + i * 7).setSize(MathUtils.clamp(2.6f * (progress / (float) requirement), 0, 2.6f), 0.5f);
					settingImage.get(16 + i * 7).setPosition(questBg.getX() + 7.55f, questBg.getY() + questBg.getHeight() - i * 1.3f - 2.15f);
					// Reward types 1 to 5 have an icon; higher types show only text.
					if (rewardtype < 6) {
						settingImage.get(rewardtype + 17 + i * 7).setVisible(true);
						settingImage.get(rewardtype + 17 + i * 7).setPosition(questBg.getX() + 7.55f, questBg.getY() + questBg.getHeight() - i * 1.3f - 1.8f);
					}
					}
				}
				
				game.myAudio.playSound(13);
				return false;
			}
		});
		Button.ButtonStyle rightStyle = new Button.ButtonStyle();
		rightStyle.up = new TextureRegionDrawable(settingAltas.findRegion("right"));
		rightStyle.down = new TextureRegionDrawable(settingAltas.findRegion("right")).tint(new Color(1f, 1f, 1f, 0.8f));
		rightStyle.checked = new TextureRegionDrawable(settingAltas.findRegion("right"));

		Button right = new Button(rightStyle);
		right.setVisible(false);
		right.setSize(1.6949999f, 1.7850001f);
		stage.addActor(right);
		settingButton.add(right);

		right.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				// Works like the left arrow but moves one page forward. With seven quests, page 0
				// goes to 1 (3 < 7), page 1 goes to 2 (6 < 7), and page 2 stays (9 is not < 7).
				stringInfo.clear();
				mainMenuString.clear();
				stringPosition.clear();
					// The page advances only when the quest list reaches past this page. Otherwise
					// the same page is redrawn.
					if((page+1)*3<gameSave.desc.quest.size){page++;}
					
					drawQuest(page);
					for (int i = 0; i < 3; i++) {
						settingImage.get(17 + i * 7).setVisible(false);
						settingImage.get(16 + i * 7).setVisible(false);
						settingImage.get(18 + i * 7).setVisible(false);
						settingImage.get(19 + i * 7).setVisible(false);
						settingImage.get(20 + i * 7).setVisible(false);
						settingImage.get(21 + i * 7).setVisible(false);
						settingImage.get(22 + i * 7).setVisible(false);
						Image questBg = settingImage.get(14);
						if(queststore[i*2]!=-1){
							int rewardtype = data.get("quest" + queststore[i*2]).asIntArray()[1];
							int requirement = data.get("quest" + queststore[i*2]).asIntArray()[0];
							int progress = queststore[i*2 + 1];
						
						settingImage.get(17 + i * 7).setVisible(true);
						settingImage.get(17 + i * 7).setPosition(questBg.getX() + 0.5f, questBg.getY() + questBg.getHeight() - i * 1.3f - 2.4f);
						settingImage.get(16 + i * 7).setVisible(true);
						settingImage.get(16 + i * 7).setSize(MathUtils.clamp(2.6f * (progress / (float) requirement), 0, 2.6f), 0.5f);
						settingImage.get(16 + i * 7).setPosition(questBg.getX() + 7.55f, questBg.getY() + questBg.getHeight() - i * 1.3f - 2.15f);
						if (rewardtype < 6) {
							settingImage.get(rewardtype + 17 + i * 7).setVisible(true);
							settingImage.get(rewardtype + 17 + i * 7).setPosition(questBg.getX() + 7.55f, questBg.getY() + questBg.getHeight() - i * 1.3f - 1.8f);
						}
						}
					}

					game.myAudio.playSound(13);

				return false;
			}
		});

		Button.ButtonStyle collectStyle = new Button.ButtonStyle();
		collectStyle.up = new TextureRegionDrawable(settingAltas.findRegion("collect"));
		collectStyle.down = new TextureRegionDrawable(settingAltas.findRegion("collect")).tint(new Color(1f, 1f, 1f, 0.8f));
		collectStyle.checked = new TextureRegionDrawable(settingAltas.findRegion("collect"));

		Button collect = new Button(collectStyle);
		collect.setVisible(false);
		collect.setSize(3.255f, 1.7850001f);
		stage.addActor(collect);
		settingButton.add(collect);
		collect.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				// Collects at most one quest per press: the first visible row, top to bottom,
				// whose progress meets its requirement. It adds the reward, removes the quest, may
				// add the next quest of the same family, saves, and then redraws the current page.
				stringInfo.clear();
				mainMenuString.clear();
				stringPosition.clear();
				for(int i=0;i<3;i++){if(queststore[i*2]!=-1){
					int requirement = data.get("quest" + queststore[i*2]).asIntArray()[0];
					int progress = queststore[i*2+1];
					int rewardtype = data.get("quest" +  queststore[i*2]).asIntArray()[1];
					int rewardAmount = data.get("quest" + queststore[i*2]).asIntArray()[2];
					if (progress >= requirement) {
						// Types 1 to 5 add rewardAmount to diamonds, coins or one of three ticket
						// counts. Type 6 adds one craft and ignores the amount, and type 7 sets
						// gameend.
						switch (rewardtype) {
						case 1:
							gameSave.desc.diamondCount += rewardAmount;
							break;
						case 2:
							gameSave.desc.coinCount += rewardAmount;
							break;
						case 3:
							gameSave.desc.ticket1count += rewardAmount;
							break;
						case 4:
							gameSave.desc.ticket2count += rewardAmount;
							break;
						case 5:
							gameSave.desc.ticket3count += rewardAmount;
							break;
						case 6:
							gameSave.desc.craft++;
							break;
						case 7:
							gameSave.desc.gameend=true;	
						default:
							break;
						}
						// removeValue with identity false compares by equals, so the boxed code
						// matches.
						gameSave.desc.quest.removeValue(queststore[i*2], false);
						// The family is the code divided by 100 and the step is its last digit.
						// The next code, code + 1, is appended only while the step is below the
						// family's limit: 1103 adds 1104, 1306 adds 1307, and 1307 adds nothing.
						// In families 10 to 12 a step of 0 adds nothing, and families such as 19
						// have no successor.
						switch(queststore[i*2]/100){
						case 10:
							if(queststore[i*2]%10<10&&queststore[i*2]%10!=0){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 11:
							if(queststore[i*2]%10<10&&queststore[i*2]%10!=0){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 12:
							if(queststore[i*2]%10<10&&queststore[i*2]%10!=0){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 13:
							if(queststore[i*2]%10<7){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 14:
							if(queststore[i*2]%10<5){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 15:
							if(queststore[i*2]%10<5){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 16:
							if(queststore[i*2]%10<5){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 17:
							if(queststore[i*2]%10<3){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 18:
							if(queststore[i*2]%10<5){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 20:
							if(queststore[i*2]%10<5){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 21:
							if(queststore[i*2]%10<5){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						case 22:
							if(queststore[i*2]%10<8){
								gameSave.desc.quest.add(queststore[i*2]+1);}
							break;
						default:
							break;
						
						}
						gameSave.save(gameSave.desc);
						// Stops after the first collected quest, so a second finished quest needs
						// another press.
						break;
					}
				}}
				
			
				// Redraws the same page. If the list has shrunk below it, that page's rows come
				// back empty (-1).
				drawQuest(page);
				for (int i = 0; i < 3; i++) {
					settingImage.get(17 + i * 7).setVisible(false);
					settingImage.get(16 + i * 7).setVisible(false);
					settingImage.get(18 + i * 7).setVisible(false);
					settingImage.get(19 + i * 7).setVisible(false);
					settingImage.get(20 + i * 7).setVisible(false);
					settingImage.get(21 + i * 7).setVisible(false);
					settingImage.get(22 + i * 7).setVisible(false);
					Image questBg = settingImage.get(14);
					if(queststore[i*2]!=-1){
						int rewardtype = data.get("quest" + queststore[i*2]).asIntArray()[1];
						int requirement = data.get("quest" + queststore[i*2]).asIntArray()[0];
						int progress = queststore[i*2 + 1];
					
					settingImage.get(17 + i * 7).setVisible(true);
					settingImage.get(17 + i * 7).setPosition(questBg.getX() + 0.5f, questBg.getY() + questBg.getHeight() - i * 1.3f - 2.4f);
					settingImage.get(16 + i * 7).setVisible(true);
					settingImage.get(16 + i * 7).setSize(MathUtils.clamp(2.6f * (progress / (float) requirement), 0, 2.6f), 0.5f);
					settingImage.get(16 + i * 7).setPosition(questBg.getX() + 7.55f, questBg.getY() + questBg.getHeight() - i * 1.3f - 2.15f);
					if (rewardtype < 6) {
						settingImage.get(rewardtype + 17 + i * 7).setVisible(true);
						settingImage.get(rewardtype + 17 + i * 7).setPosition(questBg.getX() + 7.55f, questBg.getY() + questBg.getHeight() - i * 1.3f - 1.8f);
					}
					
					}
				}
			game.myAudio.playSound(13);
			return false;
			}
		});
		
	
//		LOGIN CREATE
		Image signinBox = new Image(settingAltas.findRegion("databox"));
		signinBox.setVisible(false);
		signinBox.setSize(6.9599996f, 2.3f);
		settingImage.add(signinBox);
		stage.addActor(signinBox);

		Image signinYes = new Image(settingAltas.findRegion("datayes"));
		signinYes.setVisible(false);
		signinYes.setSize(1.34f, 0.79333335f);
		settingImage.add(signinYes);
		stage.addActor(signinYes);

		signinYes.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				// Does nothing while a restore is running. When already signed in, it starts a
				// cloud restore and leaves the dialog open for the result. Otherwise it records
				// the sign-in, saves, starts connecting and closes the dialog.
				if(restoring==false){
				if(gameSave.desc.googlesignin==true){
					initiateRestoreGame();
				}else{
				gameSave.desc.googlesignin=true;
				gameSave.save(gameSave.desc);
				game.advert.startConnect();	
				settingExit();
				restoring=false;
				people=true;}
				}
				game.myAudio.playSound(13);
				return false;
			}
		});

		Image signinNo = new Image(settingAltas.findRegion("datano"));
		signinNo.setVisible(false);
		signinNo.setSize(1.34f, 0.79333335f);
		settingImage.add(signinNo);
		stage.addActor(signinNo);

		signinNo.addListener(new InputListener() {
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				// Closes the dialog and clears both restore flags.
				settingExit();
				people = true;
				game.myAudio.playSound(13);
				restoring = false;
				signin = false;
				return false;
			}
		});
	}

//	SHOW QUEST	
	public void questAppear() {
		// Shows the backdrop and quest board, builds the current page's text and rows, and slides
		// everything down one scene height over 0.2 s from a start placed one scene height above
		// its resting spot.
		settingImage.get(0).setVisible(true);
		Image questBg = settingImage.get(14);
		questBg.setVisible(true);
		questBg.setPosition(MyGdxGame.SCENE_WIDTH / 2.0f - questBg.getWidth() / 2.0f, MyGdxGame.SCENE_HEIGHT / 2.0f - questBg.getHeight() / 2.0f + 0.2f
				+ MyGdxGame.SCENE_HEIGHT);
		// Every piece gets the same moveBy, so positions computed from questBg before the slide
		// stay aligned after it.
		questBg.addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		settingImage.get(15).setVisible(true);
		// The close button is placed using the size of settingImage 6, the data close button,
		// which is 1.32 square like this one.
		settingImage.get(15).setPosition(questBg.getX() + questBg.getWidth() - (settingImage.get(6).getWidth() * 2.0f / 3), questBg.getY() - (settingImage.get(6).getHeight() / 3f));
		settingImage.get(15).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
		
		// drawQuest must run before the row loop, because the loop reads the codes and progress it
		// stores in queststore.
		drawQuest(page);

		for (int i = 0; i < 3; i++) {
			if(queststore[i*2]!=-1){
				int rewardtype = data.get("quest" + queststore[i*2]).asIntArray()[1];
				int requirement = data.get("quest" + queststore[i*2]).asIntArray()[0];
				int progress = queststore[i*2 + 1];
			
			settingImage.get(17 + i * 7).setVisible(true);
			settingImage.get(17 + i * 7).setPosition(questBg.getX() + 0.5f, questBg.getY() + questBg.getHeight() - i * 1.3f - 2.4f);
			settingImage.get(17 + i * 7).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			settingImage.get(16 + i * 7).setVisible(true);
			settingImage.get(16 + i * 7).setSize(MathUtils.clamp(2.6f * (progress / (float) requirement), 0, 2.6f), 0.5f);
			settingImage.get(16 + i * 7).setPosition(questBg.getX() + 7.55f, questBg.getY() + questBg.getHeight() - i * 1.3f - 2.15f);
			settingImage.get(16 + i * 7).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			if (rewardtype < 6) {
				settingImage.get(rewardtype + 17 + i * 7).setVisible(true);
				settingImage.get(rewardtype + 17 + i * 7).setPosition(questBg.getX() + 7.55f, questBg.getY() + questBg.getHeight() - i * 1.3f - 1.8f);
				settingImage.get(rewardtype + 17 + i * 7).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			}
			}
		}

		// The left arrow sits 2.5 left of the board's centre, the right arrow 2.5 right of it, and
		// collect in the centre, all 0.5 below the board.
		settingButton.get(4).setVisible(true);
		settingButton.get(4).setPosition(questBg.getX() + questBg.getWidth() / 2.0f - settingButton.get(4).getWidth() - 2.5f, questBg.getY() - 0.5f);
		settingButton.get(4).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		settingButton.get(5).setVisible(true);
		settingButton.get(5).setPosition(questBg.getX() + questBg.getWidth() / 2.0f + 2.5f, questBg.getY() - 0.5f);
		settingButton.get(5).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		settingButton.get(6).setVisible(true);
		settingButton.get(6).setPosition(questBg.getX() + questBg.getWidth() / 2.0f - settingButton.get(6).getWidth() / 2.0f, questBg.getY() - 0.5f);
		settingButton.get(6).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
	}

	public void settingExit() {
		// Closes any overlay: hides every settings image and button, empties the text queue and
		// refreshes the home markers through questcheck. blind is cleared by an action on the
		// backdrop 0.1 s later, so the navigation buttons keep ignoring touches for that long
		// after a close.
		for (Image image : settingImage) {
			image.setVisible(false);
		}
		settingImage.get(0).addAction(sequence(delay(0.1f), run(new Runnable() {
			@Override
			public void run() {
				blind = false;
			}
		})));

		for (Button button : settingButton) {
			button.setVisible(false);
		}

		mainMenuString.clear();
		stringInfo.clear();
		stringPosition.clear();
	questcheck();
	}

	public void optionsAppear() {
		// Opens the options board the same way questAppear opens the quest board: it is placed one
		// scene height up and slid down over 0.2 s.
		settingImage.get(0).setVisible(true);
		Image optionsBg = settingImage.get(7);
		optionsBg.setVisible(true);
		optionsBg.setPosition(MyGdxGame.SCENE_WIDTH / 2.0f - optionsBg.getWidth() / 2.0f, MyGdxGame.SCENE_HEIGHT / 2.0f - optionsBg.getHeight() / 2.0f + 0.2f
				+ MyGdxGame.SCENE_HEIGHT);
		optionsBg.addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		settingImage.get(8).setVisible(true);
		settingImage.get(8).setPosition(optionsBg.getX() + optionsBg.getWidth() - (settingImage.get(6).getWidth() * 2.0f / 3), optionsBg.getY() - (settingImage.get(6).getHeight() / 3f));
		settingImage.get(8).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		// Buttons 0 to 3 (music, language, credit, rate) are placed top to bottom, 1.2 apart.
		for (int i = 0; i < 4; i++) {
			settingButton.get(i).setVisible(true);
			settingButton.get(i).setPosition(optionsBg.getX() + 0.5f, optionsBg.getY() + optionsBg.getHeight() - i * 1.2f - 2.0f);
			settingButton.get(i).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
		}

		// Only the label matching the saved music state is shown; the sound listener swaps them
		// later.
		if (gameSave.desc.musicOn == true) {
			settingImage.get(9).setVisible(true);
			settingImage.get(9).setPosition(optionsBg.getX() + 4.0f, optionsBg.getY() + optionsBg.getHeight() - 2.0f);
			settingImage.get(9).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
		} else {
			settingImage.get(10).setVisible(true);
			settingImage.get(10).setPosition(optionsBg.getX() + 4.3f, optionsBg.getY() + optionsBg.getHeight() - 2.0f);
			settingImage.get(10).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
		}

		// Labels 11, 12 and 13 stand for languages 1, 2 and 3.
		switch (gameSave.desc.language) {
		case 1:
			settingImage.get(11).setVisible(true);
			settingImage.get(11).setPosition(optionsBg.getX() + 4.3f, optionsBg.getY() + optionsBg.getHeight() - 3.2f);
			settingImage.get(11).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			break;
		case 2:
			settingImage.get(12).setVisible(true);
			settingImage.get(12).setPosition(optionsBg.getX() + 4.3f, optionsBg.getY() + optionsBg.getHeight() - 3.2f);
			settingImage.get(12).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			break;
		case 3:
			settingImage.get(13).setVisible(true);
			settingImage.get(13).setPosition(optionsBg.getX() + 4.3f, optionsBg.getY() + optionsBg.getHeight() - 3.2f);
			settingImage.get(13).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
		default:
			break;
		}
	}

	public void databackgroundAppear() {
		// Fills the account panel. The red bar shows the number of hammerInventory entries out of
		// 89, and the blue bar shows stars out of 285, counting at most 3 per entry. Each bar is
		// 6.23 wide when full, so 45 entries give 6.23 * 45 / 89 ≈ 3.15.
		int starprogress = 0, hammercount = 0;
		for (int star : gameSave.desc.starCount) {
			starprogress += MathUtils.clamp(star, 0, 3);
		}
		for (int hammer : gameSave.desc.hammerInventory) {
			hammercount += 1;
		}
		settingImage.get(0).setVisible(true);
		Image dataBG = settingImage.get(4);
		dataBG.setVisible(true);
		dataBG.setPosition(MyGdxGame.SCENE_WIDTH / 2.0f - dataBG.getWidth() / 2.0f, MyGdxGame.SCENE_HEIGHT / 2.0f - dataBG.getHeight() / 2.0f + 0.2f
				+ MyGdxGame.SCENE_HEIGHT);
		dataBG.addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		settingImage.get(1).setPosition(dataBG.getX() + 1f, dataBG.getY() + 3f);
		settingImage.get(1).setVisible(true);
		settingImage.get(1).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		settingImage.get(2).setSize(6.23f * hammercount / 89, 0.76f);
		settingImage.get(2).setPosition(dataBG.getX() + 1.5f, dataBG.getY() + 4.5f);
		settingImage.get(2).setVisible(true);
		settingImage.get(2).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		settingImage.get(3).setSize(6.23f * starprogress / 285, 0.71f);
		settingImage.get(3).setPosition(dataBG.getX() + 1.5f, dataBG.getY() + 3.0f);
		settingImage.get(3).setVisible(true);
		settingImage.get(3).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		settingImage.get(5).setPosition(dataBG.getX() + 4.2f, dataBG.getY() + 0.7f);
		settingImage.get(5).setVisible(true);
		settingImage.get(5).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		settingImage.get(6).setVisible(true);
		settingImage.get(6).setPosition(dataBG.getX() + dataBG.getWidth() - (settingImage.get(6).getWidth() * 2.0f / 3), dataBG.getY() - (settingImage.get(6).getHeight() / 3f));
		settingImage.get(6).addAction(moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

		// Text offsets are in text units relative to the data board, whose world position
		// fontRender multiplies by 100.
		mainMenuString.add(hammercount + "/89");
		stringInfo.add(0);
		stringPosition.add(new Vector2(500f, 510f));
		mainMenuString.add(starprogress + "/285");
		stringInfo.add(0);
		stringPosition.add(new Vector2(500f, 360f));
		// Large balances are shortened by integer division. Diamonds of a million or more show in
		// M and of 10,000 or more in K, so 25,300 shows as 25K and 9,999 in full. Coins also use B
		// from a billion.
		if (gameSave.desc.diamondCount / 1000000 >= 1) {
			mainMenuString.add(gameSave.desc.diamondCount / 1000000 + "M");
		} else if (gameSave.desc.diamondCount / 1000 >= 10) {
			mainMenuString.add(gameSave.desc.diamondCount / 1000 + "K");
		} else {
			mainMenuString.add("" + gameSave.desc.diamondCount);
		}
		stringInfo.add(1);
		stringPosition.add(new Vector2(200f, 235f));
		if (gameSave.desc.coinCount / 1000000000 >= 1) {
			mainMenuString.add(gameSave.desc.coinCount / 1000000000 + "B");
		} else if (gameSave.desc.coinCount / 1000000 >= 1) {
			mainMenuString.add(gameSave.desc.coinCount / 1000000 + "M");
		} else if (gameSave.desc.coinCount / 1000 >= 10) {
			mainMenuString.add(gameSave.desc.coinCount / 1000 + "K");
		} else {
			mainMenuString.add("" + gameSave.desc.coinCount);
		}
		stringInfo.add(1);
		stringPosition.add(new Vector2(200f, 122f));
	}

	public void doorOpen(SpriteBatch batch, float delta) {
		// Opens the doors, one frame per call. For the first 0.1 s the gates are held closed at
		// doorX, and then each gate and its filler move apart at 15 units per second. Once both
		// gates are fully outside doorX to doorX + W, it resets the timer, clears doorOpen and
		// hands input to the visible screen.
		time2 += delta;
		if (time2 < 0.1f) {
			door1.setPosition(doorX, doorY);
			back1.setPosition(doorX, 0);
			door2.setPosition(doorX + door2.getWidth(), doorY);
			back2.setPosition(doorX + door2.getWidth(), 0);
		} else if (door1.getX() + door1.getWidth() < doorX && door2.getX() > doorX + MyGdxGame.SCENE_WIDTH) {
			time2 = 0;
			doorOpen = false;
			// On the menu, the stage and menuScreen regain input. Otherwise the game screen and
			// stage2 do, and the game starts only when the tutorial is past step 2.
			if (game.menuScreen.on == true) {
				game.multipleInput.addProcessor(game.stage);
				game.multipleInput.addProcessor(game.menuScreen);
			} else {
				if(game.gameSave.desc.tutorialprogression>2){
				game.gameScreen.gameStart=true;}
				game.multipleInput.addProcessor(game.gameScreen);
				game.multipleInput.addProcessor(game.stage2);
			}
		} else {
			door1.translateX(-delta * 15f);
			back1.translateX(-delta * 15f);
			door2.translateX(delta * 15f);
			back2.translateX(delta * 15f);
		}
		// Fillers are drawn before gates so the gates appear on top.
		back1.draw(batch);
		back2.draw(batch);
		door1.draw(batch);
		door2.draw(batch);
	}

	public void fontRender(SpriteBatch batch) {
		// Draws every queued string each frame. The style code picks font, colour, scale and
		// anchor, and each anchor is an actor's world position times 100 plus the queued offset.
		// Scale is set on the shared font data right before each draw, because entries with
		// different codes share a font.
		for (int i = 0; i < mainMenuString.size; i++) {
			 // Type 7 is dialog text in the current language's font, anchored at the sign-in box.
			 if (stringInfo.get(i) == 7) {
				 Image image = settingImage.get(settingImage.size-3);
//	switch language base
				switch (gameSave.desc.language) {
				case 1:

					menuFont.setColor(Color.BLACK);
					menuFontData.setScale(0.9f);
					menuFont.draw(batch, mainMenuString.get(i), image.getX()*100 + stringPosition.get(i).x,
							image.getY()*100 + stringPosition.get(i).y);
					break;
				case 2:
					chinesefont.setColor(Color.BLACK);
					chinesedata.setScale(0.7f);
					 chinesefont.draw(batch, mainMenuString.get(i), image.getX()*100 + stringPosition.get(i).x,
					 image.getY()*100 + stringPosition.get(i).y);
					break;
				case 3:
					japanesefont.setColor(Color.BLACK);
					japanesedata.setScale(0.7f);
					japanesefont.draw(batch, mainMenuString.get(i), image.getX()*100 + stringPosition.get(i).x,
							image.getY()*100 + stringPosition.get(i).y);
					break;
				default:
					break;
				}
				
			} else if (stringInfo.get(i) < 2) {
				 // Types 0 and 1 are the account numbers, anchored at the data board.
				 if (stringInfo.get(i) == 0) {
					 menuFont.setColor(Color.BLACK);
				 menuFontData.setScale(1.0f);
				 } else if (stringInfo.get(i) == 1) {
				 menuFont.setColor(Color.BLACK);
				 menuFontData.setScale(0.9f);
				 }
				 menuFont.draw(batch, mainMenuString.get(i), settingImage.get(4).getX() * 100 + stringPosition.get(i).x,
				 settingImage.get(4).getY() * 100 + stringPosition.get(i).y);

			}
			else {
				// Types 2 and 4 also set both language fonts, because they are drawn in the
				// current language's font below. Types 3, 5 and 6 set only menuFont.
				if (stringInfo.get(i) == 2) {
					menuFont.setColor(Color.WHITE);
					menuFontData.setScale(0.65f);

					chinesefont.setColor(Color.WHITE);
					chinesedata.setScale(0.65f);
					japanesedata.setScale(0.65f);
					japanesefont.setColor(Color.WHITE);

				} else if (stringInfo.get(i) == 3) {
					menuFont.setColor(Color.BLACK);
					menuFontData.setScale(0.4f);

				} else if (stringInfo.get(i) == 4) {
					menuFont.setColor(Color.WHITE);
					menuFontData.setScale(0.5f);

					chinesefont.setColor(Color.WHITE);
					chinesedata.setScale(0.5f);
					japanesedata.setScale(0.5f);
					japanesefont.setColor(Color.WHITE);
				} else if (stringInfo.get(i) == 5) {
					menuFont.setColor(Color.WHITE);
					menuFontData.setScale(0.65f);
				}else if(stringInfo.get(i) == 6){
					menuFont.setColor(Color.WHITE);
					menuFontData.setScale(0.3f);
				}
				if(stringInfo.get(i) == 6){
					menuFont.draw(batch, mainMenuString.get(i), creditbg.getX()*100 + stringPosition.get(i).x,
							creditbg.getY()*100 + stringPosition.get(i).y);
				}else if (stringInfo.get(i) == 3 || stringInfo.get(i) == 5) {
					menuFont.draw(batch, mainMenuString.get(i), settingImage.get(14).getX() * 100 + stringPosition.get(i).x,
							settingImage.get(14).getY() * 100 + stringPosition.get(i).y);
				} else {
					switch (gameSave.desc.language) {
					case 1:
						menuFont.draw(batch, mainMenuString.get(i), settingImage.get(14).getX() * 100 + stringPosition.get(i).x,
								settingImage.get(14).getY() * 100 + stringPosition.get(i).y);
						break;
					case 2:
						 chinesefont.draw(batch, mainMenuString.get(i), settingImage.get(14).getX() * 100 + stringPosition.get(i).x,
						 settingImage.get(14).getY() * 100 + stringPosition.get(i).y);
						break;
					case 3:
						japanesefont.draw(batch, mainMenuString.get(i), settingImage.get(14).getX() * 100 + stringPosition.get(i).x,
								settingImage.get(14).getY() * 100 + stringPosition.get(i).y);
						break;
					default:
						break;
					}
				}
			}
		}
	}

	public void doorClose(SpriteBatch batch, float delta) {
		// Closes the doors, one frame per call; it is the reverse of doorOpen. While on the menu,
		// it removes the menu's input processors on each call. For the first 0.1 s the gates wait
		// fully open, and then they close at 15 units per second.
		time2 += delta;
		if (game.menuScreen.on == true) {
			game.multipleInput.removeProcessor(stage);
			game.multipleInput.removeProcessor(game.menuScreen);
		}
		
		if (time2 < 0.1f) {
			door1.setPosition(doorX - door1.getWidth(), doorY);
			door2.setPosition(doorX + MyGdxGame.SCENE_WIDTH, doorY);
			back1.setPosition(doorX - door1.getWidth(), doorY - (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f);
			back2.setPosition(doorX + MyGdxGame.SCENE_WIDTH, doorY - (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f);

		} else {
			// Closing ends when the left gate reaches doorX. The screen then switches from menu to
			// game, or ends the game, unloads that map's stage atlas and returns to the menu.
			if (door1.getX() >= doorX) {
				time2 = 0;
				doorTransition = false;
				// menuScreen.on is flipped right after setScreen, so the next transition goes the
				// other way.
				if (game.menuScreen.on == true) {
					game.setScreen(game.gameScreen);
					game.menuScreen.on = false;
				} else {
					game.levelHandler.gameOver();
					// The atlas name comes from currentMap, so it must still hold the map just
					// played.
					game.assetManager.unload("stage" + game.gameScreen.currentMap + ".pack");
					game.setScreen(game.menuScreen);
					game.menuScreen.on = true;
				}
			} else {
				// The last step snaps to doorX instead of overshooting. For example, a gap of 0.1
				// with a step of 0.25 moves the gate exactly 0.1.
				if (delta * 15f <= doorX - door1.getX()) {
					door1.translateX(delta * 15f);
					door2.translateX(-delta * 15f);
					back1.translateX(delta * 15f);
					back2.translateX(-delta * 15f);
				} else {
					back1.translateX(doorX - door1.getX());
					back2.translateX(doorX + MyGdxGame.SCENE_WIDTH / 2.0f - door2.getX());
					door1.translateX(doorX - door1.getX());
					door2.translateX(doorX + MyGdxGame.SCENE_WIDTH / 2.0f - door2.getX());
				}
			}

		}
		back1.draw(batch);
		back2.draw(batch);
		door1.draw(batch);
		door2.draw(batch);
	}

//	SHIFTING MENU
	public void menuShift() {
		// Eases the world camera toward a target x, closing a tenth of the gap per call and
		// jumping the rest once it is under 0.01. The text camera moves 100 times the world
		// distance: with a gap of 10, camera moves 1 and camera2 moves 100. Case 1 targets 1.5W,
		// the second view, and case 2 targets 0.5W, home.
		switch (buttonshift) {
		case 1: {
			if (game.camera.position.x < MyGdxGame.SCENE_WIDTH * 1.5f) {
				if ((MyGdxGame.SCENE_WIDTH * 1.5f - game.camera.position.x) < 0.01) {
					game.camera2.translate((MyGdxGame.SCENE_WIDTH * 1.5f - game.camera.position.x) * 100.0f, 0);
					game.camera.translate((MyGdxGame.SCENE_WIDTH * 1.5f - game.camera.position.x), 0);
				} else {
					game.camera2.translate((MyGdxGame.SCENE_WIDTH * 1.5f - game.camera.position.x) * 10.0f, 0);
					game.camera.translate((MyGdxGame.SCENE_WIDTH * 1.5f - game.camera.position.x) / 10.0f, 0);
				}
			} else {

				// On arrival at the second view, the home buttons and backdrop are hidden and both
				// shift fields are cleared.
				for (Button buttonS : menuButton) {
					buttonS.setVisible(false);
				}
				camerashift = false;
				buttonshift = 0;
				menuBackground.setVisible(false);
				if (hammerMenu.shifted) {
					hammerMenu.undoHiding();
				}
				// camera2 is set to exactly 100 times (1.5W, 0.5H).
				game.camera2.position.set(150.0f * MyGdxGame.SCENE_WIDTH, 50.0f * MyGdxGame.SCENE_HEIGHT, 0);
			}
			break;
		}
		case 2: {
			if (game.camera.position.x > MyGdxGame.SCENE_WIDTH * 0.5f) {
				if (game.camera.position.x - MyGdxGame.SCENE_WIDTH * 0.5f < 0.01) {
					game.camera2.translate(-(game.camera.position.x - MyGdxGame.SCENE_WIDTH * 0.5f) * 100.0f, 0);
					game.camera.translate(-(game.camera.position.x - MyGdxGame.SCENE_WIDTH * 0.5f), 0);
				} else {
					game.camera2.translate(-(game.camera.position.x - MyGdxGame.SCENE_WIDTH * 0.5f) * 10.0f, 0);
					game.camera.translate(-(game.camera.position.x - MyGdxGame.SCENE_WIDTH * 0.5f) / 10.0f, 0);
				}
				// Markers are refreshed on every step while sliding home.
				questcheck();
			} else {
				// On arrival home, every sub-menu and the map are hidden, and camera2 is set to
				// 100 times (0.5W, 0.5H).
				for (Image image : mapMenu.mapImage) {
					image.setVisible(false);
				}
				for (Button button : mapMenu.mapButton) {
					button.setVisible(false);
				}
				hammerMenu.menuDisappear();
				blackSmith.smithDisappear();
				slotmachine.slotDisappear();
				shop.shopDisappear();
				camerashift = false;
				buttonshift = 0;
				game.camera2.position.set(50.0f * MyGdxGame.SCENE_WIDTH, 50.0f * MyGdxGame.SCENE_HEIGHT, 0);
			}
			break;
		}
		default:
			break;
		}
		// Both cameras update on every call, even when no shift is active.
		game.camera.update();
		game.camera2.update();
	}

	public void drawQuest(int page) {
		// drawQuest
		for (int i = 0; i < 3; i++) {
			if(page*3+i<gameSave.desc.quest.size){
			int questCode = gameSave.desc.quest.get(page*3+i);
			queststore[i*2] = questCode;
	    
			int requirement = data.get("quest" + questCode).asIntArray()[0];
			int rewardAmount = data.get("quest" + questCode).asIntArray()[2];
			int progress = 0;
	
			switch (questCode / 100) {
			case 10:
				// Family 10 is clearing map stages: the last digit is the map, with 0 meaning map
				// 10. Progress is that map's levelmaxmarker minus 1, plus 1 once the next map's
				// marker is above 0 (or level10done for map 10). A marker of 5 for map 3 and a
				// positive marker for map 4 give 5.
				int level = questCode % 10;
				if(level==0){level=10;}
				progress = gameSave.desc.levelmaxmarker[level - 1]-1;
				if (level != 10 && gameSave.desc.levelmaxmarker[level] > 0) {
					progress += 1;
				} else if (level == 10 && gameSave.desc.level10done == true) {
					progress += 1;
				}
				switch (gameSave.desc.language) {
				case 1:
					mainMenuString.add("CLEAR ALL MAP " + level + " STAGES");
					break;
				case 2:
					mainMenuString.add("地图" + level + "全部过关");
					break;
				case 3:
					mainMenuString.add("地図" + level + "全てクリアするS");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 11:
				// Stars count at most 3 per entry.
				for (int star : gameSave.desc.starCount) {
					if (star < 3) {
						progress += star;
					} else {
						progress += 3;
					}
				}
				switch (gameSave.desc.language) {
				case 1:
					mainMenuString.add("COLLECT " + requirement + " STARS");
					break;
				case 2:
					mainMenuString.add("获得" + requirement + "颗星");
					break;
				case 3:
					mainMenuString.add(requirement + "スターをゲットS");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 12:
				// Progress is the number of hammerGotten entries.
				for (int hammer : gameSave.desc.hammerGotten) {
					progress += 1;
				}
				switch (gameSave.desc.language) {
				case 1:
					mainMenuString.add("COLLECT " + requirement + " WEAPONS");
					break;
				case 2:
					mainMenuString.add("收集" + requirement + "件武器");
					break;
				case 3:
					mainMenuString.add(requirement + "件武器を集める");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 13:
				// Counts obtained weapon codes whose hundreds part equals the last digit; for
				// quest 1304, weapon 412 counts.
				int star = questCode % 10;
				for (int hammer : gameSave.desc.hammerGotten) {
					if (hammer / 100 == star) {
						progress += 1;
					}
				}
				switch (gameSave.desc.language) {
				case 1:
					mainMenuString.add("COLLECT ALL " + star + "-STAR \nWEAPONS");
					break;
				case 2:
					mainMenuString.add("收集所有" + star + "星级武器");
					break;
				case 3:
					mainMenuString.add(star + "級武器全て集める");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 14:
				progress = gameSave.desc.coinCount;
				// shortened values for display; progress keeps the full coin count
				int progress2 = progress;
				String requirementUnit = "",
				progressUnit = "";
				// Both numbers are shortened to B, M or K by integer division: 2,500,000 coins
				// show as 2M, and a requirement of 10,000 as 10K. The overwritten requirement is
				// used only for the text after this point.
				if (progress / 1000000000 >= 1) {
					progressUnit = "B";
					progress2 = progress / 1000000000;
				} else if (progress / 1000000 >= 1) {
					progressUnit = "M";
					progress2 = progress / 1000000;
				} else if (progress / 1000 >= 1) {
					progressUnit = "K";
					progress2 = progress / 1000;
				}
				if (requirement / 1000000000 >= 1) {
					requirementUnit = "B";
					requirement = requirement / 1000000000;
				} else if (requirement / 1000000 >= 1) {
					requirementUnit = "M";
					requirement = requirement / 1000000;
				} else if (requirement / 1000 >= 1) {
					requirementUnit = "K";
					requirement = requirement / 1000;
				}
				switch (gameSave.desc.language) {
				case 1:
					mainMenuString.add("REACH " + requirement + requirementUnit + " IN \nCOIN BALANCE");
					break;
				case 2:
					mainMenuString.add("金币数到达" + requirement + requirementUnit + "枚");
					break;
				case 3:
					mainMenuString.add("お金を" + (requirement + requirementUnit) + "以上ゲット");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress2 + progressUnit + "/" + requirement + requirementUnit);
				stringInfo.add(3);
				// When either shortened number exceeds 100, the text starts 50 text units further
				// left.
				if(requirement > 100 ||progress2 > 100){
				stringPosition.add(new Vector2(850f, 445 - i * 130));}
				else{stringPosition.add(new Vector2(900f, 445 - i * 130));}
				break;
			case 15:
				progress = gameSave.desc.crafttimes;
				switch (gameSave.desc.language) {
				case 1:
					if (requirement > 1) {
						mainMenuString.add("CRAFT " + requirement + " WEAPONS");
					} else {
						mainMenuString.add("CRAFT " + requirement + " WEAPON");
					}
					break;
				case 2:
					mainMenuString.add("用铁匠打造" + (requirement) + "件武器");
					break;
				case 3:
					mainMenuString.add("鍛冶屋で" + (requirement) + "件武器を作る");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 16:
				progress = gameSave.desc.exploretimes;
				switch (gameSave.desc.language) {
				case 1:
					if (requirement > 1) {
						mainMenuString.add("SEND SCAVENGER TEAM OUT\n" + requirement + " TIMES");
					} else {
						mainMenuString.add("SEND SCAVENGER TEAM OUT\n" + requirement + " TIME");
					}
					break;
				case 2:
					mainMenuString.add("搜集队出队" + requirement + "次");
					break;
				case 3:
					mainMenuString.add("探検隊を" + requirement + "回派遣する");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 17:
				progress = gameSave.desc.fusiontimes;
				switch (gameSave.desc.language) {
				case 1:
					if (requirement > 1) {
						mainMenuString.add("FUSE WEAPONS " + requirement + " TIMES");
					} else {
						mainMenuString.add("FUSE WEAPONS " + requirement + " TIME");
					}
					break;
				case 2:
					mainMenuString.add("启动熔炉" + requirement + "次");
					break;
				case 3:
					mainMenuString.add("フュージョン" + requirement + "回使う");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 18:
				progress = gameSave.desc.slottimes;
				switch (gameSave.desc.language) {
				case 1:
					if (requirement > 1) {
						mainMenuString.add("PLAY SLOTS " + requirement + " TIMES");
					} else {
						mainMenuString.add("PLAY SLOTS " + requirement + " TIME");
					}
					break;
				case 2:
					mainMenuString.add("玩老虎机" + requirement + "次");
					break;
				case 3:
					mainMenuString.add("スロットマシン" + requirement + "回する");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 19:
				progress = gameSave.desc.rated;
				switch (gameSave.desc.language) {
				case 1:
					mainMenuString.add("RATE THIS GAME");
					break;
				case 2:
					mainMenuString.add("游戏评分");
					break;
				case 3:
					mainMenuString.add("このゲームをレートする");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 20:
				// Family 20 counts weapons one star above the last digit. It shows an unlock note
				// (type 4) for the next craft tier instead of a reward amount.
				int star2 = questCode % 10 + 1;
				for (int hammer : gameSave.desc.hammerGotten) {
					if (hammer / 100 == star2) {
						progress += 1;
					}
				}

				switch (gameSave.desc.language) {
				case 1:
					mainMenuString.add("GATHER " + requirement + " " + star2 + "-STAR \nWEAPONS");
					stringInfo.add(2);
					stringPosition.add(new Vector2(75f, 500 - i * 130));
					mainMenuString.add("UNLOCK " + (star2 + 1) + "STAR CRAFT");
					stringInfo.add(4);
					stringPosition.add(new Vector2(670f, 500 - i * 130));
					break;
				case 2:
					mainMenuString.add("收集" + requirement + "件" + star2 + "星级武器");
					stringInfo.add(2);
					stringPosition.add(new Vector2(75f, 500 - i * 130));
					mainMenuString.add((star2 + 1) + "星铁匠");
					stringInfo.add(4);
					stringPosition.add(new Vector2(770f, 500 - i * 130));
					break;
				case 3:
					mainMenuString.add(star2 + "級武器を" + requirement + "件集める");
					stringInfo.add(2);
					stringPosition.add(new Vector2(75f, 500 - i * 130));
					mainMenuString.add((star2 + 1) + "級武器を作れる");
					stringInfo.add(4);
					stringPosition.add(new Vector2(770f, 500 - i * 130));
				default:
					break;
				
				}
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 21:
				progress = gameSave.desc.shoptimes;
				switch (gameSave.desc.language) {
				case 1:
					if (requirement > 1) {
						mainMenuString.add("PURCHASED " + requirement + " TIMES \nFROM SHOP");
					} else {
						mainMenuString.add("PURCHASED " + requirement + " TIME \nFROM SHOP");
					}
					break;
				case 2:
					mainMenuString.add("在商店购物" + requirement + "次");
					break;
				case 3:
					mainMenuString.add("商店で" + requirement + "回商品を買う");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				mainMenuString.add(rewardAmount + "");
				stringInfo.add(5);
				stringPosition.add(new Vector2(840f, 500 - i * 130));
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			case 22:
				// Counts entries with 4 or more stars. The quest whose requirement is 95 shows an
				// unlock note instead of an amount.
				for (int stars : gameSave.desc.starCount) {
					if (stars >= 4) {
						progress++;
					}
				}
				switch (gameSave.desc.language) {
				case 1:
					mainMenuString.add("CLEAR " + requirement + " HEAT LEVELS");
					break;
				case 2:
					mainMenuString.add("红色难度过关" + requirement + "关");
					break;
				case 3:
					mainMenuString.add(requirement + "赤いステージをクリアする");
					break;
				default:
					break;
				}
				stringInfo.add(2);
				stringPosition.add(new Vector2(75f, 500 - i * 130));
				if (requirement != 95) {
					mainMenuString.add(rewardAmount + "");
					stringInfo.add(5);
					stringPosition.add(new Vector2(840f, 500 - i * 130));
				} else {
					switch (gameSave.desc.language) {
					case 1:
						mainMenuString.add("UNLOCK FEVERMODE");
						stringInfo.add(4);
						stringPosition.add(new Vector2(700f, 500 - i * 130));
						break;
					case 2:
						mainMenuString.add("开启热火模式");
						stringInfo.add(4);
						stringPosition.add(new Vector2(770f, 500 - i * 130));
						break;
					case 3:
						mainMenuString.add("ヒートステージ");
						stringInfo.add(4);
						stringPosition.add(new Vector2(770f, 500 - i * 130));
						break;
					default:
						break;
					}
				}
				mainMenuString.add(progress + "/" + requirement);
				stringInfo.add(3);
				stringPosition.add(new Vector2(900f, 445 - i * 130));
				break;
			default:
				break;
				
			}
			// Progress is stored even for an unknown family, as 0.
			queststore[i*2 + 1] = progress;
		}
		else{
			queststore[i*2] = -1;
			queststore[i*2 + 1] = -1;
		}
		}}

	public void questcheck(){
		// Refreshes both home markers. The blacksmith marker uses the same job timers as drawSmith
		// and shows when any set job has finished.
		Boolean exclaMark = false;
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int timeBg = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);	
		int timeRemaining1,timeRemaining2,timeRemaining3;
		if (year > gameSave.desc.year) {
			timeRemaining1 = 0;
		} else if (month > gameSave.desc.month) {
			timeRemaining1 = 0;
		} else {
			timeRemaining1 = (gameSave.desc.day - day) * 24 * 60 * 60 + gameSave.desc.timeBg - timeBg+blackSmith.waitingtime1;
		}
		if (year > gameSave.desc.year2) {
			timeRemaining2 = 0;
		} else if (month > gameSave.desc.month2) {
			timeRemaining2 = 0;
		} else {
			timeRemaining2 = (gameSave.desc.day2 - day) * 24 * 60 * 60 + gameSave.desc.timeBg2 - timeBg+blackSmith.waitingtime2;
		}
		if (year > gameSave.desc.year3) {
			timeRemaining3 = 0;
		} else if (month > gameSave.desc.month3) {
			timeRemaining3 = 0;
		} else {
			timeRemaining3 = (gameSave.desc.day3 - day) * 24 * 60 * 60 + gameSave.desc.timeBg3 - timeBg+blackSmith.waitingtime3;
		}
		if (gameSave.desc.forgeHammerCode != -1 && timeRemaining1 <= 0) {
			exclaMark = true;
		}
		if (gameSave.desc.fusionHammerCode != -1 && timeRemaining2 <= 0) {
			exclaMark = true;
		}
		if (gameSave.desc.exploreArea != -1 && timeRemaining3 <= 0) {
			exclaMark = true;
		}
		if(exclaMark){
			exlaminationBS.setVisible(true);
			exlaminationBS.setPosition(3.40f + menuButton.get(0).getX(), menuButton.get(0).getY() + 1.5f);
		}else{
			exlaminationBS.setVisible(false);
		}
		//		QuestCHECK
				for (int i = 0; i < gameSave.desc.quest.size; i++) {
					int questCode = gameSave.desc.quest.get(i);
					int requirement = data.get("quest" + questCode).asIntArray()[0];
					int progress = 0;
					
					switch (questCode / 100) {
					case 10:
						int level = questCode % 10;
						if(level==0){level=10;}
						progress = gameSave.desc.levelmaxmarker[level - 1]-1;
						if (level != 10 && gameSave.desc.levelmaxmarker[level] > 0) {
							progress += 1;
						} else if (level == 10 && gameSave.desc.level10done == true) {
							progress += 1;
						}
					
						break;
					case 11:
						for (int star : gameSave.desc.starCount) {
							if (star > 3) {
								progress += 3;
							} else {
								progress += star;
							}
						}
					
						break;
					case 12:
						for (int hammer : gameSave.desc.hammerGotten) {
							progress += 1;
						}
					
						break;
					case 13:
						int star = questCode % 10;
						for (int hammer : gameSave.desc.hammerGotten) {
							if (hammer / 100 == star) {
								progress += 1;
							}
						}
					
						break;
					case 14:
						// Coins are compared here without shortening.
						progress = gameSave.desc.coinCount;
						break;
					case 15:
						progress = gameSave.desc.crafttimes;
						break;
					case 16:
						progress = gameSave.desc.exploretimes;
						break;
					case 17:
						progress = gameSave.desc.fusiontimes;
						break;
					case 18:
						progress = gameSave.desc.slottimes;
						break;
					case 19:
						progress = gameSave.desc.rated;
						break;
					case 20:
						int star2 = questCode % 10 + 1;
						for (int hammer : gameSave.desc.hammerGotten) {
							if (hammer / 100 == star2) {
								progress += 1;
							}
						}
						break;
					case 21:
						progress = gameSave.desc.shoptimes;
						break;
					case 22:
						for (int stars : gameSave.desc.starCount) {
							if (stars >= 4) {
								progress++;
							}
						}
						break;
					default:
						break;
					}
					// Progress at or above the requirement means the quest is finished.
					if(progress>=requirement){
						exlainationQuest.setVisible(true);
						exlainationQuest.setPosition(menuButton.get(6).getX(), menuButton.get(6).getY());
						return;
					}
				}
				exlainationQuest.setVisible(false);
	}
	public void cloudSave(){
		// Uploads the encoded save when signed in; otherwise nothing happens.
		if(game.advert.isSignedIn()){
			game.advert.saveSnapshot(game.gameSave.generateBytes());
		}
	}
	public void initiateRestoreGame(){
		// Marks a restore as in progress and clears the text. When signed in, it requests the
		// snapshot, whose outcome restoreGame reports. Otherwise it clears signin and queues a
		// two-line failure message, placed higher at y 200 to fit.
		restoring = true;
		mainMenuString.clear();
		stringInfo.clear();
		stringPosition.clear();
		if(game.advert.isSignedIn()){
			signin = true;
			game.advert.loadSnapshot();
		}else{
			signin= false;
			switch (gameSave.desc.language) {
			case 1:
				mainMenuString.add(" CANNOT SIGN IN\n  RESTART APP");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 200f));
				break;
			case 2:
				mainMenuString.add("       无法登入\n    请重新启动游戏");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 200f));
				break;
			case 3:
				mainMenuString.add("      サインインできない\nゲームを再始動してください");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 200f));
			default:
				break;
			}
		}
	}
	public void restoreGame(){
		
		// Replaces the dialog text with the state reported by readData: 0 still loading, with
		// restoring left true; 1 data decoded into the save; 2 corrupted; 3 no save found. The
		// last three clear restoring, so the yes button responds again.
		mainMenuString.clear();
		stringInfo.clear();
		stringPosition.clear();
		switch(game.advert.readData()){
		case 0:
		switch (gameSave.desc.language) {
		case 1:
			mainMenuString.add("   PLEASE WAIT");
			stringInfo.add(7);
			stringPosition.add(new Vector2(70.0f, 150f));
			break;
		case 2:
			mainMenuString.add("       请等一下");
			stringInfo.add(7);
			stringPosition.add(new Vector2(70.0f, 150f));
			break;
		case 3:
			mainMenuString.add("      少々お待ちください");
			stringInfo.add(7);
			stringPosition.add(new Vector2(70.0f, 150f));
			break;
		default:
			break;
		}
		break;
		case 1: 
			// The restored bytes replace the live save through decodebyte.
			game.gameSave.decodebyte(game.advert.returnRestoredData());
			restoring=false;
			switch (gameSave.desc.language) {
			case 1:
				mainMenuString.add("  DATA RESTORED");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 150f));
				break;
			case 2:
				mainMenuString.add("       账号还原");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 150f));
				break;
			case 3:
				mainMenuString.add("        ゲームを返した");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 150f));
				break;
			default:
				break;
			}
			
			
			break;
		case 2: 
			restoring=false;
			switch (gameSave.desc.language) {
			case 1:
				mainMenuString.add(" DATA CORRUPTED");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 150f));
				break;
			case 2:
				mainMenuString.add("       存档损坏");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 150f));
				break;
			case 3:
				mainMenuString.add("       セーブファイルは\n       破損してしまった");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 200f));
				break;
			default:
				break;
			}
			
			
			break;
		case 3: 
			restoring = false;
			switch (gameSave.desc.language) {
			case 1:
				mainMenuString.add("  NO SAVED GAME ");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 150f));
				break;
			case 2:
				mainMenuString.add("        无存档");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 150f));
				break;
			case 3:
				mainMenuString.add("     セーブファイルはない");
				stringInfo.add(7);
				stringPosition.add(new Vector2(70.0f, 150f));
				break;
			default:
				break;
			}
			
			
			break;
			default:
				assert(false);
			
		
		}
	}
}

/*
 * Runs the blacksmith screen, which is built one scene width to the right of the main menu: a room
 * of tiles and props, three signs for fusion, mining and forging, and one set of overlay panels
 * that all three jobs reuse. Each job shows its panels by sliding them down one scene height. It
 * fills the parallel text arrays that fontRender draws, and it writes costs and start times into
 * the game save. pendingAppear compares a saved start time with the clock and shows either a
 * countdown notice or the result panel, whose collect button calls collectHammer. Actors are
 * fetched by their position in shared arrays, so creatSmith must run before any appear method. The
 * flags forgeHammer, explore, addminion and option decide which path the shared collect, plus, yes
 * and no buttons take; forgeDisappear resets that state and returns fusion inputs still sitting in
 * slots.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.Calendar;

/**
 * Every actor goes onto the menu's own stage and stays there. Views are switched by toggling
 * visibility rather than by adding or removing actors, so an actor that should not show must be
 * hidden explicitly.
 */
public class blackSmith {
    Stage stage;
    MainMenu mainMenu;
    /**
     * smithon: Cleared by collectAppear whenever the result panel is shown.
     */
    //forgeHammer: 按下铸造后位真，铸造效果结束后变否
    boolean smithon=false,sufficientMaterial=false,sufficientHammer=true,forgeHammer=false;
    //noticeOn: paragraph on
    boolean fusionpending=false,noticeOn=false,explore=false,exploreAnimation=false,addminion=false;
    //forgecode: 用于确认铸造出来什么锤子
    //fusionStar: 锤子熔炼
    int forgecode=0,fusionStar=0,explorearea,lampused=0;
    /**
     * Drives the slide of style-2 text. fontRender adds frame time while any text exists and caps
     * it at 0.2 seconds, so time/0.2 runs from 0 to 1 alongside the 0.2-second panel moves. Notice
     * and panel teardown reset it to 0.
     */
    float time = 0;
    /**
     * Tells the yes and no buttons what the open two-button prompt is about. -1 confirms sending
     * the team to a map. 1, 2 and 3 are the "watch an ad" prompts shown after starting an
     * exploration, a forge and a fusion. On those three, "no" opens the matching countdown.
     */
    int option = -1;
    /**
     * waitingtime1: Wait lengths are in seconds and are added to the saved start time in pendingAppear; 180 is
     * three minutes.
     */
    //waitingtime1: 1 for forge hammer   2 for fusion hammer   3 for exploring
    int waitingtime1=180,waitingtime2=180,waitingtime3=180;
    //hammerAtlas: all textures of hammer instance
    TextureAtlas mapAtlas,hammerAtlas;
    //for fetching data from save
    GameSave gameSave;
    /**
     * uiArray: Order: 0 shade, 1 chainBoard, 2 materialBoard, 3 chainBoardDisplay, 4 fusion triangle, 5
     * inventory board, 6 hammer display, 7 fusion star, 8 notice board.
     */
    /**
     * materialArray: Order: 0 base hammer, 1 to 5 materials, 6 diamond, 7 coin, 8 lamp.
     */
    Array<Image>smithAarry,uiArray,materialArray,minionArray;
    /**
     * uiButtonArray: Order: 0 to 5 star boards for stars 2 to 7, 6 make, 7 exit, 8 to 10 triangle circles, 11
     * left arrow, 12 right arrow, 13 to 15 fusion slots, 16 collect, 17 plus/lamp, 18 yes, 19 no.
     */
    Array<Button> buttonsArray,uiButtonArray,mapArray,hammerArray;
    /**
     * fontArray, fontPosition and fontSizenColor are parallel. Each label adds one string, one
     * position and two floats, so fontSizenColor grows twice as fast as the others.
     */
    //string font of blacksmith
    Array<String>fontArray;
    //string position
    Array<Vector2>fontPosition;
    // two entries per text: scale, then style flag (1 gray, 2 sliding, 3 centered notice, above 3 wide notice)
    Array<Float>fontSizenColor;
    /**
     * Recipe table shared with the hammer menu, keyed by hammer code as a string. The forge
     * handler reads entry 11 as a count of recipe entries that starts with the base hammer at
     * entry 12 and continues with the materials. The diamond and coin costs follow right after
     * those entries.
     */
    JsonValue data;
    /**
     * Code behind each button in hammerArray, so a touch on button i acts on hammercode[i].
     * Hammers keep their plain codes, lamps use 8011 to 8013, and the scroll handler sets -1 for
     * an empty page slot.
     */
    int[]hammercode = new int[12];
    /**
     * The layout depends on the mode. For forging: [0] base hammer code, [1] its count, [2..9]
     * four (material code, count) pairs with -1 marking an empty slot, [10] diamonds, [11] coins.
     * For fusion: [0..2] the three inputs, [3] the coin cost.
     */
    //save code of hammers
    int []forgehammerMaterial = new int[12];
    /**
     * inventoryFirst: These mark the first and last visible inventory slot. Hammers use index 0 to
     * hammerInventory.size-1, and lamps use 101 to 103.
     */
    // exploreget: [count, material1, amount1, material2, amount2, ...]
    // exploreget: [0] = number of materials found, then (type, count) pairs
    int inventoryFirst,inventorylast,indexforge,exploreget[] = new int[19];

    /**
     * Only stores references and creates empty arrays; no actor exists until creatSmith runs. The
     * hammer skin atlas must already be loaded in the asset manager, and the hammer menu must
     * already hold its data, because both are fetched here.
     */
    public blackSmith(MainMenu mainm) {
        this.stage = mainm.stage;
        this.mainMenu = mainm;
        this.mapAtlas = mainm.menuAtlas;
        this.hammerAtlas = mainm.game.assetManager.get("hammerskinAtlas.pack",TextureAtlas.class);
        this.gameSave = mainm.gameSave;
        smithAarry = new Array<>();
        uiArray = new Array<>();
        materialArray = new Array<>();
        buttonsArray = new Array<>();
        uiButtonArray = new Array<>();
        mapArray = new Array<>();
        hammerArray = new Array<>();
        fontArray =new Array<>();
        fontPosition = new Array<>();
        fontSizenColor = new Array<>();
        minionArray=new Array<>();
        this.data = mainm.hammerMenu.data;
    }

    /**
     * The call order fixes the array indexes every other method uses. createBackground puts 129
     * room images into smithAarry and then the money bar at index 129, which moneyRender reads.
     * createUI fills uiArray, uiButtonArray and materialArray in the orders documented on those
     * fields.
     */
    public void creatSmith(){
        createBackground();
        creatButtons();
        createUI();
    }
    /**
     * Every x starts at SCENE_WIDTH, so the room sits in the second screen width and is seen once
     * the menu shifts its camera there. The vertical origin (SCENE_HEIGHT - 1.8*4)/2 centres a
     * room 7.2 units tall. Every image starts hidden except the money bar, whose visibility is
     * never changed here.
     */
    public void createBackground(){
        // 16 columns of 0.8-unit tiles span 12.8 units and 7 rows of about 1.027 units span about
        // 7.19, filling the room. These become smithAarry 0 to 111, the range backgroundAppear
        // toggles.
        for (int i=0;i<16;i++){
            for (int j=0;j<7;j++){
                Image bg_tile = new Image(mapAtlas.findRegion("bg_tile"));
                bg_tile.setSize(4/5f,1.0266666f);
                bg_tile.setPosition(mainMenu.game.SCENE_WIDTH + i * bg_tile.getWidth(), (mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2 + j * bg_tile.getHeight());
                stage.addActor(bg_tile);
                smithAarry.add(bg_tile);
                bg_tile.setVisible(false);
            }
        }
        Image rightwall = new Image(mapAtlas.findRegion("rightwall"));
        rightwall.setSize(3.86f,5.866667f);
        rightwall.setPosition(mainMenu.game.SCENE_WIDTH *2-rightwall.getWidth(), (mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2 + 4/3f);
        stage.addActor(rightwall);
        smithAarry.add(rightwall);
        rightwall.setVisible(false);


        // Two passes give smithAarry indexes 113 to 118. Pass 0 adds a shelf at the left, a
        // mirrored fire and the uncropped pipe. Pass 1 adds a shelf 6.5 units further right, the
        // plain fire and a cropped, mirrored pipe.
        for (int i=0;i<2;i++){
            Image shelf = new Image(mapAtlas.findRegion("shelf"));
            shelf.setSize(3.49f*(2/3f),3.03f*(2/3f));
            shelf.setVisible(false);
            shelf.setPosition(mainMenu.game.SCENE_WIDTH+6.5f*i, (mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2 + 4/3f);
            stage.addActor(shelf);
            smithAarry.add(shelf);

            TextureRegion pipe = mapAtlas.findRegion("pipe");
            TextureRegion pipereflect = new TextureRegion();
            // Crops the pipe to a 631 by 499 pixel window starting 150 pixels down, then mirrors
            // it. At 100 pixels per unit, times the 2/3 scale used here, that crop matches the
            // 6.31 by 4.99 size given to the pass 1 pipe.
            pipereflect.setRegion(pipe,0,150,631,499);
            pipereflect.flip(true,false);

            TextureRegion fire1 = mapAtlas.findRegion("fire");
            TextureRegion reflectfire = new TextureRegion();
            reflectfire.setRegion(fire1,0,0,137,637);
            reflectfire.flip(true,false);


            if (i==0){
                Image firereflect = new Image(reflectfire);
                firereflect.setSize(0.91333336f,4.246667f);
                firereflect.setVisible(false);
                firereflect.setPosition(mainMenu.game.SCENE_WIDTH+3.6666667f,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2);
                stage.addActor(firereflect);
                smithAarry.add(firereflect);

                Image pipeflect = new Image(pipe);
                pipeflect.setSize(6.31f*(2/3f),6.79f*(2/3f));
                pipeflect.setVisible(false);
                // Room bottom + 7.2 - height pins the pipe's top edge to the room's ceiling.
                pipeflect.setPosition(mainMenu.game.SCENE_WIDTH+6.5f*i,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+1.8f*4 - pipeflect.getHeight());
                stage.addActor(pipeflect);
                smithAarry.add(pipeflect);
            }else {
                Image fire = new Image(fire1);
                fire.setSize(0.91333336f,5.2466664f);
                fire.setVisible(false);
                fire.setPosition(mainMenu.game.SCENE_WIDTH+8.25f,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2);
                stage.addActor(fire);
                smithAarry.add(fire);

                Image pipeflect = new Image(pipereflect);
                pipeflect.setSize(6.31f*(2/3f),4.99f*(2/3f));
                pipeflect.setVisible(false);
                // With i = 1 the x is SCENE_WIDTH + (SCENE_WIDTH - width), which puts this pipe's
                // right edge on the right border of the second screen.
                pipeflect.setPosition(mainMenu.game.SCENE_WIDTH*1+(mainMenu.game.SCENE_WIDTH-pipeflect.getWidth())*i,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+1.8f*4 - pipeflect.getHeight());
                stage.addActor(pipeflect);
                smithAarry.add(pipeflect);
            }
        }

        Image counter = new Image(mapAtlas.findRegion("counter"));
        counter.setVisible(false);
        counter.setSize(3.97f*(2/3f),1.6f*(2/3f));
        counter.setPosition(mainMenu.game.SCENE_WIDTH+0.5f,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+4/3f);
        stage.addActor(counter);
        smithAarry.add(counter);

        Image anvil = new Image(mapAtlas.findRegion("anvil"));
        anvil.setVisible(false);
        anvil.setSize(3.31f*(2/3f),1.01f*(2/3f));
        anvil.setPosition(mainMenu.game.SCENE_WIDTH+9,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+4/3f);
        stage.addActor(anvil);
        smithAarry.add(anvil);

        // The second anvil is a horizontally flipped copy of the same region. It is placed at +2
        // while the first sits at +9, and both rest on the floor line at room bottom + 4/3.
        TextureRegion anvilreflect = new TextureRegion();
        anvilreflect.setRegion(mapAtlas.findRegion("anvil"));
        anvilreflect.flip(true,false);

        anvil = new Image(anvilreflect);
        anvil.setVisible(false);
        anvil.setSize(3.31f*(2/3f),1.01f*(2/3f));
        anvil.setPosition(mainMenu.game.SCENE_WIDTH+2,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+4/3f);
        stage.addActor(anvil);
        smithAarry.add(anvil);

        // Seven floor tiles about 1.853 units wide cover about 12.97 units. They become smithAarry
        // 122 to 128, which backgroundAppear and backgroundDisappera toggle together with the wall
        // tiles.
        for (int i=0;i<7;i++){
            Image ground = new Image(mapAtlas.findRegion("bottom_tile"));
            ground.setSize(1.8533334f,1.4533334f);
            ground.setPosition(mainMenu.game.SCENE_WIDTH+ground.getWidth()*i,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2);
            stage.addActor(ground);
            smithAarry.add(ground);
            ground.setVisible(false);
        }

        // Index 129 is the anchor moneyRender uses; it is the only room image left visible from
        // the start.
        Image moneybar = new Image(mapAtlas.findRegion("moneybar"));
        moneybar.setSize(2*1.6f,1.7133332f);
        moneybar.setPosition(mainMenu.game.SCENE_WIDTH+0.3f,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+5.2f);
        stage.addActor(moneybar);
        smithAarry.add(moneybar);
    }


    /**
     * Adds the four signs to buttonsArray in the order back, fusion, mine, forge, and smithAppear
     * shows them together. Every listener returns false from touchDown, so the listener does not
     * keep the touch and gets no touchUp.
     */
    public void creatButtons(){
        Button.ButtonStyle buttonstyle = new Button.ButtonStyle();
        buttonstyle.up = new TextureRegionDrawable(mapAtlas.findRegion("backbuttonwhite")).tint(Color.FIREBRICK);
        Button backMenu = new Button(buttonstyle);//back to menu
        backMenu.setSize(1.5933334f,0.9866667f);
        backMenu.setPosition(11f+mainMenu.game.SCENE_WIDTH, (mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+0.4f);
        backMenu.setVisible(false);
        stage.addActor(backMenu);
        buttonsArray.add(backMenu);
        // Leaving does not hide the smithy actors; it only shows the menu again and asks the menu
        // to move its camera back.
        backMenu.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                // At tutorial step 4, leaving the smithy moves the tutorial to step 5 and saves
                // right away. It then clears the tutorial's sub-step flags and timer so the next
                // prompt starts fresh.
                if (gameSave.desc.tutorialprogression==4){
                    gameSave.desc.tutorialprogression++;
                    gameSave.save(gameSave.desc);
                    mainMenu.game.tutorial.fontrender=true;
                    mainMenu.game.tutorial.next=true;
                    mainMenu.game.tutorial.next3=false;
                    mainMenu.game.tutorial.next4=false;
                    mainMenu.game.tutorial.next5=false;
                    mainMenu.game.tutorial.next6=false;
                    mainMenu.game.tutorial.next2=false;
                    mainMenu.game.tutorial.time=0;
                    mainMenu.game.tutorial.inpostiton=false;
                }
                mainMenu.menuBackground.setVisible(true);
                mainMenu.people = true;
                for(Button button1 : mainMenu.menuButton)
                    button1.setVisible(true);
                mainMenu.camerashift=true;
                mainMenu.buttonshift=2;
                mainMenu.game.myAudio.playSound(13);
                return false;
            }
        });

        Button.ButtonStyle fusionstyle = new Button.ButtonStyle();
        fusionstyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_fusionsign"));
        Button fusion = new Button(fusionstyle);
        fusion.setSize(1.4466667f,2.4866667f);
        fusion.setPosition(2f+mainMenu.game.SCENE_WIDTH, (mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+2.5f);
        fusion.setVisible(false);
        stage.addActor(fusion);
        buttonsArray.add(fusion);
        fusion.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                // Unlike the back sign, this leaves tutorialprogression alone and only resets the
                // tutorial's display flags before opening fusion.
                if (gameSave.desc.tutorialprogression==4){
                    mainMenu.game.tutorial.fontrender=true;
                    mainMenu.game.tutorial.next=true;
                    mainMenu.game.tutorial.next3=false;
                    mainMenu.game.tutorial.next4=false;
                    mainMenu.game.tutorial.next5=false;
                    mainMenu.game.tutorial.next6=false;
                    mainMenu.game.tutorial.next2=false;
                    mainMenu.game.tutorial.time=0;
                }
                fusionAppear();
                mainMenu.game.myAudio.playSound(13);
                return false;
            }
        });

        Button.ButtonStyle minestyle = new Button.ButtonStyle();
        minestyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_minesign"));
        Button mine = new Button(minestyle);
        mine.setSize(1.4466667f,2.4866667f);
        mine.setPosition(5.7f+mainMenu.game.SCENE_WIDTH, (mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+2.5f);
        mine.setVisible(false);
        stage.addActor(mine);
        buttonsArray.add(mine);
        mine.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                // next3 marks that the mining step of the tutorial is active, and the check stops
                // a second touch from restarting its timer. The exit and yes handlers later move
                // it on to next4.
                if (mainMenu.game.gameSave.desc.tutorialprogression==4&&!mainMenu.game.tutorial.next3){
                    mainMenu.game.tutorial.next3=true;
                    mainMenu.game.tutorial.next2=false;
                    mainMenu.game.tutorial.next4=false;
                    mainMenu.game.tutorial.next5=false;
                    mainMenu.game.tutorial.next6=false;
                    mainMenu.game.tutorial.next=false;
                    mainMenu.game.tutorial.fontrender=true;
                    mainMenu.game.tutorial.time=0;
                }
                gatherAppear();
                mainMenu.game.myAudio.playSound(13);
                return false;
            }
        });


        Button.ButtonStyle forgestyle = new Button.ButtonStyle();
        forgestyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_smithsign"));
        Button forge = new Button(forgestyle);
        forge.setSize(1.4466667f,2.4866667f);
        forge.setPosition(9.5f+mainMenu.game.SCENE_WIDTH, (mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+2.5f);
        forge.setVisible(false);
        stage.addActor(forge);
        buttonsArray.add(forge);
        forge.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                // Same guard for the forging step, tracked by next5. The exit handler turns next5
                // into next6.
                if (mainMenu.game.gameSave.desc.tutorialprogression==4&&!mainMenu.game.tutorial.next5){
                    mainMenu.game.tutorial.next5=true;
                    mainMenu.game.tutorial.next2=false;
                    mainMenu.game.tutorial.next3=false;
                    mainMenu.game.tutorial.next4=false;
                    mainMenu.game.tutorial.next=false;
                    mainMenu.game.tutorial.next6=false;
                    mainMenu.game.tutorial.fontrender=true;
                    mainMenu.game.tutorial.time=0;
                }
                forgeAppear();
                mainMenu.game.myAudio.playSound(13);
                return false;
            }
        });

    }



	
	/**
	 * Builds the overlay actors in a fixed order, and all later code fetches them by index. Moving
	 * or adding an add call shifts every later index in uiArray, uiButtonArray or materialArray.
	 * Every listener here reads and writes the shared fields, so their behaviour depends on which
	 * appear method last ran.
	 */
	public void createUI(){	
		
		//shade
		Image shade = new Image(mapAtlas.findRegion("stageselectbg"));
		// The shade covers one whole scene at the smithy's x offset and dims the room behind any
		// open panel.
		shade.setPosition(MyGdxGame.SCENE_WIDTH,(MyGdxGame.SCENE_HEIGHT -7.2f)/2);		
		shade.setVisible(false);
		shade.setSize(MyGdxGame.SCENE_WIDTH,MyGdxGame.SCENE_HEIGHT);
		stage.addActor(shade);
		uiArray.add(shade);
		
		//forge screen board
		Image chainBoard = new Image(mapAtlas.findRegion("b_boardnchain"));
		chainBoard.setVisible(false);		
		stage.addActor(chainBoard);		
		uiArray.add(chainBoard);
		
		//forge material board
		Image materialBoard = new Image(mapAtlas.findRegion("b_materialsboard"));
		materialBoard.setVisible(false);		
		stage.addActor(materialBoard);		
		uiArray.add(materialBoard);		

		//ui fusion
		
		//border
		Image chainBoardDisplay = new Image(mapAtlas.findRegion("b_boardnchain2"));
		chainBoardDisplay.setVisible(false);		
		stage.addActor(chainBoardDisplay);		
		uiArray.add(chainBoardDisplay);
		
		//star	
		for (int i=2;i<8;i++){	
			// Six star buttons for stars 2 to 7 become uiButtonArray 0 to 5. The region name is
			// built from the star value, and finalI hands that star to forgeHammerAppear.
			Button.ButtonStyle forgeStarStyle = new Button.ButtonStyle();			
			forgeStarStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_" + i + "starboard"));		
			Button forgeStar = new Button(forgeStarStyle);				
			forgeStar.setSize(0.8933334f, 0.8933334f);
			forgeStar.setVisible(false);
			stage.addActor(forgeStar);
			uiButtonArray.add(forgeStar);
			
			//Button
			final int finalI = i;
			// forgeHammerAppear sets forgeHammer, so the next inventory touch loads a recipe
			// instead of filling a fusion slot.
			forgeStar.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					forgeHammerAppear(finalI);
				    mainMenu.game.myAudio.playSound(13);
				    return false;
					}			 
				}); 
		}
		
		//highlight triangle fusion
		Image fusionDisplay = new Image(mapAtlas.findRegion("b_triangleboard"));
		fusionDisplay.setVisible(false);	
		fusionDisplay.setSize(4.9933333f,4.3266664f);
		stage.addActor(fusionDisplay);		
		uiArray.add(fusionDisplay);
		
		//Make button
		Button.ButtonStyle makeStyle = new Button.ButtonStyle();			
		makeStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_forgebutton"));
		Button make = new Button(makeStyle);								
		make.setSize(2.54f,1.5733333f);
		make.setVisible(false);
		stage.addActor(make);
		uiButtonArray.add(make);
		//Button		 
		make.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {					
					// makeHammer picks the forge or the fusion path from forgeHammer, so this one
					// button serves both panels.
					makeHammer();
				    mainMenu.game.myAudio.playSound(13);
				    return false;
					}			 
				}); 
		
		//Button
		Button.ButtonStyle exitStyle = new Button.ButtonStyle();			
		exitStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_xbutton"));
		Button exit = new Button(exitStyle);
		exit.setVisible(false);
		stage.addActor(exit);
		uiButtonArray.add(exit);
		//Button		 
		exit.addListener(new InputListener() {	
				// The exit button is shared by forge, fusion and explore panels; whatever it
				// closes, forgeDisappear returns any fusion inputs still placed in slots.
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					//tutorial
					if (gameSave.desc.tutorialprogression ==4){
						
							// The three ifs run in turn, so one close can apply more than one
							// step. The first close of step 4 sets next2. If mining was shown
							// (next3) it moves to next4, and if forging was shown (next5) it moves
							// to next6 with its timer reset to 0.
							if(!mainMenu.game.tutorial.next2){
								 mainMenu.game.tutorial.next2 = true;
								 mainMenu.game.tutorial.next = false;
								 mainMenu.game.tutorial.time = 1.5f;
								 mainMenu.game.tutorial.fontrender = true;
							 }
							 
							 if (mainMenu.game.tutorial.next3){
								 mainMenu.game.tutorial.next2 = false;
								 mainMenu.game.tutorial.next3 = false;
								 mainMenu.game.tutorial.next4 = true;
								 mainMenu.game.tutorial.time = 1.5f;
								 mainMenu.game.tutorial.fontrender = true;
							 }	
							 
							 if (mainMenu.game.tutorial.next5){
								 mainMenu.game.tutorial.next2 = false;
								 mainMenu.game.tutorial.next5 = false;
								 mainMenu.game.tutorial.next4 = false;
								 mainMenu.game.tutorial.next6 = true;
								 mainMenu.game.tutorial.time = 0;
								 mainMenu.game.tutorial.fontrender = true;
							 }
						}
					forgeDisappear();
				    mainMenu.game.myAudio.playSound(13);
				    return false;
					}			 
				}); 
		
		// fusion ui for 3 hmmaers
		for (int i=0;i<3;i++){
			//hammer button
			Button.ButtonStyle fbStyle = new Button.ButtonStyle();			
			// The three triangle circles become uiButtonArray 8 to 10. A touch on them only plays
			// a sound; the fusion slot buttons 13 to 15 are centred on them to show placed items.
			fbStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_trangleboardbutton"));
			Button fbutton = new Button(fbStyle);
			
			fbutton.setSize(2.4133332f, 2.4133332f);
			fbutton.setVisible(false);
			stage.addActor(fbutton);
			uiButtonArray.add(fbutton);
			fbutton.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {	
				    mainMenu.game.myAudio.playSound(13);
				    return false;
					}			 
				}); 
		}
		
		//inventory board display
			Image longDisplay = new Image(mapAtlas.findRegion("b_longboard3"));
			longDisplay.setVisible(false);		
			longDisplay.setSize(3.24f,6.2333336f);
			stage.addActor(longDisplay);		
			uiArray.add(longDisplay);
		
		//invertory hammer button
		for (int i=0;i<12;i++){			
			// Twelve shared buttons. In forge mode they list a star tier's recipes (up to 11 in
			// the cases below). In fusion mode they list up to 8 inventory items. The listener
			// chooses its branch from forgeHammer.
			Button hammerbutton = new Button();
			hammerbutton.setVisible(false);
			stage.addActor(hammerbutton);
			hammerArray.add(hammerbutton);
			
			//Button
			final int finalI = i;
			hammerbutton.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					//sound effect				  
					mainMenu.game.myAudio.playSound(13);
					
				  // Forge branch: rebuilds the requirement panel for recipe hammercode[finalI].
				  // All text lists are cleared first, so the base hammer count becomes text 0 with
				  // its style at fontSizenColor index 1. The lamp button later updates it by those
				  // indexes.
				  if (forgeHammer) {
					  	//clear array
						fontArray.clear();
						fontPosition.clear();
						fontSizenColor.clear();
						//reset sufficient material
						sufficientMaterial = true;
						// This flag and sufficientMaterial start true, and any requirement below
						// that falls short lowers one of them; makeHammer forges only when both
						// stay true.
						sufficientHammer=true;
						
						// Lamps chosen for the previous recipe are dropped, because the plus
						// button counts lampused against the recipe loaded here.
						lampused =0;
						
						//clear earlier forged item matrial array
						indexforge =0;
						// Hides all nine material images (0 to 8) and marks every requirement slot
						// empty with -1. makeHammer then skips material pairs this recipe does not
						// fill.
						for (int i =0;i<9;i++){
							materialArray.get(i).setVisible(false);
						}
						for (int i=0;i<12;i++){
							forgehammerMaterial[i] = -1;
						}
						uiButtonArray.get(17).setVisible(false);
						//ui
						Image board = uiArray.get(3);
						Image materialboard = uiArray.get(2);
						Image display = uiArray.get(6);
												
							// indexforge keeps the button index so the plus button can reload the
							// same recipe from hammercode. The code is also stored as forgecode at
							// the end of this branch, and makeHammer saves it as the forge result.
							int code = hammercode[finalI];
							indexforge = finalI;
							
							// Hammer region names are the code followed by "4". The display image
							// is drawn at 1/200 unit per pixel and centred on board 3.
							TextureAtlas.AtlasRegion hammerRegion =  hammerAtlas.findRegion(code +"" +"4");
							TextureRegionDrawable style = new TextureRegionDrawable(hammerRegion);
							
							display.setSize(style.getRegion().getRegionWidth() / 200f, style.getRegion().getRegionHeight()/200f);
							display.setDrawable(style);  	
							display.setVisible(true);							
							
							// Rotation turns about the actor's origin, which is its bottom-left
							// corner here, so after -90 degrees the image spans from y - width up
							// to y. Using half the height for x and half the width for y keeps
							// code 704 centred on the board.
							if(code==704){
								display.setRotation(-90);
								display.setPosition(board.getX()+ board.getWidth()/2 -display.getHeight()/2,board.getY()+ board.getHeight()/2 +display.getWidth()/2 );
							}							
							else{
							
								//set position and size for diplay board
								//(what hammer is being forged?)
								display.setPosition(board.getX()+ board.getWidth()/2 -display.getWidth()/2,board.getY()+ board.getHeight()/2 -display.getHeight()/2);	
								display.setRotation(0);
							}
							
							//json and get material data
							//using json file to store text/data/info required on each hammer's material set, etc
								
								float[] hammerdata = data.get(code +"").asFloatArray();//hammer material required is transformed to float data type from json
								//material type count, bounds the material loop below
								int mTypeCount = (int) hammerdata[11];
								//retrieve ingredient hammer type from the required hammer to make forged hammer
								int baseHammerType = (int) hammerdata[12]/10;
								//required count for ingredient hammer
								int baseHammerCount = (int) hammerdata[12]%10;
								//count how many ingredients of this hammer from the player's inventory
								int inventoryHammer = returnInventoryCount(baseHammerType);// count for base hammer require in forge
								
								//store hammer material code to array
									forgehammerMaterial[0] = baseHammerType;
									// Slots 0 and 1 keep the base hammer and its count for
									// makeHammer. The plus button lowers slot 1 by one for each
									// lamp.
									forgehammerMaterial[1] = baseHammerCount;
								//show ingredient hammer material
									Image baseHammer = materialArray.get(0);
									TextureAtlas.AtlasRegion baseHammerRegion =  hammerAtlas.findRegion(baseHammerType +"" +"4");
									TextureRegionDrawable hammerstyle = new TextureRegionDrawable(baseHammerRegion);
									
									baseHammer.setSize(hammerstyle.getRegion().getRegionWidth()  / 550f, hammerstyle.getRegion().getRegionHeight()/550f);	
									if(baseHammerType==502 ||baseHammerType==509 || baseHammerType==506 ||baseHammerType==411){
										baseHammer.setSize(hammerstyle.getRegion().getRegionWidth()  / 700f, hammerstyle.getRegion().getRegionHeight()/700f);		
									}
									
									baseHammer.setDrawable(hammerstyle);  									
									baseHammer.setVisible(true);
									//set position for baseHammer material
									baseHammer.setPosition(materialboard.getX() - baseHammer.getWidth()/2 +0.7f, materialboard.getY()+ materialboard.getHeight()-1.15f);
									//set rotation for baseHammer material
									if (baseHammer.getHeight()/baseHammer.getWidth() >1.45f){										
										// A base hammer more than 1.45 times taller than it is
										// wide is turned -90 degrees about its centre to fit the
										// row. The position is set again with different offsets
										// because turning about the centre moves its visible box.
										baseHammer.setOrigin(baseHammer.getWidth()/2, baseHammer.getHeight()/2);
				// chnage position need adjust if set origin
										baseHammer.setPosition(materialboard.getX() - baseHammer.getWidth()/2 +1.0f, materialboard.getY()+ materialboard.getHeight()-1.3f);
										baseHammer.setRotation(-90f);									
									}
									else{
										baseHammer.setRotation(0f);
									}
									//set font and color
									fontArray.add(inventoryHammer +"" + "/" + baseHammerCount);									
									// Text positions are in hundredths of a world unit (world *
									// 100), the space the font draws in. This label starts 0.3
									// units right of the icon and about halfway up it.
									float baseFontX= (baseHammer.getX()+ baseHammer.getWidth())*100f + 30f;
									float baseFontY=(baseHammer.getY()+ baseHammer.getHeight()/2)*100f +10f;
									Vector2 position = new Vector2 (baseFontX,baseFontY);
									fontPosition.add(position);
									// Each text adds two style floats: scale 0.5, then 0 for white
									// when enough base hammers are owned or 1 for gray when not. A
									// shortfall also clears sufficientHammer.
									fontSizenColor.add(0.5F);										
									if(inventoryHammer>= baseHammerCount){										
										fontSizenColor.add(0f);										
									}
									else{										
										fontSizenColor.add(1f);
										sufficientHammer=false;										
									}
									
									//if lamp is required and available
									int baseHammerTier = baseHammerType/100;
									// (tier - 1)/2 pairs the tiers: tiers 1 and 2 use
									// lampcount[0], 3 and 4 use [1], and 5 and 6 use [2], matching
									// the switch that picks region 8011, 8012 or 8013. The plus
									// button (17) and lamp image (8) appear only when that lamp
									// count is above zero.
									if (gameSave.desc.lampcount[(baseHammerTier-1)/2]>0){
											
										uiButtonArray.get(17).setVisible(true);
										uiButtonArray.get(17).setPosition(baseHammer.getX()+1.8f, baseHammer.getY());
										TextureRegionDrawable lampstyle = new TextureRegionDrawable();
										switch(baseHammerTier){
											case 1: case 2:
												lampstyle.setRegion(hammerAtlas.findRegion("8011"));
												break;
											case 3: case 4:
												lampstyle.setRegion(hammerAtlas.findRegion("8012"));
												break;
											case 5: case 6:
												lampstyle.setRegion(hammerAtlas.findRegion("8013"));
												break;
										}
										materialArray.get(8).setDrawable(lampstyle);
										materialArray.get(8).setSize(lampstyle.getRegion().getRegionWidth()  / 550f, lampstyle.getRegion().getRegionHeight()/550f);	
										materialArray.get(8).setVisible(true);
										materialArray.get(8).setPosition(baseHammer.getX()+2.5f, baseHammer.getY()+0.1f);
										
									}
															
							
							// series of materials required for forged hammer
							for (int i = 13;i<mTypeCount+12;i++){
								
								// Material image i-12 starts at 1, just after the base hammer. For
								// example, mTypeCount 3 runs i = 13 and 14 and fills images 1 and
								// 2.
								Image material = materialArray.get(i-12);
								
								//material code and count
								int materialtype = (int) hammerdata[i]/100;
								// Same packing with 100 in place of 10: 512 means material type 5,
								// amount 12, so amounts stay within 0 to 99. The save's
								// materialCount list is indexed by type - 1.
								int materialcount = (int) hammerdata[i]%100;
								int inventoryMaterialCount=gameSave.desc.materialCount.get(materialtype-1);
								
								//select material code display according to material code
								TextureAtlas.AtlasRegion materailRegion = mapAtlas.findRegion("b_material0" + materialtype);	
								TextureRegionDrawable materailStyle = new TextureRegionDrawable(materailRegion);
								material.setSize(materailStyle.getRegion().getRegionWidth()  / 150f, materailStyle.getRegion().getRegionHeight()/150f);  

								material.setDrawable(materailStyle);  
								
								material.setVisible(true);
								//set initial position for first material
								if ((i-13) % 2 ==0){
									// Even entries start a row at the board's left edge. The drop
									// uses integer (i-10)/2: i = 13 gives one row (0.7 units below
									// the base hammer) and i = 15 gives two. Odd entries go on the
									// same row, placed from the previous image's x plus 2.3 minus
									// their own width.
									material.setPosition(materialboard.getX() - material.getWidth()/2 +0.7f, materialboard.getY()+ materialboard.getHeight()-1.15f -(i-10)/2*0.7f);
								}
								else{
									material.setPosition(2.3f +(materialArray.get(i-13).getX()-material.getWidth()), materialArray.get(i-13).getY());
								}
								
								//set material font and color
								fontArray.add(inventoryMaterialCount +"" + "/" + materialcount);
								
								float materialFontX= (material.getX()+ material.getWidth())*100f + 10f;
								float materialFontY=(material.getY())*100f +30;
								Vector2 materialPosition = new Vector2 (materialFontX,materialFontY);
								
								fontPosition.add(materialPosition);
								fontSizenColor.add(0.5F);
								
								if(inventoryMaterialCount>= materialcount){									
									fontSizenColor.add(0f);	
								}
								else{									
									fontSizenColor.add(1f);
									sufficientMaterial=false;
								}
								
								//store material type and count required in forge
								forgehammerMaterial[(i-13)*2+2] = materialtype;
								// Pairs go to slots 2 and 3, 4 and 5, and so on, up to four pairs
								// in slots 2 to 9. Slots the recipe does not reach keep -1 and
								// makeHammer skips them.
								forgehammerMaterial[(i-13)*2+2+1] = materialcount;
								
							}						
							
						//actual array of dimond and coin requireds							
						int dimondcount= (int) hammerdata[mTypeCount+12];
						// The diamond and coin costs sit right after the last material entry, at
						// mTypeCount + 12 and mTypeCount + 13, and are stored in slots 10 and 11.
						int coincountt= (int) hammerdata[mTypeCount+13];		
						
						Image dimond = materialArray.get(6);
						Image coin = materialArray.get(7);
						
						TextureAtlas.AtlasRegion diamondRegion = mapAtlas.findRegion("diamond");
						TextureRegionDrawable diamondStyle = new TextureRegionDrawable(diamondRegion);						
						TextureAtlas.AtlasRegion coinRegion = mapAtlas.findRegion("coin");
						TextureRegionDrawable coinStyle = new TextureRegionDrawable(coinRegion);							
								
						dimond.setDrawable(diamondStyle);
						coin.setDrawable(coinStyle);
						
						dimond.setVisible(true);					
						coin.setVisible(true);					
								
						// Diamond and coin use fixed sizes rather than pixel scaling, and they sit
						// side by side along the bottom of the material board.
						dimond.setSize(0.37777779f, 0.33555555f);
						coin.setSize(0.31333333f, 0.29999998f);
								
						dimond.setPosition(materialboard.getX() + 0.5f, materialboard.getY() +0.25f);
						coin.setPosition(materialboard.getX() +1.7f, materialboard.getY() + 0.30f);
						
						//store diamond and coin count required in forge
						forgehammerMaterial[10] = dimondcount;
						forgehammerMaterial[11] = coincountt;	
						
						//set diamond font and color
						fontArray.add(dimondcount+"");
						
						float dimondFontX= (dimond.getX()+ dimond.getWidth())*100f + 10f;
						float dimondFontY=(dimond.getY())*100f +30;
						Vector2 dimondPosition = new Vector2 (dimondFontX,dimondFontY);						
						fontPosition.add(dimondPosition);
						
						fontSizenColor.add(0.5F);						
						// Shortfalls in diamonds or coins lower the same sufficientMaterial flag
						// as materials, so any single shortage blocks makeHammer.
						if(gameSave.desc.diamondCount >= dimondcount){									
							fontSizenColor.add(0f);	
						}
						else{									
							fontSizenColor.add(1f);
							sufficientMaterial=false;
						}
						
						//set coin font and color
						fontArray.add(coincountt+"");						
						float coinFontX= (coin.getX()+ coin.getWidth())*100f + 10f;
						float coinFontY= (coin.getY())*100f +27;
						Vector2 coinPosition = new Vector2 (coinFontX,coinFontY);						
						fontPosition.add(coinPosition);				
						fontSizenColor.add(0.5F);						
						if(gameSave.desc.coinCount >= coincountt){									
							fontSizenColor.add(0f);	
						}
						else{									
							fontSizenColor.add(1f);
							sufficientMaterial=false;
						}
						
						//record forged hammer code
						forgecode =code;
				  	}
				  else{
					  
					// Fusion branch: moves one copy of the touched item into the first empty
					// fusion slot and takes it out of the save at once. fusionpending tells
					// forgeDisappear to give placed items back if the panel closes without fusing.
					int count=0;
					  boolean lamp =false;
					  int code = hammercode[finalI];					  
					  //checks for hammer count
					  if(code<8000){
						  // Codes below 8000 are hammers counted from the inventory; lamps use
						  // 8011 and up, and their count is lampcount[code - 8011].
						  count = returnInventoryCount(code);
					  }
					  //for lamp
					  else{
						  count = gameSave.desc.lampcount[code-8011];
						  lamp =true;
					  }
					  if (count>0){
						  //put equipment into row of merging
						  for (int i=0;i<3;i++){							
							    // The loop returns as soon as it fills an empty slot, so one touch
							    // places at most one item. With all three slots full, nothing is
							    // taken.
							    Button buttonFusion = uiButtonArray.get(i+13); 
							    Button circle = uiButtonArray.get(i+8);
							    
							    // -1 marks an empty slot; fusionAppear sets all twelve entries to
							    // -1 before the panel opens.
							    if (forgehammerMaterial[i] == -1){
							    	//for toggle eauipt
							    	if (!lamp){
							    		// The slot button is sized at 1/300 unit per pixel and
							    		// centred on its circle by subtracting half its width and
							    		// height from the circle's centre.
							    		TextureAtlas.AtlasRegion hammerRegion =  hammerAtlas.findRegion(code +"" +"4");
							    		TextureRegionDrawable style = new TextureRegionDrawable(hammerRegion);							    	
										Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
										buttonStyle.up = style;		
										buttonFusion.setSize(style.getRegion().getRegionWidth()  / 300f, style.getRegion().getRegionHeight()/300f);
										buttonFusion.setStyle(buttonStyle);
										buttonFusion.setVisible(true);
										
										//set position for hammer in merging row
										float offx = buttonFusion.getWidth()/2;										
										float offy = buttonFusion.getHeight()/2;										
										float posix = circle.getX()+ circle.getWidth()/2;										
										float posiy = circle.getY() + circle.getHeight()/2;										
										buttonFusion.setPosition(posix -offx, posiy - offy);
										// The slot keeps the hammer code, which the slot button
										// uses to give the hammer back and makeHammer uses to
										// average the tiers.
										forgehammerMaterial[i] = code;	
										
										//set font and color for equipt count
										fontArray.set(finalI, "X" +(count-1));
										//hammerinventory
										int index = mainMenu.hammerMenu.indexOfInventory(code);
										// Inventory entries pack code*100 + count, so subtracting
										// 1 lowers the count by one and leaves the code alone. An
										// entry can reach count 0 here; makeHammer removes such
										// entries after fusing.
										gameSave.desc.hammerInventory.set(index, gameSave.desc.hammerInventory.get(index)-1);
										 fusionpending =true;
							    	}
							    	else{
							    		// Lamp regions are named by the bare code, without the "4"
							    		// suffix used for hammers.
							    		TextureAtlas.AtlasRegion hammerRegion =  hammerAtlas.findRegion(code +"");
							    		TextureRegionDrawable style = new TextureRegionDrawable(hammerRegion);							    	
										Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
										buttonStyle.up = style;		
										buttonFusion.setSize(style.getRegion().getRegionWidth()  / 300f, style.getRegion().getRegionHeight()/300f);
										buttonFusion.setStyle(buttonStyle);
										buttonFusion.setVisible(true);
										
										//set position for hammer in merging row
										float offx = buttonFusion.getWidth()/2;										
										float offy = buttonFusion.getHeight()/2;										
										float posix = circle.getX()+ circle.getWidth()/2;										
										float posiy = circle.getY() + circle.getHeight()/2;										
										buttonFusion.setPosition(posix -offx, posiy - offy);
										// Lamps are stored as (n+1)*200 + 90 + n, where n = code -
										// 8011. So n = 0 gives 290, 1 gives 491 and 2 gives 692.
										// The last two digits (90 to 92) tell the slot code apart
										// from hammers and give back the lampcount index as %100 -
										// 90, while /100 gives a tier of 2, 4 or 6 for the star
										// average.
										forgehammerMaterial[i] = (code-8011+1)*2*100 + 90+ code-8011;
										
										//set font and color for equipt count
										fontArray.set(finalI, "X" +(count-1));
										//lamp
										gameSave.desc.lampcount[code-8011] = gameSave.desc.lampcount[code-8011]-1;
										 fusionpending =true;
							    	}
									// Counts as full only when none of slots 0 to 2 holds -1; slot
									// 3 is reserved for the coin cost.
									boolean allFilled = true;
									//check if this material set is all filled
									 for (int j =0;j<3 ;j++){
										 if (forgehammerMaterial[j] == -1){
											 allFilled = false;
										 }										 
									 }
									//star if all three are filled
									if(allFilled){	
										sufficientMaterial=true;										
										// Star is the average tier (code/100) of the three inputs
										// plus one, capped at 7, with integer division. For
										// example 301, 305 and 402 give (3+3+4)/3 + 1 = 4, and the
										// three lamps 290, 491 and 692 give (2+4+6)/3 + 1 = 5.
										fusionStar = (forgehammerMaterial[0]/100+forgehammerMaterial[1]/100+forgehammerMaterial[2]/100)/3+1;
										if(fusionStar>7){fusionStar=7;}
										
										// The star image (uiArray 7) and its number are placed
										// just below the centre of the triangle board (uiArray 4).
										uiArray.get(7).setVisible(true);
										Image starImage = uiArray.get(7);
										float boardX = uiArray.get(4).getX();
										starImage.setPosition(uiArray.get(4).getWidth()/2 + boardX-0.1f,uiArray.get(4).getY() + uiArray.get(4).getHeight()/2 -uiArray.get(7).getHeight()-0.2f);
										//set font X star star
										
										float starBoardX =uiArray.get(4).getX();
										// The star number is drawn at scale 1.5 in white. It and
										// the coin label below are the last two texts, which the
										// slot buttons rely on to remove them.
										float starFontX = (uiArray.get(4).getWidth()/2 + starBoardX)*100-55;
										float starBoardY=uiArray.get(4).getY();
										float starFontY = (uiArray.get(4).getHeight()/2 + starBoardY)*100-30;
										Vector2 position = new Vector2 (starFontX,starFontY);
										fontArray.add(fusionStar+"");
										fontPosition.add(position);
										fontSizenColor.add(1.5F);
										fontSizenColor.add(0f);
										
										//set font for gold cost
										
										String coin ="";
										float offset =0f;
										
										// Each star from 2 to 7 sets the fusion coin cost in slot
										// 3 and a short label. The offset moves the label
										// offset*100 text units further left, so labels of
										// different lengths line up.
										switch(fusionStar){									
											case 2:
												forgehammerMaterial[3] = 30000;
												offset =0.25f;
												coin = " 30K";
												break;											
											case 3:
												forgehammerMaterial[3] = 60000;
												offset =0.25f;
												coin = " 60K";
												break;											
											case 4:
												forgehammerMaterial[3] = 180000;
												offset =0.1f;
												coin = "180K";
												break;									
											case 5:
												forgehammerMaterial[3] = 600000;
												offset =0.2f;
												coin = "600K";
												break;								
											case 6:
												forgehammerMaterial[3] = 2400000;
												coin="2.4M";
												offset =0f;
												break;									
											case 7:
												forgehammerMaterial[3] = 8000000;
												offset =0.25f;
												coin = " 8M";
												break;
										}
										
										fontArray.add(coin);										
										float coinBoardX =uiArray.get(4).getX();
										float coinFontX = (uiArray.get(4).getWidth()/2 + coinBoardX)*100-60-100*offset;
										float coinBoardY=uiArray.get(4).getY();
										float coinFontY = (uiArray.get(4).getHeight()/2 + coinBoardY)*100-120;
										Vector2 fusionCoinPosition = new Vector2 (coinFontX,coinFontY);
										fontPosition.add(fusionCoinPosition);
										// A coin shortfall only turns the label gray and leaves
										// sufficientMaterial true; makeHammer checks the coin
										// total again before fusing.
										fontSizenColor.add(0.75F);										
										//check if cois are sufficienty
										if(gameSave.desc.coinCount >=forgehammerMaterial[3]){			
											fontSizenColor.add(0f);	
										}
										else{									
											fontSizenColor.add(1f);								
										}
										//coin diplay
										materialArray.get(7).setVisible(true);
										materialArray.get(7).setSize(0.5f,0.5f);
										Image coinIcon = materialArray.get(7);
										float imageBoardX = uiArray.get(4).getX();
										coinIcon.setPosition(uiArray.get(4).getWidth()/2 + imageBoardX+0.55f-0.2f,uiArray.get(4).getY() + uiArray.get(4).getHeight()/2 -uiArray.get(7).getHeight()-0.75f);
									}
									// Leaves the listener as soon as one slot is filled, so the
									// later slots are not touched.
									return false;
								}					
						  }
					  }
				  }
				  // Also reached when the item's count is zero or every slot is full; nothing
				  // changes then.
				  return false;					    
					  
		     }			 
				}); //Button		
		}//hammer buttons
		
		//material array images
		Image hammerDisplay = new Image();
		// Display image, uiArray 6. Forge and collect panels give it a hammer drawable and centre
		// it on board 3.
		hammerDisplay.setVisible(false);
		stage.addActor(hammerDisplay);		
		uiArray.add(hammerDisplay);
		
		// Nine material images. Index 6 has the diamond region and 7 the coin region from the
		// start; the rest get their drawables each time a panel is filled.
		for (int i=0;i<9;i++){			
			if (i==6){
				Image material = new Image(mapAtlas.findRegion("diamond"));	
				material.setVisible(false);
				stage.addActor(material);
				materialArray.add(material);
			}
			else if (i==7){
				Image material = new Image(mapAtlas.findRegion("coin"));	
				material.setVisible(false);
				stage.addActor(material);
				materialArray.add(material);
			}
			else{
				Image material = new Image();	
				material.setVisible(false);
				stage.addActor(material);
				materialArray.add(material);
			}
		}
		
		//inventory scroll arrows
		for (int i=0;i<2;i++){
			//arrow
			Button.ButtonStyle arrowS = new Button.ButtonStyle();	
			TextureRegion region = new TextureRegion();
			region.setRegion(mapAtlas.findRegion("b_whitearrow"));
			// Index 0 is the left arrow (uiButtonArray 11). Index 1 is the mirrored right arrow
			// (12).
			if (i ==1) {region.flip(true, false);}
			arrowS.up = new TextureRegionDrawable(region);	
			Button button = new Button(arrowS);
			button.setSize(0.58666664f,0.38f);
			button.setVisible(false);
			stage.addActor(button);
			uiButtonArray.add(button);
			//Button		 
			final int finalI = i;			
			// Rebuilds the eight visible fusion slots one page back (left) or forward (right).
			// Slot indexes below 100 are positions in hammerInventory, and 101 to 103 are the
			// three lamps, treated as if they followed the hammers. The first and last index of
			// the new page are kept for the next scroll.
			button.addListener(new InputListener() {	
					public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {					
						
						mainMenu.game.myAudio.playSound(13);
						// Defaults are replaced by the indexes found for slots 0 and 7 below.
						int first=0;
						int last=7;						
						//clear array
						fontArray.clear();
						fontPosition.clear();
						fontSizenColor.clear();						
						
						// Only the eight page slots are reset to -1; later hammercode entries keep
						// values from forge mode.
						for (int i=0;i<8;i++){
							hammercode[i]=-1;
						}						
						
						for (int i=0;i<8;i++){
							
							Button slotButton = hammerArray.get(i);					
							Button.ButtonStyle style = new Button.ButtonStyle();
							TextureRegion region = new TextureRegion();
							int index=-1;
							if (finalI==0){
								// From a hammer page, stepping back gives first - 8 to first - 1;
								// for example first 8 gives 0 to 7.
								if(inventoryFirst<100){
									index = inventoryFirst -(8-i);
								}
								else{
									// From a lamp page, lamp 101 stands for position size. With 20
									// hammers and first = 101, this gives 12 to 19. When a
									// position reaches size or more (first 102 or 103), it falls
									// back to counting down from first - 1, so the page ends on a
									// lamp index.
									index = gameSave.desc.hammerInventory.size -(8-inventoryFirst+101-i);
									if (index>= gameSave.desc.hammerInventory.size){
										index = inventoryFirst-1 -(8-i-1);
									}
								}
							} 
							else{
								// Forward: the next eight positions after last. Positions past the
								// hammer list move into the lamp range by adding 101 - size. For
								// example, size 10 and last 7 give 8, 9, 101, 102, 103, and then
								// 104 for slot 5.
								if(inventorylast<100){
									index = inventorylast+1+i;
									if (index>= gameSave.desc.hammerInventory.size){
										index = index+101 -gameSave.desc.hammerInventory.size;
									}
								}
								else{
									index = inventorylast+1+i;
								}
								// Any index of 104 or more is past the last lamp. The slot becomes
								// -1 and is hidden.
								if (index>=104){index=-1;slotButton.setVisible(false);}
							}
							// Storing slot 7's index means last is -1 when slot 7 is empty, which
							// hides the right arrow below.
							if (i==0){first=index;}
							else if(i==7){last=index;}
							
							// A -1 slot from a left scroll keeps whatever visibility it had; only
							// the forward path hides slots.
							if(index!= -1){
								// Indexes below size are hammers; anything else reaching here is a
								// lamp index from 101 to 103.
								if (index <gameSave.desc.hammerInventory.size){
									int code = mainMenu.hammerMenu.getCodeOfInventory(index);
									region.setRegion(hammerAtlas.findRegion(code+"" +"4"));
									hammercode[i]=code;								
									float regionWidth = region.getRegionWidth();
									float regionHeight = region.getRegionHeight();
									style.up = new TextureRegionDrawable(region);					
									slotButton.setStyle(style);
									// Codes 505 and 704 are drawn smaller, at 1/600 unit per pixel
									// instead of 1/500.
									if(code!=505 && code!=704){
									 slotButton.setSize(regionWidth / 500f, regionHeight / 500f);
									}
									else{slotButton.setSize(regionWidth / 600f, regionHeight / 600f);}
									// Two columns. Even slots are centred 0.9 units into the
									// inventory board, and odd slots 1.3 units right of the
									// previous slot's centre. The row is i/2 in integer division,
									// 1.3 units per row from the top.
									if (i%2 ==0 ){
										float slotX = uiArray.get(5).getX()+0.9f - slotButton.getWidth()/2;
										float slotBoardY = uiArray.get(5).getY();
										slotButton.setPosition(slotX,uiArray.get(5).getHeight()+ slotBoardY-i/2*1.3f-1.2f);
									}
									else{
										float previousX = hammerArray.get(i-1).getX();
										float slotX = hammerArray.get(i-1).getWidth()/2 + previousX +1.3f -slotButton.getWidth()/2;
										float slotBoardY = uiArray.get(5).getY();
										slotButton.setPosition(slotX,uiArray.get(5).getHeight()+ slotBoardY-i/2*1.3f-1.2f);
									}
									slotButton.setVisible(true);
									
									int count = returnInventoryCount(code);
									
									fontArray.add("X"+count);	
									
									// count*5/10 is integer arithmetic and moves the label left by
									// half a text unit per item; for example, count 20 moves it 10
									// units.
									float countFontX= (slotButton.getX()+slotButton.getWidth()/2)*100f - 10f- count*5/10;
									float countFontY=(slotButton.getY())*100f - 10f;
									Vector2 position = new Vector2 (countFontX,countFontY);
									fontPosition.add(position);
									fontSizenColor.add(0.5F);
									fontSizenColor.add(0f);}
								else{
									// Lamp index 101, 102 or 103 becomes code 8011, 8012 or 8013
									// through index + 8010 - 100.
									int code = index+8010-100;
									region.setRegion(hammerAtlas.findRegion(code+""));
									hammercode[i]=code;								
									float regionWidth = region.getRegionWidth();
									float regionHeight = region.getRegionHeight();
									style.up = new TextureRegionDrawable(region);					
									slotButton.setStyle(style);									
									slotButton.setSize(regionWidth / 500f, regionHeight / 500f);									
									if (i%2 ==0 ){
										float slotX = uiArray.get(5).getX()+0.9f - slotButton.getWidth()/2;
										float slotBoardY = uiArray.get(5).getY();
										slotButton.setPosition(slotX,uiArray.get(5).getHeight()+ slotBoardY-i/2*1.3f-1.2f);
									}
									else{
										float previousX = hammerArray.get(i-1).getX();
										float slotX = hammerArray.get(i-1).getWidth()/2+previousX + 1.3f -slotButton.getWidth()/2;
										float slotBoardY = uiArray.get(5).getY();
										slotButton.setPosition(slotX,uiArray.get(5).getHeight()+ slotBoardY-i/2*1.3f-1.2f);
									}
									slotButton.setVisible(true);				
									// Lamp index minus 101 gives the lampcount index 0 to 2.
									int count = gameSave.desc.lampcount[index-101];
									fontArray.add("X"+count);	
									float countFontX= (slotButton.getX()+slotButton.getWidth()/2)*100f - 10f- count*5/10;
									float countFontY=(slotButton.getY())*100f - 10f;
									Vector2 position = new Vector2 (countFontX,countFontY);
									fontPosition.add(position);
									fontSizenColor.add(0.5F);
									fontSizenColor.add(0f);
								}
							}
						}
						
						// Clearing the texts above also dropped the star and coin labels of a full
						// triangle. They are added again here, last, so the slot buttons can still
						// remove them as the final two texts.
						if (sufficientMaterial){
							float starBoardX =uiArray.get(4).getX();
							float starFontX = (uiArray.get(4).getWidth()/2 + starBoardX)*100-55;
							float starBoardY=uiArray.get(4).getY();
							float starFontY = (uiArray.get(4).getHeight()/2 + starBoardY)*100-30;
							Vector2 position = new Vector2 (starFontX,starFontY);
							fontArray.add(fusionStar+"");
							fontPosition.add(position);
							fontSizenColor.add(1.5F);
							fontSizenColor.add(0f);
							
							//set font for gold cost
							String coin ="";
							float offset =0f;
							
							switch(fusionStar){									
								case 2:
									forgehammerMaterial[3] = 30000;
									offset =0.25f;
									coin = " 30K";
									break;											
								case 3:
									forgehammerMaterial[3] = 60000;
									offset =0.25f;
									coin = " 60K";
									break;											
								case 4:
									forgehammerMaterial[3] = 180000;
									offset =0.1f;
									coin = "180K";
									break;									
								case 5:
									forgehammerMaterial[3] = 600000;
									offset =0.2f;
									coin = "600K";
									break;								
								case 6:
									forgehammerMaterial[3] = 2400000;
									coin="2.4M";
									offset =0f;
									break;									
								case 7:
									forgehammerMaterial[3] = 8000000;
									offset =0.25f;
									coin = " 8M";
									break;
							}
							
							fontArray.add(coin);							
							
							float coinBoardX =uiArray.get(4).getX();
							float coinFontX = (uiArray.get(4).getWidth()/2 + coinBoardX)*100-60-100*offset;
							float coinBoardY=uiArray.get(4).getY();
							float coinFontY = (uiArray.get(4).getHeight()/2 + coinBoardY)*100-120;
							Vector2 fusionCoinPosition = new Vector2 (coinFontX,coinFontY);
							fontPosition.add(fusionCoinPosition);
							fontSizenColor.add(0.75F);										
							//check if cois are sufficienty
							if(gameSave.desc.coinCount >=forgehammerMaterial[3]){			
								fontSizenColor.add(0f);	
							}
							else{									
								fontSizenColor.add(1f);								
							}
							
						}
						//scroll reord index							
						inventoryFirst = first;
						inventorylast = last;
						//toggle arrow buttons
						if (inventoryFirst!=0){
							// The left arrow shows unless the page starts at inventory position 0.
							uiButtonArray.get(11).setVisible(true);
						}
						else{
							uiButtonArray.get(11).setVisible(false);
						}
						// The right arrow hides when the page's last slot is empty (-1) or holds
						// the final lamp index 103.
						if(inventorylast!=-1 && inventorylast!=103){
							uiButtonArray.get(12).setVisible(true);
						}
						else{
							uiButtonArray.get(12).setVisible(false);
						}
					    return false;
						}			 
					}); //Button		
			}
			
		// Three fusion slot buttons, uiButtonArray 13 to 15, one per triangle corner. Touching one
		// gives its item back to the save.
		for (int i=0;i<3;i++){		
			Button fbutton = new Button();
			
			fbutton.setVisible(false);
			stage.addActor(fbutton);
			uiButtonArray.add(fbutton);
			//Button		 
			final int finalI = i;
			fbutton.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {	
				    mainMenu.game.myAudio.playSound(13);
				    
				    //check for subficitent toggle
				    if (sufficientMaterial){
				    	// When the triangle was full, the star and coin labels are the last two
				    	// texts. Each has one string, one position and two style floats, so two
				    	// style entries go per label.
				    	fontArray.removeIndex(fontArray.size-1);
				    	fontPosition.removeIndex(fontPosition.size-1);
				    	fontSizenColor.removeIndex(fontSizenColor.size-1);
				    	fontSizenColor.removeIndex(fontSizenColor.size-1);
				    	
				    	uiArray.get(7).setVisible(false);
					    sufficientMaterial = false;
					    materialArray.get(7).setVisible(false);
					    //gold coin cost
					    fontArray.removeIndex(fontArray.size-1);
				    	fontPosition.removeIndex(fontPosition.size-1);
				    	fontSizenColor.removeIndex(fontSizenColor.size-1);
				    	fontSizenColor.removeIndex(fontSizenColor.size-1);
					}					
					// The slot is read without checking for -1. The button is hidden while its
					// slot is empty, so this only runs for a filled slot.
					int slotCode = forgehammerMaterial[finalI];
					
					//for hammer
					if(slotCode %100< 80){
						// Hammer codes in use have last two digits below 80, while the lamp
						// encoding ends in 90 to 92; that separates the two kinds here.
						int index = mainMenu.hammerMenu.indexOfInventory(slotCode);
						gameSave.desc.hammerInventory.set(index, gameSave.desc.hammerInventory.get(index)+1);
						
						forgehammerMaterial[finalI]=-1;
						
						uiButtonArray.get(finalI+13).setVisible(false);
						// Refreshes the count label of any visible slot showing the same code.
						// Label i matches slot i only while labels were added from slot 0 in
						// order.
						for (int i=0;i<8;i++){
							if (hammercode[i]==slotCode){
								fontArray.set(i, "X" + returnInventoryCount(slotCode));
							}
						}						
					}	
					//for equipt
					else{
						//toggle lamp
						gameSave.desc.lampcount[slotCode%100-90] ++;
						
						// Emptying the slot lets the next inventory touch refill it and keeps
						// forgeDisappear from giving the item back twice.
						forgehammerMaterial[finalI]=-1;
						
						uiButtonArray.get(finalI+13).setVisible(false);
						
						// Rebuilds the lamp's own code from the encoding: slotCode%10 is n, so 491
						// gives 8012, which is the value hammercode holds for that lamp's slot.
						int original = slotCode%10 + 8011;
						for (int i=0;i<8;i++){
							if (hammercode[i]==original){
								fontArray.set(i, "X" + gameSave.desc.lampcount[slotCode%100-90]);
							}
						}
					}		
				    return false;
					}			 
				}); //Button
		}
		
		//if equipt merging row is filled then star equipt starring level
		Image 	fusionStarImage = new Image(mapAtlas.findRegion("b_star"));
		// Fusion star image, uiArray 7, shown only while all three slots are filled.
		fusionStarImage.setSize(0.9266667f,0.88000005f);
		fusionStarImage.setVisible(false);
		uiArray.add(fusionStarImage);
		stage.addActor(fusionStarImage);
		
		//collect button
		Button.ButtonStyle collectStyle = new Button.ButtonStyle();			
		collectStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_collectbutton"));
		Button collect = new Button(collectStyle);		
		
		collect.setSize(2.54f,1.5733333f);
		collect.setVisible(false);
		stage.addActor(collect);
		uiButtonArray.add(collect);
		//Button	
		collect.addListener(new InputListener() {	
				// The panel was opened by one of three jobs, and the flags still set by that
				// opening choose which one to finish: explore first, then forgeHammer for forging,
				// otherwise fusion. An appear method that opens this panel must leave those flags
				// matching its job.
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {	
				    mainMenu.game.myAudio.playSound(13);
				    if (!explore){
					    if (forgeHammer){
					    	//get forge code to add hammer
					    	collectHammer(gameSave.desc.forgeHammerCode,1);
					    }
					    else{
					    	//get forge code
					    	collectHammer(gameSave.desc.fusionHammerCode,2);
					    }}
				    else{
				    	collectHammer(gameSave.desc.exploreArea,3);
				    }				    
				    return false;
					}			 
				}); 
		
		//MINIONS
		for (int i = 0;i<12;i++){
			Image minion=new Image(mapAtlas.findRegion("b_mining"));
			minion.setVisible(false);
			minionArray.add(minion);
			stage.addActor(minion);
		}
		
		//plus butoon for adding minion
		Button.ButtonStyle plusStyle = new Button.ButtonStyle();			
		plusStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_plusbutton"));
		Button plus = new Button(plusStyle);								
		plus.setSize(0.53333336f,0.53333336f);
		plus.setVisible(false);
		stage.addActor(plus);
		uiButtonArray.add(plus);
		//Button		 
		plus.addListener(new InputListener() {	
				// Button 17 is both the lamp button in forge mode and the add-minion button in
				// explore mode; forgeHammer decides which.
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					mainMenu.game.myAudio.playSound(13);
					
					if (forgeHammer){
						// Each lamp lowers the base hammer requirement by one, in the stored slot
						// 1 and in the label; for example, a need of 3 with one lamp shows "x/2".
						// Lamps are taken from the save only in makeHammer.
						lampused ++;
						forgehammerMaterial[1] = forgehammerMaterial[1]-1;
						
						int code = hammercode[indexforge];
						float[] hammerdata = data.get(code+"").asFloatArray();
						int baseHammerType = (int) hammerdata[12]/10;
						int baseHammerCount = (int) hammerdata[12]%10-lampused;
						int inventoryHammer = returnInventoryCount(baseHammerType);
						
						// Text 0 and style index 1 belong to the base hammer, because the forge
						// branch cleared the lists and added that label first.
						fontArray.set(0, inventoryHammer +"" + "/" + baseHammerCount);
						if(inventoryHammer>= baseHammerCount){										
							fontSizenColor.set(1,0f);	
							sufficientHammer=true;
						}
						else{												
							fontSizenColor.set(1,1f);							
						}
						
						int baseHammerTier = baseHammerType/100;
						// Hides the button once every owned lamp of this group is spoken for, or
						// once the base requirement reaches zero.
						if (gameSave. desc.lampcount[(baseHammerTier-1)/2]-lampused ==0){
							uiButtonArray.get(17).setVisible(false);
							materialArray.get(8).setVisible(false);
						}
						if (baseHammerCount ==0){
							uiButtonArray.get(17).setVisible(false);
							materialArray.get(8).setVisible(false);
						}
					}
					else{
						// The next yes touch goes to buying a minion. The price is minionCount*100
						// diamonds, so owning 3 costs 300.
						addminion =true;
						option=-1;
						int cost = gameSave.desc.minionCount*100;
						switch (gameSave.desc.language){
						case 1: optionAppear("SPEND " +cost + " DIAMOND?");break;
						case 2: optionAppear("花"+cost + "枚钻石？");break;
						case 3: optionAppear(cost + " ダイヤモンド\n を使いますか？?");break;
						}
					}						
				    return false;
					}			 
				}); //Button	
		
		Button.ButtonStyle mapStyle=null;
		
		//full map ui
		for (int i =0;i<10;i++){
			mapStyle = new Button.ButtonStyle();
			mapStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("icon"+ (i+1)));
			Button map = new Button(mapStyle);
			map.setSize(0.7633333f,0.89000005f);
			map.setVisible(false);
			stage.addActor(map);
			mapArray.add(map);
			
			final int finalI = i;
			map.addListener(new InputListener() {	
					public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
						
						mainMenu.game.myAudio.playSound(13);
						explorearea=finalI+1;
						option=-1;
						switch (gameSave.desc.language){
						case 1:optionAppear(" SEND THE TEAM \n   TO MAP " + explorearea+" ?");break;
						case 2:optionAppear("    出队地图" + explorearea+"?");break;
						case 3:optionAppear("    地図 " + explorearea+" に派遣します？");break;
						}
					    
						return false;
						}			 
					}); //Button
		}
			
		//notice board
		Image noticeboard = new Image(mapAtlas.findRegion("b_longboard2"));
		// Notice board, uiArray 8, shared by timed notices, yes/no prompts and countdowns.
		noticeboard.setVisible(false);
		noticeboard.setSize(6.34f,3.6066666f);
		stage.addActor(noticeboard);
		uiArray.add(noticeboard);
		
		//Button
		Button.ButtonStyle yesStyle = new Button.ButtonStyle();			
		yesStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_yesbutton"));
		Button yes = new Button(yesStyle);		
		yes.setSize(1.6999999f,0.98f);
		yes.setVisible(false);
		stage.addActor(yes);	
		uiButtonArray.add(yes);
		//Button		 
		yes.addListener(new InputListener() {	
				// Sound is played inside each branch here, so the ad cases stay silent.
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					// Buying a minion comes first: it closes the prompt, spends diamonds, saves,
					// and lays all minions and the plus button out again, the same way
					// gatherAppear does.
					if (addminion){
						mainMenu.game.myAudio.playSound(13);
						optionDisappear();
						addminion=false;
						//check diamonds first
						int cost = gameSave.desc.minionCount*100;
						// The price uses the count before it is increased; with too few diamonds
						// nothing changes and a notice is shown.
						if (gameSave.desc.diamondCount>=cost){
							//consume diamond
							gameSave.desc.diamondCount -=cost;									
							gameSave.desc.minionCount ++;
							gameSave.save(gameSave.desc);
							
							// Hides all twelve first, so only the first minionCount images show
							// after the layout.
							for(Image m: minionArray){
								m.setVisible(false);
							}
							uiButtonArray.get(17).setVisible(false);
							
							Image minionBoard= uiArray.get(3);
							float boardX=minionBoard.getX();
							float boardY=minionBoard.getY();
														
							//layout minion
							for(int i = 0; i < gameSave.desc.minionCount; i++){					
								// Four minions per row, 0.8 units apart, with rows 0.85 units
								// lower. 0.85f*i/4 is float arithmetic but is only used when i is
								// a multiple of 4, so i = 4 drops exactly 0.85.
								Image minion = minionArray.get(i);															
								minion.setSize(0.7475f, 0.7025f);
								minion.setVisible(true);
								
								//set position for minion
								if(i%4==0){
									// The first minion of each row starts 0.5 units in from the
									// board's left edge; the others follow from the previous
									// image.
									minion.setPosition(0.5f+boardX,minionBoard.getHeight() + boardY-0.85f*i/4  -1.5f);
								}								
								else{
									minion.setPosition(0.8f+minionArray.get(i-1).getX(),minionArray.get(i-1).getY());
								}
							}							
							//add plus button
							if(gameSave.desc.minionCount<12){
								// With fewer than 12 minions, the plus button goes after the last
								// one, or at the start of a new row when the count is a multiple
								// of 4.
								uiButtonArray.get(17).setVisible(true);
								if(gameSave.desc.minionCount%4==0){
									uiButtonArray.get(17).setPosition(0.6f+boardX,minionBoard.getHeight() + boardY-0.85f*gameSave.desc.minionCount/4-1.4f);
								}								
								else{
									uiButtonArray.get(17).setPosition(1f+(minionArray.get(gameSave.desc.minionCount-1).getX()),
											minionArray.get(gameSave.desc.minionCount-1).getY()+0.1f);
								}
							}
						}
						else{
							//insuffient materials 
							switch(gameSave.desc.language){
							case 1:noticeAppear("NOT ENOUGH MATERIAL");break;
							case 2:noticeAppear("原料不足");break;
							case 3:noticeAppear("原材料が足りません");break;
							}
						}
					}
					else{
					
					// Without a minion purchase, option picks the action: -1 starts an
					// exploration, and 1 to 3 answer an ad prompt.
					switch(option){
					
					// Records the chosen area and the start time, counts the run, and saves only
					// after the tutorial. During the tutorial it moves the mining step on instead.
					case -1:
						mainMenu.game.myAudio.playSound(13);
						gameSave.desc.exploreArea = explorearea;
					    Calendar c3 = Calendar.getInstance();
					    gameSave.desc.year3 = c3.get(Calendar.YEAR);
					    gameSave.desc.month3 = c3.get(Calendar.MONTH);
					    gameSave.desc.day3 = c3.get(Calendar.DAY_OF_MONTH);					
					    // Start time is seconds since midnight; for example, 13:05:20 gives
					    // 13*3600 + 5*60 + 20 = 47120.
					    gameSave.desc.timeBg3 = c3.get(Calendar.HOUR_OF_DAY) * 60 * 60 + c3.get(Calendar.MINUTE) * 60 + c3.get(Calendar.SECOND);
					    gameSave.desc.exploretimes++;
					    if (gameSave.desc.tutorialprogression >4){
					    	gameSave.save(gameSave.desc);
					    }
					    else{
					    	if (mainMenu.game.tutorial.next3){
						    	mainMenu.game.tutorial.next2 = false;
								mainMenu.game.tutorial.next3 = false;
								mainMenu.game.tutorial.next4 = true;
								mainMenu.game.tutorial.time = 1.5f;
								mainMenu.game.tutorial.fontrender = true;
						    }
					    }
					    mainMenu.game.myAudio.playSound(8);
						forgeDisappear();
						
						// The "watch an ad" prompt appears only when isVidAd() is true and the
						// tutorial is over. option then becomes 1, so yes runs the ad case and no
						// opens the exploration countdown.
						if (mainMenu.game.advert.isVidAd() && gameSave.desc.tutorialprogression >4){
						switch (gameSave.desc.language){
						case 1:optionAppear("WATCH AN AD TO \n SKIP WAITING?");break;
						case 2:optionAppear("看一则广告就不用等\n      看吗？");break;
						case 3:optionAppear("アドを見れば待つ必要はあ\n りません。見ませんか？");break;
						}
						option=1;
						}
						else{
							exploreAnimation = true;
							pendingAppear(3);
						}
					    
					    break;
					    
					// The three ad answers are handled the same way here: clear the shop's
					// externalbuy marker, call showVidAd and close the prompt.
					case 1:
						mainMenu.shop.externalbuy = -1;
						mainMenu.game.advert.showVidAd();
						optionDisappear();
						break;
					case 2:
						mainMenu.shop.externalbuy = -1;
						mainMenu.game.advert.showVidAd();
						optionDisappear();
						break;			
					case 3:
						mainMenu.shop.externalbuy = -1;
						mainMenu.game.advert.showVidAd();
						optionDisappear();
						break;
					}}
				    return false;
					}			 
				}); 
		
		//Button
		Button.ButtonStyle noStyle = new Button.ButtonStyle();			
		noStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_nobutton"));
		Button no = new Button(noStyle);		
		no.setSize(1.6999999f,0.98f);
		no.setVisible(false);
		stage.addActor(no);	
		uiButtonArray.add(no);
		
		//Button		 
		no.addListener(new InputListener() {	
				// Closing also cancels a minion purchase, so the next yes is routed by option
				// again.
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					mainMenu.game.myAudio.playSound(13);
					optionDisappear();
					addminion=false;
					
					// For ad prompts, "no" opens the job's countdown: option 1 is exploration
					// (mode 3), 2 is forge (mode 1) and 3 is fusion (mode 2). Option -1 only
					// closes the prompt.
					switch(option){
					case 1:
						exploreAnimation = true;
						pendingAppear(3);
						break;
					case 2:
						pendingAppear(1);
						break;
					case 3:
						pendingAppear(2);
						break;
					}
					
				    return false;
					}			 
				});
		
	}
	
	

    /**
     * Shows a timed message on board 8. The board slides down one scene height, waits 0.7 seconds,
     * nudges 10 units right, and then noticeDisappear removes it. Its text is added last, which
     * noticeDisappear relies on when it removes the last entry.
     */
    public void noticeAppear(String notice){
        if(noticeOn){
            noticeDisappear();
        }
        // Only an estimate of width: each character is taken as 13.5 text units, so 19 characters
        // move the text 256.5 units left of the board centre.
        int notice_length = notice.length();
        Image image = uiArray.get(8);
        image.setVisible(true);
        // Starts 1.5 screens across and 1.5 high, so the slide down by SCENE_HEIGHT ends centred
        // on the smithy's screen.
        image.setPosition(mainMenu.game.SCENE_WIDTH*1.5f-image.getWidth()/2,mainMenu.game.SCENE_HEIGHT*1.5f-image.getHeight()/2);
        fontArray.add(notice);
        Vector2 pos = new Vector2(image.getX()*100+image.getWidth()*100/2-13.5f*notice_length,image.getY()*100+image.getHeight()*100/2+10);
        fontPosition.add(pos);
        fontSizenColor.add(0.7f);
        fontSizenColor.add(3f);
        noticeOn = true;
        // Drops any still-running sequence, including an older timed removal, before the new one
        // starts.
        image.clearActions();
        image.addAction(Actions.sequence(Actions.moveBy(0,-mainMenu.game.SCENE_HEIGHT,0.2f),
                Actions.delay(0.7f), Actions.moveBy(10,0,0.2f),Actions.run(
                new Runnable() {
            @Override
            public void run() {
                noticeDisappear();
            }
        })));
    }

    /**
     * Like noticeAppear but with style 4 and no timed removal. The yes and no buttons (18 and 19)
     * slide down with the board and stay until optionDisappear.
     */
    public void optionAppear(String notice){
        // A notice still showing is popped first, as in noticeAppear, since clearActions below
        // cancels its timed removal.
        if(noticeOn){
            noticeDisappear();
        }
        int notice_length = notice.length();
        Image image = uiArray.get(8);
        image.setVisible(true);
        image.setPosition(mainMenu.game.SCENE_WIDTH*1.5f-image.getWidth()/2,mainMenu.game.SCENE_HEIGHT*1.5f-image.getHeight()/2);
        fontArray.add(notice);
        Vector2 pos = new Vector2(image.getX()*100+image.getWidth()*100/2-13.5f*notice_length,image.getY()*100+image.getHeight()*100/2+10);
        fontPosition.add(pos);
        fontSizenColor.add(0.7f);
        // Style 4 is drawn by fontRender at a fixed offset from the board centre, with an extra
        // shift per language and for minion prompts.
        fontSizenColor.add(4f);
        noticeOn = true;
        image.clearActions();
        image.addAction(Actions.sequence(Actions.moveBy(0,-mainMenu.game.SCENE_HEIGHT,0.2f)));
        // Yes sits 0.8 units and no 3.8 units in from the board's left edge. Both start on the
        // board's raised y and move down with it.
        uiButtonArray.get(18).setVisible(true);
        uiButtonArray.get(18).setPosition(image.getX()+0.8f,image.getY());
        uiButtonArray.get(18).clearActions();
        uiButtonArray.get(18).addAction(Actions.sequence(Actions.moveBy(0,-mainMenu.game.SCENE_HEIGHT,0.2f)));
        uiButtonArray.get(19).setVisible(true);
        uiButtonArray.get(19).setPosition(image.getX()+3.8f,image.getY());
        uiButtonArray.get(19).clearActions();
        uiButtonArray.get(19).addAction(Actions.sequence(Actions.moveBy(0,-mainMenu.game.SCENE_HEIGHT,0.2f)));
    }

    /**
     * Expects the prompt text to still be the last entry. It removes one string, one position and
     * that entry's two style floats.
     */
    public void optionDisappear(){
        uiArray.get(8).setVisible(false);
        uiButtonArray.get(18).setVisible(false);
        uiButtonArray.get(19).setVisible(false);
        int size = fontArray.size;
        fontArray.removeIndex(size-1);
        fontPosition.removeIndex(size-1);
        fontSizenColor.removeIndex(fontSizenColor.size-1);
        fontSizenColor.removeIndex(fontSizenColor.size-1);
        time = 0;
        noticeOn = false;
    }

    /**
     * The size check lets this run after the lists were already cleared, for example when a
     * delayed notice removal fires after a panel was closed.
     */
    public void noticeDisappear(){
        uiArray.get(8).setVisible(false);
        int size = fontArray.size;
        if(size>0) {
            fontArray.removeIndex(size - 1);
            fontPosition.removeIndex(size - 1);
            fontSizenColor.removeIndex(fontSizenColor.size-1);
            fontSizenColor.removeIndex(fontSizenColor.size-1);
        }
        noticeOn = false;
        time = 0;
    }

    // iForge: 1 = forge, 2 = fusion, 3 and above = exploration rewards
    public void collectHammer(int HammerCode, int iForge){
        if(iForge<3) {
            boolean toSave = true;
            // Records the code once; duplicates leave hammerGotten unchanged.
            for (int i : gameSave.desc.hammerGotten) {
                if (HammerCode == i)
                    toSave = false;
            }
            if (toSave)
                gameSave.desc.hammerGotten.add(HammerCode);

            int hammerLevel;
            hammerLevel = 1;
            // save collected hammer; inventory entries are code * 100 + count

            if (returnInventoryCount(HammerCode) == 0) {
                // New entries get count 1; because entries are code*100 + count, the sort keeps
                // the inventory ordered by code, which the fusion page layout follows.
                gameSave.desc.hammerInventory.add(HammerCode * 100 + hammerLevel);
                gameSave.desc.equippedHammerCode = HammerCode;
                gameSave.desc.hammerInventory.sort();
            } else {
                // Counts stop at 99, the most the two count digits can hold; a 100th copy is not
                // added.
                if (returnInventoryCount(HammerCode) < 99)
                    gameSave.desc.hammerInventory.set(mainMenu.hammerMenu.indexOfInventory(HammerCode),
                        gameSave.desc.hammerInventory.get(mainMenu.hammerMenu.indexOfInventory(HammerCode)) + 1);
                gameSave.desc.equippedHammerCode = HammerCode;
            }

            // Setting the saved code to -1 is what lets forgeAppear and fusionAppear open a new
            // job instead of a countdown.
            if(iForge == 1){
                gameSave.desc.forgeHammerCode = -1;
                gameSave.desc.year = -1;
                gameSave.desc.month = -1;
                gameSave.desc.timeBg = -1;
                waitingtime1 = 180;
            }else if(iForge == 2){
                gameSave.desc.fusionHammerCode = -1;
                gameSave.desc.year2 = -1;
                gameSave.desc.month2 = -1;
                gameSave.desc.timeBg2 = -1;
                waitingtime2 = 180;
            }

        }else{
            // Clearing exploreArea lets gatherAppear show the map board again.
            gameSave.desc.exploreArea = -1;
            gameSave.desc.year3 = -1;
            gameSave.desc.month3 = -1;
            gameSave.desc.timeBg3 = -1;
            // For each pair, material type t is added at materialCount index t - 1; exploreget[0]
            // says how many pairs collectAppear rolled.
            for(int i=0;i<exploreget[0];i++){
                gameSave.desc.materialCount.set(exploreget[i*2+1]-1, gameSave.desc.materialCount.get(exploreget[i*2+1]-1)+exploreget[i*2+2]);
            }
            waitingtime3 = 180;
        }
        // Closing through forgeDisappear also returns any fusion inputs, but fusionpending is
        // false after makeHammer, so none are returned here.
        gameSave.save(gameSave.desc);
        forgeDisappear();
        forgeHammer = false;
        explore = false;
    }



	/**
	 * Shows the result of a finished job. Modes 1 and 2 show the saved hammer on board 3. Mode 3
	 * rolls exploration rewards on board 2 into exploreget, which collectHammer then adds. The
	 * rewards are rolled each time this panel opens.
	 */
	public void collectAppear(int mode){
		uiArray.get(0).setVisible(true);

		// smithon is cleared whenever an overlay opens and set back by forgeDisappear.
		smithon = false;
		if (mode < 3) {
			Image forge = uiArray.get(3);
			forge.setVisible(true);
			// Same board width as forge mode, 4.36 units, with its height given as 232/60 (about
			// 3.87).
			forge.setSize(4.36f, 232f / 60f);

			// The board is placed one scene height above its final spot, with its top at the
			// room's ceiling, and the moveBy below brings it down in 0.2 seconds.
			forge.setPosition((MyGdxGame.SCENE_WIDTH * 1.5F - forge.getWidth() / 2),
					((MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f + 7.2f - forge
							.getHeight()) + MyGdxGame.SCENE_HEIGHT);
			forge.clearActions();
			forge.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

			uiButtonArray.get(16).clearActions();
			uiButtonArray.get(16).setVisible(true);
			uiButtonArray.get(16).setPosition(forge.getX() + forge.getWidth() / 2 - uiButtonArray.get(16).getWidth() / 2, forge.getY()-0.7f );
			uiButtonArray.get(16).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			Image hammerImage = uiArray.get(6);
			int code = 0;
			if (mode == 1) {
				code = gameSave.desc.forgeHammerCode;
			} else if (mode == 2) {
				code = gameSave.desc.fusionHammerCode;
			}
			// Uses the saved code of the finished job, not forgecode, so a result survives a
			// restart.
			TextureRegionDrawable hammerDrawable = new TextureRegionDrawable(hammerAtlas.findRegion(code + "4"));
			hammerImage.setSize(hammerDrawable.getRegion().getRegionWidth() / 200F, hammerDrawable
					.getRegion().getRegionHeight() / 200F);
			hammerImage.setDrawable(hammerDrawable);
			hammerImage.setVisible(true);
			// Code 704 is turned -90 degrees and centred with width and height swapped, as in the
			// forge recipe display.
			if (code == 704) {
				hammerImage.setRotation(-90);
				hammerImage.setPosition(forge.getX() + forge.getWidth() / 2- hammerImage.getHeight() / 2,
						forge.getY() + forge.getHeight() / 2+ hammerImage.getWidth() / 2);

			} else {
				hammerImage.setPosition(forge.getX() + forge.getWidth() / 2- hammerImage.getWidth() / 2,
						forge.getY() + forge.getHeight() / 2- hammerImage.getHeight() / 2);
				hammerImage.setRotation(0);
			}
			hammerImage.clearActions();
			hammerImage.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
		} else {
			// Mode 3 uses the material board (uiArray 2) as the reward table.
			Image exploretable = uiArray.get(2);
			exploretable.setVisible(true);
			exploretable.setSize(4.366667f, 3.3666668f);

			exploretable.setPosition(MyGdxGame.SCENE_WIDTH * 1.5F - exploretable.getWidth()/ 2,
					((MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f + 7.2f - exploretable.getHeight())+  MyGdxGame.SCENE_HEIGHT);
			exploretable.clearActions();
			exploretable.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));

			uiButtonArray.get(16).clearActions();
			uiButtonArray.get(16).setVisible(true);
			uiButtonArray.get(16).setPosition(exploretable.getX() + exploretable.getWidth() / 2
					- uiButtonArray.get(16).getWidth() / 2,
					exploretable.getY() - 0.7f);
			uiButtonArray.get(16).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			Image material;
			TextureRegionDrawable ms;
			int mN = 0;
			int mC = 1;
			// Each area has a fixed list of material types and a random range per type. A list's
			// length sets exploreget[0], at most 7 pairs, which fits the 19-slot array.
			switch (gameSave.desc.exploreArea) {
				case 1:
					exploreget[0] = 3;
					for (int i = 0; i < 3; i++) {
						mC = 1;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 1;
							// Areas 1 to 4 multiply a random 0 to n (inclusive) by minionCount and
							// clamp the result to 1 to 99. For example, 2 × 3 minions gives 6, and
							// 0 gives 1.
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						} else if (i == 1) {
							mN = 8;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 2) {
							mN = 9;
							mC = MathUtils.clamp(MathUtils.random(0, 5) * gameSave.desc.minionCount,1,99);
						}
						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						// i%3 == 0 starts a row of three at the table's left, with rows 0.7 units
						// apart. Later items sit 0.77 units past the previous image's right edge.
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						// Style 2 text is lowered in fontRender by (time/0.2)*100*SCENE_HEIGHT, so
						// labels computed from the raised positions follow the sliding images.
						fontSizenColor.add(2f);
					}
					break;
				case 2:
					for (int i = 0; i < 4; i++) {
						mC = 1;
						exploreget[0] = 4;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 2;
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						} else if (i == 1) {
							mN = 3;
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						} else if (i == 2) {
							mN = 8;
							mC = MathUtils.clamp(MathUtils.random(0, 3) * gameSave.desc.minionCount,1,99);
						} else if (i == 3) {
							mN = 5;
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						}
						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;
				case 3:
					for (int i = 0; i < 4; i++) {
						mC = 1;
						exploreget[0] = 4;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 5;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 1) {
							mN = 4;
							mC = MathUtils.clamp(MathUtils.random(0, 1) * gameSave.desc.minionCount,1,99);
						} else if (i == 2) {
							mN = 1;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 3) {
							mN = 2;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						}
						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;

				case 4:
					for (int i = 0; i < 5; i++) {
						mC = 1;
						exploreget[0] = 5;
						material = materialArray.get(i);
						material.setRotation(0);

						if (i == 0) {
							mN = 3;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 1) {
							mN = 4;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 2) {
							mN = 5;
							mC = MathUtils.clamp(MathUtils.random(0, 3) * gameSave.desc.minionCount,1,99);
						} else if (i == 3) {
							mN = 7;
							mC = MathUtils.clamp(MathUtils.random(0, 2) * gameSave.desc.minionCount,1,99);
						} else if (i == 4) {
							mN = 8;
							mC = MathUtils.clamp(MathUtils.random(0, 4) * gameSave.desc.minionCount,1,99);
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;
				case 5:
					for (int i = 0; i < 5; i++) {
						mC = 1;
						exploreget[0] = 5;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 4;
							// Areas 5 to 10 only raise a result of 0 to 1 and set no upper limit
							// of 99.
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 5;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 6;
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 7;
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 4) {
							mN = 9;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;
				case 6:
					for (int i = 0; i < 5; i++) {
						mC = 1;
						exploreget[0] = 5;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 4;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 5;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 6;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 7;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 4) {
							mN = 8;
							mC = MathUtils.random(0, 6)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);		}break;
				case 7:
					for (int i = 0; i < 4; i++) {
						mC = 1;
						exploreget[0] = 4;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 1;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 2;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 3;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 9;
							mC = MathUtils.random(0, 8)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);
					}break;
				case 8:
					for (int i = 0; i < 3; i++) {
						mC = 1;
						exploreget[0] = 3;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 4;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 7;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 8;
							mC = MathUtils.random(0, 6)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);					}break;

				case 9:
					for (int i = 0; i < 6; i++) {
						mC = 1;
						exploreget[0] = 6;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 1;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 3;
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 5;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 6;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 4) {
							mN = 7;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 5) {
							mN = 8;
							mC = MathUtils.random(0, 6)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);					}break;
				case 10:
					for (int i = 0; i < 7; i++) {
						mC = 1;
						exploreget[0] = 7;
						material = materialArray.get(i);
						material.setRotation(0);
						if (i == 0) {
							mN = 2;
							mC = MathUtils.random(0, 3)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 1) {
							mN = 3;
							mC = MathUtils.random(0, 2)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 2) {
							mN = 4;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 3) {
							mN = 5;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 4) {
							mN = 6;
							mC = MathUtils.random(0, 5)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 5) {
							mN = 7;
							mC = MathUtils.random(0, 4)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						} else if (i == 6) {
							mN = 8;
							mC = MathUtils.random(0, 6)* gameSave.desc.minionCount;
							if (mC == 0){
								mC = 1;
							}
						}

						exploreget[(i*2)+1]= mN;
						exploreget[(i*2)+2]= mC;
						ms = new TextureRegionDrawable(mapAtlas.findRegion("b_material0"+mN));
						material.setSize(ms.getRegion().getRegionWidth() / 150F,
								ms.getRegion().getRegionHeight() / 150F);
						material.setDrawable(ms);
						material.setVisible(true);
						if (i % 3 == 0) {
							material.setPosition(
									exploretable.getX()
											- material.getWidth()
											/ 2
											+ 0.7f,
									exploretable.getY()
											+ exploretable.getHeight() - 1.15f
											- (i / 3) * 0.7f);
						} else {
							material.setPosition(0.77f + (materialArray.get(i-1).getWidth() + materialArray.get(i-1).getX()),materialArray.get(i - 1).getY());
						}
						material.clearActions();
						material.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
						fontArray.add("X"+mC);
						Vector2 pos = new Vector2((material.getX()+material.getWidth())*100f+10,material.getY()*100f+30);
						fontPosition.add(pos);
						fontSizenColor.add(0.5f);
						fontSizenColor.add(2f);					}break;
				}	}
	}


    /**
     * Time remaining is the saved start plus the wait, minus now, in seconds. The day difference
     * counts 86400 seconds a day, on top of seconds since midnight. If it is still positive, a
     * countdown notice shows for one second; otherwise the result panel opens.
     */
    public void pendingAppear(int mode) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        int timeBg = c.get(Calendar.HOUR_OF_DAY) * 60 * 60 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);

        if(noticeOn){
            noticeDisappear();
        }

        if(mode == 1){
            int timeRemaining;
            // A later year or month than the saved one counts as finished, so no day arithmetic
            // across month ends is needed.
            if (year > gameSave.desc.year) {
                timeRemaining= 0;
            } else if (month > gameSave.desc.month) {
                timeRemaining= 0;
            } else {
                // For example, a start on day 5 at 86300 seconds, checked on day 6 at 50 seconds
                // with a 180-second wait, gives -86400 + 86300 - 50 + 180 = 30.
                timeRemaining=(gameSave.desc.day - day) * 24 * 60 * 60 + gameSave.desc.timeBg - timeBg + waitingtime1;
            }
            // The countdown is style 4 text on board 8 and removes itself through noticeDisappear
            // after the slide, a one-second wait and a small nudge.
            if(timeRemaining > 0){
                Image board = uiArray.get(8);
                board.setVisible(true);
                board.setPosition(MyGdxGame.SCENE_WIDTH * 1.5f - board.getWidth() / 2f, MyGdxGame.SCENE_HEIGHT * 1.5f - board.getHeight() / 2f);
                switch (gameSave.desc.language){
                    case 1:
                        fontArray.add("FORGING HAMMER\n   "+timeRemaining+" SECOND");
                        break;
                    case 2:
                        fontArray.add("     铁匠 "+timeRemaining+" SECOND");
                        break;
                    case 3:
                        fontArray.add("           鍛冶さん "+timeRemaining+" SECOND");
                        break;
                }
                // A fixed 270-unit left shift is used here rather than a shift based on text
                // length.
                Vector2 position=new Vector2(board.getX()*100f+board.getWidth()*100f/2-270f, board.getY()*100f+board.getHeight()*100f/2+10f);
                fontPosition.add(position);
                fontSizenColor.add(0.7f);
                fontSizenColor.add(4f);

                noticeOn = true;
                board.clearActions();
                board.addAction(Actions.sequence(Actions.moveBy(0f, -MyGdxGame.SCENE_HEIGHT, 0.2f), Actions.delay(1), Actions.moveBy(10, 0, 0.2f), Actions.run(new Runnable() {
                    public void run() {
                        noticeDisappear();
                    }
                })));
            }else{
                // Time is up: opens the result panel; forgeAppear sets forgeHammer after this call
                // so collect treats the result as a forge.
                collectAppear(1);
            }
        }else if(mode == 2){
            int timeRemaining;
            if (year > gameSave.desc.year2) {
                timeRemaining= 0;
            } else if (month > gameSave.desc.month2) {
                timeRemaining= 0;
            } else {
                timeRemaining=(gameSave.desc.day2 - day) * 24 * 60 * 60 + gameSave.desc.timeBg2 - timeBg + waitingtime2;
            }
            if(timeRemaining > 0){
                Image board = uiArray.get(8);
                board.setVisible(true);
                board.setPosition(MyGdxGame.SCENE_WIDTH * 1.5f - board.getWidth() / 2f, MyGdxGame.SCENE_HEIGHT * 1.5f - board.getHeight() / 2f);
                switch (gameSave.desc.language) {
                    case 1:
                        fontArray.add("FUSING HAMMER\n   " + timeRemaining + " SECOND");
                        break;
                    case 2:
                        fontArray.add("     融锅 " + timeRemaining + " SECOND");
                        break;
                    case 3:
                        fontArray.add("         フュージョン " + timeRemaining + " SECOND");
                        break;
                }
                Vector2 position=new Vector2(board.getX()*100f+board.getWidth()*100f/2-270f, board.getY()*100f+board.getHeight()*100f/2+10f);
                fontPosition.add(position);
                fontSizenColor.add(0.7f);
                fontSizenColor.add(4f);
                noticeOn = true;
                board.clearActions();
                board.addAction(Actions.sequence(Actions.moveBy(0f, -MyGdxGame.SCENE_HEIGHT, 0.2f), Actions.delay(1), Actions.moveBy(10, 0, 0.2f), Actions.run(new Runnable() {
                    public void run() {
                        noticeDisappear();
                    }
                })));
            }else{
                collectAppear(2);
            }
        }else{
            int timeRemaining;
            if (year > gameSave.desc.year3) {
                timeRemaining= 0;
            } else if (month > gameSave.desc.month3) {
                timeRemaining= 0;
            } else {
                timeRemaining=(gameSave.desc.day3 - day) * 24 * 60 * 60 + gameSave.desc.timeBg3 - timeBg + waitingtime3;
            }
            if(timeRemaining > 0){
                Image board = uiArray.get(8);
                board.setVisible(true);
                board.setPosition(MyGdxGame.SCENE_WIDTH * 1.5f - board.getWidth() / 2f, MyGdxGame.SCENE_HEIGHT * 1.5f - board.getHeight() / 2f);
                switch (gameSave.desc.language){
                    case 1:
                        fontArray.add("TEAM EXPLORING\n   "+timeRemaining+" SECOND");
                        break;
                    case 2:
                        fontArray.add("    搜集队 "+timeRemaining+" SECOND");
                        break;
                    case 3:
                        fontArray.add("            探検隊 "+timeRemaining+" SECOND");
                        break;
                }
                Vector2 position=new Vector2(board.getX()*100f+board.getWidth()*100f/2-270f, board.getY()*100f+board.getHeight()*100f/2+10f);
                fontPosition.add(position);
                fontSizenColor.add(0.7f);
                fontSizenColor.add(4f);

                noticeOn = true;
                board.clearActions();
                board.addAction(Actions.sequence(Actions.moveBy(0f, -MyGdxGame.SCENE_HEIGHT, 0.2f), Actions.delay(1), Actions.moveBy(10, 0, 0.2f), Actions.run(new Runnable() {
                    public void run() {
                        noticeDisappear();
                    }
                })));
            }else{
                collectAppear(3);
            }
        }
    }

    /**
     * Forge path: takes the base hammers, lamps, materials, diamonds and coins, saves forgecode
     * with its start time, and then offers the ad prompt (option 2) or shows the countdown. Fusion
     * path: the inputs already left the save when they were placed, so this removes zero-count
     * entries, rolls a random hammer of the star's tier, charges coins and saves.
     */
    public void makeHammer() {
        if (forgeHammer) {
            // Both flags come from the requirement panel built by the forge branch of the
            // inventory listener and updated by the plus button.
            if (sufficientMaterial && sufficientHammer) {//基锤,灯具检测
                int basehammer = forgehammerMaterial[0];
                int basehammerCount = forgehammerMaterial[1];
                int index = mainMenu.hammerMenu.indexOfInventory(basehammer);

                if (basehammerCount > 0) {//should eliminate a hammer from the inventory
                    // Remaining = stored count - needed. For example, entry 30103 (code 301, count
                    // 3) needing 2 leaves 1, so the entry becomes 30101.
                    int count = gameSave.desc.hammerInventory.get(index) % 100 - basehammerCount;

                    // An entry left at zero is removed instead of being kept with count 0.
                    if (count == 0) {//the hammer could be totally disposed
                        gameSave.desc.hammerInventory.removeIndex(index);
                    } else {//the hammer count is only decreased by the used count
                        gameSave.desc.hammerInventory.set(index, gameSave.desc.hammerInventory.get(index)-basehammerCount);
                    }
                }

                int baseHammerTier = basehammer / 100;
                // lampused lamps are taken from the tier pair group, the same one the plus button
                // counted against.
                gameSave.desc.lampcount[(baseHammerTier-1)/2] -= lampused;
                //后四位辅材;
                for (int i = 0; i < 4; i++) {
                    // Slots still -1 are pairs the recipe did not use; the stored type is turned
                    // into an index by subtracting 1.
                    if (forgehammerMaterial[i * 2 + 2] != -1) {
                        int materialCode = forgehammerMaterial[i * 2 + 2] - 1;
                        int materialCount = forgehammerMaterial[i * 2 + 3];
                        int currentCount = gameSave.desc.materialCount.get(materialCode);
                        gameSave.desc.materialCount.set(materialCode, currentCount - materialCount);
                    }
                }
                gameSave.desc.diamondCount -= forgehammerMaterial[10];
                gameSave.desc.coinCount -= forgehammerMaterial[11];

                // The saved code and time are what pendingAppear and collectAppear read later,
                // even after a restart.
                gameSave.desc.forgeHammerCode = forgecode;
                Calendar c = Calendar.getInstance();
                gameSave.desc.year = c.get(Calendar.YEAR);
                gameSave.desc.month = c.get(Calendar.MONTH);
                gameSave.desc.day = c.get(Calendar.DATE);
                gameSave.desc.timeBg = c.get(Calendar.HOUR_OF_DAY) * 60 * 60 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
                gameSave.desc.crafttimes++;

                gameSave.save(gameSave.desc);

                forgeDisappear();
                forgeHammer=false;

                // When isVidAd() is true, option 2 makes the prompt's no open the forge countdown;
                // otherwise the countdown shows at once.
                if(mainMenu.game.advert.isVidAd()){
                    switch (gameSave.desc.language){
                        case 1:
                            optionAppear("WATCH AN AD TO \n SKIP WAITING?");
                            break;
                        case 2:
                            optionAppear("看一则广告就不用等\n      看吗？");
                            break;
                        case 3:
                            optionAppear("アドを見れば待つ必要はあ\n りません。見ませんか？");
                            break;
                    }
                    option = 2;
                }else{
                    pendingAppear(1);
                }
            } else {
                switch (gameSave.desc.language){
                    case 1:
                        noticeAppear("NOT ENOUGH MATERIAL");
                        break;
                    case 2:
                        noticeAppear("原料不足");
                        break;
                    case 3:
                        noticeAppear("原材料が足りません");
                        break;
                }
            }
        } else {
            // Checks coins against slot 3, the fusion cost set when the triangle filled.
            if (sufficientMaterial && gameSave.desc.coinCount >= forgehammerMaterial[3]) {
                // Cleared first so forgeDisappear below does not give back the inputs this fusion
                // used up.
                fusionpending = false;
                for (int i = 0; i < 3; i++) {
                    boolean islamp = false;
                    // Lamp encodings end in 90 to 92 and are skipped; their counts were already
                    // lowered when placed.
                    if (forgehammerMaterial[i] % 100 > 80) islamp = true;
                    if (!islamp) {
                        int index = mainMenu.hammerMenu.indexOfInventory(forgehammerMaterial[i]);
                        int count = returnInventoryCount(forgehammerMaterial[i]);

                        // A hammer placed in a slot can leave its entry at count 0; such entries
                        // are removed now. An index of -1 means the entry is already gone.
                        if (count == 0 && index != -1) {
                            gameSave.desc.hammerInventory.removeIndex(index);
                        }
                    }
                }

                // MathUtils.random(0, n) includes both ends, so star 2 gives codes 200 to 212,
                // star 4 gives 400 to 417 and star 7 gives 700 to 708.
                switch (fusionStar) {
                    case 2:
                        forgecode = MathUtils.random(0, 12) + 200;
                        break;
                    case 3:
                        forgecode = MathUtils.random(0, 16) + 300;
                        break;
                    case 4:
                        forgecode = MathUtils.random(0, 17) + 400;
                        break;
                    case 5:
                        forgecode = MathUtils.random(0, 10) + 500;
                        break;
                    case 6:
                        forgecode = MathUtils.random(0, 8) + 600;
                        break;
                    case 7:
                        forgecode = MathUtils.random(0, 8) + 700;
                        break;
                }

                gameSave.desc.fusionHammerCode = forgecode;
                Calendar c = Calendar.getInstance();
                gameSave.desc.year2 = c.get(Calendar.YEAR);
                gameSave.desc.month2 = c.get(Calendar.MONTH);
                gameSave.desc.day2 = c.get(Calendar.DATE);
                gameSave.desc.timeBg2 = c.get(Calendar.HOUR_OF_DAY) * 60 * 60 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
                gameSave.desc.fusiontimes++;
                // Coins are taken after the result is rolled and before the single save.
                gameSave.desc.coinCount -= forgehammerMaterial[3];
                gameSave.save(gameSave.desc);

                forgeDisappear();

                if(mainMenu.game.advert.isVidAd()){
                    switch (gameSave.desc.language){
                        case 1:
                            optionAppear("WATCH AN AD TO \n SKIP WAITING?");
                            break;
                        case 2:
                            optionAppear("看一则广告就不用等\n      看吗？");
                            break;
                        case 3:
                            optionAppear("アドを見れば待つ必要はあ\n りません。見ませんか？");
                            break;
                    }
                    option = 3;
                }else{
                    pendingAppear(2);
                }
            } else {
                switch (gameSave.desc.language){
                    case 1:
                        noticeAppear("NOT ENOUGH MATERIAL");
                        break;
                    case 2:
                        noticeAppear("原料不足");
                        break;
                    case 3:
                        noticeAppear("原材料が足りません");
                        break;
                }
            }
        }
    }

    /**
     * Scans entries packed as code*100 + count and returns the count of the matching code, or 0 if
     * none. For example, 41205 gives 5 for code 412. If two entries share a code, the last one
     * found wins.
     */
    public int returnInventoryCount(int code) {
        int count=0;

        for (int i = 0; i < gameSave.desc.hammerInventory.size; i++) {
            if (code == gameSave.desc.hammerInventory.get(i) / 100) {
                count = gameSave.desc.hammerInventory.get(i) % 100;
            }
        }
        return count;
    }

    /**
     * Draws the coin total above the diamond total, both placed from the money bar (smithAarry
     * 129) in hundredths of a unit.
     */
    public void moneyRender(SpriteBatch batch) {
        mainMenu.menuFont.setColor(Color.WHITE);
        mainMenu.menuFontData.setScale(0.5f);
        mainMenu.menuFont.draw(batch, "" + gameSave.desc.coinCount, smithAarry.get(129).getX()*100+80f, smithAarry.get(129).getY()*100+150f);
        mainMenu.menuFont.draw(batch, "" + gameSave.desc.diamondCount, smithAarry.get(129).getX()*100+80f, smithAarry.get(129).getY()*100+60f);
    }


	/**
	 * Draws text i with scale fontSizenColor[2i] and style fontSizenColor[2i+1]. Style 1 is gray
	 * and any other style is white. With no notice up, style 2 slides and the rest stay put. With
	 * a notice up, the text is handled by style below.
	 */
	public void fontRender(SpriteBatch batch, float delta) {
    	// Time only advances while text exists and stops at 0.2, so slid text settles at its final
    	// offset.
    	if (fontArray.size > 0) {
    		time += delta;
    		if (time > 0.2f) {
    			time = 0.2f;
    		}
    	}
    	for (int i=0; i<fontArray.size; ++i) {
    		mainMenu.menuFontData.setScale(fontSizenColor.get(2*i));
    		// The Chinese and Japanese fonts use fixed scales of 0.75 and 0.65, whatever scale the
    		// text asks for.
    		mainMenu.chinesedata.setScale(0.75f);
    		mainMenu.japanesedata.setScale(0.65f);
    		if (fontSizenColor.get(2*i+1)==1) {
    			mainMenu.menuFont.setColor(Color.GRAY);
    		} else {
    			mainMenu.menuFont.setColor(Color.WHITE);
    		}
    		if (!noticeOn) {
    			if (fontSizenColor.get(2*i+1)==2) {
    				mainMenu.menuFont.draw(batch, fontArray.get(i), fontPosition.get(i).x, fontPosition.get(i).y-(time/0.2f)*100*MyGdxGame.SCENE_HEIGHT);
    			} else {
    				mainMenu.menuFont.draw(batch, fontArray.get(i), fontPosition.get(i).x, fontPosition.get(i).y);
    			}

    		} else {
    			// Styles 0 and 1 are drawn only outside board 8's box so they do not overlap the
    			// notice. Style 2 is not drawn at all while a notice is up.
    			if (fontSizenColor.get(2*i+1)<3) {
    				if (fontSizenColor.get(2*i+1)!=2 && (fontPosition.get(i).x<uiArray.get(8).getX()*100 ||
    						fontPosition.get(i).x>(uiArray.get(8).getX()+uiArray.get(8).getWidth())*100 ||		
    						fontPosition.get(i).y<uiArray.get(8).getY()*100 ||		
    						fontPosition.get(i).y>(uiArray.get(8).getY()+uiArray.get(8).getHeight())*100)) {
    					mainMenu.menuFont.draw(batch, fontArray.get(i), fontPosition.get(i).x, fontPosition.get(i).y);
    				}
    			} else if (fontSizenColor.get(2*i+1)==3){
    				// Width estimate by language: English uses the character count, Chinese adds
    				// 3, and Japanese doubles it and subtracts 3. Each unit is 13.5 text units;
    				// for example, 19 English characters give 256.5.
    				int multi = 0;
    				switch (gameSave.desc.language) {
    				case 1: multi = fontArray.get(i).length();
    				break;
    				case 2: multi = fontArray.get(i).length()+3;
    				break;
    				case 3: multi = fontArray.get(i).length()*2-3;
    				}
    				Vector2 position = new Vector2(uiArray.get(8).getX()*100+uiArray.get(8).getWidth()*100/2-multi*13.5f,
    						uiArray.get(8).getY()*100+uiArray.get(8).getHeight()*100/2+10);
    				switch (gameSave.desc.language) {
    				case 1: mainMenu.menuFont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				case 2: mainMenu.chinesefont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				case 3: mainMenu.japanesefont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				}
    			} else {
    				// Style 4 uses a fixed shift of 13.5*15 plus a per-language value. The minion
    				// prompt uses different values from the other prompts.
    				int multi2 = 0;
    				if (addminion) {
    					switch (gameSave.desc.language) {
    					case 1:
    						multi2 = 20;break;
    					case 2:
    						multi2 = -50;break;
    					case 3:
    						multi2 = -30;break;
    					}
    				} else {
    					switch (gameSave.desc.language) {
    					case 1:
    						multi2 = 0;break;
    					case 2:
    						multi2 = 25;break;
    					case 3:
    						multi2 = 60;break;
    					}
    				}
    				Vector2 position = new Vector2(uiArray.get(8).getX()*100+uiArray.get(8).getWidth()*100/2-13.5f*15-multi2,
    						uiArray.get(8).getY()*100+uiArray.get(8).getHeight()*100/2+40);
    				switch (gameSave.desc.language) {
    				case 1: mainMenu.menuFont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				case 2: mainMenu.chinesefont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				case 3: mainMenu.japanesefont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				}
    			}
    		}
    	}
    	
    }
	/**
	 * Mining panel. If no exploration is saved, it shows the minion board (uiArray 3), the map
	 * board (1), minions, the plus button, the exit button and the unlocked maps. Otherwise
	 * pendingAppear(3) shows the countdown or the rewards.
	 */
	public void gatherAppear() { 
		// Set before branching, so the collect button treats a result reached from here as
		// exploration.
		explore = true;
		if (gameSave.desc.exploreArea==-1) {
			smithon = false;
			uiArray.get(0).setVisible(true);
			Image exploreBoard = uiArray.get(3);		
			exploreBoard.setVisible(true);		
			exploreBoard.setSize(4.36f, 3.8666668f);
			exploreBoard.setPosition(MyGdxGame.SCENE_WIDTH+2.5f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+3.33f+MyGdxGame.SCENE_HEIGHT);
			exploreBoard.clearActions();
			exploreBoard.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			Image mapBoard = uiArray.get(1);		
			mapBoard.setVisible(true);		
			mapBoard.setSize(4.3733335f, 5.5533333f);
			mapBoard.setPosition(MyGdxGame.SCENE_WIDTH+2.5f+exploreBoard.getWidth(), (MyGdxGame.SCENE_HEIGHT-7.2f)/2+1.66f+MyGdxGame.SCENE_HEIGHT);
			mapBoard.clearActions();
			mapBoard.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			float absx = exploreBoard.getX();
			float absy = exploreBoard.getY();
			// Same four-per-row minion layout as the purchase handler, but each image also slides
			// down with the board.
			for (int i=0; i<gameSave.desc.minionCount; ++i) {
				Image tempImage =  minionArray.get(i);
				tempImage.setSize(0.7475f, 0.7025f);
				tempImage.setVisible(true);
				if (i%4==0) {
					tempImage.setPosition(absx+0.5f, absy+exploreBoard.getHeight()-0.85f*i/4-1.5f);
				} else {
					tempImage.setPosition(0.8f+minionArray.get(i-1).getX(), minionArray.get(i-1).getY());
				}
				tempImage.clearActions();
				tempImage.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			}
			// The plus button only shows below 12 minions, with the same placement rules as after
			// a purchase.
			if (gameSave.desc.minionCount<12) {
				uiButtonArray.get(17).setVisible(true);
				if (gameSave.desc.minionCount%4 == 0) {
					uiButtonArray.get(17).setPosition(absx+0.6f, absy+exploreBoard.getHeight()-0.85f*gameSave.desc.minionCount/4-1.4f);
				} else {
					uiButtonArray.get(17).setPosition(1.0f+minionArray.get(gameSave.desc.minionCount-1).getX(), minionArray.get(gameSave.desc.minionCount-1).getY()+0.1f);
				}
				uiButtonArray.get(17).clearActions();
				uiButtonArray.get(17).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			}
			// Exit (uiButtonArray 7) sits under the left of the minion board; its size 126.5/82.5
			// is about 1.53 units high.
			uiButtonArray.get(7).setVisible(true);
			uiButtonArray.get(7).setPosition(absx+0.1f, absy-1.3f);
			uiButtonArray.get(7).setSize(1.54f, 126.5f/82.5f);
			uiButtonArray.get(7).clearActions();
			uiButtonArray.get(7).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			// Unlocked maps = (levelProgress + 4)/10 + 1 in integer division. For example,
			// progress 0 gives 1, 6 gives 2 and 16 gives 3.
			int mapCount = (gameSave.desc.levelProgress+5-1)/10+1;
			// Four map icons per row, 0.85 units apart, with rows 1.3 units lower.
			for (int i=0; i<mapCount; ++i) {
				mapArray.get(i).setVisible(true);
				if (i%4==0) {
					mapArray.get(i).setPosition(mapBoard.getX()+0.5f, mapBoard.getY()+mapBoard.getHeight()-1.3f*i/4-1.7f);
				} else {
					mapArray.get(i).setPosition(0.85f+mapArray.get(i-1).getX(), mapArray.get(i-1).getY());
				}
				mapArray.get(i).clearActions();
				mapArray.get(i).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			}
		} else {
			pendingAppear(3);
		}
	}
	/**
	 * Fusion panel. With no fusion saved, it clears the slots and text and shows the triangle
	 * board (uiArray 4) with its circles, exit, make and the inventory board. It then fills the
	 * first page of up to 8 items, hammers first and then lamps. With a fusion saved, it shows the
	 * countdown or the result instead.
	 */
	public void fusionAppear() {
		explore = false;
		// forgeHammer is set false here, so inventory touches fill fusion slots rather than
		// loading recipes.
		if (gameSave.desc.fusionHammerCode==-1) {
			sufficientMaterial = false;
			for (int i=0; i<12; ++i) {
				forgehammerMaterial[i]=-1;
			}
			forgeHammer = false;
			smithon = false;
			fontSizenColor.clear();
			fontArray.clear();
			fontPosition.clear();
			uiArray.get(0).setVisible(true);
			Image fusionBoard = uiArray.get(4);
			fusionBoard.setVisible(true);
			fusionBoard.setPosition(1.5f*MyGdxGame.SCENE_WIDTH-0.8f, MyGdxGame.SCENE_HEIGHT/2-fusionBoard.getHeight()/2+MyGdxGame.SCENE_HEIGHT);
			fusionBoard.clearActions();
			fusionBoard.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			float absx = fusionBoard.getX();
			float absy = fusionBoard.getY();
			// Circle 8 goes on the bottom-left corner, 9 on the top centre and 10 on the
			// bottom-right, each centred on its corner.
			for (int i=8; i<11; ++i) {
				Button tempButton = uiButtonArray.get(i);
				tempButton.setVisible(true);
				tempButton.clearActions();
				tempButton.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
				if (i==8) {
					tempButton.setPosition(absx-tempButton.getWidth()/2, absy-tempButton.getHeight()/2);
				} else if (i==9){
					tempButton.setPosition(absx+fusionBoard.getWidth()/2-tempButton.getWidth()/2, absy+fusionBoard.getHeight()-tempButton.getHeight()/2);
				} else {
					tempButton.setPosition(absx+fusionBoard.getWidth()-tempButton.getWidth()/2, absy-tempButton.getHeight()/2);
				}
			}
			uiButtonArray.get(7).setVisible(true);
			// The exit is placed using the board's width for both x and y.
			uiButtonArray.get(7).setPosition(absx+fusionBoard.getWidth(), absy+fusionBoard.getWidth()-1);
			uiButtonArray.get(7).setSize(1.54f, 126.5f/82.5f);
			uiButtonArray.get(7).clearActions();
			uiButtonArray.get(7).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			uiButtonArray.get(6).setVisible(true);
			uiButtonArray.get(6).setPosition(absx+fusionBoard.getWidth()/2-uiButtonArray.get(6).getWidth()/2, absy-uiButtonArray.get(6).getHeight()+0.3f);
			uiButtonArray.get(6).clearActions();
			uiButtonArray.get(6).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			uiArray.get(5).setVisible(true);
			uiArray.get(5).setPosition(absx-uiArray.get(5).getWidth()-1.5f, absy-1);
			uiArray.get(5).clearActions();
			uiArray.get(5).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			// Both arrows are positioned and slid, but only the right one (12) is shown, since the
			// first page starts at position 0.
			for (int i=11; i<13; ++i) {
				Button tempButton = uiButtonArray.get(i);
				if (i==12) {
					tempButton.setVisible(true);
				}
				tempButton.clearActions();
				tempButton.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
				tempButton.setPosition(uiArray.get(5).getX()+(i-11)*1.5f+0.6f, uiArray.get(5).getY()+0.3f);
			}
			// Label i is added while filling slot i, starting at 0, so the listeners can find a
			// slot's label by its slot index.
			for (int i=0; i<8; ++i) {
				// Positions below size are hammers. The next up to three positions are the lamps,
				// whose code is 8010 - size + i + 1; for example, size 5 and i = 5 gives 8011.
				if (i<gameSave.desc.hammerInventory.size) {
					TextureRegionDrawable drawable; 
					TextureRegion region;
					Button.ButtonStyle style;
					style = new Button.ButtonStyle();
					region = new TextureRegion();
					int code = mainMenu.hammerMenu.getCodeOfInventory(i);
					region.setRegion(hammerAtlas.findRegion(code+"4"));
					hammercode[i] = code;
					float regionWidth = region.getRegionWidth();
					float regionHeight = region.getRegionHeight();
					drawable = new TextureRegionDrawable(region);
					style.up = drawable;
					Button tempButton = hammerArray.get(i);
					tempButton.setStyle(style);
					if (code!=505 && code!=704) {
						tempButton.setSize(regionWidth/500.0f, regionHeight/500.0f);
					} else {
						tempButton.setSize(regionWidth/600.0f, regionHeight/600.0f);
					}
						
					if (i%2==0) {
						tempButton.setPosition(uiArray.get(5).getX()+1.2f-0.3f-tempButton.getWidth()/2, uiArray.get(5).getY()+uiArray.get(5).getHeight()-i/2*1.3f-1.2f);
					} else {
						tempButton.setPosition(hammerArray.get(i-1).getX()+1.3f+hammerArray.get(i-1).getWidth()/2-tempButton.getWidth()/2, uiArray.get(5).getY()+uiArray.get(5).getHeight()-i/2*1.3f-1.2f);
					}
					tempButton.clearActions();
					tempButton.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
					tempButton.setVisible(true);

					int count = returnInventoryCount(code);

					fontArray.add("X"+count);
					Vector2 position = new Vector2((tempButton.getX()+tempButton.getWidth()/2)*100-10-count*5/10, tempButton.getY()*100-10);
					fontPosition.add(position);
					fontSizenColor.add(0.5f);
					fontSizenColor.add(2.0f);
					// A full hammer page ends at index 7, so the right arrow stays available.
					inventoryFirst = 0;
					inventorylast = 7;
				} else if (i<gameSave.desc.hammerInventory.size+3){
					TextureRegionDrawable drawable; 
					TextureRegion region;
					Button.ButtonStyle style;
					style = new Button.ButtonStyle();
					region = new TextureRegion();
					int code = 8010-gameSave.desc.hammerInventory.size+i+1;
					region.setRegion(hammerAtlas.findRegion(""+code));
					hammercode[i] = code;
					float regionWidth = region.getRegionWidth();
					float regionHeight = region.getRegionHeight();
					drawable = new TextureRegionDrawable(region);
					style.up = drawable;
					Button tempButton = hammerArray.get(i);
					tempButton.setStyle(style);
					tempButton.setSize(regionWidth/500.0f, regionHeight/500.0f);
					if (i%2==0) {
						tempButton.setPosition(uiArray.get(5).getX()+1.2f-0.3f-tempButton.getWidth()/2, uiArray.get(5).getY()+uiArray.get(5).getHeight()-i/2*1.3f-1.2f);
					} else {
						tempButton.setPosition(hammerArray.get(i-1).getX()+1.3f+hammerArray.get(i-1).getWidth()/2-tempButton.getWidth()/2, uiArray.get(5).getY()+uiArray.get(5).getHeight()-i/2*1.3f-1.2f);
					}
					tempButton.clearActions();
					tempButton.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
					tempButton.setVisible(true);

					// i - size is the lamp's index 0 to 2 in lampcount.
					int count = gameSave.desc.lampcount[i-gameSave.desc.hammerInventory.size];
					fontArray.add("X"+count);
					Vector2 position = new Vector2((tempButton.getX()+tempButton.getWidth()/2)*100-10-count*5/10, tempButton.getY()*100-10);
					fontPosition.add(position);
					fontSizenColor.add(0.5f);
					fontSizenColor.add(2.0f);
					inventoryFirst = 0;
					// The last lamp shown becomes index 101 to 103; for example, size 5 and i = 7
					// gives 103, and the check below then hides the right arrow.
					inventorylast = i+100-gameSave.desc.hammerInventory.size+1;
					if (i==7 && inventorylast==103) {
						uiButtonArray.get(12).setVisible(false);
					}
				} else {
					// Fewer than 8 items: this slot stays empty and there is no next page, so the
					// right arrow is hidden.
					uiButtonArray.get(12).setVisible(false);
				}
			}
		} else {
			// The fusion countdown or result is shown, and forgeHammer false makes the collect
			// button finish a fusion.
			pendingAppear(2);
			forgeHammer = false;
		}
	}
    //0~2 = materials

    public void forgeHammerAppear(int star)
    {
        // Lists the forgeable hammers of the chosen star on the recipe board (uiArray 1), three
        // per row. It fills hammercode so the inventory listener's forge branch, chosen by
        // forgeHammer, loads the touched recipe.
        forgeHammer = true;
        float boardx = uiArray.get(1).getX();		//blacksmith board position
        float boardy = uiArray.get(1).getY() + uiArray.get(1).getHeight();

        {
            // Hides all twelve first, because tiers list different numbers of hammers and
            // leftovers from a longer list would stay visible.
            for(Button hammer : hammerArray)
                hammer.setVisible(false);		//hide all hammer icons
        }

        // The code lists are fixed per star. For star 2, i = 6 gives 208 because indexes above 5
        // add 2 instead of 1.
        switch(star)
        {
            case 2:
            {
                // Eight buttons, filling rows 0 to 2 three at a time.
                for(int i = 0; i < 8; i++)            //ID 200, 202~206, 208, 209
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion region = new TextureRegion();
                    if (i == 0) {
                        region.setRegion(hammerAtlas.findRegion("2004"));
                        hammercode[0] = 200;
                    } else {
                        if (i > 5) {
                            region.setRegion(hammerAtlas.findRegion("20" + (i + 2) + "4"));
                            hammercode[i] = 200 + i + 2;
                        } else {
                            region.setRegion(hammerAtlas.findRegion("20" + (i + 1) + "4"));
                            hammercode[i] = 200 + i + 1;
                        }
                    }

                    float regionWidth = region.getRegionWidth();
                    float regionHeight = region.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(region);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(regionWidth / 420.0f, regionHeight / 420.0f);
                    // i%3 == 0 starts a row at the board's left. Later buttons go 1.3 units right
                    // of the previous button's centre, with rows 1.5 units apart from the board
                    // top.
                    if(i % 3 == 0) {
                        hammer.setPosition(boardx + 1.0f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }
                    else {
                        float lastx = hammerArray.get(i - 1).getX();
                        hammer.setPosition(lastx + hammerArray.get(i - 1).getWidth() / 2.0f + 1.3f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }
                    hammer.setVisible(true);
                }
                break;
            }
            case 3:
            {
                // Nine buttons give three full rows.
                for(int i = 0; i < 9; i++)          //ID 300, 301, 303~306, 308, 310, 315
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion region = new TextureRegion();
                    if (i < 2) {
                        region.setRegion(hammerAtlas.findRegion("30" + i + "4"));
                        hammercode[i] = 300 + i;
                    } else if (i >= 2 && i < 6) {
                        region.setRegion(hammerAtlas.findRegion("30" + (i + 1) + "4"));
                        hammercode[i] = 300 + i + 1;
                    } else if(i == 6) {
                        region.setRegion(hammerAtlas.findRegion("3084"));
                        hammercode[i] = 308;
                    } else if(i == 7) {
                        region.setRegion(hammerAtlas.findRegion("3104"));
                        hammercode[i] = 310;
                    } else {
                        region.setRegion(hammerAtlas.findRegion("3154"));
                        hammercode[i] = 315;
                    }

                    float regionWidth = region.getRegionWidth();
                    float regionHeight = region.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(region);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(regionWidth / 420.0f, regionHeight / 420.0f);

                    if(i % 3 == 0) {
                        hammer.setPosition(boardx + 0.9f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }
                    else {
                        float lastx = hammerArray.get(i - 1).getX();
                        hammer.setPosition(lastx + hammerArray.get(i - 1).getWidth() / 2.0f + 1.3f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }
                    hammer.setVisible(true);
                }
                break;
            }
            case 4:
            {
                // Eleven buttons need four rows, so this tier uses a 1.1-unit row spacing in place
                // of 1.5.
                for(int i =0; i < 11; i++)          //ID 400, 402~404, 406, 407, 409, 411~413, 417
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion region = new TextureRegion();
                    if(i == 0) {
                        region.setRegion(hammerAtlas.findRegion("4004"));
                        hammercode[i] = 400;
                    }
                    else if(i >= 1 && i < 4) {
                        region.setRegion(hammerAtlas.findRegion("40" + (i + 1) + "4"));
                        hammercode[i] = 400 + i + 1;
                    }
                    else if(i >= 4 && i < 6){
                        region.setRegion(hammerAtlas.findRegion("40" + (i + 2) + "4"));
                        hammercode[i] = 400 + i + 2;
                    }
                    else if(i == 6) {
                        region.setRegion(hammerAtlas.findRegion("4094"));
                        hammercode[i] = 409;
                    }
                    else if(i > 6 && i < 10) {
                        region.setRegion(hammerAtlas.findRegion("4" + (i + 4) + "4"));
                        hammercode[i] = 400 + i + 4;
                    }
                    else {
                        region.setRegion(hammerAtlas.findRegion("4174"));
                        hammercode[i] = 417;
                    }

                    float regionWidth = region.getRegionWidth();
                    float regionHeight = region.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(region);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(regionWidth / 420.0f, regionHeight / 420.0f);

                    if(i % 3 == 0) {
                        hammer.setPosition(boardx + 0.9f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.1f - 1.6f);
                    }
                    else {
                        float lastx = hammerArray.get(i - 1).getX();
                        hammer.setPosition(lastx + hammerArray.get(i - 1).getWidth() / 2.0f + 1.3f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.1f - 1.6f);
                    }
                    hammer.setVisible(true);
                }
                break;
            }
            case 5:
            {
                // Seven buttons; index 6 holds 504, which follows the other codes out of numeric
                // order.
                for(int i = 0; i < 7; i++)          //ID 500, 501, 503, 507, 509, 510, 504
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion region = new TextureRegion();
                    if (i < 2) {
                        region.setRegion(hammerAtlas.findRegion("50" + i + "4"));
                        hammercode[i] = 500 + i;
                    } else if(i == 2) {
                        region.setRegion(hammerAtlas.findRegion("5034"));
                        hammercode[i] = 503;
                    } else if(i == 3) {
                        region.setRegion(hammerAtlas.findRegion("5074"));
                        hammercode[i] = 507;
                    } else if(i == 4) {
                        region.setRegion(hammerAtlas.findRegion("5094"));
                        hammercode[i] = 509;
                    } else if (i == 5) {
                        region.setRegion(hammerAtlas.findRegion("5104"));
                        hammercode[i] = 510;
                    } else {
                        region.setRegion(hammerAtlas.findRegion("5044"));
                        hammercode[i] = 504;
                    }

                    float regionWidth = region.getRegionWidth();
                    float regionHeight = region.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(region);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(regionWidth / 420.0f, regionHeight / 420.0f);

                    if(i % 3 == 0) {
                        hammer.setPosition(boardx + 0.9f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }
                    else {
                        float lastx = hammerArray.get(i - 1).getX();
                        hammer.setPosition(lastx + hammerArray.get(i - 1).getWidth() / 2.0f + 1.3f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }
                    hammer.setVisible(true);
                }

                break;
            }
            case 6:
            {
                // The first three are 600 to 602 and the rest add 2, giving 605 to 608.
                for(int i = 0; i < 7; i++)            //ID 600~602, 605~608
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion region = new TextureRegion();

                    if(i < 3) {
                        region.setRegion(hammerAtlas.findRegion("60" + i + "4"));
                        hammercode[i] = 600 + i;
                    } else {
                        region.setRegion(hammerAtlas.findRegion("60" + (i + 2) + "4"));
                        hammercode[i] = 600 + i + 2;
                    }

                    float regionWidth = region.getRegionWidth();
                    float regionHeight = region.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(region);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(regionWidth / 420.0f, regionHeight / 420.0f);

                    if(i % 3 == 0) {
                        hammer.setPosition(boardx + 0.9f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }
                    else {
                        float lastx = hammerArray.get(i - 1).getX();
                        hammer.setPosition(lastx + hammerArray.get(i - 1).getWidth() / 2.0f + 1.3f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }

                    hammer.setVisible(true);
                }
                break;
            }
            case 7:
            {
                // Nine buttons, 700 to 708 in order.
                for(int i = 0; i < 9; i++)              //ID 700~708
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion region = new TextureRegion();
                    region.setRegion(hammerAtlas.findRegion("70" + i + "4"));
                    hammercode[i] = 700 + i;

                    ////Sizes and positions
                    float regionWidth = region.getRegionWidth();
                    float regionHeight = region.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(region);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(regionWidth / 420.0f, regionHeight / 420.0f);

                    // Slot 6 is drawn smaller, at 1/480 unit per pixel, and slot 4 is lowered 0.4
                    // units after placement.
                    if(i == 6) {
                        hammer.setSize(regionWidth / 480.0f, regionHeight / 480.0f);
                    }

                    if(i % 3 == 0) {
                        hammer.setPosition(boardx + 0.9f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.7f);
                    }
                    else {
                        float lastx = hammerArray.get(i - 1).getX();
                        hammer.setPosition(lastx + hammerArray.get(i - 1).getWidth() / 2.0f + 1.3f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.7f);
                    }

                    if(i == 4)
                    {
                        hammer.moveBy(0.0f, -0.4f);
                    }
                    hammer.setVisible(true);
                }

                break;
            }
        }
    }

    public void forgeAppear()
    {
        {
            // forgeHammer is not set here; the star buttons set it when a tier is chosen.
            explore = false;
            // With no forge saved, it opens the recipe board (uiArray 1), material board (2),
            // display board (3), star buttons, make and exit. Otherwise it shows the countdown or
            // the result.
            if (gameSave.desc.forgeHammerCode == -1)
            {
                smithon = false;
                uiArray.get(0).setVisible(true);
                Image board = uiArray.get(1);
                board.setVisible(true);
                board.setSize(4.3733335F, 5.5533333F);

                //start pos
                board.setPosition(MyGdxGame.SCENE_WIDTH + 2.5f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 1.66f + MyGdxGame.SCENE_HEIGHT);
                board.clearActions();
                //to this pos
                board.addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));

                float boardx = board.getX();
                float boardy = board.getY();

                uiArray.get(2).setVisible(true);
                Image materialBoard = uiArray.get(2);
                // The material and display boards sit 0.2 units right of the recipe board, stacked
                // lower and upper.
                materialBoard.setPosition(boardx + board.getWidth() + 0.2f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 0.32F + MyGdxGame.SCENE_HEIGHT);
                materialBoard.setSize(4.366667F, 3.3666666F);
                materialBoard.clearActions();
                materialBoard.addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));

                uiArray.get(3).setVisible(true);
                Image chainBoardDisplay = uiArray.get(3);
                chainBoardDisplay.setPosition(boardx + board.getWidth() + 0.2f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 3.33F + MyGdxGame.SCENE_HEIGHT);
                chainBoardDisplay.setSize(4.36f,3.8666666F);
                chainBoardDisplay.clearActions();
                chainBoardDisplay.addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));



                // Shows one forge star per craft level, using uiButtonArray 0..craft-1, each one unit
                // below the previous. For example, craft = 3 puts them at +5.7, +4.7 and +3.7.
                // craft above 6 would reach button 6, which is positioned below.
                for (int i = 2; i < gameSave.desc.craft + 2; i++)
                {
                    Button forgeStar = uiButtonArray.get(i - 2);
                    forgeStar.setVisible(true);
                    forgeStar.setPosition(boardx - forgeStar.getWidth() - 0.2f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 7.7f - i + MyGdxGame.SCENE_HEIGHT);
                    forgeStar.clearActions();
                    forgeStar.addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));
                }

                // Make (uiButtonArray 6) sits under the recipe board, and exit (7) to its left.
                uiButtonArray.get(6).setVisible(true);
                uiButtonArray.get(6).setPosition(boardx + 1.8f, boardy - 1.3f);
                uiButtonArray.get(6).clearActions();
                uiButtonArray.get(6).addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));

                uiButtonArray.get(7).setVisible(true);
                uiButtonArray.get(7).setPosition(boardx + 0.1f, boardy - 1.3f);
                uiButtonArray.get(7).setSize(1.54F, 1.5333333F);
                uiButtonArray.get(7).clearActions();
                uiButtonArray.get(7).addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));
            } else {
                // forgeHammer is set after pendingAppear, so the collect button treats the result
                // as a forge.
                pendingAppear(1);
                forgeHammer = true;
            }
        }
    }

    public void forgeDisappear()
    {
        // Closes every overlay and returns to the plain room; smithon true marks that state.
        smithon = true;

        // Hides all buttons from createUI, including yes, no, collect, plus and the fusion slots.
        for(Button i : uiButtonArray)
            i.setVisible(false);
        for(Image img : uiArray)
            img.setVisible(false);

        for(Button i : hammerArray)
            i.setVisible(false);
        for(Image i : materialArray)
            i.setVisible(false);
        for(Image i : minionArray)
            i.setVisible(false);

        for(Button i : mapArray)
            i.setVisible(false);

        // All text is dropped, including any notice or prompt text, and noticeOn is cleared with
        // it.
        fontArray.clear();
        fontPosition.clear();
        fontSizenColor.clear();
        forgeHammer = false;
        explore = false;
        time = 0.0f;
        sufficientMaterial = false;
        noticeOn = false;


        // Items still sitting in fusion slots were taken from the save when placed; they are given
        // back here unless makeHammer used them.
        if(fusionpending)
        {
            for(int i = 0; i < 3; i++)
            {
                if(forgehammerMaterial[i] != -1)
                {
                    int materialcode = forgehammerMaterial[i];

                    // Hammer slots add one back to the inventory entry. Lamp encodings go back to
                    // lampcount[%100 - 90].
                    if(materialcode % 100 < 80) {
                        int index = mainMenu.hammerMenu.indexOfInventory(materialcode);
                        gameSave.desc.hammerInventory.set(index, gameSave.desc.hammerInventory.get(index) + 1);
                    } else {
                        int lampIndex = materialcode % 100 - 90;

                        gameSave.desc.lampcount[lampIndex] = gameSave.desc.lampcount[lampIndex] + 1;
                    }

                }
            }
            fusionpending = false;
        }
    }

    public void smithAppear()
    {
        // Shows the room and the four signs; the overlays stay hidden until a sign is touched.
        for(Image i : smithAarry)
            i.setVisible(true);

        for(Button i : buttonsArray)
            i.setVisible(true);

        smithon = true;
    }

    public void smithDisappear()
    {
        // Stops song 2 and hides every actor, including the room. Unlike forgeDisappear, it leaves
        // fusionpending and the slot contents as they are.
        mainMenu.game.myAudio.stopSong(2);				//stop music

        for(Button i : uiButtonArray)
            i.setVisible(false);
        for(Button i : hammerArray)
            i.setVisible(false);
        for(Image i : smithAarry)
            i.setVisible(false);
        for(Image i : uiArray)
            i.setVisible(false);
        for(Button i : buttonsArray)
            i.setVisible(false);
        for(Button i : hammerArray)
            i.setVisible(false);
        for(Image i : materialArray)
            i.setVisible(false);
        for(Image i : minionArray)
            i.setVisible(false);

        for(Button i : mapArray)
            i.setVisible(false);

        smithon = false;

        fontArray.clear();
        fontPosition.clear();
        fontSizenColor.clear();
        time = 0.0f;
        noticeOn = false;
        sufficientMaterial = false;

    }

    public void backgroundAppear()
    {
        // Toggles only the floor (smithAarry 122 to 128) and the wall tiles (0 to 111); the props,
        // the wall and the money bar keep their visibility.
        for(int i = 122; i < 129; i++)
            smithAarry.get(i).setVisible(true);
        for(int i = 0; i < 112; i++)
            smithAarry.get(i).setVisible(true);
    }

    public void backgroundDisappera()
    {
        // Hides the same two ranges that backgroundAppear shows.
        for(int i = 122; i < 129; i++)
            smithAarry.get(i).setVisible(false);
        for(int i = 0; i < 112; i++)
            smithAarry.get(i).setVisible(false);
    }
}

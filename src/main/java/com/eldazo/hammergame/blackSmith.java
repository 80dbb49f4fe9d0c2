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

/**
 * Builds the blacksmith scene one screen-width to the right of the menu, as every x starts at
 * SCENE_WIDTH. Actors are added to the stage once and collected in arrays so they can be shown
 * later; nearly all start hidden.
 */
public class blackSmith {
    Stage stage;
    MainMenu mainMenu;
    boolean smithon=false,sufficientMaterial=false,sufficientHammer=true,forgeHammer=false;
    boolean fusionpending=false,noticeOn=false,explore=false,exploreAnimation=false,addminion=false;
    int forgecode=0,fusionStar=0,explorearea,lampused=0;
    float time = 0;
    int option = -1;
    int waitingtime1=180,waitingtime2=180,waitingtime3=180;
    TextureAtlas mapAtlas,hammerAtlas;
    GameSave gameSave;
    Array<Image>smithAarry,uiArray,materialArray,minionArray;
    Array<Button> buttonsArray,uiButtonArray,mapArray,hammerArray;
    Array<String>fontArray;
    Array<Vector2>fontPosition;
    Array<Float>fontSizenColor;
    JsonValue data;
    int[]hammercode = new int[12];
    int []forgehammerMaterial = new int[12];
    int inventoryFirst,inventorylast,indexforge,exploreget[] = new int[19];

    /**
     * Shares the menu's stage, atlas, save and hammer data, so it must be built after MainMenu has
     * set those fields.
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
     * Order matters: stage draw order follows addActor order, so the buttons and UI added later
     * draw above the background.
     */
    public void creatSmith(){
        createBackground();
        creatButtons();
        createUI();
    }
    /**
     * All pieces sit in a band 1.8*4 = 7.2 units tall, centred vertically by (SCENE_HEIGHT - 7.2)
     * / 2. Sizes use 150 atlas pixels per world unit. For example, 137 px gives 0.9133 and 637 px
     * gives 4.2467.
     */
    public void createBackground(){
        // A 16 x 7 grid of 0.8 x 1.0267 tiles covers 12.8 x 7.19 units, about the full band.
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
        // Right edge sits flush with the right edge of the second screen (2 * SCENE_WIDTH).
        rightwall.setPosition(mainMenu.game.SCENE_WIDTH *2-rightwall.getWidth(), (mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2 + 4/3f);
        stage.addActor(rightwall);
        smithAarry.add(rightwall);
        rightwall.setVisible(false);


        for (int i=0;i<2;i++){
            Image shelf = new Image(mapAtlas.findRegion("shelf"));
            shelf.setSize(3.49f*(2/3f),3.03f*(2/3f));
            shelf.setVisible(false);
            shelf.setPosition(mainMenu.game.SCENE_WIDTH+6.5f*i, (mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2 + 4/3f);
            stage.addActor(shelf);
            smithAarry.add(shelf);

            TextureRegion pipe = mapAtlas.findRegion("pipe");
            TextureRegion pipereflect = new TextureRegion();
            // Crops the pipe to a 631 x 499 px window starting 150 px down, then mirrors it
            // horizontally. Its size of 6.31 x 4.99 times 2/3 matches the cropped pixels.
            pipereflect.setRegion(pipe,0,150,631,499);
            pipereflect.flip(true,false);

            TextureRegion fire1 = mapAtlas.findRegion("fire");
            TextureRegion reflectfire = new TextureRegion();
            // Only the first 637 px rows of the fire are kept for the mirrored copy, so it is
            // shorter (4.2467) than the unmirrored fire (5.2467).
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
                // Top-aligned: band base + 7.2 - height puts the pipe's top on the band's top
                // edge.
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
                // With i == 1 this is SCENE_WIDTH + (SCENE_WIDTH - width), so the mirrored pipe's
                // right edge meets the screen's right edge.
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

        TextureRegion anvilreflect = new TextureRegion();
        anvilreflect.setRegion(mapAtlas.findRegion("anvil"));
        anvilreflect.flip(true,false);

        // Reusing the variable is fine because the first anvil is already on the stage and in
        // smithAarry. This second one is the mirrored copy.
        anvil = new Image(anvilreflect);
        anvil.setVisible(false);
        anvil.setSize(3.31f*(2/3f),1.01f*(2/3f));
        anvil.setPosition(mainMenu.game.SCENE_WIDTH+2,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+4/3f);
        stage.addActor(anvil);
        smithAarry.add(anvil);

        // Added after the fire images, so the ground tiles draw over the base of the fire. 7 tiles
        // * 1.8533 = 12.97 units wide.
        for (int i=0;i<7;i++){
            Image ground = new Image(mapAtlas.findRegion("bottom_tile"));
            ground.setSize(1.8533334f,1.4533334f);
            ground.setPosition(mainMenu.game.SCENE_WIDTH+ground.getWidth()*i,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2);
            stage.addActor(ground);
            smithAarry.add(ground);
            ground.setVisible(false);
        }

        Image moneybar = new Image(mapAtlas.findRegion("moneybar"));
        moneybar.setSize(2*1.6f,1.7133332f);
        moneybar.setPosition(mainMenu.game.SCENE_WIDTH+0.3f,(mainMenu.game.SCENE_HEIGHT-1.8f*4) / 2+5.2f);
        stage.addActor(moneybar);
        smithAarry.add(moneybar);
    }


    /**
     * Each sign button is added hidden to buttonsArray and opens its panel on touch down.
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
        backMenu.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                // At tutorial step 4, leaving the smithy moves the tutorial on to step 5 and saves
                // it at once. The other buttons only change the hint flags and leave the saved
                // step as it is.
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
                // Shows the menu again and sets the flags MainMenu reads to move the camera back.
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
                // Unlike the back button, this does not advance or save tutorialprogression.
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
                // The !next3 guard stops a second tap from resetting the hint timer and flags.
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
                // The !next5 guard keeps repeated taps from restarting this tutorial hint.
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


}

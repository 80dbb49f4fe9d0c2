/*
 * Builds and runs a world-map screen placed one scene width to the right of the main menu. It
 * holds ten map icons along a drawn path, a sliding stage-selection panel, star ratings and two
 * mode switches. createMapMenu must run first, because every other method and listener reaches
 * actors by fixed positions in mapButton, mapImage and starImage, and those positions follow the
 * order the actors are added. Tapping a map icon fills and places the panel and sets
 * selectionshift; mapSelectionShift then slides the panel in, and selectionNumberRender draws
 * stage numbers and stars and records which stage each small button stands for. State is shared
 * with MainMenu (stage, atlases, save, fonts, flags) and with GameSave, whose levelmarker entry a
 * small-button tap changes.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/**
 * All sizes and positions are in world units; text drawn in selectionNumberRender uses coordinates
 * 100 times larger.
 */
public class MapMenu {

    /**
     * Stage number, from 1, selected within the open map; refreshed from levelmarker on each
     * selectionNumberRender call.
     */
    int currentStage;
    /**
     * Number of the open map, from 1: the tapped icon's mapButton index plus one. levelmarker and
     * levelmaxmarker are read at currentMap - 1.
     */
    int currentMap;
    /**
     * True while the stage-selection panel is open; an icon tap sets it and either close path
     * clears it.
     */
    boolean selectON = false;
    /**
     * True while the panel is still sliding in; mapSelectionShift clears it when the slide ends.
     */
    boolean selectionshift = false;
    /**
     * Slide direction: false means the panel starts one scene width to the right and moves left;
     * true means it starts to the left and moves right.
     */
    boolean selectionDirection = false;
    /**
     * Indices 0-4 are the map frame, title and path that mapAppear shows; index 5 is the selection
     * panel background.
     */
    Array<Image> mapImage;
    /**
     * Fixed layout: 0-9 map icons, 10 back to menu, 11 panel close cross, 12 main stage button,
     * 13-21 the nine small stage buttons, 22 heat switch, 23 end switch.
     */
    Array<Button> mapButton;
    /**
     * Indices 0-2 are the large stars of the selected stage; after them, small button n (0-8) owns
     * the three stars at 3n+3 to 3n+5.
     */
    Array<Image> starImage;
    MainMenu mainMenu;
    Stage stage;
    TextureAtlas mapAtlas;
    /**
     * Pixel coordinates along the map path: 20 entries per map, holding x,y pairs for up to ten
     * stage markers, read by mapAppear.
     */
    float[] pathpositions;
    GameSave gameSave;
    /**
     * Stage number shown by each small button; selectionNumberRender fills it and a small-button
     * tap reads it.
     */
    int[] selectionRecord;
    /**
     * Set while the heat switch is on; the stage buttons then use the red style.
     */
    boolean heaton = false;
    /**
     * Set while the end switch is on; the stage buttons then use the purple style.
     */
    boolean endgame = false;
    /**
     * Styles for the main and small stage buttons: 0 normal, 1 red for heat, 2 purple for end.
     */
    Array<Button.ButtonStyle> stagestyle;

    /**
     * Distance left to slide the panel. Each mapSelectionShift step moves a tenth of it, and it
     * goes back to SCENE_WIDTH when a slide starts or ends.
     */
    float shiftcount = MyGdxGame.SCENE_WIDTH;

    /**
     * Takes the stage, atlas and save from mainMenu so every actor lands on the menu's stage; no
     * actors exist until createMapMenu runs.
     */
    public MapMenu(MainMenu mainMenu) {
        this.mainMenu = mainMenu;
        stage = mainMenu.stage;
        mapAtlas = mainMenu.menuAtlas;
        mapImage = new Array<Image>();
        mapButton = new Array<Button>();
        stagestyle = new Array<Button.ButtonStyle>();
        starImage = new Array<Image>();
        gameSave = mainMenu.gameSave;
        // Read as pathpositions[20 * map + (marker - 1) * 2] for x and the next entry for y, so a
        // map holds at most ten markers.
        pathpositions = new float[]{909, 122, 815, 165, 767, 93, 684, 179, 615, 117, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                567, 74, 510, 110, 395, 63, 312, 116, 404, 144, 507, 177, 435, 242, 318, 215, 423, 291, 320, 310,
                468, 345, 459, 407, 548, 435, 471, 465, 471, 536, 558, 495, 632, 527, 646, 483, 758, 417, 778, 318,
                557, 580, 646, 567, 600, 621, 476, 603, 434, 657, 533, 675, 657, 672, 723, 621, 752, 671, 828, 715,
                384, 702, 486, 740, 410, 773, 308, 764, 239, 717, 156, 687, 122, 626, 200, 588, 225, 642, 321, 659,
                878, 650, 954, 702, 924, 762, 1050, 722, 1031, 669, 960, 623, 923, 558, 1008, 500, 1059, 575, 1135,
                623, 1199, 566, 1145, 503, 1116, 428, 1232, 452, 1343, 417, 1410, 483, 1292, 512, 1280, 585, 1319,
                654, 1385, 608, 1491, 585, 1589, 632, 1556, 702, 1581, 782, 1614, 861, 1683, 822, 1704, 888, 1797,
                839, 1802, 770, 1705, 736, 1671, 678, 1757, 623, 1703, 575, 1580, 546, 1641, 486, 1731, 515, 1736,
                420, 1613, 395, 1728, 356, 1652, 307, 1746, 252, 1692, 188, 1613, 225, 1608, 171, 1509, 185, 1526,
                252, 1437, 224, 1409, 275, 1335, 212, 1409, 164};
        // One slot per small stage button, so at most nine non-current stages can be listed.
        selectionRecord = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * Creates every map actor hidden; mapAppear and the icon listeners make them visible later.
     */
    public void createMapMenu() {
        //Add menu items
        Image background1 = new Image(mapAtlas.findRegion("bg2"));
        background1.setSize(12.8f, 7.2f);
        // The SCENE_WIDTH offset puts the map one screen to the right, and (SCENE_HEIGHT - 7.2) /
        // 2 centres the 7.2-tall frame vertically.
        background1.setPosition(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2);
        stage.addActor(background1);

        // Each inner frame layer is 0.2 smaller and moved 0.1 further in, so the three layers show
        // as nested borders.
        Image background2 = new Image(mapAtlas.findRegion("bg3"));
        background2.setSize(12.6f, 7f);
        background2.setPosition(MyGdxGame.SCENE_WIDTH + 0.1f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 0.1f);
        stage.addActor(background2);

        Image background3 = new Image(mapAtlas.findRegion("bg1"));
        background3.setSize(12.4f, 6.8f);
        background3.setPosition(MyGdxGame.SCENE_WIDTH + 0.2f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 0.2f);
        stage.addActor(background3);

        Image maptitle = new Image(mapAtlas.findRegion("map"));
        maptitle.setSize(4.346667f, 1.4533334f);
        maptitle.setPosition(0.25f + MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 5.5f);
        stage.addActor(maptitle);

        Image mapPath = new Image(mapAtlas.findRegion("map path-01"));
        mapPath.setSize(11.573334f, 5.633333f);
        mapPath.setPosition(0.59f + MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 0.4f);
        stage.addActor(mapPath);

        // These five must take indices 0-4, since mapAppear shows exactly the first five and the
        // panel background is expected at index 5.
        mapImage.add(background1);
        mapImage.add(background2);
        mapImage.add(background3);
        mapImage.add(maptitle);
        mapImage.add(mapPath);
        for (Image i : mapImage) {
            i.setVisible(false);
        }
        // Order matters: the icons and back button take mapButton 0-10 before the panel buttons
        // take 11-23, and the stars come last so the stage draws them above the buttons.
        createMapButtons();
        createStageSelectionMenu();
        createStars();
    }

    /**
     * Adds thirty hidden stars in starImage order: three large ones for the main stage button,
     * then 27 small ones, three per small button.
     */
    public void createStars() {
        //Stars of the selected stage
        for (int i = 0; i < 3; i++) {
            Image star = new Image(mapAtlas.findRegion("star"));
            star.setSize(0.71f, 0.67f);
            star.setVisible(false);
            stage.addActor(star);
            starImage.add(star);
        }
        //Stars of the 9 small stage buttons
        for (int i = 0; i < 27; i++) {
            Image star = new Image(mapAtlas.findRegion("star"));
            star.setSize(0.355f, 0.335f);
            star.setVisible(false);
            stage.addActor(star);
            starImage.add(star);
        }
    }

    /**
     * Adds the panel background (mapImage 5) and the panel buttons at mapButton 11 to 23, all
     * hidden; the icon listener later places and shows them.
     */
    public void createStageSelectionMenu() {
        Image selectionBG = new Image(mapAtlas.findRegion("stageselectbg"));
        selectionBG.setSize(3.6666667f, 6.0f);
        selectionBG.setVisible(false);
        stage.addActor(selectionBG);
        mapImage.add(selectionBG);

        Button.ButtonStyle backStyle = new Button.ButtonStyle();
        backStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("xcross"));

        final Button backMap = new Button(backStyle);
        backMap.setSize(0.53333336f, 0.53333336f);
        backMap.setVisible(false);
        stage.addActor(backMap);
        mapButton.add(backMap);
        // Closes the panel: hides the background, the cross, the main button, every button from 13
        // through 23 (small buttons and both switches) and all stars.
        backMap.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainMenu.game.myAudio.playSound(13);
                selectionBG.setVisible(false);
                backMap.setVisible(false);
                mapButton.get(12).setVisible(false);
                for (int i = 0; i < 11; i++) {
                    mapButton.get(i + 13).setVisible(false);
                }
                for (Image s : starImage) {
                    s.setVisible(false);
                }
                selectON = false;
                // Returning false means this listener takes no further part in the touch; the
                // button's own click handling still runs.
                return false;
            }


        });
        Button.ButtonStyle selectionStyle = new Button.ButtonStyle();
        selectionStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("stagebutton1"));

        Button.ButtonStyle selectionStyle2 = new Button.ButtonStyle();
        selectionStyle2.up = new TextureRegionDrawable(mainMenu.settingAltas.findRegion("stagebuttonred"));

        Button.ButtonStyle selectionStyle3 = new Button.ButtonStyle();
        selectionStyle3.up = new TextureRegionDrawable(mainMenu.settingAltas.findRegion("stagebuttonpurple"));

        stagestyle.add(selectionStyle);
        stagestyle.add(selectionStyle2);
        stagestyle.add(selectionStyle3);

        Button mainSelectionButton = new Button(selectionStyle);
        mainSelectionButton.setSize(1.8933333f, 1.8933333f);
        mainSelectionButton.setVisible(false);
        stage.addActor(mainSelectionButton);
        mapButton.add(mainSelectionButton);
        // Starts the chosen stage. It first advances the tutorial if it waits at step 1, then asks
        // MainMenu for a door transition at the map frame's lower-left corner.
        mainSelectionButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainMenu.game.myAudio.playSound(13);
                // At tutorial step 1, tapping here resets the tutorial text state and moves the
                // tutorial on to step 2.
                if (gameSave.desc.tutorialprogression == 1) {
                    mainMenu.game.tutorial.next = false;
                    mainMenu.game.tutorial.fontrender = true;
                    mainMenu.game.tutorial.time = 0f;
                    mainMenu.game.tutorial.inpostiton = false;
                    gameSave.desc.tutorialprogression++;
                }
                mainMenu.doorX = MyGdxGame.SCENE_WIDTH;
                mainMenu.doorY = (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2;
                mainMenu.doorTransition = true;

                mainMenu.game.myAudio.playSound(12);
                return false;
            }
        });
        // The nine small buttons share one style. Each finds its slot as its index in mapButton
        // minus 13, which relies on them sitting at 13-21.
        for (int i = 0; i < 9; i++) {
            final Button smallSbutton = new Button(selectionStyle);
            smallSbutton.setSize(0.94666666f, 0.94666666f);
            smallSbutton.setVisible(false);
            stage.addActor(smallSbutton);
            mapButton.add(smallSbutton);
            smallSbutton.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    mainMenu.game.myAudio.playSound(13);
                    // Makes the tapped stage current by copying the stage number
                    // selectionNumberRender stored for this slot into the save's marker for the
                    // open map.
                    gameSave.desc.levelmarker[currentMap - 1] = selectionRecord[mapButton.indexOf(smallSbutton, true) - 13];
                    return false;
                }
            });
        }

        // Heat switch: white when up, red when checked.
        Button.ButtonStyle heatstyle = new Button.ButtonStyle();
        heatstyle.up = new TextureRegionDrawable(mainMenu.settingAltas.findRegion("switchwhite"));
        heatstyle.checked = new TextureRegionDrawable(mainMenu.settingAltas.findRegion("switchred"));

        final Button heat = new Button(heatstyle);
        heat.setSize(1.265f, 0.6f);
        heat.setVisible(false);
        stage.addActor(heat);
        mapButton.add(heat);
        heat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainMenu.game.myAudio.playSound(13);
                // isChecked still reports the state from before this press, because Button toggles
                // on click, after touch down; checked here means the switch is being turned off.
                if(heat.isChecked()){
                    // Restyles the main button (12) and the nine small ones (13-21); the switches
                    // at 22 and 23 keep their own styles.
                    for(int i = 12;i<22;i++){
                        mapButton.get(i).setStyle(stagestyle.get(0));
                    }
                    heaton = false;
                }
                else{
                    for(int i = 12;i<22;i++){
                        mapButton.get(i).setStyle(stagestyle.get(1));
                    }
                    heaton = true;
                }
                return false;
            }

        });

        // End switch: works like the heat switch but uses the purple style and the endgame flag.
        Button.ButtonStyle endStyle = new Button.ButtonStyle();
        endStyle.up = new TextureRegionDrawable(mainMenu.settingAltas.findRegion("switchwhite"));
        endStyle.checked = new TextureRegionDrawable(mainMenu.settingAltas.findRegion("switchpurple"));

        final Button end = new Button(endStyle);
        end.setSize(1.265f, 0.6f);
        end.setVisible(false);
        stage.addActor(end);
        mapButton.add(end);
        end.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainMenu.game.myAudio.playSound(13);
                if(end.isChecked()){
                    for(int i = 12;i<22;i++){
                        mapButton.get(i).setStyle(stagestyle.get(0));
                    }
                    endgame = false;
                }
                else{
                    for(int i = 12;i<22;i++){
                        mapButton.get(i).setStyle(stagestyle.get(2));
                    }
                    endgame = true;
                }
                return false;
            }

        });


    }

    /**
     * Adds the ten map icons at mapButton 0-9 and the back-to-menu button at 10; each icon's
     * listener opens the selection panel for its map.
     */
    public void createMapButtons() {
        for (int i = 0; i < 10; i++) {
            Button.ButtonStyle iconStyle = new Button.ButtonStyle();
            // Atlas regions icon1 to icon10 give each map its own icon.
            iconStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("icon" + (i + 1)));

            final Button icon = new Button(iconStyle);
            icon.setSize(1.5266666f, 1.7800001f);
            icon.setVisible(false);
            icon.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    mainMenu.game.myAudio.playSound(13);
                    // At tutorial step 1 an icon tap only lets the tutorial move on; the main
                    // stage button advances the step itself.
                    if (gameSave.desc.tutorialprogression == 1) {
                        mainMenu.game.tutorial.next = true;
                    }

                    // Hides small buttons and the heat switch left over from a previously opened
                    // map before the new one is laid out.
                    for (int i = 0; i < 9; i++) {
                        mapButton.get(i + 13).setVisible(false);
                    }
                    mapButton.get(22).setVisible(false);

                    // indexOf by identity gives 0-9 because the icons are added first, so
                    // currentMap is 1-10.
                    currentMap = mapButton.indexOf(icon, true) + 1;
                    selectON = true;
                    // Any active heat or end mode is dropped when a map opens: styles return to
                    // normal and both switches are unchecked.
                    if(heaton){
                        for(int i = 12;i<22;i++){
                            mapButton.get(i).setStyle(stagestyle.get(0));
                        }
                    }
                    if(endgame){
                        for(int i = 12;i<22;i++){
                            mapButton.get(i).setStyle(stagestyle.get(0));
                        }
                    }
                    heaton = false;
                    endgame = false;
                    mapButton.get(22).setChecked(false);
                    mapButton.get(23).setChecked(false);
                    final Image bg = mapImage.get(5);
                    float iconX = icon.getX();
                    bg.setVisible(true);
                    selectionshift = true;
                    shiftcount = MyGdxGame.SCENE_WIDTH;
                    // Picks a side by the icon's centre. Left of the map's middle (SCENE_WIDTH +
                    // 6.4, half the 12.8 frame width) puts the panel to the right of the icon;
                    // otherwise it goes to the left.
                    if (iconX + icon.getWidth() / 2 < MyGdxGame.SCENE_WIDTH + 6.4f) {
                        // The extra + SCENE_WIDTH starts the panel one screen away from its final
                        // spot; mapSelectionShift then slides it back by that amount.
                        bg.setPosition(iconX + icon.getWidth() + 0.5f + MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 0.5f);
                        selectionDirection = false;
                    } else {
                        // Here SCENE_WIDTH is subtracted, so the panel starts one screen to the
                        // left and slides right.
                        bg.setPosition(iconX - 1.9466667f - 0.5f - icon.getWidth() - MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 0.5f);
                        selectionDirection = true;
                    }

                    // The close cross (11) and main stage button (12) are placed from the panel
                    // origin; mapSelectionShift repeats the same offsets while the panel slides.
                    mapButton.get(11).setVisible(true);
                    mapButton.get(11).setPosition(bg.getX() + 5.8f / 2, bg.getY() + 2 * 2.65f);
                    mapButton.get(12).setVisible(true);
                    mapButton.get(12).setPosition(bg.getX() + 1.33f / 1.5f, bg.getY() + 3.3333333f);

                    // Shows levelmaxmarker - 1 small buttons, one for each reached stage except
                    // the current one, which the main button shows. Example: a max marker of 4
                    // shows buttons 13, 14 and 15.
                    for (int i = 0; i < gameSave.desc.levelmaxmarker[currentMap - 1] - 1; i++) {

                        Button ssButton = mapButton.get(i + 13);
                        ssButton.setVisible(true);
                        // A 3 x 3 grid: columns at 0.2, 1.36 and 2.52, rows at 2.3, 1.3 and 0.3
                        // above the panel origin, filled row by row from the top.
                        switch (i) {
                            case 0:
                                ssButton.setPosition(bg.getX() + 0.2f, bg.getY() + 2.3f);
                                break;
                            case 1:
                                ssButton.setPosition(bg.getX() + 1.36f, bg.getY() + 2.3f);
                                break;
                            case 2:
                                ssButton.setPosition(bg.getX() + 2.5199997f, bg.getY() + 2.3f);
                                break;
                            case 3:
                                ssButton.setPosition(bg.getX() + 0.2f, bg.getY() + 1.3f);
                                break;
                            case 4:
                                ssButton.setPosition(bg.getX() + 1.36f, bg.getY() + 1.3f);
                                break;
                            case 5:
                                ssButton.setPosition(bg.getX() + 2.5199997f, bg.getY() + 1.3f);
                                break;
                            case 6:
                                ssButton.setPosition(bg.getX() + 0.2f, bg.getY() + 0.3f);
                                break;
                            case 7:
                                ssButton.setPosition(bg.getX() + 1.36f, bg.getY() + 0.3f);
                                break;
                            case 8:
                                ssButton.setPosition(bg.getX() + 2.5199997f, bg.getY() + 0.3f);
                                break;
                            default:
                                ssButton.setVisible(false);
                                break;
                        }
                    }
                    // The heat switch appears only before the game is finished and once the map's
                    // stages hold enough stars: 15 for the five-stage first map, 30 for the ten
                    // stages of any later map.
                    int starTotal = 0;
                    boolean heat = false;
                    if(!gameSave.desc.gameend) {
                        if (currentMap != 1) {
                            // Map m covers starCount indices from (m - 1) * 10 - 5 up to, but not
                            // including, (m - 1) * 10 + 5. For map 2 that is indices 5 to 14, i.e.
                            // stages 6 to 15.
                            for (int i = (currentMap - 1) * 10 - 5; i < (currentMap - 1) * 10 + 5; i++) {
                                starTotal += gameSave.desc.starCount.get(i);
                            }
                            if (starTotal >= 30)
                                heat = true;
                            Gdx.app.log("", "" + starTotal);
                        } else {
                            for (int i = 0; i < 5; i++) {
                                starTotal += gameSave.desc.starCount.get(i);
                            }
                            if (starTotal >= 15)
                                heat = true;
                        }
                        if (heat) {
                            mapButton.get(22).setVisible(true);
                            mapButton.get(22).setPosition( bg.getX() + 0.1f, bg.getY() + bg.getHeight() - mapButton.get(22).getHeight() -0.1f);
                        }
                    }
                    else{
                        // After the game ends, the end switch takes the heat switch's spot; it
                        // uses button 22's height, which matches because both are 0.6 tall.
                        mapButton.get(23).setVisible(true);
                        mapButton.get(23).setPosition( bg.getX() + 0.1f, bg.getY() + bg.getHeight() - mapButton.get(22).getHeight() -0.1f);
                    }
                    // Stars stay hidden until selectionNumberRender places them for this map.
                    for (Image s : starImage) {
                        s.setVisible(false);
                    }
                    return false;
                }


            });
            mapButton.add(icon);
            stage.addActor(icon);
        }
        // Back button, darkened by a tint and set near the lower right of the map frame; mapAppear
        // shows it.
        Button.ButtonStyle backStyle = new Button.ButtonStyle();
        backStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("backbuttonwhite")).tint(Color.DARK_GRAY);
        Button backMenu = new Button(backStyle);
        backMenu.setSize(1.5933334f, 0.9866667f);
        backMenu.setPosition(11 + MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 0.4f);
        backMenu.setVisible(false);
        stage.addActor(backMenu);
        mapButton.add(backMenu);
        // Closes the panel and returns to the main menu: shows its buttons and background, and
        // asks it to move the camera back through camerashift and buttonshift 2.
        backMenu.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainMenu.game.myAudio.playSound(13);
                mapImage.get(5).setVisible(false);
                mapButton.get(12).setVisible(false);
                mapButton.get(11).setVisible(false);

                for (int i = 0; i < 11; i++) {
                    mapButton.get(i + 13).setVisible(false);
                }
                for (Button b : mainMenu.menuButton) {
                    b.setVisible(true);
                }
                mainMenu.menuBackground.setVisible(true);
                selectON = false;

                mainMenu.camerashift = true;
                mainMenu.buttonshift = 2;
                mainMenu.people = true;

                return false;
            }


        });
    }

    /**
     * Returns to the main menu without animation. It hides the same actors as the back button plus
     * all stars, then moves both cameras straight to the first screen.
     */
    public void backMenu() {
        for (Image s : starImage) {
            s.setVisible(false);
        }
        mapImage.get(5).setVisible(false);
        mapButton.get(12).setVisible(false);
        mapButton.get(11).setVisible(false);

        for (int i = 0; i < 11; i++) {
            mapButton.get(i + 13).setVisible(false);
        }

        for (Button b : mainMenu.menuButton) {
            b.setVisible(true);
        }
        mainMenu.menuBackground.setVisible(true);
        selectON = false;

        mainMenu.game.viewport.getCamera().position.set(MyGdxGame.SCENE_WIDTH * 0.5F, MyGdxGame.SCENE_HEIGHT * 0.5F, 0);
        // camera2 uses coordinates 100 times the world units, the same scale selectionNumberRender
        // uses for text.
        mainMenu.game.camera2.position.set(MyGdxGame.SCENE_WIDTH * 100.0F * 0.5F, MyGdxGame.SCENE_HEIGHT * 0.5F * 100.0F, 0);

        mainMenu.people = true;
    }

    /**
     * Shows the map frame, each unlocked icon at the path point of its saved stage marker, and the
     * back button.
     */
    public void mapAppear() {
        for (int i = 0; i < 5; i++) {
            mapImage.get(i).setVisible(true);
        }
        for (int i = 0; i < 10; i++) {
            Button icon = mapButton.get(i);
            // Icon i unlocks once levelProgress reaches (i - 1) * 10 + 5: the threshold is -5 for
            // the first icon, 5 for the second and 15 for the third, matching the stage ranges the
            // panel uses.
            if (gameSave.desc.levelProgress < (i - 1) * 10 + 5)
                icon.setVisible(false);
            else {
                icon.setVisible(true);
                // Path positions are in pixels; convert to world units
                float x = ( (pathpositions[20 * i + (gameSave.desc.levelmarker[i] - 1) * 2] - 115f) / 150f);
                // Example: path point (909, 122) gives x = (909 - 115) / 150 = 5.29 and y = (122 +
                // 25) / 150 = 0.98 before the screen and centring offsets. levelmarker[i] must be
                // 1 to 10 to stay inside this map's block.
                icon.setPosition( x + MyGdxGame.SCENE_WIDTH,((pathpositions[20 * i + (gameSave.desc.levelmarker[i] - 1) * 2 + 1] + 25f) / 150f) + (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2);
            }

        }
        // Index 10 is the back-to-menu button.
        mapButton.get(10).setVisible(true);
    }

    /**
     * One step of the panel slide. It then places each panel button again from the new background
     * position, so the buttons move with the panel.
     */
    public void mapSelectionShift() {
        final Image bg = mapImage.get(5);
        if (selectionDirection) {
            // Once less than 0.01 is left, a final 0.01 step ends the slide, and shiftcount is
            // reset for the next one.
            if (shiftcount < 0.01f) {
                bg.moveBy(0.01f, 0);
                shiftcount = MyGdxGame.SCENE_WIDTH;
                selectionshift = false;
            }
            else {
                // Each step moves a tenth of what remains, so after n steps the panel has moved
                // SCENE_WIDTH * (1 - 0.9^n) and eases into place.
                bg.moveBy(shiftcount / 10, 0);
                shiftcount -= shiftcount / 10;
            }
        } else {
            if (shiftcount < 0.01f) {
                bg.moveBy(-0.01f, 0);
                shiftcount = MyGdxGame.SCENE_WIDTH;
                selectionshift = false;
            }
            else {
                bg.moveBy(-shiftcount / 10, 0);
                shiftcount -= shiftcount / 10;
            }

        }

        // Same offsets the icon listener uses when it first places these buttons.
        mapButton.get(11).setPosition(bg.getX() + 5.8f / 2, bg.getY() + 2 * 2.65f);
        mapButton.get(12).setPosition(bg.getX() + 1.33f / 1.5f, bg.getY() + 3.3333333f);

        // Only moves the small buttons; their visibility was set when the panel opened.
        for (int i = 0; i < gameSave.desc.levelmaxmarker[currentMap - 1] - 1; i++) {

            Button ssButton = mapButton.get(i + 13);
            switch (i) {
                case 0:
                    ssButton.setPosition(bg.getX() + 0.2f, bg.getY() + 2.3f);
                    break;
                case 1:
                    ssButton.setPosition(bg.getX() + 1.36f, bg.getY() + 2.3f);
                    break;
                case 2:
                    ssButton.setPosition(bg.getX() + 2.5199997f, bg.getY() + 2.3f);
                    break;
                case 3:
                    ssButton.setPosition(bg.getX() + 0.2f, bg.getY() + 1.3f);
                    break;
                case 4:
                    ssButton.setPosition(bg.getX() + 1.36f, bg.getY() + 1.3f);
                    break;
                case 5:
                    ssButton.setPosition(bg.getX() + 2.5199997f, bg.getY() + 1.3f);
                    break;
                case 6:
                    ssButton.setPosition(bg.getX() + 0.2f, bg.getY() + 0.3f);
                    break;
                case 7:
                    ssButton.setPosition(bg.getX() + 1.36f, bg.getY() + 0.3f);
                    break;
                case 8:
                    ssButton.setPosition(bg.getX() + 2.5199997f, bg.getY() + 0.3f);
                    break;
                default:
                    ssButton.setVisible(false);
                    break;
            }
        }
        // The heat and end switches share one spot; the icon listener shows at most one of them.
        mapButton.get(22).setPosition( bg.getX() + 0.1f, bg.getY() + bg.getHeight() - mapButton.get(22).getHeight() -0.1f);
        mapButton.get(23).setPosition( bg.getX() + 0.1f, bg.getY() + bg.getHeight() - mapButton.get(22).getHeight() -0.1f);
    }

    /**
     * Draws each reached stage's number on its button and places its stars. It also fills
     * selectionRecord, which small-button taps depend on. Button positions are multiplied by 100
     * for drawing, matching camera2's scale.
     */
    public void selectionNumberRender(SpriteBatch batch) {
        currentStage = gameSave.desc.levelmarker[currentMap - 1];
        int gamestage;
        int count = 0;
        // Loops over every reached stage of the map. The current stage goes to the main button;
        // the others fill small buttons from 13 onward in order, and count counts only those.
        for (int i = 0; i < gameSave.desc.levelmaxmarker[currentMap - 1]; i++) {
            // Map 1 holds stages 1-5; a later map m starts at stage (m - 1) * 10 - 4, so i = 0 on
            // map 2 is stage 6.
            if (currentMap == 1)
                gamestage = i + 1;
            else
                gamestage = (currentMap - 1) * 10 - 5 + i + 1;
            if (i + 1 == currentStage) {
                // The current stage's number is drawn at scale 1.5 in black on the main button.
                mainMenu.menuFontData.setScale(1.5f);
                mainMenu.menuFont.setColor(Color.BLACK);
                // Small x shifts allow for glyph width: "1" moves furthest right and "10" least,
                // so the numbers look centred.
                if (i == 9)
                    mainMenu.menuFont.draw(batch, "" + (i + 1), 60 + mapButton.get(12).getX() * 100, mapButton.get(12).getY() * 100 + 135);
                else if (i == 0)
                    mainMenu.menuFont.draw(batch, "" + (i + 1), 90 + mapButton.get(12).getX() * 100, mapButton.get(12).getY() * 100 + 135);
                else
                    mainMenu.menuFont.draw(batch, "" + (i + 1), 80 + mapButton.get(12).getX() * 100, mapButton.get(12).getY() * 100 + 135);

                // starCount can be above 3. At most three stars show, and a raw value from 3 to 9
                // picks their colours instead.
                int starcount = gameSave.desc.starCount.get(gamestage - 1);
                if (starcount > 3)
                    starcount = 3;
                for (int k = 0; k < 3; k++) {
                    starImage.get(k).setVisible(false);
                    if (k < starcount) {
                        // Three stars are spaced 0.6 apart from the main button's left edge; two
                        // are 0.7 apart and 0.3 in; a single star sits 0.6 in.
                        if (starcount == 3) {
                            starImage.get(k).setVisible(true);
                            starImage.get(k).setPosition(k * 0.6f + mapButton.get(12).getX(), mapButton.get(12).getY());

                            // Tiers of three: 3 is all yellow, each step up to 6 turns one more
                            // star orange from the left, and 7 to 9 do the same with purple.
                            // Example: 5 gives orange, orange, yellow.
                            switch (gameSave.desc.starCount.get(gamestage - 1)) {
                                case 3:
                                    starImage.get(k).setColor(Color.YELLOW);
                                    break;
                                case 4:
                                    if (k == 0)
                                        starImage.get(k).setColor(Color.ORANGE);
                                    else
                                        starImage.get(k).setColor(Color.YELLOW);
                                    break;
                                case 5:
                                    if (k == 2)
                                        starImage.get(k).setColor(Color.YELLOW);
                                    else
                                        starImage.get(k).setColor(Color.ORANGE);
                                    break;
                                case 6:
                                    starImage.get(k).setColor(Color.ORANGE);
                                    break;
                                case 7:
                                    if (k == 0)
                                        starImage.get(k).setColor(Color.PURPLE);
                                    else
                                        starImage.get(k).setColor(Color.ORANGE);
                                    break;
                                case 8:
                                    if (k == 2)
                                        starImage.get(k).setColor(Color.ORANGE);
                                    else
                                        starImage.get(k).setColor(Color.PURPLE);
                                    break;
                                case 9:
                                    starImage.get(k).setColor(Color.PURPLE);
                                    break;
                                default:
                                    break;
                            }
                        } else if (starcount == 2) {
                            starImage.get(k).setColor(Color.YELLOW);
                            starImage.get(k).setVisible(true);
                            starImage.get(k).setPosition(k * 0.7f + (mapButton.get(12).getX() + 0.3f), mapButton.get(12).getY());
                        } else {
                            starImage.get(k).setColor(Color.YELLOW);
                            starImage.get(k).setVisible(true);
                            starImage.get(k).setPosition(0.6f + mapButton.get(12).getX(), mapButton.get(12).getY());
                        }
                    }
                }
            } else {
                // Non-current stages are drawn at half scale on the next free small button.
                mainMenu.menuFontData.setScale(0.75f);
                if (i == 9)
                    mainMenu.menuFont.draw(batch, "" + (i + 1), 32.5f + mapButton.get(count + 13).getX() * 100, mapButton.get(count + 13).getY() * 100 + 70);
                else if (i == 0)
                    mainMenu.menuFont.draw(batch, "" + (i + 1), 47.5f + mapButton.get(count + 13).getX() * 100, mapButton.get(count + 13).getY() * 100 + 70);
                else
                    mainMenu.menuFont.draw(batch, "" + (i + 1), 42.5f + mapButton.get(count + 13).getX() * 100, mapButton.get(count + 13).getY() * 100 + 70);
                // Records the stage number in this slot. Example: with a max marker of 4 and stage
                // 2 current, slots 0, 1 and 2 record 1, 3 and 4.
                selectionRecord[count] = i + 1;

                int starcount = gameSave.desc.starCount.get(gamestage - 1);

                if (starcount > 3)
                    starcount = 3;
                // Slot count owns starImage 3 * count + 3 to 3 * count + 5; k - count * 3 - 3
                // gives the star's place, 0-2, within the slot.
                for (int k = count * 3 + 3; k < count * 3 + 3 + 3; k++) {
                    // Hidden first like the large stars, since the slot may have shown another
                    // stage on the last render.
                    starImage.get(k).setVisible(false);
                    if (k - count * 3 - 3 < starcount) {
                        if (starcount == 3) {
                            starImage.get(k).setVisible(true);
                            starImage.get(k).setPosition((k - count * 3 - 3) * 0.3f + mapButton.get(count + 13).getX(), mapButton.get(count + 13).getY());

                            // Same colour tiers as the large stars; the first and last places are
                            // written as count * 3 + 3 and count * 3 + 5.
                            switch (gameSave.desc.starCount.get(gamestage - 1)) {
                                case 3:
                                    starImage.get(k).setColor(Color.YELLOW);
                                    break;
                                case 4:
                                    if (k == count * 3 + 3)
                                        starImage.get(k).setColor(Color.ORANGE);
                                    else
                                        starImage.get(k).setColor(Color.YELLOW);
                                    break;
                                case 5:
                                    if (k == count * 3 + 5)
                                        starImage.get(k).setColor(Color.YELLOW);
                                    else
                                        starImage.get(k).setColor(Color.ORANGE);
                                    break;
                                case 6:
                                    starImage.get(k).setColor(Color.ORANGE);
                                    break;
                                case 7:
                                    if (k == count * 3 + 3)
                                        starImage.get(k).setColor(Color.PURPLE);
                                    else
                                        starImage.get(k).setColor(Color.ORANGE);
                                    break;
                                case 8:
                                    if (k == count * 3 + 5)
                                        starImage.get(k).setColor(Color.ORANGE);
                                    else
                                        starImage.get(k).setColor(Color.PURPLE);
                                    break;
                                case 9:
                                    starImage.get(k).setColor(Color.PURPLE);
                                    break;
                                default:
                                    break;
                            }
                        } else if (starcount == 2) {
                            // Small-star spacing is half the large one: 0.3 apart for three, 0.35
                            // apart and 0.15 in for two, 0.3 in for one.
                            starImage.get(k).setVisible(true);
                            starImage.get(k).setColor(Color.YELLOW);
                            starImage.get(k).setPosition((k - count * 3 - 3) * 0.35f + (mapButton.get(count + 13).getX() + 0.15f), mapButton.get(count + 13).getY());
                        } else {
                            starImage.get(k).setVisible(true);
                            starImage.get(k).setColor(Color.YELLOW);
                            starImage.get(k).setPosition(0.3f + mapButton.get(count + 13).getX(), mapButton.get(count + 13).getY());
                        }
                    }
                }

                // Advanced only for non-current stages, so the current stage leaves no gap among
                // the small buttons.
                count++;
            }
        }

    }
}

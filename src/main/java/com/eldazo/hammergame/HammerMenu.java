/*
 * Builds and runs a hammer-picking screen on the shared scene2d stage, in the area to the right of
 * x = SCENE_WIDTH. createMenu must run once first. It makes seven slot buttons, each with twelve
 * small part images, then a back button as the eighth entry of hammerArray, then a detail panel.
 * menuAppear fills the slots from the saved hammer inventory, as a fixed row when fewer than seven
 * hammers are owned or as a wrapping carousel that moveHammer scrolls. Tapping a slot opens the
 * detail panel through selectionAppear, whose equip button writes the chosen code to the save,
 * while codeArray tracks which code each slot shows.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class HammerMenu {
    MainMenu mainMenu;
    Stage stage;
    TextureAtlas mapAtlas, hammerAtlas;
    /**
     * Twelve images per slot, slot n owning indices n*12 to n*12+11: five silver/gold pairs at 0
     * to 9 of that block, then a head at 10 and a handle at 11, in the order createHammer adds
     * them.
     */
    Array<Image> hammerImage;
    /**
     * Indices 0 to 6 are the hammer slots from createHammer; index 7 is the back button added by
     * creatButtons, which is why loops that touch only slots stop before 7.
     */
    Array<Button> hammerArray;
    GameSave gameSave;
    /**
     * Detail panel parts in creation order: 0 shade, 1 background, 2 attack bar, 3 defence bar, 4
     * to 10 stars, 11 large hammer picture, 12 to 21 silver/gold pairs, 22 head, 23 handle.
     */
    Array<Image> selectionArray;
    /**
     * 0 is the close button, 1 the equip button.
     */
    Array<Button> selectionButton;
    /**
     * Parsed hammerData, in which each hammer code (as a string key) maps to an array of floats
     * that selectionAppear reads.
     */
    JsonValue data;
    Image equipped;

    /**
     * Hammer code currently shown in each of the seven slots; written by recreateHammer and read
     * by the carousel wrap and the equipped-marker placement.
     */
    int[] codeArray = new int[]{0, 0, 0, 0, 0, 0, 0};
    /**
     * morethan7 chooses between carousel (true) and fixed-row behaviour in moveHammer and
     * undoHiding, and menuAppear sets it from the inventory size. hammerMenuOn is false while the
     * detail panel is open.
     */
    boolean hammerMenuOn = false, shifted = false, morethan7 = true;
    /**
     * hammerCode is the code shown in the open detail panel, which the equip button saves.
     * hammerPostion is the index of the slot tapped last and is used to place the equipped marker.
     */
    int hammerCode, hammerPostion;

    /**
     * The asset manager must already hold the hammer skin atlas, because AssetManager.get fails
     * for an asset that is not loaded. The stage, menu atlas and save object are taken from the
     * main menu.
     */
    public HammerMenu(MainMenu mainMenu) {
        stage = mainMenu.stage;
        this.mainMenu = mainMenu;
        mapAtlas = mainMenu.menuAtlas;
        hammerAtlas = mainMenu.game.assetManager.get("hammerskinAtlas.pack", TextureAtlas.class);
        gameSave = mainMenu.gameSave;
        hammerImage = new Array<>();
        hammerArray = new Array<>();
        selectionArray = new Array<>();
        selectionButton = new Array<>();
        JsonReader reader = new JsonReader();
        data = reader.parse(Gdx.files.internal("hammerData"));
    }

    /**
     * Creation order fixes the indices the other methods rely on. Slots take hammerArray 0 to 6
     * and hammerImage 0 to 83, so the back button from creatButtons lands at index 7. Every actor
     * starts hidden until menuAppear.
     */
    public void createMenu() {
        equipped = new Image(mapAtlas.findRegion("equipped_sign"));
        equipped.setSize(1.7333332f, 0.58666664f);
        equipped.setVisible(false);
        stage.addActor(equipped);

        indexOfInventory(gameSave.desc.equippedHammerCode);

        for (int i = 0; i < 7; i++) {
            createHammer(i);
        }

        creatButtons();
        creatSelection();
    }

    /**
     * Integer division by 100 turns a stored inventory entry into its hammer code, e.g. 70413
     * gives 704. index must lie within 0 to size - 1.
     */
    public int getCodeOfInventory(int index) {//take the position and return the identification number of that hammer
        return gameSave.desc.hammerInventory.get(index) / 100;
    }

    /**
     * Scans the whole inventory, comparing each entry's code (entry / 100), so with duplicate
     * codes the last match wins. Returns -1 when nothing matches, including for an empty
     * inventory.
     */
    public int indexOfInventory(int code) {//get the position of the hammer with Id
        int index = 0;
        boolean found = false;

        for (int i = 0; i < gameSave.desc.hammerInventory.size; i++) {
            if (code == gameSave.desc.hammerInventory.get(i) / 100) {
                index = i;
                found = true;
            }
        }

        if (!found) {
            index = -1;
        }

        return index;
    }

    /**
     * Shows the menu and lays out the slots from the save. If the equipped code is missing from a
     * non-empty inventory, the last entry is equipped and saved first, so the lookups below find
     * it.
     */
    public void menuAppear() {
        mainMenu.blackSmith.backgroundAppear();
        hammerMenuOn = true;
        shifted = true;

        int equipindex = indexOfInventory(gameSave.desc.equippedHammerCode);

        if (equipindex < 0 && gameSave.desc.hammerInventory.size != 0) {
            equipindex = gameSave.desc.hammerInventory.size - 1;
            gameSave.desc.equippedHammerCode = getCodeOfInventory(equipindex);
            gameSave.save(gameSave.desc);
        }

        int size = gameSave.desc.hammerInventory.size;

        // Carousel layout: slot i shows inventory entry equipindex - i, wrapped below 0, so the
        // equipped hammer sits in the leftmost slot and entries run backwards to the right.
        // Example with 9 entries and equipindex 2: the slots show entries 2, 1, 0, 8, 7, 6, 5.
        if (size >= 7) {
            morethan7 = true;
            for (int i = 0; i < 7; i++) {

                int index = equipindex - i;
                if (index < 0) {
                    index += gameSave.desc.hammerInventory.size;
                }

                Button slot = hammerArray.get(i);
                if (i > 0) {
                    // The two SCENE_WIDTH + 0.8 terms cancel, so each slot starts 0.8 right of the
                    // previous slot's right edge. That width is already final, because
                    // recreateHammer resized the previous slot in the previous iteration.
                    slot.setPosition(hammerArray.get(i - 1).getX() + (MyGdxGame.SCENE_WIDTH + 0.8f) - (MyGdxGame.SCENE_WIDTH + 0.8f) + hammerArray.get(i - 1).getWidth() + 0.8f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 2.4f);
                } else {
                    // The first slot starts 0.8 inside the left edge of the menu area at
                    // SCENE_WIDTH.
                    slot.setPosition(MyGdxGame.SCENE_WIDTH + 0.8f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 2.4f);
                }

                // The position is set before recreateHammer so that the part images are laid out
                // against the slot's new place.
                codeArray[i] = getCodeOfInventory(index);
                recreateHammer(codeArray[i], i);
            }

            for (Image image : hammerImage) {
                image.setVisible(true);
            }

            for (Button button : hammerArray) {
                button.setVisible(true);
            }
            equipped.setVisible(true);

            // hammerPostion holds the slot tapped last (0 before any tap). moveHammer below then
            // moves the marker under the slot that holds the equipped code.
            Button hammer = hammerArray.get(hammerPostion);
            equipped.setPosition(hammer.getX() + hammer.getWidth() / 2 - equipped.getWidth() / 2, hammer.getY() - 0.7f);

            // A zero move runs only the wrap and marker logic, pulling in any slot that lies too
            // far off either side.
            moveHammer(0f);

            // Anything left of SCENE_WIDTH is outside the menu area and is hidden; undoHiding
            // shows it again.
            for (Image image : hammerImage) {
                if (image.getX() < MyGdxGame.SCENE_WIDTH) {
                    image.setVisible(false);
                }
            }

            for (Button button : hammerArray) {
                if (button.getX() < MyGdxGame.SCENE_WIDTH) {
                    button.setVisible(false);
                }
            }

        } else {
            // Fixed row: slot i shows inventory entry i, with no wrapping, and unused slots stay
            // hidden.
            morethan7 = false;
            for (int i = 0; i < size; i++) {
                Button slot = hammerArray.get(i);
                if (i > 0) {
                    slot.setPosition(hammerArray.get(i - 1).getX() + (MyGdxGame.SCENE_WIDTH + 0.8f) - (MyGdxGame.SCENE_WIDTH + 0.8f) + hammerArray.get(i - 1).getWidth() + 0.8f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 2.4f);
                } else {
                    slot.setPosition(MyGdxGame.SCENE_WIDTH + 0.8f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 2.4f);
                }

                codeArray[i] = getCodeOfInventory(i);
                recreateHammer(codeArray[i], i);

                slot.setVisible(true);
            }
            // Index 7 is the back button.
            hammerArray.get(7).setVisible(true);

            // Only the first size blocks of twelve part images belong to filled slots.
            for (int i = 0; i < size * 12; i++) {
                hammerImage.get(i).setVisible(true);
            }

            if (gameSave.desc.hammerInventory.size > 0) {
                equipped.setVisible(true);
                // In this layout the slot index equals the inventory index, so the inventory
                // position of the equipped code is also its slot. Because of the fallback above,
                // that position is not -1 when the inventory is non-empty.
                Button hammer = hammerArray.get(indexOfInventory(gameSave.desc.equippedHammerCode));
                equipped.setPosition(hammer.getX() + hammer.getWidth() / 2 - equipped.getWidth() / 2, hammer.getY() - 0.7f);
            }
        }

    }

    /**
     * Acts only in carousel mode, showing every slot, part image and the back button again,
     * including those hidden for lying left of SCENE_WIDTH.
     */
    public void undoHiding() {
        if (morethan7) {
            for (Image image : hammerImage) {
                image.setVisible(true);
            }

            for (Button button : hammerArray) {
                button.setVisible(true);
            }
        }
    }

    /**
     * Hides every actor this class created, including the detail panel, and clears both menu
     * flags.
     */
    public void menuDisappear() {
        hammerMenuOn = false;
        shifted = false;
        mainMenu.blackSmith.backgroundDisappera();
        equipped.setVisible(false);

        for (Image image : hammerImage) {
            image.setVisible(false);
        }

        for (Button button : hammerArray) {
            button.setVisible(false);
        }

        for (Image image : selectionArray) {
            image.setVisible(false);
        }

        for (Button button : selectionButton) {
            button.setVisible(false);
        }

    }


    /**
     * Creates the back button and appends it to hammerArray at index 7, right after the seven
     * slots.
     */
    public void creatButtons() {
        Button.ButtonStyle backStyle = new Button.ButtonStyle();
        backStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("backbuttonwhite")).tint(Color.FIREBRICK);
        Button backMenu = new Button(backStyle);
        backMenu.setSize(1.5933334f, 0.9866667f);
        backMenu.setPosition(MyGdxGame.SCENE_WIDTH + 11f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 0.4f);
        backMenu.setVisible(false);
        stage.addActor(backMenu);
        hammerArray.add(backMenu);

        backMenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainMenu.game.myAudio.playSound(13);
                equipped.setVisible(false);
                // Only actors left of SCENE_WIDTH are hidden here; those inside the menu area keep
                // their current visibility.
                for (Image image : hammerImage) {
                    if (image.getX() < MyGdxGame.SCENE_WIDTH) {
                        image.setVisible(false);
                    }
                }

                for (Button buttons : hammerArray) {
                    if (buttons.getX() < MyGdxGame.SCENE_WIDTH) {
                        buttons.setVisible(false);
                    }
                }

                mainMenu.menuBackground.setVisible(true);

                for (Button button1 : mainMenu.menuButton) {
                    button1.setVisible(true);
                }

                mainMenu.camerashift = true;
                mainMenu.buttonshift = 2;
                mainMenu.people = true;

                // At tutorial step 6 the back press finishes the step: progression is raised to 7
                // and saved, and the tutorial's flags and timer are reset, leaving only next and
                // fontrender set.
                if (gameSave.desc.tutorialprogression == 6) {
                    gameSave.desc.tutorialprogression++;
                    gameSave.save(gameSave.desc);
                    mainMenu.game.tutorial.fontrender = true;
                    mainMenu.game.tutorial.next = true;
                    mainMenu.game.tutorial.next3 = false;
                    mainMenu.game.tutorial.next4 = false;
                    mainMenu.game.tutorial.next5 = false;
                    mainMenu.game.tutorial.next6 = false;
                    mainMenu.game.tutorial.next2 = false;
                    mainMenu.game.tutorial.time = 0;
                    mainMenu.game.tutorial.inpostiton = false;
                }

                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag events for it.
                return false;
            }
        });
    }

    /**
     * Creates the hidden detail panel. The order of the additions fixes the selectionArray and
     * selectionButton indices that selectionAppear reads.
     */
    public void creatSelection() {
        Image shade = new Image(mapAtlas.findRegion("stageselectbg"));
        shade.setVisible(false);
        shade.setPosition(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2);
        shade.setSize(MyGdxGame.SCENE_WIDTH, MyGdxGame.SCENE_HEIGHT);
        stage.addActor(shade);
        selectionArray.add(shade);

        Image selectionBG = new Image(mapAtlas.findRegion("statsdisplay"));
        selectionBG.setSize(7.4533334f, 6.193333f);
        selectionBG.setVisible(false);
        stage.addActor(selectionBG);
        selectionArray.add(selectionBG);

        Button.ButtonStyle backStyle = new Button.ButtonStyle();
        backStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("closebutton"));
        Button backMap = new Button(backStyle);
        backMap.setSize(1.3933333f, 1.3933333f);
        backMap.setVisible(false);
        stage.addActor(backMap);
        selectionButton.add(backMap);

        backMap.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainMenu.game.myAudio.playSound(13);
                selectionDisappear();
                return false;
            }
        });

        Button.ButtonStyle equipStyle = new Button.ButtonStyle();
        equipStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("equipbutton"));
        Button equip = new Button(equipStyle);
        equip.setSize(2.3933332f, 1.6866666f);
        equip.setVisible(false);
        stage.addActor(equip);
        selectionButton.add(equip);

        equip.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mainMenu.game.myAudio.playSound(14);
                // Saves the code shown in the panel as equipped, moves the marker under the slot
                // tapped last, then closes the panel.
                gameSave.desc.equippedHammerCode = hammerCode;
                gameSave.save(gameSave.desc);

                Button hammer = hammerArray.get(hammerPostion);
                equipped.setPosition(hammer.getX() + hammer.getWidth() / 2 - equipped.getWidth() / 2, hammer.getY() - 0.7f);

                selectionDisappear();
                return false;
            }
        });

        Image attack = new Image(mapAtlas.findRegion("statbar"));
        attack.setVisible(false);
        stage.addActor(attack);
        selectionArray.add(attack);

        Image defence = new Image(mapAtlas.findRegion("statbar"));
        defence.setVisible(false);
        stage.addActor(defence);
        selectionArray.add(defence);

        // Seven stars, the most selectionAppear shows; it uses one per hundred in the hammer code.
        for (int n = 0; n < 7; n++) {
            Image weapStar = new Image(mapAtlas.findRegion("weapstar"));
            weapStar.setVisible(false);
            stage.addActor(weapStar);
            selectionArray.add(weapStar);
        }

        // Its drawable is set per hammer in selectionAppear.
        Image display = new Image();
        display.setVisible(false);
        stage.addActor(display);
        selectionArray.add(display);

        // Twelve cells that repeat one slot's part images at a larger scale: five silver/gold
        // pairs, a head and a handle.
        for (int i = 0; i < 12; i++) {
            Image cell = new Image();
            cell.setVisible(false);
            stage.addActor(cell);
            selectionArray.add(cell);
        }
    }

    /**
     * Opens the detail panel for slot 0 to 6. Panel parts are first placed half a scene width
     * right of their final spot and given a 0.1 s moveBy, so they slide into place. The picture
     * and the cell images are placed straight at their final spot.
     */
    public void selectionAppear(int slot) {
        hammerMenuOn = false;
        selectionArray.get(0).setVisible(true);

        hammerCode = codeArray[slot];

        // Element 1 is attack and element 2 is defence; element 0 is not read here.
        float[] hammerData = data.get("" + codeArray[slot]).asFloatArray(); // 1 = atk, 2 = def

        Image bg = selectionArray.get(1);
        bg.addAction(Actions.moveBy(-MyGdxGame.SCENE_WIDTH * 0.5f, 0, 0.1f));
        // Setting the position after addAction still works, because actions run only on a later
        // act, so the slide starts from here. x ends at 2W - width/2 + 1.5 - W/2, which is 1.5
        // right of centring the panel on the menu area's middle at 1.5W.
        bg.setPosition(MyGdxGame.SCENE_WIDTH*2 - bg.getWidth() / 2 + 1.5f, (MyGdxGame.SCENE_HEIGHT - 7.2f)/2 + 0.5f);
        bg.setVisible(true);

        // bgLeft and bgBot are the corner before the slide. Each part positioned from them gets
        // the same slide, so the layout holds.
        float bgLeft = bg.getX();
        float bgBot = bg.getY();

        Button back = selectionButton.get(0);
        back.setVisible(true);
        back.setPosition(bgLeft + bg.getWidth() - back.getWidth() * 1, bgBot + 5f);
        back.addAction(Actions.moveBy(-MyGdxGame.SCENE_WIDTH * 0.5f, 0, 0.1f));

        Button equip = selectionButton.get(1);
        equip.setVisible(true);
        equip.setPosition(bgLeft + bg.getHeight() - equip.getWidth() / 2, bgBot + 1f);
        equip.addAction(Actions.moveBy(-MyGdxGame.SCENE_WIDTH * 0.5f, 0, 0.1f));

        Image barAtk = selectionArray.get(2);
        barAtk.setVisible(true);
        barAtk.setPosition(bgLeft + 2.3f, bgBot + 4f);
        // The bar scales the stat to 4.5 units at a value of 500 (4 units for defence), e.g.
        // attack 250 gives a bar 2.25 wide.
        barAtk.setSize(hammerData[1] / 500 * 4.5f, 0.6f);
        barAtk.addAction(Actions.moveBy(-MyGdxGame.SCENE_WIDTH * 0.5f, 0, 0.1f));

        Image barDef = selectionArray.get(3);
        barDef.setVisible(true);
        barDef.setPosition(bgLeft + 2.3f, bgBot + 2.8f);
        barDef.setSize(hammerData[2] / 500 * 4f, 0.6f);
        barDef.addAction(Actions.moveBy(-MyGdxGame.SCENE_WIDTH * 0.5f, 0, 0.1f));

        // Star count is the code's hundreds, e.g. 506 gives 5. Each star steps 1.26 / 1.5 = 0.84,
        // equal to its width, so the row is 0.84 * stars wide and start centres it on the panel:
        // for 5 stars, 2.1 left of centre. Stars above the count stay hidden from the last
        // selectionDisappear.
        int stars = hammerCode / 100;
        float start = bgLeft + bg.getWidth() / 2 - 1.26f * stars / 1.5f / 2;

        for (int i = 0; i < stars; i++) {
            Image weapStar = selectionArray.get(i + 4);
            weapStar.setSize(0.84f, 0.9666667f);
            weapStar.setVisible(true);
            weapStar.setPosition(start + i * 1.26f / 1.5f, bgBot);
            weapStar.addAction(Actions.moveBy(-MyGdxGame.SCENE_WIDTH * 0.5f, 0, 0.1f));
        }

        Image display = selectionArray.get(11);
        // Region names are the code followed by a digit: 4 for the whole-hammer picture, 3 for
        // silver cells and the head, 2 for gold cells, 1 for the handle, here as in
        // recreateHammer.
        display.setDrawable(new TextureRegionDrawable(hammerAtlas.findRegion(hammerCode + "4")));
        // Region pixels are divided by 100 here, against 1/200 for the slot buttons, so the
        // picture is twice a slot's size.
        display.setSize(hammerAtlas.findRegion(hammerCode + "4").getRegionWidth() / 100f, hammerAtlas.findRegion(hammerCode + "4").getRegionHeight() / 100f);
        display.setVisible(true);
        // The picture gets no slide. Its right edge sits 0.5 inside the background's final left
        // edge, which is bg.getX() - SCENE_WIDTH * 0.5.
        display.setPosition(bg.getX() - display.getWidth() + 0.5f - MyGdxGame.SCENE_WIDTH * 0.5f, bg.getY());

        if (hammerCode == 704) {
            display.moveBy(0, -0.5f);
        }

        // Pair i sits 0.66 above pair i - 1, starting at the picture's top, with the gold cell on
        // top of its silver one. Codes 706 and 506 shift the cells right by 1.6 and 1; codes 505
        // and 704 hide them.
        for (int i = 0; i < 5; i++) {
            Image cellSilver = selectionArray.get(i * 2 + 12);
            Image cellGold = selectionArray.get(i * 2 + 13);

            cellSilver.setDrawable(new TextureRegionDrawable(hammerAtlas.findRegion(hammerCode + "3")));
            cellSilver.setSize(0.17f, 0.23f);
            cellSilver.setPosition(display.getX() + display.getWidth() / 2 - cellSilver.getWidth() / 2, display.getY() + display.getHeight() + i * 0.66f);
            cellSilver.setVisible(true);

            cellGold.setDrawable(new TextureRegionDrawable(hammerAtlas.findRegion(hammerCode + "2")));
            cellGold.setSize(0.22f, 0.43f);
            cellGold.setPosition(display.getX() + display.getWidth() / 2 - cellGold.getWidth() / 2, display.getY() + display.getHeight() + cellSilver.getHeight() + i * 0.66f);
            cellGold.setVisible(true);

            if (hammerCode == 706) {
                cellSilver.moveBy(1.6f, 0);
                cellGold.moveBy(1.6f, 0);
            } else if (hammerCode == 506) {
                cellSilver.moveBy(1f, 0);
                cellGold.moveBy(1f, 0);
            } else if (hammerCode == 505 || hammerCode == 704) {
                cellSilver.setVisible(false);
                cellGold.setVisible(false);
            }

            // On the last pair, the head goes 5 * 0.68 = 3.4 above the picture's top. The handle
            // is anchored 0.1 right of the head, and both are tilted as in the slot version.
            if (i == 4) {
                Image cellHead = selectionArray.get(22);
                cellHead.setDrawable(new TextureRegionDrawable(hammerAtlas.findRegion(hammerCode + "3")));
                cellHead.setSize(0.17f, 0.23f);
                cellHead.setPosition(display.getX() + display.getWidth() / 2 - cellHead.getWidth() / 2, display.getY() + display.getHeight() + (i + 1) * 0.68f);
                cellHead.setRotation(-30f);
                cellHead.setVisible(true);

                Image cellHandle = selectionArray.get(23);
                cellHandle.setDrawable(new TextureRegionDrawable(hammerAtlas.findRegion(hammerCode + "1")));
                cellHandle.setSize(2.57f, 0.33f);
                cellHandle.setPosition(cellHead.getX() + 0.1f, cellHead.getY());
                cellHandle.setRotation(-70f);
                cellHandle.setVisible(true);

                if (hammerCode == 706) {
                    cellHead.moveBy(1.6f, 0);
                    cellHandle.moveBy(1.6f, 0);
                } else if (hammerCode == 506) {
                    cellHead.moveBy(1f, 0);
                    cellHandle.moveBy(1f, 0);
                } else if (hammerCode == 505 || hammerCode == 704) {
                    cellHead.setVisible(false);
                    cellHandle.setVisible(false);
                }
            }
        }
    }

    /**
     * Hides the whole panel, including stars and cells the last hammer did not use, so the next
     * selectionAppear only has to show what it uses.
     */
    public void selectionDisappear() {
        hammerMenuOn = true;

        for (Image image : selectionArray) {
            image.setVisible(false);
        }

        for (Button button : selectionButton) {
            button.setVisible(false);
        }
    }

    /**
     * Shows the hammer with this code in slot index and records it in codeArray. The button takes
     * the code+"4" region at 1/200 scale, and its twelve parts are stacked from its top edge at
     * its current position, so callers position the slot before this call or shift the parts
     * afterwards.
     */
    public void recreateHammer(int code, int index) {

        Button display = hammerArray.get(index);

        Button.ButtonStyle iconStyle = new Button.ButtonStyle();
        iconStyle.up = new TextureRegionDrawable(hammerAtlas.findRegion(code + "4"));
        display.setStyle(iconStyle);

        codeArray[index] = code;

        display.setSize(hammerAtlas.findRegion(code + "4").getRegionWidth() / 200f, hammerAtlas.findRegion(code + "4").getRegionHeight() / 200f);

        // Local index k = j - index*12. Pairs at k 0 to 9 climb 0.33 per pair (k/2 by integer
        // division), the head is at k 10, and the handle at k 11 comes after the head so it can
        // follow it. Since index*12 is even, j % 2 gives the same parity as k.
        for (int j = index * 12; j < index * 12 + 12; j++) {

            if (j == index * 12 + 11) {
                hammerImage.get(j).setDrawable(new TextureRegionDrawable(hammerAtlas.findRegion(code + "1")));
                // The handle copies the head's final y and sits 0.1 right of it, so it inherits
                // any shift already applied to the head.
                hammerImage.get(j).setPosition(hammerImage.get(j - 1).getX() + 0.1f, hammerImage.get(j - 1).getY());
            } else if (j == index * 12 + 10) {
                hammerImage.get(j).setDrawable(new TextureRegionDrawable(hammerAtlas.findRegion(code + "3")));
                // The head sits 5 * 0.34 = 1.7 above the button's top. For 505 and 704 it is
                // pulled down by (10 - 4) / 2 * 0.33 = 0.99, ending 0.71 above the top.
                hammerImage.get(j).setPosition(display.getX() + display.getWidth() / 2 - hammerImage.get(j).getWidth() / 2, display.getY() + display.getHeight() + (j - index * 12) / 2 * 0.34f);

                if (code == 706) {
                    hammerImage.get(j).moveBy(0.8f, 0);
                } else if (code == 506) {
                    hammerImage.get(j).moveBy(0.5f, 0);
                } else if (code == 505 || code == 704) {
                    if (j >= index * 12 + 4) {
                        hammerImage.get(j).moveBy(0, -(j - index * 12 - 4) / 2 * 0.33f);
                    }
                }
            } else {
                // A gold cell at odd k also adds the silver cell's height, so it sits on top of
                // its pair's silver cell.
                if (j % 2 == 0) {
                    hammerImage.get(j).setDrawable(new TextureRegionDrawable(hammerAtlas.findRegion(code + "3")));
                    hammerImage.get(j).setPosition(display.getX() + display.getWidth() / 2 - hammerImage.get(j).getWidth() / 2, display.getY() + display.getHeight() + (j - index * 12) / 2 * 0.33f);
                } else {
                    hammerImage.get(j).setDrawable(new TextureRegionDrawable(hammerAtlas.findRegion(code + "2")));
                    hammerImage.get(j).setPosition(display.getX() + display.getWidth() / 2 - hammerImage.get(j).getWidth() / 2, display.getY() + display.getHeight() + hammerImage.get(j - 1).getHeight() + (j - index * 12) / 2 * 0.33f);
                }

                if (code == 706) {
                    hammerImage.get(j).moveBy(0.8f, 0);
                } else if (code == 506) {
                    hammerImage.get(j).moveBy(0.5f, 0);
                } else if (code == 505 || code == 704) {
                    // For 505 and 704, cells from k = 4 up are pulled down by their own k/2 * 0.33
                    // climb, so from the third pair on they stack at the first pair's height.
                    // Example k = 6: raised 0.99, then lowered 0.99.
                    if (j >= index * 12 + 4) {
                        hammerImage.get(j).moveBy(0, -(j - index * 12) / 2 * 0.33f);
                    }
                }
            }
        }
    }

    /**
     * Creates one hidden slot button and its twelve part images, appended in the order
     * recreateHammer expects. The images get fixed sizes here, which recreateHammer does not
     * change.
     */
    public void createHammer(int slotIndex) {
        Button slot = new Button();
        stage.addActor(slot);
        hammerArray.add(slot);
        slot.setVisible(false);

        slot.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // At tutorial step 6 a slot tap only resets the tutorial's flags and timer; the
                // saved progression is raised later, by the back button.
                if (gameSave.desc.tutorialprogression == 6) {
                    mainMenu.game.tutorial.next = true;
                    mainMenu.game.tutorial.inpostiton = false;
                    mainMenu.game.tutorial.time = 0;
                }

                mainMenu.game.myAudio.playSound(13);
                // indexOf finds this slot's place in hammerArray (0 to 6). selectionAppear runs
                // before hammerPostion is updated, but equip reads hammerPostion only on a later
                // tap.
                selectionAppear(hammerArray.indexOf(slot, false));
                hammerPostion = hammerArray.indexOf(slot, false);
                return false;
            }
        });

        for (int i = 0; i < 5; i++) {
            Image cellSilver = new Image();
            cellSilver.setSize(0.85f / 10, 1.15f / 10);
            stage.addActor(cellSilver);
            hammerImage.add(cellSilver);
            cellSilver.setVisible(false);
            Image cellGold = new Image();
            cellGold.setSize(1.1f / 10, 2.15f / 10);
            cellGold.setVisible(false);
            stage.addActor(cellGold);
            hammerImage.add(cellGold);

            if (i == 4) {
                Image head = new Image();
                head.setSize(0.85f / 10, 1.15f / 10);
                head.setRotation(-30f);
                stage.addActor(head);
                hammerImage.add(head);
                head.setVisible(false);
                Image handle = new Image();
                handle.setSize(12.85f / 10, 1.65f / 10);
                handle.setRotation(-70f);
                stage.addActor(handle);
                hammerImage.add(handle);
                handle.setVisible(false);
            }
        }
    }

    /**
     * Shifts the row by moveX. In carousel mode a slot that moves too far to either side wraps to
     * the other end and takes the neighbouring inventory entry, so seven buttons cycle through the
     * whole inventory. In the fixed layout everything, the marker included, just moves, with no
     * bounds.
     */
    public void moveHammer(float moveX) {
        if (morethan7) {
            for (Image image : hammerImage) {
                image.moveBy(moveX, 0);
            }

            // Every slot moves before any wraps, so a wrapped slot is placed against where its
            // new neighbour ends up.
            for (int i = 0; i < 7; i++) {
                hammerArray.get(i).moveBy(moveX, 0);
            }

            // A slot wraps right-to-left once its left edge passes SCENE_WIDTH + length = 2 *
            // SCENE_WIDTH + 1.5. It wraps left-to-right once its right edge drops below
            // SCENE_WIDTH - 1.5.
            float length = MyGdxGame.SCENE_WIDTH + 1.5f;

            float max = hammerArray.get(0).getX();
            float min = hammerArray.get(0).getX();

            int maxindex = 0, minindex = 0;

            // The scan for minindex and maxindex runs again for each i, so a slot wrapped earlier
            // in this pass can become the new leftmost or rightmost.
            for (int i = 0; i < 7; i++) {
                for (int j = 0; j < 7; j++) {
                    if (hammerArray.get(j).getX() > max) {
                        max = hammerArray.get(j).getX();
                        maxindex = j;
                    }

                    if (hammerArray.get(j).getX() < min) {
                        min = hammerArray.get(j).getX();
                        minindex = j;
                    }
                }

                if (hammerArray.get(i).getX() > MyGdxGame.SCENE_WIDTH + (length)) {

                    // Entries rise leftward, so if the leftmost slot shows entry n, the new
                    // leftmost shows n + 1, wrapping from the last entry to 0: with 9 entries, a
                    // leftmost at 8 gives 0.
                    int leftmostEntry = indexOfInventory(codeArray[minindex]);

                    if (leftmostEntry == gameSave.desc.hammerInventory.size - 1) {
                        leftmostEntry = -1;
                    }

                    // Recreated before positioning, because placing the slot to the left needs its
                    // new width.
                    recreateHammer(getCodeOfInventory(leftmostEntry + 1), i);

                    float original = hammerArray.get(i).getX();

                    hammerArray.get(i).setPosition(hammerArray.get(minindex).getX() - 0.8f - hammerArray.get(i).getWidth(), (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 2.4f);

                    for (int j = i * 12; j < i * 12 + 12; j++) {
                        // recreateHammer laid the parts out at the old spot, so they are shifted
                        // by the same distance as the button.
                        hammerImage.get(j).moveBy(hammerArray.get(i).getX() - original, 0);
                    }

                } else if (hammerArray.get(i).getX() + hammerArray.get(i).getWidth() < MyGdxGame.SCENE_WIDTH - 1.5f) {

                    float original = hammerArray.get(i).getX();

                    // Placed 0.8 after the rightmost slot's right edge. The slot's own width plays
                    // no part here, so its content can change afterwards.
                    hammerArray.get(i).setPosition(0.8f + hammerArray.get(maxindex).getX() + hammerArray.get(maxindex).getWidth(), (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2 + 2.4f);

                    for (int j = i * 12; j < i * 12 + 12; j++) {
                        hammerImage.get(j).moveBy(hammerArray.get(i).getX() - original, 0);
                    }

                    // Entries fall rightward, so the new rightmost shows the entry before the old
                    // one, wrapping from 0 to the last: 0 becomes size, and the call below
                    // subtracts 1.
                    int rightmostEntry = indexOfInventory(codeArray[maxindex]);

                    if (rightmostEntry == 0) {
                        rightmostEntry = gameSave.desc.hammerInventory.size;
                    }

                    // recreateHammer lays the parts out at the new position, replacing the shift
                    // made just above.
                    recreateHammer(getCodeOfInventory(rightmostEntry - 1), i);
                }

            }

            // Placed once the slots have moved and wrapped. If a code shows in several slots, the
            // marker ends on the last of them.
            for (int i = 0; i < 7; i++) {
                // The marker is not part of the moveX shift in this mode, so if no slot holds the
                // equipped code it stays where it was.
                if (codeArray[i] == gameSave.desc.equippedHammerCode) {
                    equipped.setPosition(hammerArray.get(i).getX() + hammerArray.get(i).getWidth() / 2 - equipped.getWidth() / 2, hammerArray.get(i).getY() - 0.7f);
                }
            }
        } else {
            // Fixed layout: all seven slot buttons move, filled or not, along with every part
            // image and the marker, with no wrapping.
            for (Image image : hammerImage) {
                image.moveBy(moveX, 0);
            }

            for (int i = 0; i < 7; i++) {
                hammerArray.get(i).moveBy(moveX, 0);
            }

            equipped.moveBy(moveX, 0);
        }
    }
}

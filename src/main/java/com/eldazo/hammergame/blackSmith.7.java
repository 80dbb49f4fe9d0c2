package com.eldazo.hammergame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class blackSmith {
    MainMenu mainMenu;
    Array<Image> smithAarry;

    Array<Image> uiArray;
    Array<Button> uiButtonArray;

    Array<Button> buttonsArray;

    TextureAtlas hammerAtlas;                 //all textures of hammer instance
    Array<Button> hammerArray;

    Array<Image> materialArray;

    Array<Image> minionArray;

    Array<Button> mapArray;

    Array<String> fontArray;                  //string font of blacksmith
    Array<Vector2> fontPosition;			//string position
    Array<Float> fontSizenColor;

    boolean smithon = false;

    float time = 0.0f;

    GameSave gameSave;					//for fetching data from save

    boolean sufficientMaterial = false;
    boolean forgeHammer = false;
    boolean fusionpending = false;

    boolean noticeOn = false;				//paragraph on

    boolean explore = false;
    int[] hammercode;

    int[] forgehammerMaterial;			//save code of hammers
    //0~2 = materials

    public void forgeHammerAppear(int star)
    {
        forgeHammer = true;
        // Reads the board's current top edge, so icons line up with wherever the board is at this
        // moment, including mid-slide.
        float boardx = uiArray.get(1).getX();		//blacksmith board position
        float boardy = uiArray.get(1).getY() + uiArray.get(1).getHeight();

        {
            // Hide every slot first, so slots left over from a star tier with more hammers stay
            // hidden when a smaller tier is shown.
            for(Button hammer : hammerArray)
                hammer.setVisible(false);		//hide all hammer icons
        }

        // Each tier fills slots 0..N-1 with its own hammer codes; hammerArray and hammercode need
        // at least 11 entries (tier 4). Any other star value shows no icons but still sets
        // forgeHammer.
        switch(star)
        {
            case 2:
            {
                // The atlas region name is the hammer code with "4" appended, e.g. slot 1 gets
                // code 202 and region "2024".
                for(int i = 0; i < 8; i++)            //ID 200, 202~206, 208, 209
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion button = new TextureRegion();
                    if (i == 0) {
                        button.setRegion(hammerAtlas.findRegion("2004"));
                        hammercode[0] = 200;
                    } else {
                        if (i > 5) {
                            button.setRegion(hammerAtlas.findRegion("20" + (i + 2) + "4"));
                            hammercode[i] = 200 + i + 2;
                        } else {
                            button.setRegion(hammerAtlas.findRegion("20" + (i + 1) + "4"));
                            hammercode[i] = 200 + i + 1;
                        }
                    }

                    // The icon is sized from the region's pixel size at 420 pixels per world unit,
                    // e.g. a 210x420 region becomes 0.5x1.0.
                    float buttonx = button.getRegionWidth();
                    float buttony = button.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(button);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(buttonx / 420.0f, buttony / 420.0f);
                    // Three icons per row. Slot 0 of each row is centred on a fixed x; (i / 3) is
                    // integer division, so slots 0-2 share row 0, 3-5 row 1 and 6-7 row 2.
                    if(i % 3 == 0) {
                        hammer.setPosition(boardx + 1.0f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }
                    else {
                        // Each later icon is centred 1.3 units right of the previous icon's
                        // centre. This reads the previous slot's final position, so slots must be
                        // laid out in index order.
                        float lastx = hammerArray.get(i - 1).getX();
                        hammer.setPosition(lastx + hammerArray.get(i - 1).getWidth() / 2.0f + 1.3f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.6f);
                    }
                    hammer.setVisible(true);
                }
                break;
            }
            case 3:
            {
                for(int i = 0; i < 9; i++)          //ID 300, 301, 303~306, 308, 310, 315
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion button = new TextureRegion();
                    if (i < 2) {
                        button.setRegion(hammerAtlas.findRegion("30" + i + "4"));
                        hammercode[i] = 300 + i;
                    } else if (i >= 2 && i < 6) {
                        button.setRegion(hammerAtlas.findRegion("30" + (i + 1) + "4"));
                        hammercode[i] = 300 + i + 1;
                    } else if(i == 6) {
                        button.setRegion(hammerAtlas.findRegion("3084"));
                        hammercode[i] = 308;
                    } else if(i == 7) {
                        button.setRegion(hammerAtlas.findRegion("3104"));
                        hammercode[i] = 310;
                    } else {
                        button.setRegion(hammerAtlas.findRegion("3154"));
                        hammercode[i] = 315;
                    }

                    float buttonx = button.getRegionWidth();
                    float buttony = button.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(button);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(buttonx / 420.0f, buttony / 420.0f);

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
                for(int i =0; i < 11; i++)          //ID 400, 402~404, 406, 407, 409, 411~413, 417
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion button = new TextureRegion();
                    if(i == 0) {
                        button.setRegion(hammerAtlas.findRegion("4004"));
                        hammercode[i] = 400;
                    }
                    else if(i >= 1 && i < 4) {
                        button.setRegion(hammerAtlas.findRegion("40" + (i + 1) + "4"));
                        hammercode[i] = 400 + i + 1;
                    }
                    else if(i >= 4 && i < 6){
                        button.setRegion(hammerAtlas.findRegion("40" + (i + 2) + "4"));
                        hammercode[i] = 400 + i + 2;
                    }
                    else if(i == 6) {
                        button.setRegion(hammerAtlas.findRegion("4094"));
                        hammercode[i] = 409;
                    }
                    else if(i > 6 && i < 10) {
                        button.setRegion(hammerAtlas.findRegion("4" + (i + 4) + "4"));
                        hammercode[i] = 400 + i + 4;
                    }
                    else {
                        button.setRegion(hammerAtlas.findRegion("4174"));
                        hammercode[i] = 417;
                    }

                    float buttonx = button.getRegionWidth();
                    float buttony = button.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(button);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(buttonx / 420.0f, buttony / 420.0f);

                    if(i % 3 == 0) {
                        hammer.setPosition(boardx + 0.9f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.0f - 1.6f);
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
                // Slot 6 holds 504 even though it comes after 510.
                for(int i = 0; i < 7; i++)          //ID 500, 501, 503, 507, 509, 510, 504
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion button = new TextureRegion();
                    if (i < 2) {
                        button.setRegion(hammerAtlas.findRegion("50" + i + "4"));
                        hammercode[i] = 500 + i;
                    } else if(i == 2) {
                        button.setRegion(hammerAtlas.findRegion("5034"));
                        hammercode[i] = 503;
                    } else if(i == 3) {
                        button.setRegion(hammerAtlas.findRegion("5074"));
                        hammercode[i] = 507;
                    } else if(i == 4) {
                        button.setRegion(hammerAtlas.findRegion("5094"));
                        hammercode[i] = 509;
                    } else if (i == 5) {
                        button.setRegion(hammerAtlas.findRegion("5104"));
                        hammercode[i] = 510;
                    } else {
                        button.setRegion(hammerAtlas.findRegion("5044"));
                        hammercode[i] = 504;
                    }

                    float buttonx = button.getRegionWidth();
                    float buttony = button.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(button);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(buttonx / 420.0f, buttony / 420.0f);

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
                for(int i = 0; i < 7; i++)            //ID 600~602, 605~608
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion button = new TextureRegion();

                    if(i < 3) {
                        button.setRegion(hammerAtlas.findRegion("60" + i + "4"));
                        hammercode[i] = 600 + i;
                    } else {
                        button.setRegion(hammerAtlas.findRegion("60" + (i + 2) + "4"));
                        hammercode[i] = 600 + i + 2;
                    }

                    float buttonx = button.getRegionWidth();
                    float buttony = button.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(button);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(buttonx / 420.0f, buttony / 420.0f);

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
                for(int i = 0; i < 9; i++)              //ID 700~708
                {
                    Button.ButtonStyle hammerstyle = new Button.ButtonStyle();
                    TextureRegion button = new TextureRegion();
                    button.setRegion(hammerAtlas.findRegion("70" + i + "4"));
                    hammercode[i] = 700 + i;

                    ////Sizes and positions
                    float buttonx = button.getRegionWidth();
                    float buttony = button.getRegionHeight();
                    hammerstyle.up = new TextureRegionDrawable(button);

                    Button hammer = hammerArray.get(i);
                    hammer.setStyle(hammerstyle);
                    hammer.setSize(buttonx / 420.0f, buttony / 420.0f);

                    // Slot 6 is drawn smaller, at 480 pixels per unit instead of 420; its row
                    // neighbours are spaced from its reduced width.
                    if(i == 6) {
                        hammer.setSize(buttonx / 480.0f, buttony / 480.0f);
                    }

                    if(i % 3 == 0) {
                        hammer.setPosition(boardx + 0.9f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.7f);
                    }
                    else {
                        float lastx = hammerArray.get(i - 1).getX();
                        hammer.setPosition(lastx + hammerArray.get(i - 1).getWidth() / 2.0f + 1.3f - hammer.getWidth() / 2.0f, boardy - (i / 3) * 1.5f - 1.7f);
                    }

                    // Slot 4 is shifted down after layout; slot 5 is placed from slot 4's x only,
                    // so it keeps the row height.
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

    /**
     * Shows the empty forge, or the pending result screen when a hammer is already being forged.
     */
    public void forgeAppear()
    {
        {
            explore = false;
            // -1 means no hammer is in the forge.
            if (gameSave.desc.forgeHammerCode == -1)
            {
                smithon = false;
                uiArray.get(0).setVisible(true);
                Image board = uiArray.get(1);
                board.setVisible(true);
                board.setSize(4.3733333333333335F, 5.553333333333334F);

                //start pos
                board.setPosition(MyGdxGame.SCENE_WIDTH + 2.5f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 1.66f + MyGdxGame.SCENE_HEIGHT);
                // Clearing old actions first stops a second open during the slide from stacking
                // two moveBy actions and ending a screen height too low.
                board.clearActions();
                //to this pos
                board.addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));

                // Actions only run on the next act(), so these are the board's start coordinates.
                // Children placed from them and given the same moveBy stay in place relative to
                // the board.
                float boardx = board.getX();
                float boardy = board.getY();

                uiArray.get(2).setVisible(true);
                Image weaponimg = uiArray.get(2);
                weaponimg.setPosition(boardx + board.getWidth() + 0.2f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 0.32F + MyGdxGame.SCENE_HEIGHT);
                weaponimg.setSize(4.366666666666667F, 3.3666666666666667F);
                weaponimg.clearActions();
                weaponimg.addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));

                uiArray.get(3).setVisible(true);
                Image photo = uiArray.get(3);
                photo.setPosition(boardx + board.getWidth() + 0.2f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 3.33F + MyGdxGame.SCENE_HEIGHT);
                photo.setSize(4.36f,3.8666666666666667F);
                photo.clearActions();
                photo.addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));



                // Shows one tooltip per craft level, using uiButtonArray 0..craft-1, each one unit
                // below the previous. For example, craft = 3 puts them at +5.7, +4.7 and +3.7.
                // craft above 6 would reach button 6, which is positioned below.
                for (int i = 2; i < gameSave.desc.craft + 2; i++)
                {
                    Button forgetooltip = uiButtonArray.get(i - 2);
                    forgetooltip.setVisible(true);
                    forgetooltip.setPosition(boardx - forgetooltip.getWidth() - 0.2f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2.0f + 7.7f - i + MyGdxGame.SCENE_HEIGHT);
                    forgetooltip.clearActions();
                    forgetooltip.addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));
                }

                // Buttons 6 and 7 sit 1.3 units below the board's start y and slide with it.
                uiButtonArray.get(6).setVisible(true);
                uiButtonArray.get(6).setPosition(boardx + 1.8f, boardy - 1.3f);
                uiButtonArray.get(6).clearActions();
                uiButtonArray.get(6).addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));

                uiButtonArray.get(7).setVisible(true);
                uiButtonArray.get(7).setPosition(boardx + 0.1f, boardy - 1.3f);
                uiButtonArray.get(7).setSize(1.54F, 1.5333333333333334F);
                uiButtonArray.get(7).clearActions();
                uiButtonArray.get(7).addAction(Actions.moveBy(0.0f, -MyGdxGame.SCENE_HEIGHT, 0.2f));
            } else {
                pendingAppear(1);
                forgeHammer = true;
            }
        }
    }

    /**
     * Closes the forge and returns to the smith screen. smithAarry and buttonsArray stay visible,
     * hence smithon = true.
     */
    public void forgeDisappear()
    {
        smithon = true;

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

        // The three text arrays are parallel, one entry per string, and are always cleared
        // together to keep them index-aligned.
        fontArray.clear();
        fontPosition.clear();
        fontSizenColor.clear();
        forgeHammer = false;
        explore = false;
        time = 0.0f;
        sufficientMaterial = false;
        noticeOn = false;


        // Refunds the materials put into an unfinished fusion. The flag is cleared afterwards so
        // they are refunded only once; forgehammerMaterial itself is not reset.
        if(fusionpending)
        {
            for(int i = 0; i < 3; i++)
            {
                // -1 marks an empty material slot.
                if(forgehammerMaterial[i] != -1)
                {
                    int materialcode = forgehammerMaterial[i];

                    // Codes whose last two digits are below 80 are hammers and go back into the
                    // hammer inventory. The rest are lamps, indexed by last two digits minus 90,
                    // e.g. 592 goes to lampcount[2]; lamp codes must therefore end in 90 or above.
                    if(materialcode % 100 < 80) {
                        int index = mainMenu.hammerMenu.indexOfInventory(materialcode);
                        gameSave.desc.hammerInventory.set(index, gameSave.desc.hammerInventory.get(index) + 1);
                    } else {
                        int lamprandom = materialcode % 100 - 90;

                        gameSave.desc.lampcount[lamprandom] = gameSave.desc.lampcount[lamprandom] + 1;
                    }

                }
            }
            fusionpending = false;
        }
    }

    public void smithAppear()
    {
        for(Image i : smithAarry)
            i.setVisible(true);

        for(Button i : buttonsArray)
            i.setVisible(true);

        smithon = true;
    }

    /**
     * Leaves the blacksmith entirely: stops its music and hides every blacksmith actor.
     * fusionpending and forgeHammer are left as they are.
     */
    public void smithDisappear()
    {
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

    /**
     * Shows smithAarry entries 0-111 and 122-128, leaving 112-121 as they are; smithAarry needs at
     * least 129 entries. backgroundDisappera must use the same ranges.
     */
    public void backgroundAppear()
    {
        for(int i = 122; i < 129; i++)
            smithAarry.get(i).setVisible(true);
        for(int i = 0; i < 112; i++)
            smithAarry.get(i).setVisible(true);
    }

    public void backgroundDisappera()
    {
        for(int i = 122; i < 129; i++)
            smithAarry.get(i).setVisible(false);
        for(int i = 0; i < 112; i++)
            smithAarry.get(i).setVisible(false);
    }
}

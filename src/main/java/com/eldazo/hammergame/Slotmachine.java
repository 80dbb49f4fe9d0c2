/*
 * Runs the slot-machine screen of the main menu. It builds hidden scene2d actors one scene width
 * to the right of the menu, lets the player pick one of three ticket types, spends a ticket and
 * spins three five-symbol reels. It then reads the payline and awards a hammer, a lamp or a chest
 * of diamonds and coins. createSlot must run before the other methods, which reach actors by fixed
 * positions in slotImage and slotButton; slotRoll and slotpull must run every frame to wrap reel
 * symbols and animate the lever.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/**
 * Shares the menu's stage, atlas, fonts, audio and save data instead of owning its own, so every
 * change it makes to the save is visible to the rest of the menu.
 */
public class Slotmachine
{
    MainMenu mainMenu;
    Stage stage;

    TextureAtlas slotAtlas;

    /**
     * Positions are fixed by the order of adds in createSlot: 0 speech bubble, 1 shade, 2 prize
     * board, 3 to 9 stars, 10 lever, 11 prize display; other methods rely on these indices.
     */
    Array<Image> slotImage;
    Image background, backslot;

    /**
     * Positions 0 to 2 hold the ticket buttons for ticket types 1 to 3 and position 3 holds the
     * collect button.
     */
    Array<Button> slotButton;
    Button tokenBox;
    Button back;

    /**
     * One array per reel, five symbol images each; their drawables are only assigned in slotStart,
     * so they stay blank until the first spin.
     */
    Array<Image> numberImage1, numberImage2, numberImage3;

    Image slot;
    /**
     * Lever frames, advanced by slotpull using the time field as the animation clock.
     */
    Animation<TextureRegion> leverAnimation;
    TextureRegion frame;

    Array<Image> prizeIcons;

    /**
     * slotstart blocks the lever while reels move, slotshown lets slotRoll reveal symbols,
     * slotpull drives the lever animation, slotfirst means the reels still need their symbols
     * built, ticketshown and chestopen switch on the text drawn by ticketfontrender.
     */
    Boolean slotstart = false, slotshown = false, slotpull = false, slotfirst = true, ticketshown = false, chestopen = false;
    /**
     * -1 until the player picks a ticket; afterwards 1, 2 or 3.
     */
    int ticketNumber = -1;
    float time = 0;
    /**
     * Reel r, symbol i is stored at r * 5 + i, in the same order as the images in numberImage1,
     * numberImage2 and numberImage3.
     */
    int[] slotNumbers;
    /**
     * Index 0 holds diamonds and index 1 holds coins of an opened chest; both are zeroed again
     * after collecting.
     */
    int[] prize;

    /**
     * Reward code set by collectAppear: below 1000 it is a hammer id (star tier times 100 plus a
     * variant), 1000 plus n is a lamp of tier n, 2000 plus n is a chest of tier n; -1 means
     * nothing pending.
     */
    int forgecode = -1;


    public Slotmachine(MainMenu mainMenu)
    {
        this.mainMenu = mainMenu;
        stage = mainMenu.stage;
        slotAtlas = mainMenu.menuAtlas;

        slotImage = new Array<>();
        slotButton = new Array<>();

        numberImage1 = new Array<>();
        numberImage2 = new Array<>();
        numberImage3 = new Array<>();
        prizeIcons = new Array<>();

        // Collects every atlas region named "lever" into one array, so the animation frames follow
        // the atlas's order for that name.
        Array<TextureAtlas.AtlasRegion> animationRegion = new Array<>(slotAtlas.findRegions("lever"));
        // Each frame lasts 0.04 s, and the ping-pong mode plays the frames forward and then back
        // again.
        leverAnimation = new Animation<TextureRegion>(0.04f, animationRegion, Animation.PlayMode.LOOP_PINGPONG);

        slotNumbers = new int[5+5+5];
        prize = new int[2];
    }

    public void createSlot()
    {
        background = new Image(slotAtlas.findRegion("slotbgcolour"));
        background.setSize(12.8f, 7.2f);
        // An x of SCENE_WIDTH places the screen one full scene to the right of the menu, and the y
        // centres a 7.2-unit-tall band vertically; the other actors use the same offsets.
        background.setPosition(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f);
        background.setVisible(false);
        stage.addActor(background);

        backslot = new Image(slotAtlas.findRegion("slotscreen"));
        backslot.setSize(3.5f / 0.6f, 1.716f / 0.6f);
        backslot.setPosition(MyGdxGame.SCENE_WIDTH + 4.09f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f + 2.32f);
        backslot.setVisible(false);
        stage.addActor(backslot);

        // Three reels of five blank images each; they are added to the stage now, so they already
        // sit in the stage's draw order when slotStart gives them symbols.
        for(int i = 0; i < 5; i++)
        {
            Image number = new Image();
            number.setVisible(false);
            numberImage1.add(number);
            stage.addActor(number);
        }

        for(int i = 0; i < 5; i++)
        {
            Image number = new Image();
            number.setVisible(false);
            numberImage2.add(number);
            stage.addActor(number);
        }

        for(int i = 0; i < 5; i++)
        {
            Image number = new Image();
            number.setVisible(false);
            numberImage3.add(number);
            stage.addActor(number);
        }

        Button.ButtonStyle tokenStyle = new Button.ButtonStyle();
        tokenStyle.up = new TextureRegionDrawable(slotAtlas.findRegion("tokenbox"));
		tokenBox = new Button(tokenStyle);
        tokenBox.setSize(1.316f / 0.6f, 3.348f / 0.6f);
        tokenBox.setPosition(MyGdxGame.SCENE_WIDTH + 0.97f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f);
        tokenBox.setVisible(false);
        stage.addActor(tokenBox);
        // Opens the ticket chooser; returning false leaves the touch unhandled, so this listener
        // gets no later events for the same touch.
        tokenBox.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                mainMenu.game.myAudio.playSound(13);
                ticketAppear();
                return false;
            }
        });

        slot = new Image(slotAtlas.findRegion("slotmachine"));
        slot.setSize(5.272f / 0.6f, 4.056f / 0.6f);
        slot.setVisible(false);
        slot.setPosition(MyGdxGame.SCENE_WIDTH + 3f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f);
        stage.addActor(slot);

        // Created and added to the stage here, but only put into slotImage further down so that it
        // lands at index 10.
        Image lever = new Image();   //image 10
        lever.setSize(0.668f / 0.6f, 2.58f / 0.6f);
        lever.setVisible(false);
        lever.setPosition(slot.getX() + slot.getWidth() - 0.9f, slot.getY() + 2.7f);
        stage.addActor(lever);

        Image speech = new Image(slotAtlas.findRegion("speechbox"));
        speech.setSize(2.528f / 0.6f, 2.26f / 0.6f);
        speech.setVisible(false);
        stage.addActor(speech);
        // Index 0 of slotImage; ticketAppear positions it above the token box each time it is
        // shown.
        slotImage.add(speech);

        // Builds the ticket buttons from regions "token1" to "token3", so ticket type i sits at
        // slotButton index i - 1.
        for(int i = 1; i < 4; i++)
        {
            Button.ButtonStyle ticketStyle = new Button.ButtonStyle();
            ticketStyle.up = new TextureRegionDrawable(slotAtlas.findRegion("token" + i));
            Button ticket = new Button(ticketStyle);
            ticket.setSize(0.692f / 0.6f, 0.32f / 0.6f);
            ticket.setVisible(false);
            stage.addActor(ticket);
            slotButton.add(ticket);

            // Copies the loop counter into a final local, because the anonymous listener can only
            // capture an effectively final value.
            final int finalI = i;
            ticket.addListener(new InputListener()
            {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    // At tutorial step 8, picking a ticket moves the tutorial's own flags to the
                    // next hint.
                    if(mainMenu.game.gameSave.desc.tutorialprogression == 8)
                    {
                       mainMenu.game.tutorial.next2 = true;
                       mainMenu.game.tutorial.next = false;
                    }
                    // Picking a different ticket type sets slotfirst, so the next slotStart
                    // rebuilds every reel with that type's symbols; picking the same type keeps
                    // the reels where they stopped.
                    if(ticketNumber != finalI)
                    {
                        ticketNumber = finalI;
                        slotfirst = true;
                    }
                    mainMenu.game.myAudio.playSound(9);
                    ticketDisappear();
                    return false;
                }
            });
        }

        Button.ButtonStyle backStyle = new Button.ButtonStyle();
        backStyle.up = new TextureRegionDrawable(slotAtlas.findRegion("backbuttonwhite")).tint(Color.GOLD);
		back = new Button(backStyle);
        back.setSize(0.956f / 0.6f, 0.592f / 0.6f);
        back.setPosition(11.1f + MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f + 0.4f);
        back.setVisible(false);
        stage.addActor(back);
        back.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Leaving during tutorial step 8 finishes that step: progression goes to 9, is
                // saved at once, and the tutorial's flags and timer are reset.
                if(mainMenu.game.gameSave.desc.tutorialprogression == 8)
                {
                    mainMenu.game.gameSave.desc.tutorialprogression++;
                    mainMenu.game.gameSave.save(mainMenu.game.gameSave.desc);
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
                mainMenu.game.myAudio.playSound(13);
                // Only brings the menu back and signals its camera and buttons to move; the slot
                // actors are not hidden here.
                mainMenu.menuBackground.setVisible(true);
                for(Button button2: mainMenu.menuButton)
                {
                    button2.setVisible(true);
                }
                mainMenu.camerashift = true;
                mainMenu.buttonshift = 2;
                mainMenu.people = true;
                return false;
            }
        });

        Image shade = new Image(slotAtlas.findRegion("stageselectbg"));
        shade.setVisible(false);
        shade.setPosition(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f);
        shade.setSize(MyGdxGame.SCENE_WIDTH, MyGdxGame.SCENE_HEIGHT);
        stage.addActor(shade);
        // Index 1 of slotImage: a full-scene shade, shown behind the prize board.
        slotImage.add(shade);

        Image board = new Image(slotAtlas.findRegion("displaybox"));   //image 2
        board.setVisible(false);
        board.setSize(3.772f / 0.6f, 2.776f / 0.6f);
        stage.addActor(board);
        // Index 2 of slotImage; collectAppear centres it on the slot screen.
        slotImage.add(board);

        // Indices 3 to 9 of slotImage; seven stars cover the highest hammer tier, and
        // collectAppear shows only as many as the tier.
        for(int i = 0; i < 7; i++)
        {
            Image star = new Image(slotAtlas.findRegion("slotstar"));
            star.setVisible(false);
            star.setSize(0.405f / 0.6f, 0.492f / 0.6f);
            stage.addActor(star);
            slotImage.add(star);
        }

        Button.ButtonStyle collectStyle = new Button.ButtonStyle();
        collectStyle.up = new TextureRegionDrawable(slotAtlas.findRegion("collectbutton"));
        Button collect = new Button(collectStyle);
        collect.setSize(2.616f / 0.6f, 0.728f / 0.6f);
        collect.setVisible(false);
        stage.addActor(collect);
        // Index 3 of slotButton; it only appears once a prize is on the board.
        slotButton.add(collect);
        collect.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                mainMenu.game.myAudio.playSound(13);
                // Codes below 1000 are hammers, so the hammer is recorded as obtained and one copy
                // is added to the inventory.
                if(forgecode < 1000)
                {
                    // Scans the whole list, so a hammer already recorded is not added a second
                    // time.
                    boolean isNewHammer = true;
                    for (int hammer : mainMenu.gameSave.desc.hammerGotten)
                    {
                        if (forgecode == hammer)
                        {
                            isNewHammer = false;
                        }
                    }
                    if (isNewHammer)
                    {
                        mainMenu.gameSave.desc.hammerGotten.add(forgecode);
                    }

                    // An inventory entry packs a hammer id and its count as id * 100 + count, so a
                    // first copy of hammer 305 is stored as 30501, and sorting keeps entries
                    // ordered by id.
                    if (mainMenu.blackSmith.returnInventoryCount(forgecode) == 0)
                    {
                        mainMenu.gameSave.desc.hammerInventory.add(forgecode*100 + 1);
                        mainMenu.gameSave.desc.hammerInventory.sort();
                    } else if (mainMenu.blackSmith.returnInventoryCount(forgecode) < 99)
                    {
                        // Adding 1 to the packed entry raises its count, so 30501 becomes 30502;
                        // at a count of 99 neither branch runs and the extra copy is dropped.
                        mainMenu.gameSave.desc.hammerInventory.set(mainMenu.hammerMenu.indexOfInventory(forgecode), mainMenu.gameSave.desc.hammerInventory.get(mainMenu.hammerMenu.indexOfInventory(forgecode)) + 1);
                    }
                }
                else
                {
                    // Codes 1000 to 1999 are lamps and codes from 2000 are chests.
                    if(forgecode / 1000 == 1)
                    {
                        // The tier is the last digits minus one, so code 1002 adds a lamp at
                        // lampcount[1].
                        mainMenu.gameSave.desc.lampcount[forgecode % 1000 - 1]++;
                    }
                    else
                    {
                        // A chest pays the amounts that chestCollectAppear rolled into prize.
                        mainMenu.gameSave.desc.diamondCount = mainMenu.gameSave.desc.diamondCount + prize[0];
                        mainMenu.gameSave.desc.coinCount = mainMenu.gameSave.desc.coinCount + prize[1];
                    }
                }
                // The save happens before the state is reset, so the reward is written to storage
                // before forgecode and prize are cleared.
                mainMenu.gameSave.save(mainMenu.gameSave.desc);
                collectDisappear();
                forgecode = -1;
                prize[0] = 0;
                prize[1] = 0;
                chestopen = false;
                back.setVisible(true);
                return false;
            }
        });

        // Added last among the reel-screen images, which puts the lever at slotImage index 10.
        slotImage.add(lever);   //image  10
        lever.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Ignored while a spin runs; slotstart is cleared by the final action of the third
                // reel.
                if(!slotstart)
                {
                    if(mainMenu.game.gameSave.desc.tutorialprogression == 8)
                    {
                        if(!mainMenu.game.tutorial.next2)
                        {
                            mainMenu.game.tutorial.next = true;
                        }
                        else
                        {
                            mainMenu.game.tutorial.next3 = true;
                            mainMenu.game.tutorial.next2 = false;
                        }
                    }
                    // slotStart may refuse a spin when no ticket is available, but the lever still
                    // animates and plays its sound.
                    slotStart();
                    slotpull = true;
                    mainMenu.game.myAudio.playSound(10);
                }
                return false;
            }
        });

        // Index 11 of slotImage; collectAppear gives it the drawable of the prize.
        Image display = new Image();   //image 11
        display.setVisible(false);
        stage.addActor(display);
        slotImage.add(display);

        // Index 0 holds the diamond icon and index 1 the coin icon; ticketfontrender draws the
        // amounts next to them.
        for(int i = 0; i < 2; i++)        // diamond and coin icons of a chest prize
        {
            Image image = new Image();
            image.setVisible(false);
            stage.addActor(image);
            prizeIcons.add(image);
        }
    }

    /**
     * Shows the speech bubble above the token box with the three ticket buttons inside it, and
     * turns on the ticket count text.
     */
    public void ticketAppear()
    {
        slotImage.get(0).setVisible(true);
        slotImage.get(0).setPosition(tokenBox.getX() + tokenBox.getWidth() / 2f, tokenBox.getY() + 2f);
        for(int i = 0; i < 3; i++)
        {
            slotButton.get(i).setVisible(true);
            // The buttons start 1 unit below the bubble's top and are stacked 0.7 units apart, so
            // button i sits 0.7 * i lower.
            slotButton.get(i).setPosition(slotImage.get(0).getX() + 0.5f, slotImage.get(0).getY() + slotImage.get(0).getHeight() - 1f - i * 0.7f);
        }
        ticketshown = true;
    }

    /**
     * Draws text over the slot screen and expects to be called inside the batch's begin and end;
     * it sets the shared menu font's scale and colour each time.
     */
    public void ticketfontrender(SpriteBatch batch)
    {
        if(ticketshown)
        {
            mainMenu.menuFontData.setScale(0.9f * 1f);
            mainMenu.menuFont.setColor(Color.DARK_GRAY);
            // Actor positions are multiplied by 100, so this batch works in coordinates 100 times
            // the stage's units; the three counts go on separate lines beside the three buttons.
            mainMenu.menuFont.draw(batch, "X" + mainMenu.gameSave.desc.ticket1count+"\n" + "X" + mainMenu.gameSave.desc.ticket2count +"\n" + "X" + mainMenu.gameSave.desc.ticket3count, 200f * 1f + slotImage.get(0).getX() * 100f, (slotImage.get(0).getY() + slotImage.get(0).getHeight() * 1f) * 100f - 50f);
        }
        // Shows the rolled diamond and coin amounts only while a chest is open.
        if(chestopen)
        {
            mainMenu.menuFontData.setScale(0.9f * 2f / 1.5f);
            mainMenu.menuFont.setColor(Color.WHITE);
            mainMenu.menuFont.draw(batch, "X" + prize[0], prizeIcons.get(0).getX() * 100f + 150f, prizeIcons.get(0).getY() * 100f + 80f);
            mainMenu.menuFont.draw(batch, "X" + prize[1], prizeIcons.get(0).getX() * 100f + 150f, prizeIcons.get(1).getY() * 100f + 70f);
        }
    }

    public void ticketDisappear()
    {
        slotImage.get(0).setVisible(false);
        for(int i = 0; i < 3; i++)
        {
            slotButton.get(i).setVisible(false);
        }
        ticketshown = false;
    }

    /**
     * The star code is a single digit 1 to 7 for a hammer of that tier; a two-digit code has the
     * tier in its tens digit and ends in 1 for a lamp or 2 for a chest. For example, 12 is a
     * tier-1 chest.
     */
    public void collectAppear(int stars)   //pass in how many stars on the reel
    {
        mainMenu.game.myAudio.playSound(11);
        ticketDisappear();
        slotImage.get(1).setVisible(true);
        Image board = slotImage.get(2);
        board.setVisible(true);
        // 1.5 times SCENE_WIDTH is the horizontal centre of the slot screen, so subtracting half
        // the board's width centres the board there.
        board.setPosition(1.5f * MyGdxGame.SCENE_WIDTH - board.getWidth() / 2f, (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f + 2f);

        // A code below 10 is a hammer tier; larger codes go to the lamp or chest branches.
        if(stars / 10 == 0)
        {
            switch (stars) {
                case 1:
                    // The tier fills the hundreds digit and a random variant fills the rest, so
                    // tier 3 can give any code from 300 to 316; each tier has its own number of
                    // variants.
                    forgecode = MathUtils.random(0,11) + 100;
                    break;
                case 2:
                    forgecode = MathUtils.random(0,12) + 200;
                    break;
                case 3:
                    forgecode = MathUtils.random(0,16) + 300;
                    break;
                case 4:
                    forgecode = MathUtils.random(0,17) + 400;
                    break;
                case 5:
                    forgecode = MathUtils.random(0,10) + 500;
                    break;
                case 6:
                    forgecode = MathUtils.random(0,8) + 600;
                    break;
                case 7:
                    forgecode = MathUtils.random(0,8) + 700;
                    break;
                default:
                    break;
            }

            Image display = slotImage.get(11);
            // The hammer's region name is its code followed by "4", so code 305 looks up "3054";
            // dividing the pixel size by 150 turns it into stage units.
            TextureRegionDrawable style = new TextureRegionDrawable(mainMenu.hammerMenu.hammerAtlas.findRegion(forgecode + "4"));
            display.setSize(style.getRegion().getRegionWidth() / 150f, style.getRegion().getRegionHeight() / 150f);
            display.setDrawable(style);
            display.setVisible(true);
            display.setRotation(0f);
            display.setPosition(board.getX() + board.getWidth() / 2f - display.getWidth() / 2f, board.getY() + board.getHeight() / 2f - display.getHeight() / 2f);
            // These two hammers are turned -90 degrees around the image's bottom-left corner,
            // which makes them reach down by their width; the position swaps width and height and
            // adds half the width to y so they stay centred on the board.
            if(forgecode == 704 || forgecode == 505)
            {
                display.setRotation(-90f);
                display.setPosition(board.getX() + board.getWidth() / 2f - display.getHeight() / 2f, board.getY() + board.getHeight() / 2f + display.getWidth() / 2f);
            }

            // Each star is 0.675 units wide and placed 0.675 apart, so the row is stars * 0.675
            // wide and starts half of that left of the board's centre; with 3 stars it starts
            // 1.0125 left of centre.
            float firstStar = board.getX() + board.getWidth() / 2f - (stars * 0.9f * 1.5f) / 2f / 2f;

            for(int i = 3; i < stars + 3; i++)
            {
                slotImage.get(i).setVisible(true);
                slotImage.get(i).setPosition(firstStar + (i - 3) * 0.9f * 1.5f / 2f, board.getY() - 0.3f);
            }
            // Restores full opacity, because a chest shown earlier leaves this shared image faded
            // out.
            display.addAction(Actions.alpha(1));
            slotButton.get(3).setVisible(true);
            slotButton.get(3).setPosition(board.getX() + board.getWidth() / 2f - slotButton.get(3).getWidth() / 2f, board.getY() - 1.7f);
        }
        else if(stars % 10 == 1)    //ChestNumber is stars / 10 will give first digit of the star code
        {
            // A code ending in 1 gives a lamp: code 1000 plus the tier, drawn with region "801"
            // followed by the tier.
            forgecode = 1000 + stars / 10;
            Image display = slotImage.get(11);
            TextureRegionDrawable style = new TextureRegionDrawable(mainMenu.hammerMenu.hammerAtlas.findRegion("801" + stars / 10));
            display.setSize(style.getRegion().getRegionWidth() / 150f, style.getRegion().getRegionHeight() / 150f);
            display.setDrawable(style);
            display.setVisible(true);
            display.setRotation(0f);
            display.addAction(Actions.alpha(1));
            display.setPosition(board.getX() + board.getWidth() / 2f - display.getWidth() / 2f, board.getY() + board.getHeight() / 2f - display.getHeight() / 2f);
            slotButton.get(3).setVisible(true);
            slotButton.get(3).setPosition(board.getX() + board.getWidth() / 2f - slotButton.get(3).getWidth() / 2f, board.getY() - 1.7f);
        }
        else
        {
            // Any other two-digit code gives a chest: code 2000 plus the tier, drawn with region
            // "800" followed by the tier.
            forgecode = 2000 + stars / 10;

            Image display = slotImage.get(11);
            TextureRegionDrawable style = new TextureRegionDrawable(mainMenu.hammerMenu.hammerAtlas.findRegion("800" + stars / 10));
            display.setSize(style.getRegion().getRegionWidth() / 150f, style.getRegion().getRegionHeight() / 150f);
            display.setDrawable(style);
            display.setVisible(true);
            display.setRotation(0f);
            display.addAction(Actions.alpha(1f));
            display.setPosition(board.getX() + board.getWidth() / 2f - display.getWidth() / 2f, board.getY() + board.getHeight() / 2f - display.getHeight() / 2f);
            // After half a second the chest image fades out, and since the run action sits in
            // parallel with the fade, the prizes appear as the fade starts; the collect button
            // waits for chestCollectAppear.
            display.addAction(Actions.sequence(Actions.delay(0.5f), Actions.parallel(Actions.fadeOut(0.3f), Actions.run(new Runnable()
            {
                @Override
                public void run()               //open the chest and show its prizes
                {
                    chestCollectAppear(stars / 10);
                }
            }))));
        }
    }

    /**
     * Shows the diamond and coin icons below the board's top edge, fades them in, then reveals the
     * collect button; it also rolls the chest's amounts into prize.
     */
    public void chestCollectAppear(int chest)
    {
        chestopen = true;
        Image board = slotImage.get(2);
        for(int i = 0; i < 2; i++)
        {
            TextureRegionDrawable style = new TextureRegionDrawable();
            Image prizeIcon = prizeIcons.get(i);

            if (i == 0) {
                style.setRegion(slotAtlas.findRegion("diamond"));
                // Sizes come from pixel sizes over 150 for the diamond and over 110 for the coin,
                // so the coin is drawn relatively larger.
                prizeIcon.setSize(style.getRegion().getRegionWidth() / 150f, style.getRegion().getRegionHeight() / 150f);
            }
            else if (i == 1) {
                style.setRegion(slotAtlas.findRegion("coin"));
                prizeIcon.setSize(style.getRegion().getRegionWidth() / 110f, style.getRegion().getRegionHeight() / 110f);
            }

            prizeIcon.setDrawable(style);
            prizeIcon.setVisible(true);
            if (i % 1 == 0) {
                // The icons are centred 1.5 units from the board's left edge, with the coin 1.5
                // units below the diamond.
                prizeIcon.setPosition(board.getX() + 1.5f - prizeIcon.getWidth() / 2f, board.getY() + board.getHeight() - 2f - i * 1.5f);
            }

            // Each icon is set fully transparent first, so the fade-in starts from nothing even if
            // it was visible before; the button is shown once the fade ends.
            prizeIcon.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                        slotButton.get(3).setVisible(true);
                        slotButton.get(3).setPosition(slotImage.get(2).getX() + slotImage.get(2).getWidth() / 2f - slotButton.get(3).getWidth() / 2f, slotImage.get(2).getY() - 1.7f);
                }
            })));
        }

        // Amounts are multiples of a random 1 to 10: tier 1 gives 2 to 20 diamonds and 500 to 5000
        // coins, tier 3 up to 100 diamonds and 800000 coins; any other tier leaves both at 0.
        switch (chest)
        {
            case 1:
                prize[0] = MathUtils.random(1, 10) * 2;
                prize[1] = MathUtils.random(1, 10) * 500;
                break;
            case 2:
                prize[0] = MathUtils.random(1, 10) * 5;
                prize[1] = MathUtils.random(1, 10) * 4000;
                break;
            case 3:
                prize[0] = MathUtils.random(1, 10) * 10;
                prize[1] = MathUtils.random(1, 10) * 80000;
                break;
        }
    }

    /**
     * Hides the prize layer (shade, board, collect button, display, all seven stars and both
     * icons) but leaves the speech bubble and the lever alone.
     */
    public void collectDisappear()
    {
        slotImage.get(1).setVisible(false);
        slotImage.get(2).setVisible(false);
        slotButton.get(3).setVisible(false);
        slotImage.get(11).setVisible(false);
        for(int i = 3; i < 10; i++)
        {
            slotImage.get(i).setVisible(false);
        }
        for(Image image: prizeIcons)
        {
            image.setVisible(false);
        }
    }

    /**
     * Shows the base of the slot screen; slotshown lets slotRoll reveal reel symbols that lie
     * inside the reel window.
     */
    public void slotAppear()
    {
        background.setVisible(true);
        slot.setVisible(true);
        tokenBox.setVisible(true);
        back.setVisible(true);
        backslot.setVisible(true);
        slotshown = true;

        // Gives the lever the frame at the current animation time, since its drawable was left
        // empty at creation.
        frame = leverAnimation.getKeyFrame(time);
        slotImage.get(10).setDrawable(new TextureRegionDrawable(frame));
        slotImage.get(10).setVisible(true);
    }

    /**
     * Hides every slot actor, including reels and prize layer; clearing slotshown keeps slotRoll
     * from showing reel symbols again while the screen is hidden.
     */
    public void slotDisappear()
    {
        background.setVisible(false);
        slot.setVisible(false);
        tokenBox.setVisible(false);
        back.setVisible(false);
        backslot.setVisible(false);
        ticketshown = false;
        for(Image image: slotImage)
        {
            image.setVisible(false);
        }
        for(Button button: slotButton)
        {
            button.setVisible(false);
        }
        for(Image image: numberImage1)
        {
            image.setVisible(false);
        }
        for(Image image: numberImage2)
        {
            image.setVisible(false);
        }
        for(Image image: numberImage3)
        {
            image.setVisible(false);
        }
        slotshown = false;
    }

    /**
     * Spends one ticket of the chosen type and starts all three reels; without a chosen ticket or
     * with none left of that type it only reopens the ticket chooser.
     */
    public void slotStart()
    {
        if(ticketNumber != -1)  //Ticket selected
        {
            int index = 0;
            // An even number from 0 to 10; every 2 units move a reel one extra symbol, so it
            // decides where the reel stops.
            int random = MathUtils.random(0, 5) * 2;        // for rolling effect

            // A ticket is taken only when its count is above zero, and slotstart records whether a
            // spin really began.
            switch (ticketNumber)
            {
                case 1:
                    if(mainMenu.gameSave.desc.ticket1count > 0)
                    {
                        mainMenu.gameSave.desc.ticket1count--;
                        slotstart = true;
                    }else
                    {
                        slotstart = false;
                    }
                    break;
                case 2:
                    if(mainMenu.gameSave.desc.ticket2count > 0)
                    {
                        mainMenu.gameSave.desc.ticket2count--;
                        slotstart = true;
                    }
                    else
                    {
                        slotstart = false;
                    }
                    break;
                case 3:
                    if(mainMenu.gameSave.desc.ticket3count > 0)
                    {
                        mainMenu.gameSave.desc.ticket3count--;
                        slotstart = true;
                    }
                    else
                    {
                        slotstart = false;
                    }
                    break;
                default:
                    slotstart = false;
                    break;
            }

            if(slotstart)   // If a ticket was spent
            {
                mainMenu.game.myAudio.playSong(3, false, 0.4f);  //play slot sound
                // The back button stays hidden until the third reel stops, so the player cannot
                // leave during a spin; the used ticket is saved at once.
                back.setVisible(false);
                mainMenu.gameSave.desc.slottimes++;
                mainMenu.gameSave.save(mainMenu.gameSave.desc);
                // Reels are only rebuilt when the ticket type changed or on the first spin;
                // otherwise they turn again from where they stopped.
                if(slotfirst)   //If first spin
                {
                    for (Image image : numberImage1)
                    {
                        TextureRegionDrawable number = new TextureRegionDrawable();
                        if (index < 3)     // Prepare first 3
                        {
                            // Ticket type t gives the symbols 2t+1, 2t, 2t-1, 2t, 2t-1 from top to
                            // bottom, so ticket 1 builds 3, 2, 1, 2, 1 and ticket 3 builds 7, 6,
                            // 5, 6, 5; the value also names the "no" region.
                            number.setRegion(slotAtlas.findRegion("no" + (ticketNumber * 2 + 1 - index)));
                            slotNumbers[index] = ticketNumber * 2 + 1 - index;
                        } else  // Prepare last 2
                        {
                            number.setRegion(slotAtlas.findRegion("no" + (ticketNumber * 2 + 1 - (index - 2))));
                            slotNumbers[index] = ticketNumber * 2 + 1 - (index - 2);
                        }
                        image.setDrawable(number);
                        image.setSize(number.getRegion().getRegionWidth() / 150f, number.getRegion().getRegionHeight() / 150f);
                        // Symbols start 1.8 units above the window's top and are placed 2 units
                        // apart, so index 2 begins with its bottom inside the payline band that
                        // prizecheck reads.
                        image.setPosition(backslot.getX() + 0.35f, backslot.getY() + backslot.getHeight() + 1.8f - (index) * 2);

                        // Only symbols that overlap the reel window are shown; slotRoll keeps this
                        // rule up to date while the reel moves.
                        if (image.getY() + image.getHeight() > backslot.getY() && image.getY() < backslot.getY() + backslot.getHeight())
                        {
                            image.setVisible(true);
                        }
                        // The reel falls 50 + random units in total: the first move goes 0.1 less
                        // and a short elastic move covers the rest for a bounce. Five symbols 2
                        // units apart repeat every 10 units, so 50 is five full turns.
                        image.addAction(Actions.sequence(Actions.moveBy(0, -50 - random + 0.1f, 8f, Interpolation.pow3Out), Actions.run(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mainMenu.game.myAudio.playSound(9);
                            }
                        }), Actions.moveBy(0, -0.1f, 0.5f, Interpolation.elasticOut)));
                        index++;
                    }
                    index = 0;
                    random = MathUtils.random(0, 5) * 2;       //roll second set of wheels
                    for (Image image : numberImage2)
                    {
                        TextureRegionDrawable number = new TextureRegionDrawable();
                        if (index < 3)     // Prepare first 3
                        {
                            slotNumbers[index + 5] = ticketNumber * 2 + 1 - index;
                            number.setRegion(slotAtlas.findRegion("no" + (ticketNumber * 2 + 1 - index)));
                        } else  // Prepare last 2
                        {
                            number.setRegion(slotAtlas.findRegion("no" + (ticketNumber * 2 + 1 - (index - 2))));
                            slotNumbers[index + 5] = ticketNumber * 2 + 1 - (index - 2);
                        }
                        image.setDrawable(number);
                        image.setSize(number.getRegion().getRegionWidth() / 150f, number.getRegion().getRegionHeight() / 150f);
                        image.setPosition(backslot.getX() + 2.35f, backslot.getY() + backslot.getHeight() + 1.8f - (index) * 2);

                        if (image.getY() + image.getHeight() > backslot.getY() && image.getY() < backslot.getY() + backslot.getHeight())
                        {
                            image.setVisible(true);
                        }
                        // Waits half a second so the second reel starts after the first; the third
                        // reel waits a full second.
                        image.addAction(Actions.sequence(Actions.delay(0.5f), Actions.moveBy(0, -50 - random + 0.1f, 8f, Interpolation.pow3Out), Actions.run(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mainMenu.game.myAudio.playSound(9);
                            }
                        }), Actions.moveBy(0, -0.1f, 0.5f, Interpolation.elasticOut)));
                        index++;
                    }
                    index = 0;
                    random = MathUtils.random(0, 5) * 2;      //roll third set of wheels
                    for (Image image : numberImage3)
                    {
                        TextureRegionDrawable number = new TextureRegionDrawable();
                        if (index < 3)     // Prepare first 3
                        {
                            number.setRegion(slotAtlas.findRegion("no" + (ticketNumber * 2 + 1 - index)));
                            slotNumbers[index + 10] = ticketNumber * 2 + 1 - index;
                        } else  // Prepare last 2
                        {
                            number.setRegion(slotAtlas.findRegion("no" + (ticketNumber * 2 + 1 - (index - 2))));
                            slotNumbers[index + 10] = ticketNumber * 2 + 1 - (index - 2);
                        }
                        image.setDrawable(number);
                        image.setSize(number.getRegion().getRegionWidth() / 150f, number.getRegion().getRegionHeight() / 150f);
                        image.setPosition(backslot.getX() + 4.35f, backslot.getY() + backslot.getHeight() + 1.8f - (index) * 2);

                        if (image.getY() + image.getHeight() > backslot.getY() && image.getY() < backslot.getY() + backslot.getHeight())
                        {
                            image.setVisible(true);
                        }

                        // Only the last image of the third reel ends with a callback that clears
                        // slotstart, scores the spin and shows the back button; it finishes last
                        // because this reel starts last.
                        if (index == 4) {
                            image.addAction(Actions.sequence(Actions.delay(1f), Actions.moveBy(0, -50 - random + 0.1f, 8f, Interpolation.pow3Out),  Actions.moveBy(0, -0.1f, 0.5f, Interpolation.elasticOut), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    slotstart = false;
                                    prizecheck();
                                    back.setVisible(true);
                                }
                            })));
                        }
                        else
                        {
                            image.addAction(Actions.sequence(Actions.delay(1f), Actions.moveBy(0, -50 - random + 0.1f, 8f, Interpolation.pow3Out), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    mainMenu.game.myAudio.playSound(9);
                                }
                            }), Actions.moveBy(0, -0.1f, 0.5f, Interpolation.elasticOut)));
                        }
                        index++;
                    }
                    // Cleared only here, so later spins with the same ticket keep the symbols
                    // already built.
                    slotfirst = false;
                }
                else
                {
                    // Reuses the images where they stopped and adds the same kind of relative
                    // fall, so the resting symbol depends on the earlier position plus the new
                    // random offset.
                    index = 0;
                    random = MathUtils.random(0, 5) * 2;
                    for(Image image : numberImage1)
                    {
                        image.addAction(Actions.sequence(Actions.moveBy(0, -50 - random + 0.1f, 8f, Interpolation.pow3Out), Actions.run(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mainMenu.game.myAudio.playSound(9);
                            }
                        }), Actions.moveBy(0, -0.1f, 0.5f, Interpolation.elasticOut)));
                    }
                    random = MathUtils.random(0, 5) * 2;       //roll second set of wheels
                    for(Image image : numberImage2)
                    {
                        image.addAction(Actions.sequence(Actions.delay(0.5f), Actions.moveBy(0, -50 - random + 0.1f, 8f, Interpolation.pow3Out), Actions.run(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mainMenu.game.myAudio.playSound(9);
                            }
                        }), Actions.moveBy(0, -0.1f, 0.5f, Interpolation.elasticOut)));
                    }
                    random = MathUtils.random(0, 5) * 2;      //roll third set of wheels
                    for(Image image : numberImage3)
                    {
                        // index is still 0 when this loop starts, because the two loops above do
                        // not advance it, so index 4 is again the last image of the third reel.
                        if (index == 4) {
                            image.addAction(Actions.sequence(Actions.delay(1f), Actions.moveBy(0, -50 - random + 0.1f, 8f, Interpolation.pow3Out), Actions.moveBy(0, -0.1f, 0.5f, Interpolation.elasticOut),  Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    slotstart = false;
                                    prizecheck();
                                    back.setVisible(true);
                                }
                            })));
                        }
                        else
                        {
                            image.addAction(Actions.sequence(Actions.delay(1f), Actions.moveBy(0, -50 - random + 0.1f, 8f, Interpolation.pow3Out), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    mainMenu.game.myAudio.playSound(9);
                                }
                            }), Actions.moveBy(0, -0.1f, 0.5f, Interpolation.elasticOut)));
                        }
                        index++;
                    }
                }
            }
            else
            {
                // Reached when the chosen type has no tickets left: the chooser opens again so the
                // player can pick another type.
                ticketAppear();
            }
        }
        else
        {
            ticketAppear();
        }
    }

    /**
     * Builds a three-digit number from the symbols resting on the payline, one digit per reel, and
     * turns known patterns into a star code for collectAppear.
     */
    public void prizecheck()
    {
        int combo = 0;
        for(int i = 0; i < 5; i++)
        {
            // A symbol counts when its bottom edge lies strictly inside the lowest 0.86 units of
            // the window (its 2.86 height minus 2); with symbols 2 units apart, at most one per
            // reel can be there.
            if(numberImage1.get(i).getY() > backslot.getY() && numberImage1.get(i).getY() < backslot.getY() + backslot.getHeight() - 2f)
            {
                combo = combo + slotNumbers[i] * 100;
            }
            if(numberImage2.get(i).getY() > backslot.getY() && numberImage2.get(i).getY() < backslot.getY() + backslot.getHeight() - 2f)
            {
                combo = combo + slotNumbers[i + 5] * 10;
            }
            if(numberImage3.get(i).getY() > backslot.getY() && numberImage3.get(i).getY() < backslot.getY() + backslot.getHeight() - 2f)
            {
                combo = combo + slotNumbers[i + 10];
            }
        }

        // Three equal digits give a hammer of that tier, runs such as 123 or 765 give lamps, and
        // patterns of the form aba give chests. For example, 1, 2, 1 makes 121 and then code 12. A
        // number with no case, including one where a reel has no symbol on the payline, awards
        // nothing.
        switch(combo)
        {
            case 111:
                collectAppear(1);
                break;
            case 121:
                collectAppear(12);
                break;
            case 131:
                collectAppear(12);
                break;
            case 212:
                collectAppear(12);
                break;
            case 232:
                collectAppear(12);
                break;
            case 313:
                collectAppear(12);
                break;
            case 323:
                collectAppear(12);
                break;
            case 222:
                collectAppear(2);
                break;
            case 333:
                collectAppear(3);
                break;
            case 444:
                collectAppear(4);
                break;
            case 555:
                collectAppear(5);
                break;
            case 666:
                collectAppear(6);
                break;
            case 777:
                collectAppear(7);
                break;
            case 123:
                collectAppear(11);
                break;
            case 321:
                collectAppear(11);
                break;
            case 345:
                collectAppear(21);
                break;
            case 543:
                collectAppear(21);
                break;
            case 567:
                collectAppear(31);
                break;
            case 765:
                collectAppear(31);
                break;
            case 343:
                collectAppear(22);
                break;
            case 353:
                collectAppear(22);
                break;
            case 434:
                collectAppear(22);
                break;
            case 454:
                collectAppear(22);
                break;
            case 535:
                collectAppear(22);
                break;
            case 545:
                collectAppear(22);
                break;
            case 565:
                collectAppear(32);
                break;
            case 575:
                collectAppear(32);
                break;
            case 656:
                collectAppear(32);
                break;
            case 676:
                collectAppear(32);
                break;
            case 757:
                collectAppear(32);
                break;
            case 767:
                collectAppear(32);
                break;
        }
    }

    /**
     * Advances the lever animation by delta while slotpull is set and puts the frame on the lever
     * image; without a pull the clock stays at 0.
     */
    public void slotpull(float delta)
    {
        if (slotpull)
        {
            time = time + delta;
            frame = leverAnimation.getKeyFrame(time);
            slotImage.get(10).setDrawable(new TextureRegionDrawable(frame));
        }
        else
        {
            time = 0;
        }
        // After 0.48 s, twelve frame lengths, the pull stops and the lever keeps the last frame it
        // was given.
        if(time >= 0.48f)
        {
            slotpull = false;
            time = 0;
        }
    }

    /**
     * Called every frame to clip each reel to the reel window and wrap symbols that fall off the
     * bottom back to the top; relative move actions keep running on a wrapped image from its new
     * position.
     */
    public void slotRoll()
    {
        int index = 0;
        for (Image image : numberImage1)    //First wheel number
        {
            // Symbols overlapping the window are revealed only while the screen is shown; symbols
            // outside it are always hidden.
            if (image.getY() + image.getHeight() > backslot.getY() && image.getY() < backslot.getY() + backslot.getHeight())
            {
                if(slotshown)
                {
                    image.setVisible(true);
                }
            }
            else
            {
                image.setVisible(false);
            }
            // The wrap point is the bottom of the slot screen's 7.2-unit band, so a symbol is
            // moved up only after it is completely below the screen.
            if (image.getY() + image.getHeight() < (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f)
            {
                // The wrapped image goes 2 units above the next image in the array, and modulo 5
                // sends the last image above the first, so the five symbols keep one cyclic order
                // 2 units apart; for example, image 4 wraps to sit above image 0.
                image.setPosition(numberImage1.get((index + 1) % (numberImage1.size)).getX(), numberImage1.get((index + 1) % (numberImage1.size)).getY() + 2f);    //i+1 to not overlap
            }
            index++;
        }
        index = 0;
        for (Image image : numberImage2)    // Second wheel number
        {
            if (image.getY() + image.getHeight() > backslot.getY() && image.getY() < backslot.getY() + backslot.getHeight())
            {
                if(slotshown)
                {
                    image.setVisible(true);
                }
            }
            else
            {
                image.setVisible(false);
            }
            if (image.getY() + image.getHeight() < (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f)
            {
                image.setPosition(numberImage2.get((index + 1) % (numberImage2.size)).getX(), numberImage2.get((index + 1) % (numberImage2.size)).getY() + 2f);    //i+1 to not overlap
            }
            index++;
        }
        index = 0;
        for (Image image : numberImage3)    // Third wheel number
        {
            if (image.getY() + image.getHeight() > backslot.getY() && image.getY() < backslot.getY() + backslot.getHeight())
            {
                if(slotshown)
                {
                    image.setVisible(true);
                }
            }
            else
            {
                image.setVisible(false);
            }
            if (image.getY() + image.getHeight() < (MyGdxGame.SCENE_HEIGHT - 7.2f) / 2f)
            {
                image.setPosition(numberImage3.get((index + 1) % (numberImage3.size)).getX(), numberImage3.get((index + 1) % (numberImage3.size)).getY() + 2f);    //i+1 to not overlap
            }
            index++;
        }
    }
}

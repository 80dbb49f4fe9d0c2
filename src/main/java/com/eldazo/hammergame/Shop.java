/*
 * Runs the shop screen that sits one scene width to the right of the menu on the menu's shared
 * Stage. createShop builds every actor once, hidden. shopAppear and shopDisappear toggle those
 * actors, while goodAppear lays out one of three pages of four offer slots and goodsDisappear
 * clears that page. The twelve offers live in the save data as four parallel lists (shopGoods,
 * shopGoodsCount, shopGoodsCost, shopTime), and page p shows save indices 4(p−1) to 4(p−1)+3. A
 * goods ID's hundreds and units digits decide what the buy button grants, and a cost's last digit
 * decides how it is paid, with cost/10 as the price. TimeCheck rerolls expired slots through
 * randomGoods and saves them, while fontrender draws balances, quantities, prices and per-second
 * countdowns from text lists that goodAppear fills and the hide paths clear.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import java.util.Calendar;

/**
 * Construct it, then call createShop before anything else: shopAppear, goodAppear, goodsDisappear,
 * shopDisappear and the notice methods all dereference actors that only createShop creates.
 */
public class Shop{
    /**
     * Gives access to the save data (gameSave.desc), hammerMenu's atlas and settingAltas, all of
     * which goodAppear reads.
     */
    // Description of the shop interface
    // Reference to the main menu
    MainMenu menu;
    /**
     * Taken from the menu, so shop actors are drawn and hit-tested in the same stage as the
     * menu's, in the order they were added.
     */
    Stage stage;
    /**
     * Points at the menu's menuAtlas. Every shop region except the hammer images and the play
     * button is looked up here.
     */
    TextureAtlas shopAtlas;
    /**
     * Index 2 is the panel that every shop box in goodAppear is positioned relative to.
     */
    // Shop images
    Array<Image> shopImage;
    // Shop buttons
    Array<Button> shopButton;
    /**
     * Quantity labels ("X" + count). Entry i is drawn at fontPosition entry i, so each add to one
     * list must be matched by an add to the other.
     */
    // Texts drawn for the goods
    Array<String> fontArray;
    /**
     * Indexed by box number b. Box b's goods icon is at b + 12, its time plate at b + 24, its
     * price plate at b + 36 and its price currency icon at b + 48. For example, box 3 uses 15, 27,
     * 39 and 51.
     */
    // Goods images
    Array<Image> goodsImage;
    // Positions of those texts
    Array<Vector2> fontPosition;
    /**
     * Price labels, paired by index with fontPosition2. A price case that adds no label also adds
     * no position, so the pairing holds.
     */
    // Second group of texts drawn for the goods
    Array<String> fontArray2;
    // Positions of the second group of texts
    Array<Vector2> fontPosition2;
    /**
     * Countdown labels in "MM:SS" form, one per slot of the current page and in slot order. Entry
     * i is drawn at fontPostion3 entry i, and fontrender rewrites it each second from timeArray
     * entry i.
     */
    Array<String> fontArry3;
    /**
     * Countdown label positions, stored already multiplied by 100 from stage units. That is the
     * scale fontrender draws in.
     */
    Array<Vector2> fontPostion3;
    /**
     * Remaining seconds for the four slots of the current page. goodAppear computes them from the
     * save timestamps, and fontrender counts them down once a second. Entry k belongs to save
     * index 4(goodsPage−1)+k.
     */
    int[] timeArray ;
    /**
     * For each of the four slots on the current page, the goodsImage index of the box background
     * it uses. For example, page 2 records 3, 8, 4, 9. The tap listeners search this array to turn
     * a tapped image back into a slot number.
     */
    int[] boxrecord;
    /**
     * Pages start at 1, and shopAppear always redisplays whatever page is stored here.
     */
    // Current page of goods
    int goodsPage;
    /**
     * Text drawn over the notice while noticeon is set. It is assigned only from string literals
     * in this class, and fontrender relies on that when it compares it with ==.
     */
    String noticephrase;
    /**
     * Set by shopAppear and cleared by shopDisappear. goodsDisappear leaves it unchanged, so the
     * texts stay enabled while only the goods are hidden.
     */
    // Whether the texts are drawn
    boolean fontShow = false;
    // whether the notice is currently shown
    boolean noticeon = false;
    /**
     * Seconds accumulated from fontrender's delta. When it reaches 1 it is reset to 0 and every
     * countdown label steps down one second.
     */
    float time = 0;
    /**
     * Save index 0–11 of the slot last tapped, or -1 for none. The box and icon listeners set it
     * as (goodsPage−1)*4 + slot, and buy, goodsDisappear and shopDisappear reset it.
     */
    int buySelection = -1;
    /**
     * The buy handler fills these for cost kinds 3 and 4 with the selected slot index, goods ID
     * and quantity. They start at -1.
     */
    int externalbuy, externalbuyamount, externalgoods;
    // selectionHighlight: dark overlay on the selected box
    // notice: pop-up notice for purchases and unavailable ads
    // notice: Notice image
    Image selectionHighlight, notice;
    /**
     * Only wires references and creates empty containers. No actor exists until createShop runs,
     * so selectionHighlight and notice are null before then.
     */
    public Shop(MainMenu mainMenu){
        this.menu = mainMenu;
        // Sharing the menu's stage means the shop's actors share its viewport and input
        // processing.
        stage = mainMenu.stage;

        // The shop reuses the menu's atlas rather than loading its own.
        shopAtlas = mainMenu.menuAtlas;
        shopImage = new Array<Image>();
        shopButton = new Array<Button>();
        fontArray = new Array<String>();
        goodsImage = new Array<Image>();
        fontPosition = new Array<Vector2>();
        fontArray2 = new Array<String>();
        fontPosition2 = new Array<Vector2>();
        fontArry3 = new Array<String>();
        fontPostion3 = new Array<Vector2>();
        // Pages run 1–3; the arrow handlers keep goodsPage inside that range.
        goodsPage = 1;
        // Four entries, one for each slot shown on a page.
        timeArray = new int[] {0, 0, 0, 0};
        // Every slot starts pointing at box index 0 until goodAppear records the real boxes.
        boxrecord = new int[] {0, 0, 0, 0};
        // -1 marks that no external purchase or ad request has been made yet.
        externalbuy = externalbuyamount = externalgoods = -1;
    }

    /**
     * The add order fixes the indices other methods read by number: shopImage 0–3, shopButton 0–3
     * and goodsImage 0–59. It also fixes drawing order and, in reverse, which actor receives a
     * tap, so new actors belong at the end of their list.
     */
    public void createShop()
    {

        // Full-size backdrop of 12.8 by 7.2 units; its position is the base for every other shop
        // actor.
        Image shopBackground = new Image(shopAtlas.findRegion("bgcolourshop"));
        shopBackground.setSize(12.8f, 7.2f);
        // x = SCENE_WIDTH places the shop one scene width right of the origin. y centres the
        // 7.2-high backdrop vertically, and the other actors reuse this same y expression.
        shopBackground.setPosition(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2);
        // Every actor starts hidden; shopAppear or goodAppear reveals it.
        shopBackground.setVisible(false);
        stage.addActor(shopBackground);
        // shopImage index 0. fontrender reads its y and height to place the balance text near the
        // top.
        shopImage.add(shopBackground);

        Image shopkeeper = new Image(shopAtlas.findRegion("shopkeep"));
        shopkeeper.setSize(4.42f, 7.193333f);
        shopkeeper.setPosition(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2);
        shopkeeper.setVisible(false);
        stage.addActor(shopkeeper);
        // shopImage index 1, aligned with the backdrop's left and bottom edges.
        shopImage.add(shopkeeper);

        Image bubble = new Image(shopAtlas.findRegion("bubble"));
        // The speech-bubble panel that holds the offers.
        bubble.setSize(9.773334f, 6.3733335f);
        bubble.setVisible(false);
        // 2.5 units into the shop and 0.3 above its bottom. The buy and arrow buttons below are
        // laid out from this panel's position and width.
        bubble.setPosition(MyGdxGame.SCENE_WIDTH + 2.5f, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2 + 0.3f);
        stage.addActor(bubble);
        // shopImage index 2; goodAppear reads it back by that index.
        shopImage.add(bubble);


        Button.ButtonStyle back1Style = new Button.ButtonStyle();
        // Tinting with white leaves the region's colours unchanged.
        back1Style.up = new TextureRegionDrawable(shopAtlas.findRegion("backbuttonwhite")).tint(Color.WHITE);

        Button back1 = new Button(back1Style);
        back1.setSize(1.5933334f, 0.9866667f);
        // One unit into the shop, 0.4 above its bottom edge.
        back1.setPosition(MyGdxGame.SCENE_WIDTH + 1, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2 + 0.4f );
        back1.setVisible(false);
        stage.addActor(back1);
        // shopButton index 0, followed by buy, left arrow and right arrow at indices 1–3;
        // shopAppear and shopDisappear toggle all four together.
        shopButton.add(back1);

        back1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Each listener in the shop starts by playing the same sound id.
                menu.game.myAudio.playSound(13);
                // Only when tutorial progress is exactly 10 does the back button advance it to 11.
                // It saves that progress at once and resets the tutorial's flags and timer.
                if(menu.game.gameSave.desc.tutorialprogression==10)
                {
                    menu.game.gameSave.desc.tutorialprogression++;
                    menu.game.gameSave.save(menu.game.gameSave.desc);
                    menu.game.tutorial.fontrender = true;
                    menu.game.tutorial.next = true;
                    menu.game.tutorial.next3=menu.game.tutorial.next4=menu.game.tutorial.next5=menu.game.tutorial.next6=menu.game.tutorial.next2=false;
                    menu.game.tutorial.time = 0;
                    menu.game.tutorial.inpostiton = false;
                }
                // Re-shows the menu's background and every menu button and sets the menu's shift
                // flags. The shop's own actors are left as they are.
                menu.menuBackground.setVisible(true);
                for (Button button2 : menu.menuButton) {
                    button2.setVisible(true);
                }
                menu.camerashift = true;
                menu.buttonshift = 2;
                menu.people = true;
                // Clearing fontShow stops fontrender and TimeCheck. Emptying the six text lists
                // makes the next goodAppear start from empty lists instead of appending to stale
                // entries.
                fontShow = false;
                fontPosition.clear();
                fontArray.clear();
                fontArray2.clear();
                fontPosition2.clear();
                fontArry3.clear();
                fontPostion3.clear();
                // Returning false leaves the touch unhandled, so this listener receives no touchUp
                // for it. The same holds for every listener in this class.
                return false;

            }
        });

        // Balance plate for diamonds and coins. fontrender draws both counts at its x plus 0.8.
        Image currencyDisplay = new Image(shopAtlas.findRegion("goldndiamond"));
        currencyDisplay.setSize(3.4466667f, 1.26f);
        currencyDisplay.setVisible(false);
        // Just inside the shop's left edge, 5.5 units above the backdrop's bottom.
        currencyDisplay.setPosition(MyGdxGame.SCENE_WIDTH + 0.05f, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2 + 5.5f);
        stage.addActor(currencyDisplay);
        // shopImage index 3; fontrender reads it back by that index.
        shopImage.add(currencyDisplay);

        Button.ButtonStyle buyStyle = new Button.ButtonStyle();
        buyStyle.up = new TextureRegionDrawable(shopAtlas.findRegion("buybutton"));

        Button buy = new Button(buyStyle);
        buy.setSize(2.9133332f, 1.5866667f);
        // Centred under the bubble and then moved 0.6 right, with its bottom on the bubble's
        // bottom edge.
        buy.setPosition(bubble.getX() + (bubble.getWidth() / 2) - (buy.getWidth() / 2) + 0.6f, bubble.getY());
        buy.setVisible(false);
        stage.addActor(buy);
        // shopButton index 1.
        shopButton.add(buy);

        // Works in two passes over the cost's last digit. The first pass deducts currency or hands
        // off to the advert object; the second grants the goods and shows a notice, for coin and
        // diamond costs only.
        buy.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                menu.game.myAudio.playSound(13);
                // The highlight is hidden on every tap, even when nothing is selected.
                selectionHighlight.setVisible(false);
                // Without a selected slot nothing is bought. The selection is reset at the end in
                // either case, so each purchase needs a fresh tap on a box.
                if(buySelection != -1) {
                    // The three lists are read at the same index, which TimeCheck keeps aligned
                    // when it rerolls a slot.
                    int goods = menu.gameSave.desc.shopGoods.get(buySelection);
                    int goodscount = menu.gameSave.desc.shopGoodsCount.get(buySelection);
                    int goodsCost = menu.gameSave.desc.shopGoodsCost.get(buySelection);
                    // Set only when a coin or diamond price was actually deducted.
                    boolean enough = false;
                    // last digit of the cost selects the payment kind, the rest is the price
                    switch (goodsCost % 10) {
                        case 1:
                            // Cost 70001 charges 7000 coins: a balance of 8000 drops to 1000 and
                            // enough becomes true. With a balance below 7000 nothing changes and
                            // enough stays false.
                            if(menu.gameSave.desc.coinCount >= goodsCost/10){
                                menu.gameSave.desc.coinCount -= goodsCost/10;
                                enough = true;
                            }
                            break;
                        case 2:
                            // Same rule for diamonds: cost 302 charges 30 diamonds.
                            if(menu.gameSave.desc.diamondCount >= goodsCost/10){
                                menu.gameSave.desc.diamondCount -= goodsCost/10;
                                enough = true;
                            }
                            break;
                        case 3:
                            // Kind 3 records which slot, goods ID and amount were requested and
                            // calls buy1. Nothing is charged or granted in this handler for it.
                            externalgoods = buySelection;
                            externalbuy = goods;
                            externalbuyamount = goodscount;
                            menu.game.advert.buy1();
                            break;
                        case 4:
                            // Kind 4 records the request the same way as kind 3.
                            externalgoods = buySelection;
                            externalbuy = goods;
                            externalbuyamount = goodscount;
                            // Plays a video ad when the advert object reports one available;
                            // otherwise shows the "NO ADS" notice.
                            if(menu.game.advert.isVidAd())
                                menu.game.advert.showVidAd();
                            else
                                adNotAva();
                            break;
                    }
                    // Kinds 3 and 4 have no case here, so only coin and diamond purchases reach
                    // the grant, the save and the thank-you or no-money notice.
                    switch (goodsCost % 10) {
                        case 1:
                        case 2:
                            // If enough is false, the branch below shows "NO MONEY" and leaves the
                            // save untouched.
                            if (enough) {
                                // Counts only paid coin or diamond purchases.
                                menu.gameSave.desc.shoptimes++;
                                // goods/100 chooses the grant: 1–7 is a hammer (for example 305),
                                // 9 is a currency or ticket bundle (901–905), and 80 is a lamp
                                // (8011–8013).
                                switch (goods / 100) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                        // hammerGotten lists each hammer ID once; the scan keeps a
                                        // repeat purchase from adding it again.
                                        boolean isNewHammer = true;
                                        for (int hammer : menu.gameSave.desc.hammerGotten) {
                                            if (goods == hammer) {
                                                isNewHammer = false;
                                            }
                                        }
                                        if(isNewHammer){
                                            menu.gameSave.desc.hammerGotten.add(goods);
                                        }
                                        // The first copy is stored as goods*100 + 1, so 305
                                        // becomes 30501, and the list is re-sorted. Each further
                                        // copy adds 1 to that entry, so its last two digits act as
                                        // the count.
                                        if (menu.blackSmith.returnInventoryCount(goods) == 0) {
                                            menu.gameSave.desc.hammerInventory.add(goods * 100 + 1);
                                            menu.gameSave.desc.hammerInventory.sort();
                                        } else if (menu.blackSmith.returnInventoryCount(goods) < 99) {
                                            // indexOfInventory finds the existing entry for this
                                            // goods ID, and the entry is rewritten as its old
                                            // value plus one.
                                            menu.gameSave.desc.hammerInventory.set(menu.hammerMenu.indexOfInventory(goods), menu.gameSave.desc.hammerInventory.get(menu.hammerMenu.indexOfInventory(goods)) + 1);
                                        }
                                        break;
                                    case 9:
                                        // goods%10 picks the balance to credit with the slot's
                                        // quantity. For example, 902 with quantity 50 adds 50
                                        // diamonds, and 903–905 add to the three ticket counts.
                                        switch (goods % 10) {
                                            case 1:
                                                menu.gameSave.desc.coinCount += goodscount;
                                                break;
                                            case 2:
                                                menu.gameSave.desc.diamondCount += goodscount;
                                                break;
                                            case 3:
                                                menu.gameSave.desc.ticket1count += goodscount;
                                                break;
                                            case 4:
                                                menu.gameSave.desc.ticket2count += goodscount;
                                                break;
                                            case 5:
                                                menu.gameSave.desc.ticket3count += goodscount;
                                                break;
                                        }
                                        break;
                                    case 80:
                                        // Lamps ignore the quantity and add one to
                                        // lampcount[goods%10 − 1]; for example, 8012 increments
                                        // lampcount[1].
                                        switch (goods % 10) {
                                            case 1:
                                                menu.gameSave.desc.lampcount[0]++;
                                                break;
                                            case 2:
                                                menu.gameSave.desc.lampcount[1]++;
                                                break;
                                            case 3:
                                                menu.gameSave.desc.lampcount[2]++;
                                                break;
                                        }
                                        break;
                                }

                                // Zeroing the slot's lifetime makes TimeCheck compute timeleft as
                                // 0 minus the elapsed seconds. As long as the clock has not gone
                                // back, that is at most 0, so the bought slot is rerolled on its
                                // next check.
                                menu.gameSave.desc.shopTime.get(buySelection)[6] = 0;
                                // One save after both the charge and the grant, so the two are
                                // persisted together.
                                menu.gameSave.save(menu.gameSave.desc);

                                // Starts horizontally centred in the shop's scene width (1.5 ×
                                // SCENE_WIDTH minus half its width), at the top edge of the scene.
                                notice.setPosition(MyGdxGame.SCENE_WIDTH * 1.5f - notice.getWidth() / 2, MyGdxGame.SCENE_HEIGHT);
                                notice.setVisible(true);
                                // While noticeon is true, fontrender draws only the notice phrase
                                // instead of the goods texts.
                                noticeon = true;
                                // Language 1, 2 or 3 picks the phrase; any other value leaves the
                                // previous phrase in place.
                                switch (menu.gameSave.desc.language) {
                                    case 1:
                                        noticephrase = "THANK YOU";
                                        break;
                                    case 2:
                                        noticephrase = "谢谢";
                                        break;
                                    case 3:
                                        noticephrase = "ありがとうございました。";
                                        break;
                                }
                                // Drops in 0.1 s to a y of SCENE_HEIGHT/2 − 1, holds for 1 s,
                                // slides 8 units right in 0.1 s, then hides and clears noticeon so
                                // fontrender returns to the goods texts.
                                notice.addAction(Actions.sequence(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT / 2 - 1, 0.1f),
                                        Actions.delay(1),
                                        Actions.moveBy(8, 0, 0.1f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                notice.setVisible(false);
                                                noticeon = false;
                                            }
                                        })));

                            } else {

                                // Same animation as the thank-you notice, with the no-money
                                // phrase.
                                notice.setPosition(MyGdxGame.SCENE_WIDTH * 1.5f - notice.getWidth() / 2, MyGdxGame.SCENE_HEIGHT);
                                notice.setVisible(true);
                                noticeon = true;
                                switch (menu.gameSave.desc.language) {
                                    case 1:
                                        noticephrase = "NO MONEY";
                                        break;
                                    case 2:
                                        noticephrase = "没钱";
                                        break;
                                    case 3:
                                        noticephrase = "お金が足りません";
                                        break;
                                }
                                notice.addAction(Actions.sequence(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT / 2 - 1, 0.1f),
                                        Actions.delay(1),
                                        Actions.moveBy(8, 0, 0.1f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                notice.setVisible(false);
                                                noticeon = false;
                                            }
                                        })));
                            }

                        break;
                    }
                }
                    // Reset whether the purchase succeeded, failed or was handed to the advert
                    // object.
                    buySelection = -1;

                return false;
            }
        });

        Button.ButtonStyle leftArrow = new Button.ButtonStyle();
        // Copying the atlas region before flipping keeps the shared region unflipped, so the right
        // arrow built below still faces the original way.
        TextureRegion arrowRegion = new TextureRegion(shopAtlas.findRegion("arrow"));
        arrowRegion.flip(true, false);
        leftArrow.up = new TextureRegionDrawable(arrowRegion);

        Button left1Button = new Button(leftArrow);
        left1Button.setSize(1.6466666f, 1.7466666f);
        // Two units left of the buy button, on the same baseline.
        left1Button.setPosition(buy.getX() - 2.0f, buy.getY());
        left1Button.setVisible(false);
        stage.addActor(left1Button);
        // shopButton index 2.
        shopButton.add(left1Button);

        Button.ButtonStyle rightArrow = new Button.ButtonStyle();
        TextureRegion arrowRegion2 = new TextureRegion(shopAtlas.findRegion("arrow"));
        // A fresh copy of the region, left unflipped for the right arrow.
        rightArrow.up = new TextureRegionDrawable(arrowRegion2);

        Button right1Button = new Button(rightArrow);
        right1Button.setSize(1.6466666f, 1.7466666f);
        // 0.35 units past the buy button's right edge.
        right1Button.setPosition(buy.getX() + buy.getWidth() + 0.35f, buy.getY());
        right1Button.setVisible(false);
        stage.addActor(right1Button);
        // shopButton index 3.
        shopButton.add(right1Button);

        left1Button.addListener(new InputListener(){//changing page left
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                menu.game.myAudio.playSound(13);
                // Never goes below page 1. goodsDisappear must run before goodAppear, because
                // goodAppear only appends to the text lists and shows the new page's images.
                if(goodsPage >1) {
                    goodsPage--;
                    goodsDisappear();
                    goodAppear(goodsPage);
                }
                return false;
            }
        });

        right1Button.addListener(new InputListener(){//changing page right
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                menu.game.myAudio.playSound(13);
                // Shows the menu background on every tap, whether or not the page changes.
                menu.menuBackground.setVisible(true);
                // Capped at page 3, the last page goodAppear lays out. goodsDisappear does not
                // read goodsPage, so it can run before the increment.
                if(goodsPage < 3) {
                    goodsDisappear();
                    goodsPage++;
                    goodAppear(goodsPage);
                }
                return false;
            }
        });

        // goodsImage 0 and 1: the two large boxes. They have no listener, so a tap on them selects
        // something only if it lands on the icon drawn on top.
        for(int i = 0; i < 2 ; i++){//creating the two large box bgs
            Image box3Image = new Image(shopAtlas.findRegion("box3"));
            box3Image.setSize(3.8133333f, 2.3066666f);
            box3Image.setVisible(false);
            stage.addActor(box3Image);
            goodsImage.add(box3Image);
        }

        // goodsImage 2–6: wide boxes, each of which knows its own index as finalI + 2.
        for(int i = 0; i < 5 ; i++){//creating box bgs
            Image box2Image = new Image(shopAtlas.findRegion("box2"));
            box2Image.setSize(4.34f, 1.4333334f);
            box2Image.setVisible(false);
            stage.addActor(box2Image);
            goodsImage.add(box2Image);
            // The loop index is copied into a final local so the anonymous listener can capture
            // it.
            final int finalI = i;
            box2Image.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    menu.game.myAudio.playSound(13);
                    int box = -1;

                    for(int j = 0; j < 4; j++) {//fetching which box got clicked
                        // boxrecord holds goodsImage indices, so a match on this box's own index
                        // gives the slot that uses it on the current page.
                        if(boxrecord[j] == finalI + 2){
                            box = j;
                        }
                    }

                    // Slot k on page p maps to save index 4(p−1)+k; for example, slot 2 on page 2
                    // selects index 6.
                    buySelection = (goodsPage -1)* 4 + box;
                    // The highlight is sized and placed exactly over the tapped box.
                    selectionHighlight.setSize(box2Image.getWidth(), box2Image.getHeight());
                    selectionHighlight.setPosition(box2Image.getX(), box2Image.getY());
                    selectionHighlight.setVisible(true);
                    return false;
                }
            });
        }

        // goodsImage 7–11: narrower boxes using the box3 region; each matches itself in boxrecord
        // as finalI + 7.
        for(int i = 0; i < 5 ; i++){//creating box bgs
            Image boxImage = new Image(shopAtlas.findRegion("box3"));
            boxImage.setSize(3.2066667f, 1.4333334f);
            boxImage.setVisible(false);
            stage.addActor(boxImage);
            goodsImage.add(boxImage);
            final int finalI = i;
            boxImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    menu.game.myAudio.playSound(13);
                    int box = -1;

                    for(int j = 0; j < 4; j++) {
                        // Same lookup as the wide boxes, offset by 7.
                        if(boxrecord[j] == finalI + 7){
                            box = j;

                        }
                    }

                    // Same page-to-save-index mapping as the wide boxes.
                    buySelection = (goodsPage -1)* 4 + box;
                    selectionHighlight.setSize(boxImage.getWidth(), boxImage.getHeight());
                    selectionHighlight.setPosition(boxImage.getX(), boxImage.getY());
                    selectionHighlight.setVisible(true);
                    return false;
                }
            });
        }

        // goodsImage 12–23: icon images with no region yet; the icon of box b is at b + 12. They
        // are added after the boxes, so they are drawn on top and receive taps that land on them
        // first.
        for(int i = 0; i < 12 ; i++){//creating clickable goods images
            Image boxImage = new Image();
            stage.addActor(boxImage);
            goodsImage.add(boxImage);
            final int finalI = i;
            boxImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    menu.game.myAudio.playSound(13);
                    int box = -1;

                    for(int j = 0; j < 4; j++) {
                        // Icon i belongs to the box whose goodsImage index is i, so the slot
                        // lookup compares boxrecord directly with finalI.
                        if(boxrecord[j] == finalI){
                            box = j;
                        }
                    }

                    buySelection = (goodsPage -1)* 4 + box;
                    // The highlight covers the icon's box rather than the icon, found through the
                    // recorded box index.
                    selectionHighlight.setSize(goodsImage.get(boxrecord[box]).getWidth(), goodsImage.get(boxrecord[box]).getHeight());
                    selectionHighlight.setPosition(goodsImage.get(boxrecord[box]).getX(), goodsImage.get(boxrecord[box]).getY());
                    selectionHighlight.setVisible(true);
                    return false;
                }
            });
        }

        // goodsImage 24–35: plates behind the countdown labels.
        for(int i = 0; i < 12 ; i++){//creating timing tags
            Image boxImage = new Image(shopAtlas.findRegion("timingbox"));
            boxImage.setSize(1.0600001f, 0.5933333f);
            boxImage.setVisible(false);
            stage.addActor(boxImage);
            goodsImage.add(boxImage);
        }

        // goodsImage 36–47: price plates. 36 and 37 stand upright beside the two large boxes. The
        // rest are turned 90° counterclockwise about their bottom-left corner, so they lie flat
        // and extend 1.62 units to the left of their x; goodAppear therefore places their labels
        // and icons left of getX().
        for(int i = 0; i < 12 ; i++){//creating price tags
            Image boxImage = new Image(shopAtlas.findRegion("pricetag"));
            if(i<2) {
                boxImage.setSize(0.8f, 2.16f);
            }else
            {
                boxImage.setSize(0.6f, 1.62f);
                boxImage.rotateBy(90);
            }
            boxImage.setVisible(false);
            stage.addActor(boxImage);
            goodsImage.add(boxImage);
        }

        // goodsImage 48–59: empty images that goodAppear fills with a coin, diamond or play-button
        // drawable as each slot's currency icon.
        for(int i = 0; i < 12 ; i++){//creating empty images
            Image boxImage = new Image();
            stage.addActor(boxImage);
            goodsImage.add(boxImage);
        }

        // Added after all goods actors, so it is drawn over the tapped box.
        selectionHighlight = new Image(shopAtlas.findRegion("stageselectbg"));
        selectionHighlight.setVisible(false);
        // A black tint at 0.4 alpha darkens whatever lies beneath.
        selectionHighlight.setColor(0, 0, 0, 0.4f);
        stage.addActor(selectionHighlight);

        // Added last of all, so the notice is drawn above every other shop actor.
        notice = new Image(shopAtlas.findRegion("box3"));
        notice.setSize(6.4133334f, 2.8666668f);
        notice.setVisible(false);
        stage.addActor(notice);


    }



	/**
	 * Shows the same animated thank-you notice a paid purchase shows. It changes no currency and
	 * no save data.
	 */
	public void thankyou() {
		notice.setPosition(1.5f * MyGdxGame.SCENE_WIDTH - notice.getWidth()
				/ 2.0f, MyGdxGame.SCENE_HEIGHT);
		notice.setVisible(true);
		noticeon = true;
		// Language 1–3 selects the phrase; the default leaves the previous one.
		switch (menu.gameSave.desc.language) {
		case 1:
			noticephrase = "THANK YOU";
			break;
		case 2:
			noticephrase = "谢谢";
			break;
		case 3:
			noticephrase = "ありがとうございました。";
			break;

		default:
			break;
		}
		// Same drop, hold and slide-out sequence as the buy handler; the final run hides the
		// notice and clears noticeon.
		notice.addAction(Actions.sequence(
				Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT / 2.0f - 1, 0.1f),
				Actions.delay(1),
				Actions.moveBy(8.0f, 0, 0.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						notice.setVisible(false);
						noticeon = false;
					}

				})));
	}

	/**
	 * Shows the notice with the fixed phrase "NO ADS" in every language. fontrender draws this
	 * phrase with menuFont at a fixed offset from the notice's right edge.
	 */
	public void adNotAva() {
		notice.setPosition(1.5f * MyGdxGame.SCENE_WIDTH - notice.getWidth()
				/ 2.0f, MyGdxGame.SCENE_HEIGHT);
		notice.setVisible(true);
		noticeon = true;
		// This literal is the one fontrender compares against with ==.
		noticephrase = "NO ADS";
		notice.addAction(Actions.sequence(
				Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT / 2.0f - 1, 0.1f),
				Actions.delay(1),
				Actions.moveBy(8.0f, 0, 0.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						notice.setVisible(false);
						noticeon = false;
					}

				})));
	}

	/**
	 * Page mode 1–3: for each of its four slots it places a box with its time and price plates,
	 * stores the remaining seconds in timeArray and the box index in boxrecord, and appends
	 * countdown, price and quantity texts. It only shows and appends, so the caller must hide the
	 * previous page and empty the lists with goodsDisappear first. Hammer and lamp slots get an
	 * image from hammerMenu's atlas; currency and ticket slots get a small icon and an "X"
	 * quantity label. Any other mode shows nothing.
	 */
	public void goodAppear(int mode) {
		// Read once, so all four countdowns on the page are computed against the same instant.
		Calendar calendar = Calendar.getInstance();
		// shopImage index 2 is the bubble panel that every box is offset from.
		Image bubble = shopImage.get(2);
		// Page 1 shows save indices 0–3 in large boxes 0 and 1, wide box 3 and narrow box 8.
		if (mode == 1) {
			Image box1 = goodsImage.get(0);
			box1.setVisible(true);
			// Top-left large box, 1.65 right of and 3.55 above the bubble's corner.
			box1.setPosition(bubble.getX() + 1.65f, bubble.getY() + 3.55f);
			goodsImage.get(24).setVisible(true);
			// The time plate sits 0.5 in from the box's left edge, just under its bottom.
			goodsImage.get(24).setPosition(box1.getX() + 0.5f, box1.getY() - 0.05f);
			goodsImage.get(36).setVisible(true);
			// The upright price plate is 3 units to the right, level with the box.
			goodsImage.get(36).setPosition(box1.getX() + 3f, box1.getY() + 0.15f);
			int good = menu.gameSave.desc.shopGoods.get(0);
			Image timeplate = goodsImage.get(24);
			// Entries 0–5 hold the stock time as YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE
			// and SECOND; entry 6 holds the lifetime in seconds.
			int[] timerecord = menu.gameSave.desc.shopTime.get(0);
			// This local time shadows the float field of the same name, so fontrender's one-second
			// accumulator is not touched here. Elapsed minutes use the same calendar-field
			// arithmetic as TimeCheck.
			int time = (calendar.get(Calendar.YEAR) - timerecord[0]) * 365 * 24
					* 60 + (calendar.get(Calendar.MONTH) - timerecord[1])
					* 31 * 24 * 60 + (calendar.get(Calendar.DAY_OF_MONTH)
					- timerecord[2]) * 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timerecord[3]) * 60
					+ (calendar.get(Calendar.MINUTE) - timerecord[4]);
			// Remaining = lifetime − elapsed seconds. For example, a slot stocked at 10:00:00 with
			// lifetime 300 and viewed at 10:02:15 has 300 − 135 = 165 seconds left.
			time = timerecord[6] - (time * 60 + calendar.get(Calendar.SECOND) - timerecord[5]);
			// fontrender decrements this copy each second instead of reading the clock again.
			timeArray[0] = time;
			// Pads minutes and seconds to two digits: 165 seconds gives "02:45" and 725 seconds
			// gives "12:05".
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			// The label sits 0.08 right of and 0.42 above the time plate's corner, stored already
			// multiplied by 100.
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			Image priceplate = goodsImage.get(36);
			// The cost's last digit picks the currency icon and the price text. This large-box
			// slot handles only coins and diamonds, so any other kind shows no icon and adds no
			// price label.
			switch (menu.gameSave.desc.shopGoodsCost.get(0) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				// Icon size is the region's pixel size divided by 250, so a 50-pixel region
				// becomes 0.2 units. The icon is then centred on the plate, 0.2 above its bottom.
				goodsImage.get(48).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(48).setDrawable(coinDrawable);
				goodsImage
						.get(48)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(48).getWidth() / 2,
								priceplate.getY() + 0.2f);
				goodsImage.get(48).setVisible(true);
				// Integer division drops the payment digit: 70001 becomes 7000.
				int cost = menu.gameSave.desc.shopGoodsCost.get(0) / 10;
				int divider1;
				// Picks the suffix: 1,000,000 or more shows whole millions with "M", 1,000 or more
				// shows whole thousands with "K" (7000 shows "7K"), and anything smaller shows the
				// plain number.
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					// Right-aligns by padding: (4 − label length) × 7 is added to x. "950" has
					// length 3 and moves 7 right, so shorter prices shift further right.
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x11 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					// The lowercase "k" only measures length; "k7" and the drawn "7K" are both 2
					// characters, giving 14 of padding.
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x12 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					// Same measure for millions: "M1" is 2 characters, so "1M" is also padded by
					// 14.
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x13 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;

				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				// Diamonds are drawn smaller than coins, at 1/300 of the region size.
				goodsImage.get(48).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 300f,
						diamonDrawable.getRegion().getRegionHeight() / 300f);
				goodsImage.get(48).setDrawable(diamonDrawable);
				goodsImage
						.get(48)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(48).getWidth() / 2,
								priceplate.getY() + 0.2f);
				goodsImage.get(48).setVisible(true);
				// Diamond prices are never shortened with K or M.
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(0) / 10;
				fontArray2.add(cost1 + "");
				// For example, 30 diamonds pads by (4 − 2) × 7 = 14; this label sits at +110, 0.1
				// higher than the coin labels.
				float x12 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(36).getX() * 100
						+ 8 + x12 * 7, goodsImage.get(36).getY() * 100 + 110));
				break;

			default:
				break;
			}
			// IDs below 800 are hammers and use the atlas region named by the ID followed by "4"
			// (305 becomes "3054"). Larger IDs such as lamp 8011 use the ID itself as the region
			// name.
			if (good / 100 < 8) {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good + "4"));
				// Scaled at 250 pixels per unit and centred in the large box.
				goodsImage.get(12).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(12).setDrawable(outHammerDrawable);
				// The icon image is reused across pages, so its rotation is reset before a
				// possible turn below.
				goodsImage.get(12).setRotation(0);
				goodsImage.get(12).setPosition(
						box1.getX() + box1.getWidth() / 2
								- goodsImage.get(12).getWidth() / 2,
						box1.getY() + box1.getHeight() / 2
								- goodsImage.get(12).getHeight() / 2);
				// 704 and 505 are turned −90° about their bottom-left corner, so the image hangs
				// width units below its y and spans height units to the right. Subtracting
				// height/2 from the centre x and adding width/2 to the centre y keeps the turned
				// image centred.
				if ((good == 704) || (good == 505)) {
					goodsImage.get(12).setRotation(-90f);
					goodsImage.get(12).setPosition(
							box1.getX() + box1.getWidth() / 2
									- goodsImage.get(12).getHeight() / 2,
							box1.getY()
									+ box1.getHeight()
									/ 2
									+ goodsImage.get(12).getWidth()
									/ 2);
				}
				goodsImage.get(12).setVisible(true);
			} else {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good));
				// Lamps and other IDs of 800 and above are sized and centred the same way but
				// never rotated.
				goodsImage.get(12).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(12).setDrawable(outHammerDrawable);
				goodsImage.get(12).setRotation(0);
				goodsImage.get(12).setPosition(
						box1.getX() + box1.getWidth() / 2
								- goodsImage.get(12).getWidth() / 2,
						box1.getY() + box1.getHeight() / 2
								- goodsImage.get(12).getHeight() / 2);
				goodsImage.get(12).setVisible(true);
			}
			// Slot 0 uses large box 0, so its icon is goodsImage 12.
			boxrecord[0] = 0;
			// The second large box, 5.6 right of the bubble's corner at the same height as box 0.
			Image box2 = goodsImage.get(1);
			box2.setVisible(true);
			box2.setPosition(bubble.getX() + 5.6f, bubble.getY() + 3.55f);
			goodsImage.get(37).setVisible(true);
			// Upright plate 37 takes the same offsets from box 1 that plate 36 takes from box 0.
			goodsImage.get(37).setPosition(box2.getX() + 3f, box2.getY() + 0.15f);
			goodsImage.get(25).setVisible(true);
			goodsImage.get(25).setPosition(box2.getX() + 0.5f, box2.getY() - 0.05f);
			// Save index 1, the second large-box offer.
			good = menu.gameSave.desc.shopGoods.get(1);
			timeplate = goodsImage.get(25);
			// Same countdown computation as slot 0, against the same calendar instant.
			int[] timerecord2 = menu.gameSave.desc.shopTime.get(1);
			time = (calendar.get(Calendar.YEAR) - timerecord2[0]) * 365 * 24
					* 60 + (calendar.get(Calendar.MONTH) - timerecord2[1])
					* 31 * 24 * 60 + (calendar.get(Calendar.DAY_OF_MONTH)
					- timerecord2[2]) * 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timerecord2[3]) * 60
					+ (calendar.get(Calendar.MINUTE) - timerecord2[4]);
			time = timerecord2[6] - (time * 60 + calendar.get(Calendar.SECOND) - timerecord2[5]);
			// timeArray entry 1 pairs with the second countdown label appended to fontArry3.
			timeArray[1] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			// Both countdown labels on this page use identical offsets from their own plates.
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			priceplate = goodsImage.get(37);
			// Coins and diamonds only, as in slot 0; the currency icon is goodsImage 49 (box 1 +
			// 48).
			switch (menu.gameSave.desc.shopGoodsCost.get(1) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				// 1/250 scaling and plate centring, the same as for slot 0's coin icon.
				goodsImage.get(49).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(49).setDrawable(coinDrawable);
				goodsImage
						.get(49)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(49).getWidth() / 2,
								priceplate.getY() + 0.2f);
				goodsImage.get(49).setVisible(true);
				// cost1 is reused below if the diamond case runs.
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(1) / 10;
				int divider2;
				// K at 1,000 and M at 1,000,000; for example, 2,500,000 coins shows "2M".
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					// Padding of 7 per missing character, relative to plate 37.
					float x11 = 4 - ("" + cost1).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(37).getX() * 100 + 8 + x11 * 7,
							goodsImage.get(37).getY() * 100 + 100));
					break;
				case 1:
					// Shows whole thousands: 11000 shows "11K", padded by (4 − 3) × 7 = 7.
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(37).getX() * 100 + 8 + x12 * 7,
							goodsImage.get(37).getY() * 100 + 100));
					break;
				case 2:
					// Whole millions; the remainder is dropped.
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(37).getX() * 100 + 8 + x13 * 7,
							goodsImage.get(37).getY() * 100 + 100));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				// Same 1/300 diamond scaling as slot 0.
				goodsImage.get(49).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 300f,
						diamonDrawable.getRegion().getRegionHeight() / 300f);
				goodsImage.get(49).setDrawable(diamonDrawable);
				goodsImage
						.get(49)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(49).getWidth() / 2,
								priceplate.getY() + 0.2f);
				goodsImage.get(49).setVisible(true);
				// Diamond prices for large boxes stay unabbreviated, drawn at +110.
				cost1 = menu.gameSave.desc.shopGoodsCost.get(1) / 10;
				fontArray2.add(cost1 + "");
				// For example, 110 diamonds pads by (4 − 3) × 7 = 7.
				float x14 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(37).getX() * 100
						+ 8 + x14 * 7, goodsImage.get(37).getY() * 100 + 110));
				break;

			default:
				break;
			}
			// The y comes from box 1's own height and box 0's y; both large boxes sit 3.55 above
			// the bubble, so the icon is centred in box 1.
			if (good / 100 < 8) {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good + "4"));
				goodsImage.get(13).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(13).setDrawable(outHammerDrawable);
				goodsImage.get(13).setRotation(0);
				// Centred horizontally on box 1.
				goodsImage.get(13).setPosition(
						box2.getX() + box2.getWidth() / 2
								- goodsImage.get(13).getWidth() / 2,
						box1.getY() + box2.getHeight() / 2
								- goodsImage.get(13).getHeight() / 2);
				// The same two IDs get the −90° turn here as in slot 0.
				if ((good == 704) || (good == 505)) {
					goodsImage.get(13).setRotation(-90f);
					goodsImage.get(13).setPosition(
							box2.getX() + box2.getWidth() / 2
									- goodsImage.get(13).getHeight() / 2,
							box1.getY()
									+ box2.getHeight()
									/ 2
									+ goodsImage.get(13).getWidth()
									/ 2);
				}
				// The icon, goodsImage 13, is shown only after its drawable, size and position are
				// set.
				goodsImage.get(13).setVisible(true);
			} else {
				// IDs of 800 and above use the bare ID as the region name, without rotation.
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good));
				goodsImage.get(13).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(13).setDrawable(outHammerDrawable);
				goodsImage.get(13).setRotation(0);
				goodsImage.get(13).setPosition(
						box2.getX() + box2.getWidth() / 2
								- goodsImage.get(13).getWidth() / 2,
						box1.getY() + box2.getHeight() / 2
								- goodsImage.get(13).getHeight() / 2);
				goodsImage.get(13).setVisible(true);
			}
			// Slot 1 uses box 1, so icon 13, time plate 25, price plate 37 and currency icon 49.
			boxrecord[1] = 1;
			// Wide box 3 holds slot 2, under box 0 at 2.0 above the bubble.
			Image box3 = goodsImage.get(3);
			box3.setVisible(true);
			box3.setPosition(bubble.getX() + 1.65f, bubble.getY() + 2.0f);
			goodsImage.get(27).setVisible(true);
			// The time plate hangs 0.2 below this shorter box.
			goodsImage.get(27).setPosition(box3.getX() + 0.5f, box3.getY() - 0.2f);
			goodsImage.get(39).setVisible(true);
			// The rotated plate is placed 4 units in and extends 1.62 to the left of that x.
			goodsImage.get(39).setPosition(box3.getX() + 4f, box3.getY() - 0.15f);
			// Save index 2 holds a coin or diamond bundle (901 or 902) from randomGoods(2).
			good = menu.gameSave.desc.shopGoods.get(2);
			timeplate = goodsImage.get(27);
			// The timerecord array variable is reused for save index 2.
			timerecord = menu.gameSave.desc.shopTime.get(2);
			time = (calendar.get(Calendar.YEAR) - timerecord[0]) * 365 * 24 * 60
					+ (calendar.get(Calendar.MONTH) - timerecord[1]) * 31 * 24
					* 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timerecord[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timerecord[3]) * 60
					+ (calendar.get(Calendar.MINUTE) - timerecord[4]);
			// Same remaining-seconds formula as the large-box slots.
			time = timerecord[6] - (time * 60 + calendar.get(Calendar.SECOND) - timerecord[5]);
			// timeArray entry 2 pairs with the third countdown label appended.
			timeArray[2] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			// Offsets from this slot's own time plate.
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			priceplate = goodsImage.get(39);
			// Small-box slots also accept kind 3, shown as a price with an "S" prefix and no
			// currency icon.
			switch (menu.gameSave.desc.shopGoodsCost.get(2) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				// Coin icon at 1/250, centred on the plate and then moved 0.5 left and 0.05 down,
				// onto the flat plate's visible span.
				goodsImage.get(51).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(51).setDrawable(coinDrawable);
				goodsImage
						.get(51)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				// The payment digit is dropped before the K/M choice, as for the large boxes.
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(2) / 10;
				int divider2;
				// Same thresholds: 10,000 coins shows "10K".
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					// x − 1.15 lands inside the rotated plate, which spans 1.62 units left of its
					// x. Padding is 12 per missing character here, so "450" moves 12 right.
					float x11 = 4 - ("" + cost1).length();
					// y + 0.45 keeps the text within the plate's 0.6-unit height.
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 1:
					// "10K" has length 3, padded by 12.
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 2:
					// Whole millions: 1,200,000 shows "1M".
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				// Diamonds on flat plates are drawn at 1/400, smaller than on the upright plates.
				goodsImage.get(51).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(51).setDrawable(diamonDrawable);
				goodsImage
						.get(51)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				cost1 = menu.gameSave.desc.shopGoodsCost.get(2) / 10;
				fontArray2.add(cost1 + "");
				// For example, 45 diamonds pads by 24.
				float x14 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(39).getX() * 100
						- 115 + x14 * 12, goodsImage.get(39).getY() * 100 + 45));
				break;
			// Kind 3 shows no icon; only the text is added.
			case 3:
				// Integer division runs first, then the division by 100f: cost 1493 becomes 149
				// and then 1.49, shown as "S1.49".
				float money = menu.gameSave.desc.shopGoodsCost.get(2) / 10 / 100f;
				fontArray2.add("S" + money);
				// Placed 1.0 left of the plate's x, with no padding.
				fontPosition2.add(new Vector2(
						goodsImage.get(39).getX() * 100 - 100, goodsImage
								.get(39).getY() * 100 + 45));
				break;
			default:
				break;
			}
			// Only this slot and save index 10 shorten the quantity: 1,500,000 shows "X1M" and
			// 25,000 shows "X25K".
			if (menu.gameSave.desc.shopGoodsCount.get(2) / 1000000 > 0) {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(2) / 1000000
						+ "M");
			} else if (menu.gameSave.desc.shopGoodsCount.get(2) / 1000 > 0) {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(2) / 1000
						+ "K");
			} else {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(2));
			}
			// The quantity label sits 1.5 right of and 1.0 above the box corner; fontArray and
			// fontPosition grow together, one pair per slot.
			fontPosition.add(new Vector2(box3.getX() * 100 + 150, box3.getY() * 100 + 100));
			// The drawable starts with no region; good % 100 supplies one.
			TextureRegionDrawable smallgoodsDrawable = new TextureRegionDrawable();
			// good % 100 picks the icon: 1 coin, 2 diamond, 3–5 the three token regions. For
			// example, 901 shows a coin and 904 the second token.
			switch (good % 100) {
			case 1:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			// Sized at 200 pixels per unit, larger than the hammer images.
			goodsImage.get(15).setSize(
					smallgoodsDrawable.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable.getRegion().getRegionHeight() / 200f);
			goodsImage.get(15).setDrawable(smallgoodsDrawable);
			// Clears any −90° turn left over from an earlier use of this image.
			goodsImage.get(15).setRotation(0);
			// Centred in the box, then moved 1.3 left to leave room for the quantity label at its
			// right.
			goodsImage.get(15).setPosition(
					box3.getX() + box3.getWidth() / 2
							- goodsImage.get(15).getWidth() / 2 - 1.3f,
					box3.getY() + box3.getHeight() / 2
							- goodsImage.get(15).getHeight() / 2);
			goodsImage.get(15).setVisible(true);
			// Slot 2 uses box 3, so icon 15, time plate 27, price plate 39 and currency icon 51.
			boxrecord[2] = 3;
			// Narrow box 8 holds slot 3, to the right of box 3.
			Image box4 = goodsImage.get(8);
			box4.setVisible(true);
			// 6.2 units right of the bubble's corner, level with box 3.
			box4.setPosition(bubble.getX() + 6.2f, bubble.getY() + 2.0f);
			goodsImage.get(32).setVisible(true);
			// Time plate offsets match box 3's.
			goodsImage.get(32).setPosition(box4.getX() + 0.5f, box4.getY() - 0.2f);
			goodsImage.get(44).setVisible(true);
			// The flat price plate sits 3.3 in, closer than on the wider box 3.
			goodsImage.get(44).setPosition(box4.getX() + 3.3f, box4.getY() - 0.15f);
			// Save index 3 holds tickets from randomGoods(3).
			good = menu.gameSave.desc.shopGoods.get(3);
			timeplate = goodsImage.get(32);
			// The same array variable is reused for save index 3.
			timerecord = menu.gameSave.desc.shopTime.get(3);
			// Elapsed minutes for save index 3.
			time = (calendar.get(Calendar.YEAR) - timerecord[0]) * 365 * 24 * 60
					+ (calendar.get(Calendar.MONTH) - timerecord[1]) * 31 * 24
					* 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timerecord[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timerecord[3]) * 60
					+ (calendar.get(Calendar.MINUTE) - timerecord[4]);
			// Remaining seconds; a zero or negative value means TimeCheck will reroll the slot.
			time = timerecord[6] - (time * 60 + calendar.get(Calendar.SECOND) - timerecord[5]);
			// timeArray entry 3 is the last of the four for this page.
			timeArray[3] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			// Fourth countdown label, level with this slot's time plate.
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			// Plate 44 is box 8 + 36.
			priceplate = goodsImage.get(44);
			// Kinds 1, 2 and 3 are handled; the currency icon is goodsImage 56.
			switch (menu.gameSave.desc.shopGoodsCost.get(3) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				// Coin icon at 1/250 with the same flat-plate offsets as slot 2.
				goodsImage.get(56).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(56).setDrawable(coinDrawable);
				goodsImage
						.get(56)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				// Price with the payment digit dropped.
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(3) / 10;
				int divider2;
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					float x11 = 4 - ("" + cost1).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				// Diamond icon at 1/400 for a flat plate.
				goodsImage.get(56).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(56).setDrawable(diamonDrawable);
				goodsImage
						.get(56)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				cost1 = menu.gameSave.desc.shopGoodsCost.get(3) / 10;
				fontArray2.add(cost1 + "");
				float x14 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(44).getX() * 100
						- 115 + x14 * 12, goodsImage.get(44).getY() * 100 + 45));
				break;
			// External-purchase price, using the same "S" text as slot 2.
			case 3:
				// Hundredths from integer division first, for example 1993 gives "S1.99".
				float money = menu.gameSave.desc.shopGoodsCost.get(3) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(44).getX() * 100 - 100, goodsImage.get(
								44).getY() * 100 + 45));
				break;
			default:
				break;
			}
			// This slot's quantity is never shortened with K or M.
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(3));
			// Quantity label offsets from box 8, the same as for box 3.
			fontPosition.add(new Vector2(box4.getX() * 100 + 150, box4.getY() * 100 + 100));
			// A fresh drawable for this slot's small icon.
			TextureRegionDrawable smallgoodsDrawable1 = new TextureRegionDrawable();
			// Same good % 100 mapping: 903 shows token1 and 905 token3.
			switch (good % 100) {
			case 1:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			// Sized at 200 pixels per unit.
			goodsImage.get(20).setSize(
					smallgoodsDrawable1.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable1.getRegion().getRegionHeight() / 200f);
			goodsImage.get(20).setDrawable(smallgoodsDrawable1);
			goodsImage.get(20).setRotation(0);
			// Moved 0.7 left of centre, less than on the wider box 3.
			goodsImage.get(20).setPosition(
					box4.getX() + box4.getWidth() / 2
							- goodsImage.get(20).getWidth() / 2 - 0.7f,
					box4.getY() + box4.getHeight() / 2
							- goodsImage.get(20).getHeight() / 2);
			goodsImage.get(20).setVisible(true);
			// Slot 3 uses box 8, so icon 20, time plate 32, price plate 44 and currency icon 56.
			boxrecord[3] = 8;
		} else if (mode == 2) {
			// Box 3 is reused for page 2, moved up to 4.2 above the bubble.
			Image box3 = goodsImage.get(3);
			box3.setVisible(true);
			// With no large boxes on this page, the small boxes take the upper rows.
			box3.setPosition(bubble.getX() + 1.65f, bubble.getY() + 4.2f);
			goodsImage.get(27).setVisible(true);
			goodsImage.get(27).setPosition(box3.getX() + 0.5f, box3.getY() - 0.2f);
			goodsImage.get(39).setVisible(true);
			goodsImage.get(39).setPosition(box3.getX() + 4f, box3.getY() - 0.15f);
			// Save index 4 is a diamond bundle from randomGoods(4).
			int good = menu.gameSave.desc.shopGoods.get(4);
			Image timeplate = goodsImage.get(27);
			// Stock time and lifetime for save index 4.
			int[] timeSample = menu.gameSave.desc.shopTime.get(4);
			// Same elapsed-minutes formula, written with the names used on this page.
			int time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			// Remaining seconds for slot 0 of page 2.
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			// timeArray entry 0 again, since entries index slots on the current page, not save
			// indices.
			timeArray[0] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			// First countdown label of page 2.
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			// Plate 39 is reused on page 2 for box 3.
			Image priceplate = goodsImage.get(39);
			// Coins, diamonds or kind 3; randomGoods(4) produces only kind 3, so this slot
			// normally shows an "S" price.
			switch (menu.gameSave.desc.shopGoodsCost.get(4) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(51).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(51).setDrawable(coinDrawable);
				goodsImage
						.get(51)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				// Coin branch, kept for any coin cost in this slot.
				int cost = menu.gameSave.desc.shopGoodsCost.get(4) / 10;
				int divider1;
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					// Padding of 12 per missing character, relative to plate 39.
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				// Diamond icon at 1/400 on the flat plate.
				goodsImage.get(51).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(51).setDrawable(diamonDrawable);
				goodsImage
						.get(51)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				cost = menu.gameSave.desc.shopGoodsCost.get(4) / 10;
				fontArray2.add(cost + "");
				float x11 = 4 - ("" + cost).length();
				fontPosition2.add(new Vector2(goodsImage.get(39).getX() * 100
						- 115 + x11 * 12, goodsImage.get(39).getY() * 100 + 45));
				break;
			// Kind 3 text only, with no currency icon.
			case 3:
				// The four mode-4 costs 993, 1493, 1753 and 1993 show as "S0.99", "S1.49", "S1.75"
				// and "S1.99".
				float money = menu.gameSave.desc.shopGoodsCost.get(4) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(39).getX() * 100 - 100, goodsImage
								.get(39).getY() * 100 + 45));
				break;
			default:
				break;
			}
			// The diamond count (500–2000) is shown in full, with no K or M.
			int count = menu.gameSave.desc.shopGoodsCount.get(4);
			// Quantity label for slot 0 of page 2.
			fontArray.add("X" + count);
			// Its position is added right away, keeping the pair aligned.
			fontPosition.add(new Vector2(box3.getX() * 100 + 150, box3.getY() * 100 + 100));
			// Small icon for a 902 bundle: good % 100 = 2 selects the diamond region.
			TextureRegionDrawable smallgoodsDrawable = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			// Scaled at 200 pixels per unit.
			goodsImage.get(15).setSize(
					smallgoodsDrawable.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable.getRegion().getRegionHeight() / 200f);
			goodsImage.get(15).setDrawable(smallgoodsDrawable);
			goodsImage.get(15).setRotation(0);
			goodsImage.get(15).setPosition(
					box3.getX() + box3.getWidth() / 2
							- goodsImage.get(15).getWidth() / 2 - 1.3f,
					box3.getY() + box3.getHeight() / 2
							- goodsImage.get(15).getHeight() / 2);
			goodsImage.get(15).setVisible(true);
			// Page 2 slot 0 uses box 3, so icon 15 and currency icon 51.
			boxrecord[0] = 3;
			// Narrow box 8 moves to the upper right for save index 5.
			Image box4 = goodsImage.get(8);
			box4.setVisible(true);
			// Same 4.2 height as box 3 on this page.
			box4.setPosition(bubble.getX() + 6.2f, bubble.getY() + 4.2f);
			goodsImage.get(44).setVisible(true);
			goodsImage.get(44).setPosition(box4.getX() + 3.3f, box4.getY() - 0.15f);
			goodsImage.get(32).setVisible(true);
			goodsImage.get(32).setPosition(box4.getX() + 0.5f, box4.getY() - 0.2f);
			// Save index 5 holds tickets from randomGoods(5), priced in diamonds or by video ad.
			good = menu.gameSave.desc.shopGoods.get(5);
			timeplate = goodsImage.get(32);
			// Stock time and lifetime for save index 5.
			timeSample = menu.gameSave.desc.shopTime.get(5);
			// Elapsed minutes for save index 5.
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			// Remaining seconds for save index 5.
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			// timeArray entry 1 of page 2.
			timeArray[1] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			// Second countdown label of page 2.
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate.getY() * 100 + 42));
			// The quantity label is appended before the price is processed; its position follows
			// after the price switch, so fontArray and fontPosition still stay paired by index.
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(5));
			// Plate 44 belongs to box 8.
			priceplate = goodsImage.get(44);
			// This slot also handles kind 4, the video-ad offer from randomGoods(5).
			switch (menu.gameSave.desc.shopGoodsCost.get(5) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(56).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(56).setDrawable(coinDrawable);
				goodsImage
						.get(56)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				// Coin price with the payment digit dropped.
				int cost3 = menu.gameSave.desc.shopGoodsCost.get(5) / 10;
				int divider3;
				if (cost3 / 1000000 != 0) {
					divider3 = 2;
				} else if (cost3 / 1000 != 0) {
					divider3 = 1;
				} else {
					divider3 = 0;
				}
				switch (divider3) {
				case 0:
					fontArray2.add(cost3 + "");
					// Padding of 12 per missing character relative to plate 44.
					float x31 = 4 - ("" + cost3).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x31 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost3 / 1000 + "K");
					float x32 = 4 - ("k" + cost3 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x32 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost3 / 1000000 + "M");
					float x33 = 4 - ("M" + cost3 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x33 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				default:
					break;
				}
				break;
			// Diamonds at 1/400, the branch used when no video ad is available.
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(56).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(56).setDrawable(diamonDrawable);
				goodsImage
						.get(56)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				cost3 = menu.gameSave.desc.shopGoodsCost.get(5) / 10;
				fontArray2.add(cost3 + "");
				float x34 = 4 - ("" + cost3).length();
				fontPosition2.add(new Vector2(goodsImage.get(44).getX() * 100
						- 115 + x34 * 12, goodsImage.get(44).getY() * 100 + 45));
				break;
			// Kind 3 handled for completeness, the same as slot 4.
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(5) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(44).getX() * 100 - 100, goodsImage.get(
								44).getY() * 100 + 45));
				break;
			// Video-ad offers show the settings atlas's play button and add no price text.
			case 4:
				TextureRegionDrawable playButtonDrawable = new TextureRegionDrawable(
						menu.settingAltas.findRegion("playbutton"));
				// Sized at 200 pixels per unit.
				goodsImage.get(56).setSize(
						playButtonDrawable.getRegion().getRegionWidth() / 200f,
						playButtonDrawable.getRegion().getRegionHeight() / 200f);
				goodsImage.get(56).setDrawable(playButtonDrawable);
				// The icon's right edge is set 0.5 left of the plate's centre line, and the icon
				// is raised 0.1.
				goodsImage
						.get(56)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(56).getWidth() - 0.5f,
								priceplate.getY() + 0.2f - 0.1f);
				// Icon 56 stands in for a price on ad offers.
				goodsImage.get(56).setVisible(true);
				break;
			default:
				break;
			}
			// Position for the quantity label appended before the price switch.
			fontPosition.add(new Vector2(box4.getX() * 100 + 150, box4.getY() * 100 + 100));
			// Ticket icon chosen by good % 100: 903–905 give token1–token3.
			TextureRegionDrawable smallgoodsDrawable1 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			// Scaled at 200 pixels per unit.
			goodsImage.get(20).setSize(
					smallgoodsDrawable1.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable1.getRegion().getRegionHeight() / 200f);
			goodsImage.get(20).setDrawable(smallgoodsDrawable1);
			goodsImage.get(20).setRotation(0);
			goodsImage.get(20).setPosition(
					box4.getX() + box4.getWidth() / 2
							- goodsImage.get(20).getWidth() / 2 - 0.7f,
					box4.getY() + box4.getHeight() / 2
							- goodsImage.get(20).getHeight() / 2);
			goodsImage.get(20).setVisible(true);
			// Page 2 slot 1 uses box 8, so icon 20 and currency icon 56.
			boxrecord[1] = 8;
			// Wide box 4 holds save index 6, in the lower left.
			Image box5 = goodsImage.get(4);
			box5.setVisible(true);
			// 2.4 above the bubble, below box 3.
			box5.setPosition(bubble.getX() + 1.65f, bubble.getY() + 2.4f);
			goodsImage.get(28).setVisible(true);
			goodsImage.get(28).setPosition(box5.getX() + 0.5f, box5.getY() - 0.2f);
			goodsImage.get(40).setVisible(true);
			goodsImage.get(40).setPosition(box5.getX() + 4f, box5.getY() - 0.15f);
			// Save index 6 is another mode-4 diamond bundle.
			good = menu.gameSave.desc.shopGoods.get(6);
			timeplate = goodsImage.get(28);
			// Stock time and lifetime for save index 6.
			timeSample = menu.gameSave.desc.shopTime.get(6);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			// Remaining seconds for save index 6.
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			// timeArray entry 2 of page 2.
			timeArray[2] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			// Third countdown label of page 2.
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate.getY() * 100 + 42));
			// Plate 40 is box 4 + 36.
			priceplate = goodsImage.get(40);
			// Coins, diamonds or kind 3; the currency icon is goodsImage 52.
			switch (menu.gameSave.desc.shopGoodsCost.get(6) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(52).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(52).setDrawable(coinDrawable);
				goodsImage
						.get(52)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(52).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(52).setVisible(true);
				// Coin branch for save index 6.
				int cost = menu.gameSave.desc.shopGoodsCost.get(6) / 10;
				int divider1;
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(40).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(40).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(40).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(40).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(40).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(40).getY() * 100 + 45));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(52).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(52).setDrawable(diamonDrawable);
				goodsImage
						.get(52)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(52).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(52).setVisible(true);
				cost = menu.gameSave.desc.shopGoodsCost.get(6) / 10;
				fontArray2.add(cost + "");
				float x11 = 4 - ("" + cost).length();
				fontPosition2.add(new Vector2(goodsImage.get(40).getX() * 100
						- 115 + x11 * 12, goodsImage.get(40).getY() * 100 + 45));
				break;
			// Kind 3 text, the normal case for a mode-4 offer.
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(6) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(40).getX() * 100 - 100, goodsImage
								.get(40).getY() * 100 + 45));
				break;
			default:
				break;
			}
			// Diamond count shown in full, for example "X1500".
			int count1 = menu.gameSave.desc.shopGoodsCount.get(6);
			// Quantity label for box 4.
			fontArray.add("X" + count1);
			// Position added immediately after the label.
			fontPosition.add(new Vector2(box5.getX() * 100 + 150, box5.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable2 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			// Small icon 16 is box 4 + 12, sized at 200 pixels per unit.
			goodsImage.get(16).setSize(
					smallgoodsDrawable2.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable2.getRegion().getRegionHeight() / 200f);
			goodsImage.get(16).setDrawable(smallgoodsDrawable2);
			goodsImage.get(16).setRotation(0);
			goodsImage.get(16).setPosition(
					box5.getX() + box5.getWidth() / 2
							- goodsImage.get(16).getWidth() / 2 - 1.3f,
					box5.getY() + box5.getHeight() / 2
							- goodsImage.get(16).getHeight() / 2);
			goodsImage.get(16).setVisible(true);
			// Page 2 slot 2 uses box 4, so icon 16, time plate 28, price plate 40 and currency
			// icon 52.
			boxrecord[2] = 4;
			// Narrow box 9 holds save index 7, in the lower right.
			Image box6 = goodsImage.get(9);
			box6.setVisible(true);
			// 6.2 in and 2.4 up, beside box 4.
			box6.setPosition(bubble.getX() + 6.2f, bubble.getY() + 2.4f);
			goodsImage.get(33).setVisible(true);
			goodsImage.get(33).setPosition(box6.getX() + 0.5f, box6.getY() - 0.2f);
			goodsImage.get(45).setVisible(true);
			goodsImage.get(45).setPosition(box6.getX() + 3.3f, box6.getY() - 0.15f);
			// Save index 7 holds a mode-5 ticket offer.
			good = menu.gameSave.desc.shopGoods.get(7);
			timeplate = goodsImage.get(33);
			timeSample = menu.gameSave.desc.shopTime.get(7);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			// Remaining seconds for save index 7.
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			// timeArray entry 3 of page 2.
			timeArray[3] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			// Fourth countdown label of page 2.
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			// Plate 45 is box 9 + 36.
			priceplate = goodsImage.get(45);
			// Handles kind 4 as well, like save index 5; the currency icon is goodsImage 57.
			switch (menu.gameSave.desc.shopGoodsCost.get(7) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(57).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(57).setDrawable(coinDrawable);
				goodsImage
						.get(57)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(57).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(57).setVisible(true);
				// Coin price with the payment digit dropped.
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(7) / 10;
				int divider2;
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					float x11 = 4 - ("" + cost1).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(57).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(57).setDrawable(diamonDrawable);
				goodsImage
						.get(57)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(57).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(57).setVisible(true);
				cost1 = menu.gameSave.desc.shopGoodsCost.get(7) / 10;
				fontArray2.add(cost1 + "");
				float x14 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(45).getX() * 100
						- 115 + x14 * 12, goodsImage.get(45).getY() * 100 + 45));
				break;
			// Kind 3 text for this slot.
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(7) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(45).getX() * 100 - 100, goodsImage.get(
								45).getY() * 100 + 45));
				break;
			// Video-ad offer: play button and no price text.
			case 4:
				// The play button comes from the menu's settings atlas, not the shop atlas.
				TextureRegionDrawable playButtonDrawable = new TextureRegionDrawable(
						menu.settingAltas.findRegion("playbutton"));
				goodsImage.get(57).setSize(
						playButtonDrawable.getRegion().getRegionWidth() / 200f,
						playButtonDrawable.getRegion().getRegionHeight() / 200f);
				goodsImage.get(57).setDrawable(playButtonDrawable);
				// Right edge 0.5 left of the plate's centre, raised 0.1.
				goodsImage
						.get(57)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(57).getWidth() - 0.5f,
								priceplate.getY() + 0.2f - 0.1f);
				goodsImage.get(57).setVisible(true);
				break;
			default:
				break;
			}
			// Quantity label for save index 7, not shortened.
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(7));
			// The label and its position are appended together.
			fontPosition.add(new Vector2(box6.getX() * 100 + 150, box6.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable3 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable3.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			// Small icon 21 is box 9 + 12.
			goodsImage.get(21).setSize(
					smallgoodsDrawable3.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable3.getRegion().getRegionHeight() / 200f);
			goodsImage.get(21).setDrawable(smallgoodsDrawable3);
			goodsImage.get(21).setRotation(0);
			goodsImage.get(21).setPosition(
					box6.getX() + box6.getWidth() / 2
							- goodsImage.get(21).getWidth() / 2 - 0.7f,
					box6.getY() + box6.getHeight() / 2
							- goodsImage.get(21).getHeight() / 2);
			goodsImage.get(21).setVisible(true);
			// Page 2 slot 3 uses box 9.
			boxrecord[3] = 9;
		} else if (mode == 3) {
			// Large box 0 again, holding save index 8 from randomGoods(1).
			Image box1 = goodsImage.get(0);
			box1.setVisible(true);
			// Same place as on page 1.
			box1.setPosition(bubble.getX() + 1.65f, bubble.getY() + 3.55f);
			goodsImage.get(24).setVisible(true);
			goodsImage.get(24).setPosition(box1.getX() + 0.5f, box1.getY() - 0.05f);
			goodsImage.get(36).setVisible(true);
			goodsImage.get(36).setPosition(box1.getX() + 3f, box1.getY() + 0.15f);
			// A hammer or lamp ID.
			int good = menu.gameSave.desc.shopGoods.get(8);
			Image timeplate = goodsImage.get(24);
			// Stock time and lifetime for save index 8.
			int[] timeSample = menu.gameSave.desc.shopTime.get(8);
			int time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			// Remaining seconds for save index 8.
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			// timeArray entry 0 of page 3.
			timeArray[0] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			// Upright plate 36 again.
			Image priceplate = goodsImage.get(36);
			// Coins or diamonds only, matching the two payment kinds randomGoods(1) produces.
			switch (menu.gameSave.desc.shopGoodsCost.get(8) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(48).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(48).setDrawable(coinDrawable);
				goodsImage
						.get(48)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(48).getWidth() / 2,
								priceplate.getY() + 0.2f);
				goodsImage.get(48).setVisible(true);
				// Coin price with the payment digit dropped.
				int cost = menu.gameSave.desc.shopGoodsCost.get(8) / 10;
				int divider1;
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x11 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x12 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(36).getX() * 100 + 8 + x13 * 7,
							goodsImage.get(36).getY() * 100 + 100));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				// Diamonds on the upright plate at 1/300.
				goodsImage.get(48).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 300f,
						diamonDrawable.getRegion().getRegionHeight() / 300f);
				goodsImage.get(48).setDrawable(diamonDrawable);
				goodsImage
						.get(48)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(48).getWidth() / 2,
								priceplate.getY() + 0.2f);
				goodsImage.get(48).setVisible(true);
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(8) / 10;
				fontArray2.add(cost1 + "");
				float x12 = 4 - ("" + cost1).length();
				// Diamond price text at +110, padded by 7 per missing character.
				fontPosition2.add(new Vector2(goodsImage.get(36).getX() * 100
						+ 8 + x12 * 7, goodsImage.get(36).getY() * 100 + 110));
				break;

			default:
				break;
			}
			// Hammer region "ID4" or a bare lamp ID, the same as on page 1.
			if (good / 100 < 8) {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good + "4"));
				goodsImage.get(12).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(12).setDrawable(outHammerDrawable);
				goodsImage.get(12).setRotation(0);
				goodsImage.get(12).setPosition(
						box1.getX() + box1.getWidth() / 2
								- goodsImage.get(12).getWidth() / 2,
						box1.getY() + box1.getHeight() / 2
								- goodsImage.get(12).getHeight() / 2);
				// The same −90° turn and re-centring for 704 and 505.
				if ((good == 704) || (good == 505)) {
					goodsImage.get(12).setRotation(-90f);
					goodsImage.get(12).setPosition(
							box1.getX() + box1.getWidth() / 2
									- goodsImage.get(12).getHeight() / 2,
							box1.getY()
									+ box1.getHeight()
									/ 2
									+ goodsImage.get(12).getWidth()
									/ 2);
				}
				goodsImage.get(12).setVisible(true);
			} else {
				TextureRegionDrawable outHammerDrawable = new TextureRegionDrawable(
						menu.hammerMenu.hammerAtlas.findRegion("" + good));
				goodsImage.get(12).setSize(
						outHammerDrawable.getRegion().getRegionWidth() / 250f,
						outHammerDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(12).setDrawable(outHammerDrawable);
				goodsImage.get(12).setRotation(0);
				goodsImage.get(12).setPosition(
						box1.getX() + box1.getWidth() / 2
								- goodsImage.get(12).getWidth() / 2,
						box1.getY() + box1.getHeight() / 2
								- goodsImage.get(12).getHeight() / 2);
				goodsImage.get(12).setVisible(true);
			}
			// Page 3 slot 0 uses box 0, so icon 12.
			boxrecord[0] = 0;
			// Narrow box 9 takes the upper right slot on this page.
			Image box2 = goodsImage.get(9);
			box2.setVisible(true);
			// Placed where large box 1 sits on page 1.
			box2.setPosition(bubble.getX() + 5.6f, bubble.getY() + 3.55f);
			goodsImage.get(33).setVisible(true);
			// Time plate offsets as for the large boxes.
			goodsImage.get(33).setPosition(box2.getX() + 0.5f, box2.getY() - 0.05f);
			goodsImage.get(45).setVisible(true);
			// The flat price plate is 3.3 in, matching narrow boxes elsewhere.
			goodsImage.get(45).setPosition(box2.getX() + 3.3f, box2.getY() - 0.15f);
			// Save index 9 holds tickets from randomGoods(3).
			good = menu.gameSave.desc.shopGoods.get(9);
			timeplate = goodsImage.get(33);
			timeSample = menu.gameSave.desc.shopTime.get(9);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			// Remaining seconds for save index 9.
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			// timeArray entry 1 of page 3.
			timeArray[1] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			// Plate 45 is box 9 + 36.
			priceplate = goodsImage.get(45);
			// Coins, diamonds or kind 3, using currency icon 57.
			switch (menu.gameSave.desc.shopGoodsCost.get(9) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(57).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(57).setDrawable(coinDrawable);
				goodsImage
						.get(57)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(57).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(57).setVisible(true);
				// Coin price with the payment digit dropped.
				int cost = menu.gameSave.desc.shopGoodsCost.get(9) / 10;
				int divider2;
				if (cost / 1000000 != 0) {
					divider2 = 2;
				} else if (cost / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost + "");
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(45).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(45).getY() * 100 + 45));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(57).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(57).setDrawable(diamonDrawable);
				goodsImage
						.get(57)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(57).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(57).setVisible(true);
				cost = menu.gameSave.desc.shopGoodsCost.get(9) / 10;
				fontArray2.add(cost + "");
				float x11 = 4 - ("" + cost).length();
				fontPosition2.add(new Vector2(goodsImage.get(45).getX() * 100
						- 115 + x11 * 12, goodsImage.get(45).getY() * 100 + 45));
				break;
			// Kind 3 text, with no icon.
			case 3:
				float money = menu.gameSave.desc.shopGoodsCost.get(9) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(45).getX() * 100 - 100, goodsImage
								.get(45).getY() * 100 + 45));
				break;
			default:
				break;
			}
			// Ticket count shown in full.
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(9));
			// Quantity label for box 9.
			fontPosition.add(new Vector2(box2.getX() * 100 + 150, box2.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable1 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable1.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			// Small icon 21 at 200 pixels per unit.
			goodsImage.get(21).setSize(
					smallgoodsDrawable1.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable1.getRegion().getRegionHeight() / 200f);
			goodsImage.get(21).setDrawable(smallgoodsDrawable1);
			goodsImage.get(21).setRotation(0);
			// 0.7 left of centre, as for the other narrow boxes.
			goodsImage.get(21).setPosition(
					box2.getX() + box2.getWidth() / 2
							- goodsImage.get(21).getWidth() / 2 - 0.7f,
					box2.getY() + box2.getHeight() / 2
							- goodsImage.get(21).getHeight() / 2);
			goodsImage.get(21).setVisible(true);
			// Page 3 slot 1 uses box 9.
			boxrecord[1] = 9;
			// Wide box 3 holds save index 10, a mode-2 bundle.
			Image box3 = goodsImage.get(3);
			box3.setVisible(true);
			// Same place as on page 1.
			box3.setPosition(bubble.getX() + 1.65f, bubble.getY() + 2.0f);
			goodsImage.get(27).setVisible(true);
			goodsImage.get(27).setPosition(box3.getX() + 0.5f, box3.getY() - 0.2f);
			goodsImage.get(39).setVisible(true);
			goodsImage.get(39).setPosition(box3.getX() + 4f, box3.getY() - 0.15f);
			// 901 or 902.
			good = menu.gameSave.desc.shopGoods.get(10);
			timeplate = goodsImage.get(27);
			timeSample = menu.gameSave.desc.shopTime.get(10);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			// Remaining seconds for save index 10.
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			// timeArray entry 2 of page 3.
			timeArray[2] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			priceplate = goodsImage.get(39);
			// Coins, diamonds or kind 3 for plate 39.
			switch (menu.gameSave.desc.shopGoodsCost.get(10) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(51).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(51).setDrawable(coinDrawable);
				goodsImage
						.get(51)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				// Coin price with the payment digit dropped.
				int cost1 = menu.gameSave.desc.shopGoodsCost.get(10) / 10;
				int divider2;
				if (cost1 / 1000000 != 0) {
					divider2 = 2;
				} else if (cost1 / 1000 != 0) {
					divider2 = 1;
				} else {
					divider2 = 0;
				}
				switch (divider2) {
				case 0:
					fontArray2.add(cost1 + "");
					float x11 = 4 - ("" + cost1).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost1 / 1000 + "K");
					float x12 = 4 - ("k" + cost1 / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost1 / 1000000 + "M");
					float x13 = 4 - ("M" + cost1 / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(39).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(39).getY() * 100 + 45));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(51).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(51).setDrawable(diamonDrawable);
				goodsImage
						.get(51)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(51).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(51).setVisible(true);
				cost1 = menu.gameSave.desc.shopGoodsCost.get(10) / 10;
				fontArray2.add(cost1 + "");
				float x12 = 4 - ("" + cost1).length();
				fontPosition2.add(new Vector2(goodsImage.get(39).getX() * 100
						- 115 + x12 * 12, goodsImage.get(39).getY() * 100 + 45));
				break;
			case 3:
				// Kind 3 price text.
				float money = menu.gameSave.desc.shopGoodsCost.get(10) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(39).getX() * 100 - 100, goodsImage
								.get(39).getY() * 100 + 45));
				break;
			default:
				break;
			}
			// Shortens large counts, as for save index 2: 600,000 coins shows "X600K".
			if (menu.gameSave.desc.shopGoodsCount.get(10) / 1000000 > 0) {
				// Whole millions, for example "X1M" for 1,500,000.
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(10)
						/ 1000000 + "M");
			} else if (menu.gameSave.desc.shopGoodsCount.get(10) / 1000 > 0) {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(10)
						/ 1000 + "K");
			} else {
				fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(10));
			}
			// Position for the quantity label.
			fontPosition.add(new Vector2(box3.getX() * 100 + 150, box3.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			goodsImage.get(15).setSize(
					smallgoodsDrawable.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable.getRegion().getRegionHeight() / 200f);
			goodsImage.get(15).setDrawable(smallgoodsDrawable);
			goodsImage.get(15).setRotation(0);
			goodsImage.get(15).setPosition(
					box3.getX() + box3.getWidth() / 2
							- goodsImage.get(15).getWidth() / 2 - 1.3f,
					box3.getY() + box3.getHeight() / 2
							- goodsImage.get(15).getHeight() / 2);
			goodsImage.get(15).setVisible(true);
			// Page 3 slot 2 uses box 3.
			boxrecord[2] = 3;
			// Narrow box 8 holds save index 11.
			Image box4 = goodsImage.get(8);
			box4.setVisible(true);
			// Same place as on page 1.
			box4.setPosition(bubble.getX() + 6.2f, bubble.getY() + 2.0f);
			goodsImage.get(32).setVisible(true);
			goodsImage.get(32).setPosition(box4.getX() + 0.5f, box4.getY() - 0.2f);
			goodsImage.get(44).setVisible(true);
			goodsImage.get(44).setPosition(box4.getX() + 3.3f, box4.getY() - 0.15f);
			// Save index 11 holds tickets from randomGoods(3).
			good = menu.gameSave.desc.shopGoods.get(11);
			timeplate = goodsImage.get(32);
			timeSample = menu.gameSave.desc.shopTime.get(11);
			time = (calendar.get(Calendar.YEAR) - timeSample[0])
					* 365
					* 24
					* 60
					+ (calendar.get(Calendar.MONTH) - timeSample[1])
					* 31 * 24 * 60
					+ (calendar.get(Calendar.DAY_OF_MONTH) - timeSample[2])
					* 24 * 60
					+ (calendar.get(Calendar.HOUR_OF_DAY) - timeSample[3])
					* 60
					+ (calendar.get(Calendar.MINUTE) - timeSample[4]);
			// Remaining seconds for save index 11.
			time = timeSample[6]
					- (time * 60 + calendar.get(Calendar.SECOND) - timeSample[5]);
			// timeArray entry 3 of page 3.
			timeArray[3] = time;
			if (time / 60 > 9) {
				if (time % 60 > 9) {
					fontArry3.add(time / 60 + ":" + time % 60);
				} else {
					fontArry3.add(time / 60 + ":0" + time % 60);
				}
			} else {
				if (time % 60 > 9) {
					fontArry3.add("0" + time / 60 + ":" + time % 60);
				} else {
					fontArry3.add("0" + time / 60 + ":0" + time % 60);
				}
			}
			fontPostion3.add(new Vector2(timeplate.getX() * 100 + 8, timeplate
					.getY() * 100 + 42));
			priceplate = goodsImage.get(44);
			// Coins, diamonds or kind 3 for plate 44.
			switch (menu.gameSave.desc.shopGoodsCost.get(11) % 10) {
			case 1:
				TextureRegionDrawable coinDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("coin"));
				goodsImage.get(56).setSize(
						coinDrawable.getRegion().getRegionWidth() / 250f,
						coinDrawable.getRegion().getRegionHeight() / 250f);
				goodsImage.get(56).setDrawable(coinDrawable);
				goodsImage
						.get(56)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				// Coin price with the payment digit dropped.
				int cost = menu.gameSave.desc.shopGoodsCost.get(11) / 10;
				int divider1;
				if (cost / 1000000 != 0) {
					divider1 = 2;
				} else if (cost / 1000 != 0) {
					divider1 = 1;
				} else {
					divider1 = 0;
				}
				switch (divider1) {
				case 0:
					fontArray2.add(cost + "");
					float x11 = 4 - ("" + cost).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x11 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 1:
					fontArray2.add(cost / 1000 + "K");
					float x12 = 4 - ("k" + cost / 1000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x12 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				case 2:
					fontArray2.add(cost / 1000000 + "M");
					float x13 = 4 - ("M" + cost / 1000000).length();
					fontPosition2.add(new Vector2(
							goodsImage.get(44).getX() * 100 - 115 + x13 * 12,
							goodsImage.get(44).getY() * 100 + 45));
					break;
				default:
					break;
				}
				break;
			case 2:
				TextureRegionDrawable diamonDrawable = new TextureRegionDrawable(
						shopAtlas.findRegion("diamond"));
				goodsImage.get(56).setSize(
						diamonDrawable.getRegion().getRegionWidth() / 400f,
						diamonDrawable.getRegion().getRegionHeight() / 400f);
				goodsImage.get(56).setDrawable(diamonDrawable);
				goodsImage
						.get(56)
						.setPosition(
								priceplate.getX() + priceplate.getWidth() / 2
										- goodsImage.get(56).getWidth() / 2
										- 0.5f, priceplate.getY() + 0.2f - 0.05f);
				goodsImage.get(56).setVisible(true);
				cost = menu.gameSave.desc.shopGoodsCost.get(11) / 10;
				fontArray2.add(cost + "");
				float x11 = 4 - ("" + cost).length();
				fontPosition2.add(new Vector2(goodsImage.get(44).getX() * 100
						- 115 + x11 * 12, goodsImage.get(44).getY() * 100 + 45));
				break;
			case 3:
				// Kind 3 price text.
				float money = menu.gameSave.desc.shopGoodsCost.get(11) / 10 / 100f;
				fontArray2.add("S" + money);
				fontPosition2.add(new Vector2(
						goodsImage.get(44).getX() * 100 - 100, goodsImage.get(
								44).getY() * 100 + 45));
				break;
			default:
				break;
			}
			// Ticket count shown in full.
			fontArray.add("X" + menu.gameSave.desc.shopGoodsCount.get(11));
			// Its position, paired by index.
			fontPosition.add(new Vector2(box4.getX() * 100 + 150, box4.getY() * 100 + 100));
			TextureRegionDrawable smallgoodsDrawable2 = new TextureRegionDrawable();
			switch (good % 100) {
			case 1:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("coin"));
				break;
			case 2:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("diamond"));
				break;
			case 3:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token1"));
				break;
			case 4:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token2"));
				break;
			case 5:
				smallgoodsDrawable2.setRegion(shopAtlas.findRegion("token3"));
				break;
			default:
				break;
			}
			// Small icon 20 at 200 pixels per unit.
			goodsImage.get(20).setSize(
					smallgoodsDrawable2.getRegion().getRegionWidth() / 200f,
					smallgoodsDrawable2.getRegion().getRegionHeight() / 200f);
			goodsImage.get(20).setDrawable(smallgoodsDrawable2);
			goodsImage.get(20).setRotation(0);
			goodsImage.get(20).setPosition(
					box4.getX() + box4.getWidth() / 2
							- goodsImage.get(20).getWidth() / 2 - 0.7f,
					box4.getY() + box4.getHeight() / 2
							- goodsImage.get(20).getHeight() / 2);
			goodsImage.get(20).setVisible(true);
			// Page 3 slot 3 uses box 8.
			boxrecord[3] = 8;
		}
	}


    // Make the images on the goods sheet disappear
    public void goodsDisappear() {
        // Hide the goods images
        for (Image image : goodsImage) {
            // Hides all 60 goods actors, not just those of the current page, so the next
            // goodAppear starts from a blank layout.
            image.setVisible(false);
        }

        // Clear the font drawing array
        fontPosition.clear();
        // The six text lists are emptied together, because goodAppear appends to them and
        // fontrender pairs them by index.
        fontArray.clear();
        fontArray2.clear();
        fontPosition2.clear();
        fontArry3.clear();
        fontPostion3.clear();

        // Any earlier tap no longer refers to a shown slot.
        selectionHighlight.setVisible(false); // Hide the selection highlight
        buySelection = -1;
    }

    // Make the shop open
    public void shopAppear() {
        // Set shop images and buttons to be visible
        for (Image image : shopImage) {
            // goodAppear appends, so this expects the text lists to be empty, as shopDisappear,
            // goodsDisappear and the back button leave them.
            image.setVisible(true);
        }
        for (Button button : shopButton) {
            // Shows back, buy and both arrows.
            button.setVisible(true);
        }

        // Lets fontrender draw and TimeCheck run.
        fontShow = true; // Set font display to true

        // Show images and fonts for the shop
        goodAppear(goodsPage); // Display the current page of goods
    }

    // Make the store exit the display
    public void shopDisappear() {
        // Set shop images and buttons to be invisible
        for (Image image : shopImage) {
            // Hides the four backdrop images.
            image.setVisible(false);
        }
        for (Button button : shopButton) {
            button.setVisible(false);
        }
        for (Image image : goodsImage) {
            // Hides every goods actor as well.
            image.setVisible(false);
        }

        // Stops fontrender and TimeCheck.
        fontShow = false; // Set font display to false

        // Clear font drawing array
        fontPosition.clear();
        fontArray.clear();
        fontArray2.clear();
        fontPosition2.clear();
        fontArry3.clear();
        // Leaves the lists empty for the next shopAppear.
        fontPostion3.clear();

        // Hide the selection highlight and the notice
        selectionHighlight.setVisible(false);
        buySelection = -1;
        // Hides the notice at once; an animation already queued on it is not cleared here.
        notice.setVisible(false);
    }

    // Randomly generate merchandise based on activity mode

    // Input parameter: Activity mode
    // Output values: goods[0] is the merchandise ID, goods[1] the quantity and goods[2] the price

    public int[] randomGoods(int mode) {
        // Returns {goods ID, quantity, cost code}, with the cost coded as the buy handler reads
        // it: the last digit is the payment kind and cost/10 is the price, so 70001 is 7000 coins
        // and 302 is 30 diamonds. TimeCheck picks the mode by slot. Any mode other than 1–5
        // returns all zeros.
        int[] goods = new int[3]; // Define goods array

        switch (mode) {
            case 1:
                int category = MathUtils.random(1, menu.gameSave.desc.craft + 1); // Random range from 1 to player's craftmanship level+1

                // The top draw, one tier above craft, becomes a lamp (category 8) half the time.
                // For example, with craft 3 the draw is 1–4, and a 4 either stays a 400-series
                // hammer or becomes a lamp, with even odds.
                if (category == menu.gameSave.desc.craft + 1) {
                    if (MathUtils.randomBoolean()) category = 8;
                }
                int type;
                switch (category) {
                    case 1:
                        // IDs 100–111, priced half the time in diamonds (102–502, that is 10–50)
                        // and otherwise in coins (70001–110001, that is 7000–11000).
                        goods[0] = 100 + MathUtils.random(0, 11);
                        goods[1] = 1; // Quantity
                        if (MathUtils.randomBoolean()) {
                            type = MathUtils.random(1, 5);
                            goods[2] = type * 100 + 2;
                        } else {
                            type = MathUtils.random(7, 11);
                            goods[2] = 10000 * type + 1;
                        }
                        break;
                    case 2:
                        // IDs 200–212, priced at 70–110 diamonds or 20,000–30,000 coins.
                        goods[0] = 200 + MathUtils.random(0, 12);
                        goods[1] = 1; // Quantity
                        if (MathUtils.randomBoolean()) {
                            type = MathUtils.random(7, 11);
                            goods[2] = type * 100 + 2;
                        } else {
                            type = MathUtils.random(20, 30);
                            goods[2] = 10000 * type + 1;
                        }
                        break;
                    case 3:
                        // IDs 300–316, priced at 180–220 diamonds or 80,000–100,000 coins.
                        goods[0] = 300 + MathUtils.random(0, 16);
                        goods[1] = 1;
                        if (MathUtils.randomBoolean()) {
                            type = MathUtils.random(18, 22);
                            goods[2] = type * 100 + 2;
                        } else {
                            type = MathUtils.random(80, 100);
                            goods[2] = 10000 * type + 1;
                        }
                        break;
                    case 4:
                        // IDs 400–417, priced at 250–300 diamonds or, with the multiplier raised
                        // to 100000, 300,000–350,000 coins.
                        goods[0] = 400 + MathUtils.random(0, 17);
                        goods[1] = 1;
                        if (MathUtils.randomBoolean()) {
                            type = MathUtils.random(25, 30);
                            goods[2] = type * 100 + 2;
                        } else {
                            type = MathUtils.random(30, 35);
                            goods[2] = 100000 * type + 1;
                        }

                        break;
                    case 5:
                        // IDs 500–510, priced at 600–700 diamonds or 950,000–1,100,000 coins.
                        goods[0] = 500 + MathUtils.random(0, 10);
                        goods[1] = 1;
                        if (MathUtils.randomBoolean()) {
                            type = MathUtils.random(60, 70);
                            goods[2] = type * 100 + 2;
                        } else {
                            type = MathUtils.random(95, 110);
                            goods[2] = 100000 * type + 1;
                        }

                        break;
                    case 6:
                        // IDs 600–608, priced in diamonds only, 900–990.
                        goods[0] = 600 + MathUtils.random(0, 8);
                        goods[1] = 1;
                        type = MathUtils.random(90, 99);
                        goods[2] = type * 100 + 2;
                        break;
                    case 7:
                        // IDs 700–708, priced in diamonds only; type × 1000 + 2 gives 1400–1600
                        // diamonds.
                        goods[0] = 700 + MathUtils.random(0, 8);
                        goods[1] = 1;
                        type = MathUtils.random(14, 16);
                        goods[2] = type * 1000 + 2;
                        break;
                    case 8:
                        // Equipment
                        type = MathUtils.random(11, 11 + (menu.gameSave.desc.craft - 1) / 2); // Equipment ID minus 8000, from 11 upwards depending on the craft level
                        // Lamp IDs start at 8011; with craft 5 the range is 8011–8013. The buy
                        // handler reads the units digit to pick the lamp kind.
                        goods[0] = type + 8000;
                        goods[1] = 1;
                        // The price depends on the last digit of the equipment ID
                        switch (type % 10) {
                            // Units digit 1: 70–110 diamonds or 20,000–30,000 coins.
                            case 1:
                                if (MathUtils.randomBoolean()) {
                                    type = MathUtils.random(7, 11);
                                    goods[2] = type * 100 + 2;
                                } else {
                                    type = MathUtils.random(20, 30);
                                    goods[2] = 10000 * type + 1;
                                }
                                break;
                            // Units digit 2: 250–300 diamonds or 300,000–350,000 coins.
                            case 2:
                                if (MathUtils.randomBoolean()) {
                                    type = MathUtils.random(25, 30);
                                    goods[2] = type * 100 + 2;
                                } else {
                                    type = MathUtils.random(30, 35);
                                    goods[2] = 100000 * type + 1;
                                }
                                break;
                            // Units digit 3: 600–700 diamonds or 1,200,000–1,500,000 coins, which
                            // goodAppear shows as "1M".
                            case 3:
                                if (MathUtils.randomBoolean()) {
                                    type = MathUtils.random(60, 70);
                                    goods[2] = type * 100 + 2;
                                } else {
                                    type = MathUtils.random(12, 15);
                                    goods[2] = 1000000 * type + 1;
                                }
                                break;
                        }
                        break;
                }
                break;
            case 2:
                // Random ranges from 1-2

                category = MathUtils.random(1, 2);
                int tier = ((menu.gameSave.desc.levelProgress + 5) / 10 + 1); // Tier derived from the level progress, at most 10

                // Only the value 11 is clamped, reached for levelProgress 95–104. For example,
                // levelProgress 23 gives 28/10 + 1 = 3.
                if (tier == 11) tier = 10;

                // Random tier up to 2 below the current one
                int randomTier = MathUtils.random(MathUtils.clamp(tier - 2, 1, 10), tier);
                int vlaue;
                switch (category) {
                    case 1:
                        // The coin bundle's size and diamond price follow randomTier. Tier 1 sells
                        // 5,000–10,000 coins for 40–60 diamonds.
                        goods[0] = 901;
                        switch (randomTier) {
                            case 1:
                                vlaue = MathUtils.random(5, 10);
                                goods[1] = vlaue * 1000;
                                vlaue = MathUtils.random(4, 6);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 2:
                                vlaue = MathUtils.random(20, 25);
                                goods[1] = vlaue * 1000;
                                vlaue = MathUtils.random(5, 7);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 3:
                                vlaue = MathUtils.random(20, 25);
                                // Tier 3 sells 60,000–75,000 coins for 70–90 diamonds.
                                goods[1] = 3000 * vlaue;
                                vlaue = MathUtils.random(7, 9);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 4:
                                vlaue = MathUtils.random(20, 25);
                                goods[1] = vlaue * 4000;
                                vlaue = MathUtils.random(10, 12);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 5:
                                vlaue = MathUtils.random(20, 25);
                                goods[1] = vlaue * 5000;
                                vlaue = MathUtils.random(10, 12);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 6:
                                vlaue = MathUtils.random(20, 25);
                                goods[1] = 10000 * vlaue;
                                vlaue = MathUtils.random(12, 15);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 7:
                                vlaue = MathUtils.random(20, 25);
                                goods[1] = vlaue * 15000;
                                vlaue = MathUtils.random(12, 15);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 8:
                                vlaue = MathUtils.random(20, 25);
                                goods[1] = vlaue * 20000;
                                vlaue = MathUtils.random(15, 17);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 9:
                                vlaue = MathUtils.random(20, 25);
                                goods[1] = vlaue * 30000;
                                vlaue = MathUtils.random(15, 17);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 10:
                                vlaue = MathUtils.random(20, 25);
                                // Tier 10 sells 1,200,000–1,500,000 coins for 170–200 diamonds.
                                goods[1] = vlaue * 60000;
                                vlaue = MathUtils.random(17, 20);
                                goods[2] = vlaue * 100 + 2;
                                break;
                        }
                        break;
                    case 2:
                        goods[0] = 902;
                        // The diamond bundle switches on tier itself, not randomTier. Tier 1 sells
                        // 40–60 diamonds for 10,000–20,000 coins (100001–200001).
                        switch (tier) {
                            case 1:
                                vlaue = MathUtils.random(5, 10);
                                goods[2] = vlaue * 20000 + 1;
                                vlaue = MathUtils.random(4, 6);
                                goods[1] = vlaue * 10;
                                break;
                            case 2:
                                vlaue = MathUtils.random(15, 20);
                                goods[2] = vlaue * 20000 + 1;
                                vlaue = MathUtils.random(5, 7);
                                goods[1] = vlaue * 10;
                                break;
                            case 3:
                                vlaue = MathUtils.random(15, 20);
                                // Tier 3 sells 70–90 diamonds for 90,000–120,000 coins.
                                goods[2] = vlaue * 60000 + 1;
                                vlaue = MathUtils.random(7, 9);
                                goods[1] = vlaue * 10;
                                break;
                            case 4:
                                vlaue = MathUtils.random(15, 20);
                                goods[2] = vlaue * 80000 + 1;
                                vlaue = MathUtils.random(10, 12);
                                goods[1] = vlaue * 10;
                                break;
                            case 5:
                                vlaue = MathUtils.random(15, 20);
                                goods[2] = vlaue * 100000 + 1;
                                vlaue = MathUtils.random(10, 12);
                                goods[1] = vlaue * 10;
                                break;
                            case 6:
                                vlaue = MathUtils.random(20, 25);
                                goods[2] = vlaue * 200000 + 1;
                                vlaue = MathUtils.random(12, 15);
                                goods[1] = vlaue * 10;
                                break;
                            case 7:
                                vlaue = MathUtils.random(20, 25);
                                goods[2] = vlaue * 300000 + 1;
                                vlaue = MathUtils.random(12, 15);
                                goods[1] = vlaue * 10;
                                break;
                            case 8:
                                vlaue = MathUtils.random(20, 25);
                                goods[2] = vlaue * 400000 + 1;
                                vlaue = MathUtils.random(15, 17);
                                goods[1] = vlaue * 10;
                                break;
                            case 9:
                                vlaue = MathUtils.random(20, 25);
                                goods[2] = vlaue * 600000 + 1;
                                vlaue = MathUtils.random(15, 17);
                                goods[1] = vlaue * 10;
                                break;
                            case 10:
                                vlaue = MathUtils.random(20, 25);
                                // Tier 10 costs 2,400,000–3,000,000 coins; 25 × 1200000 + 1 =
                                // 30,000,001 still fits in an int.
                                goods[2] = vlaue * 1200000 + 1;
                                vlaue = MathUtils.random(17, 20);
                                goods[1] = vlaue * 10;
                                break;
                        }
                        break;
                    case 3:
                        goods[0] = 903;
                        vlaue = MathUtils.random(5, 10);
                        goods[1] = vlaue; // The quantity purchased each time is between 5-10
                        vlaue = MathUtils.random(10, 20);
                        goods[2] = goods[1] * vlaue * 10 + 2;
                        break;
                    case 4:
                        goods[0] = 904;
                        vlaue = MathUtils.random(5, 10);
                        goods[1] = vlaue; // The quantity purchased each time is between 5-10
                        vlaue = MathUtils.random(20, 30);
                        goods[2] = goods[1] * vlaue * 10 + 2;
                        break;
                    case 5:
                        goods[0] = 905;
                        vlaue = MathUtils.random(5, 10);
                        goods[1] = vlaue; // The quantity purchased each time is between 5-10
                        vlaue = MathUtils.random(50, 60);
                        goods[2] = goods[1] * vlaue * 10 + 2;
                        break;

                }
                break;
            case 3:
                // Ticket kinds grow with craft: craft 1–2 offers only 903, craft 3–4 adds 904, and
                // craft 5–6 adds 905.
                category = MathUtils.random(3, 3 + (menu.gameSave.desc.craft - 1) / 2);
                tier = (menu.gameSave.desc.levelProgress + 5) / 10 + 1; // Tier derived from the level progress
                randomTier = MathUtils.random(1, tier);

                switch (category) {
                    case 1:
                        goods[0] = 901;
                        switch (randomTier) {
                            case 1:
                                vlaue = MathUtils.random(5, 10);
                                goods[1] = vlaue * 1000;
                                vlaue = MathUtils.random(1, 5);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 2:
                                vlaue = MathUtils.random(10, 20);
                                goods[1] = vlaue * 1000;
                                vlaue = MathUtils.random(5, 10);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 3:
                                vlaue = MathUtils.random(40, 50);
                                goods[1] = vlaue * 1000;
                                vlaue = MathUtils.random(18, 22);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 4:
                                vlaue = MathUtils.random(40, 50);
                                goods[1] = vlaue * 1000;
                                vlaue = MathUtils.random(15, 20);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 5:
                                vlaue = MathUtils.random(10, 20);
                                goods[1] = vlaue * 10000;
                                vlaue = MathUtils.random(25, 30);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 6:
                                vlaue = MathUtils.random(30, 40);
                                goods[1] = vlaue * 10000;
                                vlaue = MathUtils.random(25, 30);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 7:
                                vlaue = MathUtils.random(3, 5);
                                goods[1] = vlaue * 100000;
                                vlaue = MathUtils.random(50, 60);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 8:
                                vlaue = MathUtils.random(5, 8);
                                goods[1] = vlaue * 100000;
                                vlaue = MathUtils.random(55, 70);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 9:
                                vlaue = MathUtils.random(3, 5);
                                goods[1] = vlaue * 1000000;
                                vlaue = MathUtils.random(80, 100);
                                goods[2] = vlaue * 100 + 2;
                                break;
                            case 10:
                                vlaue = MathUtils.random(10, 30);
                                goods[1] = vlaue * 1000000;
                                vlaue = MathUtils.random(90, 100);
                                goods[2] = vlaue * 100 + 2;
                                break;
                        }
                        goods[1] /= 2;
                        goods[2] = (goods[2] - 2) / 2 + 2;
                        break;
                    case 2:
                        goods[0] = 902;
                        switch (tier) {
                            case 1:
                                vlaue = MathUtils.random(1, 10);
                                goods[2] = vlaue * 15000 + 1;
                                vlaue = MathUtils.random(1, 5);
                                goods[1] = vlaue * 10;
                                break;
                            case 2:
                                vlaue = MathUtils.random(10, 20);
                                goods[2] = vlaue * 15000 + 1;
                                vlaue = MathUtils.random(5, 10);
                                goods[1] = vlaue * 10;
                                break;
                            case 3:
                                vlaue = MathUtils.random(40, 50);
                                goods[2] = vlaue * 15000 + 1;
                                vlaue = MathUtils.random(18, 22);
                                goods[1] = vlaue * 10;
                                break;
                            case 4:
                                vlaue = MathUtils.random(40, 50);
                                goods[2] = vlaue * 15000 + 1;
                                vlaue = MathUtils.random(15, 20);
                                goods[1] = vlaue * 10;
                                break;
                            case 5:
                                vlaue = MathUtils.random(10, 20);
                                goods[2] = vlaue * 150000 + 1;
                                vlaue = MathUtils.random(25, 30);
                                goods[1] = vlaue * 10;
                                break;
                            case 6:
                                vlaue = MathUtils.random(30, 40);
                                goods[2] = vlaue * 200000 + 1;
                                vlaue = MathUtils.random(25, 30);
                                goods[1] = vlaue * 10;
                                break;
                            case 7:
                                vlaue = MathUtils.random(3, 5);
                                goods[2] = vlaue * 2000000 + 1;
                                vlaue = MathUtils.random(50, 60);
                                goods[1] = vlaue * 10;
                                break;
                            case 8:
                                vlaue = MathUtils.random(5, 8);
                                goods[1] = vlaue * 2000000 + 1;
                                vlaue = MathUtils.random(55, 70);
                                goods[2] = vlaue * 10;
                                break;
                            case 9:
                                vlaue = MathUtils.random(3, 5);
                                goods[1] = vlaue * 20000000 + 1;
                                vlaue = MathUtils.random(80, 100);
                                goods[2] = vlaue * 10;
                                break;
                            case 10:
                                vlaue = MathUtils.random(10, 30);
                                goods[1] = vlaue * 20000000 + 1;
                                vlaue = MathUtils.random(90, 100);
                                goods[2] = vlaue * 10;
                                break;
                        }
                        goods[1] /= 2;
                        goods[2] = (goods[2] - 1) / 2 + 1;
                        break;
                    case 3:
                        // 5–10 of the first ticket at 9–12 each, paid in diamonds (5 × 9 × 10 + 2
                        // = 452, that is 45) or in coins (5 × 9 × 10000 + 1 = 450001, that is
                        // 45,000).
                        goods[0] = 903;
                        vlaue = MathUtils.random(5, 10);
                        goods[1] = vlaue; // The quantity purchased each time is between 5-10
                        if (MathUtils.randomBoolean()) {
                            vlaue = MathUtils.random(9, 12);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            vlaue = MathUtils.random(9, 12);
                            goods[2] = goods[1] * vlaue * 10000 + 1;
                        }
                        break;
                    case 4:
                        // Second ticket: 25–30 diamonds each, or 50–55 × 1400 coins each; 5 × 50 ×
                        // 14000 + 1 = 3,500,001 means 350,000 coins.
                        goods[0] = 904;
                        vlaue = MathUtils.random(5, 10);
                        goods[1] = vlaue; // The quantity purchased each time is between 5-10
                        if (MathUtils.randomBoolean()) {
                            vlaue = MathUtils.random(25, 30);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            vlaue = MathUtils.random(50, 55);
                            goods[2] = goods[1] * vlaue * 14000 + 1;
                        }
                        break;
                    case 5:
                        // Third ticket: 60–65 diamonds each, or 24–28 × 20000 coins each; 10 × 28
                        // × 200000 + 1 = 56,000,001 means 5,600,000 coins.
                        goods[0] = 905;
                        vlaue = MathUtils.random(5, 10);
                        goods[1] = vlaue; // The quantity purchased each time is between 5-10
                        if (MathUtils.randomBoolean()) {
                            vlaue = MathUtils.random(60, 65);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            vlaue = MathUtils.random(24, 28);
                            goods[2] = goods[1] * vlaue * 200000 + 1;
                        }
                        break;

                }
                break;
            case 4:
                // Always a diamond bundle sold by external purchase (kind 3): 500, 1000, 1500 or
                // 2000 diamonds at 993, 1493, 1753 or 1993, which goodAppear shows as "S0.99",
                // "S1.49", "S1.75" and "S1.99".
                goods[0] = 902;
                switch (MathUtils.random(1, 4)) {
                    case 1:
                        goods[1] = 500;
                        goods[2] = 993;
                        break;
                    case 2:
                        goods[1] = 1000;
                        goods[2] = 1493;
                        break;
                    case 3:
                        goods[1] = 1500;
                        goods[2] = 1753;
                        break;
                    case 4:
                        goods[1] = 2000;
                        goods[2] = 1993;
                        break;
                }
                break;
            case 5:
                // Same ticket kinds as mode 3 in smaller bundles, with the same craft-based range.
                category = MathUtils.random(3, 3 + (menu.gameSave.desc.craft - 1) / 2);
                switch (category) {
                    case 3:
                        goods[0] = 903;
                        vlaue = MathUtils.random(1, 3);
                        goods[1] = vlaue; // The quantity purchased each time is between 1-3
                        // When a video ad is available the cost is 4, payment kind 4 with a price
                        // of 4/10 = 0, so the buy handler plays an ad instead of charging.
                        // Otherwise it is a diamond price.
                        if (!menu.game.advert.isVidAd()) {
                            vlaue = MathUtils.random(9, 12);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            goods[2] = 4;
                        }
                        break;
                    case 4:
                        goods[0] = 904;
                        vlaue = MathUtils.random(1, 2);
                        goods[1] = vlaue; // The quantity purchased each time is between 1-2
                        if (!menu.game.advert.isVidAd()) {
                            vlaue = MathUtils.random(25, 30);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            goods[2] = 4;
                        }
                        break;
                    case 5:
                        goods[0] = 905;
                        // random(1, 1) always returns 1.
                        vlaue = MathUtils.random(1, 1);
                        goods[1] = vlaue; // The quantity purchased each time is 1
                        if (!menu.game.advert.isVidAd()) {
                            vlaue = MathUtils.random(60, 65);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            goods[2] = 4;
                        }
                        break;

                }
                break;
        }

        // A new array on each call; the caller copies its three values into the save lists.
        return goods;
    }




    /**
     * Checks all twelve slots against the wall clock and rerolls each expired one in place, then
     * saves. Slots are refilled from fixed modes: 0, 1 and 8 from mode 1; 2 and 10 from mode 2; 3,
     * 9 and 11 from mode 3; 4 and 6 from mode 4; 5 and 7 from mode 5.
     */
    public void TimeCheck(){
        // Does nothing while fontShow is off, so expiry is only handled while the shop's texts are
        // enabled.
        if(fontShow){
            // One clock reading serves every slot and every new stamp in this pass.
            Calendar calendar = Calendar.getInstance();
            int timeleft;
            int exceedYear;
            int exceedMonth;
            int exceedDay;
            int exceedHour;
            int exceedMinute;
            int exceed;
            // Covers all twelve save indices, including those on pages not currently shown.
            for(int i = 0 ; i < 12 ; i++){
                int[] buyTime = menu.gameSave.desc.shopTime.get(i);
                // buyTime stores YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND in that
                // order at indices 0 to 5. A year counts as 365 days and a month as 31. Negative
                // differences in lower fields cancel the carry: bought Jan 31 23:50, now Feb 1 00:10
                // gives 44640 - 43200 - 1380 - 40 = 20 minutes.
                exceedYear = (calendar.get(Calendar.YEAR) - buyTime[0])*365*24*60;
                exceedMonth = (calendar.get(Calendar.MONTH) - buyTime[1])*31*24*60;
                exceedDay = (calendar.get(Calendar.DAY_OF_MONTH) - buyTime[2])*24*60;
                exceedHour = (calendar.get(Calendar.HOUR_OF_DAY) - buyTime[3])*60;
                exceedMinute =(calendar.get(Calendar.MINUTE) - buyTime[4]);
                exceed = exceedYear+exceedMonth+exceedDay+exceedHour+exceedMinute;
                // Remaining seconds = lifetime in entry 6 minus the elapsed seconds.
                timeleft = buyTime[6]-(exceed*60+(calendar.get(Calendar.SECOND) - buyTime[5]));
                // At zero or below also catches slots whose lifetime was zeroed by a purchase or
                // by fontrender's countdown.
                if (timeleft <= 0 ) {
                    switch (i) {
                        case 0:{
                            // Removing and then inserting at i replaces the entry in place,
                            // keeping the four parallel save lists aligned by slot.
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 0 is a large-box slot and takes mode 1.
                            int[] ran = randomGoods(1);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            // The new stamp is the current time, with a lifetime of 100, 200, up
                            // to 600 seconds.
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            // Only the page that contains slot i is redrawn, and only while it is
                            // showing. goodsDisappear runs first so the text lists are rebuilt
                            // rather than appended to, which also clears any pending selection.
                            if(goodsPage == 1){
                                goodsDisappear();
                                goodAppear(1);
                            }
                        }break;
                        case 1:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 1 is the other large box on page 1, so it also takes mode 1.
                            int[] ran = randomGoods(1);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 1){
                                goodsDisappear();
                                goodAppear(1);
                            }
                        }break;
                        case 2:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 2 takes a mode-2 coin or diamond bundle.
                            int[] ran = randomGoods(2);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 1){
                                goodsDisappear();
                                goodAppear(1);
                            }
                        }break;
                        case 3:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 3 takes mode-3 tickets.
                            int[] ran = randomGoods(3);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 1){
                                goodsDisappear();
                                goodAppear(1);
                            }
                        }break;
                        case 4:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 4 takes a mode-4 diamond bundle sold by external purchase.
                            int[] ran = randomGoods(4);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            // Slots 4–7 are on page 2.
                            if(goodsPage == 2){
                                goodsDisappear();
                                goodAppear(2);
                            }
                        }break;
                        case 5:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 5 takes mode 5, which may be a video-ad offer.
                            int[] ran = randomGoods(5);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 2){
                                goodsDisappear();
                                goodAppear(2);
                            }
                        }break;
                        case 6:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 6 takes mode 4 as well.
                            int[] ran = randomGoods(4);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 2){
                                goodsDisappear();
                                goodAppear(2);
                            }
                        }break;
                        case 7:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 7 takes mode 5 as well.
                            int[] ran = randomGoods(5);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 2){
                                goodsDisappear();
                                goodAppear(2);
                            }
                        }break;
                        case 8:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 8 is drawn in large box 0 on page 3, so it takes mode 1.
                            int[] ran = randomGoods(1);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            // Slots 8–11 are on page 3.
                            if(goodsPage == 3){
                                goodsDisappear();
                                goodAppear(3);
                            }
                        }break;
                        case 9:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 9 takes mode-3 tickets.
                            int[] ran = randomGoods(3);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 3){
                                goodsDisappear();
                                goodAppear(3);
                            }
                        }break;
                        case 10:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 10 takes a mode-2 bundle.
                            int[] ran = randomGoods(2);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 3){
                                goodsDisappear();
                                goodAppear(3);
                            }
                        }break;
                        case 11:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // Slot 11 takes mode-3 tickets.
                            int[] ran = randomGoods(3);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 3){
                                goodsDisappear();
                                goodAppear(3);
                            }
                        }break;
                    }//end switch
                    // Saves once for each expired slot, inside the loop.
                    menu.gameSave.save(menu.gameSave.desc);
                }
            }//end for
        }
    }
    /**
     * Draws the shop's texts while fontShow is set. First come the diamond and coin balances; then
     * either the goods texts with live countdowns or, while a notice is up, only the notice
     * phrase. Each label is drawn at the same index of its position list.
     */
    public void fontrender(SpriteBatch batch , float delta){
        if(fontShow){
            // menuFontData's scale is changed in place, so each group sets its own. The 0.5 set
            // for prices carries over to the countdowns.
            menu.menuFontData.setScale(0.7f);
            menu.menuFont.setColor(Color.WHITE);
            // Two lines, diamonds above coins, 0.8 right of the balance plate and 0.55 below the
            // top of the backdrop, in the same ×100 units as the stored positions.
            menu.menuFont.draw(batch, menu.gameSave.desc.diamondCount+"\n"+menu.gameSave.desc.coinCount, shopImage.get(3).getX()*100+80, shopImage.get(0).getY()*100+shopImage.get(0).getHeight()*100-55);
            menu.menuFontData.setScale(0.9f);
            //fontrender
            int counter = 0;
            // A notice replaces all goods texts until its animation clears noticeon.
            if(!this.noticeon){
                for(String str:fontArray){
                    // The counter indexes fontPosition in step with the label being drawn.
                    Vector2 v = fontPosition.get(counter);
                    menu.menuFont.draw(batch, str, v.x, v.y);
                    counter++;
                }
                counter  = 0;
                // Price labels are drawn at half scale.
                menu.menuFontData.setScale(0.5f);
                for(String str:fontArray2){
                    Vector2 v = fontPosition2.get(counter);
                    menu.menuFont.draw(batch, str, v.x, v.y);
                    counter++;
                }
                counter = 0;
                // Countdowns only step while the goods texts are shown.
                time +=delta;
                boolean run = false;
                // Once a second has built up, run is set for this frame and the accumulator
                // restarts at 0.
                if(time >= 1f){
                    run = true;
                    time = 0;
                }
                // Labels were appended in slot order, so counter is also the slot number on the
                // current page.
                for(String str:fontArry3){
                    if(run){
                        // Steps the cached remaining seconds down by one.
                        this.timeArray[counter]--;
                        if (this.timeArray[counter] <= 0) {
                            // At 0 the slot's lifetime in the save is zeroed, so the next
                            // TimeCheck treats it as expired. The save index is 4(goodsPage−1) +
                            // counter because goodAppear appended the labels in slot order.
                            this.menu.gameSave.desc.shopTime.get((this.goodsPage - 1) * 4 + counter)[6] = 0;
                        }
                        int timeleft = this.timeArray[counter];
                        // Same two-digit padding as goodAppear: 61 seconds becomes "01:01".
                        if (timeleft / 60 > 9) {
                            if (timeleft % 60 > 9) {
                                // Removing and then inserting at counter replaces the label
                                // without changing the list's size.
                                this.fontArry3.removeIndex(counter);
                                this.fontArry3.insert(counter, timeleft / 60 + ":" + timeleft % 60);
                            } else {
                                this.fontArry3.removeIndex(counter);
                                this.fontArry3.insert(counter, timeleft / 60 + ":0" + timeleft % 60);
                            }
                        } else {
                            if (timeleft % 60 > 9) {
                                this.fontArry3.removeIndex(counter);
                                this.fontArry3.insert(counter, "0" + timeleft / 60 + ":" + timeleft % 60);
                            } else {
                                this.fontArry3.removeIndex(counter);
                                this.fontArry3.insert(counter, "0" + timeleft / 60 + ":0" + timeleft % 60);
                            }
                        }
                    }
                    // Positions are stored already scaled, so they are drawn unchanged.
                    Vector2 v = fontPostion3.get(counter);
                    menu.menuFont.draw(batch, str, v.x, v.y);
                    counter++;
                }
            }
            else{
                // The three fonts get their notice scales before the language is known.
                menu.menuFontData.setScale(1f);
                menu.chinesedata.setScale(1f);
                menu.japanesedata.setScale(0.7f);
                // == compares identity. It matches because noticephrase is only assigned from
                // string literals, and equal literals are the same interned object.
                if(noticephrase == "NO ADS"){
                    // "NO ADS" starts 440 left of the notice's right edge and 170 above its
                    // bottom, in every language.
                    menu.menuFont.draw(batch, noticephrase, (notice.getX()+notice.getWidth())*100-440f, notice.getY()*100+170f);
                }else{
                    switch(menu.gameSave.desc.language){
                        case 1:
                            float length;
                            // Right-aligns at 55 per character: "THANK YOU" (9) and "NO MONEY" (8,
                            // counted as 9) both start 495 left of the notice's right edge.
                            if(noticephrase == "NO MONEY"){
                                length = noticephrase.length()+1;
                            }else{
                                length = noticephrase.length();
                            }
                            menu.menuFont.draw(batch, noticephrase, (notice.getX()+notice.getWidth())*100-55f*length, notice.getY()*100+170f);
                        break;
                        case 2:
                            // Both Chinese phrases have 2 characters, so either branch starts 400
                            // left of the right edge.
                            if(noticephrase == "没钱"){
                                length = noticephrase.length();
                            }else{
                                length = noticephrase.length();
                            }
                            menu.chinesefont.draw(batch, noticephrase, (notice.getX()+notice.getWidth())*100-200f*length, notice.getY()*100+170f);
                            break;
                        case 3:
                            // "お金が足りません" has 8 characters and is counted as 9, giving 55 × 9 + 20
                            // = 515 from the right edge. The 12-character thank-you is counted as
                            // 10.3, giving 586.5.
                            if(noticephrase == "お金が足りません"){
                                length = noticephrase.length() +1;
                            }else{
                                length = noticephrase.length() -1.7f;
                            }
                            // Japanese text uses its own font at 0.7 scale, with 20 extra units of
                            // offset.
                            menu.japanesefont.draw(batch,noticephrase, (notice.getX()+notice.getWidth())*100-55f*length-20f, notice.getY()*100+170f);
                            break;
                    }
                }
            }
        }
    }
}

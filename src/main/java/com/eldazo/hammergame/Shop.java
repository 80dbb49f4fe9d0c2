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

/**
 * Builds and drives the shop screen. All of its actors sit one scene width to the right of the
 * menu, starting hidden, and share the menu's stage and atlas.
 */
public class Shop{
    MainMenu menu;
    Stage stage;
    TextureAtlas shopAtlas;
    Array<Image> shopImage;
    Array<Button> shopButton;
    Array<String> fontArray;
    Array<Image> goodsImage;
    Array<Vector2> fontPosition;
    Array<String> fontArray2;
    Array<Vector2> fontPosition2;
    Array<String> fontArry3;
    Array<Vector2> fontPostion3;
    int[] timeArray ;
    int[] boxrecord;
    int goodsPage;
    String noticephrase;
    boolean fontShow = false;
    boolean noticeon = false;
    float time = 0;
    int buySelection = -1;
    int externalbuy, externalbuyamount, externalgoods;
    Image exclamination, notice;
    public Shop(MainMenu mainMenu){
        this.menu = mainMenu;
        stage = mainMenu.stage;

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
        goodsPage = 1;
        // One entry per goods slot; a page shows four goods.
        timeArray = new int[] {0, 0, 0, 0};
        // For each of the four slots on the current page, holds the goodsImage index of the
        // background box it uses. The tap listeners search this to map a tapped box back to its
        // slot.
        boxrecord = new int[] {0, 0, 0, 0};
        // Minus one means no purchase is waiting on the advert or store flow.
        externalbuy = externalbuyamount = externalgoods = -1;
    }

    public void createShop()
    {

        Image shopBackground = new Image(shopAtlas.findRegion("bgcolourshop"));
        shopBackground.setSize(12.8f, 7.2f);
        // x = SCENE_WIDTH puts the shop one full screen to the right of the menu. The y value
        // centres the 7.2-high background vertically.
        shopBackground.setPosition(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2);
        shopBackground.setVisible(false);
        stage.addActor(shopBackground);
        // shopImage order is background, shopkeeper, bubble, currency display; shopButton order is
        // back, buy, left, right.
        shopImage.add(shopBackground);

        Image shopkeeper = new Image(shopAtlas.findRegion("shopkeep"));
        shopkeeper.setSize(4.42f, 7.193333f);
        shopkeeper.setPosition(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2);
        shopkeeper.setVisible(false);
        stage.addActor(shopkeeper);
        shopImage.add(shopkeeper);

        Image bubble = new Image(shopAtlas.findRegion("bubble"));
        bubble.setSize(9.773334f, 6.3733335f);
        bubble.setVisible(false);
        bubble.setPosition(MyGdxGame.SCENE_WIDTH + 2.5f, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2 + 0.3f);
        stage.addActor(bubble);
        shopImage.add(bubble);


        Button.ButtonStyle back1Style = new Button.ButtonStyle();
        back1Style.up = new TextureRegionDrawable(shopAtlas.findRegion("backbuttonwhite")).tint(Color.WHITE);

        Button back1 = new Button(back1Style);
        back1.setSize(1.5933334f, 0.9866667f);
        back1.setPosition(MyGdxGame.SCENE_WIDTH + 1, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2 + 0.4f );
        back1.setVisible(false);
        stage.addActor(back1);
        shopButton.add(back1);

        back1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                menu.game.myAudio.playSound(13);
                // Stage 10 of the tutorial is completed by leaving the shop. The step is saved at
                // once and the tutorial's per-step flags are reset.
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
                menu.menuBackground.setVisible(true);
                for (Button button2 : menu.menuButton) {
                    button2.setVisible(true);
                }
                menu.camerashift = true;
                menu.buttonshift = 2;
                menu.people = true;
                fontShow = false;
                // All three text lists are emptied so no shop text is drawn after leaving.
                fontPosition.clear();
                fontArray.clear();
                fontArray2.clear();
                fontPosition2.clear();
                fontArry3.clear();
                fontPostion3.clear();
                return false;

            }
        });

        Image currencyDisplay = new Image(shopAtlas.findRegion("goldndiamond"));
        currencyDisplay.setSize(3.4466667f, 1.26f);
        currencyDisplay.setVisible(false);
        currencyDisplay.setPosition(MyGdxGame.SCENE_WIDTH + 0.05f, (MyGdxGame.SCENE_HEIGHT - shopBackground.getHeight()) / 2 + 5.5f);
        stage.addActor(currencyDisplay);
        shopImage.add(currencyDisplay);

        Button.ButtonStyle buyStyle = new Button.ButtonStyle();
        buyStyle.up = new TextureRegionDrawable(shopAtlas.findRegion("buybutton"));

        Button buy = new Button(buyStyle);
        buy.setSize(2.9133332f, 1.5866667f);
        buy.setPosition(bubble.getX() + (bubble.getWidth() / 2) - (buy.getWidth() / 2) + 0.6f, bubble.getY());
        buy.setVisible(false);
        stage.addActor(buy);
        shopButton.add(buy);

        buy.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                menu.game.myAudio.playSound(13);
                exclamination.setVisible(false);
                // Minus one means no box is selected, and a tap then only hides the highlight.
                if(buySelection != -1) {
                    int goods = menu.gameSave.desc.shopGoods.get(buySelection);
                    int goodscount = menu.gameSave.desc.shopGoodsCount.get(buySelection);
                    int goodsCost = menu.gameSave.desc.shopGoodsCost.get(buySelection);
                    boolean enough = false;
                    // last digit of the cost selects the payment kind, the rest is the price
                    switch (goodsCost % 10) {
                        case 1:
                            if(menu.gameSave.desc.coinCount >= goodsCost/10){
                                menu.gameSave.desc.coinCount -= goodsCost/10;
                                enough = true;
                            }
                            break;
                        case 2:
                            if(menu.gameSave.desc.diamondCount >= goodsCost/10){
                                menu.gameSave.desc.diamondCount -= goodsCost/10;
                                enough = true;
                            }
                            break;
                        case 3:
                            // Kinds 3 and 4 finish outside this listener, so the chosen slot,
                            // goods id and amount are stored before the external call.
                            externalgoods = buySelection;
                            externalbuy = goods;
                            externalbuyamount = goodscount;
                            menu.game.advert.buy1();
                            break;
                        case 4:
                            externalgoods = buySelection;
                            externalbuy = goods;
                            externalbuyamount = goodscount;
                            if(menu.game.advert.isVidAd())
                                menu.game.advert.showVidAd();
                            else
                                adNotAva();
                            break;
                    }
                    // Goods are granted here only for coin and diamond payments, and only when the
                    // first switch found enough currency.
                    switch (goodsCost % 10) {
                        case 1:
                        case 2:
                            if (enough) {
                                menu.gameSave.desc.shoptimes++;
                                // goods / 100 picks the category. For example, 305 is a hammer of
                                // group 3, 901 is a currency pack and 8002 is a lamp.
                                switch (goods / 100) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                        boolean yes = true;
                                        // hammerGotten keeps each hammer id at most once, however
                                        // many copies are bought.
                                        for (int hammer : menu.gameSave.desc.hammerGotten) {
                                            if (goods == hammer) {
                                                yes = false;
                                            }
                                        }
                                        if(yes){
                                            menu.gameSave.desc.hammerGotten.add(goods);
                                        }
                                        // An inventory entry is goods * 100 + count, so 305
                                        // becomes 30501 for one copy. The count is held at 99 so
                                        // it never carries into the id digits. Sorting keeps new
                                        // entries ordered by id.
                                        if (menu.blackSmith.returnInventoryCount(goods) == 0) {
                                            menu.gameSave.desc.hammerInventory.add(goods * 100 + 1);
                                            menu.gameSave.desc.hammerInventory.sort();
                                        } else if (menu.blackSmith.returnInventoryCount(goods) < 99) {
                                            menu.gameSave.desc.hammerInventory.set(menu.hammerMenu.indexOfInventory(goods), menu.gameSave.desc.hammerInventory.get(menu.hammerMenu.indexOfInventory(goods)) + 1);
                                        }
                                        break;
                                    case 9:
                                        // The last digit picks which balance receives goodscount:
                                        // 1 coins, 2 diamonds, 3 to 5 the three ticket kinds.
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
                                        // For example, 8001, 8002 and 8003 each add one lamp to
                                        // lampcount slots 0, 1 and 2.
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

                                menu.gameSave.desc.shopTime.get(buySelection)[6] = 0;
                                // Saved after both the payment and the grant, so the stored state
                                // has both or neither.
                                menu.gameSave.save(menu.gameSave.desc);

                                // SCENE_WIDTH * 1.5 is the horizontal centre of the shop screen.
                                // The notice starts just above its top edge.
                                notice.setPosition(MyGdxGame.SCENE_WIDTH * 1.5f - notice.getWidth() / 2, MyGdxGame.SCENE_HEIGHT);
                                notice.setVisible(true);
                                noticeon = true;
                                // Languages 1 to 3 each set a phrase. Any other value leaves the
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
                                // The notice drops in over 0.1 s, stays for 1 s and slides 8 units
                                // right. It is then hidden and noticeon is cleared, which ends the
                                // notice.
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
                    // The selection is cleared after every tap, so buying again needs a new box
                    // tap.
                    buySelection = -1;

                return false;
            }
        });

        Button.ButtonStyle leftArrow = new Button.ButtonStyle();
        // A copy of the atlas region is flipped, so the right arrow still gets the unflipped
        // region.
        TextureRegion arrowRegion = new TextureRegion(shopAtlas.findRegion("arrow"));
        arrowRegion.flip(true, false);
        leftArrow.up = new TextureRegionDrawable(arrowRegion);

        Button left1Button = new Button(leftArrow);
        left1Button.setSize(1.6466666f, 1.7466666f);
        left1Button.setPosition(buy.getX() - 2.0f, buy.getY());
        left1Button.setVisible(false);
        stage.addActor(left1Button);
        shopButton.add(left1Button);

        Button.ButtonStyle rightArrow = new Button.ButtonStyle();
        TextureRegion arrowRegion2 = new TextureRegion(shopAtlas.findRegion("arrow"));
        rightArrow.up = new TextureRegionDrawable(arrowRegion2);

        Button right1Button = new Button(rightArrow);
        right1Button.setSize(1.6466666f, 1.7466666f);
        right1Button.setPosition(buy.getX() + buy.getWidth() + 0.35f, buy.getY());
        right1Button.setVisible(false);
        stage.addActor(right1Button);
        shopButton.add(right1Button);

        left1Button.addListener(new InputListener(){//changing page left
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                menu.game.myAudio.playSound(13);
                // Pages run from 1 to 3; taps past either end do nothing.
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
                menu.menuBackground.setVisible(true);
                if(goodsPage < 3) {
                    goodsDisappear();
                    goodsPage++;
                    goodAppear(goodsPage);
                }
                return false;
            }
        });

        // goodsImage layout: 0–1 large backgrounds, 2–6 box2 backgrounds, 7–11 small box3
        // backgrounds, 12–23 goods pictures, 24–35 timing tags, 36–47 price tags, 48–59 plain
        // images. Other code indexes into this order.
        for(int i = 0; i < 2 ; i++){//creating the two large box bgs
            Image box3Image = new Image(shopAtlas.findRegion("box3"));
            box3Image.setSize(3.8133333f, 2.3066666f);
            box3Image.setVisible(false);
            stage.addActor(box3Image);
            goodsImage.add(box3Image);
        }

        for(int i = 0; i < 5 ; i++){//creating box bgs
            Image box2Image = new Image(shopAtlas.findRegion("box2"));
            box2Image.setSize(4.34f, 1.4333334f);
            box2Image.setVisible(false);
            stage.addActor(box2Image);
            goodsImage.add(box2Image);
            final int finalI = i;
            box2Image.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    menu.game.myAudio.playSound(13);
                    int box = -1;

                    for(int j = 0; j < 4; j++) {//fetching which box got clicked
                        // The box2 at loop index i is goodsImage index i + 2, which is the value
                        // stored in boxrecord.
                        if(boxrecord[j] == finalI + 2){
                            box = j;
                        }
                    }

                    // Four goods per page, so page 2 slot 1 gives buySelection 5. With three pages
                    // this covers goods 0 to 11.
                    buySelection = (goodsPage -1)* 4 + box;
                    // The dark overlay is sized and moved onto the tapped box to show the
                    // selection.
                    exclamination.setSize(box2Image.getWidth(), box2Image.getHeight());
                    exclamination.setPosition(box2Image.getX(), box2Image.getY());
                    exclamination.setVisible(true);
                    return false;
                }
            });
        }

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
                        // These small boxes start at goodsImage index 7, hence i + 7.
                        if(boxrecord[j] == finalI + 7){
                            box = j;

                        }
                    }

                    buySelection = (goodsPage -1)* 4 + box;
                    exclamination.setSize(boxImage.getWidth(), boxImage.getHeight());
                    exclamination.setPosition(boxImage.getX(), boxImage.getY());
                    exclamination.setVisible(true);
                    return false;
                }
            });
        }

        // Goods pictures start without a drawable. Picture i is paired with background index i,
        // which is why boxrecord is compared with i itself.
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
                        if(boxrecord[j] == finalI){
                            box = j;
                        }
                    }

                    buySelection = (goodsPage -1)* 4 + box;
                    // The highlight covers the background box of the slot, not the smaller picture
                    // that was tapped.
                    exclamination.setSize(goodsImage.get(boxrecord[box]).getWidth(), goodsImage.get(boxrecord[box]).getHeight());
                    exclamination.setPosition(goodsImage.get(boxrecord[box]).getX(), goodsImage.get(boxrecord[box]).getY());
                    exclamination.setVisible(true);
                    return false;
                }
            });
        }

        for(int i = 0; i < 12 ; i++){//creating timing tags
            Image boxImage = new Image(shopAtlas.findRegion("timingbox"));
            boxImage.setSize(1.0600001f, 0.5933333f);
            boxImage.setVisible(false);
            stage.addActor(boxImage);
            goodsImage.add(boxImage);
        }

        for(int i = 0; i < 12 ; i++){//creating price tags
            Image boxImage = new Image(shopAtlas.findRegion("pricetag"));
            // The two tags for the large boxes are bigger and upright. The other ten are smaller
            // and turned 90 degrees.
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

        for(int i = 0; i < 12 ; i++){//creating empty images
            Image boxImage = new Image();
            stage.addActor(boxImage);
            goodsImage.add(boxImage);
        }

        // Added after every goods actor, so the stage draws it on top of them. Black at alpha 0.4
        // darkens the selected box.
        exclamination = new Image(shopAtlas.findRegion("stageselectbg"));
        exclamination.setVisible(false);
        exclamination.setColor(0, 0, 0, 0.4f);
        stage.addActor(exclamination);

        // Added last so the purchase notice is drawn above everything else in the shop.
        notice = new Image(shopAtlas.findRegion("box3"));
        notice.setSize(6.4133334f, 2.8666668f);
        notice.setVisible(false);
        stage.addActor(notice);


    }

}

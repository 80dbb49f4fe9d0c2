package com.eldazo.hammergame;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

/**
 * Builds the shop's goods offers and shows or hides the shop's images, buttons and text lists.
 * Offers are int triples of ID, quantity and price. The price keeps its lowest digit (1 or 2) as a
 * tag, and the digits above it carry the amount.
 */
public class Shop {
    // Description of the shop interface

    MainMenu menu; // Reference to the main menu

    Array<Image> shopImage; // Shop images
    Array<Button> shopButton; // Shop buttons

    Array<String> fontArray; // Texts drawn for the goods
    Array<Vector2> fontPosition; // Positions of those texts

    Array<String> fontArray2; // Second group of texts drawn for the goods
    Array<Vector2> fontPosition2; // Positions of the second group of texts

    Array<String> fontArry3;
    Array<Vector2> fontPostion3;

    Array<Image> goodsImage; // Goods images

    /**
     * Set by shopAppear and cleared by shopDisappear. goodsDisappear leaves it unchanged, so the
     * texts stay enabled while only the goods are hidden.
     */
    boolean fontShow = false; // Whether the texts are drawn

    /**
     * Pages start at 1, and shopAppear always redisplays whatever page is stored here.
     */
    int goodsPage = 1; // Current page of goods

    // Description of events in the shop
    Image exclamination; // Exclamation mark image
    Image notice; // Notice image

    // Make the images on the goods sheet disappear
    public void goodsDisappear() {
        // Hide the goods images
        for (Image image : goodsImage) {
            image.setVisible(false);
        }

        // Clear the font drawing array
        fontPosition.clear();
        // The text arrays are cleared in pairs with their position arrays, so each text keeps the
        // same index as its position.
        fontArray.clear();
        fontArray2.clear();
        fontPosition2.clear();
        fontArry3.clear();
        fontPostion3.clear();

        exclamination.setVisible(false); // Hide exclamation mark
    }

    // Make the shop open
    public void shopAppear() {
        // Set shop images and buttons to be visible
        for (Image image : shopImage) {
            image.setVisible(true);
        }
        for (Button button : shopButton) {
            button.setVisible(true);
        }

        fontShow = true; // Set font display to true

        // Show images and fonts for the shop
        goodAppear(goodsPage); // Display the current page of goods
    }

    // Make the store exit the display
    public void shopDisappear() {
        // Set shop images and buttons to be invisible
        for (Image image : shopImage) {
            image.setVisible(false);
        }
        for (Button button : shopButton) {
            button.setVisible(false);
        }
        for (Image image : goodsImage) {
            image.setVisible(false);
        }

        fontShow = false; // Set font display to false

        // Clear font drawing array
        fontPosition.clear();
        fontArray.clear();
        fontArray2.clear();
        fontPosition2.clear();
        fontArry3.clear();
        fontPostion3.clear();

        // Make exclamation marks and notifications invisible
        exclamination.setVisible(false);
        notice.setVisible(false);
    }

    // Randomly generate merchandise based on activity mode

    // Input parameter: Activity mode
    // Output values: goods[0] is the merchandise ID, goods[1] the quantity and goods[2] the price

    public int[] randomGoods(int mode) {
        // Index 0 is the goods ID, 1 the quantity and 2 the encoded price.
        int[] goods = new int[3]; // Define goods array

        switch (mode) {
            case 1:
                int comd = MathUtils.random(1, menu.gameSave.desc.craft + 1); // Random range from 1 to player's craftmanship level+1

                // Only the top draw, craft + 1, may turn into equipment (8), with a 50% chance.
                // With craft 3 the draw is 1..4, and a 4 becomes 8 half the time.
                if (comd == menu.gameSave.desc.craft + 1) {
                    if (MathUtils.randomBoolean()) comd = 8;
                }
                int type;
                switch (comd) {
                    case 1:
                        // IDs are grouped by hundreds per category. Category 1 gives 100..111.
                        goods[0] = 100 + MathUtils.random(0, 11);
                        goods[1] = 1; // Quantity
                        // A coin flip picks the price tag. Tag 2 uses steps of 100, and tag 1 uses
                        // steps of 10000 and larger amounts. For example, type 3 gives 302, and
                        // type 9 gives 90001.
                        if (MathUtils.randomBoolean()) {
                            type = MathUtils.random(1, 5);
                            goods[2] = type * 100 + 2;
                        } else {
                            type = MathUtils.random(7, 11);
                            goods[2] = 10000 * type + 1;
                        }
                        break;
                    case 2:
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
                        goods[0] = 400 + MathUtils.random(0, 17);
                        goods[1] = 1;
                        if (MathUtils.randomBoolean()) {
                            type = MathUtils.random(25, 30);
                            goods[2] = type * 100 + 2;
                        } else {
                            type = MathUtils.random(30, 35);
                            // From category 4 on, the tag-1 step grows to 100000. Type 33 gives
                            // 3300001.
                            goods[2] = 100000 * type + 1;
                        }

                        break;
                    case 5:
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
                        goods[0] = 600 + MathUtils.random(0, 8);
                        goods[1] = 1;
                        type = MathUtils.random(90, 99);
                        goods[2] = type * 100 + 2;
                        break;
                    case 7:
                        goods[0] = 700 + MathUtils.random(0, 8);
                        goods[1] = 1;
                        type = MathUtils.random(14, 16);
                        // Category 7 prices in steps of 1000 with tag 2. Type 15 gives 15002.
                        goods[2] = type * 1000 + 2;
                        break;
                    case 8:
                        // Equipment
                        type = MathUtils.random(11, 11 + (menu.gameSave.desc.craft - 1) / 2); // Equipment ID minus 8000, from 11 upwards depending on the craft level
                        // Craft 1 allows only type 11 (ID 8011). Craft 5 allows 11..13, since (5 -
                        // 1) / 2 = 2.
                        goods[0] = type + 8000;
                        goods[1] = 1;
                        // The price depends on the last digit of the equipment ID
                        switch (type % 10) {
                            case 1:
                                if (MathUtils.randomBoolean()) {
                                    type = MathUtils.random(7, 11);
                                    goods[2] = type * 100 + 2;
                                } else {
                                    type = MathUtils.random(20, 30);
                                    goods[2] = 10000 * type + 1;
                                }
                                break;
                            case 2:
                                if (MathUtils.randomBoolean()) {
                                    type = MathUtils.random(25, 30);
                                    goods[2] = type * 100 + 2;
                                } else {
                                    type = MathUtils.random(30, 35);
                                    goods[2] = 100000 * type + 1;
                                }
                                break;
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

                comd = MathUtils.random(1, 2);
                // levelProgress 0 gives tier 1, 14 gives 2, 94 gives 10 and 95 gives 11.
                int tier = ((menu.gameSave.desc.levelProgress + 5) / 10 + 1); // Tier derived from the level progress, at most 10

                // Caps the tier at 10 so the tier switches below always find a case.
                if (tier == 11) tier = 10;

                // Random tier up to 2 below the current one
                int randomTier = MathUtils.random(MathUtils.clamp(tier - 2, 1, 10), tier);
                int vlaue;
                switch (comd) {
                    case 1:
                        goods[0] = 901;
                        // Quantity is a multiple of 1000 and the price carries tag 2. Tier 3 with
                        // draws 22 and 8 gives 66000 for 802.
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
                                goods[1] = vlaue * 60000;
                                vlaue = MathUtils.random(17, 20);
                                goods[2] = vlaue * 100 + 2;
                                break;
                        }
                        break;
                    case 2:
                        goods[0] = 902;
                        // This table switches on tier, not randomTier, so the amount follows the
                        // current tier only. Quantity is a multiple of 10 and the price carries
                        // tag 1. Tier 1 with draws 7 and 5 gives 50 for 140001.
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
                // craft 1 gives only 3, and craft 5 gives 3..5, the same formula used for
                // equipment types.
                comd = MathUtils.random(3, 3 + (menu.gameSave.desc.craft - 1) / 2);
                tier = (menu.gameSave.desc.levelProgress + 5) / 10 + 1; // Tier derived from the level progress
                // Any tier from 1 up to the current one can be drawn, not just the last two as in
                // mode 2.
                randomTier = MathUtils.random(1, tier);

                switch (comd) {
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
                        // Integer division halves the quantity, so 5000 becomes 2500.
                        goods[1] /= 2;
                        // Halves the amount while keeping tag 2. Stripping the tag first and
                        // adding it back keeps the last digit, so 502 becomes 250 + 2 = 252.
                        // Halving 502 directly would give 251 and change the tag.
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
                        // Integer division drops a remainder. An odd quantity like 3 becomes 1.
                        goods[1] /= 2;
                        // Halves the amount while keeping tag 1. 150001 becomes 75000 + 1 = 75001.
                        goods[2] = (goods[2] - 1) / 2 + 1;
                        break;
                    case 3:
                        goods[0] = 903;
                        vlaue = MathUtils.random(5, 10);
                        goods[1] = vlaue; // The quantity purchased each time is between 5-10
                        // Price scales with the drawn quantity. Tag 2 uses factor 10, so 6 * 10 *
                        // 10 + 2 = 602. Tag 1 uses factor 10000, so 6 * 10 * 10000 + 1 = 600001.
                        if (MathUtils.randomBoolean()) {
                            vlaue = MathUtils.random(9, 12);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            vlaue = MathUtils.random(9, 12);
                            goods[2] = goods[1] * vlaue * 10000 + 1;
                        }
                        break;
                    case 4:
                        goods[0] = 904;
                        vlaue = MathUtils.random(5, 10);
                        goods[1] = vlaue; // The quantity purchased each time is between 5-10
                        if (MathUtils.randomBoolean()) {
                            vlaue = MathUtils.random(25, 30);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            vlaue = MathUtils.random(50, 55);
                            // With quantity 10 and draw 55, the price is 10 * 55 * 14000 + 1 =
                            // 7700001.
                            goods[2] = goods[1] * vlaue * 14000 + 1;
                        }
                        break;
                    case 5:
                        goods[0] = 905;
                        vlaue = MathUtils.random(5, 10);
                        goods[1] = vlaue; // The quantity purchased each time is between 5-10
                        if (MathUtils.randomBoolean()) {
                            vlaue = MathUtils.random(60, 65);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            vlaue = MathUtils.random(24, 28);
                            // With quantity 10 and draw 28, the price is 10 * 28 * 200000 + 1 =
                            // 56000001.
                            goods[2] = goods[1] * vlaue * 200000 + 1;
                        }
                        break;

                }
                break;
            case 4:
                // A fixed bundle of item 902 in one of four sizes, chosen with equal chance.
                goods[0] = 902;
                switch (MathUtils.random(1, 4)) {
                    case 1:
                        goods[1] = 500;
                        // The price ends in tag 3. The larger bundles cost less per unit: 500 for
                        // 993, and 2000 for 1993.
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
                // craft 1 or 2 allows only 903, craft 3 or 4 allows up to 904, and craft 5 or more
                // allows up to 905.
                comd = MathUtils.random(3, 3 + (menu.gameSave.desc.craft - 1) / 2);
                switch (comd) {
                    case 3:
                        goods[0] = 903;
                        vlaue = MathUtils.random(1, 3);
                        goods[1] = vlaue; // The quantity purchased each time is between 1-3
                        // Quantities here are smaller than in modes 2 and 3. When isVidAd reports
                        // true, the drawn price is replaced by the fixed value 4.
                        if (!menu.game.advert.isVidAd()) {
                            vlaue = MathUtils.random(9, 12);
                            goods[2] = goods[1] * vlaue * 10 + 2;
                        } else {
                            // The value 4 is set whole, with no amount digits above the tag digit.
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

        // The array is new on every call, so callers may keep or change it without affecting other
        // offers.
        return goods;
    }


}

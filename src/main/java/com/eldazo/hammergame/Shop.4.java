package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.Calendar;

/**
 * Timed shop with 12 goods slots shown four per page across three pages. Each slot restocks with
 * random goods when its timer runs out.
 */
public class Shop {
    boolean fontShow = false;
    boolean noticeon = false;
    MainMenu menu;
    Array<Image> shopImage;
    /**
     * Remaining seconds for each of the four slots on the current page, indexed like fontArry3.
     */
    int[] timeArray;
    String noticephrase;
    /**
     * Seconds accumulated since the last countdown tick.
     */
    float time = 0f;
    Image notice;
    /**
     * Current page, 1 to 3. A slot's index is (goodsPage - 1) * 4 plus its position on the page.
     */
    int goodsPage = 1;
    Array<String> fontArray;
    Array<Vector2> fontPosition;
    Array<String> fontArray2;
    Array<Vector2> fontPosition2;
    Array<String> fontArry3;
    Array<Vector2> fontPostion3;

    /**
     * Restocks every slot whose timer has run out. It measures against the saved purchase time, so
     * time that passed while the shop was not shown also counts. Does nothing unless fontShow is
     * set.
     */
    public void TimeCheck(){
        if(fontShow){
            Calendar calendar = Calendar.getInstance();
            int timeleft;
            int exceedYear;
            int exceedMonth;
            int exceedDay;
            int exceedHour;
            int exceedMinute;
            int exceed;
            for(int i = 0 ; i < 12 ; i++){
                // Requires shopTime to hold at least 12 entries, one per slot.
                int[] buyTime = menu.gameSave.desc.shopTime.get(i);
                // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
                // HOUR_OF_DAY, MINUTE and SECOND, and buyTime stores them in that order at indices
                // 0 to 5. A year counts as 365 days and a month as 31. Negative differences in
                // lower fields cancel the carry: bought Jan 31 23:50, now Feb 1 00:10 gives 44640
                // - 43200 - 1380 - 40 = 20 minutes.
                exceedYear = (calendar.get(1) - buyTime[0])*365*24*60;
                exceedMonth = (calendar.get(2) - buyTime[1])*31*24*60;
                exceedDay = (calendar.get(5) - buyTime[2])*24*60;
                exceedHour = (calendar.get(11) - buyTime[3])*60;
                exceedMinute =(calendar.get(12) - buyTime[4]);
                exceed = exceedYear+exceedMonth+exceedDay+exceedHour+exceedMinute;
                // Elapsed whole minutes are turned into seconds, and the raw seconds difference is
                // added. The total is subtracted from the slot's duration in buyTime[6], so a
                // result of zero or less means the slot has expired.
                timeleft = buyTime[6]-(exceed*60+(calendar.get(13) - buyTime[5]));
                if (timeleft <= 0 ) {
                    switch (i) {
                        case 0:{
                            // Removing and inserting at the same index keeps shopGoods,
                            // shopGoodsCount, shopGoodsCost and shopTime the same length and
                            // aligned by slot. That keeps later indices and the loop bound valid.
                            // ran[0], ran[1] and ran[2] go to goods, count and cost respectively.
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            // The argument to randomGoods differs per slot: 1 for slots 0, 1 and
                            // 8; 2 for 2 and 10; 3 for 3, 9 and 11; 4 for 4 and 6; 5 for 5 and 7.
                            int[] ran = randomGoods(1);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            // The new timer holds the current date fields plus a duration of 100
                            // to 600 seconds in steps of 100, since MathUtils.random(1,6) includes
                            // both ends.
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            // Slots 0 to 3 are shown on page 1, so the visible labels are rebuilt
                            // only while that page is open.
                            if(goodsPage == 1){
                                goodsDisappear();
                                goodAppear(1);
                            }
                        }break;
                        case 1:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            int[] ran = randomGoods(1);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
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
                            int[] ran = randomGoods(2);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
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
                            int[] ran = randomGoods(3);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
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
                            int[] ran = randomGoods(4);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            // Slots 4 to 7 belong to page 2.
                            if(goodsPage == 2){
                                goodsDisappear();
                                goodAppear(2);
                            }
                        }break;
                        case 5:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            int[] ran = randomGoods(5);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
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
                            int[] ran = randomGoods(4);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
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
                            int[] ran = randomGoods(5);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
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
                            int[] ran = randomGoods(1);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            // Slots 8 to 11 belong to page 3.
                            if(goodsPage == 3){
                                goodsDisappear();
                                goodAppear(3);
                            }
                        }break;
                        case 9:{
                            menu.gameSave.desc.shopGoods.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCount.removeIndex(i);
                            menu.gameSave.desc.shopGoodsCost.removeIndex(i);
                            int[] ran = randomGoods(3);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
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
                            int[] ran = randomGoods(2);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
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
                            int[] ran = randomGoods(3);
                            menu.gameSave.desc.shopGoods.insert(i, ran[0]);
                            menu.gameSave.desc.shopGoodsCount.insert(i, ran[1]);
                            menu.gameSave.desc.shopGoodsCost.insert(i, ran[2]);
                            int[] timer = {calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13), MathUtils.random(1,6)*100};
                            menu.gameSave.desc.shopTime.removeIndex(i);
                            menu.gameSave.desc.shopTime.insert(i, timer);
                            if(goodsPage == 3){
                                goodsDisappear();
                                goodAppear(3);
                            }
                        }break;
                    }//end switch
                    // Saves once per expired slot, after that slot's goods and timer have been
                    // replaced.
                    menu.gameSave.save(menu.gameSave.desc);
                }
            }//end for
        }
    }
    /**
     * Draws the currency counts, then either the slot labels with their countdowns or, while a
     * notice is on, only the notice text. Countdowns tick only while no notice is on.
     */
    public void fontrender(SpriteBatch batch , float delta){
        if(fontShow){
            menu.menuFontData.setScale(0.7f);
            menu.menuFont.setColor(Color.WHITE);
            // Draws the diamond count above the coin count. Image coordinates are multiplied by
            // 100 to place text in batch units.
            menu.menuFont.draw(batch, menu.gameSave.desc.diamondCount+"\n"+menu.gameSave.desc.coinCount, shopImage.get(3).getX()*100+80, shopImage.get(0).getY()*100+shopImage.get(0).getHeight()*100-55);
            // Scale 0.9 applies to the fontArray labels, and 0.5 later applies to fontArray2 and
            // the countdowns.
            menu.menuFontData.setScale(0.9f);
            //fontrender
            int counter = 0;
            if(!this.noticeon){
                for(String str:fontArray){
                    Vector2 v = fontPosition.get(counter);
                    menu.menuFont.draw(batch, str, v.x, v.y);
                    counter++;
                }
                counter  = 0;
                menu.menuFontData.setScale(0.5f);
                for(String str:fontArray2){
                    Vector2 v = fontPosition2.get(counter);
                    menu.menuFont.draw(batch, str, v.x, v.y);
                    counter++;
                }
                counter = 0;
                time +=delta;
                boolean run = false;
                // Resetting time to 0 instead of subtracting 1 drops any overshoot beyond one
                // second.
                if(time >= 1f){
                    run = true;
                    time = 0;
                }
                for(String str:fontArry3){
                    if(run){
                        // Counts down the on-screen seconds of the four visible slots once per
                        // second.
                        this.timeArray[counter]--;
                        if (this.timeArray[counter] <= 0) {
                            // Zeroing the stored duration makes the next TimeCheck compute
                            // timeleft <= 0 and restock that slot. The slot index comes from the
                            // page, so page 2 with counter 1 gives slot 5.
                            this.menu.gameSave.desc.shopTime.get((this.goodsPage - 1) * 4 + counter)[6] = 0;
                        }
                        int timeleft = this.timeArray[counter];
                        // Formats seconds as mm:ss with zero padding, so 125 gives "02:05" and 605
                        // gives "10:05".
                        if (timeleft / 60 > 9) {
                            if (timeleft % 60 > 9) {
                                // str already holds the old label, so the updated text is drawn
                                // from the next frame on.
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
                    // fontArry3, fontPostion3 and timeArray share the same counter and must have
                    // equal length.
                    Vector2 v = fontPostion3.get(counter);
                    menu.menuFont.draw(batch, str, v.x, v.y);
                    counter++;
                }
            }
            else{
                // The notice is drawn at full size with the main and Chinese fonts and at 0.7 with
                // the Japanese font.
                menu.menuFontData.setScale(1f);
                menu.chinesedata.setScale(1f);
                menu.japanesedata.setScale(0.7f);
                // "NO ADS" uses a fixed 440 offset from the notice's right edge instead of a
                // length-based one.
                if(noticephrase == "NO ADS"){
                    menu.menuFont.draw(batch, noticephrase, (notice.getX()+notice.getWidth())*100-440f, notice.getY()*100+170f);
                }else{
                    // Language 1, 2 and 3 select the main, Chinese and Japanese fonts. Any other
                    // value draws no notice text.
                    switch(menu.gameSave.desc.language){
                        case 1:
                            float length;
                            if(noticephrase == "NO MONEY"){
                                length = noticephrase.length()+1;
                            }else{
                                length = noticephrase.length();
                            }
                            // The text is right-aligned by an estimated 55 units per character.
                            // "NO MONEY" gets one extra character width, so 9 * 55 = 495.
                            menu.menuFont.draw(batch, noticephrase, (notice.getX()+notice.getWidth())*100-55f*length, notice.getY()*100+170f);
                        break;
                        case 2:
                            if(noticephrase == "没钱"){
                                length = noticephrase.length();
                            }else{
                                length = noticephrase.length();
                            }
                            // Chinese glyphs are estimated at 200 units each, so a two-character
                            // phrase starts 400 units left of the right edge.
                            menu.chinesefont.draw(batch, noticephrase, (notice.getX()+notice.getWidth())*100-200f*length, notice.getY()*100+170f);
                            break;
                        case 3:
                            if(noticephrase == "お金が足りません"){
                                length = noticephrase.length() +1;
                            }else{
                                length = noticephrase.length() -1.7f;
                            }
                            // Japanese text uses 55 units per character plus 20. Phrases other
                            // than the matched one are shortened by 1.7 characters.
                            menu.japanesefont.draw(batch,noticephrase, (notice.getX()+notice.getWidth())*100-55f*length-20f, notice.getY()*100+170f);
                            break;
                    }
                }
            }
        }
    }
}

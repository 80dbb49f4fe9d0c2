package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.Calendar;

/**
 * Forge and fusion logic for the smith screen: spends what the player put in from gameSave.desc,
 * saves a start time, then shows either the wait notice or the collect view.
 */
public class blackSmith {
    boolean sufficientMaterial = false;
    boolean sufficientHammer = true;
    boolean forgeHammer = false;//按下铸造后位真，铸造效果结束后变否
    boolean fusionpending = false;
    boolean noticeOn = false;
    int forgecode = 0;//用于确认铸造出来什么锤子
    int fusionStar = 0;//锤子熔炼
    int lampused = 0;
    int option = -1;
    /**
     * Wait lengths are in seconds and are added to the saved start time in pendingAppear; 180 is
     * three minutes.
     */
    int waitingtime1 = 180;//1 for forge hammer   2 for fusion hammer   3 for exploring
    int waitingtime2 = 180;
    int waitingtime3 = 180;

    MainMenu mainMenu;
    GameSave gameSave;

    Array<Image> smithAarry;
    Array<Image> uiArray;
    Array<String> fontArray;
    Array<Vector2> fontPosition;
    Array<Float> fontSizenColor;
    /**
     * The layout depends on the mode. For forging: [0] base hammer code, [1] its count, [2..9]
     * four (material code, count) pairs with -1 marking an empty slot, [10] diamonds, [11] coins.
     * For fusion: [0..2] the three inputs, [3] the coin cost.
     */
    int[] forgehammerMaterial;

    /**
     * Mode 1 is forging, 2 is fusion, and any other value is exploring; each mode reads its own
     * saved start stamp.
     */
    public void pendingAppear(int mode) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        int timeBg = c.get(Calendar.HOUR_OF_DAY) * 60 * 60 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);

        // Every mode reuses uiArray index 8 as the board, so any notice already showing is
        // dismissed first.
        if(noticeOn){
            noticeDisappear();
        }

        if(mode == 1){
            int timeRemaining;
            // A later year or month counts as finished whatever the day. Otherwise remaining = day
            // gap * 86400 + saved second of day - current second of day + wait. For example, a
            // start at 36000 (10:00:00), now 36060 and a wait of 180 give 120 seconds.
            // Calendar.MONTH is zero-based on both sides.
            if (year > gameSave.desc.year) {
                timeRemaining= 0;
            } else if (month > gameSave.desc.month) {
                timeRemaining= 0;
            } else {
                timeRemaining=(gameSave.desc.day - day) * 24 * 60 * 60 + gameSave.desc.timeBg - timeBg + waitingtime1;
            }
            // Zero or less means the job is done, so the collect view opens instead.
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
                // Text coordinates are 100 times the actor coordinates; the offsets place the line
                // over the board's centre.
                Vector2 position=new Vector2(board.getX()*100f+board.getWidth()*100f/2-270f, board.getY()*100f+board.getHeight()*100f/2+10f);
                fontPosition.add(position);
                // Two entries per string, kept in step with fontArray and fontPosition.
                fontSizenColor.add(0.7f);
                fontSizenColor.add(4f);

                noticeOn = true;
                // Clearing first keeps an earlier slide or a pending dismissal from also running.
                board.clearActions();
                // Slides down one scene height in 0.2s, holds for 1s, shifts 10 units right, then
                // hides itself.
                board.addAction(Actions.sequence(Actions.moveBy(0f, -MyGdxGame.SCENE_HEIGHT, 0.2f), Actions.delay(1), Actions.moveBy(10, 0, 0.2f), Actions.run(new Runnable() {
                    public void run() {
                        noticeDisappear();
                    }
                })));
            }else{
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
                        fontArray.add("FORGING HAMMER\n   " + timeRemaining + " SECOND");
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
     * forgeHammer picks the forge path; when it is false the call is treated as a fusion.
     */
    public void makeHammer() {
        if (forgeHammer) {
            if (sufficientMaterial && sufficientHammer) {//基锤,灯具检测
                int basehammer = forgehammerMaterial[0];
                int basehammerCount = forgehammerMaterial[1];
                int index = mainMenu.hammerMenu.indexOfInventory(basehammer);

                if (basehammerCount > 0) {//should eliminate a hammer from the inventory
                    // Entries are code*100 + count, so the count is the low two digits. For
                    // example, 20305 holds five of hammer 203, and spending two leaves 20303. An
                    // entry that reaches zero is removed instead.
                    int count = gameSave.desc.hammerInventory.get(index) % 100 - basehammerCount;

                    if (count == 0) {//the hammer could be totally disposed
                        gameSave.desc.hammerInventory.removeIndex(index);
                    } else {//the hammer count is only decreased by the used count
                        gameSave.desc.hammerInventory.set(index, gameSave.desc.hammerInventory.get(index)-basehammerCount);
                    }
                }

                int baseHammerTier = basehammer / 100;
                // The tier is the hundreds digit, and lamps are pooled per two tiers: tiers 1–2
                // use slot 0, 3–4 slot 1, 5–6 slot 2, 7 slot 3.
                gameSave.desc.lampcount[(baseHammerTier-1)/2] -= lampused;
                //后四位辅材;
                for (int i = 0; i < 4; i++) {
                    if (forgehammerMaterial[i * 2 + 2] != -1) {
                        // Material codes in the array are one-based.
                        int materialCode = forgehammerMaterial[i * 2 + 2] - 1;
                        int materialCount = forgehammerMaterial[i * 2 + 3];
                        int currentCount = gameSave.desc.materialCount.get(materialCode);
                        gameSave.desc.materialCount.set(materialCode, currentCount - materialCount);
                    }
                }
                gameSave.desc.diamondCount -= forgehammerMaterial[10];
                gameSave.desc.coinCount -= forgehammerMaterial[11];

                // pendingAppear(1) measures from this stamp. Saving happens before any prompt, so
                // the spent materials and the timer are stored together.
                gameSave.desc.forgeHammerCode = forgecode;
                Calendar c = Calendar.getInstance();
                gameSave.desc.year = c.get(Calendar.YEAR);
                gameSave.desc.month = c.get(Calendar.MONTH);
                gameSave.desc.day = c.get(Calendar.DATE);
                gameSave.desc.timeBg = c.get(Calendar.HOUR_OF_DAY) * 60 * 60 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
                gameSave.desc.crafttimes++;

                gameSave.save(gameSave.desc);

                forgeDisappear();
                // Reset, so the next call takes the fusion branch unless forging is chosen again.
                forgeHammer=false;

                // When a video ad is available, skipping the wait is offered and option records 2
                // for forging (3 for fusion). Otherwise the wait notice shows at once.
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
            if (sufficientMaterial && gameSave.desc.coinCount >= forgehammerMaterial[3]) {
                fusionpending = false;
                for (int i = 0; i < 3; i++) {
                    boolean islamp = false;
                    // Codes whose last two digits are above 80 are lamps and are not looked up in
                    // the hammer inventory.
                    if (forgehammerMaterial[i] % 100 > 80) islamp = true;
                    if (!islamp) {
                        int index = mainMenu.hammerMenu.indexOfInventory(forgehammerMaterial[i]);
                        // Counts are not lowered here; only entries already at zero are removed.
                        int count = returnInventoryCount(forgehammerMaterial[i]);

                        if (count == 0 && index != -1) {
                            gameSave.desc.hammerInventory.removeIndex(index);
                        }
                    }
                }

                // MathUtils.random includes both ends, so star 2 gives 200..212. A star outside
                // 2–7 leaves forgecode at its previous value.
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
                // The coin cost checked at the top of this branch is taken here, before saving.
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
     * Returns the count of the last entry whose code matches, or 0 if none does.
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

    public void moneyRender(SpriteBatch batch) {
        mainMenu.menuFont.setColor(Color.WHITE);
        mainMenu.menuFontData.setScale(0.5f);
        // Both amounts are drawn relative to smithAarry index 129, using the same 100x text scale.
        mainMenu.menuFont.draw(batch, "" + gameSave.desc.coinCount, smithAarry.get(129).getX()*100+80f, smithAarry.get(129).getY()*100+150f);
        mainMenu.menuFont.draw(batch, "" + gameSave.desc.diamondCount, smithAarry.get(129).getX()*100+80f, smithAarry.get(129).getY()*100+60f);
    }

}

package com.eldazo.hammergame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class blackSmith {
    Array<Button> uiButtonArray;
    Array<Image> uiArray;
    Array<String> fontArray;
    Array<Vector2> fontPosition;
    Array<Float> fontSizenColor;
    float time = 0;
    boolean noticeOn = false, forgeHammer = false, explore = false;
    int waitingtime1 = 180, waitingtime2 = 180, waitingtime3 = 180;
    MainMenu mainMenu;
    GameSave gameSave;
    // [count, material1, amount1, material2, amount2, ...]
    int[] exploreget;
    public void noticeAppear(String notice){
        // Pops the previous notice's text first, so the font arrays hold at most one notice entry
        // from this method.
        if(noticeOn){
            noticeDisappear();
        }
        int notice_length = notice.length();
        Image image = uiArray.get(8);
        image.setVisible(true);
        // Centred on (1.5 × width, 1.5 × height), then slid down one scene height over 0.2
        // seconds.
        image.setPosition(mainMenu.game.SCENE_WIDTH*1.5f-image.getWidth()/2,mainMenu.game.SCENE_HEIGHT*1.5f-image.getHeight()/2);
        fontArray.add(notice);
        // Text coordinates are 100 times the image coordinates. Each character shifts the start
        // left by 13.5 to roughly centre the text, so a 10-character notice starts 135 units left
        // of centre.
        Vector2 pos = new Vector2(image.getX()*100+image.getWidth()*100/2-13.5f*notice_length,image.getY()*100+image.getHeight()*100/2+10);
        fontPosition.add(pos);
        // Each notice adds two entries to fontSizenColor: a size of 0.7, then 3 here or 4 for
        // options. Removal therefore pops two.
        fontSizenColor.add(0.7f);
        fontSizenColor.add(3f);
        noticeOn = true;
        // Clears any pending sequence so an earlier notice's timed disappear cannot hide this one
        // early.
        image.clearActions();
        image.addAction(Actions.sequence(Actions.moveBy(0,-mainMenu.game.SCENE_HEIGHT,0.2f),
                Actions.delay(0.7f), Actions.moveBy(10,0,0.2f),Actions.run(
                new Runnable() {
            @Override
            public void run() {
                noticeDisappear();
            }
        })));
    }

    public void optionAppear(String notice){
        int notice_length = notice.length();
        Image image = uiArray.get(8);
        image.setVisible(true);
        image.setPosition(mainMenu.game.SCENE_WIDTH*1.5f-image.getWidth()/2,mainMenu.game.SCENE_HEIGHT*1.5f-image.getHeight()/2);
        fontArray.add(notice);
        Vector2 pos = new Vector2(image.getX()*100+image.getWidth()*100/2-13.5f*notice_length,image.getY()*100+image.getHeight()*100/2+10);
        fontPosition.add(pos);
        fontSizenColor.add(0.7f);
        fontSizenColor.add(4f);
        noticeOn = true;
        image.clearActions();
        image.addAction(Actions.sequence(Actions.moveBy(0,-mainMenu.game.SCENE_HEIGHT,0.2f)));
        uiButtonArray.get(18).setVisible(true);
        // The buttons start at fixed offsets from the image and get the same slide, so they move
        // with it.
        uiButtonArray.get(18).setPosition(image.getX()+0.8f,image.getY());
        uiButtonArray.get(18).clearActions();
        uiButtonArray.get(18).addAction(Actions.sequence(Actions.moveBy(0,-mainMenu.game.SCENE_HEIGHT,0.2f)));
        uiButtonArray.get(19).setVisible(true);
        uiButtonArray.get(19).setPosition(image.getX()+3.8f,image.getY());
        uiButtonArray.get(19).clearActions();
        uiButtonArray.get(19).addAction(Actions.sequence(Actions.moveBy(0,-mainMenu.game.SCENE_HEIGHT,0.2f)));
    }

    public void optionDisappear(){
        uiArray.get(8).setVisible(false);
        uiButtonArray.get(18).setVisible(false);
        uiButtonArray.get(19).setVisible(false);
        int size = fontArray.size;
        fontArray.removeIndex(size-1);
        fontPosition.removeIndex(size-1);
        fontSizenColor.removeIndex(fontSizenColor.size-1);
        fontSizenColor.removeIndex(fontSizenColor.size-1);
        time = 0;
        noticeOn = false;
    }

    public void noticeDisappear(){
        uiArray.get(8).setVisible(false);
        int size = fontArray.size;
        // Removes the most recently added text, which is assumed to be the notice's.
        if(size>0) {
            fontArray.removeIndex(size - 1);
            fontPosition.removeIndex(size - 1);
            fontSizenColor.removeIndex(fontSizenColor.size-1);
            fontSizenColor.removeIndex(fontSizenColor.size-1);
        }
        noticeOn = false;
        time = 0;
    }

    // iForge: 1 = forge, 2 = fusion, 3 and above = exploration rewards
    public void collectHammer(int HammerCode, int iForge){
        if(iForge<3) {
            boolean toSave = true;
            // hammerGotten holds each code once.
            for (int i : gameSave.desc.hammerGotten) {
                if (HammerCode == i)
                    toSave = false;
            }
            if (toSave)
                gameSave.desc.hammerGotten.add(HammerCode);

            int hammerLevel;
            hammerLevel = 1;
            // save collected hammer; inventory entries are code * 100 + count

            if (returnInventoryCount(HammerCode) == 0) {
                gameSave.desc.hammerInventory.add(HammerCode * 100 + hammerLevel);
                gameSave.desc.equippedHammerCode = HammerCode;
                gameSave.desc.hammerInventory.sort();
            } else {
                if (returnInventoryCount(HammerCode) < 99)
                    gameSave.desc.hammerInventory.set(mainMenu.hammerMenu.indexOfInventory(HammerCode),
                        gameSave.desc.hammerInventory.get(mainMenu.hammerMenu.indexOfInventory(HammerCode)) + 1);
                gameSave.desc.equippedHammerCode = HammerCode;
            }

            // Clears the finished forge or fusion slot with -1 and resets its wait.
            if(iForge == 1){
                gameSave.desc.forgeHammerCode = -1;
                gameSave.desc.year = -1;
                gameSave.desc.month = -1;
                gameSave.desc.timeBg = -1;
                waitingtime1 = 180;
            }else if(iForge == 2){
                gameSave.desc.fusionHammerCode = -1;
                gameSave.desc.year2 = -1;
                gameSave.desc.month2 = -1;
                gameSave.desc.timeBg2 = -1;
                waitingtime2 = 180;
            }

        }else{
            gameSave.desc.exploreArea = -1;
            gameSave.desc.year3 = -1;
            gameSave.desc.month3 = -1;
            gameSave.desc.timeBg3 = -1;
            // Material ids are 1-based. With {2, 3, 5, 1, 2}, materialCount[2] gains 5 and
            // materialCount[0] gains 2.
            for(int i=0;i<exploreget[0];i++){
                gameSave.desc.materialCount.set(exploreget[i*2+1]-1, gameSave.desc.materialCount.get(exploreget[i*2+1]-1)+exploreget[i*2+2]);
            }
            waitingtime3 = 180;
        }
        gameSave.save(gameSave.desc);
        forgeDisappear();
        forgeHammer = false;
        explore = false;
    }


}

package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/**
 * Builds the explore and forge panels and draws their text. Text lives in three parallel lists,
 * and fontSizenColor holds two entries per text, so all three must be added to and cleared
 * together.
 */
public class blackSmith {
	boolean smithon = false;
	boolean sufficientMaterial = false;
	boolean forgeHammer = false;
	boolean noticeOn = false;
	int inventoryFirst,inventorylast;
	boolean explore = false;
	boolean addminion = false;
	float time = 0;
	MainMenu mainMenu;

	TextureAtlas hammerAtlas;
	Array<Image> uiArray;
	Array<Button> uiButtonArray;
	Array<Button> mapArray;
	Array<Button> hammerArray;
	int hammercode[];
	int forgehammerMaterial[];
	Array<Image> minionArray;
	GameSave gameSave;
	Array<String> fontArray;
	Array<Vector2> fontPosition;
	// two entries per text: scale, then style flag (1 gray, 2 sliding, 3 centered notice, above 3 wide notice)
	Array<Float> fontSizenColor;
	/**
	 * Draws each queued text in font coordinates, which are 100 times the stage units used by the
	 * images (uiArray.get(8).getX()*100).
	 */
	public void fontRender(SpriteBatch batch, float delta) {
    	if (fontArray.size > 0) {
    		// time runs only while text exists and stops at 0.2 s, the same length as the 0.2 s
    		// moveBy slide used by the panels.
    		time += delta;
    		if (time > 0.2f) {
    			time = 0.2f;
    		}
    	}
    	for (int i=0; i<fontArray.size; ++i) {
    		mainMenu.menuFontData.setScale(fontSizenColor.get(2*i));
    		mainMenu.chinesedata.setScale(0.75f);
    		mainMenu.japanesedata.setScale(0.65f);
    		if (fontSizenColor.get(2*i+1)==1) {
    			mainMenu.menuFont.setColor(Color.GRAY);
    		} else {
    			mainMenu.menuFont.setColor(Color.WHITE);
    		}
    		if (!noticeOn) {
    			if (fontSizenColor.get(2*i+1)==2) {
    				// Style 2 starts one SCENE_HEIGHT (times 100) higher and reaches its resting y
    				// when time hits 0.2, so it follows its button down during the slide.
    				mainMenu.menuFont.draw(batch, fontArray.get(i), fontPosition.get(i).x, fontPosition.get(i).y-(time/0.2f)*100*MyGdxGame.SCENE_HEIGHT);
    			} else {
    				mainMenu.menuFont.draw(batch, fontArray.get(i), fontPosition.get(i).x, fontPosition.get(i).y);
    			}

    		} else {
    			if (fontSizenColor.get(2*i+1)<3) {
    				// While a notice is up, gray and plain texts are drawn only outside notice
    				// board 8, and sliding texts are not drawn at all.
    				if (fontSizenColor.get(2*i+1)!=2 && (fontPosition.get(i).x<uiArray.get(8).getX()*100 ||
    						fontPosition.get(i).x>(uiArray.get(8).getX()+uiArray.get(8).getWidth())*100 ||		
    						fontPosition.get(i).y<uiArray.get(8).getY()*100 ||		
    						fontPosition.get(i).y>(uiArray.get(8).getY()+uiArray.get(8).getHeight())*100)) {
    					mainMenu.menuFont.draw(batch, fontArray.get(i), fontPosition.get(i).x, fontPosition.get(i).y);
    				}
    			} else if (fontSizenColor.get(2*i+1)==3){
    				// Rough centering at 13.5 units per character. For example, a 10-character
    				// English text (language 1) shifts left by 135, and a 5-character language-3
    				// text counts as 7 and shifts 94.5. Any language other than 1 to 3 leaves
    				// multi at 0 and draws nothing.
    				int multi = 0;
    				switch (gameSave.desc.language) {
    				case 1: multi = fontArray.get(i).length();
    				break;
    				case 2: multi = fontArray.get(i).length()+3;
    				break;
    				case 3: multi = fontArray.get(i).length()*2-3;
    				}
    				Vector2 position = new Vector2(uiArray.get(8).getX()*100+uiArray.get(8).getWidth()*100/2-multi*13.5f,
    						uiArray.get(8).getY()*100+uiArray.get(8).getHeight()*100/2+10);
    				switch (gameSave.desc.language) {
    				case 1: mainMenu.menuFont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				case 2: mainMenu.chinesefont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				case 3: mainMenu.japanesefont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				}
    			} else {
    				// Wide notices start a fixed 15 characters (202.5) left of the board centre,
    				// with a per-language nudge that depends on addminion.
    				int multi2 = 0;
    				if (addminion) {
    					switch (gameSave.desc.language) {
    					case 1:
    						multi2 = 20;break;
    					case 2:
    						multi2 = -50;break;
    					case 3:
    						multi2 = -30;break;
    					}
    				} else {
    					switch (gameSave.desc.language) {
    					case 1:
    						multi2 = 0;break;
    					case 2:
    						multi2 = 25;break;
    					case 3:
    						multi2 = 60;break;
    					}
    				}
    				Vector2 position = new Vector2(uiArray.get(8).getX()*100+uiArray.get(8).getWidth()*100/2-13.5f*15-multi2,
    						uiArray.get(8).getY()*100+uiArray.get(8).getHeight()*100/2+40);
    				switch (gameSave.desc.language) {
    				case 1: mainMenu.menuFont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				case 2: mainMenu.chinesefont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				case 3: mainMenu.japanesefont.draw(batch, fontArray.get(i), position.x, position.y);
    				break;
    				}
    			}
    		}
    	}
    	
    }
	public void gatherAppear() { 
		explore = true;
		// -1 means no exploration is running. Otherwise the pending view (3) is shown instead of
		// the board.
		if (gameSave.desc.exploreArea==-1) {
			smithon = false;
			uiArray.get(0).setVisible(true);
			Image exploreBoard = uiArray.get(3);		
			exploreBoard.setVisible(true);		
			exploreBoard.setSize(4.36f, 3.8666668f);
			// Each element is placed one SCENE_HEIGHT above its target and slides down over 0.2 s.
			// clearActions first stops an earlier slide from stacking.
			exploreBoard.setPosition(MyGdxGame.SCENE_WIDTH+2.5f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+3.33f+MyGdxGame.SCENE_HEIGHT);
			exploreBoard.clearActions();
			exploreBoard.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			Image mapBoard = uiArray.get(1);		
			mapBoard.setVisible(true);		
			mapBoard.setSize(4.3733335f, 5.5533333f);
			mapBoard.setPosition(MyGdxGame.SCENE_WIDTH+2.5f+exploreBoard.getWidth(), (MyGdxGame.SCENE_HEIGHT-7.2f)/2+1.66f+MyGdxGame.SCENE_HEIGHT);
			mapBoard.clearActions();
			mapBoard.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			float absx = exploreBoard.getX();
			float absy = exploreBoard.getY();
			for (int i=0; i<gameSave.desc.minionCount; ++i) {
				Image tempImage =  minionArray.get(i);
				tempImage.setSize(0.7475f, 0.7025f);
				tempImage.setVisible(true);
				// Four minions per row, rows 0.85 apart, each next one 0.8 to the right. For
				// example, i=5 is the second icon of row 1.
				if (i%4==0) {
					tempImage.setPosition(absx+0.5f, absy+exploreBoard.getHeight()-0.85f*i/4-1.5f);
				} else {
					tempImage.setPosition(0.8f+minionArray.get(i-1).getX(), minionArray.get(i-1).getY());
				}
				tempImage.clearActions();
				tempImage.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			}
			// Button 17 fills the next free grid slot and appears only while there are fewer than
			// 12 minions. In the else branch minionCount is not a multiple of 4, so minionCount-1
			// is at least 0.
			if (gameSave.desc.minionCount<12) {
				uiButtonArray.get(17).setVisible(true);
				if (gameSave.desc.minionCount%4 == 0) {
					uiButtonArray.get(17).setPosition(absx+0.6f, absy+exploreBoard.getHeight()-0.85f*gameSave.desc.minionCount/4-1.4f);
				} else {
					uiButtonArray.get(17).setPosition(1.0f+minionArray.get(gameSave.desc.minionCount-1).getX(), minionArray.get(gameSave.desc.minionCount-1).getY()+0.1f);
				}
				uiButtonArray.get(17).clearActions();
				uiButtonArray.get(17).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			}
			uiButtonArray.get(7).setVisible(true);
			uiButtonArray.get(7).setPosition(absx+0.1f, absy-1.3f);
			uiButtonArray.get(7).setSize(1.54f, 126.5f/82.5f);
			uiButtonArray.get(7).clearActions();
			uiButtonArray.get(7).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			// Integer division: one map per 10 levels, with the next one opening at progress 6, 16
			// and so on. Progress 5 gives (9)/10+1 = 1, and 6 gives 2.
			int totalLevel = (gameSave.desc.levelProgress+5-1)/10+1;
			for (int i=0; i<totalLevel; ++i) {
				mapArray.get(i).setVisible(true);
				if (i%4==0) {
					mapArray.get(i).setPosition(mapBoard.getX()+0.5f, mapBoard.getY()+mapBoard.getHeight()-1.3f*i/4-1.7f);
				} else {
					mapArray.get(i).setPosition(0.85f+mapArray.get(i-1).getX(), mapArray.get(i-1).getY());
				}
				mapArray.get(i).clearActions();
				mapArray.get(i).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			}
		} else {
			pendingAppear(3);
		}
	}
	public void fusionAppear() {
		explore = false;
		// -1 means no fusion is pending. Otherwise the pending view (2) is shown.
		if (gameSave.desc.fusionHammerCode==-1) {
			sufficientMaterial = false;
			// All 12 material slots start empty (-1), and the count texts are rebuilt from scratch
			// below.
			for (int i=0; i<12; ++i) {
				forgehammerMaterial[i]=-1;
			}
			forgeHammer = false;
			smithon = false;
			fontSizenColor.clear();
			fontArray.clear();
			fontPosition.clear();
			uiArray.get(0).setVisible(true);
			Image forgeBoard = uiArray.get(4);
			forgeBoard.setVisible(true);
			forgeBoard.setPosition(1.5f*MyGdxGame.SCENE_WIDTH-0.8f, MyGdxGame.SCENE_HEIGHT/2-forgeBoard.getHeight()/2+MyGdxGame.SCENE_HEIGHT);
			forgeBoard.clearActions();
			forgeBoard.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			float absx = forgeBoard.getX();
			float absy = forgeBoard.getY();
			for (int i=8; i<11; ++i) {
				Button tempButton = uiButtonArray.get(i);
				tempButton.setVisible(true);
				tempButton.clearActions();
				tempButton.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
				// Buttons 8 to 10 are centred on the board's bottom-left, top-middle and
				// bottom-right corners.
				if (i==8) {
					tempButton.setPosition(absx-tempButton.getWidth()/2, absy-tempButton.getHeight()/2);
				} else if (i==9){
					tempButton.setPosition(absx+forgeBoard.getWidth()/2-tempButton.getWidth()/2, absy+forgeBoard.getHeight()-tempButton.getHeight()/2);
				} else {
					tempButton.setPosition(absx+forgeBoard.getWidth()-tempButton.getWidth()/2, absy-tempButton.getHeight()/2);
				}
			}
			uiButtonArray.get(7).setVisible(true);
			uiButtonArray.get(7).setPosition(absx+forgeBoard.getWidth(), absy+forgeBoard.getWidth()-1);
			uiButtonArray.get(7).setSize(1.54f, 126.5f/82.5f);
			uiButtonArray.get(7).clearActions();
			uiButtonArray.get(7).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			uiButtonArray.get(6).setVisible(true);
			uiButtonArray.get(6).setPosition(absx+forgeBoard.getWidth()/2-uiButtonArray.get(6).getWidth()/2, absy-uiButtonArray.get(6).getHeight()+0.3f);
			uiButtonArray.get(6).clearActions();
			uiButtonArray.get(6).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			uiArray.get(5).setVisible(true);
			uiArray.get(5).setPosition(absx-uiArray.get(5).getWidth()-1.5f, absy-1);
			uiArray.get(5).clearActions();
			uiArray.get(5).addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
			// Only button 12 is made visible here, but button 11 is still positioned and slid with
			// the rest.
			for (int i=11; i<13; ++i) {
				Button tempButton = uiButtonArray.get(i);
				if (i==12) {
					tempButton.setVisible(true);
				}
				tempButton.clearActions();
				tempButton.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
				tempButton.setPosition(uiArray.get(5).getX()+(i-11-0)*1.5f+0.6f, uiArray.get(5).getY()+0.3f);
			}
			// Eight slots in two columns, rows 1.3 apart (i/2 is integer). Hammers come first,
			// then up to three lamp entries.
			for (int i=0; i<8; ++i) {
				if (i<gameSave.desc.hammerInventory.size) {
					TextureRegionDrawable drawable; 
					TextureRegion region;
					Button.ButtonStyle style;
					style = new Button.ButtonStyle();
					region = new TextureRegion();
					int index = mainMenu.hammerMenu.getIndexOfInventory(i);
					region.setRegion(hammerAtlas.findRegion(index+"4"));
					hammercode[i] = index;
					float regionWidth = region.getRegionWidth();
					float regionHeight = region.getRegionHeight();
					drawable = new TextureRegionDrawable(region);
					style.up = drawable;
					Button tempButton = hammerArray.get(i);
					tempButton.setStyle(style);
					// Hammers 505 and 704 are scaled by 1/600 instead of 1/500.
					if (index!=505 && index!=704) {
						tempButton.setSize(regionWidth/500.0f, regionHeight/500.0f);
					} else {
						tempButton.setSize(regionWidth/600.0f, regionHeight/600.0f);
					}
						
					if (i%2==0) {
						tempButton.setPosition(uiArray.get(5).getX()+1.2f-0.3f-tempButton.getWidth()/2, uiArray.get(5).getY()+uiArray.get(5).getHeight()-i/2*1.3f-1.2f);
					} else {
						tempButton.setPosition(hammerArray.get(i-1).getX()+1.3f+hammerArray.get(i-1).getWidth()/2-tempButton.getWidth()/2, uiArray.get(5).getY()+uiArray.get(5).getHeight()-i/2*1.3f-1.2f);
					}
					tempButton.clearActions();
					tempButton.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
					tempButton.setVisible(true);

					int count = returnInventoryCount(index);

					fontArray.add("X"+count);
					// count*5/10 is integer division. For example, a count of 25 shifts the text
					// 12 units left.
					Vector2 tempvelocity = new Vector2((tempButton.getX()+tempButton.getWidth()/2)*100-10-count*5/10, tempButton.getY()*100-10);
					fontPosition.add(tempvelocity);
					fontSizenColor.add(0.5f);
					fontSizenColor.add(2.0f);
					inventoryFirst = 0;
					inventorylast = 7;
				} else if (i<gameSave.desc.hammerInventory.size+3){
					TextureRegionDrawable drawable; 
					TextureRegion region;
					Button.ButtonStyle style;
					style = new Button.ButtonStyle();
					region = new TextureRegion();
					// Lamp entries are numbered from 8011. With 5 hammers, slots 5 to 7 get 8011
					// to 8013 and lampcount[0..2].
					int index = 8010-gameSave.desc.hammerInventory.size+i+1;
					region.setRegion(hammerAtlas.findRegion(""+index));
					hammercode[i] = index;
					float regionWidth = region.getRegionWidth();
					float regionHeight = region.getRegionHeight();
					drawable = new TextureRegionDrawable(region);
					style.up = drawable;
					Button tempButton = hammerArray.get(i);
					tempButton.setStyle(style);
					tempButton.setSize(regionWidth/500.0f, regionHeight/500.0f);
					if (i%2==0) {
						tempButton.setPosition(uiArray.get(5).getX()+1.2f-0.3f-tempButton.getWidth()/2, uiArray.get(5).getY()+uiArray.get(5).getHeight()-i/2*1.3f-1.2f);
					} else {
						tempButton.setPosition(hammerArray.get(i-1).getX()+1.3f+hammerArray.get(i-1).getWidth()/2-tempButton.getWidth()/2, uiArray.get(5).getY()+uiArray.get(5).getHeight()-i/2*1.3f-1.2f);
					}
					tempButton.clearActions();
					tempButton.addAction(Actions.moveBy(0, -MyGdxGame.SCENE_HEIGHT, 0.2f));
					tempButton.setVisible(true);

					int count = gameSave.desc.lampcount[i-gameSave.desc.hammerInventory.size];
					fontArray.add("X"+count);
					Vector2 tempvelocity = new Vector2((tempButton.getX()+tempButton.getWidth()/2)*100-10-count*5/10, tempButton.getY()*100-10);
					fontPosition.add(tempvelocity);
					fontSizenColor.add(0.5f);
					fontSizenColor.add(2.0f);
					inventoryFirst = 0;
					// Lamp entries record 101 to 103 here instead of a slot index.
					inventorylast = i+100-gameSave.desc.hammerInventory.size+1;
					// Button 12 is hidden when every entry fits in the eight slots, either here
					// when the third lamp lands in slot 7 or in the else branch below.
					if (i==7 && inventorylast==103) {
						uiButtonArray.get(12).setVisible(false);
					}
				} else {
					uiButtonArray.get(12).setVisible(false);
				}
			}
		} else {
			pendingAppear(2);
			forgeHammer = false;
		}
	}
}

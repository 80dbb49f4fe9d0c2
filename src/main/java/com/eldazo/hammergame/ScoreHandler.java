/*
 * Draws rising damage numbers and the HUD bars in text-viewport units, 100 per world unit. Popups
 * live in three parallel arrays (damage, damagePosition, damageTime) that share an index and are
 * removed together. generateHPbar() fills spriteArray in a fixed order: 0 frame, 1 hpcolour, 2
 * timecolour, 3 specialcolour, 4 speciallogo. The bar methods address sprites by those indices, so
 * generateHPbar() must run before them.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

public class ScoreHandler {
	float time,timetotal;
	IntArray damage;
	Array<Sprite> spriteArray;
	BitmapFont damageFont;
	Array<CubeUserData> damageTime;
	Array<Vector2> damagePosition;
	Color damageColor;
	MyGdxGame game;


	public ScoreHandler(final MyGdxGame game) {
		this.game=game;
		spriteArray=new Array<Sprite>();
		damageFont = game.assetManager.get("numberfont.fnt", BitmapFont.class);
		damageFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	    BitmapFont.BitmapFontData data=damageFont.getData();
	    damageColor = damageFont.getColor();
	    // Scale is set on the asset manager's loaded numberfont.fnt, so it applies wherever that
	    // font is drawn.
	    data.setScale(0.4f);
	    damage=new IntArray(100);
	    damagePosition=new Array<Vector2>(100);
	    damageTime=new Array<CubeUserData>(100); 
	}
	
	public void damageRendering(SpriteBatch batch, float deltaTime) {
		for(int i=0;i<damage.size;i++) {
			Float age=damageTime.get(i).time+deltaTime;
			damageTime.get(i).time+=deltaTime;
			Vector3 tempcameraposition=game.camera.position;
			// x and y subtract the camera's bottom-left corner and scale by 100 into text units; y
			// then rises 200 units per second while alpha falls from 1 to 0. At age 0.25 a number
			// is 50 units above its start at alpha 0.5.
			if(age<0.5f) {
				Vector2 popupPosition=damagePosition.get(i);
				drawDamage(popupPosition.x*100-(tempcameraposition.x-MyGdxGame.SCENE_WIDTH/2)*100, popupPosition.y*100-(tempcameraposition.y-MyGdxGame.SCENE_HEIGHT/2)*100+200*age, batch, damage.get(i), 1-age/0.5f);
			}
			else {
				// Removing the same index from all three arrays keeps them aligned; the i-- below
				// makes the loop revisit this index, which now holds the next entry.
				damage.removeIndex(i);
				damagePosition.removeIndex(i);
				damageTime.removeIndex(i);
				i--;
			}
		}
	}
	public void drawDamage(float posX, float posY,SpriteBatch batch,int scorereal, float alpha) {
		// r, g and b stay as damageColor holds them, so only the alpha differs between popups.
		damageFont.setColor(damageColor.r, damageColor.g, damageColor.b, alpha);
		damageFont.draw(batch, ""+scorereal, posX, posY);
	}
	public void generateHPbar() {
		TextureAtlas gui=game.assetManager.get("gui.pack", TextureAtlas.class);
		Sprite barFrame=new Sprite(gui.findRegion("emptybar"));
		barFrame.setSize(1135.1199f,80.64001f);
		// y = (SCENE_HEIGHT − 1.2)·100 keeps the frame the same distance below the top edge: 600
		// for a 7.2-high scene, 840 for 9.6.
		barFrame.setPosition(53.333336f,(game.SCENE_HEIGHT-7.2f+6f)*100f);
		spriteArray.add(barFrame);
//hpbar
		Sprite bar=new Sprite(gui.findRegion("hpcolour"));
		bar.setSize(1045.3334f, 28.666666f);
		bar.setPosition(barFrame.getX()+87.33333f, barFrame.getY()+35.666668f);
		spriteArray.add(bar);
//extratimebar
		Sprite timeBar=new Sprite(gui.findRegion("timecolour"));
		timeBar.setSize(1045.3334f, 16.666668f);
		timeBar.setPosition(barFrame.getX()+87.33333f, barFrame.getY()+16.666668f);
		spriteArray.add(timeBar);
//specialbar
		Sprite specialFill=new Sprite(gui.findRegion("specialcolour"));
		specialFill.setSize(78.33333f, 0f);
		specialFill.setPosition(barFrame.getX()+4f, barFrame.getY()+4f);
		spriteArray.add(specialFill);

		Sprite specialLogo=new Sprite(gui.findRegion("speciallogo"));
		specialLogo.setSize(28f, 59.333332f);
		specialLogo.setPosition(barFrame.getX()+29.999998f, barFrame.getY()+11.333334f);
		spriteArray.add(specialLogo);
	}
	/**
	 * Drains bar 1 by fraction of its full width, 15.68/1.5*100 ≈ 1045.33 units. failAppear() is
	 * called on every call once the bar is empty, for as long as gameStart stays true.
	 */
	public void minusTime(float fraction) {
		if(game.gameScreen.gameStart) {
			float x=spriteArray.get(1).getWidth();
			time-=timetotal*fraction;
			// The test is strict > 0, so a drain that lands exactly on zero also takes the fail
			// branch; fraction 0.1 removes about 104.53 units.
			if(x-fraction*15.68f/1.5f*100f>0)		spriteArray.get(1).setSize(x-fraction*15.68f/1.5f*100f,28.666666f);
			else {
				game.gameMenu.failAppear();
				spriteArray.get(1).setSize(0,28.666666f);
			}
		}
	}
	public void minusHp(float fraction) {
		float x=spriteArray.get(2).getWidth();
		// Same width step as minusTime() but on sprite 2, with no gameStart check and no fail
		// call; results below zero clamp to width 0.
		if(x-fraction*15.68f/1.5f*100f>=0)		spriteArray.get(2).setSize(x-fraction*15.68f/1.5f*100f,16.666668f);
		else 									spriteArray.get(2).setSize(0,16.666668f);
	}
	public void plusSpecial() {
		// Height is charge × 1.1/1.5·100/50, so charge 50 gives about 73.33 units and charge 25
		// about 36.67.
		spriteArray.get(3).setSize(78.33333f,(game.hammer.charge/50f)*1.1f/1.5f*100f);
	}
	public void restartHpBar() {
		// Restores sprites 1 and 2 to their generateHPbar() widths; the special bar keeps its
		// height.
		spriteArray.get(1).setSize(1045.3334f, 28.666666f);
		spriteArray.get(2).setSize(1045.3334f, 16.666668f);
	}
}

/*
 * Drives a scripted, multi-step tutorial in which a character sprite slides onto the screen, shows
 * a large speech bubble with localized text, and points at targets with an animated cursor. The
 * step comes from the saved tutorialprogression value and the next…next6 flags. act is called each
 * frame to advance the shared time counter and position and draw the sprites. drawfont renders the
 * text for the same step, reading the inpostiton, direction and fontrender state that act leaves
 * behind. The language and sign-in Image buttons write the saved choices and advance the flags,
 * restarting the slide-in.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class Tutorial
{
	MyGdxGame game;
	TextureAtlas atlas;
	/**
	 * Seconds since the current step or phase started; act adds each frame delta, and the button
	 * listeners and step changes reset it to 0 so slide-in and timed cues replay.
	 */
	float time=0;
	/**
	 * Index layout relied on everywhere: 0 the character, 1 the big bubble, 2 the cursor sprite, 3
	 * to 5 the small bubbles addressed as 3+i by drawBubble and drawFontbubble.
	 */
	Array<Sprite> tutorialArray;
	/**
	 * inpostiton turns true once showProf finishes sliding and stays true until a listener or a
	 * step change clears it. Within this class fontrender is only ever set to false after
	 * initialization, so once it drops, bubble and text stay hidden.
	 */
	boolean inpostiton=false,
			direction=true,
			fontrender=true,
			next=false,
			next2=false,
			next3=false,
			next4=false,
			next5=false,
			next6=false;
	Animation<TextureRegion> click;
	TextureRegion frame;
	/**
	 * The first three pick a language and the last two answer the sign-in prompt; they start
	 * hidden and act shows them only during step 0.
	 */
	Image english,chinese,japanese,datayes,datano;
	public Tutorial(final MyGdxGame g)
	{
		game=g;
		
		// AssetManager.get throws if the pack has not finished loading, so the atlas must be
		// loaded before this constructor runs.
		atlas = game.assetManager.get("settingsAtlas.pack", TextureAtlas.class);//loading the tutorial assets
		tutorialArray=new Array<Sprite>();
		
		Sprite sprite=new Sprite(atlas.findRegion("prof"));
		sprite.setSize(3.5f, 4.273333f);
		tutorialArray.add(sprite);
		
		sprite=new Sprite(atlas.findRegion("bubble3"));
		sprite.setSize(8.006667f, 3.8866665f);
		tutorialArray.add(sprite);
		
		// Each cursor frame lasts 1/3 s and loops, so time 1.4 gives key frame floor(1.4*3) = 4,
		// wrapped by the frame count. The "cursor" regions are copied so the animation owns its
		// own Array.
		click=new Animation<TextureRegion>(1f/3f,new Array<AtlasRegion>(atlas.findRegions("cursor")),PlayMode.LOOP);
		// Left without a region because showclick assigns the current cursor frame to it on every
		// call.
		sprite=new Sprite();
		sprite.setSize(1.1066667f, 1.8133334f);
		tutorialArray.add(sprite);
		
		// Index 3, 4 and 5 are the three small bubbles; index 3 and 5 use the same region but are
		// separate sprites, so their flip states are independent.
		sprite=new Sprite(atlas.findRegion("bubble2"));
		sprite.setSize(2.6466668f, 2.0466666f);
		tutorialArray.add(sprite);
		
		sprite=new Sprite(atlas.findRegion("bubble1"));
		sprite.setSize(2.6466668f, 2.0466666f);
		tutorialArray.add(sprite);
		
		sprite=new Sprite(atlas.findRegion("bubble2"));
		sprite.setSize(2.6466668f, 2.0466666f);
		tutorialArray.add(sprite);
		
		english=new Image(atlas.findRegion("english1"));
		english.setVisible(false);
		english.setSize(1.6466666f, 1.6466666f);
		// Selecting a language saves it, clears time and inpostiton so the character slides in
		// again, and sets next to move step 0 on to the sign-in question. Returning false leaves
		// the touch unhandled, so this actor does not take touch focus.
		english.addListener(new InputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				game.gameSave.desc.language=1;
				game.gameSave.save(game.gameSave.desc);
				time=0;
				inpostiton=false;
				next=true;
				game.mainMenu.blind=false;
				english.setVisible(false);
				chinese.setVisible(false);
				japanese.setVisible(false);
				return false;
			}
		});
		
		chinese=new Image(atlas.findRegion("chinese1"));
		chinese.setVisible(false);
		chinese.setSize(1.6466666f, 1.6466666f);
		chinese.addListener(new InputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				game.gameSave.desc.language=2;
				game.gameSave.save(game.gameSave.desc);
				time=0;
				next=true;
				inpostiton=false;
				game.mainMenu.blind=false;
				english.setVisible(false);
				chinese.setVisible(false);
				japanese.setVisible(false);
				return false;
			}
		});
		
		japanese=new Image(atlas.findRegion("japanese1"));
		japanese.setVisible(false);
		japanese.setSize(1.6466666f, 1.6466666f);
		japanese.addListener(new InputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				game.gameSave.desc.language=3;
				game.gameSave.save(game.gameSave.desc);
				time=0;
				inpostiton=false;
				next=true;
				game.mainMenu.blind=false;
				english.setVisible(false);
				chinese.setVisible(false);
				japanese.setVisible(false);
				return false;
			}
		});
		
		datayes=new Image(atlas.findRegion("datayes"));
		datayes.setVisible(false);
		datayes.setSize(2.01f, 1.19f);
		// A yes answer records the sign-in choice, saves it and calls startConnect before next2
		// moves step 0 to its intro text.
		datayes.addListener(new InputListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				game.gameSave.desc.googlesignin=true;
				game.gameSave.save(game.gameSave.desc);
				game.advert.startConnect();
				time=0;
				inpostiton=false;
				next2=true;
				game.mainMenu.blind=false;
				datayes.setVisible(false);
				datano.setVisible(false);
				return false;
			}
		});
		
		datano=new Image(atlas.findRegion("datano"));
		datano.setVisible(false);
		datano.setSize(2.01f, 1.19f);
		datano.addListener(new InputListener()
		{
			// A no answer advances to the same next2 phase without touching the save data.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				time=0;
				inpostiton=false;
				next2=true;
				game.mainMenu.blind=false;
				datayes.setVisible(false);
				datano.setVisible(false);
				return false;
			}
		});
	}
	
	/**
	 * Slides the character by its own width from x, rightward when direction is true and leftward
	 * otherwise, over the first half second of time. The big bubble is attached beside it on the
	 * far side and drawn only once the slide has finished.
	 */
	public void showProf(float x, float y , SpriteBatch batch, float time, boolean direction)
	{
		Sprite p=tutorialArray.get(0);
		Sprite bubble=tutorialArray.get(1);
		
		this.direction=direction;
		
		// Sprite.flip toggles the flip state, so it is checked first to make the call idempotent;
		// the character and bubble are always flipped together so they stay mirrored as a pair.
		if(direction)
		{
			if(!p.isFlipX())
			{
				p.flip(true, false);
				bubble.flip(true, false);
			}
		}
		else 
		{
			if(p.isFlipX())
			{
				p.flip(true, false);
				bubble.flip(true, false);
			}
		}
		
		// With width 3.5 and time 0.25 the offset is 3.5*0.25/0.5 = 1.75. From time 0.5 on, the
		// clamp holds the ratio at exactly 1.
		float slideOffset=p.getWidth()*MathUtils.clamp(time, 0f, 0.5f)/0.5f;

		// Multiplying and dividing by 0.5 is exact in floating point, so this equality holds as
		// soon as time reaches 0.5.
		if(slideOffset==p.getWidth())
		{
			inpostiton=true;
		}
		
		if(direction)
		{
			p.setPosition(x+slideOffset, y);
			// Facing right, the bubble starts at the character's right edge; facing left, it ends
			// at the left edge. In both cases it sits one unit above the character's base.
			bubble.setPosition(p.getX()+p.getWidth(), p.getY()+1f);
		}
		else
		{
			p.setPosition(x-slideOffset, y);
			bubble.setPosition(p.getX()-bubble.getWidth(), p.getY()+1f);
		}
		
		p.draw(batch);
		
		// The direction stored above is what drawFontBigbubble reads to choose the text x offset.
		if(inpostiton&&fontrender)
		{
			bubble.draw(batch);
		}
	}
	
	/**
	 * Draws the looping cursor frame for time at (x, y). The frame region's flip state persists
	 * between calls, so it is corrected to match flip every time.
	 */
	public void showclick(float x,float y,boolean flip,SpriteBatch batch, float time)
	{
		frame=click.getKeyFrame(time);
		Sprite clicksprite=tutorialArray.get(2);
		if(flip)
		{
			if(!frame.isFlipX())
			{
				frame.flip(true, false);
			}
		}
		else 
		{
			if(frame.isFlipX())
			{
				frame.flip(true, false);
			}
		}
		
		clicksprite.setRegion(frame);
		clicksprite.setPosition(x, y);
		clicksprite.draw(batch);
	}

	/**
	 * Places small bubble 3+i at (x, y). flip mirrors it horizontally and inverse vertically, each
	 * forced to the requested state because flip toggles. i must be 0 to 2 or the Array lookup
	 * fails.
	 */
	public void drawBubble(int i, boolean flip, boolean inverse, SpriteBatch batch, float x, float y)
	{
		Sprite sprite=tutorialArray.get(3+i);
		if(flip)
		{
			if(!sprite.isFlipX())
			{
				sprite.flip(true, false);
			}
		}
		else 
		{
			if(sprite.isFlipX())
			{
				sprite.flip(true, false);
			}
		}
		
		// drawFontbubble reads this vertical flip to decide where in the bubble its text goes.
		if(inverse)
		{
			if(!sprite.isFlipY())
			{
				sprite.flip(false, true);
			}
		}
		else 
		{
			if(sprite.isFlipY())
			{
				sprite.flip(false, true);
			}
		}
		
		sprite.setPosition(x, y);
		sprite.draw(batch);
	}
	
	/**
	 * Writes data inside the big bubble in the saved language's font, using the bubble's position
	 * scaled by 100. Nothing is drawn for a language value outside 1 to 3, or while the character
	 * is still sliding or fontrender is off.
	 */
	public void drawFontBigbubble(String data,SpriteBatch batch)
	{
		switch(game.gameSave.desc.language)
		{
		case 1://english
			if(inpostiton&&fontrender)
			{
				game.mainMenu.menuFontData.setScale(0.75f);
				game.mainMenu.menuFont.setColor(Color.WHITE);
				if(direction)
				{
					// Example: bubble at (4, 1) with height 3.8866665 gives x = 130+400 = 530 and
					// y = 100*4.8866665-50 ≈ 438.7, so the text starts 50 below the bubble's top
					// edge. It is indented 130 when facing right and 50 when facing left.
					game.mainMenu.menuFont.draw(batch, data, 130+100*tutorialArray.get(1).getX(), 100*tutorialArray.get(1).getY()+tutorialArray.get(1).getHeight()*100-50);
				}
				else
				{
					game.mainMenu.menuFont.draw(batch, data, 50+100*tutorialArray.get(1).getX(), 100*tutorialArray.get(1).getY()+tutorialArray.get(1).getHeight()*100-50);
				}
			}
			break;
		case 2://chinese
			if(inpostiton&&fontrender)
			{
				game.mainMenu.chinesedata.setScale(0.75f);
				game.mainMenu.chinesefont.setColor(Color.WHITE);
				if(direction)
				{
					game.mainMenu.chinesefont.draw(batch, data, 130+100*tutorialArray.get(1).getX(), 100*tutorialArray.get(1).getY()+tutorialArray.get(1).getHeight()*100-50);
				}
				else
				{
					game.mainMenu.chinesefont.draw(batch, data, 50+100*tutorialArray.get(1).getX(), 100*tutorialArray.get(1).getY()+tutorialArray.get(1).getHeight()*100-50);
				}
			}
			break;
		case 3://japanese
			if(inpostiton&&fontrender)
			{
				// Japanese is scaled to 0.65 rather than 0.75, so the same bubble holds its longer
				// lines.
				game.mainMenu.japanesedata.setScale(0.65f);
				game.mainMenu.japanesefont.setColor(Color.WHITE);
				if(direction)
				{
					game.mainMenu.japanesefont.draw(batch, data, 130+100*tutorialArray.get(1).getX(), 100*tutorialArray.get(1).getY()+tutorialArray.get(1).getHeight()*100-50);
				}
				else
				{
					game.mainMenu.japanesefont.draw(batch, data, 50+100*tutorialArray.get(1).getX(), 100*tutorialArray.get(1).getY()+tutorialArray.get(1).getHeight()*100-50);
				}
			}
			break;
		}
	}
	
	/**
	 * Writes data inside small bubble 3+i at half scale. Unlike the big bubble, it ignores
	 * inpostiton and depends only on fontrender.
	 */
	public void drawFontbubble(int i, String data, SpriteBatch batch)
	{
		switch(game.gameSave.desc.language)
		{
		case 1://english
			if(fontrender)
			{
				game.mainMenu.menuFontData.setScale(0.5f);
				game.mainMenu.menuFont.setColor(Color.WHITE);
				Sprite s=tutorialArray.get(3+i);
				// A vertically flipped bubble puts its text 10 below the top (scaled) instead of
				// 80.
				if(s.isFlipY())
				{
					game.mainMenu.menuFont.draw(batch, data, s.getX()*100+20, s.getY()*100+s.getHeight()*100-10);
				}
				else
				{
					game.mainMenu.menuFont.draw(batch, data, s.getX()*100+20, s.getY()*100+s.getHeight()*100-80);
				}
			}
			break;
		case 2://chinese
			if(fontrender)
			{
				game.mainMenu.chinesedata.setScale(0.5f);
				game.mainMenu.chinesefont.setColor(Color.WHITE);
				Sprite s=tutorialArray.get(3+i);
				if(s.isFlipY())
				{
					game.mainMenu.chinesefont.draw(batch, data, s.getX()*100+20, s.getY()*100+s.getHeight()*100-10);
				}
				else
				{
					game.mainMenu.chinesefont.draw(batch, data, s.getX()*100+20, s.getY()*100+s.getHeight()*100-80);
				}
			}
			break;
		case 3://japanese
			if(fontrender)
			{
				game.mainMenu.japanesedata.setScale(0.5f);
				game.mainMenu.japanesefont.setColor(Color.WHITE);
				Sprite s=tutorialArray.get(3+i);
				if(s.isFlipY())
				{
					game.mainMenu.japanesefont.draw(batch, data, s.getX()*100+20, s.getY()*100+s.getHeight()*100-10);
				}
				else
				{
					game.mainMenu.japanesefont.draw(batch, data, s.getX()*100+20, s.getY()*100+s.getHeight()*100-80);
				}
			}
			break;
		}
	}
	
	/**
	 * Picks the line for the current language and tutorialprogression and hands it to the
	 * bubble-drawing methods, which do the inpostiton and fontrender checks. Call it after act for
	 * the frame so the bubble positions are current.
	 */
	public void drawfont(SpriteBatch batch)
	{
		switch(game.gameSave.desc.language)
		{
		case 1:
			switch(game.gameSave.desc.tutorialprogression)
			{
			case 0:
				// In step 0 next2 wins over next; with neither set, during the language choice, no
				// text is drawn.
				if(next2)
					drawFontBigbubble("MASTER YOU ARE FINALLY \nAWAKE. THE DEVICE IS \nREADY. LET'S TEST IT OUT.",batch);
				else if(next)
					drawFontBigbubble("SIGN IN TO ENABLE CLOUD\nSAVE AND RESTORE?  \n",batch);
				break;
			case 1:
				drawFontBigbubble("LET'S TEST IT OUT ON A \nSMALL VILLAGE BEFORE \nCONQUERING THE ENTIRE\nWORLD.",batch);
				break;
				
			case 2:
				// Step 2 text belongs to the game screen; on any other screen nothing is drawn,
				// matching act, which also does nothing there.
				if(game.getScreen()==game.gameScreen)
				{
					drawFontbubble(0, "POWER \nINDICATOR", batch);
					drawFontbubble(1, "STAGE \nPROGRESSION \nINDICATOR", batch);
					drawFontBigbubble("THE DEVICE CAN CONTROL \nANY WEAPON FOR 100 \nSECONDS. DESTROY ALL \nTHE BUILDINGS TO CONQUER \nTHE AREA.",batch);
				}
				break;
				
			case 3:
				drawFontBigbubble("WELCOME BACK. \nLET ME BRING YOU \nTO THE NEW BLACKSMITH.",batch);
				break;
				
			case 4:
				// The flags are tested in order next, next2 … next6, so when several are set the
				// earliest one decides the line; with none set the intro line is used.
				if(next)
					drawFontBigbubble("YOU NEED 3 WEAPONS \nTO START THE FUSION \nCLICK ON THE LEFT PANEL \nTO SELECT THE WEAPONS.",batch);
				else if(next2)
					drawFontBigbubble("NOW, LETS SEE THE\nEXPLORE TEAM",batch);
				else if(next3)
					drawFontBigbubble("CLICK ON THE RIGHT \nPANEL TO SEND THE \nEXPLORE TEAM TO \nCOLLECT MATERIALS",batch);
				else if(next4)
					drawFontBigbubble("NOW, LETS SEE THE\nCRAFTING WORKSHOP",batch);
				else if(next5)
					drawFontBigbubble("CLICK ON THE TIER \nINDICATOR ON THE LEFT.\nUNLOCK HIGHER TIERS\nBY COMPLETING QUESTS",batch);
				else if(next6)
					drawFontBigbubble("THAT'S ALL FOR THE \nBLACKSMITH.\nLET'S GO SEE \nTHE INVENTORY",batch);
				else
					drawFontBigbubble("THIS PLACE HAS 3 MAIN \nFUNCTIONS. LET'S SEE\nTHE FUSION POT FIRST.",batch);
				break;
				
			case 5:
				drawFontBigbubble("LET'S GO TO \nTHE INVENTORY.",batch);
				break;
				
			case 6:if(!next)
					drawFontBigbubble("HERE YOU CAN EQUIP\nTHE WEAPONS YOU OWN.\n",batch);
				else 
					drawFontBigbubble("LET'S SEE THE SLOTS\nMACHINE NEXT.\n",batch);
				break;
				
			case 7:
				drawFontBigbubble("LET'S GO TO \nTHE SLOTS.",batch);
				break;
				
			case 8:
				drawFontBigbubble("HERE IS A FREE TICKET.\nPULL THE LEVER TO PLAY.",batch);
				break;
				
			case 9:
				drawFontBigbubble("LET'S GO TO \nTHE SHOP.",batch);
				break;
				
			case 10:
				drawFontBigbubble("HERE YOU CAN BUY ALL \nSORTS OF THINGS.\nTHE ITEMS ON SALE\nCHANGE OFTEN SO BE SURE \nTO CHECK REGULARLY.",batch);
				break;
				
			case 11:
				drawFontBigbubble("LASTLY, COMPLETE QUESTS \nTO EARN REWARDS. \nI'LL BE OFF TO WORK NOW.",batch);
				break;
			}
			break;
		case 2:
			switch(game.gameSave.desc.tutorialprogression)
			{
			case 0:
				if(next2)
					drawFontBigbubble("主人你终于醒了。那个装置\n已经完成了，可以试试了。",batch);
				else if(next)
					drawFontBigbubble("登入后可还原帐户\n登入?\n",batch);
				break;
				
			case 1:
				drawFontBigbubble("我们就先从这个小村子下手。",batch);
				break;
				
			case 2:
				if(game.getScreen()==game.gameScreen)
				{
					drawFontbubble(0, "力量标", batch);
					drawFontbubble(1, "完成度", batch);
					drawFontBigbubble("这个装置能以念力控制任何\n武器100秒。破坏掉所有的\n建筑物后过关。",batch);
				}
				break;
				
			case 3:
				drawFontBigbubble("欢迎回来。\n我们去看一下工厂。",batch);
				break;
				
			case 4:
				if(next)
					drawFontBigbubble("启动融锅需要3个武器。\n选择武器请点击左边的面板。",batch);
				else if(next2)
					drawFontBigbubble("第2个是搜集队",batch);
				else if(next3)
					drawFontBigbubble("出队请点击右边的面板。",batch);
				else if(next4)
					drawFontBigbubble("第3个是铁匠。",batch);
				else if(next5)
					drawFontBigbubble("请点击左边的等级指标。\n完成任务能开启更高的等级。",batch);
				else if(next6)
					drawFontBigbubble("工厂看完了，\n我们去一下仓库。",batch);
				else
					drawFontBigbubble("这里有3个主要功能。\n第一个是融锅",batch);
				break;
				
			case 5:
				drawFontBigbubble("仓库在这里。",batch);
				break;
				
			case 6:if(!next)
					drawFontBigbubble("在这里装备你拥有的武器。",batch);
				else 
					drawFontBigbubble("接下来我们去玩一下老虎机。",batch);
				break;
				
			case 7:
				drawFontBigbubble("老虎机在这里。",batch);
				break;
				
			case 8:
				drawFontBigbubble("送给你一张票。\n拉一下这个手杆",batch);
				break;
				
			case 9:
				drawFontBigbubble("我们去看一下商店",batch);
				break;
				
			case 10:
				drawFontBigbubble("这里你可以买到各种东西。\n货品常常都在更变。",batch);
				break;
				
			case 11:
				drawFontBigbubble("最后记得查看任务。\n我要去工作了。",batch);
				break;
			}
			break;
		case 3:
			switch(game.gameSave.desc.tutorialprogression)
			{
			case 0:
				if(next2)
					drawFontBigbubble("御主人様！\nやっと目を覚まされましたね！\nその装置もう作りおわりました。\n今試せます。\n",batch);
				else if(next)
					drawFontBigbubble("サインインした後でゲーム\nを返せる\nサインインする？\n",batch);
				break;
				
			case 1:
				drawFontBigbubble("この小さい村から壊します。",batch);
				break;
				
			case 2:
				if(game.getScreen()==game.gameScreen)
				{
					drawFontbubble(0, "強さ指標", batch);
					drawFontbubble(1, "ステージ\nの完成度", batch);
					drawFontBigbubble("この装置は百秒だけ念力で何で\nもコントロールできます。\n建物全部壊しら、ステージ\nがクリアします。\n",batch);
				}
				break;
				
			case 3:
				drawFontBigbubble("おかえりなさいませ。\n鍛冶屋を見てみましょう。",batch);
				break;
				
			case 4:
				if(next)
					drawFontBigbubble("三つの武器を必要があります。\n左のメニューから選びます。",batch);
				else if(next2)
					drawFontBigbubble("二つ目は探検隊。",batch);
				else if(next3)
					drawFontBigbubble("右のボタンを押して\nから派遣します。",batch);
				else if(next4)
					drawFontBigbubble("三つ目は鍛冶屋さん。",batch);
				else if(next5)
					drawFontBigbubble("左の級のボタンを押してください。\n任務を完成してからもっと高級な\n武器をアンロックできます。\n",batch);
				else if(next6)
					drawFontBigbubble("鍛冶屋の巡りもう終わりました。\n次はインベントリでございます。",batch);
				else
					drawFontBigbubble("ここは三つ機能があります。\n一つ目はフュージョン。",batch);
				break;
				
			case 5:
				drawFontBigbubble("インベントリはここでございます。",batch);
				break;
				
			case 6:if(!next)
					drawFontBigbubble("全ての武器はここでございます。",batch);
				else 
					drawFontBigbubble("次、スロットマシンをしましょう。",batch);
				break;
				
			case 7:
				drawFontBigbubble("スロットマシンはここでご\nざいます。",batch);
				break;
				
			case 8:
				drawFontBigbubble("スロットのチケットを一枚あげます。\n柄を引いてください。",batch);
				break;
				
			case 9:
				drawFontBigbubble("次は商店でございます。",batch);
				break;
				
			case 10:
				drawFontBigbubble("ここで色々な商品が買えます。\n商品は絶えず変わっています。",batch);
				break;
				
			case 11:
				drawFontBigbubble("最後は御主人様の任務。\n僕は今すぐ仕事に戻ります。",batch);
				break;
			}
		}
	}
	
	/**
	 * Advances time by delta, then draws the sprites, buttons and cursor for the current
	 * tutorialprogression. It also flips fontrender off once each step's timed cue passes. Only
	 * step 2 advances tutorialprogression here; other steps depend on the flags and progression
	 * being changed elsewhere.
	 */
	public void act(SpriteBatch batch,float delta)
	{
		time+=delta;
		switch(game.gameSave.desc.tutorialprogression)
		{
		case 0:
			// (SCENE_HEIGHT-7.2)/2 is half the height beyond 7.2 units; with SCENE_HEIGHT 9 it is
			// 0.9. Starting at minus its width, the character slides in from off the left edge
			// until it ends at x = 0.
			showProf(-tutorialArray.get(0).getWidth(), (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,true);
			if(next2)
			{
				if(time>1)
				{
					showclick(11.2f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2,false,batch,time);
				}
				if(time>3)
				{
					fontrender=false;
				}
			}
			else if(next)
			{
				// blind is set while a choice is on screen; every button listener clears it again.
				game.mainMenu.blind=true;
				
				datayes.setVisible(true);
				// Each button is drawn before its position is updated, so it appears where the
				// previous frame placed it relative to the big bubble.
				datayes.draw(batch, 1);
				datayes.setPosition(2f+tutorialArray.get(1).getX(),0.3f+tutorialArray.get(1).getY());
				
				
				datano.setVisible(true);
				datano.draw(batch, 1);
				datano.setPosition(5f+tutorialArray.get(1).getX(),0.3f+tutorialArray.get(1).getY());
			}
			else
			{
				game.mainMenu.blind=true;
				
				english.setVisible(true);
				english.draw(batch, 1);
				english.setPosition(1f+tutorialArray.get(1).getX(),1f+tutorialArray.get(1).getY());
				
				
				chinese.setVisible(true);
				chinese.draw(batch, 1);
				chinese.setPosition(3.5f+tutorialArray.get(1).getX(),1f+tutorialArray.get(1).getY());
				
				
				japanese.setVisible(true);
				japanese.draw(batch, 1);
				japanese.setPosition(6f+tutorialArray.get(1).getX(),1f+tutorialArray.get(1).getY());
				
			}
			break;
		case 1:
			// Starting at SCENE_WIDTH minus its width and sliding right, the character ends at x =
			// SCENE_WIDTH.
			showProf(MyGdxGame.SCENE_WIDTH-tutorialArray.get(0).getWidth(), (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,true);
			if(time>2.5f)
			{
				fontrender=false;
				if(!next)
				{
					// Before next is set, the cursor appears at this spot after 2.5 s; once next
					// is set it moves to the second spot below, with no delay.
					showclick(MyGdxGame.SCENE_WIDTH+6f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+0.5f,false,batch,time);
				}
			}
			if(next)
			{
				showclick(MyGdxGame.SCENE_WIDTH+9f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+3f,false,batch,time);
			}
			break;
		case 2:
			// Where the scene is taller than 7.2 units, the character is drawn a further 0.5
			// lower.
			float extend=0f;
			if(MyGdxGame.SCENE_HEIGHT-7.2f>0)
			{
				extend=0.5f;
			}
			if(game.getScreen()==game.gameScreen)
			{
				if(time<5)
				{
					showProf(-tutorialArray.get(0).getWidth(), (MyGdxGame.SCENE_HEIGHT-7.2f)/2-1-extend,batch,time,true);
					drawBubble(0, false,false, batch,1,MyGdxGame.SCENE_HEIGHT-7.2f+4.2f);
					drawBubble(1, false,false, batch,5,MyGdxGame.SCENE_HEIGHT-7.2f+4.2f);
				}
				else
				{
					// After 5 s on the game screen, gameplay is started and the tutorial flag on
					// gameScreen is cleared. Progression moves to step 3 and is saved, and time,
					// inpostiton and next are reset so step 3 begins with a fresh slide-in.
					game.gameScreen.gameStart=true;
					game.gameScreen.tut=false;
					game.gameSave.desc.tutorialprogression+=1;
					inpostiton=false;
					time=0;
					next=false;
					game.gameSave.save(game.gameSave.desc);
				}
			}
			break;
		case 3:
			showProf(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,false);
			if(time>1)
			{
				showclick(0.5f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+2.7f,true,batch,time);
			}
			if(time>3)
			{
				fontrender=false;
			}
			break;
		case 4:
			// Once next6 is set, this slide from 2*SCENE_WIDTH is skipped and the one at the end
			// of this case is used instead, bringing the character in facing right.
			if(!next6)
			{
				showProf(2*MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,false);
			}
			// The same earliest-flag priority as drawfont applies, so the cursor and the text stay
			// on the same sub-step.
			if(next||next2||next3||next4||next5||next6)
			{
				if(next)
				{
					if(time>3)
					{
						fontrender=false;
					}
				}
				else if(next2)
				{
					if(time>3)
					{
						fontrender=false;
						showclick(MyGdxGame.SCENE_WIDTH+5.9f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+2.7f,false,batch,time);
					}
				}
				else if(next3)
				{
					if(time>3)
					{
						fontrender=false;
					}
				}
				else if(next4)
				{
					if(time>3)
					{
						fontrender=false;
						showclick(MyGdxGame.SCENE_WIDTH+9f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+2.7f,true,batch,time);
					}
				}
				else if(next5)
				{
					// The next5 sub-step waits 4 s instead of 3 before hiding text and showing the
					// cursor.
					if(time>4)
					{
						fontrender=false;
						showclick(MyGdxGame.SCENE_WIDTH+1f,(MyGdxGame.SCENE_HEIGHT-7.2f)/2+4.5f,true,batch,time);
					}
				}
				else
				{
					showProf(MyGdxGame.SCENE_WIDTH-tutorialArray.get(0).getWidth(),(MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,true);
				}
			}
			else if(time>2)
			{
				fontrender=false;
				showclick(MyGdxGame.SCENE_WIDTH+2.4f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+2.7f,false,batch,time);
			}
			break;
		case 5:
			showProf(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,false);
			if(time>1)
			{
				showclick(6f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+2.7f,true,batch,time);
			}
			if(time>3)
			{
				fontrender=false;
			}
			break;
		case 6:if(!next)
			{
				showProf(2*MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,false);
				if(time>1)
				{
					showclick(MyGdxGame.SCENE_WIDTH+0.2f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+1.6f,true,batch,time);
				}
				if(time>3)
				{
					fontrender=false;
				}
			}
			else 
			{
				// After next is set the character enters from the other side facing right, and
				// text hides after 2 s instead of 3.
				showProf(MyGdxGame.SCENE_WIDTH-tutorialArray.get(0).getWidth(), (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,true);
				if(time>2)
				{
					fontrender=false;
				}
			}
			break;
		case 7:
			showProf(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,false);
			if(time>1)
			{
				showclick(2, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+0,false,batch,time);
			}
			if(time>3)
			{
				fontrender=false;
			}
			break;
		case 8:
			// Setting next3 hides the character. If only next3 is set, the branches below draw
			// nothing either.
			if(!next3)
			{
				showProf(MyGdxGame.SCENE_WIDTH-tutorialArray.get(0).getWidth(), (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,true);
			}
			
			if(next||next2||next3)
			{
				if(next)
				{
					// The next and next2 phases hide text at once and show the cursor with no
					// delay.
					fontrender=false;
					showclick(MyGdxGame.SCENE_WIDTH+3f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+3.5f,false,batch,time);
				}
				else if(next2)
				{
					fontrender=false;
					showclick(MyGdxGame.SCENE_WIDTH+10.7f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+3f,true,batch,time);
				}
			}
			else 
			{
				if(time>1)
				{
					showclick(MyGdxGame.SCENE_WIDTH+10.7f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+3f,true,batch,time);
				}
				if(time>3)
				{
					fontrender=false;
				}
			}
			break;
		case 9:
			showProf(MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,false);
			if(time>1)
			{
				showclick(7f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+0,true,batch,time);
			}
			if(time>3)
			{
				fontrender=false;
			}
			break;
		case 10:
			// For the first 5 s the character is drawn; after that neither it nor its bubble text
			// is drawn.
			if(time<5)
			showProf(2*MyGdxGame.SCENE_WIDTH, (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,false);
			else
				fontrender=false;
			break;
		case 11:
			// The character is drawn for 4 s while the cursor shows from 1 s onward, so the cursor
			// stays on screen after the character and text are gone.
			if(time<4)
			{
				showProf(-tutorialArray.get(0).getWidth(), (MyGdxGame.SCENE_HEIGHT-7.2f)/2,batch,time,true);
			}
			if(time>1)
			{
				showclick(11f, (MyGdxGame.SCENE_HEIGHT-7.2f)/2+3.5f,true,batch,time);
			}
			if(time>4)
			{
				fontrender=false;
			}
			break;
		}
	}
}

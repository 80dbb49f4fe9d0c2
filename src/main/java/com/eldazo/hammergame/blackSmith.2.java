package com.eldazo.hammergame;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonValue;

import java.util.Calendar;

/**
 * Builds the forge, fusion and exploration screens. Every actor starts hidden. Later code looks
 * actors up by their position in uiArray, uiButtonArray and materialArray, so reordering the
 * creation steps below breaks those lookups.
 */
public class blackSmith {
	int indexforge;
	/**
	 * These mark the first and last visible inventory slot. Hammers use index 0 to
	 * hammerInventory.size-1, and lamps use 101 to 103.
	 */
	int inventoryFirst;
	int inventorylast;
	
	Stage stage;
	MainMenu mainMenu;
	GameSave gameSave;
	
	TextureAtlas mapAtlas;
	TextureAtlas hammerAtlas;	
	
	/**
	 * Order: 0 shade, 1 chainBoard, 2 materialBoard, 3 chainBoardDisplay, 4 fusion triangle, 5
	 * inventory board, 6 hammer display, 7 fusion star, 8 notice board.
	 */
	Array<Image> uiArray;
	/**
	 * Order: 0 base hammer, 1 to 5 materials, 6 diamond, 7 coin, 8 lamp.
	 */
	Array<Image> materialArray;	
	/**
	 * Order: 0 to 5 star boards for stars 2 to 7, 6 make, 7 exit, 8 to 10 triangle circles, 11
	 * left arrow, 12 right arrow, 13 to 15 fusion slots, 16 collect, 17 plus/lamp, 18 yes, 19 no.
	 */
	Array<Button> uiButtonArray;
	Array<Button> mapArray;
	Array<Button> hammerArray;
	Array<Image> minionArray;
	Array<String> fontArray;
	Array<Vector2> fontPosition;
	Array<Float> fontSizenColor;
	
	JsonValue data;
	
	/**
	 * Holds the item code shown in each of the 8 inventory slots, or -1 for an empty slot.
	 */
	int[] hammercode;
	/**
	 * In forge mode: 0,1 hold the base hammer type and count, 2 to 9 hold material type/count
	 * pairs, 10 holds diamonds and 11 holds coins. In fusion mode: 0 to 2 hold the placed items
	 * (-1 means empty) and 3 holds the coin cost.
	 */
	int[] forgehammerMaterial;
	
	boolean sufficientMaterial = false;
	boolean sufficientHammer=true;
	boolean forgeHammer = false;
	boolean fusionpending = false;
	boolean explore = false;
	boolean exploreAnimation = false;
	boolean addminion = false;
	
	int forgecode =0;
	int fusionStar =0;
	int lampused = 0;
	float time = 0;
	
	int explorearea;
	/**
	 * -1 means the next yes starts an exploration. 1 to 3 mean yes shows a video ad and no takes
	 * the matching fallback.
	 */
	int option = -1;
	
	public void createUI(){	
		
		//shade
		Image shade = new Image(mapAtlas.findRegion("stageselectbg"));
		shade.setPosition(MyGdxGame.SCENE_WIDTH,(MyGdxGame.SCENE_HEIGHT -7.2f)/2);		
		shade.setVisible(false);
		shade.setSize(MyGdxGame.SCENE_WIDTH,MyGdxGame.SCENE_HEIGHT);
		stage.addActor(shade);
		uiArray.add(shade);
		
		//forge screen board
		Image chainBoard = new Image(mapAtlas.findRegion("b_boardnchain"));
		chainBoard.setVisible(false);		
		stage.addActor(chainBoard);		
		uiArray.add(chainBoard);
		
		//forge material board
		Image materialBoard = new Image(mapAtlas.findRegion("b_materialsboard"));
		materialBoard.setVisible(false);		
		stage.addActor(materialBoard);		
		uiArray.add(materialBoard);		

		//ui fusion
		
		//border
		Image chainBoardDisplay = new Image(mapAtlas.findRegion("b_boardnchain2"));
		chainBoardDisplay.setVisible(false);		
		stage.addActor(chainBoardDisplay);		
		uiArray.add(chainBoardDisplay);
		
		//star	
		for (int i=2;i<8;i++){	
			Button.ButtonStyle forgeStarStyle = new Button.ButtonStyle();			
			forgeStarStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_" + i + "starboard"));		
			Button forgeStar = new Button(forgeStarStyle);				
			forgeStar.setSize(0.8933334f, 0.8933334f);
			forgeStar.setVisible(false);
			stage.addActor(forgeStar);
			uiButtonArray.add(forgeStar);
			
			//Button
			final int finalI = i;
			forgeStar.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					// finalI is the star number 2 to 7, not a position in the list.
					forgeHammerAppear(finalI);
				    mainMenu.game.myAudio.playSound(13);
				    return false;
					}			 
				}); 
		}
		
		//highlight triangle fusion
		Image fusionDisplay = new Image(mapAtlas.findRegion("b_triangleboard"));
		fusionDisplay.setVisible(false);	
		fusionDisplay.setSize(4.9933333f,4.3266664f);
		stage.addActor(fusionDisplay);		
		uiArray.add(fusionDisplay);
		
		//Make button
		Button.ButtonStyle makeStyle = new Button.ButtonStyle();			
		makeStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_forgebutton"));
		Button make = new Button(makeStyle);								
		make.setSize(2.54f,1.5733333f);
		make.setVisible(false);
		stage.addActor(make);
		uiButtonArray.add(make);
		//Button		 
		make.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {					
					makeHammer();
				    mainMenu.game.myAudio.playSound(13);
				    return false;
					}			 
				}); 
		
		//Button
		Button.ButtonStyle exitStyle = new Button.ButtonStyle();			
		exitStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_xbutton"));
		Button exit = new Button(exitStyle);
		exit.setVisible(false);
		stage.addActor(exit);
		uiButtonArray.add(exit);
		//Button		 
		exit.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					//tutorial
					if (gameSave.desc.tutorialprogression ==4){
						
							// Each press of exit at tutorial step 4 moves the tutorial flags one
							// stage forward.
							if(!mainMenu.game.tutorial.next2){
								 mainMenu.game.tutorial.next2 = true;
								 mainMenu.game.tutorial.next = false;
								 mainMenu.game.tutorial.time = 1.5f;
								 mainMenu.game.tutorial.fontrender = true;
							 }
							 
							 if (mainMenu.game.tutorial.next3){
								 mainMenu.game.tutorial.next2 = false;
								 mainMenu.game.tutorial.next3 = false;
								 mainMenu.game.tutorial.next4 = true;
								 mainMenu.game.tutorial.time = 1.5f;
								 mainMenu.game.tutorial.fontrender = true;
							 }	
							 
							 if (mainMenu.game.tutorial.next5){
								 mainMenu.game.tutorial.next2 = false;
								 mainMenu.game.tutorial.next5 = false;
								 mainMenu.game.tutorial.next4 = false;
								 mainMenu.game.tutorial.next6 = true;
								 mainMenu.game.tutorial.time = 0;
								 mainMenu.game.tutorial.fontrender = true;
							 }
						}
					forgeDisappear();
				    mainMenu.game.myAudio.playSound(13);
				    return false;
					}			 
				}); 
		
		// fusion ui for 3 hmmaers
		for (int i=0;i<3;i++){
			//hammer button
			Button.ButtonStyle fbStyle = new Button.ButtonStyle();			
			fbStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_trangleboardbutton"));
			Button fbutton = new Button(fbStyle);
			
			fbutton.setSize(2.4133332f, 2.4133332f);
			fbutton.setVisible(false);
			stage.addActor(fbutton);
			uiButtonArray.add(fbutton);
			fbutton.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {	
				    mainMenu.game.myAudio.playSound(13);
				    return false;
					}			 
				}); 
		}
		
		//inventory board display
			Image longDisplay = new Image(mapAtlas.findRegion("b_longboard3"));
			longDisplay.setVisible(false);		
			longDisplay.setSize(3.24f,6.2333336f);
			stage.addActor(longDisplay);		
			uiArray.add(longDisplay);
		
		//invertory hammer button
		for (int i=0;i<12;i++){			
			Button hammerbutton = new Button();
			hammerbutton.setVisible(false);
			stage.addActor(hammerbutton);
			hammerArray.add(hammerbutton);
			
			//Button
			final int finalI = i;
			hammerbutton.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					//sound effect				  
					mainMenu.game.myAudio.playSound(13);
					
				  // Forge mode rebuilds the whole requirement panel. Each font entry adds a size
				  // and then a colour flag to fontSizenColor (0 enough, 1 short), so entry k uses
				  // slots 2k and 2k+1.
				  if (forgeHammer) {
					  	//clear array
						fontArray.clear();
						fontPosition.clear();
						fontSizenColor.clear();
						//reset sufficient material
						sufficientMaterial = true;
						// Both flags start true, and any shortfall found below clears them.
						sufficientHammer=true;
						
						lampused =0;
						
						//clear earlier forged item matrial array
						indexforge =0;
						for (int i =0;i<9;i++){
							materialArray.get(i).setVisible(false);
						}
						for (int i=0;i<12;i++){
							forgehammerMaterial[i] = -1;
						}
						// In forge mode button 17 is the lamp button. It is hidden until a usable
						// lamp is found.
						uiButtonArray.get(17).setVisible(false);
						//ui
						Image board = uiArray.get(3);
						Image materialboard = uiArray.get(2);
						Image display = uiArray.get(6);
												
							// The JSON row for this code holds: [11] the number of entries
							// counting the base hammer, [12] type*10+count, then type*100+count
							// for each material, then diamonds, then coins. Example: [11]=3,
							// [12]=5022, [13]=305, [14]=210, [15]=50, [16]=1000 means two 502
							// hammers, 5 of material 3, 10 of material 2, 50 diamonds and 1000
							// coins.
							int code = hammercode[finalI];
							indexforge = finalI;
							
							TextureAtlas.AtlasRegion hammerRegion =  hammerAtlas.findRegion(code +"" +"4");
							TextureRegionDrawable style = new TextureRegionDrawable(hammerRegion);
							
							display.setSize(style.getRegion().getRegionWidth() / 200f, style.getRegion().getRegionHeight()/200f);
							display.setDrawable(style);  	
							display.setVisible(true);							
							
							if(code==704){
								display.setRotation(-90);
								// Rotating by -90 about the default bottom-left origin swings the
								// image below its position. The x offset therefore uses the
								// height, and the y offset adds half the width, so the image stays
								// centred on the board.
								display.setPosition(board.getX()+ board.getWidth()/2 -display.getHeight()/2,board.getY()+ board.getHeight()/2 +display.getWidth()/2 );
							}							
							else{
							
								//set position and size for diplay board
								//(what hammer is being forged?)
								display.setPosition(board.getX()+ board.getWidth()/2 -display.getWidth()/2,board.getY()+ board.getHeight()/2 -display.getHeight()/2);	
								display.setRotation(0);
							}
							
							//json and get material data
							//using json file to store text/data/info required on each hammer's material set, etc
								
								float[] hammerdata = data.get(code +"").asFloatArray();//hammer material required is transformed to float data type from json
								//material type count, bounds the material loop below
								int mTypeCount = (int) hammerdata[11];
								//retrieve ingredient hammer type from the required hammer to make forged hammer
								int baseHammerType = (int) hammerdata[12]/10;
								//required count for ingredient hammer
								int baseHammerCount = (int) hammerdata[12]%10;
								//count how many ingredients of this hammer from the player's inventory
								int inventoryHammer = returnInventoryCount(baseHammerType);// count for base hammer require in forge
								
								//store hammer material code to array
									forgehammerMaterial[0] = baseHammerType;
									forgehammerMaterial[1] = baseHammerCount;
								//show ingredient hammer material
									Image baseHammer = materialArray.get(0);
									TextureAtlas.AtlasRegion baseHammerRegion =  hammerAtlas.findRegion(baseHammerType +"" +"4");
									TextureRegionDrawable hammerstyle = new TextureRegionDrawable(baseHammerRegion);
									
									baseHammer.setSize(hammerstyle.getRegion().getRegionWidth()  / 550f, hammerstyle.getRegion().getRegionHeight()/550f);	
									if(baseHammerType==502 ||baseHammerType==509 || baseHammerType==506 ||baseHammerType==411){
										baseHammer.setSize(hammerstyle.getRegion().getRegionWidth()  / 700f, hammerstyle.getRegion().getRegionHeight()/700f);		
									}
									
									baseHammer.setDrawable(hammerstyle);  									
									baseHammer.setVisible(true);
									//set position for baseHammer material
									baseHammer.setPosition(materialboard.getX() - baseHammer.getWidth()/2 +0.7f, materialboard.getY()+ materialboard.getHeight()-1.15f);
									//set rotation for baseHammer material
									if (baseHammer.getHeight()/baseHammer.getWidth() >1.45f){										
										// Images that are more than 1.45 times taller than wide
										// are turned on their centre. The origin moves, so the
										// position is set again with new offsets.
										baseHammer.setOrigin(baseHammer.getWidth()/2, baseHammer.getHeight()/2);
				// chnage position need adjust if set origin
										baseHammer.setPosition(materialboard.getX() - baseHammer.getWidth()/2 +1.0f, materialboard.getY()+ materialboard.getHeight()-1.3f);
										baseHammer.setRotation(-90f);									
									}
									else{
										baseHammer.setRotation(0f);
									}
									//set font and color
									fontArray.add(inventoryHammer +"" + "/" + baseHammerCount);									
									// Fonts are drawn at 100 times the scene units, so each actor
									// position is scaled by 100 before the pixel nudge is added.
									float baseFontX= (baseHammer.getX()+ baseHammer.getWidth())*100f + 30f;
									float baseFontY=(baseHammer.getY()+ baseHammer.getHeight()/2)*100f +10f;
									Vector2 position = new Vector2 (baseFontX,baseFontY);
									fontPosition.add(position);
									fontSizenColor.add(0.5F);										
									if(inventoryHammer>= baseHammerCount){										
										fontSizenColor.add(0f);										
									}
									else{										
										fontSizenColor.add(1f);
										sufficientHammer=false;										
									}
									
									//if lamp is required and available
									int baseHammerTier = baseHammerType/100;
									// Lamps cover two tiers each: tiers 1–2 use lampcount[0]
									// (8011), 3–4 use [1] (8012), and 5–6 use [2] (8013).
									if (gameSave.desc.lampcount[(baseHammerTier-1)/2]>0){
											
										uiButtonArray.get(17).setVisible(true);
										uiButtonArray.get(17).setPosition(baseHammer.getX()+1.8f, baseHammer.getY());
										TextureRegionDrawable lampstyle = new TextureRegionDrawable();
										switch(baseHammerTier){
											case 1: case 2:
												lampstyle.setRegion(hammerAtlas.findRegion("8011"));
												break;
											case 3: case 4:
												lampstyle.setRegion(hammerAtlas.findRegion("8012"));
												break;
											case 5: case 6:
												lampstyle.setRegion(hammerAtlas.findRegion("8013"));
												break;
										}
										materialArray.get(8).setDrawable(lampstyle);
										materialArray.get(8).setSize(lampstyle.getRegion().getRegionWidth()  / 550f, lampstyle.getRegion().getRegionHeight()/550f);	
										materialArray.get(8).setVisible(true);
										materialArray.get(8).setPosition(baseHammer.getX()+2.5f, baseHammer.getY()+0.1f);
										
									}
															
							
							// series of materials required for forged hammer
							for (int i = 13;i<mTypeCount+12;i++){
								
								// Loop index i runs 13 to mTypeCount+11, so there are mTypeCount-1
								// materials. Each one goes to image i-12 and to pair slot
								// (i-13)*2+2.
								Image material = materialArray.get(i-12);
								
								//material code and count
								int materialtype = (int) hammerdata[i]/100;
								int materialcount = (int) hammerdata[i]%100;
								int inventoryMaterialCount=gameSave.desc.materialCount.get(materialtype-1);
								
								//select material code display according to material code
								TextureAtlas.AtlasRegion materailRegion = mapAtlas.findRegion("b_material0" + materialtype);	
								TextureRegionDrawable materailStyle = new TextureRegionDrawable(materailRegion);
								material.setSize(materailStyle.getRegion().getRegionWidth()  / 150f, materailStyle.getRegion().getRegionHeight()/150f);  

								material.setDrawable(materailStyle);  
								
								material.setVisible(true);
								//set initial position for first material
								if ((i-13) % 2 ==0){
									// Even materials start a new row. The int division (i-10)/2
									// gives 1 for i=13 and 2 for i=15, so rows fall 0.7 below the
									// base hammer line.
									material.setPosition(materialboard.getX() - material.getWidth()/2 +0.7f, materialboard.getY()+ materialboard.getHeight()-1.15f -(i-10)/2*0.7f);
								}
								else{
									// Odd materials sit on the same row, shifted 2.3 right from
									// the previous image.
									material.setPosition(2.3f +(materialArray.get(i-13).getX()-material.getWidth()), materialArray.get(i-13).getY());
								}
								
								//set material font and color
								fontArray.add(inventoryMaterialCount +"" + "/" + materialcount);
								
								float materialFontX= (material.getX()+ material.getWidth())*100f + 10f;
								float materialFontY=(material.getY())*100f +30;
								Vector2 materialPosition = new Vector2 (materialFontX,materialFontY);
								
								fontPosition.add(materialPosition);
								fontSizenColor.add(0.5F);
								
								if(inventoryMaterialCount>= materialcount){									
									fontSizenColor.add(0f);	
								}
								else{									
									fontSizenColor.add(1f);
									sufficientMaterial=false;
								}
								
								//store material type and count required in forge
								forgehammerMaterial[(i-13)*2+2] = materialtype;
								forgehammerMaterial[(i-13)*2+2+1] = materialcount;
								
							}						
							
						//actual array of dimond and coin requireds							
						int dimondcount= (int) hammerdata[mTypeCount+12];
						int coincountt= (int) hammerdata[mTypeCount+13];		
						
						Image dimond = materialArray.get(6);
						Image coin = materialArray.get(7);
						
						TextureAtlas.AtlasRegion diamondRegion = mapAtlas.findRegion("diamond");
						TextureRegionDrawable diamondStyle = new TextureRegionDrawable(diamondRegion);						
						TextureAtlas.AtlasRegion coinRegion = mapAtlas.findRegion("coin");
						TextureRegionDrawable coinStyle = new TextureRegionDrawable(coinRegion);							
								
						dimond.setDrawable(diamondStyle);
						coin.setDrawable(coinStyle);
						
						dimond.setVisible(true);					
						coin.setVisible(true);					
								
						dimond.setSize(0.37777779f, 0.33555555f);
						coin.setSize(0.31333333f, 0.29999998f);
								
						dimond.setPosition(materialboard.getX() + 0.5f, materialboard.getY() +0.25f);
						coin.setPosition(materialboard.getX() +1.7f, materialboard.getY() + 0.30f);
						
						//store diamond and coin count required in forge
						forgehammerMaterial[10] = dimondcount;
						forgehammerMaterial[11] = coincountt;	
						
						//set diamond font and color
						fontArray.add(dimondcount+"");
						
						float dimondFontX= (dimond.getX()+ dimond.getWidth())*100f + 10f;
						float dimondFontY=(dimond.getY())*100f +30;
						Vector2 dimondPosition = new Vector2 (dimondFontX,dimondFontY);						
						fontPosition.add(dimondPosition);
						
						fontSizenColor.add(0.5F);						
						if(gameSave.desc.diamondCount >= dimondcount){									
							fontSizenColor.add(0f);	
						}
						else{									
							fontSizenColor.add(1f);
							sufficientMaterial=false;
						}
						
						//set coin font and color
						fontArray.add(coincountt+"");						
						float coinFontX= (coin.getX()+ coin.getWidth())*100f + 10f;
						float coinFontY= (coin.getY())*100f +27;
						Vector2 coinPosition = new Vector2 (coinFontX,coinFontY);						
						fontPosition.add(coinPosition);				
						fontSizenColor.add(0.5F);						
						if(gameSave.desc.coinCount >= coincountt){									
							fontSizenColor.add(0f);	
						}
						else{									
							fontSizenColor.add(1f);
							sufficientMaterial=false;
						}
						
						//record forged hammer code
						forgecode =code;
				  	}
				  else{
					  
					int count=0;
					  boolean lamp =false;
					  int code=0;
					  code = hammercode[finalI];					  
					  //checks for hammer count
					  if(code<8000){
						  count = returnInventoryCount(code);
					  }
					  //for lamp
					  else{
						  // Lamp codes 8011 to 8013 map to lampcount index 0 to 2.
						  count = gameSave.desc.lampcount[code-8011];
						  lamp =true;
					  }
					  if (count>0){
						  //put equipment into row of merging
						  for (int i=0;i<3;i++){							
							    Button buttonFusion = uiButtonArray.get(i+13); 
							    Button circle = uiButtonArray.get(i+8);
							    
							    // The item fills the first empty slot of the three, and the method
							    // returns right after placing it. If all three slots are full,
							    // nothing happens.
							    if (forgehammerMaterial[i] == -1){
							    	//for toggle eauipt
							    	if (!lamp){
							    		TextureAtlas.AtlasRegion hammerRegion =  hammerAtlas.findRegion(code +"" +"4");
							    		TextureRegionDrawable style = new TextureRegionDrawable(hammerRegion);							    	
										Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
										buttonStyle.up = style;		
										buttonFusion.setSize(style.getRegion().getRegionWidth()  / 300f, style.getRegion().getRegionHeight()/300f);
										buttonFusion.setStyle(buttonStyle);
										buttonFusion.setVisible(true);
										
										//set position for hammer in merging row
										float offx = buttonFusion.getWidth()/2;										
										float offy = buttonFusion.getHeight()/2;										
										float posix = circle.getX()+ circle.getWidth()/2;										
										float posiy = circle.getY() + circle.getHeight()/2;										
										buttonFusion.setPosition(posix -offx, posiy - offy);
										forgehammerMaterial[i] = code;	
										
										//set font and color for equipt count
										fontArray.set(finalI, "X" +(count-1));
										//hammerinventory
										int index = mainMenu.hammerMenu.indexOfInventory(code);
										// The item leaves the inventory while it sits in a fusion
										// slot. The slot buttons 13 to 15 put it back.
										gameSave.desc.hammerInventory.set(index, gameSave.desc.hammerInventory.get(index)-1);
										 fusionpending =true;
							    	}
							    	else{
							    		TextureAtlas.AtlasRegion hammerRegion =  hammerAtlas.findRegion(code +"");
							    		TextureRegionDrawable style = new TextureRegionDrawable(hammerRegion);							    	
										Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
										buttonStyle.up = style;		
										buttonFusion.setSize(style.getRegion().getRegionWidth()  / 300f, style.getRegion().getRegionHeight()/300f);
										buttonFusion.setStyle(buttonStyle);
										buttonFusion.setVisible(true);
										
										//set position for hammer in merging row
										float offx = buttonFusion.getWidth()/2;										
										float offy = buttonFusion.getHeight()/2;										
										float posix = circle.getX()+ circle.getWidth()/2;										
										float posiy = circle.getY() + circle.getHeight()/2;										
										buttonFusion.setPosition(posix -offx, posiy - offy);
										// Lamps are stored as a pseudo code. The hundreds hold the
										// tier (2, 4, 6), the last two digits hold 90 plus the
										// lamp index, and anything at or above 80 marks a lamp.
										// Example: 8012 becomes 2*200+90+1 = 491, which gives tier
										// 4, lamp index 1, and 1+8011 for the original code.
										forgehammerMaterial[i] = (code-8011+1)*2*100 + 90+ code-8011;
										
										//set font and color for equipt count
										fontArray.set(finalI, "X" +(count-1));
										//lamp
										gameSave.desc.lampcount[code-8011] = gameSave.desc.lampcount[code-8011]-1;
										 fusionpending =true;
							    	}
									boolean yes = true;
									//check if this material set is all filled
									 for (int j =0;j<3 ;j++){
										 if (forgehammerMaterial[j] == -1){
											 yes = false;
										 }										 
									 }
									//star if is yes
									if(yes){	
										sufficientMaterial=true;										
										// The star is the average tier of the three items plus
										// one, capped at 7. Example: tiers 3, 3, 4 give 10/3+1 =
										// 4, which costs 180000 coins. If every tier is at least
										// 1, the star is at least 2.
										fusionStar = (forgehammerMaterial[0]/100+forgehammerMaterial[1]/100+forgehammerMaterial[2]/100)/3+1;
										if(fusionStar>7){fusionStar=7;}
										
										uiArray.get(7).setVisible(true);
										Image image = uiArray.get(7);
										float boardX = uiArray.get(4).getX();
										image.setPosition(uiArray.get(4).getWidth()/2 + boardX+-0.1f,uiArray.get(4).getY() + uiArray.get(4).getHeight()/2 -uiArray.get(7).getHeight()-0.2f);
										//set font X star star
										
										float starBoardX =uiArray.get(4).getX();
										float starFontX = (uiArray.get(4).getWidth()/2 + starBoardX)*100-55;
										float starBoardY=uiArray.get(4).getY();
										float starFontY = (uiArray.get(4).getHeight()/2 + starBoardY)*100-30;
										Vector2 position = new Vector2 (starFontX,starFontY);
										fontArray.add(fusionStar+"");
										fontPosition.add(position);
										fontSizenColor.add(1.5F);
										fontSizenColor.add(0f);
										
										//set font for gold cost
										
										String coin ="";
										float offset =0f;
										
										// The coin cost is saved in slot 3, which the three fusion
										// slots never use. The offset shifts the label so shorter
										// strings still look centred.
										switch(fusionStar){									
											case 2:
												forgehammerMaterial[3] = 30000;
												offset =0.25f;
												coin = " 30K";
												break;											
											case 3:
												forgehammerMaterial[3] = 60000;
												offset =0.25f;
												coin = " 60K";
												break;											
											case 4:
												forgehammerMaterial[3] = 180000;
												offset =0.1f;
												coin = "180K";
												break;									
											case 5:
												forgehammerMaterial[3] = 600000;
												offset =0.2f;
												coin = "600K";
												break;								
											case 6:
												forgehammerMaterial[3] = 2400000;
												coin="2.4M";
												offset =0f;
												break;									
											case 7:
												forgehammerMaterial[3] = 8000000;
												offset =0.25f;
												coin = " 8M";
												break;
										}
										
										fontArray.add(coin);										
										float coinBoardX =uiArray.get(4).getX();
										float coinFontX = (uiArray.get(4).getWidth()/2 + coinBoardX)*100-60-100*offset;
										float coinBoardY=uiArray.get(4).getY();
										float coinFontY = (uiArray.get(4).getHeight()/2 + coinBoardY)*100-120;
										Vector2 fusionCoinPosition = new Vector2 (coinFontX,coinFontY);
										fontPosition.add(fusionCoinPosition);
										fontSizenColor.add(0.75F);										
										//check if cois are sufficienty
										if(gameSave.desc.coinCount >=forgehammerMaterial[3]){			
											fontSizenColor.add(0f);	
										}
										else{									
											fontSizenColor.add(1f);								
										}
										//coin diplay
										materialArray.get(7).setVisible(true);
										materialArray.get(7).setSize(0.5f,0.5f);
										Image image1 = materialArray.get(7);
										float imageBoardX = uiArray.get(4).getX();
										image1.setPosition(uiArray.get(4).getWidth()/2 + imageBoardX+0.55f-0.2f,uiArray.get(4).getY() + uiArray.get(4).getHeight()/2 -uiArray.get(7).getHeight()-0.75f);
									}
									return false;
								}					
						  }
					  }
				  }
				  return false;					    
					  
		     }			 
				}); //Button		
		}//hammer buttons
		
		//material array images
		Image hammerDisplay = new Image();
		hammerDisplay.setVisible(false);
		stage.addActor(hammerDisplay);		
		uiArray.add(hammerDisplay);
		
		for (int i=0;i<9;i++){			
			if (i==6){
				Image material = new Image(mapAtlas.findRegion("diamond"));	
				material.setVisible(false);
				stage.addActor(material);
				materialArray.add(material);
			}
			else if (i==7){
				Image material = new Image(mapAtlas.findRegion("coin"));	
				material.setVisible(false);
				stage.addActor(material);
				materialArray.add(material);
			}
			else{
				Image material = new Image();	
				material.setVisible(false);
				stage.addActor(material);
				materialArray.add(material);
			}
		}
		
		//inventory scroll arrows
		for (int i=0;i<2;i++){
			//arrow
			Button.ButtonStyle arrowS = new Button.ButtonStyle();	
			TextureRegion region = new TextureRegion();
			region.setRegion(mapAtlas.findRegion("b_whitearrow"));
			// Arrow 0 pages back and keeps the texture as is. Arrow 1 flips it and pages forward.
			if (i ==1) {region.flip(true, false);}
			arrowS.up = new TextureRegionDrawable(region);	
			Button button = new Button(arrowS);
			button.setSize(0.58666664f,0.38f);
			button.setVisible(false);
			stage.addActor(button);
			uiButtonArray.add(button);
			//Button		 
			final int finalI = i;			
			button.addListener(new InputListener() {	
					public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {					
						
						mainMenu.game.myAudio.playSound(13);
						int first=0;
						int last=7;						
						//clear array
						fontArray.clear();
						fontPosition.clear();
						fontSizenColor.clear();						
						
						// All labels are rebuilt from scratch, so every slot code is reset before
						// the page is filled.
						for (int i=0;i<8;i++){
							hammercode[i]=-1;
						}						
						
						for (int i=0;i<8;i++){
							
							Button slotButton = hammerArray.get(i);					
							Button.ButtonStyle style = new Button.ButtonStyle();
							TextureRegion region = new TextureRegion();
							int index=-1;
							if (finalI==0){
								if(inventoryFirst<100){
									// Paging back on hammers ends the page just before the current
									// first slot. Example: first 8 gives indices 0 to 7.
									index = inventoryFirst -(8-i);
								}
								else{
									// If the page currently starts on lamps, the page ends just
									// before that lamp. Example: size 10 and first 102 give 3 to
									// 9, then slot 7 reaches 10, which falls back to 101.
									index = gameSave.desc.hammerInventory.size -(8-inventoryFirst+101-i);
									if (index>= gameSave.desc.hammerInventory.size){
										index = inventoryFirst-1 -(8-i-1);
									}
								}
							} 
							else{
								if(inventorylast<100){
									// Paging forward past the last hammer continues into the lamp
									// range. Example: size 10 and last 7 give 8, 9, then 101
									// onward.
									index = inventorylast+1+i;
									if (index>= gameSave.desc.hammerInventory.size){
										index = index+101 -gameSave.desc.hammerInventory.size;
									}
								}
								else{
									index = inventorylast+1+i;
								}
								// Only 101 to 103 are lamps. Anything past them leaves the slot
								// hidden and empty.
								if (index>=104){index=-1;slotButton.setVisible(false);}
							}
							if (i==0){first=index;}
							else if(i==7){last=index;}
							
							if(index!= -1){
								if (index <gameSave.desc.hammerInventory.size){
									int code = mainMenu.hammerMenu.getIndexOfInventory(index);
									region.setRegion(hammerAtlas.findRegion(code+"" +"4"));
									hammercode[i]=code;								
									float offx = region.getRegionWidth();
									float offy = region.getRegionHeight();
									style.up = new TextureRegionDrawable(region);					
									slotButton.setStyle(style);
									// These two codes get a smaller scale than the other slots.
									if(code!=505 && code!=704){
									 slotButton.setSize(offx / 500f, offy / 500f);
									}
									else{slotButton.setSize(offx / 600f, offy / 600f);}
									if (i%2 ==0 ){
										float slotFontX = uiArray.get(5).getX()+0.9f - slotButton.getWidth()/2;
										float slotBoardY = uiArray.get(5).getY();
										slotButton.setPosition(slotFontX,uiArray.get(5).getHeight()+ slotBoardY-i/2*1.3f-1.2f);
									}
									else{
										float previousX = hammerArray.get(i-1).getX();
										float slotFontX = hammerArray.get(i-1).getWidth()/2 + previousX +1.3f -slotButton.getWidth()/2;
										float slotBoardY = uiArray.get(5).getY();
										slotButton.setPosition(slotFontX,uiArray.get(5).getHeight()+ slotBoardY-i/2*1.3f-1.2f);
									}
									slotButton.setVisible(true);
									
									int count = returnInventoryCount(code);
									
									fontArray.add("X"+count);	
									
									// count*5/10 is int division, so the label moves left by half
									// a pixel per item. Example: 20 items move it 10.
									float countFontX= (slotButton.getX()+slotButton.getWidth()/2)*100f - 10f- count*5/10;
									float countFontY=(slotButton.getY())*100f - 10f;
									Vector2 position = new Vector2 (countFontX,countFontY);
									fontPosition.add(position);
									fontSizenColor.add(0.5F);
									fontSizenColor.add(0f);}
								else{
									// Index 101 to 103 maps back to lamp code 8011 to 8013.
									int code = index+8010-100;
									region.setRegion(hammerAtlas.findRegion(code+""));
									hammercode[i]=code;								
									float offx = region.getRegionWidth();
									float offy = region.getRegionHeight();
									style.up = new TextureRegionDrawable(region);					
									slotButton.setStyle(style);									
									slotButton.setSize(offx / 500f, offy / 500f);									
									if (i%2 ==0 ){
										float slotFontX = uiArray.get(5).getX()+0.9f - slotButton.getWidth()/2;
										float slotBoardY = uiArray.get(5).getY();
										slotButton.setPosition(slotFontX,uiArray.get(5).getHeight()+ slotBoardY-i/2*1.3f-1.2f);
									}
									else{
										float previousX = hammerArray.get(i-1).getX();
										float slotFontX = hammerArray.get(i-1).getWidth()/2+previousX + 1.3f -slotButton.getWidth()/2;
										float slotBoardY = uiArray.get(5).getY();
										slotButton.setPosition(slotFontX,uiArray.get(5).getHeight()+ slotBoardY-i/2*1.3f-1.2f);
									}
									slotButton.setVisible(true);				
									int count = gameSave.desc.lampcount[index-101];
									fontArray.add("X"+count);	
									float countFontX= (slotButton.getX()+slotButton.getWidth()/2)*100f - 10f- count*5/10;
									float countFontY=(slotButton.getY())*100f - 10f;
									Vector2 position = new Vector2 (countFontX,countFontY);
									fontPosition.add(position);
									fontSizenColor.add(0.5F);
									fontSizenColor.add(0f);
								}
							}
						}
						
						// When all three fusion slots are full, the star and cost labels are
						// appended again after the rebuild. They must stay last, because the slot
						// buttons remove them from the end.
						if (sufficientMaterial){
							float starBoardX =uiArray.get(4).getX();
							float starFontX = (uiArray.get(4).getWidth()/2 + starBoardX)*100-55;
							float starBoardY=uiArray.get(4).getY();
							float starFontY = (uiArray.get(4).getHeight()/2 + starBoardY)*100-30;
							Vector2 position = new Vector2 (starFontX,starFontY);
							fontArray.add(fusionStar+"");
							fontPosition.add(position);
							fontSizenColor.add(1.5F);
							fontSizenColor.add(0f);
							
							//set font for gold cost
							String coin ="";
							float offset =0f;
							
							switch(fusionStar){									
								case 2:
									forgehammerMaterial[3] = 30000;
									offset =0.25f;
									coin = " 30K";
									break;											
								case 3:
									forgehammerMaterial[3] = 60000;
									offset =0.25f;
									coin = " 60K";
									break;											
								case 4:
									forgehammerMaterial[3] = 180000;
									offset =0.1f;
									coin = "180K";
									break;									
								case 5:
									forgehammerMaterial[3] = 600000;
									offset =0.2f;
									coin = "600K";
									break;								
								case 6:
									forgehammerMaterial[3] = 2400000;
									coin="2.4M";
									offset =0f;
									break;									
								case 7:
									forgehammerMaterial[3] = 8000000;
									offset =0.25f;
									coin = " 8M";
									break;
							}
							
							fontArray.add(coin);							
							
							float coinBoardX =uiArray.get(4).getX();
							float coinFontX = (uiArray.get(4).getWidth()/2 + coinBoardX)*100-60-100*offset;
							float coinBoardY=uiArray.get(4).getY();
							float coinFontY = (uiArray.get(4).getHeight()/2 + coinBoardY)*100-120;
							Vector2 fusionCoinPosition = new Vector2 (coinFontX,coinFontY);
							fontPosition.add(fusionCoinPosition);
							fontSizenColor.add(0.75F);										
							//check if cois are sufficienty
							if(gameSave.desc.coinCount >=forgehammerMaterial[3]){			
								fontSizenColor.add(0f);	
							}
							else{									
								fontSizenColor.add(1f);								
							}
							
						}
						//scroll reord index							
						inventoryFirst = first;
						inventorylast = last;
						//toggle arrow buttons
						if (inventoryFirst!=0){
							uiButtonArray.get(11).setVisible(true);
						}
						else{
							uiButtonArray.get(11).setVisible(false);
						}
						if(inventorylast!=-1 && inventorylast!=103){
							uiButtonArray.get(12).setVisible(true);
						}
						else{
							uiButtonArray.get(12).setVisible(false);
						}
					    return false;
						}			 
					}); //Button		
			}
			
		for (int i=0;i<3;i++){		
			Button fbutton = new Button();
			
			fbutton.setVisible(false);
			stage.addActor(fbutton);
			uiButtonArray.add(fbutton);
			//Button		 
			final int finalI = i;
			fbutton.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {	
				    mainMenu.game.myAudio.playSound(13);
				    
				    //check for subficitent toggle
				    if (sufficientMaterial){
				    	// The last two labels are the coin cost and then the star. Each one is
				    	// removed together with its size and colour entries, so the order must
				    	// match how they were appended.
				    	fontArray.removeIndex(fontArray.size-1);
				    	fontPosition.removeIndex(fontPosition.size-1);
				    	fontSizenColor.removeIndex(fontSizenColor.size-1);
				    	fontSizenColor.removeIndex(fontSizenColor.size-1);
				    	
				    	uiArray.get(7).setVisible(false);
					    sufficientMaterial = false;
					    materialArray.get(7).setVisible(false);
					    //gold coin cost
					    fontArray.removeIndex(fontArray.size-1);
				    	fontPosition.removeIndex(fontPosition.size-1);
				    	fontSizenColor.removeIndex(fontSizenColor.size-1);
				    	fontSizenColor.removeIndex(fontSizenColor.size-1);
					}					
					// Takes back the item from this slot. A code below 80 in its last two digits
					// is a hammer, otherwise it is a lamp pseudo code.
					int code2 = forgehammerMaterial[finalI];
					
					//for hammer
					if(code2 %100< 80){
						int index = mainMenu.hammerMenu.indexOfInventory(code2);
						gameSave.desc.hammerInventory.set(index, gameSave.desc.hammerInventory.get(index)+1);
						
						forgehammerMaterial[finalI]=-1;
						
						uiButtonArray.get(finalI+13).setVisible(false);
						for (int i=0;i<8;i++){
							if (hammercode[i]==code2){
								fontArray.set(i, "X" + returnInventoryCount(code2));
							}
						}						
					}	
					//for equipt
					else{
						//toggle lamp
						gameSave.desc.lampcount[code2%100-90] ++;
						
						forgehammerMaterial[finalI]=-1;
						
						uiButtonArray.get(finalI+13).setVisible(false);
						
						// Rebuilds the lamp's atlas code from the pseudo code, so the matching
						// slot label can update.
						int original = code2%10 + 8011;
						for (int i=0;i<8;i++){
							if (hammercode[i]==original){
								fontArray.set(i, "X" + gameSave.desc.lampcount[code2%100-90]);
							}
						}
					}		
				    return false;
					}			 
				}); //Button
		}
		
		//if equipt merging row is filled then star equipt starring level
		Image 	fusionStarImage = new Image(mapAtlas.findRegion("b_star"));
		fusionStarImage.setSize(0.9266667f,0.88000005f);
		fusionStarImage.setVisible(false);
		uiArray.add(fusionStarImage);
		stage.addActor(fusionStarImage);
		
		//collect button
		Button.ButtonStyle collectStyle = new Button.ButtonStyle();			
		collectStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_collectbutton"));
		Button collect = new Button(collectStyle);		
		
		collect.setSize(2.54f,1.5733333f);
		collect.setVisible(false);
		stage.addActor(collect);
		uiButtonArray.add(collect);
		//Button	
		collect.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {	
				    mainMenu.game.myAudio.playSound(13);
				    // Collect mode 1 is forge, 2 is fusion, 3 is exploration.
				    if (!explore){
					    if (forgeHammer){
					    	//get forge code to add hammer
					    	collectHammer(gameSave.desc.forgeHammerCode,1);
					    }
					    else{
					    	//get forge code
					    	collectHammer(gameSave.desc.fusionHammerCode,2);
					    }}
				    else{
				    	collectHammer(gameSave.desc.exploreArea,3);
				    }				    
				    return false;
					}			 
				}); 
		
		//MINIONS
		for (int i = 0;i<12;i++){
			Image minion=new Image(mapAtlas.findRegion("b_mining"));
			minion.setVisible(false);
			minionArray.add(minion);
			stage.addActor(minion);
		}
		
		//plus butoon for adding minion
		Button.ButtonStyle plusStyle = new Button.ButtonStyle();			
		plusStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_plusbutton"));
		Button plus = new Button(plusStyle);								
		plus.setSize(0.53333336f,0.53333336f);
		plus.setVisible(false);
		stage.addActor(plus);
		uiButtonArray.add(plus);
		//Button		 
		plus.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					mainMenu.game.myAudio.playSound(13);
					
					if (forgeHammer){
						// In forge mode the plus button uses up one lamp. Each lamp lowers the
						// base hammer count needed by one.
						lampused ++;
						forgehammerMaterial[1] = forgehammerMaterial[1]-1;
						
						int code = hammercode[indexforge];
						float[] hammerdata = data.get(code+"").asFloatArray();
						int baseHammerType = (int) hammerdata[12]/10;
						// The required count is recomputed from the JSON minus the lamps used, not
						// decremented from the label.
						int baseHammerCount = (int) hammerdata[12]%10-lampused;
						int inventoryHammer = returnInventoryCount(baseHammerType);
						
						fontArray.set(0, inventoryHammer +"" + "I" + baseHammerCount);
						if(inventoryHammer>= baseHammerCount){										
							fontSizenColor.set(1,0f);	
							sufficientHammer=true;
						}
						else{												
							fontSizenColor.set(1,1f);							
						}
						
						int baseHammerTier = baseHammerType/100;
						// The button hides when all lamps of this tier are used or when no base
						// hammer is needed anymore.
						if (gameSave. desc.lampcount[(baseHammerTier-1)/2]-lampused ==0){
							uiButtonArray.get(17).setVisible(false);
							materialArray.get(8).setVisible(false);
						}
						if (baseHammerCount ==0){
							uiButtonArray.get(17).setVisible(false);
							materialArray.get(8).setVisible(false);
						}
					}
					else{
						addminion =true;
						// A new minion costs 100 diamonds for each minion already owned. Example:
						// 3 minions means 300. Languages other than 1 to 3 show no prompt.
						int cost = gameSave.desc.minionCount*100;
						switch (gameSave.desc.language){
						case 1: optionAppear("SPEND " +cost + " DIAMOND?");break;
						case 2: optionAppear("花"+cost + "枚钻石？");break;
						case 3: optionAppear(cost + " ダイヤモンド\n を使いますか？?");break;
						}
					}						
				    return false;
					}			 
				}); //Button	
		
		Button.ButtonStyle mapStyle=null;
		
		//full map ui
		for (int i =0;i<10;i++){
			mapStyle = new Button.ButtonStyle();
			mapStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("icon"+ (i+1)));
			Button map = new Button(mapStyle);
			map.setSize(0.7633333f,0.89000005f);
			map.setVisible(false);
			stage.addActor(map);
			mapArray.add(map);
			
			final int finalI = i;
			map.addListener(new InputListener() {	
					public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
						
						mainMenu.game.myAudio.playSound(13);
						// Map buttons number areas from 1. The prompt resets option to -1, so the
						// next yes starts the trip.
						explorearea=finalI+1;
						option=-1;
						switch (gameSave.desc.language){
						case 1:optionAppear(" SEND THE TEAM \n   TO MAP " + explorearea+" ?");break;
						case 2:optionAppear("    出队地图" + explorearea+"?");break;
						case 3:optionAppear("    地図 " + explorearea+" に派遣します？");break;
						}
					    
						return false;
						}			 
					}); //Button
		}
			
		//notice board
		Image noticeboard = new Image(mapAtlas.findRegion("b_longboard2"));
		noticeboard.setVisible(false);
		noticeboard.setSize(6.34f,3.6066666f);
		stage.addActor(noticeboard);
		uiArray.add(noticeboard);
		
		//Button
		Button.ButtonStyle yesStyle = new Button.ButtonStyle();			
		yesStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_yesbutton"));
		Button yes = new Button(yesStyle);		
		yes.setSize(1.6999999f,0.98f);
		yes.setVisible(false);
		stage.addActor(yes);	
		uiButtonArray.add(yes);
		//Button		 
		yes.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					if (addminion){
						mainMenu.game.myAudio.playSound(13);
						optionDisappear();
						addminion=false;
						//check diamonds first
						int cost = gameSave.desc.minionCount*100;
						if (gameSave.desc.diamondCount>=cost){
							//consume diamond
							gameSave.desc.diamondCount -=cost;									
							gameSave.desc.minionCount ++;
							gameSave.save(gameSave.desc);
							
							for(Image m: minionArray){
								m.setVisible(false);
							}
							uiButtonArray.get(17).setVisible(false);
							
							Image minionBoard= uiArray.get(3);
							float boardX=minionBoard.getX();
							float boardY=minionBoard.getY();
														
							//layout minion
							for(int i = 0; i < gameSave.desc.minionCount; i++){					
								Image minion = minionArray.get(i);															
								minion.setSize(0.7475f, 0.7025f);
								minion.setVisible(true);
								
								//set position for minion
								if(i%4==0){
									// Minions are laid out in rows of four, 0.85 apart, with each
									// one 0.8 right of the previous.
									minion.setPosition(0.5f+boardX,minionBoard.getHeight() + boardY-0.85f*i/4  -1.5f);
								}								
								else{
									minion.setPosition(0.8f+minionArray.get(i-1).getX(),minionArray.get(i-1).getY());
								}
							}							
							//add plus button
							if(gameSave.desc.minionCount<12){
								uiButtonArray.get(17).setVisible(true);
								if(gameSave.desc.minionCount%4==0){
									uiButtonArray.get(17).setPosition(0.6f+boardX,minionBoard.getHeight() + boardY-0.85f*gameSave.desc.minionCount/4-1.4f);
								}								
								else{
									uiButtonArray.get(17).setPosition(1f+(minionArray.get(gameSave.desc.minionCount-1).getX()),
											minionArray.get(gameSave.desc.minionCount-1).getY()+0.1f);
								}
							}
						}
						else{
							//insuffient materials 
							switch(gameSave.desc.language){
							case 1:noticeAppear("NOT ENOUGH MATERIAL");break;
							case 2:noticeAppear("原料不足");break;
							case 3:noticeAppear("原材料が足りません");break;
							}
						}
					}
					else{
					
					switch(option){
					
					case -1:
						mainMenu.game.myAudio.playSound(13);
						// Calendar.MONTH counts from 0. The time is seconds since midnight, so
						// 13:05:07 gives 47107.
						gameSave.desc.exploreArea = explorearea;
					    Calendar c3 = Calendar.getInstance();
					    gameSave.desc.year3 = c3.get(Calendar.YEAR);
					    gameSave.desc.month3 = c3.get(Calendar.MONTH);
					    gameSave.desc.day3 = c3.get(Calendar.DAY_OF_MONTH);					
					    gameSave.desc.timeBg3 = c3.get(Calendar.HOUR_OF_DAY) * 60 * 60 + c3.get(Calendar.MINUTE) * 60 + c3.get(Calendar.SECOND);
					    gameSave.desc.exploretimes++;
					    // The save is written only after the tutorial is past step 4. During the
					    // tutorial this press only moves the tutorial flags.
					    if (gameSave.desc.tutorialprogression >4){
					    	gameSave.save(gameSave.desc);
					    }
					    else{
					    	if (mainMenu.game.tutorial.next3){
						    	mainMenu.game.tutorial.next2 = false;
								mainMenu.game.tutorial.next3 = false;
								mainMenu.game.tutorial.next4 = true;
								mainMenu.game.tutorial.time = 1.5f;
								mainMenu.game.tutorial.fontrender = true;
						    }
					    }
					    mainMenu.game.myAudio.playSound(8);
						forgeDisappear();
						
						// If an ad is offered, the trip has already been recorded. Yes with option
						// 1 shows the ad, and no starts the waiting animation instead.
						if (mainMenu.game.advert.isVidAd() && gameSave.desc.tutorialprogression >4){
						switch (gameSave.desc.language){
						case 1:optionAppear("WATCH AN AD TO \n SKIP WAITING?");break;
						case 2:optionAppear("看一则广告就不用等\n      看吗？");break;
						case 3:optionAppear("アドを見れば待つ必要はあ\n りません。見ませんか？");break;
						}
						option=1;
						}
						else{
							exploreAnimation = true;
							pendingAppear(3);
						}
					    
					    break;
					    
					case 1:
						mainMenu.shop.externalbuy = -1;
						mainMenu.game.advert.showVidAd();
						optionDisappear();
						break;
					case 2:
						mainMenu.shop.externalbuy = -1;
						mainMenu.game.advert.showVidAd();
						optionDisappear();
						break;			
					case 3:
						mainMenu.shop.externalbuy = -1;
						mainMenu.game.advert.showVidAd();
						optionDisappear();
						break;
					}}
				    return false;
					}			 
				}); 
		
		//Button
		Button.ButtonStyle noStyle = new Button.ButtonStyle();			
		noStyle.up = new TextureRegionDrawable(mapAtlas.findRegion("b_nobutton"));
		Button no = new Button(noStyle);		
		no.setSize(1.6999999f,0.98f);
		no.setVisible(false);
		stage.addActor(no);	
		uiButtonArray.add(no);
		
		//Button		 
		no.addListener(new InputListener() {	
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					
					mainMenu.game.myAudio.playSound(13);
					optionDisappear();
					addminion=false;
					
					switch(option){
					case 1:
						// Declining the ad still starts the same exploration wait as when no ad
						// was available.
						exploreAnimation = true;
						pendingAppear(3);
						break;
					case 2:
						pendingAppear(1);
						break;
					case 3:
						pendingAppear(2);
						break;
					}
					
				    return false;
					}			 
				});
		
	}
	
	

}

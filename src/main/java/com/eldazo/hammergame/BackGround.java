/*
 * Builds the scenery of a side-scrolling level and keeps it endless as the camera moves.
 * generateFloor creates two static Box2D bodies: an enclosing box of four walls, and a thin base
 * slab at a chosen height. Both bodies share one CubeUserData marked as ground. generateBackGround
 * appends tiled sprites to spriteArray and decoArray, picked by map number and by day or evening
 * regions. backgroundStatusCheck compares each sprite with the game camera's x and moves any
 * sprite that has drifted too far to the other end of its row. destroyBackground empties the lists
 * and destroys the bodies that generateFloor made, so generateFloor must have run before it.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

/**
 * Owns the wall bodies and the sprite lists, and reaches the physics world, the camera and the
 * collision categories through the game reference. Every sprite row it builds is a fixed number of
 * equal tiles placed edge to edge, and the wrapping logic depends on that.
 */
public class BackGround {

	/**
	 * Box2D world taken from the game at construction; both bodies are created in it and destroyed
	 * from it.
	 */
	World world;
	/**
	 * Body centred at (4·SCENE_WIDTH, 1.5·SCENE_HEIGHT) that carries the four wall fixtures, all
	 * in category GROUND.
	 */
	Body floor;
	/**
	 * Body at (4·SCENE_WIDTH, floorheight) that carries one thin slab fixture in category BASE.
	 */
	Body floor2;
	/**
	 * Null until generateBackGround stores the atlas passed to it; every region below is looked up
	 * in it by name.
	 */
	TextureAtlas textureAtlas;
	/**
	 * Copies of MyGdxGame's static scene size, read once in the constructor; later changes to the
	 * statics are not seen here.
	 */
	float SCENE_WIDTH;
	float SCENE_HEIGHT;
	/**
	 * Number of four-tile layer rows the chosen map added, not counting the road row (for example
	 * 3 for map 1, 1 for map 8). It keeps its old value, 0 at first, when mapNumber matches no
	 * case.
	 */
	int layersNumber;
	MyGdxGame game;
	/**
	 * Every wrapping tile, in append order: 4 colour tiles, then 4 tiles per layer row, then 4
	 * road tiles, then 8 fill strips. Each group of four spans four of its own tile widths, which
	 * is the distance backgroundStatusCheck shifts a tile by.
	 */
	Array<Sprite> spriteArray;
	/**
	 * Decoration rows of ten sprites each, spaced SCENE_WIDTH/5 apart; they wrap by a fixed
	 * 2·SCENE_WIDTH instead of by their own width.
	 */
	Array<Sprite> decoArray;
	Array<Integer> backgroundInfo;
	
	/**
	 * Needs game.world to exist already. The game reference is kept so that later calls can read
	 * the camera and the collision categories at the time they run.
	 */
	public BackGround(MyGdxGame game) {
		world=game.world;
		SCENE_WIDTH=MyGdxGame.SCENE_WIDTH;
		SCENE_HEIGHT=MyGdxGame.SCENE_HEIGHT;
		this.game=game;
		spriteArray=new Array<Sprite>();
		decoArray=new Array<Sprite>();
		backgroundInfo=new Array<Integer>();
	}
	
	/**
	 * Lists are cleared before the bodies go, so after this call a fresh generateFloor and
	 * generateBackGround start from empty lists instead of appending to the old ones.
	 */
	public void destroyBackground() {
		spriteArray.clear();
		decoArray.clear();
		backgroundInfo.clear();
		// Destroying a Box2D body also removes all of its fixtures, so the four walls and the slab
		// go with these two calls.
		world.destroyBody(floor);
		world.destroyBody(floor2);
	}
	
	/**
	 * floorheight is the world y of the base slab's centre. The wall box ignores it and depends
	 * only on SCENE_WIDTH and SCENE_HEIGHT.
	 */
	public void generateFloor(float floorheight){
		
		// One BodyDef serves both bodies. createBody reads the definition when it is called, so
		// changing the position afterwards does not move floor.
		BodyDef floorBodyDef  = new BodyDef();
		floorBodyDef.type = BodyDef.BodyType.StaticBody;
		// All four wall offsets below are relative to this centre, which is how the top wall ends
		// up at world y 3·SCENE_HEIGHT.
		floorBodyDef.position.set(SCENE_WIDTH*4f, SCENE_HEIGHT*1.5f);
		floor = world.createBody(floorBodyDef);
		
		floorBodyDef.position.set(SCENE_WIDTH*4f, floorheight);
		floor2 = world.createBody(floorBodyDef);
		
		// Box2D copies the shape into each fixture it creates, so this one PolygonShape can be
		// reshaped before each createFixture call and disposed at the end.
		PolygonShape floorBox = new PolygonShape();
		// Top wall: offset +1.5·SCENE_HEIGHT puts its centre at world y 3·SCENE_HEIGHT. It spans x
		// from -3·SCENE_WIDTH to 11·SCENE_WIDTH, reaching the right wall.
		floorBox.setAsBox(7f*SCENE_WIDTH, 0.1f, new Vector2(0,SCENE_HEIGHT*1.5f), 0);
		
		// The same FixtureDef, pointing at the same shape object, is reused for all five fixtures;
		// only the shape's box and the filter change between calls.
		FixtureDef floorBoxFixture = new FixtureDef();
		floorBoxFixture.shape = floorBox;
		
		// Set before the four walls. Each createFixture copies the current filter, so changing it
		// later only affects fixtures created after the change.
		floorBoxFixture.filter.categoryBits = game.collisionHandler.CATEGORY_GROUND;
		floorBoxFixture.filter.maskBits = game.collisionHandler.everything; // 1111 1111 1111 1111
		
		floor.createFixture(floorBoxFixture); // add top wall
		// Bottom wall centre is at world (4·SCENE_WIDTH, -0.1) with half-height 0.1, so its top
		// face lies exactly at y 0, the bottom of every road tile. It spans x from -2·SCENE_WIDTH
		// to 10·SCENE_WIDTH.
		floorBox.setAsBox(6f*SCENE_WIDTH, 0.1f, new Vector2(0,-1.5f*SCENE_HEIGHT-0.1f), 0);
		floor.createFixture(floorBoxFixture); // add bottom wall
		// Left wall sits at world x -0.5·SCENE_WIDTH, the left edge of the first colour tile, and
		// runs from y 0 to 3·SCENE_HEIGHT.
		floorBox.setAsBox(0.1f, SCENE_HEIGHT*1.5f, new Vector2(-4.5f*SCENE_WIDTH,0), 0);
		floor.createFixture(floorBoxFixture); // add left wall
		// Right wall sits at world x 11·SCENE_WIDTH and runs from y 0 to 3·SCENE_HEIGHT, meeting
		// the right end of the top wall.
		floorBox.setAsBox(0.1f, SCENE_HEIGHT*1.5f, new Vector2(7f*SCENE_WIDTH,0), 0);
		floor.createFixture(floorBoxFixture); // add right wall
		
		// The walls already hold copies of the GROUND filter, so switching the category here gives
		// BASE only to the slab on floor2.
		floorBoxFixture.filter.categoryBits = game.collisionHandler.CATEGORY_BASE;
		floorBoxFixture.filter.maskBits = game.collisionHandler.everything;
		
		// With no offset the box centres on floor2's own position, so the slab runs from x
		// -3·SCENE_WIDTH to 11·SCENE_WIDTH and 0.05 above and below floorheight.
		floorBox.setAsBox(7f*SCENE_WIDTH, 0.05f);
		floor2.createFixture(floorBoxFixture);
		
		// A single instance is attached to both bodies, so any change made to it through one body
		// is seen through the other.
		CubeUserData data=new CubeUserData();
		data.ground=true;

		floor2.setUserData(data);
		floor.setUserData(data);
		
		// Frees the native shape. The fixtures keep their own copies made by createFixture, so the
		// walls and the slab are unaffected.
		floorBox.dispose();
	}
	
	/**
	 * Appends to the lists without clearing them, so a second call adds a second set of tiles
	 * unless destroyBackground ran in between. Regions are fetched by name from the given atlas;
	 * evening mode swaps in the "_e" variant wherever a case provides one.
	 */
	public void generateBackGround(TextureAtlas textureAtlas,boolean isEvening,int mapNumber){
		this.textureAtlas=textureAtlas;
		int i;
		
		// Map 8 is always built in day mode. This covers its colour tiles and fill strips too, not
		// just the switch case.
		if(mapNumber==8)
			isEvening=false;
		
		// Four colour tiles, each 0.5·SCENE_WIDTH wide and 1.5·SCENE_HEIGHT tall from y 0, placed
		// at x -0.5W, 0, 0.5W and W. Together they cover -0.5W to 1.5W, starting at the left wall.
		for(i=0; i<4; i++){
			if(isEvening){
				Sprite sprite=new Sprite(this.textureAtlas.findRegion("bgcolour_e"));
				sprite.setSize(0.5f*MyGdxGame.SCENE_WIDTH, 1.5f*MyGdxGame.SCENE_HEIGHT);
				sprite.setPosition(-SCENE_WIDTH*0.5f+i*SCENE_WIDTH*0.5f, 0f);
				spriteArray.add(sprite);
			}
			else{
				Sprite sprite=new Sprite(this.textureAtlas.findRegion("bgcolour"));
				sprite.setSize(0.5f*MyGdxGame.SCENE_WIDTH, 1.5f*MyGdxGame.SCENE_HEIGHT);
				sprite.setPosition(-SCENE_WIDTH*0.5f+i*SCENE_WIDTH*0.5f, 0f);
				spriteArray.add(sprite);
			}
		}

		// Each case appends its layer rows, then a road row of four, then one or two rows of ten
		// decorations. A mapNumber with no case adds none of these, only the colour tiles before
		// and the fill strips after.
		switch(mapNumber){
			case 1:
				
				// Map 1 adds three layer rows, from layer3 down to layer1, then the road and no
				// decorations.
				layersNumber=3;
				
				if(isEvening){
					for(i=0; i<4; i++){
						// Each source image is two 480-pixel halves. Even tiles take pixels
						// 480–959 and odd tiles take pixels 0–479, so the row alternates halves.
						// Sizes are the pixel sizes divided by 75: 480/75 = 6.4 and 100/75 ≈
						// 1.333. The positions -6.4 + i·6.4 give -6.4, 0, 6.4 and 12.8, so the
						// tiles sit edge to edge.
						if(i%2==0){
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer3_e"),480,0,480,100);
							sprite.setSize(6.4f,1.3333334f);
							sprite.setPosition(-6.4f+i*9.6f/1.5f, 2.9f);
							spriteArray.add(sprite);
						}
						else{
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer3_e"),0,0,480,100);
							sprite.setSize(6.4f,1.3333334f);
							sprite.setPosition(-6.4f+i*9.6f/1.5f, 2.9f);
							spriteArray.add(sprite);
						}
					}
				}
				
				else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer3"),480,0,480,100);
							sprite.setSize(6.4f,1.3333334f);
							sprite.setPosition(-6.4f+i*9.6f/1.5f, 2.9f);
							spriteArray.add(sprite);
						}
						else{
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer3"),0,0,480,100);
							sprite.setSize(6.4f,1.3333334f);
							sprite.setPosition(-6.4f+i*9.6f/1.5f, 2.9f);
							spriteArray.add(sprite);
						}
					}
				}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// Same half-image pattern with an 86-pixel-tall region: 86/75 ≈ 1.147
							// units high, lower edge at y 2.633.
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer2_e"),480,0,480,86);
							sprite.setSize(6.4f,1.1466666f);
							sprite.setPosition(-6.4f+i*9.6f/1.5f, 2.6333332f);
							spriteArray.add(sprite);
						}
						else{
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer2_e"),0,0,480,86);
							sprite.setSize(6.4f,1.1466666f);
							sprite.setPosition(-6.4f+i*9.6f/1.5f, 2.6333332f);
							spriteArray.add(sprite);
						}
					}
				}
				
				else{	
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer2"),480,0,480,86);
							sprite.setSize(6.4f,1.1466666f);
							sprite.setPosition(-6.4f+i*9.6f/1.5f, 2.6333332f);
							spriteArray.add(sprite);
						}
						else{
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer2"),0,0,480,86);
							sprite.setSize(6.4f,1.1466666f);
							sprite.setPosition(-6.4f+i*9.6f/1.5f, 2.6333332f);
							spriteArray.add(sprite);
						}
					}
				}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// A 479-pixel half gives width 6.38 = 9.57/1.5, and the spacing uses
							// the same quotient, so the tiles still touch. This row's lower edge,
							// 1.14, is just below the road's top edge at 1.27.
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer1_e"),479,0,479,182);
							sprite.setSize(6.3799996f,2.4266667f);
							sprite.setPosition(-6.3799996f+i*9.57f/1.5f, 1.14f);
							spriteArray.add(sprite);
						}
						else{
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer1_e"),0,0,479,182);
							sprite.setSize(6.3799996f,2.4266667f);
							sprite.setPosition(-6.3799996f+i*9.57f/1.5f, 1.14f);
							spriteArray.add(sprite);
						}
					}
				}
				
				else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer1"),479,0,479,182);
							sprite.setSize(6.3799996f,2.4266667f);
							sprite.setPosition(-6.3799996f+i*9.57f/1.5f, 1.14f);
							spriteArray.add(sprite);
						}
						else{
							Sprite sprite=new Sprite(this.textureAtlas.findRegion("layer1"),0,0,479,182);
							sprite.setSize(6.3799996f,2.4266667f);
							sprite.setPosition(-6.3799996f+i*9.57f/1.5f, 1.14f);
							spriteArray.add(sprite);
						}
					}
				}
				
				// Road tiles are 7 wide at -7, 0, 7 and 14, covering y 0 to 1.27 on top of the
				// bottom wall's face.
				for(i=0; i<4; i++){
					Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
					sprite.setSize(7f,1.27f);
					sprite.setPosition(-7+i*7,0);
					spriteArray.add(sprite);
				}
				
				break;
				
			case 2:
				
				// Map 2 adds two layer rows. Each of its tiles shows the whole region, with no
				// half split.
				layersNumber=2;
				
				if(isEvening){
					for(i=0; i<4; i++){
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2_e"));
						// Width 6.7 and step 3.35·2 = 6.7 are equal, giving tiles at -6.7, 0, 6.7
						// and 13.4.
						sprite2.setSize(6.7f,1.46f);
						sprite2.setPosition(-6.7f+i*3.35f*2,3.08f);
						spriteArray.add(sprite2);
					}
				}

				else{
					for(i=0; i<4; i++){
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2"));
						sprite2.setSize(6.7f,1.46f);
						sprite2.setPosition(-6.7f+i*3.35f*2,3.08f);
						spriteArray.add(sprite2);
					}
				}
				
				for(i=0;i<4;i++){
					// layer1 uses the day region in both modes. Its 5.52-wide tiles step by 2.76·2
					// = 5.52 and sit above layer2, from y 4.54.
					Sprite sprite2_5=new Sprite(this.textureAtlas.findRegion("layer1"));
					sprite2_5.setSize(5.52f,2.26f);
					sprite2_5.setPosition(-5.52f+i*2.76f*2,4.54f);
					spriteArray.add(sprite2_5);
				}
				
				for(i=0; i<4; i++){
					
					Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
					// Road tiles are SCENE_WIDTH/2 wide and stand on the same x positions as the
					// colour tiles; their height 3.08 matches the lower edge of layer2.
					sprite.setSize(SCENE_WIDTH/2,3.08f);
					sprite.setPosition(-SCENE_WIDTH/2+i*SCENE_WIDTH/2,0);
					spriteArray.add(sprite);
				}
				
				// Ten decorations at x = -0.1·SCENE_WIDTH + i·0.2·SCENE_WIDTH, from -0.1W to 1.7W.
				// The row spans 2W, the wrap distance used in backgroundStatusCheck.
				for(i=0; i<10; i++){
					
					if(isEvening){
						Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1_e"));
						Deco.setSize(0.48f,0.90000004f);
						Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1.45f);
						decoArray.add(Deco);
					}
					
					else{
						Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1"));
						Deco.setSize(0.48f,0.90000004f);
						Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1.45f);
						decoArray.add(Deco);
					}
				}
				
				break;
				
			case 3:
				
				// Map 3 adds four layer rows, all with their lower edge at y 2.28, slightly below
				// the road's top at 2.31.
				layersNumber=4;
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// A 479-pixel half gives 479/75 ≈ 6.387, equal to the step 9.58/1.5,
							// so adjacent tiles meet. The height is 109/75 ≈ 1.453.
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4_e"),479,0,479,109);
							sprite4.setSize(6.386667f,1.4533334f);
							sprite4.setPosition(-6.386667f+i*9.58f/1.5f,2.28f);
							spriteArray.add(sprite4);
						}
						else{
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4_e"),0,0,479,109);
							sprite4.setSize(6.386667f,1.4533334f);
							sprite4.setPosition(-6.386667f+i*9.58f/1.5f,2.28f);
							spriteArray.add(sprite4);
						}
					}
				} else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4"),479,0,479,109);
							sprite4.setSize(6.386667f,1.4533334f);
							sprite4.setPosition(-6.386667f+i*9.58f/1.5f,2.28f);
							spriteArray.add(sprite4);
						}
						else{
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4"),0,0,479,109);
							sprite4.setSize(6.386667f,1.4533334f);
							sprite4.setPosition(-6.386667f+i*9.58f/1.5f,2.28f);
							spriteArray.add(sprite4);
						}
					}
				}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// A 420-pixel half gives 420/75 = 5.6 with step 8.4/1.5 = 5.6; 77
							// pixels give a height of 77/75 ≈ 1.027.
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3_e"),420,0,420,77);
							sprite3.setSize(5.6f,1.0266666f);
							sprite3.setPosition(-5.6f+i*8.4f/1.5f,2.28f);
							spriteArray.add(sprite3);
						}
						else{
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3_e"),0,0,420,77);
							sprite3.setSize(5.6f,1.0266666f);
							sprite3.setPosition(-5.6f+i*8.4f/1.5f,2.28f);
							spriteArray.add(sprite3);
						}
					}
				} else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3"),420,0,420,77);
							sprite3.setSize(5.6f,1.0266666f);
							sprite3.setPosition(-5.6f+i*8.4f/1.5f,2.28f);
							spriteArray.add(sprite3);
						}
						else{
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3"),0,0,420,77);
							sprite3.setSize(5.6f,1.0266666f);
							sprite3.setPosition(-5.6f+i*8.4f/1.5f,2.28f);
							spriteArray.add(sprite3);
						}
					}
				}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// A 457-pixel half gives 457/75 ≈ 6.093, and 68/75 ≈ 0.907 for the
							// height.
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2_e"),457,0,457,68);
							sprite2.setSize(6.0933337f,0.9066667f);
							sprite2.setPosition(-6.0933337f+i*9.14f/1.5f,2.28f);
							spriteArray.add(sprite2);
						}
						else{
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2_e"),0,0,457,68);
							sprite2.setSize(6.0933337f,0.9066667f);
							sprite2.setPosition(-6.0933337f+i*9.14f/1.5f,2.28f);
							spriteArray.add(sprite2);
						}
					}
				} else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2"),457,0,457,68);
							sprite2.setSize(6.0933337f,0.9066667f);
							sprite2.setPosition(-6.0933337f+i*9.14f/1.5f,2.28f);
							spriteArray.add(sprite2);
						}
						else{
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2"),0,0,457,68);
							sprite2.setSize(6.0933337f,0.9066667f);
							sprite2.setPosition(-6.0933337f+i*9.14f/1.5f,2.28f);
							spriteArray.add(sprite2);
						}
					}
				}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// A 472-pixel half with only 43 pixels of height gives 6.293 by 0.573
							// units.
							Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1_e"),472,0,472,43);
							sprite1.setSize(6.293333f,0.5733333f);
							sprite1.setPosition(-6.293333f+i*9.44f/1.5f,2.28f);
							spriteArray.add(sprite1);
						}
						else{
							Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1_e"),0,0,472,43);
							sprite1.setSize(6.293333f,0.5733333f);
							sprite1.setPosition(-6.293333f+i*9.44f/1.5f,2.28f);
							spriteArray.add(sprite1);
						}
					}
				}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1"),472,0,472,43);
						sprite1.setSize(6.293333f,0.5733333f);
						sprite1.setPosition(-6.293333f+i*9.44f/1.5f,2.28f);
						spriteArray.add(sprite1);
					}
					else{
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1"),0,0,472,43);
						sprite1.setSize(6.293333f,0.5733333f);
						sprite1.setPosition(-6.293333f+i*9.44f/1.5f,2.28f);
						spriteArray.add(sprite1);
					}
				}
			}	
				
				for(i=0; i<4; i++){
					Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
					// Road tiles are SCENE_WIDTH/2 wide and 2.31 tall, positioned like the colour
					// tiles.
					sprite.setSize(SCENE_WIDTH/2,2.31f);
					sprite.setPosition(-SCENE_WIDTH/2+i*SCENE_WIDTH/2,0);
					spriteArray.add(sprite);					
				}
				
				for(i=0; i<10; i++){
					// decor1 is used in both day and evening here, since this case has no evening
					// decoration branch.
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1"));
					Deco.setSize(0.65999997f,0.82500005f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1.3499999f);
					decoArray.add(Deco);
				}
				break;
				
			case 4:
				
				// Map 4 adds three layer rows whose lower edge, 1.605, equals the road height, so
				// the layers start exactly at the road's top.
				layersNumber=3;
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// A 480-by-278-pixel half gives 6.4 by 278/75 ≈ 3.707 units, stepped
							// by 9.6/1.5 = 6.4.
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3_e"),480,0,480,278);
							sprite4.setSize(6.4f,3.7066667f);
							sprite4.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
							spriteArray.add(sprite4);
						}
						else{
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3_e"),0,0,480,278);
							sprite4.setSize(6.4f,3.7066667f);
							sprite4.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
							spriteArray.add(sprite4);
						}
					}
				}
				
				else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3"),480,0,480,278);
							sprite4.setSize(6.4f,3.7066667f);
							sprite4.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
							spriteArray.add(sprite4);
						}
						else{
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3"),0,0,480,278);
							sprite4.setSize(6.4f,3.7066667f);
							sprite4.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
							spriteArray.add(sprite4);
						}
					}
				}
				
				if(isEvening){
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2_e"),480,0,480,237);
						sprite3.setSize(6.4f,3.1599998f);
						sprite3.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
						spriteArray.add(sprite3);
					}
					else{
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2_e"),0,0,480,237);
						sprite3.setSize(6.4f,3.1599998f);
						sprite3.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
						spriteArray.add(sprite3);
					}
				}
			}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2"),480,0,480,237);
						sprite3.setSize(6.4f,3.1599998f);
						sprite3.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
						spriteArray.add(sprite3);
					}
					else{
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2"),0,0,480,237);
						sprite3.setSize(6.4f,3.1599998f);
						sprite3.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
						spriteArray.add(sprite3);
					}
				}
			}
				
				if(isEvening){
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1_e"),480,0,480,219);
						sprite2.setSize(6.4f,2.92f);
						sprite2.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
						spriteArray.add(sprite2);
					}
					else{
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1_e"),0,0,480,219);
						sprite2.setSize(6.4f,2.92f);
						sprite2.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
						spriteArray.add(sprite2);
					}
				}
				}
					
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1"),480,0,480,219);
						sprite2.setSize(6.4f,2.92f);
						sprite2.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
						spriteArray.add(sprite2);
					}
					else{
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1"),0,0,480,219);
						sprite2.setSize(6.4f,2.92f);
						sprite2.setPosition(-6.4f+i*9.6f/1.5f,1.605f);
						spriteArray.add(sprite2);
					}
				}
			}
				
				for(i=0; i<4; i++){
					Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
					sprite.setSize(7.7699995f,1.605f);
					// Road width 7.77 equals its step 5.18·1.5, so the tiles start at -7.77, 0,
					// 7.77 and 15.54.
					sprite.setPosition(-7.7699995f+i*5.18f*1.5f,0);
					spriteArray.add(sprite);
				}
				
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1"));
					// Decorations here are narrow, 0.15 wide, and stand at y 1, below the road's
					// top at 1.605.
					Deco.setSize(0.15f,0.735f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1f);
					decoArray.add(Deco);
				}
					
				break;
				
			case 5:
				
				// Map 5 adds four layer rows with lower edge 1.965, just below the road's top at
				// 1.98.
				layersNumber=4;
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// Both branches of the parity test build the same whole-region sprite,
							// so layer4 and layer3 do not alternate halves. Width 8.373 equals the
							// step 6.28·2/1.5, which keeps them edge to edge.
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4_e"));
							sprite4.setSize(8.373334f,3.3866665f);
							sprite4.setPosition(-8.373334f+i*6.28f*2f/1.5f,1.9649999f);
							spriteArray.add(sprite4);
						}
						else{
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4_e"));
							sprite4.setSize(8.373334f,3.3866665f);
							sprite4.setPosition(-8.373334f+i*6.28f*2f/1.5f,1.9649999f);
							spriteArray.add(sprite4);
						}
					}
				}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4"));
						sprite4.setSize(8.373334f,3.3866665f);
						sprite4.setPosition(-8.373334f+i*6.28f*2f/1.5f,1.9649999f);
						spriteArray.add(sprite4);
					}
					else{
						Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4"));
						sprite4.setSize(8.373334f,3.3866665f);
						sprite4.setPosition(-8.373334f+i*6.28f*2f/1.5f,1.9649999f);
						spriteArray.add(sprite4);
					}
				}
			}
				
				if(isEvening){
				for(i=0; i<4; i++){
					if(i%2==0){
						// Width 8.507 equals the step 6.38·2/1.5; the whole region is used for
						// every tile.
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3_e"));
						sprite3.setSize(8.506667f,1.5866667f);
						sprite3.setPosition(-8.506667f+i*6.38f*2f/1.5f,1.9649999f);
						spriteArray.add(sprite3);
					}
					else{
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3_e"));
						sprite3.setSize(8.506667f,1.5866667f);
						sprite3.setPosition(-8.506667f+i*6.38f*2f/1.5f,1.9649999f);
						spriteArray.add(sprite3);
					}
				}
			}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3"));
						sprite3.setSize(8.506667f,1.5866667f);
						sprite3.setPosition(-8.506667f+i*6.38f*2f/1.5f,1.9649999f);
						spriteArray.add(sprite3);
					}
					else{
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3"));
						sprite3.setSize(8.506667f,1.5866667f);
						sprite3.setPosition(-8.506667f+i*6.38f*2f/1.5f,1.9649999f);
						spriteArray.add(sprite3);
					}
				}
			}
				
				if(isEvening){
				for(i=0; i<4; i++){
					if(i%2==0){
						// layer2 goes back to 430-pixel halves: 430/75 ≈ 5.733 wide and 146/75 ≈
						// 1.947 tall.
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2_e"),430,0,430,146);
						sprite2.setSize(5.7333336f,1.9466667f);
						sprite2.setPosition(-5.7333336f+i*8.6f/1.5f,1.9649999f);
						spriteArray.add(sprite2);
					}
					else{
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2_e"),0,0,430,146);
						sprite2.setSize(5.7333336f,1.9466667f);
						sprite2.setPosition(-5.7333336f+i*8.6f/1.5f,1.9649999f);
						spriteArray.add(sprite2);
					}
				}
			}
				
				else{	
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2"),430,0,430,146);
						sprite2.setSize(5.7333336f,1.9466667f);
						sprite2.setPosition(-5.7333336f+i*8.6f/1.5f,1.9649999f);
						spriteArray.add(sprite2);
					}
					else{
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2"),0,0,430,146);
						sprite2.setSize(5.7333336f,1.9466667f);
						sprite2.setPosition(-5.7333336f+i*8.6f/1.5f,1.9649999f);
						spriteArray.add(sprite2);
					}
				}
			}
				
				if(isEvening){
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1_e"),480,0,480,165);
						sprite1.setSize(6.4f,2.2f);
						sprite1.setPosition(-6.4f+i*9.6f/1.5f,1.9649999f);
						spriteArray.add(sprite1);
					}
					else{
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1_e"),0,0,480,165);
						sprite1.setSize(6.4f,2.2f);
						sprite1.setPosition(-6.4f+i*9.6f/1.5f,1.9649999f);
						spriteArray.add(sprite1);
					}
				}
			}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1"),480,0,480,165);
						sprite1.setSize(6.4f,2.2f);
						sprite1.setPosition(-6.4f+i*9.6f/1.5f,1.9649999f);
						spriteArray.add(sprite1);
					}
					else{
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1"),0,0,480,165);
						sprite1.setSize(6.4f,2.2f);
						sprite1.setPosition(-6.4f+i*9.6f/1.5f,1.9649999f);
						spriteArray.add(sprite1);
					}
				}
			}
				
				for(i=0; i<4; i++){
					Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
					// Road width 7.965 equals the step 5.31·1.5.
					sprite.setSize(7.965f,1.98f);
					sprite.setPosition(-7.965f+i*5.31f*1.5f,0);
					spriteArray.add(sprite);
				}
				
				// Two decoration rows share the same ten x positions: decor1 at y 1 and decor2
				// above it at y 1.5. Both rows wrap independently in backgroundStatusCheck.
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1"));
					Deco.setSize(2.6100001f,0.855f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1f);
					decoArray.add(Deco);
				}
				
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor2"));
					Deco.setSize(0.735f,0.495f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1.5f);
					decoArray.add(Deco);
				}
					
				break;
				
			case 6:
				
				// Map 6 adds four layer rows with lower edge 1.935, just below the road's top at
				// 1.95. Unlike other maps, widths here come from divisors 1.4 or 1.2 rather than
				// 1.5.
				layersNumber=4;
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4_e"),417,0,417,269);
							sprite4.setSize(5.957143f,3.5866668f);
							// Width 5.957 = 8.34/1.4, and the step uses the same quotient. The
							// height 3.587 is 269/75.
							sprite4.setPosition(-5.957143f+i*8.34f/1.4f,1.935f);
							spriteArray.add(sprite4);
						}
						else{
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4_e"),0,0,417,269);
							sprite4.setSize(5.957143f,3.5866668f);
							sprite4.setPosition(-5.957143f+i*8.34f/1.4f,1.935f);
							spriteArray.add(sprite4);
						}
					}
				}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4"),417,0,417,269);
						sprite4.setSize(5.957143f,3.5866668f);
						sprite4.setPosition(-5.957143f+i*8.34f/1.4f,1.935f);
						spriteArray.add(sprite4);
					}
					else{
						Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer4"),0,0,417,269);
						sprite4.setSize(5.957143f,3.5866668f);
						sprite4.setPosition(-5.957143f+i*8.34f/1.4f,1.935f);
						spriteArray.add(sprite4);
					}
				}
			}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3_e"),478,0,478,231);
							sprite3.setSize(6.828572f,3.08f);
							// Width 6.829 = 9.56/1.4, equal to the step, for a 478-pixel half.
							sprite3.setPosition(-6.828572f+i*9.56f/1.4f,1.935f);
							spriteArray.add(sprite3);
						}
						else{
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3_e"),0,0,478,231);
							sprite3.setSize(6.828572f,3.08f);
							sprite3.setPosition(-6.828572f+i*9.56f/1.4f,1.935f);
							spriteArray.add(sprite3);
						}
					}
				}
				
				else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3"),478,0,478,231);
							sprite3.setSize(6.828572f,3.08f);
							sprite3.setPosition(-6.828572f+i*9.56f/1.4f,1.935f);
							spriteArray.add(sprite3);
						}
						else{
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3"),0,0,478,231);
							sprite3.setSize(6.828572f,3.08f);
							sprite3.setPosition(-6.828572f+i*9.56f/1.4f,1.935f);
							spriteArray.add(sprite3);
						}
					}
				}
				
				if(isEvening){
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2_e"),392,0,392,177);
						sprite2.setSize(5.6000004f,2.36f);
						sprite2.setPosition(-5.6000004f+i*7.84f/1.4f,1.935f);
						spriteArray.add(sprite2);
					}
					else{
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2_e"),0,0,392,177);
						sprite2.setSize(5.6000004f,2.36f);
						sprite2.setPosition(-5.6000004f+i*7.84f/1.4f,1.935f);
						spriteArray.add(sprite2);
					}
				}
			}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2"),392,0,392,177);
						sprite2.setSize(5.6000004f,2.36f);
						sprite2.setPosition(-5.6000004f+i*7.84f/1.4f,1.935f);
						spriteArray.add(sprite2);
					}
					else{
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2"),0,0,392,177);
						sprite2.setSize(5.6000004f,2.36f);
						sprite2.setPosition(-5.6000004f+i*7.84f/1.4f,1.935f);
						spriteArray.add(sprite2);
					}
				}
			}
				
				if(isEvening){
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1_e"),373,0,373,269);
						sprite1.setSize(6.216666f,3.5866668f);
						// This row divides by 1.2 instead: 7.46/1.2 ≈ 6.217 for both width and
						// step.
						sprite1.setPosition(-6.216666f+i*7.46f/1.2f,1.935f);
						spriteArray.add(sprite1);
					}
					else{
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1_e"),0,0,373,269);
						sprite1.setSize(6.216666f,3.5866668f);
						sprite1.setPosition(-6.216666f+i*7.46f/1.2f,1.935f);
						spriteArray.add(sprite1);
					}
				}
			}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1"),373,0,373,269);
						sprite1.setSize(6.216666f,3.5866668f);
						sprite1.setPosition(-6.216666f+i*7.46f/1.2f,1.935f);
						spriteArray.add(sprite1);
					}
					else{
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1"),0,0,373,269);
						sprite1.setSize(6.216666f,3.5866668f);
						sprite1.setPosition(-6.216666f+i*7.46f/1.2f,1.935f);
						spriteArray.add(sprite1);
					}
				}
			}
				
				for(i=0; i<4; i++){
					Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
					sprite.setSize(8.496f,1.9499999f);
					// Road width 8.496 equals the step 5.31·1.6.
					sprite.setPosition(-8.496f+i*5.31f*1.6f,0);
					spriteArray.add(sprite);
				}
				
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1"));
					// decor1 is 2.768 wide, wider than most decorations but still well under the
					// SCENE_WIDTH/5 spacing only if SCENE_WIDTH exceeds about 13.84; otherwise
					// neighbours overlap.
					Deco.setSize(2.7680001f,1.335f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1f);
					decoArray.add(Deco);
				}
				
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor2"));
					Deco.setSize(1.216f,0.765f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1.5f);
					decoArray.add(Deco);
				}
					
				break;
				
			case 7:
				
				// Map 7 adds three layer rows with lower edge 2.385, just below the road's top at
				// 2.4.
				layersNumber=3;
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3_e"),480,0,480,293);
							sprite4.setSize(6.4f,3.9066668f);
							sprite4.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite4);
						}
						else{
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3_e"),0,0,480,293);
							sprite4.setSize(6.4f,3.9066668f);
							sprite4.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite4);
						}
					}
				}
				
				else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3"),480,0,480,293);
							sprite4.setSize(6.4f,3.9066668f);
							sprite4.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite4);
						}
						else{
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3"),0,0,480,293);
							sprite4.setSize(6.4f,3.9066668f);
							sprite4.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite4);
						}
					}
				}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2_e"),480,0,480,205);
							sprite3.setSize(6.4f,2.7333333f);
							sprite3.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite3);
						}
						else{
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2_e"),0,0,480,205);
							sprite3.setSize(6.4f,2.7333333f);
							sprite3.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite3);
						}
					}
				}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2"),480,0,480,205);
						sprite3.setSize(6.4f,2.7333333f);
						sprite3.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
						spriteArray.add(sprite3);
					}
					else{
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2"),0,0,480,205);
						sprite3.setSize(6.4f,2.7333333f);
						sprite3.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
						spriteArray.add(sprite3);
					}
				}
			}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1_e"),480,0,480,86);
							sprite2.setSize(6.4f,1.1466666f);
							sprite2.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite2);
						}
						else{
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1_e"),0,0,480,86);
							sprite2.setSize(6.4f,1.1466666f);
							sprite2.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite2);
						}
					}
				}
				
				else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1"),480,0,480,86);
							sprite2.setSize(6.4f,1.1466666f);
							sprite2.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite2);
						}
						else{
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1"),0,0,480,86);
							sprite2.setSize(6.4f,1.1466666f);
							sprite2.setPosition(-6.4f+i*9.6f/1.5f,2.385f);
							spriteArray.add(sprite2);
						}
					}
				}
				
				// The only case whose road switches to an evening region; the others use "road" in
				// both modes.
				if(isEvening){
					for(i=0; i<4; i++){
						Sprite sprite=new Sprite(this.textureAtlas.findRegion("road_e"));
						sprite.setSize(7.38f,2.4f);
						// Road width 7.38 equals the step 4.92·1.5.
						sprite.setPosition(-7.38f+i*4.92f*1.5f,0);
						spriteArray.add(sprite);
					}
				}
				
				else{
					for(i=0; i<4; i++){
						Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
						sprite.setSize(7.38f,2.4f);
						sprite.setPosition(-7.38f+i*4.92f*1.5f,0);
						spriteArray.add(sprite);
					}
				}
				
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1"));
					Deco.setSize(0.84000003f,0.93f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1.4f);
					decoArray.add(Deco);
				}
				
			break;
				
			case 8:
				// Map 8 has one layer row and no evening branches, which is consistent with
				// isEvening being forced false for it above.
				layersNumber=1;
				
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer1"),480,0,480,274);
						sprite4.setSize(6.4f,3.6533334f);
						// Layer tiles start at 1.89, exactly the road height below.
						sprite4.setPosition(-6.4f+i*9.6f/1.5f,1.89f);
						spriteArray.add(sprite4);
					}
					
					else{
						Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer1"),0,0,480,274);
						sprite4.setSize(6.4f,3.6533334f);
						sprite4.setPosition(-6.4f+i*9.6f/1.5f,1.89f);
						spriteArray.add(sprite4);
					}
				}
				
				for(i=0; i<4; i++){
					Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
					sprite.setSize(7.215f,1.89f);
					// Road width 7.215 equals the step 4.81·1.5.
					sprite.setPosition(-7.215f+i*4.81f*1.5f,0);
					spriteArray.add(sprite);
				}
				
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1"));
					// Very thin decorations, 0.135 wide, standing at y 1.1.
					Deco.setSize(0.135f,0.555f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1.1f);
					decoArray.add(Deco);
				}
				
				break;
			
			case 9:
				
				// Map 9 adds three layer rows with lower edge 1.665, just below the road's top at
				// 1.68.
				layersNumber=3;
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// A 377-pixel half gives 377/75 ≈ 5.027, equal to the step 7.54/1.5.
							// The height 262/75 ≈ 3.493.
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3_e"),377,0,377,262); 
							sprite4.setSize(5.0266666f,3.493333f);
							sprite4.setPosition(-5.0266666f+i*7.54f/1.5f,1.665f);
							spriteArray.add(sprite4);
						}
						else{
							Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3_e"),0,0,377,262);
							sprite4.setSize(5.0266666f,3.493333f);
							sprite4.setPosition(-5.0266666f+i*7.54f/1.5f,1.665f);
							spriteArray.add(sprite4);
						}
					}
				}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3"),377,0,377,262); 
						sprite4.setSize(5.0266666f,3.493333f);
						sprite4.setPosition(-5.0266666f+i*7.54f/1.5f,1.665f);
						spriteArray.add(sprite4);
					}
					else{
						Sprite sprite4=new Sprite(this.textureAtlas.findRegion("layer3"),0,0,377,262);
						sprite4.setSize(5.0266666f,3.493333f);
						sprite4.setPosition(-5.0266666f+i*7.54f/1.5f,1.665f);
						spriteArray.add(sprite4);
					}
				}
			}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2_e"),480,0,480,282);
							sprite3.setSize(6.4f,3.76f);
							sprite3.setPosition(-6.4f+i*9.6f/1.5f,1.665f);
							spriteArray.add(sprite3);
						}
						else{
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2_e"),0,0,480,282);
							sprite3.setSize(6.4f,3.76f);
							sprite3.setPosition(-6.4f+i*9.6f/1.5f,1.665f);
							spriteArray.add(sprite3);
						}
					}
				}
				
				else{
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2"),480,0,480,282);
							sprite3.setSize(6.4f,3.76f);
							sprite3.setPosition(-6.4f+i*9.6f/1.5f,1.665f);
							spriteArray.add(sprite3);
						}
						else{
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer2"),0,0,480,282);
							sprite3.setSize(6.4f,3.76f);
							sprite3.setPosition(-6.4f+i*9.6f/1.5f,1.665f);
							spriteArray.add(sprite3);
						}
					}
				}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1_e"),479,0,479,224);
							sprite2.setSize(6.386667f,2.9866667f);
							sprite2.setPosition(-6.386667f+i*9.58f/1.5f,1.665f);
							spriteArray.add(sprite2);
						}
						else{
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1_e"),0,0,479,224);
							sprite2.setSize(6.386667f,2.9866667f);
							sprite2.setPosition(-6.386667f+i*9.58f/1.5f,1.665f);
							spriteArray.add(sprite2);
						}
					}
				}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1"),479,0,479,224);
						sprite2.setSize(6.386667f,2.9866667f);
						sprite2.setPosition(-6.386667f+i*9.58f/1.5f,1.665f);
						spriteArray.add(sprite2);
					}
					else{
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer1"),0,0,479,224);
						sprite2.setSize(6.386667f,2.9866667f);
						sprite2.setPosition(-6.386667f+i*9.58f/1.5f,1.665f);
						spriteArray.add(sprite2);
					}
				}
			}
				
				for(i=0; i<4; i++){
					Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
					sprite.setSize(7.5f,1.6800001f);
					// Road width 7.5 equals the step 5·1.5.
					sprite.setPosition(-7.5f+i*5f*1.5f,0);
					spriteArray.add(sprite);
				}
				
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1"));
					Deco.setSize(1.14f,0.765f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1.2f);
					decoArray.add(Deco);
				}
				
				// decor2 stands lower than decor1 (y 0.85 against 1.2), so the two rows are drawn
				// at different heights on the same x positions.
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor2"));
					Deco.setSize(0.06f,0.555f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 0.85f);
					decoArray.add(Deco);
				}
			
					
				break;
			
			case 10:
				
				// Map 10 adds three layer rows with lower edge 1.515, just below the road's top at
				// 1.53.
				layersNumber=3;
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							// A 423-by-351-pixel half gives 423/75 = 5.64 by 351/75 = 4.68,
							// stepped by 8.46/1.5 = 5.64.
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3_e"),423,0,423,351);
							sprite3.setSize(5.64f,4.68f);
							sprite3.setPosition(-5.64f+i*8.46f/1.5f,1.515f);
							spriteArray.add(sprite3);
						}
						else{
							Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3_e"),0,0,423,351);
							sprite3.setSize(5.64f,4.68f);
							sprite3.setPosition(-5.64f+i*8.46f/1.5f,1.515f);
							spriteArray.add(sprite3);
						}
					}
				}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3"),423,0,423,351);
						sprite3.setSize(5.64f,4.68f);
						sprite3.setPosition(-5.64f+i*8.46f/1.5f,1.515f);
						spriteArray.add(sprite3);
					}
					else{
						Sprite sprite3=new Sprite(this.textureAtlas.findRegion("layer3"),0,0,423,351);
						sprite3.setSize(5.64f,4.68f);
						sprite3.setPosition(-5.64f+i*8.46f/1.5f,1.515f);
						spriteArray.add(sprite3);
					}
				}
			}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2_e"),480,0,480,303);
							sprite2.setSize(6.4f,4.04f);
							sprite2.setPosition(-6.4f+i*9.6f/1.5f,1.515f);
							spriteArray.add(sprite2);
						}
						else{
							Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2_e"),0,0,480,303);
							sprite2.setSize(6.4f,4.04f);
							sprite2.setPosition(-6.4f+i*9.6f/1.5f,1.515f);
							spriteArray.add(sprite2);
						}
					}
				}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2"),480,0,480,303);
						sprite2.setSize(6.4f,4.04f);
						sprite2.setPosition(-6.4f+i*9.6f/1.5f,1.515f);
						spriteArray.add(sprite2);
					}
					else{
						Sprite sprite2=new Sprite(this.textureAtlas.findRegion("layer2"),0,0,480,303);
						sprite2.setSize(6.4f,4.04f);
						sprite2.setPosition(-6.4f+i*9.6f/1.5f,1.515f);
						spriteArray.add(sprite2);
					}
				}
			}
				
				if(isEvening){
					for(i=0; i<4; i++){
						if(i%2==0){
							Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1_e"),480,0,480,281);
							sprite1.setSize(6.4f,3.7466667f);
							sprite1.setPosition(-6.4f+i*9.6f/1.5f,1.515f);
							spriteArray.add(sprite1);
						}
						else{
							Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1_e"),0,0,480,281);
							sprite1.setSize(6.4f,3.7466667f);
							sprite1.setPosition(-6.4f+i*9.6f/1.5f,1.515f);
							spriteArray.add(sprite1);
						}
					}
				}
				
				else{
				for(i=0; i<4; i++){
					if(i%2==0){
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1"),480,0,480,281);
						sprite1.setSize(6.4f,3.7466667f);
						sprite1.setPosition(-6.4f+i*9.6f/1.5f,1.515f);
						spriteArray.add(sprite1);
					}
					else{
						Sprite sprite1=new Sprite(this.textureAtlas.findRegion("layer1"),0,0,480,281);
						sprite1.setSize(6.4f,3.7466667f);
						sprite1.setPosition(-6.4f+i*9.6f/1.5f,1.515f);
						spriteArray.add(sprite1);
					}
				}
			}
				
				for(i=0; i<4; i++){
					Sprite sprite=new Sprite(this.textureAtlas.findRegion("road"));
					// Road width 8.295 equals the step 5.53·1.5.
					sprite.setSize(8.295f,1.53f);
					sprite.setPosition(-8.295f+i*5.53f*1.5f,0);
					spriteArray.add(sprite);
				}
				
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor1"));
					Deco.setSize(1.425f,0.93f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 1.2f);
					decoArray.add(Deco);
				}
				
				// decor2 here is 0.435 wide and 1.29 tall, set at y 0.85, below decor1's row at
				// 1.2.
				for(i=0; i<10; i++){
					Sprite Deco=new Sprite(this.textureAtlas.findRegion("decor2"));
					Deco.setSize(0.435f,1.29f);
					Deco.setPosition(-SCENE_WIDTH/10+i*SCENE_WIDTH/5, 0.85f);
					decoArray.add(Deco);
				}
					
				break;
		}
		
		// fill the sky above and the ground below the layers with single-pixel colour strips
		for(i=0; i<4; i++){
			// TextureRegion offsets are relative to the atlas region, so this takes the region's
			// first pixel and stretches it. The strip is 0.5·SCENE_WIDTH by 0.8·SCENE_HEIGHT, from
			// y 1.5·SCENE_HEIGHT (the top of the colour tiles) up to 2.3·SCENE_HEIGHT.
			if(isEvening){
				TextureRegion textureRegion=new TextureRegion();
				textureRegion.setRegion(this.textureAtlas.findRegion("bgcolour_e"), 0, 0, 1, 1);
				Sprite sprite=new Sprite(textureRegion);
				sprite.setSize(0.5f*MyGdxGame.SCENE_WIDTH, 0.8f*MyGdxGame.SCENE_HEIGHT);
				sprite.setPosition(-SCENE_WIDTH*0.5f+i*SCENE_WIDTH*0.5f, 1.5f*MyGdxGame.SCENE_HEIGHT);
				spriteArray.add(sprite);
				
				textureRegion=new TextureRegion();
				// Takes the single pixel at offset (0, 120) inside the road region and stretches
				// it into a strip 0.3·SCENE_HEIGHT tall, from y -0.3·SCENE_HEIGHT up to 0, just
				// under the road tiles. The region must be at least 121 pixels tall for this
				// offset to stay inside it.
				textureRegion.setRegion(this.textureAtlas.findRegion("road"), 0, 120, 1, 1);
				sprite=new Sprite(textureRegion);
				sprite.setSize(0.5f*MyGdxGame.SCENE_WIDTH, 0.3f*MyGdxGame.SCENE_HEIGHT);
				sprite.setPosition(-SCENE_WIDTH*0.5f+i*SCENE_WIDTH*0.5f, -0.3f*MyGdxGame.SCENE_HEIGHT);
				spriteArray.add(sprite);
			}
			else{
				// Day counterpart of the strips above. It differs only in using the "bgcolour"
				// region for the sky strip; the ground strip is built the same way.
				TextureRegion textureRegion=new TextureRegion();
				textureRegion.setRegion(this.textureAtlas.findRegion("bgcolour"), 0, 0, 1, 1);
				Sprite sprite=new Sprite(textureRegion);
				sprite.setSize(0.5f*MyGdxGame.SCENE_WIDTH, 0.8f*MyGdxGame.SCENE_HEIGHT);
				sprite.setPosition(-SCENE_WIDTH*0.5f+i*SCENE_WIDTH*0.5f, 1.5f*MyGdxGame.SCENE_HEIGHT);
				spriteArray.add(sprite);
				
				textureRegion=new TextureRegion();
				textureRegion.setRegion(this.textureAtlas.findRegion("road"), 0, 120, 1, 1);
				sprite=new Sprite(textureRegion);
				sprite.setSize(0.5f*MyGdxGame.SCENE_WIDTH, 0.3f*MyGdxGame.SCENE_HEIGHT);
				sprite.setPosition(-SCENE_WIDTH*0.5f+i*SCENE_WIDTH*0.5f, -0.3f*MyGdxGame.SCENE_HEIGHT);
				spriteArray.add(sprite);
			}
		}
	}
	
	/**
	 * Checks each sprite once per call and moves it at most one row span, so a camera jump of more
	 * than a full row span needs several calls before every tile is back in range.
	 */
	public void backgroundStatusCheck() {
		// The camera position is compared directly with sprite x values, so both are taken to be
		// in the same world units.
		float camX=game.camera.position.x;
		
		// move tiles that left the view on one side over to the other side
		for(Sprite sprite:spriteArray){
			float posX = sprite.getX();
			float len = sprite.getWidth();
			
			// Since len - (1.35·SCENE_WIDTH - len)/2 = 1.5·len - 0.675·SCENE_WIDTH, the
			// SCENE_WIDTH terms cancel and this reduces to posX > camX + 1.5·len. Example for map
			// 1's 6.4-wide tiles with camX 0: the threshold is 9.6, so the tile at 12.8 moves by
			// -25.6 to -12.8, and the row covers -12.8 to 12.8. A shift of four tiles keeps the
			// alternating image halves in order, because four is even.
			if(posX>(0.5f*SCENE_WIDTH*1.35f+camX+(len-(1.35f*SCENE_WIDTH-len)/2))){
				sprite.translateX(-len*4f);
			}
			
			else if(posX+len+(len-(1.35f*SCENE_WIDTH-len)/2)<(camX-0.5f*SCENE_WIDTH*1.35f)){
				// The test above reduces to posX < camX - 2.5·len, so each tile's left edge is
				// kept within a window of width 4·len, the row's own span. Example with len 6.4
				// and camX 20: the threshold is 4, so a tile at -6.4 moves by +25.6 to 19.2.
				sprite.translateX(len*4f);
			}
		}
		
		// Decorations use window edges fixed at 0.675·SCENE_WIDTH on each side of the camera, not
		// edges scaled by their own width, because their row span is a fixed 2·SCENE_WIDTH.
		for(Sprite sprite2:decoArray){
			float posX=sprite2.getX();
			float len = sprite2.getWidth();
			
			// With camX 0, the initial decorations at 0.7W, 0.9W … 1.7W (six of them) exceed
			// 0.675W and move to -1.3W … -0.3W. The ten then run from -1.3W to 0.5W in steps of
			// 0.2W.
			if(posX>(0.5f*SCENE_WIDTH*1.35f+camX)){
				// The shift is 2·SCENE_WIDTH, the span of a row of ten decorations spaced
				// SCENE_WIDTH/5 apart, so the row closes into a loop.
				sprite2.translateX(-2f*SCENE_WIDTH);
			}
			
			else if(posX+len < camX-0.5f*SCENE_WIDTH*1.35f){
				// A decoration moves right only once its right edge passes 0.675·SCENE_WIDTH to
				// the left of the camera. This allowed window, 1.35·SCENE_WIDTH plus the
				// decoration's width, stays narrower than the 2·SCENE_WIDTH shift as long as the
				// width is under 0.65·SCENE_WIDTH.
				sprite2.translateX(2f*SCENE_WIDTH);
			}
		}
	}
}

/*
 * Builds a breakable building in a Box2D world as a grid of small box bodies welded together.
 * `generateBuilding` picks a layout from the type number. Each layout lays down one anchored base
 * block with `generateBaseBox`, may stack more blocks with `generateBox`, and ties blocks together
 * with `jointCube`. All of these append bodies to one shared list, and the joint code finds cubes
 * by their place in that list, so the order of calls fixes every index a layout uses. Bodies come
 * from pools held by the level creator and go back to them in `destroyBuilding`, which undoes a
 * `generateBuilding` call.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * The same instance is meant to go through construction, then `generateBuilding`, then later
 * `destroyBuilding`.
 */
public class Building {

	//variables
	MyGdxGame game;
	/**
	 * Taken from the game at construction; every weld joint is created in this world.
	 */
	World world;
	/**
	 * Reference point of the layout: x is the left edge of the base grid, and y is where the
	 * static anchor row meets the first dynamic row.
	 */
	float x, y;
	/**
	 * Every body of the building in creation order, anchors and dynamic cubes mixed. Joint code
	 * reads it by index, so the first base cube is index 0 and each later block starts at the list
	 * size before its call.
	 */
	Array<Body> cubeArray;
	/**
	 * Pooled static bodies of the base row, kept so `destroyBuilding` can hand them back.
	 */
	Array<BuildingAnchor> buildingAnchors;
	/**
	 * Pooled dynamic cubes, kept so `destroyBuilding` can hand them back.
	 */
	Array<BuildingCube> buildingCubeArray;
	/**
	 * This field and the grid sizes below it are overwritten by every generate call, so after a
	 * multi-block layout they describe the last block built.
	 */
	float width;
	float height;
	float cubeWidth;
	float cubeHeight;
	/**
	 * Gap left between neighbouring cubes: 20% of a cell in each direction.
	 */
	float spaceW;
	float spaceH;
	/**
	 * Drawn and simulated box size, equal to the cell size minus the gap.
	 */
	float realW;
	float realH;
	/**
	 * Density given to every fixture the building creates.
	 */
	float densityC=1f;
	BuildingStatusChecker buildingStatusChecker;
	BuildingGraphicsHandler buildingGraphicsHandler;
	/**
	 * Only `generateType0` and `generateType1` set this field and the two counts below it.
	 * `cubeNumber` counts dynamic cubes only, so it leaves out the anchor row.
	 */
	int CubeRowNumber;
	int cubeCNumber;
	int cubeNumber;
	/**
	 * Sum of `Hp` over every dynamic cube created. `+=` with a float Hp narrows each result back
	 * to int.
	 */
	int buildingScore=0;
	/**
	 * Starting hp copied into each cube's user data, both as the current value and as the recorded
	 * value.
	 */
	float Hp;
	/**
	 * Held as a float but truncated to an int when `generateBuilding` picks a layout.
	 */
	float type;
	float graphicCode;
	/**
	 * Both pools belong to the level creator, so cubes freed by one building can be obtained again
	 * by another.
	 */
	final Pool<BuildingCube> buildingCubePool;
	final Pool<BuildingAnchor> buildingAnchorPool;
	
	

	/**
	 * Only stores settings and creates helpers; no bodies exist until `generateBuilding` runs. The
	 * game must already have its world and level creator, since both are read here.
	 */
	public Building(MyGdxGame g, float X, float Y, float hp, float Type, float GraphicCode, float densityCoef) {
		this.world = g.world;
		game=g;
		x = X;
		y = Y;
		cubeArray = new Array<Body>();
		buildingAnchors=new Array<BuildingAnchor>();
		buildingCubeArray=new Array<BuildingCube>();
		// Created with a reference back to this building, so it can reach the body lists filled in
		// later.
		buildingStatusChecker = new BuildingStatusChecker(this, 1000000f, 2f);
		// The graphic code is cast to int for the graphics handler but kept as a float in
		// `graphicCode`.
		buildingGraphicsHandler = new BuildingGraphicsHandler((int) GraphicCode, this);
		Hp=hp;
		type=Type;
		graphicCode=GraphicCode;
		densityC=densityCoef;
		// The same pool instances as the level creator's fields, not copies.
		buildingCubePool = g.levelCreator.buildingCubePool;
		buildingAnchorPool = g.levelCreator.buildingAnchorPool;
	}

	/**
	 * Builds the layout for the current type, then adds its score to the stage total. Calling it
	 * twice without `destroyBuilding` in between appends a second set of bodies, and the fixed
	 * joint indices then point at the first set.
	 */
	public void generateBuilding() {
		// Reset first so that only the cubes built by this call count toward the score added
		// below.
		buildingScore=0;
		// A type such as 3.7 truncates to 3 and builds layout 3.
		switch ((int) type) {
		case 0: generateType0();
				break;
		case 1: generateType1();
				break;
		case 2: generateType2();
				break;
		case 3: generateType3();
				break;
		case 4: generateType4();
				break;
		case 5: generateType5();
				break;
		case 6: generateType6();
				break;
		case 7: generateType7();
				break;
		case 8: generateType8();
				break;
		case 9: generateType9();
				break;
		case 10: generateType10();
				break;
		case 11: generateType11();
				break;
		case 12: generateType12();
				break;
		case 13: generateType13();
				break;
		case 14: generateType14();
				break;
		case 15: generateType15();
				break;
		case 16: generateType16();
				break;
		case 17: generateType17();
				break;
		case 18: generateType18();
				break;
		case 19: generateType19();
				break;
		case 20: generateType20();
				break;
		case 21: generateType21();
				break;
		case 22: generateType22();
				break;
		case 23: generateType23();
				break;
		case 24: generateType24();
				break;
		case 25: generateType25();
				break;
		case 26: generateType26();
				break;
		case 27: generateType27();
				break;
		case 28: generateType28();
				break;
		case 29: generateType29();
				break;
		case 30: generateType30();
				break;
		case 31: generateType31();
				break;
		case 32: generateType32();
				break;
		case 33: generateType33();
				break;
		case 34: generateType34();
				break;
		case 35: generateType35();
				break;
		case 36: generateType36();
				break;
		case 37: generateType37();
				break;
		case 38: generateType38();
				break;
		case 39: generateType39();
				break;
		case 40: generateType40();
				break;
		case 41: generateType41();
				break;
		case 42: generateType42();
				break;
		case 43: generateType43();
				break;
		case 44: generateType44();
				break;
		case 45: generateType45();
				break;
		case 46: generateType46();
				break;
		case 47: generateType47();
				break;
		case 48: generateType48();
				break;
		case 49: generateType49();
				break;
		case 50: generateType50();
				break;
		case 51: generateType51();
				break;
		case 52: generateType52();
				break;
		case 53: generateType53();
				break;
		case 54: generateType54();
				break;
		case 55: generateType55();
				break;
		case 56: generateType56();
				break;
		case 57: generateType57();
				break;
		case 58: generateType58();
				break;
		case 59: generateType59();
				break;
		case 60: generateType60();
				break;
		case 61: generateType61();
				break;
		case 62: generateType62();
				break;
		case 63: generateType63();
				break;
		case 64: generateType64();
				break;
		case 65: generateType65();
				break;
		case 66: generateType66();
				break;
		case 67: generateType67();
				break;
		case 68: generateType68();
				break;
		case 69: generateType69();
				break;
		case 70: generateType70();
				break;
		case 71: generateType71();
				break;
		case 72: generateType72();
				break;
		case 73: generateType73();
				break;
		case 74: generateType74();
				break;
		case 75: generateType75();
				break;
		case 76: generateType76();
				break;
		case 77: generateType77();
				break;
		case 78: generateType78();
				break;
		case 79: generateType79();
				break;
		case 80: generateType80();
				break;
		case 81: generateType81();
				break;
		case 82: generateType82();
				break;
		case 83: generateType83();
				break;
		case 84: generateType84();
				break;
		case 85: generateType85();
				break;
		case 86: generateType86();
				break;
		case 87: generateType87();
				break;
		case 88: generateType88();
				break;
		case 89: generateType89();
				break;
		case 90: generateType90();
				break;
		case 91: generateType91();
				break;
		case 92: generateType92();
				break;
		case 93: generateType93();
				break;
		case 94: generateType94();
				break;
		case 95: generateType95();
				break;
		case 96: generateType96();
				break;
		case 97: generateType97();
				break;
		case 98: generateType98();
				break;
		case 99: generateType99();
				break;
		case 100: generateType100();
				break;
		case 101: generateType101();
				break;
		case 102: generateType102();
				break;
		case 103: generateType103();
				break;
		case 104: generateType104();
				break;
		case 105: generateType105();
				break;
		case 106: generateType106();
				break;
		case 107: generateType107();
				break;
		case 108: generateType108();
				break;
		case 109: generateType109();
				break;
		case 110: generateType110();
				break;
		case 111: generateType111();
				break;
		case 112: generateType112();
				break;
		case 113: generateType113();
				break;
		case 114: generateType114();
				break;
		case 115: generateType115();
				break;
		case 116: generateType116();
				break;
		// With assertions disabled, an unknown type builds nothing and adds a score of 0.
		default: assert false;
				 break;
		}
		// Runs after the switch, so the stage total grows by the full Hp sum of this building's
		// dynamic cubes.
		game.levelCreator.stageTotalScore+=buildingScore;
	}
		
		/**
		 * Returns every pooled body and empties all lists, so a new generate call starts again
		 * from index 0. Weld joints made by the generate methods are not touched here.
		 */
		public void destroyBuilding(){
			// Freed in insertion order; each cube is freed once because it was added to the list
			// once.
			for(BuildingCube c: buildingCubeArray){
				buildingCubePool.free(c);
			}
			for(BuildingAnchor ba: buildingAnchors){
				buildingAnchorPool.free(ba);
			}
			// Cleared after the pools are freed, because those loops go through the cube and
			// anchor lists, not `cubeArray`.
			cubeArray.clear();
			buildingAnchors.clear();
			buildingCubeArray.clear();
			// Sprites kept by the graphics handler are dropped too, so they cannot outlive their
			// bodies.
			buildingGraphicsHandler.spriteArray.clear();
		}

//================ generate methods ===================================================
	public void generateBaseBox(float pX, float pY, float bWidth, float bHeight, float rowN, float columnN){
		// Lays a grid of rowN columns by columnN dynamic rows on top of one static anchor row,
		// then welds neighbours. It needs `cubeArray` empty when called, because its joint loop
		// indexes from 0. Sizes are scaled to two thirds. For example, bWidth 2 and bHeight 2.52
		// with 4 by 4 give width 1.3333, height 1.68 and cells of 0.3333 by 0.42.
		width=bWidth/3*2;
		height=bHeight/1.5f;
		// rowN sets the number of columns across and columnN the number of rows up, despite the
		// names.
		cubeWidth=width/rowN;
		cubeHeight=height/columnN;
		// Example: with a 0.3333 cell width the gap is 0.0667, which leaves boxes 0.2667 wide.
		spaceW=cubeWidth*0.2f;
		spaceH=cubeHeight*0.2f;
		realW=cubeWidth-spaceW;
		realH=cubeHeight-spaceH;
		// Works back to rowN as a float, and `i % rowNumber` below depends on it.
		float rowNumber=width/cubeWidth;
		// The extra row is the static anchor row. With columnN 4 this gives 5 rows, so 4 by 5 is
		// 20 bodies: 4 anchors and 16 cubes.
		float columnNumber=height/cubeHeight+1;

		int tNumber=(int)(rowNumber*columnNumber);
		float initialX, initialy;
		// Cell centres start half a cell in from pX. The anchor row is centred half a cell below
		// pY, so its top edge sits on pY.
		initialX = pX+cubeWidth/2;
		initialy = pY-cubeHeight/2;
		
		// One shape and one fixture definition serve every body made in this call.
		PolygonShape buidlingBox = new PolygonShape();
		buidlingBox.setAsBox(realW / 2, realH / 2);
		FixtureDef buildingBoxFixture = new FixtureDef();
		buildingBoxFixture.shape = buidlingBox;
		buildingBoxFixture.density = densityC;
		// the first row is a static anchor row, the rest are dynamic cubes
		buildingBoxFixture.filter.categoryBits=game.collisionHandler.CATEGORY_BASE;
		// Only anchors are made with this filter. The first cube switches it, and since anchors
		// all come first it never switches back.
		buildingBoxFixture.filter.maskBits=game.collisionHandler.onlyContactBuilding;
		
		
		// Bodies are made row by row from the bottom. Column is `i % rowNumber` and row is `i /
		// (int) rowNumber`, so index 5 in a 4-wide grid is column 1, row 1.
		for (int i = 0; i < tNumber; i++) {
			
			// The first rowNumber indices form the anchor row.
			if (i < rowNumber) {
				// This definition is never passed to the world. It only computes the position
				// copied into the user data; the body itself comes from the pool.
				BodyDef buildingBodyDef = new BodyDef();
				buildingBodyDef.type = BodyType.StaticBody;
				buildingBodyDef.position.set(cubeWidth * (i % rowNumber) + initialX,
						cubeHeight * (i / (int) rowNumber) + initialy);
				
				// The anchor is recorded before it is placed, so `destroyBuilding` can free it
				// even if a later step fails.
				BuildingAnchor buildingAnchor= buildingAnchorPool.obtain();
				buildingAnchors.add(buildingAnchor);
				// The pooled body is moved to its cell with zero rotation and reactivated, since a
				// freed body may still sit wherever it was last used.
				buildingAnchor.cube.setTransform(cubeWidth * (i % rowNumber) + initialX,
						cubeHeight * (i / (int) rowNumber) + initialy, 0f);
				buildingAnchor.cube.setActive(true);
				// Each body gets new user data holding its own position, hp and cell size.
				CubeUserData cubeUserData = new CubeUserData();

				cubeUserData.setX(buildingBodyDef.position.x);
				cubeUserData.setY(buildingBodyDef.position.y);
				cubeUserData.setHp(Hp);
				cubeUserData.hpRecord = Hp;
				cubeUserData.building = true;
				cubeUserData.cH = cubeHeight;
				cubeUserData.cW = cubeWidth;

				buildingAnchor.cube.setUserData(cubeUserData);

				// Adds a fixture to the pooled body on each generate call.
				buildingAnchor.cube.createFixture(buildingBoxFixture);
				// Keeps index order equal to loop order, which the joint loop below relies on.
				cubeArray.add(buildingAnchor.cube);
			}
			else {
				// Every dynamic cube uses the building category and mask instead of the base ones.
				buildingBoxFixture.filter.categoryBits=game.collisionHandler.CATEGORY_BUILDING;
				buildingBoxFixture.filter.maskBits=game.collisionHandler.hammerBuildingGround;
				BodyDef buildingBodyDef = new BodyDef();
				buildingBodyDef.type = BodyType.DynamicBody;
				// Dynamic cubes are raised 0.1 above their grid cell. The stored user-data
				// position includes this lift.
				buildingBodyDef.position.set(cubeWidth * (i % rowNumber) + initialX,
						cubeHeight * (i / (int) rowNumber) + initialy+0.1f);
				
				BuildingCube buildingCube= buildingCubePool.obtain();
				buildingCubeArray.add(buildingCube);
				buildingCube.cube.setTransform(cubeWidth * (i % rowNumber) + initialX,
						cubeHeight * (i / (int) rowNumber) + initialy+0.1f, 0f);
				buildingCube.cube.setActive(true);
				CubeUserData cubeUserData = new CubeUserData();

				cubeUserData.setX(buildingBodyDef.position.x);
				cubeUserData.setY(buildingBodyDef.position.y);
				cubeUserData.setHp(Hp);
				cubeUserData.hpRecord = Hp;
				cubeUserData.building = true;
				cubeUserData.cH = cubeHeight;
				cubeUserData.cW = cubeWidth;

				// Only dynamic cubes add to the score; anchors do not.
				buildingScore+=Hp;
				
				buildingCube.cube.setUserData(cubeUserData);

				buildingCube.cube.createFixture(buildingBoxFixture);
				cubeArray.add(buildingCube.cube);
				
		 } }
			
			// Welds each cube below the top row to the cube directly above it, and also to its
			// right-hand neighbour unless it ends its row. Top-row cubes start no joints of their
			// own.
			for (int i = 0; i < tNumber; i++){
			
			// Last column of a non-top row: there is no neighbour to the right, so only the upward
			// weld is made.
			if (i % rowNumber == rowNumber - 1 && i < tNumber - rowNumber){
				// Anchors sit at the shared cell edge: the top middle of the lower cube and the
				// bottom middle of the upper one.
				WeldJointDef j = new WeldJointDef();
				j.bodyA = cubeArray.get(i);
				j.bodyB = cubeArray.get((int) rowNumber + i);
				j.localAnchorA.set(0 , cubeHeight / 2);
				j.localAnchorB.set(0 , -cubeHeight / 2);
				world.createJoint(j);
			}
			else {
				// Any other non-top cube gets a horizontal and a vertical weld. Indices i+1 and
				// i+rowNumber exist because i is below the last row.
				if (i < tNumber - rowNumber){
		
					WeldJointDef j = new WeldJointDef();
					j.bodyA = cubeArray.get(i);
					j.bodyB = cubeArray.get(i + 1);
					// Right edge middle of the left cube meets left edge middle of the right cube.
					j.localAnchorA.set(cubeWidth / 2, 0);
					j.localAnchorB.set(-cubeWidth / 2, 0);
					world.createJoint(j);
									
					// The same definition is edited and passed again. Box2D reads the definition
					// when the joint is created, so the first joint keeps its own anchors.
					j.bodyA = cubeArray.get(i);
					j.bodyB = cubeArray.get((int) rowNumber + i);
					j.localAnchorA.set(0 , cubeHeight / 2);
					j.localAnchorB.set(0 , -cubeHeight / 2);
					world.createJoint(j);
				}
				
			 }
			}

		// Fixtures hold their own copy of the shape, so the native shape can be freed once every
		// fixture has been made.
		buidlingBox.dispose();
	}
	
	public void generateBox(float pX, float pY, float bWidth, float bHeight, float rowN, float columnN, int belowCount){
		// Same scaling as `generateBaseBox`, but every cell is a dynamic cube and there is no
		// anchor row. It is used to stack blocks on the base or on each other.
		width=bWidth/3*2;
		height=bHeight/1.5f;
		cubeWidth=width/rowN;
		cubeHeight=height/columnN;
		spaceW=cubeWidth*0.2f;
		spaceH=cubeHeight*0.2f;
		realW=cubeWidth-spaceW;
		realH=cubeHeight-spaceH;
		float rowNumber=width/cubeWidth;
		// No extra row here, so rowN by columnN cubes are made. For example, 3 by 4 makes 12.
		float columnNumber=height/cubeHeight;
		
		int tNumber=(int)(rowNumber*columnNumber);
		float initialX, initialy;
		initialX = pX+cubeWidth/2;
		// Unlike the base box, the first row sits fully above pY: its cell centre is half a cell
		// up.
		initialy = pY+cubeHeight/2;

		PolygonShape buidlingBox = new PolygonShape();
		buidlingBox.setAsBox(realW / 2, realH / 2);
		FixtureDef buildingBoxFixture = new FixtureDef();
		buildingBoxFixture.shape = buidlingBox;
		buildingBoxFixture.density = densityC;
		// Set once, since this block has no anchors.
		buildingBoxFixture.filter.categoryBits=game.collisionHandler.CATEGORY_BUILDING;
		buildingBoxFixture.filter.maskBits=game.collisionHandler.hammerBuildingGround;

		for (int i = 0; i < tNumber; i++) {
		
			BodyDef buildingBodyDef = new BodyDef();
			buildingBodyDef.type = BodyType.DynamicBody;
			buildingBodyDef.position.set(cubeWidth * (i % rowNumber) + initialX,
					cubeHeight * (i / (int) rowNumber) + initialy+0.1f);
		
			// Cubes are appended after whatever earlier blocks put in `cubeArray`.
			BuildingCube buildingCube=buildingCubePool.obtain();
			buildingCubeArray.add(buildingCube);
			buildingCube.cube.setTransform(cubeWidth * (i % rowNumber) + initialX,
					cubeHeight * (i / (int) rowNumber) + initialy+0.1f, 0f);
			buildingCube.cube.setActive(true);
			CubeUserData cubeUserData = new CubeUserData();
		
			cubeUserData.setX(buildingBodyDef.position.x);
			cubeUserData.setY(buildingBodyDef.position.y);
			cubeUserData.setHp(Hp);
			cubeUserData.hpRecord = Hp;
			cubeUserData.building = true;
			cubeUserData.cH = cubeHeight;
			cubeUserData.cW = cubeWidth;
		
			// Each cube of a stacked block also adds its `Hp` to the score.
			buildingScore+=Hp;
		
			buildingCube.cube.setUserData(cubeUserData);

			buildingCube.cube.createFixture(buildingBoxFixture);
			cubeArray.add(buildingCube.cube);
			}
		
		// belowCount must equal the size of `cubeArray` before this call, so the loop addresses
		// this block's own cubes. In `generateType2`, the base makes 12 bodies, so the 3 by 4
		// block passes 12.
		for (int i = belowCount; i < belowCount + tNumber; i++){
			
			// The same row test as in `generateBaseBox`, applied to the position inside this
			// block. A one-row block has no row above, so neither branch runs and it gets no
			// internal welds; belowCount is then never used.
			if ((i - belowCount) % rowNumber == rowNumber - 1 && (i - belowCount) < tNumber - rowNumber){
				WeldJointDef j = new WeldJointDef();
				j.bodyA = cubeArray.get(i);
				j.bodyB = cubeArray.get((int) rowNumber + i);
				j.localAnchorA.set(0 , cubeHeight / 2);
				j.localAnchorB.set(0 , -cubeHeight / 2);
				world.createJoint(j);
			}
			else {
				if ((i - belowCount) < tNumber - rowNumber){

					WeldJointDef j = new WeldJointDef();
					j.bodyA = cubeArray.get(i);
					j.bodyB = cubeArray.get(i + 1);
					j.localAnchorA.set(cubeWidth / 2, 0);
					j.localAnchorB.set(-cubeWidth / 2, 0);
					world.createJoint(j);
				
					j.bodyA = cubeArray.get(i);
					j.bodyB = cubeArray.get((int) rowNumber + i);
					j.localAnchorA.set(0 , cubeHeight / 2);
					j.localAnchorB.set(0 , -cubeHeight / 2);
					world.createJoint(j);
				}
				
			}
			}
		// Freed after all fixtures exist, as in `generateBaseBox`.
		buidlingBox.dispose();
	}
	
	/**
	 * Welds two cubes from different blocks at the point midway between their centres
	 * horizontally, on the edge where they face each other vertically. cube1H and cube2H are the
	 * unscaled per-row heights of each cube's block, bHeight divided by columnN, which is why they
	 * are divided by 1.5 here.
	 */
	public void jointCube(int cube1, int cube2, float cube1H, float cube2H){
		// For example, 0.66 becomes a cell height of 0.44, matching a 1.32 tall, 2-row base.
		float cubeHeight1=cube1H/1.5f;
		float cubeHeight2=cube2H/1.5f;
		WeldJointDef j = new WeldJointDef();
		Body b1=cubeArray.get(cube1);
		Body b2=cubeArray.get(cube2);
		// Reads live positions, so the result depends on the cubes still being where the generate
		// methods placed them.
		Vector2 b1Position=b1.getPosition();
		Vector2 b2Position=b2.getPosition();
		
		// d is signed, so -d/2 and d/2 already point each anchor toward the other cube. Both x
		// branches set the same anchors; only the y comparison picks which edges meet.
		if(b1Position.x>b2Position.x){
			if(b1Position.y<b2Position.y){
				// d is the horizontal gap between centres. Half of it, taken from each side, puts
				// both anchors on the x midpoint.
				float d=b1Position.x-b2Position.x;
				j.bodyA = cubeArray.get(cube1);
				j.bodyB = cubeArray.get(cube2);
				// b1 is lower, so the weld joins b1's top edge to b2's bottom edge. In
				// `generateType2`, cubes 8 and 12 sit 0.01 apart in x, which gives anchors of
				// (-0.005, 0.22) and (0.005, -0.3133).
				j.localAnchorA.set(-d/2 , cubeHeight1/2);
				j.localAnchorB.set(d/2 , -cubeHeight2/2);	
				world.createJoint(j);
			}
			else{
				float d=b1Position.x-b2Position.x;
				j.bodyA = cubeArray.get(cube1);
				j.bodyB = cubeArray.get(cube2);
				j.localAnchorA.set(-d/2 , -cubeHeight1/2);
				j.localAnchorB.set(d/2 , cubeHeight2/2);	
				world.createJoint(j);
			}
		}
		else{
			if(b1Position.y<b2Position.y){
				float d=b1Position.x-b2Position.x;
				j.bodyA = cubeArray.get(cube1);
				j.bodyB = cubeArray.get(cube2);
				j.localAnchorA.set(-d/2 , cubeHeight1/2);
				j.localAnchorB.set(d/2 , -cubeHeight2/2);	
				world.createJoint(j);
			}
			else{
				float d=b1Position.x-b2Position.x;
				j.bodyA = cubeArray.get(cube1);
				j.bodyB = cubeArray.get(cube2);
				j.localAnchorA.set(-d/2 , -cubeHeight1/2);
				j.localAnchorB.set(d/2 , cubeHeight2/2);	
				world.createJoint(j);
			}
		}
		
	}
	
	/**
	 * A hand-built base grid, 4 columns by 5 dynamic rows plus the anchor row. Unlike
	 * `generateBaseBox`, it lifts dynamic cubes by half a cell and records the grid counts.
	 */
	public void generateType0(){
		// Repeats the dispatch check, so a direct call with another type builds nothing.
		if(type==0){
			// Used as given rather than scaled by two thirds, so cells are about 0.6733 by 0.6.
			width=202f/75;
			height=1.5f*2;
			cubeWidth=width/4;
			cubeHeight=height/5;
			spaceW=cubeWidth*0.2f;
			spaceH=cubeHeight*0.2f;
			realW=cubeWidth-spaceW;
			realH=cubeHeight-spaceH;
			// rowNumber is 4 and columnNumber is 6, so 24 bodies are made.
			float rowNumber=width/cubeWidth;
			float columnNumber=height/cubeHeight+1;
			
			int tNumber=(int)(rowNumber*columnNumber);
			CubeRowNumber=(int)rowNumber;
			cubeCNumber=(int)columnNumber;
			// 24 bodies minus 4 anchors leaves 20 dynamic cubes.
			cubeNumber=tNumber-(int)rowNumber;
			float initialX, initialy;
			initialX = x+cubeWidth/2;
			// The anchor row is centred half a cell below y, as in `generateBaseBox`.
			initialy = y-cubeHeight/2;
			PolygonShape buidlingBox = new PolygonShape();
			buidlingBox.setAsBox(realW / 2, realH / 2);
			FixtureDef buildingBoxFixture = new FixtureDef();
			buildingBoxFixture.shape = buidlingBox;
			buildingBoxFixture.density = densityC;
			// Anchors use the base filter until the first dynamic cube switches it.
			buildingBoxFixture.filter.categoryBits=game.collisionHandler.CATEGORY_BASE;
			buildingBoxFixture.filter.maskBits=game.collisionHandler.onlyContactBuilding;
			
			for (int i = 0; i < tNumber; i++) {
				
				if (i < rowNumber) {
					BodyDef buildingBodyDef = new BodyDef();
					buildingBodyDef.type = BodyType.StaticBody;
					buildingBodyDef.position.set(cubeWidth * (i % rowNumber) + initialX,
							cubeHeight * (i / (int) rowNumber) + initialy);
					
					BuildingAnchor buildingAnchor= buildingAnchorPool.obtain();
					buildingAnchors.add(buildingAnchor);
					buildingAnchor.cube.setTransform(cubeWidth * (i % rowNumber) + initialX,
							cubeHeight * (i / (int) rowNumber) + initialy, 0f);
					buildingAnchor.cube.setActive(true);
					CubeUserData cubeUserData = new CubeUserData();
	
					cubeUserData.setX(buildingBodyDef.position.x);
					cubeUserData.setY(buildingBodyDef.position.y);
					cubeUserData.setHp(Hp);
					cubeUserData.hpRecord = Hp;
					cubeUserData.building = true;
					cubeUserData.cH = cubeHeight;
					cubeUserData.cW = cubeWidth;
	
					buildingAnchor.cube.setUserData(cubeUserData);
	
					buildingAnchor.cube.createFixture(buildingBoxFixture);
					cubeArray.add(buildingAnchor.cube);
				}
				else {
					// The filter switches at the first dynamic cube and stays switched for the
					// rest.
					buildingBoxFixture.filter.categoryBits=game.collisionHandler.CATEGORY_BUILDING;
					buildingBoxFixture.filter.maskBits=game.collisionHandler.hammerBuildingGround;
					BodyDef buildingBodyDef = new BodyDef();
					buildingBodyDef.type = BodyType.DynamicBody;
					// The lift is cubeHeight/2, here 0.3, where `generateBaseBox` uses 0.1.
					buildingBodyDef.position.set(cubeWidth * (i % rowNumber) + initialX,
							cubeHeight * (i / (int) rowNumber) + initialy + cubeHeight / 2);
					
					BuildingCube buildingCube=buildingCubePool.obtain();
					buildingCubeArray.add(buildingCube);
					buildingCube.cube.setTransform(cubeWidth * (i % rowNumber) + initialX,
							cubeHeight * (i / (int) rowNumber) + initialy + cubeHeight / 2, 0f);
					buildingCube.cube.setActive(true);
					CubeUserData cubeUserData = new CubeUserData();
	
					cubeUserData.setX(buildingBodyDef.position.x);
					cubeUserData.setY(buildingBodyDef.position.y);
					cubeUserData.setHp(Hp);
					cubeUserData.hpRecord = Hp;
					cubeUserData.building = true;
					cubeUserData.cH = cubeHeight;
					cubeUserData.cW = cubeWidth;
	
					buildingScore+=Hp;
					
					buildingCube.cube.setUserData(cubeUserData);
	
					buildingCube.cube.createFixture(buildingBoxFixture);
					cubeArray.add(buildingCube.cube);
				 } }
				
				// Same welding rule as `generateBaseBox`: up for every non-top cube, and right
				// unless the cube ends its row.
				for (int i = 0; i < tNumber; i++){
				
				if (i % rowNumber == rowNumber - 1 && i < tNumber - rowNumber){
					WeldJointDef j = new WeldJointDef();
					j.bodyA = cubeArray.get(i);
					j.bodyB = cubeArray.get((int) rowNumber + i);
					j.localAnchorA.set(0 , cubeHeight / 2);
					j.localAnchorB.set(0 , -cubeHeight / 2);
					world.createJoint(j);
				}
				else {
					if (i < tNumber - rowNumber){
		
						WeldJointDef j = new WeldJointDef();
						j.bodyA = cubeArray.get(i);
						j.bodyB = cubeArray.get(i + 1);
						j.localAnchorA.set(cubeWidth / 2, 0);
						j.localAnchorB.set(-cubeWidth / 2, 0);
						world.createJoint(j);
										
						j.bodyA = cubeArray.get(i);
						j.bodyB = cubeArray.get((int) rowNumber + i);
						j.localAnchorA.set(0 , cubeHeight / 2);
						j.localAnchorB.set(0 , -cubeHeight / 2);
						world.createJoint(j);
					}
					
				 }
				}
				
			// Freed once the loop has used the shape for every fixture.
			buidlingBox.dispose();
		}
	}
	
	/**
	 * A wide, low grid: 6 columns by 2 dynamic rows plus 6 anchors, built the same way as
	 * `generateType0`.
	 */
	public void generateType1(){
		// width is 3.08 and height about 0.9867, so cells are about 0.5133 by 0.4933.
		width=77f/25;
		height=74f/75;
		cubeWidth=width/6;
		cubeHeight=height/2;
		spaceW=cubeWidth*0.2f;
		spaceH=cubeHeight*0.2f;
		realW=cubeWidth-spaceW;
		realH=cubeHeight-spaceH;
		float rowNumber=width/cubeWidth;
		float columnNumber=height/cubeHeight+1;
		int tNumber=(int)(rowNumber*columnNumber);
		CubeRowNumber=(int)rowNumber;
		cubeCNumber=(int)columnNumber;
		// 18 bodies minus 6 anchors leaves 12 dynamic cubes.
		cubeNumber=tNumber-(int)rowNumber;
		float initialX, initialy;
		initialX = x+cubeWidth/2;
		initialy = y-cubeHeight/2;
		
		PolygonShape buidlingBox = new PolygonShape();
		buidlingBox.setAsBox(realW / 2, realH / 2);
		FixtureDef buildingBoxFixture = new FixtureDef();
		buildingBoxFixture.shape = buidlingBox;
		buildingBoxFixture.density = densityC;
		buildingBoxFixture.filter.categoryBits=game.collisionHandler.CATEGORY_BASE;
		buildingBoxFixture.filter.maskBits=game.collisionHandler.onlyContactBuilding;
		
		for (int i = 0; i < tNumber; i++) {
			
			if (i < rowNumber) {
				BodyDef buildingBodyDef = new BodyDef();
				buildingBodyDef.type = BodyType.StaticBody;
				buildingBodyDef.position.set(cubeWidth * (i % rowNumber) + initialX,
						cubeHeight * (i / (int) rowNumber) + initialy);
				
				BuildingAnchor buildingAnchor= buildingAnchorPool.obtain();
				buildingAnchors.add(buildingAnchor);
				buildingAnchor.cube.setTransform(cubeWidth * (i % rowNumber) + initialX,
						cubeHeight * (i / (int) rowNumber) + initialy, 0f);
				buildingAnchor.cube.setActive(true);

				CubeUserData cubeUserData = new CubeUserData();

				cubeUserData.setX(buildingBodyDef.position.x);
				cubeUserData.setY(buildingBodyDef.position.y);
				cubeUserData.setHp(Hp);
				cubeUserData.building = true;
				cubeUserData.hpRecord = Hp;
				cubeUserData.cH = cubeHeight;
				cubeUserData.cW = cubeWidth;

				buildingAnchor.cube.setUserData(cubeUserData);

				buildingAnchor.cube.createFixture(buildingBoxFixture);
				cubeArray.add(buildingAnchor.cube);
			}
			else {
				// The filter switch happens at the first dynamic cube, as in `generateType0`.
				buildingBoxFixture.filter.categoryBits=game.collisionHandler.CATEGORY_BUILDING;
				buildingBoxFixture.filter.maskBits=game.collisionHandler.hammerBuildingGround;
				BodyDef buildingBodyDef = new BodyDef();
				buildingBodyDef.type = BodyType.DynamicBody;
				// The lift is half a cell, about 0.2467 here.
				buildingBodyDef.position.set(cubeWidth * (i % rowNumber) + initialX,
						cubeHeight * (i / (int) rowNumber) + initialy + cubeHeight / 2);
				
				BuildingCube buildingCube=buildingCubePool.obtain();
				buildingCubeArray.add(buildingCube);
				buildingCube.cube.setTransform(cubeWidth * (i % rowNumber) + initialX,
						cubeHeight * (i / (int) rowNumber) + initialy + cubeHeight / 2, 0f);
				buildingCube.cube.setActive(true);

				CubeUserData cubeUserData = new CubeUserData();

				cubeUserData.setX(buildingBodyDef.position.x);
				cubeUserData.setY(buildingBodyDef.position.y);
				cubeUserData.setHp(Hp);
				cubeUserData.hpRecord = Hp;
				cubeUserData.building = true;
				cubeUserData.cH = cubeHeight;
				cubeUserData.cW = cubeWidth;

				buildingScore+=Hp;
				
				buildingCube.cube.setUserData(cubeUserData);

				buildingCube.cube.createFixture(buildingBoxFixture);
				cubeArray.add(buildingCube.cube);
			 } }
				
				// Same welding rule as the other grids.
				for (int i = 0; i < tNumber; i++){
				
				if (i % rowNumber == rowNumber - 1 && i < tNumber - rowNumber){
					WeldJointDef j = new WeldJointDef();
					j.bodyA = cubeArray.get(i);
					j.bodyB = cubeArray.get((int) rowNumber + i);
					j.localAnchorA.set(0 , cubeHeight / 2);
					j.localAnchorB.set(0 , -cubeHeight / 2);
					world.createJoint(j);
				}
				else {
					if (i < tNumber - rowNumber){

						WeldJointDef j = new WeldJointDef();
						j.bodyA = cubeArray.get(i);
						j.bodyB = cubeArray.get(i + 1);
						j.localAnchorA.set(cubeWidth / 2, 0);
						j.localAnchorB.set(-cubeWidth / 2, 0);
						world.createJoint(j);
										
						j.bodyA = cubeArray.get(i);
						j.bodyB = cubeArray.get((int) rowNumber + i);
						j.localAnchorA.set(0 , cubeHeight / 2);
						j.localAnchorB.set(0 , -cubeHeight / 2);
						world.createJoint(j);
					}
					
				 }
				}
			// Released after the last fixture is made.
			buidlingBox.dispose();
		}
	
	/**
	 * Four blocks: base at 0–11 (4 columns by 3 rows, the first row being anchors), a 3 by 4 block
	 * at 12–23, then single cubes at 24 and 25. Each belowCount matches the list size before its
	 * call.
	 */
	public void generateType2(){
		generateBaseBox(x-0.01f,y,2.48f,1.32f,4f,2f);
		// pY is two thirds of the base's bHeight above y, which equals the scaled base height
		// 0.88, so this block starts on top of the base.
		generateBox(x-0.6f*2/9,y+1.32f*2/3, 2.88f,3.76f,3f,4f,12);
		// 3.3866665 is 0.88 plus 3.76/1.5, the top of the block below.
		generateBox(x-0.6f*2/9,y+3.3866665f, 1.97f, 0.28f,1f,1f,24);
		generateBox(x+1.18f,y+3.3866665f, 0.92f,0.76f,1f,1f,25);
		
		// Links the base's top row (8–11) to the block's bottom row (12–14). The middle cube 13
		// takes two base cubes.
		jointCube(8,12,0.66f,.94f);
		jointCube(9,13,0.66f,.94f);
		jointCube(10,13,0.66f,.94f);
		jointCube(11,14,0.66f,.94f);
		// Links cubes of the 3 by 4 block's top row (21–23) to the single cubes on top.
		jointCube(21,24,.94f,0.28f);
		jointCube(23,25,.94f,0.76f);
	}
	
	/**
	 * Like `generateType2` with a 3 by 5 block, which moves the top cubes to indices 27 and 28.
	 */
	public void generateType3(){
		generateBaseBox(x-0.01f,y,2.48f,1.32f,4f,2f);
		// This block fills indices 12–26.
		generateBox(x-0.6f*2/9,y+1.32f*2/3, 2.88f,5.3f,3f,5f,12);
		generateBox(x-0.6f*2/9,y+4.4133334f, 1.97f, 0.28f,1f,1f,27);
		generateBox(x+1.18f,y+4.4133334f, 0.92f,0.76f,1f,1f,28);
		jointCube(8,12,0.66f,.94f);
		jointCube(9,13,0.66f,.94f);
		jointCube(10,13,0.66f,.94f);
		jointCube(11,14,0.66f,.94f);
		// 1.0600001 is the block's bHeight split over its 5 rows, the per-row height that
		// `jointCube` expects.
		jointCube(24,27,1.0600001f,0.28f);
		jointCube(26,28,1.0600001f,0.76f);
	}
	
	/**
	 * A single base grid with 4 anchors and 16 cubes.
	 */
	public void generateType4(){
		generateBaseBox(x,y,2f,2.52f,4f,4f);
	}
	
	public void generateType5(){
		generateBaseBox(x,y,2f,3.72f,4f,6f);
	}
	
	public void generateType6(){
		generateBaseBox(x,y,2f,4.96f,4f,8f);
	}
	
	public void generateType7(){
		generateBaseBox(x,y,5.28f,4.27f,8f,7f);
	}
	
	/**
	 * Base of 4 by 7 bodies at 0–27, then a 3 by 5 block at 28–42 beside it. The block starts at
	 * pY y, so its first row lines up with the base's first dynamic row.
	 */
	public void generateType8(){
		generateBaseBox(x-0.01f,y,2.32f,3f,4f,6f);
		generateBox(x+1.5533333f,y, 1.54f,2.63f,3f,5f,28);
		
		// Welds the base's right column (3, 7, 11, 15, 19) to the block's left column (28, 31, 34,
		// 37, 40) row by row. Index 3 is a static anchor.
		jointCube(3,28,0.5083333f,0.526f);
		jointCube(7,31,0.5083333f,0.526f);
		jointCube(11,34,0.5083333f,0.526f);
		jointCube(15,37,0.5083333f,0.526f);
		jointCube(19,40,0.5083333f,0.526f);
	}
	
	public void generateType9(){
		generateBaseBox(x,y,2.2f,2f,4f,4f);
	}
	
	public void generateType10(){
		generateBaseBox(x,y,2.2f,3.06f,4f,6f);
	}
	
	public void generateType11(){
		generateBaseBox(x,y,2.2f,2.9f,4f,5f);
	}
	
	public void generateType12(){
		generateBaseBox(x,y,2.2f,3.99f,4f,7f);
	}
	
	public void generateType13(){
		generateBaseBox(x,y,2.56f,4.69f,4f,7f);
	}
	
	public void generateType14(){
		generateBaseBox(x,y,2.56f,6.03f,4f,9f);
	}
	
	public void generateType15(){
		generateBaseBox(x,y,2.2f,5.12f,4f,8f);
	}
	
	public void generateType16(){
		generateBaseBox(x,y,4.08f,5.12f,6f,8f);
	}
	
	public void generateType17(){
		generateBaseBox(x,y,5.76f,4.48f,9f,7f);
	}
	
	public void generateType18(){
		generateBaseBox(x,y,6.8f,5.2f,10f,8f);
	}
	
	/**
	 * Base of 9 by 7 at 0–62. Two 2 by 2 blocks sit at 63–66 and 67–70, each welded to two cubes
	 * of the base's top row, 54–62.
	 */
	public void generateType19(){
		generateBaseBox(x,y,5.85f,3.54f,9f,6f);
		generateBox(x+0.17333333f,y+2.36f, 1.22f,1.12f,2f,2f,63);
		generateBox(x+2.9133332f,y+2.36f, 1.22f,1.12f,2f,2f,67);
		
		jointCube(54,63,.59f,.56f);
		jointCube(56,64,.59f,.56f);
		jointCube(60,67,.59f,.56f);
		jointCube(62,68,.59f,.56f);
	}
	
	/**
	 * Base of 7 by 6 at 0–41, with a one-row block of 4 on top.
	 */
	public void generateType20(){
		generateBaseBox(x,y,4.41f,3f,7f,5f);
		// The block's four cubes land at 42–45, whatever belowCount is, since a one-row block
		// makes no internal welds. The `jointCube` calls below use those indices.
		generateBox(x,y+2f, 2.56f,0.64f,4f,1f,35);
		jointCube(35,42,0.6f,.64f);
		jointCube(36,43,0.6f,.64f);
		jointCube(37,44,0.6f,.64f);
		jointCube(38,45,0.6f,.64f);
	}
	
	public void generateType21(){
		generateBaseBox(x,y,3.45f,3.05f,5f,5f);
	}
	
	/**
	 * Base of 7 by 5 at 0–34, with a 3 by 2 block at 35–40.
	 */
	public void generateType22(){
		generateBaseBox(x,y,4.48f,2.16f,7f,4f);
		generateBox(x,y+1.4333334f, 1.86f,1.12f,3f,2f,35);
		
		jointCube(28,35,.54f,.56f);
		jointCube(29,36,.54f,.56f);
		jointCube(30,37,.54f,.56f);
		// Diagonal welds from the block's top row (38, 40) down to its bottom middle cube 36, on
		// top of its grid welds.
		jointCube(38,36,.57f,.57f);
		jointCube(40,36,.57f,.57f);
	}
	
	public void generateType23(){
		generateBaseBox(x,y,4.48f,3.15f,7f,5f);
	}
	
	public void generateType24(){
		generateBaseBox(x,y,2.52f,1.56f,4f,3f);
	}
	
	/**
	 * Types 24 to 29 all build the same bodies from the same arguments.
	 */
	public void generateType25(){
		generateBaseBox(x,y,2.52f,1.56f,4f,3f);
	}
	
	public void generateType26(){
		generateBaseBox(x,y,2.52f,1.56f,4f,3f);
	}
	
	public void generateType27(){
		generateBaseBox(x,y,2.52f,1.56f,4f,3f);
	}
	
	public void generateType28(){
		generateBaseBox(x,y,2.52f,1.56f,4f,3f);
	}
	
	public void generateType29(){
		generateBaseBox(x,y,2.52f,1.56f,4f,3f);
	}
	
	/**
	 * Three blocks: base 10 by 4 at 0–39, an 8 by 3 block at 40–63, and a 4 by 6 block at 64–87.
	 */
	public void generateType30(){
		generateBaseBox(x,y,6.4f,1.86f,10f,3f);
		generateBox(x,y+1.24f, 5.44f,1.89f,8f,3f,40);
		generateBox(x,y+2.5133333f, 2.8f,3.78f,4f,6f,64);
		
		// Base top-row cubes 30–37 to the middle block's bottom row, 40–47.
		for (int i = 0; i < 8; i++){
			jointCube(i + 30,40 + i,.64f,.63f);
		}
		// The top block's bottom row (64–67) to the first four cubes of the middle block's top row
		// (56–59).
		for (int i = 0; i < 4; i++){
			jointCube(i + 64, i + 56, .63f, .63f);
		}
		
	}
	
	/**
	 * Base of 9 by 7 at 0–62 with a one-column, 3-row stack at 63–65.
	 */
	public void generateType31(){
		generateBaseBox(x, y, 5.94f, 3.72f, 9f, 6f);
		// With one column, every cube below the top counts as the last of its row, so the stack is
		// welded vertically only.
		generateBox(x + 1.7233334f, y + 2.48f, 0.77f, 1.83f, 1f, 3f, 63);
		
		jointCube(58, 63, .62f, .61f);
	}
	
	/**
	 * Base of 8 by 7 at 0–55, a 2-cube row at 56–57 and a 3-cube row at 58–60. Neither row gets
	 * internal welds, so each cube is held only by its `jointCube` calls.
	 */
	public void generateType32() {
		generateBaseBox(x, y, 5.28f, 3.72f, 8f, 6f);
		generateBox(x + 0.2f, y + 2.48f, 1.56f, 0.41f, 2f, 1f, 56);
		generateBox(x + 1.9333334f, y + 2.48f, 2.1f, 0.4f, 3f, 1f, 58);
		
		jointCube(49, 56, .62f, .41f);
		jointCube(49, 57, .62f, .41f);
		jointCube(52, 58, .62f, .4f);
		jointCube(53, 59, .62f, .4f);
		jointCube(54, 60, .62f, .4f);
	}
	
	/**
	 * Base of 13 by 7 at 0–90, a 9 by 2 block at 91–108, and a 4 by 4 block at 109–124.
	 */
	public void generateType33() {
		generateBaseBox(x, y, 9.88f, 3.84f, 13f, 6f);
		generateBox(x + 1.04f, y + 2.56f, 5.58f, 0.92f, 9f, 2f, 91);
		generateBox(x + 3.28f, y + 3.1599998f, 2.24f, 2.72f, 4f, 4f, 109);
		
		// Base top-row cubes 80–86 hold the 9 block cubes 91–99. Cubes 83 and 86 each take two.
		jointCube(80, 91, .64f, .46f);
		jointCube(81, 92, .64f, .46f);
		jointCube(82, 93, .64f, .46f);
		jointCube(83, 94, .64f, .46f);
		jointCube(83, 95, .64f, .46f);
		jointCube(84, 96, .64f, .46f);
		jointCube(85, 97, .64f, .46f);
		jointCube(86, 98, .64f, .46f);
		jointCube(86, 99, .64f, .46f);
		
		// The 9 by 2 block's top-row cubes 106–108 hold the bottom row of the 4 by 4 block,
		// 109–112.
		jointCube(106, 109, .46f, .68f);
		jointCube(106, 110, .46f, .68f);
		jointCube(107, 111, .46f, .68f);
		jointCube(108, 112, .46f, .68f);
	}
	
	public void generateType34() {
		generateBaseBox(x, y, 3.3f, 4.41f, 5f, 7f);
	}
	
	public void generateType35() {
		generateBaseBox(x, y, 4.27f, 4.41f, 7f, 7f);
	}
	
	public void generateType36() {
		generateBaseBox(x, y, 1.98f, 6.5f, 3f, 10f);
	}
	
	public void generateType37() {
		generateBaseBox(x, y, 2.6f, 6.6f, 4f, 10f);
	}
	
	public void generateType38() {
		generateBaseBox(x, y, 3.15f, 7.44f, 5f, 12f);
	}
	
	public void generateType39() {
		generateBaseBox(x, y, 2.84f, 7.7f, 4f, 10f);
	}
	
	/**
	 * Base of 6 by 11 at 0–65 with a 4 by 2 block at 66–73, welded to top-row cubes 60–63.
	 */
	public void generateType40() {
		generateBaseBox(x, y, 3.9f, 5.7f, 6f, 10f);
		generateBox(x + 0.04f, y + 1.9f * 2, 2.44f, 1.18f, 4f, 2f, 66);
		
		jointCube(60, 66, .57f, .59f);
		jointCube(61, 67, .57f, .59f);
		jointCube(62, 68, .57f, .59f);
		jointCube(63, 69, .57f, .59f);

	}
	
	public void generateType41() {
		generateBaseBox(x, y, 6.3f, 3.84f, 10f, 6f);
	}
	
	public void generateType42() {
		generateBaseBox(x, y, 1.71f, 4.9f, 3f, 7f);
	}
	
	public void generateType43() {
		generateBaseBox(x, y, 1.71f, 4.9f, 3f, 7f);
	}
	
	public void generateType44() {
		generateBaseBox(x, y, 2.07f, 3.9f, 3f, 6f);
	}
	
	public void generateType45() {
		generateBaseBox(x, y, 2.07f, 3.9f, 3f, 6f);
	}
	
	public void generateType46() {
		generateBaseBox(x, y, 2.07f, 3.9f, 3f, 6f);
	}
	
	public void generateType47() {
		generateBaseBox(x, y, 6.3f, 3.84f, 10f, 6f);
	}
	
	public void generateType48() {
		generateBaseBox(x, y, 2.2f, 3.36f, 4f, 6f);
	}
	
	public void generateType49() {
		generateBaseBox(x, y, 2.2f, 3.36f, 4f, 6f);
	}
	
	public void generateType50() {
		generateBaseBox(x, y, 2.64f, 3.4f, 4f, 5f);
	}
	
	public void generateType51() {
		generateBaseBox(x, y, 3.35f, 6.12f, 5f, 9f);
	}
	
	public void generateType52() {
		generateBaseBox(x, y, 3.72f, 5.44f, 6f, 8f);
	}
	
	/**
	 * Base of 6 by 6 at 0–35 with a 5 by 2 block at 36–45. Top-row cube 32 holds two block cubes.
	 */
	public void generateType53() {
		generateBaseBox(x, y, 3.78f, 3.05f, 6f, 5f);
		generateBox(x + 0.29333332f, y + 2.0333333f, 2.9f, 1f, 5f, 2f, 36);
		
		jointCube(31, 36, .61f, .5f);
		jointCube(32, 37, .61f, .5f);
		jointCube(32, 38, .61f, .5f);
		jointCube(33, 39, .61f, .5f);
		jointCube(34, 40, .61f, .5f);

	}
	
	public void generateType54() {
		generateBaseBox(x, y, 3.72f, 3.1f, 6f, 5f);
	}
	
	/**
	 * Base of 6 by 9 at 0–53 with a 5 by 2 block at 54–63, welded to top-row cubes 49–52.
	 */
	public void generateType55() {
		generateBaseBox(x, y, 3.72f, 5.28f, 6f, 8f);
		generateBox(x + 0.29333332f, y + 3.5200002f, 2.9f, 1f, 5f, 2f, 54);
		
		jointCube(49, 54, .62f, .5f);
		jointCube(50, 55, .62f, .5f);
		jointCube(51, 56, .62f, .5f);
		jointCube(51, 57, .62f, .5f);
		jointCube(52, 58, .62f, .5f);

	}
	
	public void generateType56() {
		generateBaseBox(x, y, 3.35f, 3.3f, 5f, 5f);
	}
	
	public void generateType57() {
		generateBaseBox(x, y, 5.67f, 3.55f, 9f, 5f);
	}
	
	public void generateType58() {
		generateBaseBox(x, y, 3.66f, 2.9f, 6f, 5f);
	}
	
	public void generateType59() {
		generateBaseBox(x, y, 5.76f, 2.9f, 9f, 5f);
	}
	
	/**
	 * Base of 8 by 5 at 0–39 with a 5 by 2 block at 40–49. Top row 33–38 holds the block's bottom
	 * row, 40–44.
	 */
	public void generateType60() {
		generateBaseBox(x, y, 4.08f, 2.6f, 8f, 4f);
		generateBox(x + 0.29333332f, y + 1.7333332f, 3.2f, 1.38f, 5f, 2f, 40);
		
		jointCube(33, 40, .65f, .69f);
		jointCube(34, 41, .65f, .69f);
		jointCube(35, 42, .65f, .69f);
		jointCube(36, 42, .65f, .69f);
		jointCube(37, 43, .65f, .69f);
		jointCube(38, 44, .65f, .69f);

	}
	
	public void generateType61() {
		generateBaseBox(x, y, 3, 2.6f, 5f, 4f);
	}
	
	public void generateType62() {
		generateBaseBox(x, y, 4.08f, 2.6f, 6f, 4f);
	}
	
	public void generateType63() {
		generateBaseBox(x, y, 1.8f, 2.6f, 3f, 4f);
	}
	
	public void generateType64() {
		generateBaseBox(x, y, 1.56f, 5.2f, 3f, 8f);
	}
	
	public void generateType65() {
		generateBaseBox(x, y, 1.56f, 5.2f, 3f, 8f);
	}
	
	public void generateType66() {
		generateBaseBox(x, y, 1.56f, 5.2f, 3f, 8f);
	}
	
	public void generateType67() {
		generateBaseBox(x, y, 4.55f, 3.96f, 7f, 6f);
	}
	
	/**
	 * Base of 4 by 6 at 0–23 with a one-row block of 3 at 24–26, held only by these three welds.
	 */
	public void generateType68() {
		generateBaseBox(x, y, 2.72f, 3.25f, 4f, 5f);
		generateBox(x + 0.66f, y + 2.1666667f, 1.71f, .59f, 3f, 1f, 24);
		
		jointCube(21, 24, .65f, .59f);
		jointCube(22, 25, .65f, .59f);
		jointCube(23, 26, .65f, .59f);
	}
	
	public void generateType69() {
		generateBaseBox(x, y, 4.27f, 3.78f, 7f, 6f);
	}
	
	public void generateType70() {
		generateBaseBox(x, y, 1.95f, 7.15f, 3f, 11f);
	}
	
	/**
	 * Base of 4 by 8 at 0–31 with a 2-cube row at 32–33 on top-row cubes 30 and 31.
	 */
	public void generateType71() {
		generateBaseBox(x, y, 2.56f, 4.97f, 4f, 7f);
		generateBox(x + 0.8f, y + 3.3133333f, 1.28f, .68f, 2f, 1f, 32);

		jointCube(30, 32, .71f, .68f);
		jointCube(31, 33, .71f, .68f);
	
	}
	
	/**
	 * Base of 4 by 9 at 0–35 with a 2-cube row at 36–37.
	 */
	public void generateType72() {
		generateBaseBox(x, y, 2.56f, 6f, 4f, 8f);
		generateBox(x + 0.8f, y + 4f, 1.28f, .68f, 2f, 1f, 36);

		jointCube(34, 36, .75f, .68f);
		jointCube(35, 37, .75f, .68f);
	
	}
	
	/**
	 * Base of 4 by 7 at 0–27 with a 2-cube row at 28–29.
	 */
	public void generateType73() {
		generateBaseBox(x, y, 2.56f, 3.9f, 4f, 6f);
		generateBox(x + 0.8f, y + 2.6000001f, 1.28f, .68f, 2f, 1f, 28);

		jointCube(26, 28, .65f, .68f);
		jointCube(27, 29, .65f, .68f);
	
	}
	
	public void generateType74() {
		generateBaseBox(x, y, 1.5f, 1.5f, 3f, 3f);
	}
	
	public void generateType75() {
		generateBaseBox(x, y, 1.5f, 1.5f, 3f, 3f);
	}
	
	public void generateType76() {
		generateBaseBox(x, y, 1.5f, 1.5f, 3f, 3f);
	}
	
	public void generateType77() {
		generateBaseBox(x, y, 2.6f, 5.6f, 4f, 8f);
	}
	
	public void generateType78() {
		generateBaseBox(x, y, 2.6f, 5.6f, 4f, 8f);
	}
	
	public void generateType79() {
		generateBaseBox(x, y, 2.12f, 4.88f, 4f, 8f);
	}
	
	/**
	 * Base of 4 by 8 at 0–31 with a 2-cube row at 32–33.
	 */
	public void generateType80() {
		generateBaseBox(x, y, 2.12f, 4.34f, 4f, 7f);
		generateBox(x + 0.29999998f, y + 2.8933334f, 1.18f, .56f, 2f, 1f, 32);
		
		jointCube(29, 32, .62f, .56f);
		jointCube(30, 33, .62f, .56f);
	}
	
	public void generateType81() {
		generateBaseBox(x, y, 2.12f, 4.88f, 4f, 8f);
	}
	
	/**
	 * Same base as `generateType80` but with a 3-cube row at 32–34. Cubes 30 and 34 each take two
	 * welds.
	 */
	public void generateType82() {
		generateBaseBox(x, y, 2.12f, 4.34f, 4f, 7f);
		generateBox(x + 0.14f, y + 2.8933334f, 1.71f, .63f, 3f, 1f, 32);
		
		jointCube(29, 32, .62f, .63f);
		jointCube(30, 33, .62f, .63f);
		jointCube(30, 34, .62f, .63f);
		jointCube(31, 34, .62f, .63f);
	}
	
	/**
	 * Base of 4 by 8 at 0–31 with a 3 by 2 block at 32–37. Its bottom row, 32–34, is welded across
	 * all four base top-row cubes, 28–31, in overlapping pairs.
	 */
	public void generateType83() {
		generateBaseBox(x, y, 2.12f, 4.34f, 4f, 7f);
		generateBox(x + 0.2f, y + 2.8933334f, 1.5f, .88f, 3f, 2f, 32);
		
		jointCube(28, 32, .62f, .44f);
		jointCube(29, 32, .62f, .44f);
		jointCube(29, 33, .62f, .44f);
		jointCube(30, 33, .62f, .44f);
		jointCube(30, 34, .62f, .44f);
		jointCube(31, 34, .62f, .44f);
	
	}
	
	public void generateType84() {
		generateBaseBox(x, y, 6.48f, 6f, 9f, 8f);
	}
	
	public void generateType85() {
		generateBaseBox(x, y, 2.24f, 2.75f, 4f, 5f);
	}
	
	public void generateType86() {
		generateBaseBox(x, y, 2.24f, 2.75f, 4f, 5f);
	}
	
	/**
	 * Base of 3 by 9 at 0–26 with a 2 by 2 block at 27–30. The three top-row cubes share the two
	 * block cubes.
	 */
	public void generateType87() {
		generateBaseBox(x, y, 2.07f, 5.36f, 3f, 8f);
		generateBox(x + 0.28666666f, y + 3.5733335f, 1.2f, 1.2f, 2f, 2f, 27);
		
		jointCube(24, 27, .67f, .6f);
		jointCube(25, 27, .67f, .6f);
		jointCube(25, 28, .67f, .6f);
		jointCube(26, 28, .67f, .6f);

	}
	
	/**
	 * Builds exactly the same bodies and welds as `generateType87`.
	 */
	public void generateType88() {
		generateBaseBox(x, y, 2.07f, 5.36f, 3f, 8f);
		generateBox(x + 0.28666666f, y + 3.5733335f, 1.2f, 1.2f, 2f, 2f, 27);
		
		jointCube(24, 27, .67f, .6f);
		jointCube(25, 27, .67f, .6f);
		jointCube(25, 28, .67f, .6f);
		jointCube(26, 28, .67f, .6f);

	}
	
	public void generateType89() {
		generateBaseBox(x, y, 2.36f, 6.2f, 4f, 10f);
	}
	
	/**
	 * Base of 4 by 9 at 0–35 with a 2-cube row at 36–37.
	 */
	public void generateType90() {
		generateBaseBox(x, y, 2.32f, 4.4f, 4f, 8f);
		generateBox(x + 0.8f, y + 2.9333334f, 1.02f, 0.39f, 2f, 1f, 36);
		
		jointCube(34, 36, .55f, .39f);
		jointCube(35, 37, .55f, .39f);

	}
	
	/**
	 * Base of 4 by 6 at 0–23 with a 2-cube row at 24–25.
	 */
	public void generateType91() {
		generateBaseBox(x, y, 2.32f, 3.1f, 4f, 5f);
		generateBox(x + 0.8f, y + 2.0666666f, 1.02f, 0.39f, 2f, 1f, 24);
		
		jointCube(22, 24, .62f, .39f);
		jointCube(23, 25, .62f, .39f);

	}
	
	public void generateType92() {
		generateBaseBox(x, y, 1.89f, 4.62f, 3f, 7f);
	}
	
	public void generateType93() {
		generateBaseBox(x, y, 1.89f, 4.62f, 3f, 7f);
	}
	
	/**
	 * Base of 5 by 11 at 0–54 with a 2-cube row at 55–56, each cube welded to two of cubes 50–52.
	 */
	public void generateType94() {
		generateBaseBox(x, y, 3f, 6.6f, 5f, 10f);
		generateBox(x + 0.16f, y + 4.4f, 1.15f, 0.39f, 2f, 1f, 55);
		
		jointCube(51, 55, .66f, .39f);
		jointCube(50, 55, .66f, .39f);
		jointCube(51, 56, .66f, .39f);
		jointCube(52, 56, .66f, .39f);

	}
	
	public void generateType95() {
		generateBaseBox(x, y, 3f, 4.27f, 5f, 7f);
	}
	
	public void generateType96() {
		generateBaseBox(x, y, 2.01f, 4.95f, 3f, 7f);
	}
	
	public void generateType97() {
		generateBaseBox(x, y, 3.66f, 3.25f, 6f, 5f);
	}
	
	public void generateType98() {
		generateBaseBox(x, y, 2.01f, 6.1f, 3f, 10f);
	}
	
	/**
	 * Base of 4 by 12 at 0–47 with a 2-cube row at 48–49. It is cross-welded to cubes 46 and 47,
	 * so each top cube has two supports.
	 */
	public void generateType99() {
		generateBaseBox(x, y, 2.48f, 6.82f, 4f, 11f);
		generateBox(x + 0.9066667f, y + 4.5466666f, 0.9f, 0.37f, 2f, 1f, 48);
		jointCube(46, 48, .62f, .37f);
		jointCube(47, 49, .62f, .37f);
		jointCube(47, 48, .62f, .37f);
		jointCube(46, 49, .62f, .37f);

	}
	
	public void generateType100() {
		generateBaseBox(x, y, 3f, 3f, 5f, 5f);
	}
	
	/**
	 * Base of 4 by 9 at 0–35 with a 2-cube row at 36–37, cross-welded to cubes 34 and 35.
	 */
	public void generateType101() {
		generateBaseBox(x, y, 2.48f, 4.64f, 4f, 8f);
		generateBox(x + 0.9066667f, y + 3.0933332f, 0.9f, 0.37f, 2f, 1f, 36);
		jointCube(34, 36, .58f, .37f);
		jointCube(35, 37, .58f, .37f);
		jointCube(35, 36, .58f, .37f);
		jointCube(34, 37, .58f, .37f);

	}
	
	public void generateType102() {
		generateBaseBox(x, y, 2.12f, 5.67f, 4f, 9f);
	}
	
	public void generateType103() {
		generateBaseBox(x, y, 2.12f, 4.32f, 4f, 8f);
	}
	
	public void generateType104() {
		generateBaseBox(x, y, 2.16f, 3.3f, 4f, 6f);
	}
	
	public void generateType105() {
		generateBaseBox(x, y, 2.16f, 4.5f, 4f, 9f);
	}
	
	public void generateType106() {
		generateBaseBox(x, y, 4.76f, 4.62f, 7f, 7f);
	}
	
	/**
	 * Base of 8 by 4 at 0–31, a 9 by 2 block at 32–49, and a 6-cube row at 50–55.
	 */
	public void generateType107() {
		generateBaseBox(x, y, 4.72f, 1.83f, 8f, 3f);
		generateBox(x + 0.31428573f, y + 1.22f, 4.50f, 1f, 9f, 2f, 32);
		generateBox(x + 1.0466667f, y + 1.88f, 3.36f, .66f, 6f, 1f, 50);

		// The top row's cubes 50–55 sit on the middle block's top-row cubes 43–48.
		for (int i = 0; i < 6; i++){
			jointCube(i + 50,i + 43,.66f,.5f);
		}
		
		// Middle block bottom-row cubes 32–36 are welded in a zigzag to base top-row cubes 25–28,
		// each in two welds.
		jointCube(32,25,.5f, .61f);
		jointCube(33,25,.5f, .61f);
		jointCube(33,26,.5f, .61f);
		jointCube(34,26,.5f, .61f);
		jointCube(34,27,.5f, .61f);
		jointCube(35,27,.5f, .61f);
		jointCube(35,28,.5f, .61f);
		jointCube(36,28,.5f, .61f);
		
		// The rest of the middle block's bottom row, 37–39, maps one to one onto base cubes 29–31.
		for (int i = 0; i < 3; i++){
			jointCube(i + 37, i + 29,.5f, .61f);
		}
	}
	
	/**
	 * Base of 10 by 8 at 0–79, two 2 by 4 towers at 80–87 and 88–95, and a 5-cube row at 96–100
	 * between them.
	 */
	public void generateType108() {
		generateBaseBox(x, y, 7f, 4.34f, 10f, 7f);
		generateBox(x + 0.4f, y + 2.8933334f, 1.2f, 2.4f, 2f, 4f, 80);
		generateBox(x + 3.5f, y + 2.8933334f, 1.2f, 2.4f, 2f, 4f, 88);
		generateBox(x + 1.3466667f, y + 2.8933334f, 3.05f, .69f, 5f, 1f, 96);

		// Each tower's bottom pair rests on two base top-row cubes: 71–72 and 77–78.
		jointCube(71, 80, .62f, .6f);
		jointCube(72, 81, .62f, .6f);
		jointCube(77, 88, .62f, .6f);
		jointCube(78, 89, .62f, .6f);
		
		// The 5-cube row is zigzag-welded to base cubes 73–76.
		jointCube(73, 96, .62f, .6f);
		jointCube(73, 97, .62f, .6f);
		jointCube(74, 97, .62f, .6f);
		jointCube(74, 98, .62f, .6f);
		jointCube(75, 98, .62f, .6f);
		jointCube(75, 99, .62f, .6f);
		jointCube(76, 99, .62f, .6f);
		jointCube(76, 100, .62f, .6f);

	}
	
	public void generateType109() {
		generateBaseBox(x, y, 12.8f, 4.88f, 20f, 8f);
	}
	
	/**
	 * Base of 10 by 6 at 0–59, a 9 by 6 block at 60–113, a 5-cube row at 114–118, and a 4 by 2
	 * block at 119–126.
	 */
	public void generateType110() {
		generateBaseBox(x, y, 6.2f, 3.4f, 10f, 5f);
		generateBox(x + 0.27333334f, y + 2.2666667f, 5.4f, 3.84f, 9f, 6f, 60);
		generateBox(x + 0.9266667f, y + 4.8266664f, 3.55f, .44f, 5f, 1f, 114);
		generateBox(x + 1.3133334f, y + 5.12f, 2.44f, 1.02f, 4f, 2f, 119);
		// This loop and the next weld each of the block's bottom cubes 60–68 to two base top-row
		// cubes: the one at the same offset plus one and the one at the same offset.
		for (int i = 0; i < 9; i++){
			jointCube(i + 51,i + 60,.68f,.64f);
		}
		
		for (int i = 0; i < 9; i++){
			jointCube(i + 50, i + 60, .68f, .64f);
		}
		
		// Cubes 107–111 of the 9 by 6 block's top row (105–113) hold the 5-cube row.
		for (int i = 0; i < 5; i++){
			jointCube(i + 107, i + 114, .64f, .44f);
		}
		
		// The 5-cube row's inner cubes 115–117 hold the bottom row of the top block, 119–122.
		jointCube(115, 119, .44f, .51f);
		jointCube(116, 120, .44f, .51f);
		jointCube(116, 121, .44f, .51f);
		jointCube(117, 122, .44f, .51f);
	}
	
	public void generateType111() {
		generateBaseBox(x, y, 2.48f, 4.69f, 4f, 7f);
	}
	
	public void generateType112() {
		generateBaseBox(x, y, 2.8f, 6.1f, 4f, 10f);
	}
	
	public void generateType113() {
		generateBaseBox(x, y, 2.48f, 4.69f, 4f, 7f);
	}
	
	public void generateType114() {
		generateBaseBox(x, y, 2.4f, 1.89f, 4f, 3f);
	}
	
	/**
	 * Base of 2 by 4 at 0–7 with a 2 by 2 block at 8–11, welded to top-row cubes 6 and 7.
	 */
	public void generateType115() {
		generateBaseBox(x, y, 1.34f, 2.13f, 2f, 3f);
		generateBox(x + 0.08f, y + 1.4200001f, 1.1f, 1.16f, 2f, 2f, 8);
		
		jointCube(7, 9, .71f, .58f);
		jointCube(6, 8, .71f, .58f);
	}
	
	/**
	 * Base of 4 by 4 at 0–15 with a 3 by 2 block at 16–21. Each of its bottom cubes 16–18 is
	 * welded to two neighbouring base top-row cubes, 12–15.
	 */
	public void generateType116() {
		generateBaseBox(x, y, 2.64f, 2.01f, 4f, 3f);
		generateBox(x + 0.17f, y + 0.67f * 2, 2.13f, 1.42f, 3f, 2f, 16);
		
		jointCube(13, 16, .67f, .71f);
		jointCube(12, 16, .67f, .71f);
		jointCube(14, 17, .67f, .71f);
		jointCube(13, 17, .67f, .71f);
		jointCube(15, 18, .67f, .71f);
		jointCube(14, 18, .67f, .71f);
	}
}

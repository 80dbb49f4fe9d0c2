/*
 * Holds the Box2D filter bits: five single-bit categories and masks built from them with OR. For
 * example, hammerBuildingGround is 0x0001|0x0002|0x0004|0x0010 = 0x0017.
 */
package com.eldazo.hammergame;

public class CollisionHandler {
	final short CATEGORY_HAMMER = 0x0001; 
	final short CATEGORY_BUILDING = 0x0002;
	final short CATEGORY_GROUND = 0x0004;
	final short CATEGORY_DEFENCE = 0x0008;
	final short CATEGORY_PEOPLE = 0x0010;
	final short CATEGORY_BASE = CATEGORY_BUILDING | CATEGORY_PEOPLE;
	final short onlyContactBuilding = CATEGORY_BUILDING;
	final short onlyGround = CATEGORY_GROUND;
	final short onlyHammer = CATEGORY_HAMMER;
	final short nothing = 0x0000;
	/**
	 * As a short, -1 has all sixteen bits set, so it matches every category.
	 */
	final short everything = -1;
	final short hammerBuildingGround = CATEGORY_HAMMER | CATEGORY_BUILDING | CATEGORY_GROUND | CATEGORY_PEOPLE;
	final short buildingDefence = CATEGORY_DEFENCE | CATEGORY_BUILDING;
	
	
	public CollisionHandler(){
		
	}
	
}

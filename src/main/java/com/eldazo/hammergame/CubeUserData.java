/*
 * Plain record that Box2D bodies carry as user data. The constructor zeroes the timer and clears
 * all five kind flags. BuildingStatusChecker reads y as a cube's reference height, and
 * ContactEffectHandler reads hpRecord, vehicle and vehicles.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.graphics.Color;

public class CubeUserData {
	float x,y,cW,cH,angle,hp,hpRecord;
	boolean ability,vehicle,ground,building,bullet;
	Color color;
	float time;
	Vehicles vehicles;
	int vehicleIndex;
	
	public CubeUserData(){
		time = 0f;
		this.ability = false;
		this.vehicle = false;
		this.ground = false;
		this.building = false;
		this.bullet = false;
	}
	
	public void setX(float x){
		this.x = x;
	}
	
	public void setY(float y){
		this.y = y;
	}
	
	public void setHp(float hp){
		this.hp = hp;
	}

}

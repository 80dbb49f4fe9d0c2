/*
 * Breaks a building's joints using two tests over its cube bodies. A cube whose height drifts more
 * than displaceRange cube heights from the y recorded in its user data loses all its joints. Any
 * remaining joint whose reaction force exceeds jointResistance times the cube's mass is destroyed.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.JointEdge;

public class BuildingStatusChecker {
	
	Building targetBuilding;
	float jointResistance;
	float displaceRange;
	
	public BuildingStatusChecker(Building targetBuilding,float jointResistance,float displaceRange){
		this.targetBuilding = targetBuilding;
		this.jointResistance = jointResistance;
		this.displaceRange = displaceRange;
	}
	
	
	public void buildingStatusCheck(){
		float cubeHeight = this.targetBuilding.cubeHeight;
		CubeUserData cubeUserData; 
		Vector2 position;
		for (Body body:this.targetBuilding.cubeArray){
			cubeUserData = (CubeUserData) body.getUserData();
			// With displaceRange 0.5 and cubeHeight 1, a cube recorded at y=3 keeps its joints
			// while its y stays between 2.5 and 3.5.
			position = body.getPosition();
			
			// cube moved too far from its original height
			if (position.y<cubeUserData.y-displaceRange*cubeHeight
					|| position.y>cubeUserData.y+displaceRange*cubeHeight){
				// destroyJoint takes the edge out of the list, so the first one is read each pass.
				while (body.getJointList().size>0){
					this.targetBuilding.world.destroyJoint(body.getJointList().first().joint);
				}
				}
			
			for (JointEdge jointEdge: body.getJointList()){
				// getReactionForce multiplies by the inverse time step it is given, so passing 1
				// returns the joint's impulse rather than a per-second force.
				Vector2 force = jointEdge.joint.getReactionForce(1f);
				 double forceMagnitude = Math.sqrt(Math.pow(force.x,2)+Math.pow(force.y,2));
				 // Bodies with zero mass are skipped. With jointResistance 50 and a mass of 2, a
				 // magnitude above 100 breaks the joint.
				 if (forceMagnitude > jointResistance*body.getMass() && body.getMass()!= 0f){
					 this.targetBuilding.world.destroyJoint(jointEdge.joint);
				 }
			}
			
		}
		
	}

}

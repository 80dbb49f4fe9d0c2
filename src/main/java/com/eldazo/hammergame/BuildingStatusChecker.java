package com.eldazo.hammergame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.JointEdge;

/**
 * Breaks building joints when a cube drifts vertically or a joint carries too much load.
 */
public class BuildingStatusChecker {
	
	Building targetBuilding;
	float jointResistance;
	float displaceRange;
	
	public BuildingStatusChecker(Building targetBuilding,float jointResistance,float displaceRange){
		this.targetBuilding = targetBuilding;
		this.jointResistance = jointResistance;
		this.displaceRange = displaceRange;
	}
	
	
	public void gameStatusCheck(){
		float cubeHeight = this.targetBuilding.cubeHeight;
		CubeUserData cubeUserData2; 
		Vector2 positionBody2;
		for (Body body2:this.targetBuilding.cubeArray){
			cubeUserData2 = (CubeUserData) body2.getUserData();
			// Allowed band is displaceRange cube heights either side of the stored y; e.g. range
			// 0.5 and height 2 give plus or minus 1.
			positionBody2 = body2.getPosition();
			
			// cube moved too far from its original height
			if (positionBody2.y<cubeUserData2.y-displaceRange*cubeHeight
					|| positionBody2.y>cubeUserData2.y+displaceRange*cubeHeight){
				// destroyJoint takes the edge out of the list, so the first one is read each pass.
				while (body2.getJointList().size>0){
					this.targetBuilding.world.destroyJoint(body2.getJointList().first().joint);
				}
				}
			
			for (JointEdge jointEdge2: body2.getJointList()){
				// An inverse time step of 1 returns the raw reaction impulse, not a per-step
				// force.
				Vector2 force = jointEdge2.joint.getReactionForce(1f);
				 double force2 = Math.sqrt(Math.pow(force.x,2)+Math.pow(force.y,2));
				 // The limit scales with mass, so heavier cubes hold more; zero-mass bodies never
				 // break here.
				 if (force2 > jointResistance*body2.getMass() && body2.getMass()!= 0f){
					 this.targetBuilding.world.destroyJoint(jointEdge2.joint);
				 }
			}
			
		}
		
	}

}

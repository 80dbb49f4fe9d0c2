/*
 * Parses the internal stageData JSON once and returns the float array stored under "stage" plus
 * the level number.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class LevelTracker {
	
	JsonValue data;
	
	public LevelTracker() {
		JsonReader json = new JsonReader();
		data = json.parse(Gdx.files.internal("stageData"));
	}
	
	public float[] generateData(int level) {		
		return data.get("stage" + level).asFloatArray();
	}

}

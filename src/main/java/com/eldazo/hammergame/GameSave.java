/*
 * Keeps the player's progress in one descriptor object that is stored in a local file as
 * Base64-encoded JSON. load() decodes that file if it exists; otherwise it builds the default
 * descriptor with newGameSaveDescriptor() and writes it at once. save() serializes a descriptor
 * and overwrites the file. generateBytes() and decodebyte() exchange the same JSON as raw bytes
 * without Base64, and decodebyte also writes the result back to the file. Other code reads the
 * held desc field, so load() has to run before that field is used.
 */
package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

import java.util.Calendar;

public class GameSave {
	GameSaveDescriptor desc;
	/**
	 * load() checks existence with its own path literal, so this path and that one must stay the
	 * same.
	 */
	FileHandle file = Gdx.files.local("desc.json");
	/**
	 * Assigns the new descriptor to the desc field as well as returning it; load() ignores the
	 * return value and relies on this assignment.
	 */
	public GameSaveDescriptor newGameSaveDescriptor() {
		desc = new GameSaveDescriptor();
		desc.ad = true;
		desc.googlesignin = false;
		desc.level10done = false;
		desc.tutorialprogression = 0;
		desc.gameend = false;
		desc.language = 3;
		desc.musicOn = true;
		desc.levelProgress = 1;
		// Both marker arrays have ten entries, and only the first entry of levelmaxmarker starts
		// at 1.
		desc.levelmarker = new int[]{1,1,1,1,1,1,1,1,1,1};
		desc.levelmaxmarker = new int[]{1,0,0,0,0,0,0,0,0,0};
		desc.lampcount = new int[]{1,0,0};
		desc.hammerInventory = new Array<Integer>();
		desc.hammerGotten =new Array<Integer>();
		desc.materialCount = new Array<Integer>();
		desc.shopGoods = new Array<Integer>();
		desc.shopGoodsCount = new Array<Integer>();
		desc.shopGoodsCost = new Array<Integer>();
		desc.shopTime = new Array<int[]>();
		desc.crafttimes = 0;
		desc.fusiontimes = 0;
		desc.exploretimes = 0;
		desc.slottimes = 0;
		desc.rated = 0;
		desc.shoptimes = 0;
		desc.diamondCount = 0;
		desc.coinCount = 0;
		desc.minionCount = 1;
		desc.forgeHammerCode = -1;
		desc.fusionHammerCode = -1;
		desc.exploreArea = -1;
		desc.year = -1;
		desc.month = -1;
		desc.day = -1;
		desc.timeBg = -1;
		
		desc.year2 = -1;
		desc.month2 = -1;
		desc.day2 = -1;
		desc.timeBg2 = -1;
		
		desc.year3 = -1;
		desc.craft = 1;
		desc.hammerInventory.add(10201);
		desc.hammerGotten.add(102);
		// materialCount starts as ten zero counts.
		for (int i=0;i<10;i++){
			desc.materialCount.add(0);
		}
		desc.day3= -1;
		desc.timeBg3 = -1;
		
		desc.ticket1count = 1;
		desc.ticket2count = 0;
		desc.ticket3count = 0;
		
		desc.equippedHammerCode = 102;
		desc.starCount = new Array<Integer>();
		
		// starCount starts as 95 zeros.
		for (int f = 0;f<95;f++){
			desc.starCount.add(0);
		}
		
		// The three shop arrays are appended in lockstep, so index i in each one describes the
		// same slot. There are twelve slots, and a new slot needs a value in all three arrays plus
		// a shopTime entry.
		desc.shopGoods.add(8011);
		desc.shopGoodsCount.add(1);
		desc.shopGoodsCost.add(52);
		
		desc.shopGoods.add(302);
		desc.shopGoodsCount.add(1);
		desc.shopGoodsCost.add(2000001);
		
		desc.shopGoods.add(901);
		desc.shopGoodsCount.add(999999);
		desc.shopGoodsCost.add(993);
		
		desc.shopGoods.add(902);
		desc.shopGoodsCount.add(999);
		desc.shopGoodsCost.add(203);
		
		desc.shopGoods.add(902);
		desc.shopGoodsCount.add(30);
		desc.shopGoodsCost.add(993);
		
		desc.shopGoods.add(903);
		desc.shopGoodsCount.add(10);
		desc.shopGoodsCost.add(993);
		
		desc.shopGoods.add(902);
		desc.shopGoodsCount.add(30);
		desc.shopGoodsCost.add(993);
		
		desc.shopGoods.add(903);
		desc.shopGoodsCount.add(10);
		desc.shopGoodsCost.add(993);
		
		desc.shopGoods.add(8011);
		desc.shopGoodsCount.add(1);
		desc.shopGoodsCost.add(3001);
		
		desc.shopGoods.add(903);
		desc.shopGoodsCount.add(10);
		desc.shopGoodsCost.add(993);
		
		desc.shopGoods.add(902);
		desc.shopGoodsCount.add(30);
		desc.shopGoodsCost.add(993);
		
		desc.shopGoods.add(903);
		desc.shopGoodsCount.add(10);
		desc.shopGoodsCost.add(993);
		// Adds one timestamp per shop slot, each {year, zero-based Calendar month, day, hour,
		// minute, second, 0}. All twelve come from the same Calendar instance, so they start out
		// identical.
		Calendar c = Calendar.getInstance();
		for (int f = 0;f<12;f++){
			int [] time = {c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH),
					c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE),c.get(Calendar.SECOND),0};
			desc.shopTime.add(time);
		}
		
		desc.quest = new Array<Integer>();
		// Gives 13 quest codes as f*100+1 for f from 10 to 22, from 1001 up to 2201.
		for (int f=10;f<23;f++){
			desc.quest.add(f*100+1);
		}
		
		return desc;
	}
	/**
	 * Writes standard JSON output instead of libGDX's minimal default, Base64-encodes it, and
	 * overwrites the file because append is false.
	 */
	public void save(GameSaveDescriptor desc) {
		Json json = new Json();
		json.setOutputType(JsonWriter.OutputType.json);
		file.writeString(Base64Coder.encodeString(json.toJson(desc)),false);    	
    }
	public void load() {
		// A missing file means a first run. The defaults are written immediately, so the next
		// launch takes the decode branch.
		if (Gdx.files.local("desc.json").exists()){
			Json json = new Json();
			desc = json.fromJson(GameSaveDescriptor.class,Base64Coder.decodeString(file.readString()));
        }else{
        	newGameSaveDescriptor();
        	save(desc);
        }
    }
	
	/**
	 * Returns plain JSON bytes with no Base64, using the platform default charset, which
	 * decodebyte also uses to read them back.
	 */
	public byte[] generateBytes(){
		Json json = new Json();
		json.setOutputType(JsonWriter.OutputType.json);
		String rawdata = json.toJson(desc);
		return rawdata.getBytes();
	}
	/**
	 * Takes the output of generateBytes, replaces desc with it and saves it straight away in the
	 * file's Base64 form.
	 */
	public void decodebyte(byte[] data){
		
		String rawdata = new String(data);
		Json json = new Json();
		desc = json.fromJson(GameSaveDescriptor.class, rawdata);
		save(desc);
	}
	
	
	
	
	/**
	 * Json fills these fields by reflection and uses field names as keys, so renaming a field
	 * stops existing saves from restoring it.
	 */
	public static class GameSaveDescriptor {
		int day,month,year,timeBg,day2,month2,year2,timeBg2,year3,month3,day3,timeBg3,crafttimes;
		int levelProgress,forgeHammerCode,craft,fusiontimes,slottimes,fusionHammerCode,exploreArea,exploretimes,minionCount,rated,shoptimes,tutorialprogression,language;
		int diamondCount,coinCount,ticket1count,ticket2count,ticket3count,equippedHammerCode;
		int[] levelmarker,levelmaxmarker,lampcount;
		Array<Integer> hammerInventory,hammerGotten,materialCount,quest,starCount,shopGoods,shopGoodsCount,shopGoodsCost;
		Array<int[]> shopTime;
		boolean musicOn,googlesignin,ad,level10done;
		boolean gameend = false;
	}

}

/*
 * Declares the platform services the game calls: sign-in, snapshot save and restore, interstitial
 * and video ads, app rating and a purchase.
 */
package com.eldazo.hammergame;

public interface Advert {
	
	public void startConnect();
	
	public boolean isSignedIn();
	
	public void loadSnapshot();
	
	public void saveSnapshot(byte[] dataa);
	
	public byte[] returnRestoredData();
	
	public int readData();
	
	public void showInterAd();
	
	public void rateApp();
	
	public void showVidAd();
	
	public boolean isVidAd();
	
	public void buy1();

}

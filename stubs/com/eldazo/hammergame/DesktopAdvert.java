package com.eldazo.hammergame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the phone platform that the game's Advert hooks were written for. It rebuilds none
 * of those services: sign-in succeeds at once, the cloud snapshot is a local file, ads are only
 * logged (a video counts as watched at once and pays its reward), and billing always answers
 * unpaid.
 */
public class DesktopAdvert implements Advert {
	MyGdxGame game;
	boolean signedIn = false;
	String snapshotFile = "snapshot.dat";
	/**
	 * 0 until a load ran, then 1 when bytes were read and 3 when there is no snapshot.
	 */
	int dataState = 0;
	byte[] restored;

	@Override
	public void startConnect() {
		signedIn = true;
	}

	@Override
	public boolean isSignedIn() {
		return signedIn;
	}

	@Override
	public void loadSnapshot() {
		FileHandle snapshot = Gdx.files.local(snapshotFile);
		if (snapshot.exists()) {
			restored = snapshot.readBytes();
			dataState = 1;
		} else {
			restored = null;
			dataState = 3;
		}
	}

	@Override
	public void saveSnapshot(byte[] dataa) {
		Gdx.files.local(snapshotFile).writeBytes(dataa, false);
	}

	@Override
	public byte[] returnRestoredData() {
		return restored;
	}

	@Override
	public int readData() {
		return dataState;
	}

	@Override
	public void showInterAd() {
		Gdx.app.log("Advert", "an interstitial ad would show here");
	}

	@Override
	public void rateApp() {
		Gdx.app.log("Advert", "the store's rating page would open here");
	}

	@Override
	public void showVidAd() {
		Gdx.app.log("Advert", "video ad watched");
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				game.reward();
			}
		});
	}

	@Override
	public boolean isVidAd() {
		return true;
	}

	@Override
	public void buy1() {
		Gdx.app.log("Advert", "purchase option " + game.returnPurchaseOption() + " not paid: no billing on this platform");
	}
}

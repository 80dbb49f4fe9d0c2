package com.eldazo.hammergame;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window, with the desktop stand-in for the phone platform.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Hammer Game");
		config.setWindowedMode(1280, 720);
		DesktopAdvert advert = new DesktopAdvert();
		MyGdxGame game = new MyGdxGame(advert);
		advert.game = game;
		new Lwjgl3Application(game, config);
	}
}

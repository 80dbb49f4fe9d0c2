package com.eldazo.hammergame;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * Plays music by list index and sounds by int key. The splash and bang flags let callers skip
 * repeats inside a half-second window.
 */
public class MyAudio {

    // Current status of audio being played.

    // Keeps the same kind of sound from being spammed.
    boolean splash = false; // For splash sounds
    boolean bang = false; // For smash sounds
    float time = 0; // Time for which splash and bang still are active.

    // Saves
    GameSave gameSave;

    // Datastructures for accessing music and sounds.
    public Array<Music> songs;
    public IntMap<Sound> sounds;

    public MyAudio(AssetManager assetManager, GameSave gameSave) {

        // Set game saves
        this.gameSave = gameSave;

        // Music Array
        songs = new Array<Music>();
        // The index is the add order: 0 is mainbgm and 1 is smashbgm. MenuScreen plays 0 and stops
        // 1.
        songs.add(assetManager.get("mainbgm.ogg", Music.class));
        songs.add(assetManager.get("smashbgm.ogg", Music.class));
        songs.add(assetManager.get("forge metal clink loop.ogg", Music.class));
        songs.add(assetManager.get("slot slowed.ogg", Music.class));
        songs.add(assetManager.get("heliloop.ogg", Music.class));
        songs.add(assetManager.get("motorbike sound.ogg", Music.class));
        songs.add(assetManager.get("policesiren.ogg", Music.class));

        // Sound IntMap
        sounds = new IntMap<Sound>();
        // Keys 1 to 5 must stay the big bangs, because playSound flags keys below 6 as bang and
        // key 7 as splash.
        sounds.put(1, assetManager.get("bigbang1.ogg", Sound.class));
        sounds.put(2, assetManager.get("bigbang2.ogg", Sound.class));
        sounds.put(3, assetManager.get("bigbang3.ogg", Sound.class));
        sounds.put(4, assetManager.get("bigbang4.ogg", Sound.class));
        sounds.put(5, assetManager.get("bigbang5.ogg", Sound.class));
        sounds.put(6, assetManager.get("smallbang1.ogg", Sound.class));
        sounds.put(7, assetManager.get("rubble.ogg", Sound.class));
        sounds.put(8, assetManager.get("elevator.ogg", Sound.class));
        sounds.put(9, assetManager.get("slots click into place.ogg", Sound.class));
        sounds.put(10, assetManager.get("slots pull.ogg", Sound.class));
        sounds.put(11, assetManager.get("win chime.ogg", Sound.class));
        sounds.put(12, assetManager.get("gateclose.ogg", Sound.class));
        sounds.put(13, assetManager.get("buttonclick.ogg", Sound.class));
        sounds.put(14, assetManager.get("equipsound.ogg", Sound.class));
        sounds.put(15, assetManager.get("slicing attack.ogg", Sound.class));
    }

    // Reset the sound status every half second.
    public void statuscheck (float delta) {

        // Update time
        time += delta;

        // Check if half a second elapses.
        if (time > 0.5f) {

            // Reset
            splash = false;
            // Flags clear only once the total goes strictly over 0.5 s. At 60 fps (about 0.0167 s
            // a frame) that happens on the 31st frame.
            bang = false;
            time = 0;

        }

    }

    // Plays a sound base on int enum
    public void playSound (int enumsound) {

        // A key with no entry gives null, and play then throws. The flags below are set even when
        // sound is off.
        Sound sound = sounds.get(enumsound);

        // If sounds are set to on, play them.
        if (gameSave.desc.musicOn) sound.play();

        // See if its splash or bang
        if (enumsound == 7) {

            splash = true;

        } else if (enumsound < 6) {

            bang = true;
        }

    }

    // Starts playing a bgm and set volume
    void playSong (int index, boolean loop, float volume) {

        // Starts the music
        Music song = songs.get(index);
        song.setLooping(loop);

        // Check if sound are set on, play music.
        if (gameSave.desc.musicOn) song.play();

        // Volume is applied even when musicOn is false and the song was not started.
        song.setVolume(volume);
    }

    // Stop looping background music.
    void stopSong (int index) {

        songs.get(index).stop();
    }



}

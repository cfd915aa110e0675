/*
 * Replacement for the outside com.am.activity UI library, which is not in this repository:
 * written from its callers in this game.
 */
package com.am.activity.tools;

import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Loops bundled samples while audio is enabled, and stops them all at once.
 */
public class AudioManager {

    private static AudioManager instance;
    private static boolean audioEnabled = true;
    private final Vector players = new Vector();

    public static AudioManager getInstance() {
        if (instance == null) {
            instance = new AudioManager();
        }
        return instance;
    }

    public static void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    /**
     * A sample the runtime can't play is logged and skipped.
     */
    public void loopSample(String path) {
        if (!audioEnabled) {
            return;
        }
        try {
            Player player = Manager.createPlayer(getClass().getResourceAsStream(path), "audio/mpeg");
            players.addElement(player);
            player.setLoopCount(-1);
            player.start();
        } catch (Throwable t) {
            System.err.println("Cannot play " + path + ": " + t);
        }
    }

    public void stopAll() {
        for (int i = 0; i < players.size(); i++) {
            Player player = (Player) players.elementAt(i);
            try {
                player.stop();
            } catch (Throwable t) {
                System.err.println("Cannot stop a sample: " + t);
            }
            player.close();
        }
        players.removeAllElements();
    }
}

/*
 * Replacement for the outside com.am.ashamidlet settings, which are not in this repository:
 * written from their callers in this game.
 */
package com.am.ashamidlet;

/**
 * Settings are the MIDlet's application properties, from its JAD.
 */
public class Settings {

    public static String get(String key) {
        return AshaMidlet.getInstance().getAppProperty(key);
    }
}

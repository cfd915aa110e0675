/*
 * Replacement for the outside com.am.ashamidlet MIDlet base, which is not in this repository:
 * written from its callers in this game.
 */
package com.am.ashamidlet;

import com.am.blockapplib.main.Blocker;

import javax.microedition.midlet.MIDlet;

/**
 * Turns the MIDlet's life cycle into onCreate, onResume, onPause and onDestroy.
 */
public abstract class AshaMidlet extends MIDlet {

    private static AshaMidlet instance;
    public Blocker blocker;
    private boolean created = false;

    public AshaMidlet() {
        instance = this;
        blocker = new Blocker();
    }

    public static AshaMidlet getInstance() {
        return instance;
    }

    protected void startApp() {
        if (created) {
            onResume();
        } else {
            created = true;
            onCreate();
        }
    }

    protected void pauseApp() {
        onPause();
    }

    protected void destroyApp(boolean unconditional) {
        onDestroy();
    }

    public abstract void onCreate();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();
}

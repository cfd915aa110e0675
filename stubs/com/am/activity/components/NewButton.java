/*
 * Replacement for the outside com.am.activity UI library, which is not in this repository:
 * written from its callers in this game.
 */
package com.am.activity.components;

import com.am.activity.interfaces.ActivityInterface;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A sprite that ALM hands the taps on it, and that reports them to its listener under its ID.
 */
public class NewButton extends Sprite {

    private static int lastID = 0;
    private final int id;
    private final ActivityInterface listener;

    private NewButton(ActivityInterface listener, Image image) {
        super(image);
        this.listener = listener;
        this.id = ++lastID;
    }

    public static NewButton createButtonWithImage(ActivityInterface listener, Image image) {
        return new NewButton(listener, image);
    }

    public int getID() {
        return id;
    }

    public ActivityInterface getListener() {
        return listener;
    }
}

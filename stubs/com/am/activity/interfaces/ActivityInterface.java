/*
 * Replacement for the outside com.am.activity UI library, which is not in this repository:
 * written from its callers in this game.
 */
package com.am.activity.interfaces;

import javax.microedition.lcdui.Graphics;

/**
 * A view: what the canvas calls on it, and what its buttons call back.
 */
public interface ActivityInterface {

    void initResources();

    void refreshResources();

    void paint(Graphics g, int x, int y);

    boolean pointerPressed(int x, int y);

    boolean pointerReleased(int x, int y);

    boolean pointerDragged(int x, int y);

    void buttonIsPressed(int id);

    void buttonIsReleased(int id);

    void buttonIsDragged(int id, int x, int y);
}

/*
 * Replacement for the outside com.am.activity UI library, which is not in this repository:
 * written from its callers in this game.
 */
package com.am.activity.interfaces;

/**
 * Receives the event codes that the views send.
 */
public interface ActivityListener {

    void handleEvent(int event);
}

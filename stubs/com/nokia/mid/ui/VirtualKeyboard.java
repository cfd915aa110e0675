/*
 * Stand-in for the Nokia phone's com.nokia.mid.ui.VirtualKeyboard: there is no keypad here, so it
 * does nothing.
 */
package com.nokia.mid.ui;

public class VirtualKeyboard {

    public static void hideOpenKeypadCommand(boolean hide) {
    }

    public static void suppressSizeChanged(boolean suppress) {
    }
}

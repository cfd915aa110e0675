/*
 * Stand-in for the Nokia phone's com.nokia.mid.ui.VirtualKeyboard: there is no keypad here, so it
 * keeps what it was told.
 */
package com.nokia.mid.ui;

public class VirtualKeyboard {

    private static boolean openKeypadCommandHidden;
    private static boolean sizeChangedSuppressed;

    public static void hideOpenKeypadCommand(boolean hide) {
        openKeypadCommandHidden = hide;
    }

    public static void suppressSizeChanged(boolean suppress) {
        sizeChangedSuppressed = suppress;
    }
}

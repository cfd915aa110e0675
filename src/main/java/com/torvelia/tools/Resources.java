/*
 * Holds global scale factors that map coordinates from a fixed design layout onto the real screen.
 * culculateScalling reads the Nokia-MIDlet-App-Orientation property and picks a 240x400 or 400x240
 * layout. It must run before calculateCoordx and calculateCoordy, which only multiply by the
 * stored factors and truncate.
 */
package com.torvelia.tools;

import com.am.ashamidlet.AshaMidlet;

public class Resources {

    private static float DEFAULT_WIDTH;
    private static float DEFAULT_HEIGHT;
    public static float scalingWidth;
    public static float scalingHeight;

    public static void culculateScalling(int deviceWidth, int deviceHeight) {
        if (AshaMidlet.getInstance().getAppProperty("Nokia-MIDlet-App-Orientation").equals("portrait")) {
            DEFAULT_WIDTH = 240;
            DEFAULT_HEIGHT = 400;
        } else if (AshaMidlet.getInstance().getAppProperty("Nokia-MIDlet-App-Orientation").equals("landscape")) {
            DEFAULT_HEIGHT = 240;
            DEFAULT_WIDTH = 400;
        }
        // The division is done in float because the defaults are floats. For example, a 360x640
        // portrait screen gives 360/240 = 1.5 and 640/400 = 1.6.
        scalingWidth = deviceWidth / DEFAULT_WIDTH;
        scalingHeight = deviceHeight / DEFAULT_HEIGHT;
    }

    public static int calculateCoordx(int _x) {
        // The cast truncates toward zero. With a factor of 1.6, 101 becomes 161.6 and then 161.
        _x = (int) (_x * scalingWidth);
        return _x;
    }

    public static int calculateCoordy(int _y) {
        _y = (int) (_y * scalingHeight);
        return _y;
    }
}

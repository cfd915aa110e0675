/*
 * Stand-in for the Nokia phone's com.nokia.mid.ui.DeviceControl: there are no lights to set, so it
 * keeps what it was told.
 */
package com.nokia.mid.ui;

public class DeviceControl {

    private static int lights;
    private static int level;

    public static void setLights(int num, int level) {
        DeviceControl.lights = num;
        DeviceControl.level = level;
    }
}

/*
 * Stand-in for the Nokia phone's com.nokia.mid.ui.DeviceControl: there are no lights to set, so it
 * does nothing.
 */
package com.nokia.mid.ui;

public class DeviceControl {

    public static void setLights(int num, int level) {
    }
}

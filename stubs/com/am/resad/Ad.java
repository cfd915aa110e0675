/*
 * Stand-in for the outside com.am.resad ad service, which is not rebuilt here: it shows a plain
 * strip in the banner's place and serves no ads.
 */
package com.am.resad;

import javax.microedition.midlet.MIDlet;

public class Ad {

    private static Ad instance;
    final int width;
    final int height;
    final boolean show;
    boolean enabled = true;

    private Ad(int width, int height, boolean show) {
        this.width = width;
        this.height = height;
        this.show = show;
    }

    public static Ad createInstance(MIDlet midlet, int width, int height, boolean show) {
        instance = new Ad(width, height, show);
        return instance;
    }

    public static Ad getInstance() {
        return instance;
    }

    public BannerSprite createBannerSprite() {
        return new BannerSprite(this);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

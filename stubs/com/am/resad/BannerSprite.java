/*
 * Stand-in for the outside com.am.resad ad service, which is not rebuilt here: it shows a plain
 * strip in the banner's place and serves no ads.
 */
package com.am.resad;

import javax.microedition.lcdui.Graphics;

/**
 * A 40-pixel strip along the bottom of the screen while the ad is shown and enabled.
 */
public class BannerSprite {

    private static final int SIZE = 40;
    private final Ad ad;
    private boolean touched;

    BannerSprite(Ad ad) {
        this.ad = ad;
    }

    public void paint(Graphics g) {
        if (ad.show && ad.enabled) {
            g.setColor(0x404040);
            g.fillRect(0, ad.height - SIZE, ad.width, SIZE);
            g.setColor(0xFFFFFF);
            g.drawString("Ad", ad.width / 2, ad.height - SIZE / 2, Graphics.BASELINE | Graphics.HCENTER);
        }
    }

    public void touchDown(int x, int y) {
        touched = isOnStrip(x, y);
    }

    /**
     * True for a tap that went down and came up on the strip.
     */
    public boolean touchUp(int x, int y) {
        boolean tapped = touched && isOnStrip(x, y);
        touched = false;
        return tapped;
    }

    private boolean isOnStrip(int x, int y) {
        return ad.show && ad.enabled && x >= 0 && x < ad.width && y >= ad.height - SIZE && y < ad.height;
    }
}

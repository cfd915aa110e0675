/*
 * The tests check the start-up layout, the scaling factors for both jad files, and the rebuild of
 * the canvas after an unlock. The scaling factors divide the view size by a design size, which is
 * 240x400 for the default jad and 400x240 for the landscape one. The unlock test swaps in a
 * blocker that reports a purchase, fires the original listener, and waits for a new canvas.
 */
package com.torvelia.celebrityspa.gsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.am.blockapplib.main.Blocker;
import com.am.blockapplib.main.BlockerListener;
import com.torvelia.tools.Resources;

import javax.microedition.lcdui.Display;

import org.junit.Test;

public class StartTest {

    @Test
    public void startOpensTheMainMenuAboveTheBanner() {
        ActivityCanvas canvas = Phone.start();
        assertTrue(Phone.showing(canvas, "menuView"));
        Object menu = Phone.get(canvas, "menuView");
        // The menu view is 40 pixels shorter than the 400-pixel screen, leaving room for the
        // banner below it.
        assertEquals(240, Phone.get(menu, "activityWidth"));
        assertEquals(360, Phone.get(menu, "activityHeight"));
        // With a 240x400 design size, 240 / 240 gives 1.0 and 360 / 400 gives 0.9.
        assertEquals(1.0f, Resources.scalingWidth, 0.0001f);
        assertEquals(0.9f, Resources.scalingHeight, 0.0001f);
    }

    @Test
    public void landscapeScalesFromTheLandscapeDesignSize() {
        Phone.start("src/test/resources/landscape.jad");
        // With the landscape design size of 400x240, the same 240x360 view gives 240 / 400 = 0.6
        // and 360 / 240 = 1.5.
        assertEquals(240 / 400f, Resources.scalingWidth, 0.0001f);
        assertEquals(360 / 240f, Resources.scalingHeight, 0.0001f);
    }

    @Test
    public void unlockRebuildsTheCanvasWithoutTheBanner() throws Exception {
        ActivityCanvas canvas = Phone.start();
        MainMID midlet = canvas.midlet;
        // The listener is taken from the original blocker before that blocker is replaced. The
        // replacement only answers isPurchased with true.
        BlockerListener listener = (BlockerListener) Phone.get(midlet.blocker, "listener");
        midlet.blocker = new Blocker() {
            public boolean isPurchased() {
                return true;
            }
        };
        listener.onAppUnlock();
        // The test first waits for the display to leave the old canvas, then lets Phone.canvas
        // wait for the new one to open a view.
        Phone.await(() -> Display.getDisplay(midlet).getCurrent() != canvas);
        ActivityCanvas unlocked = Phone.canvas(midlet);
        assertNotSame(canvas, unlocked);
        assertFalse(unlocked.SHOW_BANNER);
        // Without the banner, the menu takes the full 400-pixel height.
        assertEquals(400, Phone.get(Phone.get(unlocked, "menuView"), "activityHeight"));
        // The menu's own picture fills the bottom, where the banner was.
        assertEquals(Phone.pixel("/startscreen.jpg", 5, 390), Phone.pixel(Phone.screen(unlocked), 5, 390));
    }
}

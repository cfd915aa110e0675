/*
 * Each test starts the MIDlet afresh through Phone.start and drives the canvas as the phone would,
 * using pointer calls on button centres and the back command. It checks which view is shown by
 * comparing the canvas's currentView field with a named view field. The help test reads the
 * laid-out lines and compares rendered screens before and after dragging. The about test checks
 * that back acts on the press alone. The exit test treats a null MIDlet context as a destroyed
 * MIDlet.
 */
package com.torvelia.celebrityspa.gsound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.game.Layer;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {

    @Test
    public void helpLaysOutItsTextScrollsAndGoesBack() {
        ActivityCanvas canvas = Phone.start();
        Phone.tap(canvas, Phone.get(canvas, "menuView"), "buttonHelp");
        assertTrue(Phone.showing(canvas, "helpView"));
        Vector lines = (Vector) Phone.get(Phone.get(Phone.get(canvas, "helpView"), "textField"), "lines");
        assertTrue(lines.size() > 10);
        assertEquals("Welcome to the Spa Salon!", lines.elementAt(0));

        // The whole 240x400 screen is captured before the drag. The finger then moves 100 pixels
        // up, from 300 to 200, so the text must scroll and at least one pixel must change.
        int[] top = Phone.pixels(Phone.screen(canvas));
        canvas.pointerPressed(120, 300);
        canvas.pointerDragged(120, 200);
        canvas.pointerReleased(120, 200);
        assertFalse(Arrays.equals(top, Phone.pixels(Phone.screen(canvas))));
        // Dragged far past the end, the last lines still stand in the box.
        canvas.pointerPressed(120, 350);
        // A drag of more than 5000 pixels up needs the help view to clamp its scroll rather than
        // run the text out of the box.
        canvas.pointerDragged(120, -5000);
        canvas.pointerReleased(120, -5000);
        int[] end = Phone.pixels(Phone.screen(canvas));
        boolean text = false;
        // Pixels are stored row by row, 240 to a row, so row y starts at index y * 240; row 300 at
        // column 20 is index 72020. Column 5 is taken as the background, and any row from 300 to
        // 359 where column 20 or 40 differs from it counts as drawn text.
        for (int y = 300; y < 360; y++) {
            text |= end[y * 240 + 20] != end[y * 240 + 5] || end[y * 240 + 40] != end[y * 240 + 5];
        }
        assertTrue(text);

        Phone.tap(canvas, Phone.get(canvas, "helpView"), "backButton");
        assertTrue(Phone.showing(canvas, "menuView"));
    }

    @Test
    public void aboutShowsNameVendorAndMailAndGoesBackOnPress() {
        ActivityCanvas canvas = Phone.start();
        Phone.tap(canvas, Phone.get(canvas, "menuView"), "buttonAbout");
        Object about = Phone.get(canvas, "aboutView");
        assertTrue(Phone.showing(canvas, "aboutView"));
        assertArrayEquals(new String[] {"Spa Salon v1.0.0", "Developer: Torvelia", "Feedback:", "feedback@example.com"},
            (String[]) Phone.get(about, "text"));
        // The menu must already show after the press alone. The release that follows lands on the
        // menu, and the menu must still show after it.
        Layer back = Phone.layer(about, "backToMenu");
        canvas.pointerPressed(Phone.centreX(back), Phone.centreY(back));
        assertTrue(Phone.showing(canvas, "menuView"));
        canvas.pointerReleased(Phone.centreX(back), Phone.centreY(back));
        assertTrue(Phone.showing(canvas, "menuView"));
        // Back elsewhere than on the menu, the game or the pause menu returns to the menu.
        canvas.handleEvent(ActivityCanvas.EVENT_SHOWLEVELMENU);
        // The canvas passes itself as the displayable, as the phone does when its back soft key is
        // pressed.
        canvas.commandAction(canvas.backCommand, canvas);
        assertTrue(Phone.showing(canvas, "menuView"));
    }

    @Test
    public void exitButtonAndBackOnTheMenuDestroyTheMidlet() {
        ActivityCanvas canvas = Phone.start();
        // The context stays non-null while the MIDlet runs, and the test takes null as proof that
        // it was destroyed.
        assertNotNull(MIDletBridge.getMIDletContext(canvas.midlet));
        Phone.tap(canvas, Phone.get(canvas, "menuView"), "buttonExit");
        assertNull(MIDletBridge.getMIDletContext(canvas.midlet));

        // This is a fresh start, because the first MIDlet is gone. It checks the back command on
        // the main menu separately from the exit button.
        canvas = Phone.start();
        assertNotNull(MIDletBridge.getMIDletContext(canvas.midlet));
        canvas.commandAction(canvas.backCommand, canvas);
        assertNull(MIDletBridge.getMIDletContext(canvas.midlet));
    }
}

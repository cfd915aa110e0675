/*
 * The tests cover the spa screen: choosing a level, opening and closing trays, the face tools that
 * copy a face image into the view's bufImage along their path, the animated shower, and the tools
 * that clear spots, which replay restores. Each colour check compares one pixel of the view or
 * screen with the top-left pixel of a bundled image. Each check therefore counts only as far as
 * that image's pixel differs from what was there before.
 */
package com.torvelia.celebrityspa.gsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;

import org.junit.Test;

public class SpaTest {

    @Test
    public void playOpensTheLevelsAndEachLevelItsCleanFace() throws IOException {
        ActivityCanvas canvas = Phone.start();
        Phone.tap(canvas, Phone.get(canvas, "menuView"), "buttonPlay");
        assertTrue(Phone.showing(canvas, "levelMenu"));
        Phone.tap(canvas, Phone.get(canvas, "levelMenu"), "backButton");
        assertTrue(Phone.showing(canvas, "menuView"));

        Object spa = Phone.level(canvas, "levelButton1");
        assertTrue(Phone.showing(canvas, "game"));
        // (120, 200) is the centre of the 240x400 buffer. The level's face must fill it with the
        // face image's top-left colour.
        assertEquals(Phone.pixel("/face/eliza2.png", 0, 0), Phone.pixel((Image) Phone.get(spa, "bufImage"), 120, 200));
        // EVENT_SHOWMENU returns to the main menu so that Phone.level can tap Play again.
        canvas.handleEvent(ActivityCanvas.EVENT_SHOWMENU);
        Phone.level(canvas, "levelButton2");
        assertTrue(Phone.showing(canvas, "game"));
        // bufImage is read from the level-1 view object, so this passes only if the game keeps
        // that view and redraws its buffer for level 2.
        assertEquals(Phone.pixel("/face/andj1.png", 0, 0), Phone.pixel((Image) Phone.get(spa, "bufImage"), 120, 200));
    }

    @Test
    public void aTrayButtonOpensItsToolsClosesTheOtherTrayAndClosesAgain() {
        ActivityCanvas canvas = Phone.start();
        Object spa = Phone.level(canvas, "levelButton1");
        assertFalse(Phone.layer(spa, "buttonShower").isVisible());
        Phone.tap(canvas, spa, "buttonDush");
        assertTrue(Phone.layer(spa, "buttonShower").isVisible());
        assertTrue(Phone.layer(spa, "buttonClear").isVisible());
        assertTrue(Phone.layer(spa, "buttonPena").isVisible());
        Phone.tap(canvas, spa, "buttonMask");
        assertFalse(Phone.layer(spa, "buttonShower").isVisible());
        assertTrue(Phone.layer(spa, "mask1").isVisible());
        assertTrue(Phone.layer(spa, "chashka4").isVisible());
        Phone.tap(canvas, spa, "buttonMask");
        assertFalse(Phone.layer(spa, "mask1").isVisible());
        assertFalse(Phone.layer(spa, "chashka4").isVisible());
    }

    /**
     * Each row holds a tray button, a tool layer in that tray, and the image whose top-left colour
     * the tool's strip must take. Rows that share a tray sit together, so the loop taps each tray
     * once.
     */
    private static final String[][] FACE_TOOLS = {
        {"buttonDush", "buttonPena", "/face/eliza2_v_pene.png"},
        {"buttonDush", "buttonShower", "/face/eliza2_v_kaplyah.png"},
        {"buttonDush", "buttonClear", "/face/eliza2.png"},
        {"buttonSpa", "buttonIng", "/face/eliza2_v_kaplyah.png"},
        {"buttonSpa", "buttonPolotence", "/face/eliza2.png"},
        {"buttonMask", "mask1", "/mask/masks1/1.png"},
        {"buttonMask", "mask2", "/mask/masks1/2.png"},
        {"buttonMask", "mask3", "/mask/masks1/3.png"},
        {"buttonMask", "mask4", "/mask/masks1/4.png"},
    };

    @Test
    public void faceToolsCopyTheirFaceAlongTheirPathAndGoBack() throws IOException {
        ActivityCanvas canvas = Phone.start();
        Object spa = Phone.level(canvas, "levelButton1");
        // tray starts as null, so the first row always taps its tray.
        String tray = null;
        for (String[] tool : FACE_TOOLS) {
            if (!tool[0].equals(tray)) {
                Phone.tap(canvas, spa, tool[0]);
                tray = tool[0];
            }
            // The start position is saved before the drag. After the release the tool must be back
            // exactly there, and the tool name labels any failure.
            Layer layer = Phone.layer(spa, tool[1]);
            int x = layer.getX();
            int y = layer.getY();
            assertStrip(canvas, spa, tool[1], 200, 200, tool[2]);
            assertEquals(tool[1], x, layer.getX());
            assertEquals(tool[1], y, layer.getY());
        }
    }

    @Test
    public void theStripIsCutAtTheRightLeftAndTopEdges() throws IOException {
        ActivityCanvas canvas = Phone.start();
        Object spa = Phone.level(canvas, "levelButton1");
        Phone.tap(canvas, spa, "buttonDush");
        assertStrip(canvas, spa, "buttonPena", 235, 200, "/face/eliza2_v_pene.png");
        assertStrip(canvas, spa, "buttonPena", 5, 150, "/face/eliza2_v_pene.png");
        assertStrip(canvas, spa, "buttonPena", 120, 20, "/face/eliza2_v_pene.png");
    }

    /**
     * Drags the tool to the point: the buffer then holds the face image in a strip 10 pixels high
     * and as wide as the tool at its top edge, cut to the buffer, and is the same elsewhere.
     */
    private static void assertStrip(ActivityCanvas canvas, Object spa, String tool, int x, int y, String face) throws IOException {
        // Only this buffer is compared, not the screen. The same Image object must be drawn into
        // in place.
        Image buffer = (Image) Phone.get(spa, "bufImage");
        int[] before = Phone.pixels(buffer);
        Layer layer = Phone.layer(spa, tool);
        canvas.pointerPressed(Phone.centreX(layer), Phone.centreY(layer));
        canvas.pointerDragged(x, y);
        // The tool's position and the buffer are read while the tool is still held, because
        // releasing it sends it back to its start.
        int left = layer.getX();
        int top = layer.getY();
        int[] after = Phone.pixels(buffer);
        canvas.pointerReleased(x, y);
        int colour = Phone.pixel(face, 0, 0);
        for (int i = 0; i < after.length; i++) {
            // The flat index splits into column and row by the buffer width. With a width of 240,
            // index 481 is pixel (1, 2).
            int px = i % buffer.getWidth();
            int py = i / buffer.getWidth();
            boolean inStrip = px >= left && px < left + layer.getWidth() && py >= top && py < top + 10;
            // Pixels inside the strip must equal the face colour, and every other pixel must be
            // unchanged from before the press.
            assertEquals(tool + " at " + px + "," + py, inStrip ? colour : before[i], after[i]);
        }
    }

    @Test
    public void theHeldShowerStepsThroughTheWaterFrames() throws IOException {
        ActivityCanvas canvas = Phone.start();
        Object spa = Phone.level(canvas, "levelButton1");
        Phone.tap(canvas, spa, "buttonDush");
        Layer shower = Phone.layer(spa, "buttonShower");
        int x = Phone.centreX(shower);
        int y = Phone.centreY(shower);
        canvas.pointerPressed(x, y);
        // The shower is held at its own centre, so the screen there shows the current water frame.
        // water1 comes again last to check that the frames wrap around. Each wait fails after
        // Phone.await's 10-second limit.
        for (String frame : new String[] {"/dush/water1.png", "/dush/water2.png", "/dush/water3.png", "/dush/water1.png"}) {
            int colour = Phone.pixel(frame, 0, 0);
            Phone.await(() -> Phone.pixel(Phone.screen(canvas), x, y) == colour);
        }
        canvas.pointerReleased(x, y);
        // After the release, the plain shower image must come back at the same point.
        int own = Phone.pixel("/dush/dush.png", 0, 0);
        Phone.await(() -> Phone.pixel(Phone.screen(canvas), x, y) == own);
    }

    @Test
    public void patchStickAndTweezersClearTheirSpotsAndReplayShowsThemAgain() {
        ActivityCanvas canvas = Phone.start();
        Object spa = Phone.level(canvas, "levelButton1");
        Layer blackheads = Phone.layer(spa, "shipicaItem");
        Layer[] pimples = (Layer[]) Phone.get(spa, "prishi");
        Layer[] hairs = (Layer[]) Phone.get(spa, "brovi");
        Phone.tap(canvas, spa, "buttonPlastr");
        Phone.drag(canvas, spa, "plastr", Phone.centreX(blackheads), Phone.centreY(blackheads));
        assertFalse(blackheads.isVisible());
        Phone.tap(canvas, spa, "buttonPimple");
        for (Layer pimple : pimples) {
            Phone.drag(canvas, spa, "pimple", Phone.centreX(pimple), Phone.centreY(pimple));
            assertFalse(pimple.isVisible());
        }
        Phone.tap(canvas, spa, "buttonPincet");
        for (Layer hair : hairs) {
            Phone.drag(canvas, spa, "pincet", Phone.centreX(hair), Phone.centreY(hair));
            assertFalse(hair.isVisible());
        }

        Phone.tap(canvas, spa, "buttonPause");
        Phone.tap(canvas, Phone.get(canvas, "pauseView"), "buttonReplay");
        assertTrue(Phone.showing(canvas, "game"));
        assertTrue(blackheads.isVisible());
        for (Layer layer : pimples) {
            assertTrue(layer.isVisible());
        }
        for (Layer layer : hairs) {
            assertTrue(layer.isVisible());
        }
    }
}

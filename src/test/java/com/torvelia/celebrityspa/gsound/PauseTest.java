/*
 * The tests check the routes into and out of the pause menu: the pause button, the back command, a
 * tap below the view, and the canvas being hidden. They also check that the frame loop survives
 * being shown again just as it goes to wait, and that the sound event toggles both the canvas's
 * sound field and AudioManager. assertPlaying checks the game view together with the pause flags
 * on both the game and its loop thread.
 */
package com.torvelia.celebrityspa.gsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.am.activity.tools.AudioManager;

import org.junit.Test;

public class PauseTest {

    /**
     * Both flags are checked because the game view can be shown while its thread is still paused.
     * A resumed view over a stopped loop would pass a check on the view alone.
     */
    private static void assertPlaying(ActivityCanvas canvas) {
        assertTrue(Phone.showing(canvas, "game"));
        assertEquals(false, Phone.get(Phone.get(canvas, "game"), "pause"));
        assertEquals(false, Phone.get(Phone.get(canvas, "gameThread"), "pause"));
    }

    @Test
    public void pauseButtonBackBannerAndHidingOpenThePauseMenu() {
        ActivityCanvas canvas = Phone.start();
        Object spa = Phone.level(canvas, "levelButton1");
        Object pause = Phone.get(canvas, "pauseView");

        Phone.tap(canvas, spa, "buttonPause");
        assertTrue(Phone.showing(canvas, "pauseView"));
        Phone.tap(canvas, pause, "buttonPlay");
        assertPlaying(canvas);

        // The back command toggles during play: the first press opens the pause menu, and the
        // second resumes.
        canvas.commandAction(canvas.backCommand, canvas);
        assertTrue(Phone.showing(canvas, "pauseView"));
        canvas.commandAction(canvas.backCommand, canvas);
        assertPlaying(canvas);

        // y 380 lies below the 360-pixel-high view, in the strip that StartTest leaves for the
        // banner; a tap there is expected to pause the game.
        canvas.pointerPressed(120, 380);
        canvas.pointerReleased(120, 380);
        assertTrue(Phone.showing(canvas, "pauseView"));
        Phone.tap(canvas, pause, "buttonReplay");
        assertPlaying(canvas);

        // Hiding during play opens the pause menu. showNotify alone does not resume, which is why
        // buttonMenu is tapped next on the pause view.
        canvas.hideNotify();
        assertTrue(Phone.showing(canvas, "pauseView"));
        canvas.showNotify();
        Phone.tap(canvas, pause, "buttonMenu");
        assertTrue(Phone.showing(canvas, "menuView"));
        // Hidden outside play, the canvas keeps its view.
        canvas.hideNotify();
        canvas.showNotify();
        assertTrue(Phone.showing(canvas, "menuView"));
    }

    @Test
    public void showingTheCanvasAsTheFrameLoopGoesToWaitKeepsItRunning() {
        ActivityCanvas canvas = Phone.start();
        Thread loop = (Thread) Phone.get(canvas, "gameThread");
        // Holding the loop's lock stops it between its read of the pause flag and its wait.
        synchronized (loop) {
            canvas.hideNotify();
            // BLOCKED means the loop thread is trying to enter the monitor held here, after it has
            // read the pause flag. showNotify then clears that flag while the loop cannot yet
            // wait, and the lock is released only after that.
            Phone.await(() -> loop.getState() == Thread.State.BLOCKED);
            canvas.showNotify();
        }
        // lastFrameTime is static. A value newer than the one read here shows that the loop drew a
        // frame after the lock was released instead of waiting forever.
        long shown = ActivityCanvas.lastFrameTime;
        Phone.await(() -> ActivityCanvas.lastFrameTime > shown);
    }

    @Test
    public void soundChangeSwitchesTheSoundOffAndOnAgain() {
        ActivityCanvas canvas = Phone.start();
        canvas.handleEvent(ActivityCanvas.SOUND_CHANGE);
        assertEquals(false, canvas.sound);
        // audioEnabled is a static field, and Field.get ignores the object passed for a static
        // field, so reading it through the instance still works. Two changes must bring both
        // values back to true.
        assertEquals(false, Phone.get(AudioManager.getInstance(), "audioEnabled"));
        canvas.handleEvent(ActivityCanvas.SOUND_CHANGE);
        assertEquals(true, canvas.sound);
        assertEquals(true, Phone.get(AudioManager.getInstance(), "audioEnabled"));
    }
}

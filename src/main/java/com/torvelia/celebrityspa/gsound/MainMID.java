/*
 * MIDlet entry point: onCreate builds the game canvas, runs its init and makes it the displayed
 * screen. When the blocker reports an unlock, ads are disabled and a new canvas is built, so its
 * banner setting is read again.
 */
package com.torvelia.celebrityspa.gsound;

import com.am.ashamidlet.AshaMidlet;
import com.am.blockapplib.main.BlockerListener;
import com.am.resad.Ad;
import com.nokia.mid.ui.VirtualKeyboard;

import javax.microedition.lcdui.Display;

public class MainMID extends AshaMidlet {

    private ActivityCanvas gameCan;

    public MainMID() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onCreate() {
        if (gameCan == null) {
            gameCan = new ActivityCanvas(this);
        }
        // init runs before setCurrent, so the views exist before showNotify starts the frame loop.
        gameCan.init();

        // On touch devices with no keypad, hides the open-keypad command and keeps the canvas size
        // from changing.
        if (isFullTouchDevice()) {
            VirtualKeyboard.hideOpenKeypadCommand(true);
            VirtualKeyboard.suppressSizeChanged(true);
        }

        Display.getDisplay(this).setCurrent(gameCan);

        super.blocker.setBlockerListener(new BlockerListener() {

            public void onAppUnlock() {
                Ad.getInstance().setEnabled(false);
                // Clearing the field makes onCreate construct a new canvas instead of reusing this
                // one.
                gameCan = null;
                onCreate();
            }

            public void onBlockerShow() {
            }

            public void onBlockerHide() {
            }
        });
    }

    private boolean isFullTouchDevice() {
        // Full touch means the keyboard type property is "OnekeyBack" or "None", compared ignoring
        // case. A missing property counts as not full touch.
        String keyboard = System.getProperty("com.nokia.keyboard.type");
        return keyboard != null && (keyboard.equalsIgnoreCase("OnekeyBack") || keyboard.equalsIgnoreCase("None"));
    }

    /**
     * Exit the game.
     */
    public void exit() {
        notifyDestroyed();
    }
}

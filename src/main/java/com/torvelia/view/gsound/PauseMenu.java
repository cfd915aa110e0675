/*
 * A pause screen with three image buttons placed through a three-by-one grid over the background.
 * Pressing a button, not releasing it, sends a replay, menu or resume event to the listener.
 * Release, drag and the remaining interface methods do nothing. The buttons are null until
 * initResources runs.
 */
package com.torvelia.view.gsound;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.main.ALM;
import com.am.activity.tools.ImageHelper;
import com.torvelia.celebrityspa.gsound.ActivityCanvas;
import com.torvelia.game.gsound.R;

import javax.microedition.lcdui.Graphics;

public class PauseMenu extends ALM implements ActivityInterface {

    private NewButton buttonPlay;
    private NewButton buttonMenu;
    private NewButton buttonReplay;
    private ActivityListener listener;

    public PauseMenu(ActivityListener l, int width, int height) {
        super(width, height);
        listener = l;
    }

    public void paint(Graphics g, int width, int height) {
        // The background is drawn first so that the buttons painted by ALM appear over it.
        g.drawImage(ImageHelper.loadCached(R.BACK_SCREEN, activityWidth, activityHeight), 0, 0, Graphics.TOP | Graphics.LEFT);
        super.paint(g, width, height);
    }

    public void initResources() {
        buttonPlay = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.PLAY_BUTTON));
        buttonMenu = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.MENU_BUTTON));
        buttonReplay = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.REPLAY_BUTTON));
        initGrid(3, 1);
        // Grid indexes: menu takes 0, replay 1 and play 2.
        insertToGrid(buttonPlay, 2, 0, 0);
        insertToGrid(buttonMenu, 0, 0, 0);
        insertToGrid(buttonReplay, 1, 0, 0);
    }

    public void returnState(int state) {
    }

    public void updateGame() {
    }

    public void changeState(int state) {
    }

    public void buttonIsPressed(int id) {
        // These are three separate checks, not an else-if chain. With distinct button IDs, only
        // one of them fires.
        if (id == buttonReplay.getID()) {
            listener.handleEvent(ActivityCanvas.EVENT_REPLAY);
        }

        if (id == buttonMenu.getID()) {
            // Sends the same event that the back buttons in other views send.
            listener.handleEvent(ActivityCanvas.EVENT_SHOWMENU);
        }

        if (id == buttonPlay.getID()) {
            // Play here resumes the current game, while Play in MainMenu opens the level menu.
            listener.handleEvent(ActivityCanvas.EVENT_RESUME_GAME);
        }
    }

    public void returnState(int state, int value) {
    }

    public void handleEvent(int eventID) {
    }

    public void refreshResources() {
    }

    public void buttonIsReleased(int i) {
    }

    public void buttonIsDragged(int index, int x, int y) {
    }
}

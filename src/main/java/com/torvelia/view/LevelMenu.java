/*
 * A level-selection screen. initResources builds a back button at a fixed spot and two level
 * buttons placed through a one-by-two grid. paint draws the cached background and then lets ALM
 * paint the inserted buttons. Only a button release acts, by forwarding a navigation event to the
 * listener; presses and drags are ignored.
 */
package com.torvelia.view;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.main.ALM;
import com.am.activity.tools.ImageHelper;
import com.torvelia.celebrityspa.gsound.ActivityCanvas;
import com.torvelia.game.gsound.R;
import com.torvelia.tools.Resources;

import javax.microedition.lcdui.Graphics;

public class LevelMenu extends ALM implements ActivityInterface {
    
    private NewButton backButton;
    private ActivityListener listener;
    private NewButton levelButton1;
    private NewButton levelButton2;
    
    public LevelMenu(ActivityListener l, int width, int height) {
        super(width, height);
        this.listener = l;
    }    

    public void paint(Graphics g, int width, int height) {
        // The background is loaded at the activity's size and drawn before super.paint, so the
        // buttons appear on top of it.
        g.drawImage(ImageHelper.loadCached(R.BACK_SCREEN, activityWidth, activityHeight), 0, 0, Graphics.TOP | Graphics.LEFT);
        super.paint(g, width, height);
    }

    public void buttonIsPressed(int index) {
        
    }

    /**
     * Back sends the same event as the other views' back buttons. initResources must have run
     * first, or the button fields are null.
     */
    public void buttonIsReleased(int index) {
        // The released index is checked against each button's ID in turn. An index that matches
        // none of them sends no event.
        if (index == backButton.getID()) { 
            listener.handleEvent(ActivityCanvas.EVENT_SHOWMENU);
        } else if (index == levelButton1.getID()) {
            listener.handleEvent(ActivityCanvas.EVENT_LEVEL1);
        } else if(index == levelButton2.getID()) {
            listener.handleEvent(ActivityCanvas.EVENT_LEVEL2);
        }
    }

    public void buttonIsDragged(int index, int x, int y) {
        
    }

    public void refreshResources() {
        
    }    

    public void initResources() {
        // The back button image is loaded unscaled, unlike the two level images below, which use
        // the Resources factors.
        backButton = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.BACK_BUTTON));
        insert(backButton, 0, 2);
        levelButton1 = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.level1,Resources.scalingWidth, Resources.scalingHeight));
        levelButton2 = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.level2,Resources.scalingWidth, Resources.scalingHeight));
        // The two insertToGrid calls differ only in the second index: 0 for level 1 and 1 for
        // level 2.
        initGrid(1, 2);
        insertToGrid(levelButton1, 0, 0, 0);
        insertToGrid(levelButton2, 0, 1, 0);
    }

    public void returnState(int state, int value) {
        
    }
}

/*
 * The start menu. paint draws the start-screen background and then the buttons ALM holds.
 * initResources creates four image buttons: exit goes at a fixed spot and the other three go into
 * a three-slot grid. buttonIsReleased maps the released button's ID to a navigation event for the
 * listener. All four buttons stay null until initResources runs, so releases must not arrive
 * before it.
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

public class MainMenu extends ALM implements ActivityInterface {

    private NewButton buttonPlay;
    private NewButton buttonAbout;
    private NewButton buttonHelp;
    private NewButton buttonExit;
    private ActivityListener listener;
    
    public MainMenu(ActivityListener l, int width, int height) {
        super(width, height);
        listener = l;
        // Prints the class name to the console each time a menu is constructed.
        System.out.println(this.getClass().getName());
    }

    public void paint(Graphics g, int width, int height) {
        g.drawImage(ImageHelper.loadCached(R.START_SCREEN, activityWidth, activityHeight), 0, 0, Graphics.TOP | Graphics.LEFT);
        super.paint(g, width, height);
    }    

    public void initResources() {
        buttonPlay = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.PLAY_BUTTON));
        buttonAbout = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.ABOUT_BUTTON));
        buttonHelp = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.HELP_BUTTON));
        buttonExit = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.EXIT_BUTTON));
        insert(buttonExit, 0, 2);
        // This line reads buttonPlay's height, so buttonPlay must be created before it. For
        // example, a 400 px activity with an 80 px play button passes 320.
        initGrid(3, 1, activityHeight - buttonPlay.getHeight(), 0, 0, 0);
        // The calls run in a different order from the first index: help takes 0, play 1 and about
        // 2.
        insertToGrid(buttonHelp, 0, 0, 0);        
        insertToGrid(buttonAbout, 2, 0, 0);
        insertToGrid(buttonPlay, 1, 0, 0); 
    }

    public void returnState(int state) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void updateGame() {
        
    }

    public void changeState(int state) {
        
    }

    public void buttonIsPressed(int index) {
        
    }

    public void returnState(int state, int value) {
        
    }

    public void handleEvent(int eventID) {
        
    }

    public void refreshResources() {
        
    }

    /**
     * Play opens the level menu, not the game. Any other index is ignored.
     */
    public void buttonIsReleased(int index) {
        // Logs every release, including indexes that match no button.
        System.out.println("Index - " + index + " is released");
        if (index == buttonPlay.getID()) {
            listener.handleEvent(ActivityCanvas.EVENT_SHOWLEVELMENU);
        } else if (index == buttonHelp.getID()) {
            listener.handleEvent(ActivityCanvas.EVENT_SHOWHELP);
        } else if (index == buttonAbout.getID()) {
            listener.handleEvent(ActivityCanvas.EVENT_SHOWABOUT);
        } else if (index == buttonExit.getID()) {
            // Exit is sent to the listener like the other events; the menu does nothing else
            // itself.
            listener.handleEvent(ActivityCanvas.EXIT_GAME);
        }   
    }

    public void buttonIsDragged(int index, int x, int y) {
        
    }

}

/*
 * A help screen that reads a text resource into a multi-line TextArea drawn over the background.
 * Each pointer press, drag and release goes to the text area first and then to ALM. Releasing the
 * back button sends the menu event. textField is null until initResources runs, so paint and the
 * pointer handlers depend on it running first.
 */
package com.torvelia.view.gsound;

import com.am.activity.components.NewButton;
import com.am.activity.components.TextArea;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.main.ALM;
import com.am.activity.tools.ImageHelper;
import com.am.activity.tools.TextReader;
import com.torvelia.celebrityspa.gsound.ActivityCanvas;
import com.torvelia.game.gsound.R;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class HelpView extends ALM implements ActivityInterface {

    private TextArea textField;
    private TextReader txt;
    private NewButton backButton;
    public final int COLOR_BLACK = 0x00000000;
    public final int COLOR_WHITE = 0x00FFFFFF;
    private ActivityListener listener;

    public HelpView(ActivityListener l, int width, int height) {
        super(width, height);
        this.listener = l;
    }

    public void paint(Graphics g, int width, int height) {
        g.drawImage(ImageHelper.loadCached(R.BACK_SCREEN, activityWidth, activityHeight), 0, 0, Graphics.TOP | Graphics.LEFT);
        super.paint(g, width, height);
        // The text area is painted last, so it sits on top of the background and the buttons.
        textField.paint(g);
    }

    public void buttonIsPressed(int index) {
    }

    public void buttonIsReleased(int index) {
        if (index == backButton.getID()) {
            listener.handleEvent(ActivityCanvas.EVENT_SHOWMENU);
        }
    }

    public void buttonIsDragged(int index, int x, int y) {
    }

    public void refreshResources() {
    }

    @Override
    public boolean pointerDragged(int x, int y) {
        // The text area sees every drag, whether or not it lies on a button. The returned value
        // comes only from ALM.
        textField.pointerDragged(x, y);
        return super.pointerDragged(x, y);
    }

    @Override
    public boolean pointerPressed(int x, int y) {
        textField.pointerPressed(x, y);
        return super.pointerPressed(x, y);
    }

    @Override
    public boolean pointerReleased(int x, int y) {
        textField.pointerReleased(x, y);
        return super.pointerReleased(x, y);
    }

    public void initResources() {
        txt = TextReader.getInstance();
        backButton = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.BACK_BUTTON));
        insert(backButton, 0, 2);
        String textStr = "";
        // If reading fails, the stack trace is printed and textStr stays empty. The screen then
        // shows an empty text area instead of failing.
        try {
            textStr = txt.readTextToString(R.PATH_TO_HELP);
        } catch (IOException e) {
            e.printStackTrace();
        }
        textField = TextArea.CreateMultiLineText(this, textStr, activityWidth - 40, activityHeight - 40, 20, 40);
        // Text is drawn in black, using COLOR_BLACK.
        textField.setTextColor(COLOR_BLACK);
    }

    public void returnState(int state, int value) {
        
    }
}

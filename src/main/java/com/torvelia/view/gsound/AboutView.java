/*
 * An about screen that draws the background, the back button and a vertically centred block of
 * four text lines. The lines come from the MIDlet name, version and vendor properties, two L10n
 * strings and a Settings value. initResources adds the back button. Unlike the other views, this
 * screen acts on the button press, not the release.
 */
package com.torvelia.view.gsound;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.main.ALM;
import com.am.activity.tools.ImageHelper;
import com.am.activity.tools.L10n;
import com.am.ashamidlet.AshaMidlet;
import com.am.ashamidlet.Settings;
import com.torvelia.celebrityspa.gsound.ActivityCanvas;
import com.torvelia.game.gsound.R;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class AboutView extends ALM implements ActivityInterface {

    private ActivityListener listener;
    private NewButton backToMenu;
    /**
     * The lines are built once, when the instance's fields initialise. A later change of locale or
     * settings shows up only in a new AboutView.
     */
    private String[] text = {
        AshaMidlet.getInstance().getAppProperty("MIDlet-Name") + " v" + AshaMidlet.getInstance().getAppProperty("MIDlet-Version"),
        L10n.get("DEVELOPER") + ": " + AshaMidlet.getInstance().getAppProperty("MIDlet-Vendor"),
        L10n.get("FEEDBACK") + ":",
        Settings.get("EMAIL")
    };
    /**
     * This works even though DEFAULT_FONT is declared below it. The static initialiser runs when
     * the class loads, before any instance field is set.
     */
    private final int FONT_HEIGHT = DEFAULT_FONT.getHeight();
    public static final Font DEFAULT_FONT;
    
    static {
        DEFAULT_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL);
    }

    public AboutView(ActivityListener listener, int width, int height) {
        super(width, height);
        this.listener = listener;
    }

    public void initResources() {
        backToMenu = NewButton.createButtonWithImage(this, ImageHelper.loadCached(R.BACK_BUTTON));
        insert(backToMenu, 0, 2);
    }

    public void refreshResources() {
        
    }

    public void paint(Graphics g, int width, int height) {
        // Black and the font are set before drawing so the strings below are drawn in them.
        g.setColor(0x00000000);
        g.setFont(DEFAULT_FONT);
        g.drawImage(ImageHelper.loadCached(R.BACK_SCREEN, activityWidth, activityHeight), 0, 0, Graphics.TOP | Graphics.LEFT);
        super.paint(g, 0, 0);
        
        // Centre the text block vertically
        int yText = (activityHeight - FONT_HEIGHT * text.length) / 2;
        // Example: with an activity height of 400, a font height of 20 and four lines, the block
        // starts at (400 - 80) / 2 = 160. The lines are drawn at y = 160, 180, 200 and 220.
        for (int t = 0; t < text.length; t++) {
            // The TOP | HCENTER anchor makes x the horizontal centre of each string and y its top
            // edge.
            g.drawString(text[t], activityWidth / 2, yText, Graphics.TOP | Graphics.HCENTER);
            yText += FONT_HEIGHT;
        }
    }

    public void buttonIsPressed(int index) {
        // initResources must have run first, or backToMenu is null.
        if (index == backToMenu.getID()) {
            listener.handleEvent(ActivityCanvas.EVENT_SHOWMENU);
        }
    }

    public void returnState(int state) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void buttonIsReleased(int i) {
        
    }

    public void returnState(int state, int value) {
        
    }

    public void buttonIsDragged(int index, int x, int y) {
        
    }
}

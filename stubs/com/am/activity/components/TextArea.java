/*
 * Replacement for the outside com.am.activity UI library, which is not in this repository:
 * written from its callers in this game.
 */
package com.am.activity.components;

import com.am.activity.interfaces.ActivityInterface;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text laid out in lines that fit a box, scrolled by dragging a finger over it.
 */
public class TextArea {

    private final Font font = Font.getDefaultFont();
    private final Vector lines = new Vector();
    private final int width;
    private final int height;
    private final int x;
    private final int y;
    private int textColor;
    private int scroll;
    private int lastY;

    private TextArea(String text, int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        int paragraphStart = 0;
        while (paragraphStart < text.length()) {
            int paragraphEnd = text.indexOf('\n', paragraphStart);
            if (paragraphEnd < 0) {
                paragraphEnd = text.length();
            }
            // Words are added to the line while it fits; a word wider than the box gets a line
            // of its own.
            String line = "";
            int wordStart = paragraphStart;
            while (wordStart < paragraphEnd) {
                int wordEnd = text.indexOf(' ', wordStart);
                if (wordEnd < 0 || wordEnd > paragraphEnd) {
                    wordEnd = paragraphEnd;
                }
                String word = text.substring(wordStart, wordEnd);
                if (line.length() > 0 && font.stringWidth(line + " " + word) > width) {
                    lines.addElement(line);
                    line = word;
                } else {
                    line = line.length() == 0 ? word : line + " " + word;
                }
                wordStart = wordEnd + 1;
            }
            lines.addElement(line);
            paragraphStart = paragraphEnd + 1;
        }
    }

    public static TextArea CreateMultiLineText(ActivityInterface owner, String text, int width, int height, int x, int y) {
        return new TextArea(text, width, height, x, y);
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void paint(Graphics g) {
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        g.clipRect(x, y, width, height);
        g.setColor(textColor);
        g.setFont(font);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), x, y + i * font.getHeight() - scroll, Graphics.TOP | Graphics.LEFT);
        }
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    public void pointerPressed(int x, int y) {
        lastY = y;
    }

    public void pointerDragged(int x, int y) {
        int longest = Math.max(0, lines.size() * font.getHeight() - height);
        scroll = Math.min(longest, Math.max(0, scroll + lastY - y));
        lastY = y;
    }

    public void pointerReleased(int x, int y) {
        lastY = y;
    }
}

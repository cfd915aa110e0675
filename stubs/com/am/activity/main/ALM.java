/*
 * Replacement for the outside com.am.activity UI library, which is not in this repository:
 * written from its callers in this game.
 */
package com.am.activity.main;

import com.am.activity.components.NewButton;

import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.LayerManager;

/**
 * A view's layers: places them on the view's edges or in a grid, and hands taps to its buttons.
 */
public class ALM extends LayerManager {

    /** insert anchor bits: the left or right edge, and stacking below the last layer there. */
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int STACK = 1024;

    protected int activityWidth;
    protected int activityHeight;

    private int leftBottom;
    private int rightBottom;
    private int gridCols;
    private int gridRows;
    private int gridLeft;
    private int gridTop;
    private int gridWidth;
    private int gridHeight;
    private NewButton heldButton;

    public ALM(int width, int height) {
        activityWidth = width;
        activityHeight = height;
        initGrid(1, 1);
    }

    /**
     * Each view is sized by its constructor, so nothing here needs the display's size.
     */
    public static void setDisplaySize(int width, int height) {
    }

    /**
     * Puts the layer at the top of the left (1) or right (2) edge, or with 1024 below the layer
     * inserted before it on that edge, and inserts it at z-index index.
     */
    public void insert(Layer layer, int index, int anchor) {
        boolean right = (anchor & RIGHT) != 0;
        int y = (anchor & STACK) == 0 ? 0 : right ? rightBottom : leftBottom;
        layer.setPosition(right ? activityWidth - layer.getWidth() : 0, y);
        if (right) {
            rightBottom = y + layer.getHeight();
        } else {
            leftBottom = y + layer.getHeight();
        }
        insert(layer, index);
    }

    public void initGrid(int cols, int rows) {
        initGrid(cols, rows, 0, 0, 0, 0);
    }

    /**
     * Starts a grid of cols x rows equal cells from top down to the view's bottom, less the left,
     * right and bottom margins.
     */
    public void initGrid(int cols, int rows, int top, int left, int right, int bottom) {
        gridCols = cols;
        gridRows = rows;
        gridLeft = left;
        gridTop = top;
        gridWidth = activityWidth - left - right;
        gridHeight = activityHeight - top - bottom;
    }

    public void insertToGrid(Layer layer, int col, int row, int index) {
        insertToGrid(layer, col, row, index, 0);
    }

    /**
     * Centres the layer in the cell, or aligns it to the cell's left (1) or right (2) side.
     */
    public void insertToGrid(Layer layer, int col, int row, int index, int anchor) {
        int cellWidth = gridWidth / gridCols;
        int cellHeight = gridHeight / gridRows;
        int x = gridLeft + col * cellWidth;
        if ((anchor & RIGHT) != 0) {
            x += cellWidth - layer.getWidth();
        } else if ((anchor & LEFT) == 0) {
            x += (cellWidth - layer.getWidth()) / 2;
        }
        layer.setPosition(x, gridTop + row * cellHeight + (cellHeight - layer.getHeight()) / 2);
        insert(layer, index);
    }

    /**
     * The topmost visible button under the point is held and told it is pressed.
     */
    public boolean pointerPressed(int x, int y) {
        heldButton = null;
        for (int i = 0; i < getSize() && heldButton == null; i++) {
            Layer layer = getLayerAt(i);
            if (layer instanceof NewButton && layer.isVisible() && x >= layer.getX() && y >= layer.getY()
                    && x < layer.getX() + layer.getWidth() && y < layer.getY() + layer.getHeight()) {
                heldButton = (NewButton) layer;
            }
        }
        if (heldButton != null) {
            heldButton.getListener().buttonIsPressed(heldButton.getID());
        }
        return heldButton != null;
    }

    public boolean pointerDragged(int x, int y) {
        if (heldButton == null) {
            return false;
        }
        heldButton.getListener().buttonIsDragged(heldButton.getID(), x, y);
        return true;
    }

    public boolean pointerReleased(int x, int y) {
        NewButton button = heldButton;
        heldButton = null;
        if (button == null) {
            return false;
        }
        button.getListener().buttonIsReleased(button.getID());
        return true;
    }
}

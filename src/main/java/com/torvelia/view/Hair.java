/*
 * A hair sprite whose picture depends on its level. getImage loads the level-1 or level-2 picture
 * scaled by the Resources factors, and setLevel swaps the matching picture in. Collision is
 * limited to a band at the top of the image.
 */
package com.torvelia.view;

import com.am.activity.tools.ImageHelper;
import com.torvelia.game.gsound.R;
import com.torvelia.tools.Item;
import com.torvelia.tools.Resources;

import javax.microedition.lcdui.Image;

public class Hair extends Item {

    private int id = 1;
    private int level = 1;

    public Hair(Image image, int x, int y) {
        super(image, x, y);
        // The image passed to the constructor is replaced at once by the picture for the default
        // level 1.
        setNewImage(getImage());
        // The collision band is a quarter of the image height. For example, a 120 px tall image
        // gives a 30 px band starting at the top edge.
        defineCollisionRectangle(0, 0, getWidth(), getHeight() / 4);

    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only levels 1 and 2 are accepted. Any other value makes getImage return null, and
     * setNewImage then calls getWidth on it.
     */
    public void setLevel(int level) {
        this.level = level;
        setNewImage(getImage());
    }

    public Image getImage() {
        switch (getLevel()) {
            case 1:
                return ImageHelper.loadImage(R.hair_level_1, Resources.scalingWidth, Resources.scalingHeight);
            case 2:
                return ImageHelper.loadImage(R.hair_level_2, Resources.scalingWidth, Resources.scalingHeight);
        }
        return null;
    }
}

/*
 * A MIDP sprite whose position is given in design-layout units and scaled to the screen through
 * Resources. The constructor, update and setNewPosition all convert coordinates this way.
 * Resources.culculateScalling must run first, because the scale factors default to 0.0f and every
 * position would otherwise become 0.
 */
package com.torvelia.tools;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Item extends Sprite  {
    public Item(Image image, int width, int height) {
        super(image);
        setPosition(Resources.calculateCoordx(width), Resources.calculateCoordy(height));
    }
    
    public void setNewImage(Image img) {
        // The whole image's width and height are passed as the frame size, so the sprite always
        // has exactly one frame covering the new image.
        setImage(img, img.getWidth(), img.getHeight());
    }
    
    public void update(Image img, int width, int heigth) {
        setNewImage(img);
        setPosition(Resources.calculateCoordx(width), Resources.calculateCoordy(heigth));
        // Makes the sprite visible again, so update can reuse an item that was hidden.
        setVisible(true);
    }
    
    public void setNewPosition(int x, int y){
        setPosition(Resources.calculateCoordx(x), Resources.calculateCoordy(y));
    }
}

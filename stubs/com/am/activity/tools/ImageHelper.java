/*
 * Replacement for the outside com.am.activity UI library, which is not in this repository:
 * written from its callers in this game.
 */
package com.am.activity.tools;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Loads bundled images, scaled to a size or by factors; the cached forms keep each image by path
 * and size.
 */
public class ImageHelper {

    private static final Hashtable cache = new Hashtable();

    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            throw new RuntimeException("Cannot load image " + path + ": " + e.getMessage());
        }
    }

    public static Image loadImage(String path, int width, int height) {
        return scale(loadImage(path), width, height);
    }

    public static Image loadImage(String path, float scaleX, float scaleY) {
        Image image = loadImage(path);
        return scale(image, (int) (image.getWidth() * scaleX), (int) (image.getHeight() * scaleY));
    }

    public static Image loadCached(String path) {
        Image image = (Image) cache.get(path);
        if (image == null) {
            image = loadImage(path);
            cache.put(path, image);
        }
        return image;
    }

    public static Image loadCached(String path, int width, int height) {
        String key = path + " " + width + "x" + height;
        Image image = (Image) cache.get(key);
        if (image == null) {
            image = scale(loadCached(path), width, height);
            cache.put(key, image);
        }
        return image;
    }

    public static Image loadCached(String path, float scaleX, float scaleY) {
        Image image = loadCached(path);
        return loadCached(path, (int) (image.getWidth() * scaleX), (int) (image.getHeight() * scaleY));
    }

    /**
     * Nearest-pixel scaling that keeps the alpha channel.
     */
    private static Image scale(Image image, int width, int height) {
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        int[] source = new int[sourceWidth * sourceHeight];
        image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] scaled = new int[width * height];
        for (int y = 0; y < height; y++) {
            int sourceRow = y * sourceHeight / height * sourceWidth;
            for (int x = 0; x < width; x++) {
                scaled[y * width + x] = source[sourceRow + x * sourceWidth / width];
            }
        }
        return Image.createRGBImage(scaled, width, height, true);
    }
}

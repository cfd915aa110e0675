package com.torvelia.celebrityspa.gsound;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts MainMID in MicroEmulator as the README's start does, and drives its canvas as the phone
 * does.
 */
class Phone {

    private static ActivityCanvas running;

    static ActivityCanvas start() {
        return start("SpaSalon.jad");
    }

    static ActivityCanvas start(String jad) {
        if (running != null) {
            running.stopApp();
        }
        Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "400",
            "--propertiesjad", jad, MainMID.class.getName()});
        running = canvas(MIDletBridge.getCurrentMIDlet());
        return running;
    }

    /** The canvas that the MIDlet shows, once it has opened a view. */
    static ActivityCanvas canvas(MIDlet midlet) {
        await(() -> Display.getDisplay(midlet).getCurrent() instanceof ActivityCanvas
            && get(Display.getDisplay(midlet).getCurrent(), "currentView") != null);
        return (ActivityCanvas) Display.getDisplay(midlet).getCurrent();
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.yield();
        }
    }

    /** A field of the object or of its superclasses, private ones too. */
    static Object get(Object owner, String name) {
        for (Class type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // on to the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    static boolean showing(ActivityCanvas canvas, String name) {
        return get(canvas, "currentView") == get(canvas, name);
    }

    /** The view that the spa screen shows inside the game. */
    static Object spa(ActivityCanvas canvas) {
        return get(get(canvas, "game"), "activityInterface");
    }

    static Layer layer(Object view, String name) {
        return (Layer) get(view, name);
    }

    static int centreX(Layer layer) {
        return layer.getX() + layer.getWidth() / 2;
    }

    static int centreY(Layer layer) {
        return layer.getY() + layer.getHeight() / 2;
    }

    /** A press and release on the centre of the view's button. */
    static void tap(ActivityCanvas canvas, Object view, String button) {
        Layer layer = layer(view, button);
        canvas.pointerPressed(centreX(layer), centreY(layer));
        canvas.pointerReleased(centreX(layer), centreY(layer));
    }

    /** Play, then the level's button: the spa screen of that level. */
    static Object level(ActivityCanvas canvas, String button) {
        tap(canvas, get(canvas, "menuView"), "buttonPlay");
        tap(canvas, get(canvas, "levelMenu"), button);
        return spa(canvas);
    }

    /** Presses the tool on the spa screen, drags it to the point and lets it go there. */
    static void drag(ActivityCanvas canvas, Object spa, String tool, int x, int y) {
        Layer layer = layer(spa, tool);
        canvas.pointerPressed(centreX(layer), centreY(layer));
        canvas.pointerDragged(x, y);
        canvas.pointerReleased(x, y);
    }

    /** What the canvas draws now. */
    static Image screen(ActivityCanvas canvas) {
        Image screen = Image.createImage(240, 400);
        canvas.paint(screen.getGraphics());
        return screen;
    }

    static int[] pixels(Image image) {
        int[] rgb = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return rgb;
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0];
    }

    static int pixel(String path, int x, int y) throws java.io.IOException {
        return pixel(Image.createImage(path), x, y);
    }
}

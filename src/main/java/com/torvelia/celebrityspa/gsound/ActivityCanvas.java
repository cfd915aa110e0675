/*
 * Full-screen game canvas that holds every screen (menu, game, pause, about, help, level menu) and
 * sends drawing, touch input and events to whichever one is current. A background frame thread is
 * started from showNotify and paused from hideNotify. While the canvas is shown, that thread
 * updates the game and repaints about every INTERVAL milliseconds. handleEvent takes the event
 * codes below to switch screens, and changeView pauses the game whenever it leaves the game view.
 * init must run before the canvas is shown, because startApp switches to the menu view that init
 * creates and the frame loop calls the game that init builds.
 */
package com.torvelia.celebrityspa.gsound;

import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.main.ALM;
import com.am.activity.tools.AudioManager;
import com.am.activity.tools.ImageHelper;
import com.am.ashamidlet.AshaMidlet;
import com.am.ashamidlet.Settings;
import com.am.resad.Ad;
import com.am.resad.BannerSprite;
import com.torvelia.game.gsound.Game;
import com.torvelia.game.gsound.R;
import com.torvelia.tools.Logger;
import com.torvelia.tools.Resources;
import com.torvelia.view.LevelMenu;
import com.torvelia.view.gsound.AboutView;
import com.torvelia.view.gsound.HelpView;
import com.torvelia.view.gsound.MainMenu;
import com.torvelia.view.gsound.PauseMenu;
import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class ActivityCanvas extends GameCanvas implements CommandListener, ActivityListener {

    /**
     * Set once by the static block. It is true only when the Nokia DeviceControl class can be
     * loaded, so the frame loop calls that class only on devices that have it.
     */
    private static final boolean DEVICECONTROL_SUPPORTED;


    /**
     * The banner is shown only when the BLOCKER_ENABLED setting is exactly "TRUE", the
     * /ads/settings.txt resource exists and the blocker is not purchased. This is evaluated once,
     * when each canvas is constructed.
     */
    public final boolean SHOW_BANNER = Settings.get("BLOCKER_ENABLED").equals("TRUE") && getClass().getResourceAsStream("/ads/settings.txt")!=null &&!AshaMidlet.getInstance().blocker.isPurchased();
    /**
     * Pixels kept free at the bottom of the screen for the banner. For example, on a 240x320
     * screen with the banner, views get 240x280 and the strip starts at y=280.
     */
    public final int BANNER_SIZE = SHOW_BANNER ? 40 : 0;

    /**
     * Event codes for handleEvent. Its switch matches on these values, so they must stay distinct
     * from one another.
     */
    public static final int EVENT_START_NEW_GAME = 1;
    public static final int EVENT_PAUSE_GAME = 2;

    public static final int EVENT_SHOWABOUT = 10;
    public static final int EVENT_SHOWHELP = 11;
    public static final int EVENT_SHOWMENU = 12;
    public static final int EVENT_SHOW_HIGHSCREEN = 13;
    public static final int EVENT_RESUME_GAME = 3;
    public static final int EVENT_NEXT_LEVEL = 4;
    /**
     * Target frame period in milliseconds; the loop sleeps for whatever part of it is left after
     * updating and drawing.
     */
    public static final int INTERVAL = 30;
    public static final int EXIT_GAME = 20;
    public static final int SOUND_CHANGE = 21;
    public static final int SOUND_WIN = 35;
    public static final int SOUND_FAIL = 36;
    public static final int EVENT_SHOWLEVELMENU = 41;
    public static final int EVENT_LEVEL1 = 42;
    public static final int EVENT_LEVEL2 = 43;
    public static final int EVENT_REPLAY = 44;
    /**
     * Reset by requestStart, so the first frame after a pause does not count the paused time as
     * elapsed.
     */
    public static long lastFrameTime;  //absoule milliseconds
    /**
     * Seconds between the starts of the last two frames; for example, 33 ms gives 0.033.
     */
    public static float deltaTime;
    private Ad ad;
    private BannerSprite bannerSprite;
    protected MainMID midlet;
    protected Command backCommand;
    private GameThread gameThread;
    private Game game;
    /**
     * Receives paint and pointer events; it stays null until startApp first picks the menu.
     */
    private ActivityInterface currentView;
    private ActivityInterface menuView;
    private ActivityInterface gameView;
    private ActivityInterface pauseView;
    private ActivityInterface aboutView;
    private ActivityInterface helpView;

    /* sound stuff on the go */
    private AudioManager audioManager;
    /**
     * Flipped by SOUND_CHANGE and then passed on to AudioManager.
     */
    public boolean sound = true;

    private LevelMenu levelMenu;

    /**
     * Drawing area for the views, written by the constructor: the full width, and the screen
     * height less BANNER_SIZE.
     */
    public static int WIDTH;
    public static int HEIGHT;

    static {
        boolean result;
        try {
            // Only loading the class is tested. Any Throwable means the API is unsupported,
            // including NoClassDefFoundError as well as ClassNotFoundException.
            Class.forName("com.nokia.mid.ui.DeviceControl");
            result = true;
        } catch (Throwable t) {
            result = false;
        }
        DEVICECONTROL_SUPPORTED = result;
    }

    /**
     * Sizes are read after the canvas enters full-screen mode, so they cover the whole display.
     * The ad gets the full height, while scaling and ALM get only the height above the banner.
     */
    public ActivityCanvas(MainMID midlet) {
        super(true);
        Logger.log("ActivityCanvas(MainMID midlet)");
        Logger.increaseIndent();
        this.setFullScreenMode(true);
        this.midlet = midlet;
        this.audioManager = AudioManager.getInstance();
        WIDTH = getWidth();
        HEIGHT = getHeight() - BANNER_SIZE;
        ad = Ad.createInstance(midlet, getWidth(), getHeight(), SHOW_BANNER);
        bannerSprite = ad.createBannerSprite();
        backCommand = new Command("Back", Command.BACK, 0);
        addCommand(backCommand);
        this.setCommandListener(this);
        Resources.culculateScalling(WIDTH, HEIGHT);
        ALM.setDisplaySize(WIDTH, HEIGHT);
        System.out.println(WIDTH + "/" + HEIGHT);
        Logger.decreaseIndent();
    }

    /**
     * Draws into the GameCanvas off-screen buffer, then copies that buffer to the display; the
     * frame thread calls this once per frame.
     */
    public void render() {
        Graphics g = getGraphics();
        paint(g);
        flushGraphics();
    }

    /**
     * Called by the platform when the canvas becomes visible; startApp then starts or wakes the
     * frame loop.
     */
    protected void showNotify() {
        Logger.log("ActivityCanvas.showNotify()");
        Logger.increaseIndent();
        startApp();
        Logger.decreaseIndent();
    }

    /**
     * Builds each view once and loads its resources. Views that already exist are kept, so a
     * second call on the same canvas reuses them.
     */
    protected void init() {
        Logger.log("ActivityCanvas.init()");
        Logger.increaseIndent();
        if (menuView == null) {
            menuView = new MainMenu(this, WIDTH, HEIGHT);
            menuView.initResources();
        }
        if (game == null) {
            game = new Game(this, WIDTH, HEIGHT);
            game.initResources();
        }
        if (aboutView == null) {
            aboutView = new AboutView(this, WIDTH, HEIGHT);
            aboutView.initResources();
        }
        if (helpView == null) {
            helpView = new HelpView(this, WIDTH, HEIGHT);
            helpView.initResources();
        }

        if (pauseView == null) {
            pauseView = new PauseMenu(this, WIDTH, HEIGHT);
            pauseView.initResources();
        }

        if (levelMenu == null) {
            levelMenu = new LevelMenu(this, WIDTH, HEIGHT);
            levelMenu.initResources();
        }
        Logger.decreaseIndent();
    }

    /**
     * On hiding, stops all sounds and pauses. pauseApp moves a running game to the pause menu, so
     * showing the canvas again does not drop the player straight back into play.
     */
    protected void hideNotify() {
        Logger.log("ActivityCanvas.hideNotify()");
        Logger.increaseIndent();
        audioManager.stopAll();
        pauseApp();
        Logger.decreaseIndent();
    }

    public void stopApp() {
        gameThread.requestStop();
    }

    /**
     * Creates the frame thread on first use and shows the menu when no view is current.
     * requestStart then either starts the thread or wakes it.
     */
    public void startApp() {
        Logger.log("ActivityCanvas.startApp()");
        Logger.increaseIndent();
        if (gameThread == null) {
            gameThread = new GameThread(this);
        }
        if (currentView == null) {
            changeView(menuView);
        }
        gameThread.requestStart();
        Logger.decreaseIndent();
    }

    public void pauseApp() {
        Logger.log("ActivityCanvas.pauseApp()");
        Logger.increaseIndent();
        // Only an active game is sent to the pause menu; other screens stay as they are while the
        // loop is paused.
        if (currentView == game) {
            game.pauseGame();
            changeView(pauseView);
        }
        gameThread.requestPause();
        Logger.decreaseIndent();
    }

    /**
     * Back from the menu exits. Back from the game opens the pause menu, back from the pause menu
     * resumes play, and back from any other view returns to the main menu.
     */
    public void commandAction(Command c, Displayable d) {
        Logger.log("ActivityCanvas.commandAction()");
        Logger.increaseIndent();
        if (c == backCommand) {
            if (currentView == menuView) {
                midlet.exit();
            }
            if (currentView == game) {
                game.pauseGame();
                changeView(pauseView);
            } else {
                if (currentView == pauseView) {
                    changeView(game);
                    // changeView alone does not resume play; this event calls resumeGame on the
                    // paused game.
                    handleEvent(EVENT_RESUME_GAME);
                } else {
                    changeView(menuView);
                }
            }
        }
        Logger.decreaseIndent();
    }

    /**
     * Leaving the game for any other view pauses it, so callers need not pause it themselves.
     * Entering a view starts nothing by itself.
     */
    public void changeView(ActivityInterface targetView) {
        Logger.log("ActivityCanvas.changeView(" + targetView.toString() + ")");
        Logger.increaseIndent();
        if (currentView == game && targetView != game) {
            game.pauseGame();
        }
        currentView = targetView;
        Logger.decreaseIndent();
    }

    /**
     * Draws the current view at the origin, then the pad image scaled to WIDTH x 40 at y=HEIGHT,
     * with the banner on top. A NullPointerException thrown by the view is printed instead of
     * ending the frame.
     */
    public void paint(Graphics g) {
        g.setColor(0x000000);
        try {
            if (currentView != null) {
                currentView.paint(g, 0, 0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        g.drawImage(ImageHelper.loadCached(R.PAD_PATH, WIDTH, 40), 0, HEIGHT, Graphics.TOP | Graphics.LEFT);
        bannerSprite.paint(g);
    }

    public void changeState(int state) {
    }

    /**
     * Dispatches on the event codes. A code with no case does nothing. The game is paused before
     * any screen other than the game is shown.
     */
    public void handleEvent(int event) {
        Logger.log("ActivityCanvas.handleEvent ( " + event + " )");
        Logger.increaseIndent();
        switch (event) {
            case EVENT_START_NEW_GAME:
                // New game order: reset, make the game current, then start it.
                gameView = game;
                game.reset();
                changeView(gameView);
                game.startGame();
                break;
            case EVENT_PAUSE_GAME:
                game.pauseGame();
                changeView(pauseView);
                break;
            case EVENT_NEXT_LEVEL:
                // The game moves on to its next level itself before it is resumed and shown.
                game.handleEvent(Game.EVENT_NEXT_LEVEL);
                game.resumeGame();
                changeView(game);
                break;
            case EVENT_RESUME_GAME:
                game.resumeGame();
                changeView(game);
                break;
            case EVENT_SHOWABOUT:
                game.pauseGame();
                changeView(aboutView);
                break;
            case EVENT_SHOWHELP:
                game.pauseGame();
                changeView(helpView);
                break;
            case EVENT_SHOWMENU:
                game.pauseGame();
                changeView(menuView);
                break;
            // Stops the frame loop before asking the MIDlet to destroy itself.
            case EXIT_GAME:
                game.pauseGame();
                stopApp();
                midlet.exit();
                break;
            case SOUND_CHANGE:
                // Toggles the flag, applies it to all audio, then calls refreshResources on the
                // main menu.
                if (sound) {
                    sound = false;
                } else {
                    sound = true;
                }
                AudioManager.setAudioEnabled(sound);
                menuView.refreshResources();
                break;
            case EVENT_SHOWLEVELMENU:
                game.pauseGame();
                changeView(levelMenu);
                break;
            case EVENT_LEVEL1:
                // The game is set to the chosen level, 1 or 2, instead of being reset, then shown
                // and started.
                gameView = game;
                game.initLevel(1);
                changeView(gameView);
                game.startGame();
                break;
            case EVENT_LEVEL2:
                gameView = game;
                game.initLevel(2);
                changeView(gameView);
                game.startGame();
                break;
            case EVENT_REPLAY:
                // Replay resets the game and resumes it rather than calling startGame.
                game.reset();
                game.resumeGame();
                changeView(game);
                break;
        }
        Logger.decreaseIndent();
    }

    /**
     * A press goes to the current view and also to the banner, which records it so that touchUp
     * can tell whether a full tap landed on the banner.
     */
    public void pointerPressed(int x, int y) {
        currentView.pointerPressed(x, y);
        bannerSprite.touchDown(x, y);
    }

    public void pointerReleased(int x, int y) {
        currentView.pointerReleased(x, y);
        if (bannerSprite.touchUp(x, y)) {
            // A completed tap on the banner pauses the game. The frame loop goes on, so that the
            // pause menu is drawn: only hiding the canvas stops the loop, and showing it restarts it.
            if (currentView == game) {
                handleEvent(EVENT_PAUSE_GAME);
            }
        }
    }

    /**
     * Drags go only to the current view; the banner reacts only to press and release.
     */
    protected void pointerDragged(int x, int y) {
        currentView.pointerDragged(x, y);
    }

    /**
     * Frame-loop thread. While not paused it runs update and render, while paused it waits on its
     * own monitor, and it ends once stop is set.
     */
    private static class GameThread extends Thread {

        private boolean pause;
        private boolean stop;
        private boolean started;
        private final ActivityCanvas canvas;

        GameThread(ActivityCanvas canvas) {
            this.canvas = canvas;
            // Starts paused; requestStart clears the flag before the thread is started.
            pause = true;
            stop = false;
            started = false;
        }

        /**
         * The Thread is started only once; later calls wake it from wait under its monitor.
         */
        public void requestStart() {
            Logger.errLog("Thread.requestStart()");
            lastFrameTime = currentTime();
            pause = false;
            if (!started) {
                start();
                started = true;
            } else {
                synchronized (this) {
                    notify();
                }
            }
        }

        /**
         * Takes effect at the top of the next pass, after the current frame has finished.
         */
        public void requestPause() {
            Logger.errLog("Thread.requestPause()");
            pause = true;
        }

        public void requestStop() {
            Logger.errLog("Thread.requestStop()");
            stop = true;
        }

        public long currentTime() {
            return System.currentTimeMillis();
        }

        public void run() {
            long time = 0;
            while (!stop) {
                try {
                    if (pause) {
                        synchronized (this) {
                            // Checked again under the lock, as requestStart notifies under it: a
                            // start that came after the check above is not missed. Else blocks
                            // until requestStart notifies.
                            if (pause) {
                                wait();
                            }
                        }
                    } else {
                        time = System.currentTimeMillis();
                        // For example, a frame starting at 1030 ms after one that started at 1000
                        // ms gives 0.03.
                        deltaTime = (currentTime() - lastFrameTime) / 1000.0F;
                        lastFrameTime = currentTime();
                        canvas.game.updateGame();
                        canvas.render();
                        if (DEVICECONTROL_SUPPORTED) {
                            // Sets light 0 to level 100 on every frame, keeping the backlight at
                            // full while the loop runs.
                            DeviceControl.setLights(0, 100);
                        }
                        // Sleeps for the rest of the frame: a 12 ms frame sleeps 18 ms. A frame
                        // longer than 30 ms gives a negative value, which is clamped to 0.
                        time = INTERVAL - (System.currentTimeMillis() - time);
                        Thread.sleep(time < 0 ? 0 : time);
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}

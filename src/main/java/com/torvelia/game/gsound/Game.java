/*
 * Hosts the game screen. initResources builds a SpaSalon view and makes it the active view through
 * changeView. paint, the pointer handlers and updateGame pass work to that view. pause starts true
 * and gates updateGame until startGame or resumeGame clears it. initLevel, pauseGame, updateGame
 * and reset cast the active view to SpaSalon, so they need initResources to have run first;
 * otherwise they throw NullPointerException, or ClassCastException if a different view was set.
 */
package com.torvelia.game.gsound;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.main.ALM;
import com.am.activity.tools.ImageHelper;
import com.torvelia.tools.Logger;
import com.torvelia.view.SpaSalon;

import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Game extends ALM implements ActivityInterface, ActivityListener {

	public static final Font largeFont = Font.getFont(Font.FACE_PROPORTIONAL,
			Font.STYLE_ITALIC, Font.SIZE_LARGE);
	public static final Font smalFont = Font.getFont(Font.FACE_PROPORTIONAL,
				Font.STYLE_ITALIC, Font.SIZE_SMALL);
	public static final Font myFont = Font.getFont(Font.FACE_PROPORTIONAL,
			Font.STYLE_ITALIC, Font.SIZE_MEDIUM);
	/**
	 * Of these ids, handleEvent acts only on EVENT_START_NEW_GAME and EVENT_RESET; any other id is
	 * just logged.
	 */
	public static final int EVENT_GAME_OVER = 666;
	public static final int EVENT_NEXT_LEVEL = 15;
	public static final int EVENT_RESET = 216;
	private static final int EVENT_START_NEW_GAME = 100;
	private ActivityListener listener;
	/**
	 * Starts true, so updateGame does nothing until startGame or resumeGame runs.
	 */
	public boolean pause = true;
	private String currentPointsStr;
	private NewButton bigRedButton;
	private int pointsInt;
	public int pressesBut = 0;
	private int currentLevel = 0;
	private Random random;
        // ссылка на активную вью игры
        private ActivityInterface activityInterface;
        /**
         * Only setLevel and getLevel use this field; initLevel takes its own argument and never
         * reads it.
         */
        private int Level;

	public Game(ActivityListener activityListener, int width, int height) {
		super(width, height);
                Logger.log("Game()");
		this.listener = activityListener;                
	}

        public void changeState(int state) {            
        }

        public void initResources() {
            // The constructor's listener is handed on, so the view reports to the outer listener
            // rather than to this Game.
            SpaSalon spa = new SpaSalon(activityWidth, activityHeight, listener);
            spa.initResources();
            changeView(spa);
        }

        public void refreshResources() {
        }

        public void returnState(int state, int arg) {          
        }

        public void buttonIsDragged(int buttonId, int x, int y) {            
        }

        /**
         * Drawing order sets layering: black fill, then full-size background, then superclass
         * content, then the active view on top of everything.
         */
        public void paint(Graphics g, int cursorX, int cursorY) {
            g.setColor(0x000000);
            g.fillRect(0, 0, activityWidth, activityHeight);
            g.drawImage(ImageHelper.loadCached(R.BACK_SCREEN, activityWidth, activityHeight), 0, 0, Graphics.LEFT | Graphics.TOP);
            super.paint(g, cursorX, cursorY);
            if ( activityInterface != null )
                activityInterface.paint(g, cursorX, cursorY);
        }

        public void returnState(int state) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void handleEvent(int eventId) {
            Logger.log("Game.handleEvent( " + eventId + " )"); 
            // Each increaseIndent is paired with a decreaseIndent so logs from nested calls are
            // indented one step deeper.
            Logger.increaseIndent();
            switch(eventId) {
                case EVENT_START_NEW_GAME:
                    pointsInt = 0;
                    
                    break;
                case (EVENT_RESET):
                    System.out.println("Game.handleEvent(reset)"); 
                    break;
            }
            Logger.decreaseIndent();
        }

        public void buttonIsPressed(int index) {
            Logger.log("Game.buttonIsPressed( " + index + " )"); 
            Logger.increaseIndent();
            
            
            Logger.decreaseIndent();
        }

        public void buttonIsReleased(int index) {
            Logger.log("Game.buttonIsReleased( " + index + " )"); 
            Logger.increaseIndent();
           
            
            Logger.decreaseIndent();
        }

		public void setLevel(int level) {
			Level = level;
		}

		public int getLevel() {
			return Level;
		}

		/**
		 * Pushes the level into the view and then resets it, so the view restarts at the new
		 * level.
		 */
		public void initLevel(int level){
			((SpaSalon) activityInterface).setGameLevel(level);
			((SpaSalon) activityInterface).reset();
		}

		/**
		 * The view gets the event first, but its result is dropped; only the superclass result is
		 * returned. pointerPressed and pointerReleased below follow the same pattern.
		 */
		public boolean pointerDragged(int x, int y) {
			 if ( activityInterface != null )
			            activityInterface.pointerDragged(x, y);
			 return super.pointerDragged(x, y);
		}

	public boolean pointerPressed(int x, int y) {
		 if ( activityInterface != null )
	            activityInterface.pointerPressed(x, y);
		 return super.pointerPressed(x, y);
	}

	public boolean pointerReleased(int x, int y) {
		 if ( activityInterface != null )
	            activityInterface.pointerReleased(x, y);
		 return super.pointerReleased(x, y);
	}

	public void startGame() {	
		pause = false;			
		// Zeroes pointsInt via EVENT_START_NEW_GAME after unpausing.
		handleEvent(EVENT_START_NEW_GAME);
	}
	
	public void resumeGame()
	{
		
		// Unlike pauseGame, this only clears the flag and does not notify the view.
		pause = false;
	}
	
	public void pauseGame() {
		pause = true;
		
		((SpaSalon) activityInterface).pauseGame();
	}
	
        public void updateGame() {
            if(!pause) {
                ((SpaSalon) activityInterface).update();
            }
        }

    /**
     * Метод смены вью. Делает переданное вью текущим активным вью игры.
     * @param targetView - целевое вью
     */
    public void changeView(ActivityInterface targetView) {
        // toString on a null targetView throws NullPointerException here, before the active view
        // is replaced.
        Logger.log("ActivityCanvas.changeView(" + targetView.toString() + ")");
        Logger.increaseIndent();
        this.activityInterface = targetView;
        Logger.decreaseIndent();
    }

    public void reset() {
    
		((SpaSalon) activityInterface).reset();
	   
    }



}

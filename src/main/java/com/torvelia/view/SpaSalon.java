/*
 * A two-level face-care screen. Base buttons open one tool group at a time, and pressing a tool
 * picks it up. Dragging moves the tool under the pointer and may copy strips of a level-specific
 * face picture into the off-screen buffer bufImage. Dragging also hides the items the tool
 * touches. paint draws that buffer, then the items, then the inherited layers. initResources must
 * run before any other call, since every field it fills is used without null checks, and
 * setGameLevel should come before reset because reset draws the face for the current level.
 */
package com.torvelia.view;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.main.ALM;
import com.am.activity.tools.AudioManager;
import com.am.activity.tools.ImageHelper;
import com.torvelia.celebrityspa.gsound.ActivityCanvas;
import com.torvelia.game.gsound.R;
import com.torvelia.tools.Item;
import com.torvelia.tools.Resources;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class SpaSalon extends ALM implements ActivityInterface {

	// pause button for pausing game
	private NewButton buttonPause;
	// base buttons
	private NewButton currenButton;
	/**
	 * Position of the selected tool when it was picked up; resetCurrentButton moves the tool back
	 * here on release or pause.
	 */
	private int curStartx;
	private int curStarty;
	/**
	 * Top-left corner of the held tool after the latest drag, passed to Draw as both destination
	 * and source position.
	 */
	private int startx;
	private int starty;
	private NewButton buttonDush;
	private NewButton buttonSpa;
	private NewButton buttonMask;
	private NewButton buttonPimple;
	private NewButton buttonPincet;
	private NewButton buttonPlastr;
	/**
	 * Open flags for the six tool groups. buttonIsReleased sets one to true only after
	 * resetButtons clears all of them, so at most one is true through that path.
	 */
	private boolean Dush;
	private boolean Spa;
	private boolean Mask;
	private boolean Pimple;
	private boolean Pincet;
	private boolean Plastr;
	// button listener
	private ActivityListener activityListener;
	// dush butttons
	private Image bufImage;
	/**
	 * Graphics of bufImage; reset fills it with background and face, and each drag over a picture
	 * paints another strip into it.
	 */
	private Graphics gImage;
	private NewButton buttonShower;
	private NewButton buttonPena;
	private NewButton buttonClear;
	/**
	 * Picture revealed by dragging the held tool; null means a drag only moves the tool.
	 */
	private Image currentImage;
	/**
	 * Animation step 1, 2 or 3 used by update for the shower and steamer images.
	 */
	private int frame = 1;
	// spa buttons
	private NewButton buttonIng;
	private NewButton buttonPolotence;
	// mask buttons
	private NewButton mask1;
	private NewButton mask2;
	private NewButton mask3;
	private NewButton mask4;
	/**
	 * Plain sprites placed in the same grid cells as the four mask buttons, and shown and hidden
	 * together with them.
	 */
	private Sprite chashka1;
	private Sprite chashka2;
	private Sprite chashka3;
	private Sprite chashka4;
	// plastr buttons
	private NewButton plastr;
	/**
	 * Hidden when the plastr tool touches it and shown again by reset.
	 */
	private Item shipicaItem;
	// pimple buttons
	private NewButton pimple;
	/**
	 * Three spots, each hidden when the pimple tool touches it.
	 */
	private Item[] prishi = new Item[3];
	// pincet buttons
	private NewButton pincet;
	/**
	 * Six brow hairs, each hidden when the pincet tool touches it.
	 */
	private Item[] brovi = new Item[6];
	private Hair hairItem;
	/**
	 * Selects level 1 or level 2 pictures; any other value matches no switch case, so the pictures
	 * are left unchanged.
	 */
	private int gameLevel;

	/**
	 * Only stores the size and listener; nothing is loaded until initResources.
	 */
	public SpaSalon(int w, int h, ActivityListener activityListener) {
		super(w, h);
		this.activityListener = activityListener;
	}

	/**
	 * Builds every button group first, then the items at fixed coordinates, then the off-screen
	 * buffer. The buffer stays blank until reset draws into it.
	 */
	public void initResources() {
		// initialisation of buttons
		initButtons();
		// initialisation of dush buttons
		initDush();
		// initialisation of spa buttons
		initSpa();
		// initialisation of masks buttons
		initMask();
		// initialisation of plastr buttons
		initPlastr();
		// initialisation of pimple buttons
		initPimple();
		// initialisation of pincet buttons
		initPincet();
		// create items for pimple
		prishi[0] = new Item(ImageHelper.loadImage(R.prish,
				Resources.scalingWidth, Resources.scalingHeight), 80, 240);
		prishi[1] = new Item(ImageHelper.loadImage(R.prish,
				Resources.scalingWidth, Resources.scalingHeight), 130, 260);
		prishi[2] = new Item(ImageHelper.loadImage(R.prish,
				Resources.scalingWidth, Resources.scalingHeight), 110, 300);
		// create items for pincet
		brovi[0] = new Item(ImageHelper.loadImage(R.volos,
				Resources.scalingWidth, Resources.scalingHeight), 147, 127);
		brovi[1] = new Item(ImageHelper.loadImage(R.volos,
				Resources.scalingWidth, Resources.scalingHeight), 173, 113);
		brovi[2] = new Item(ImageHelper.loadImage(R.volos,
				Resources.scalingWidth, Resources.scalingHeight), 191, 113);
		brovi[3] = new Item(ImageHelper.loadImage(R.volos,
				Resources.scalingWidth, Resources.scalingHeight), 59, 113);
		brovi[4] = new Item(ImageHelper.loadImage(R.volos,
				Resources.scalingWidth, Resources.scalingHeight), 81, 115);
		brovi[5] = new Item(ImageHelper.loadImage(R.volos,
				Resources.scalingWidth, Resources.scalingHeight), 102, 125);
		// create hair item
		hairItem = new Hair(ImageHelper.loadImage(R.hair_level_1,
				Resources.scalingWidth, Resources.scalingHeight), 0, 0);

		shipicaItem = new Item(ImageHelper.loadImage(
				R.shipica, Resources.scalingWidth,
				Resources.scalingHeight), 108, 181);
		// initialise image which can be erased with
		bufImage = Image.createImage(activityWidth, activityHeight);
		// A mutable image is needed so getGraphics can draw into it; it matches the screen size so
		// Draw can use screen coordinates directly.
		gImage = bufImage.getGraphics();
	}

	private void initButtons() {
		// All seven base buttons are inserted at x 0, with the pause button first.
		buttonPause = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.PAUSE_BUTTON));
		// buttons
		buttonDush = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.BUTTON_DUSH));
		buttonSpa = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.BUTTON_SPA));
		buttonMask = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.BUTTON_MASK));
		buttonPimple = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.BUTTON_PIMPLE));
		buttonPincet = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.BUTTON_PINCET));
		buttonPlastr = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.BUTTON_PLASTR));
		// insert buttons
		insert(buttonPause, 0, 1026);
		insert(buttonDush, 0, 1026);
		insert(buttonSpa, 0, 1026);
		insert(buttonMask, 0, 1026);
		insert(buttonPlastr, 0, 1026);
		insert(buttonPimple, 0, 1025);
		insert(buttonPincet, 0, 1025);

	}

	private void initDush() {
		buttonShower = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.SHOWER_BUT));
		buttonPena = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.PENA_BUT));
		buttonClear = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.CLEAR_BUT));
		// Each tool group starts a fresh grid before its insertToGrid calls; the grid argument is
		// three quarters of the height, e.g. 600 for an 800-pixel screen.
		initGrid(3, 1, 3 * activityHeight / 4, 0, 0, 0);
		insertToGrid(buttonClear, 0, 0, 0, 2);
		insertToGrid(buttonPena, 1, 0, 0, 1);
		insertToGrid(buttonShower, 2, 0, 0, 1);
	}

	private void initSpa() {
		buttonIng = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.Spa1));
		buttonPolotence = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.CLEAR_BUT));
		initGrid(2, 1, 3 * activityHeight / 4, 0, 0, 0);
		insertToGrid(buttonIng, 0, 0, 0, 2);
		insertToGrid(buttonPolotence, 1, 0, 0, 1);
	}

	private void initMask() {
		mask1 = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.maskkist1));
		mask2 = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.maskkist2));
		mask3 = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.maskkist3));
		mask4 = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.maskkist4));

		// set buttons as static buttons
		chashka1 = new Sprite(ImageHelper.loadImage(R.maskchashka1));
		chashka2 = new Sprite(ImageHelper.loadImage(R.maskchashka2));
		chashka3 = new Sprite(ImageHelper.loadImage(R.maskchashka3));
		chashka4 = new Sprite(ImageHelper.loadImage(R.maskchashka4));

		initGrid(4, 1, 3 * activityHeight / 4, 0, 0, 0);

		// Cups are inserted before the masks into the same four cells, so each mask button shares
		// its cell with a cup.
		insertToGrid(chashka1, 0, 0, 0);
		insertToGrid(chashka2, 1, 0, 0);
		insertToGrid(chashka3, 2, 0, 0);
		insertToGrid(chashka4, 3, 0, 0);
		insertToGrid(mask1, 0, 0, 0);
		insertToGrid(mask2, 1, 0, 0);
		insertToGrid(mask3, 2, 0, 0);
		insertToGrid(mask4, 3, 0, 0);
	}

	private void initPlastr() {
		plastr = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.plastr));
		initGrid(4, 1, 3 * activityHeight / 4, 0, 0, 0);
		insertToGrid(plastr, 0, 0, 0);
	}

	private void initPimple() {
		pimple = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.pimple));
		initGrid(4, 1, 3 * activityHeight / 4, 0, 0, 0);
		insertToGrid(pimple, 0, 0, 0);
	}

	private void initPincet() {

		pincet = NewButton.createButtonWithImage(this,
				ImageHelper.loadImage(R.pincet));
		initGrid(4, 1, 3 * activityHeight / 4, 0, 0, 0);
		insertToGrid(pincet, 0, 0, 0);
	}

	public void refreshResources() {

	}

	public void buttonIsDragged(int index, int x, int y) {

	}

	/**
	 * Pressing a tool makes it the held tool through setButton. Face tools also store the level
	 * picture that a drag will reveal. Clear and towel share the plain face, and shower and
	 * steamer share the drop face. Mask pictures use loadImage while the others use loadCached.
	 */
	public void buttonIsPressed(int index) {
		if (index == buttonClear.getID()) {

			switch (getGameLevel()) {
			case 1:
				setCurrentImage(ImageHelper.loadCached(R.TRUE_FACE1,
						activityWidth, activityHeight));
				break;
			case 2:
				setCurrentImage(ImageHelper.loadCached(R.TRUE_FACE,
						activityWidth, activityHeight));
				break;

			}
			setButton(buttonClear);

		} else if (index == buttonShower.getID()) {

			switch (getGameLevel()) {
			case 1:
				setCurrentImage(ImageHelper.loadCached(
						R.KAPLYA_FACE1, activityWidth,
						activityHeight));
				break;

			case 2:
				setCurrentImage(ImageHelper.loadCached(
						R.KAPLYA_FACE, activityWidth,
						activityHeight));
				break;
			}
			setButton(buttonShower);
			// The looping shower sound runs until resetCurrentButton calls stopAll.
			AudioManager.getInstance().loopSample(R.Shower);
		}

		else if (index == buttonPena.getID()) {

			switch (getGameLevel()) {
			case 1:
				setCurrentImage(ImageHelper.loadCached(R.PENA_FACE1,
						activityWidth, activityHeight));
				break;
			case 2:
				setCurrentImage(ImageHelper.loadCached(R.PENA_FACE,
						activityWidth, activityHeight));
				break;
			}
			setButton(buttonPena);
		} else if (index == buttonIng.getID()) {

			switch (getGameLevel()) {
			case 1:
				setCurrentImage(ImageHelper.loadCached(
						R.KAPLYA_FACE1, activityWidth,
						activityHeight));
				break;
			case 2:
				setCurrentImage(ImageHelper.loadCached(
						R.KAPLYA_FACE, activityWidth,
						activityHeight));
				break;
			}
			setButton(buttonIng);
		} else if (index == buttonPolotence.getID()) {

			switch (getGameLevel()) {
			case 1:
				setCurrentImage(ImageHelper.loadCached(R.TRUE_FACE1, activityWidth,
						activityHeight));
				break;
			case 2:
				setCurrentImage(ImageHelper.loadCached(R.TRUE_FACE,
						activityWidth, activityHeight));
				break;
			}

			setButton(buttonPolotence);
		} else if (index == mask1.getID()) {
			switch (getGameLevel()) {
			case 1:
				setCurrentImage(ImageHelper.loadImage(R.mask11,
						activityWidth, activityHeight));
				break;
			case 2:
				setCurrentImage(ImageHelper.loadImage(R.mask1,
						activityWidth, activityHeight));
				break;
			}
			setButton(mask1);
		} else if (index == mask2.getID()) {
			switch (getGameLevel()) {
			case 1:
				setCurrentImage(ImageHelper.loadImage(R.mask22,
						activityWidth, activityHeight));
				break;
			case 2:
				setCurrentImage(ImageHelper.loadImage(R.mask2,
						activityWidth, activityHeight));
				break;
			}
			setButton(mask2);
		} else if (index == mask3.getID()) {
			switch (getGameLevel()) {
			case 1:
				setCurrentImage(ImageHelper.loadImage(R.mask33,
						activityWidth, activityHeight));
				break;
			case 2:
				setCurrentImage(ImageHelper.loadImage(R.mask3,
						activityWidth, activityHeight));
				break;
			}

			setButton(mask3);
		} else if (index == mask4.getID()) {
			switch (getGameLevel()) {
			case 1:
				setCurrentImage(ImageHelper.loadImage(R.mask44,
						activityWidth, activityHeight));
				break;
			case 2:
				setCurrentImage(ImageHelper.loadImage(R.mask4,
						activityWidth, activityHeight));
				
				break;
			}
			setButton(mask4);
		}

		else if (index == plastr.getID()) {

			// Plastr, pimple and pincet store no picture, so currentImage keeps the null left by
			// the previous release and dragging only moves the tool and clears touched items.
			setButton(plastr);
		}

		else if (index == pimple.getID()) {

			setButton(pimple);
		}

		else if (index == pincet.getID()) {

			setButton(pincet);
		}

	}

	/**
	 * Base buttons toggle their group; any other id, including every tool, drops the held tool
	 * back to its start position.
	 */
	public void buttonIsReleased(int index) {

		if (index == buttonPause.getID())
			activityListener.handleEvent(ActivityCanvas.EVENT_PAUSE_GAME);
		else if (index == buttonDush.getID()) {

			// Releasing the open group's button closes it. Otherwise all groups are closed first
			// so only the new one shows.
			if (isDush()) {
				setDush(false);
			} else {
				resetButtons();
				setDush(true);
			}
		} else if (index == buttonSpa.getID()) {

			if (isSpa()) {
				setSpa(false);
			} else {
				resetButtons();
				setSpa(true);
			}
		} else if (index == buttonMask.getID()) {

			if (isMask()) {
				setMask(false);
			} else {
				resetButtons();
				setMask(true);
			}
		} else if (index == buttonPlastr.getID()) {

			if (isPlastr()) {
				setPlastr(false);
			} else {
				resetButtons();
				setPlastr(true);
			}
		} else if (index == buttonPimple.getID()) {

			if (isPimple()) {
				setPimple(false);
			} else {
				resetButtons();
				setPimple(true);
			}
		} else if (index == buttonPincet.getID()) {

			if (isPincet()) {
				setPincet(false);
			} else {
				resetButtons();
				setPincet(true);
			}
		} else {

			resetCurrentButton();

		}

	}

	public void returnState(int state, int value) {

	}

	/**
	 * Pausing drops the held tool and stops sound, just as a release does.
	 */
	public void pauseGame() {
		resetCurrentButton();
	}

	/**
	 * Restores every item, sets the hair for the level, closes all groups and repaints the buffer.
	 * The held tool is not cleared here.
	 */
	public void reset() {

		shipicaItem.setVisible(true);
		hairItem.setLevel(getGameLevel());
		for (int i = 0; i < prishi.length; i++) {
			prishi[i].setVisible(true);
		}

		for (int i = 0; i < brovi.length; i++) {
			brovi[i].setVisible(true);
		}
		resetButtons();
		switch (getGameLevel()) {
		case 1:
			// Background is drawn first and the face second. The face covers it except where the
			// face image is transparent, which gives a fresh start for the next round of tools.
			gImage.drawRegion(
					ImageHelper.loadCached(R.BACK_SCREEN, activityWidth,
							activityHeight), 0, 0, activityWidth,
					activityHeight, 0, 0, 0, Graphics.TOP | Graphics.LEFT);
			gImage.drawRegion(ImageHelper.loadCached(R.TRUE_FACE1,
					activityWidth, activityHeight), 0, 0, activityWidth,
					activityHeight, 0, 0, 0, Graphics.TOP | Graphics.LEFT);
			break;
		case 2:
			gImage.drawRegion(
					ImageHelper.loadCached(R.BACK_SCREEN, activityWidth,
							activityHeight), 0, 0, activityWidth,
					activityHeight, 0, 0, 0, Graphics.TOP | Graphics.LEFT);
			gImage.drawRegion(ImageHelper.loadCached(R.TRUE_FACE,
					activityWidth, activityHeight), 0, 0, activityWidth,
					activityHeight, 0, 0, 0, Graphics.TOP | Graphics.LEFT);
			break;
		}

	}

	/**
	 * While the shower or steamer is held, its picture steps through three frames, one per update:
	 * 1, 2, 3, then 1 again. Both tools share frame, so changing tool carries on from the current
	 * step.
	 */
	public void update() {
		// updatin visual affects
		if (getCurrenButton() == buttonShower) {
			if (getFrame() == 1) {
				buttonShower.setImage(
						ImageHelper.loadCached(R.SHOWER_BUT1),
						ImageHelper.loadCached(R.SHOWER_BUT1).getWidth(),
						ImageHelper.loadCached(R.SHOWER_BUT1).getHeight());
				setFrame(2);
				System.out.println(2);
			} else if (getFrame() == 2) {
				buttonShower.setImage(
						ImageHelper.loadCached(R.SHOWER_BUT2),
						ImageHelper.loadCached(R.SHOWER_BUT2).getWidth(),
						ImageHelper.loadCached(R.SHOWER_BUT2).getHeight());
				setFrame(3);
				System.out.println(3);
			} else if (getFrame() == 3) {
				buttonShower.setImage(
						ImageHelper.loadCached(R.SHOWER_BUT3),
						ImageHelper.loadCached(R.SHOWER_BUT3).getWidth(),
						ImageHelper.loadCached(R.SHOWER_BUT3).getHeight());
				setFrame(1);
				System.out.println(1);
			}
		}
		// These are separate ifs, but only the held tool's block runs, since currenButton is one
		// button at a time.
		if (getCurrenButton() == buttonIng) {
			if (getFrame() == 1) {
				buttonIng.setImage(ImageHelper.loadCached(R.Spa1),
						ImageHelper.loadCached(R.Spa1).getWidth(),
						ImageHelper.loadCached(R.Spa1).getHeight());
				setFrame(2);
				System.out.println(2);
			} else if (getFrame() == 2) {
				buttonIng.setImage(ImageHelper.loadCached(R.Spa2),
						ImageHelper.loadCached(R.Spa2).getWidth(),
						ImageHelper.loadCached(R.Spa2).getHeight());
				setFrame(3);
				System.out.println(3);
			} else if (getFrame() == 3) {
				buttonIng.setImage(ImageHelper.loadCached(R.Spa3),
						ImageHelper.loadCached(R.Spa3).getWidth(),
						ImageHelper.loadCached(R.Spa3).getHeight());
				setFrame(1);
				System.out.println(1);
			}
		}

	}

	/**
	 * Layer order matters: buffer at the bottom, then the sticker, spots, brows and hair, then
	 * super.paint draws the buttons on top so a held tool stays visible.
	 */
	public void paint(Graphics g, int x, int y) {
		g.drawImage(bufImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		shipicaItem.paint(g);

		for (int i = 0; i < prishi.length; i++) {
			prishi[i].paint(g);
		}

		for (int i = 0; i < brovi.length; i++) {
			brovi[i].paint(g);
		}
		hairItem.paint(g);

		super.paint(g, x, y);
	}

	public NewButton getCurrenButton() {
		return currenButton;
	}

	public void setCurrenButton(NewButton currenButton) {
		this.currenButton = currenButton;
	}

	public int getCurStartx() {
		return curStartx;
	}

	public void setCurStartx(int curStartx) {
		this.curStartx = curStartx;
	}

	public int getCurStarty() {
		return curStarty;
	}

	public void setCurStarty(int curStarty) {
		this.curStarty = curStarty;
	}

	public int getStartx() {
		return startx;
	}

	public void setStartx(int startx) {
		this.startx = startx;
	}

	public int getStarty() {
		return starty;
	}

	public void setStarty(int starty) {
		this.starty = starty;
	}

	/**
	 * Saves the tool's current position for resetCurrentButton and sets the point that the pointer
	 * will hold. For the shower that point is far right of the image, e.g. 200,10 for a 50 by 40
	 * image, so the spray sits 200 pixels left of the finger. Other tools are held by their
	 * centre, e.g. 25,20.
	 */
	private void setButton(NewButton button) {

		setCurStartx(button.getX());
		setCurStarty(button.getY());
		if (button == buttonShower) {
			button.defineReferencePixel(4 * button.getWidth(),
					button.getHeight() / 4);
		} else
			button.defineReferencePixel(button.getWidth() / 2,
					button.getHeight() / 2);
		setCurrenButton(button);

	}

	/**
	 * Only acts when a tool is held. The shower gets its idle image back, the tool returns to its
	 * start and the revealed picture is cleared. Sound is stopped even when nothing is held.
	 */
	public void resetCurrentButton() {
		if (getCurrenButton() != null) {
			if (getCurrenButton() == buttonShower) {
				buttonShower.setImage(
						ImageHelper.loadCached(R.SHOWER_BUT),
						ImageHelper.loadCached(R.SHOWER_BUT).getWidth(),
						ImageHelper.loadCached(R.SHOWER_BUT).getHeight());
			}
			getCurrenButton().setPosition(getCurStartx(), getCurStarty());
			setCurrenButton(null);
			setCurrentImage(null);
		}
		AudioManager.getInstance().stopAll();
	}

	// copies the region of im under the dragged tool into the buffer,
	// clipped to the image bounds
	private void Draw(Graphics gbuf, int x, int y, Image im, int w, int h,
			int posx, int posy, int height) {
		// Copies a w by h strip of im into gbuf, reading it at x, y minus height and writing it at
		// posx, posy. The first test skips strips that lie wholly outside the image, shifted down
		// by height. The blocks then clip horizontally, fully inside, past the right edge or past
		// the left edge, and vertically, fully inside, past the bottom or above the top. Example
		// with a 480-wide image and w 60: posx 450 copies 30 columns, and posx -20 copies 40
		// columns read and written from x 0.
		if (posy > (height - h) && posx > -w && posy < (height + im.getHeight())
				&& posx < im.getWidth()) {

			// Strip lies fully inside horizontally, so the full width w is copied.
			if (im.getWidth() - posx >= w && posx >= 0) {
				if (im.getHeight() + height - posy >= h && posy >= height) {
					gbuf.drawRegion(im, x, y - height, w, h, 0, posx, posy,
							Graphics.TOP | Graphics.LEFT);
				}
				// Bottom overflow: only the rows down to the image's lower edge are copied, im
				// height minus posy plus height.
				if (im.getHeight() + height - posy < h) {
					gbuf.drawRegion(im, x, y - height, w, im.getHeight() - posy
							+ height, 0, posx, posy, Graphics.TOP
							| Graphics.LEFT);
				}
				// Top overflow: the strip is cut to h minus the overhang and starts at row height.
				if (posy < height) {
					gbuf.drawRegion(im, x, 0, w, h - (height - posy), 0, posx,
							0 + height, Graphics.TOP | Graphics.LEFT);
				}
			}
			// Right overflow: the width is cut to the columns left in the image, im width minus
			// posx.
			if (im.getWidth() - posx < w) {
				if (im.getHeight() + height - posy >= h && posy >= height) {
					gbuf.drawRegion(im, x, y - height, im.getWidth() - posx, h,
							0, posx, posy, Graphics.TOP | Graphics.LEFT);
				}
				if (im.getHeight() + height - posy < h) {
					gbuf.drawRegion(im, x, y - height, im.getWidth() - posx, im
							.getHeight()
							- posy + height, 0, posx, posy, Graphics.TOP
							| Graphics.LEFT);
				}
				if (posy < height) {
					gbuf.drawRegion(im, x, 0, im.getWidth() - posx, h
							- (height - posy), 0, posx, 0 + height,
							Graphics.TOP | Graphics.LEFT);

				}
			}
			// Left overflow: the part left of x 0 is dropped, so w plus posx columns are copied
			// from column 0 to column 0.
			if (posx < 0) {
				if (im.getHeight() + height - posy >= h && posy >= height) {
					gbuf
							.drawRegion(im, 0, y - height, w + posx, h, 0, 0,
									posy, Graphics.TOP | Graphics.LEFT);
				}
				if (im.getHeight() + height - posy < h) {
					gbuf.drawRegion(im, 0, y - height, w + posx, im.getHeight()
							- posy + height, 0, 0, posy, Graphics.TOP
							| Graphics.LEFT);
				}
				if (posy < height) {
					gbuf.drawRegion(im, 0, 0, w + posx, h - (height - posy), 0,
							0, 0 + height, Graphics.TOP | Graphics.LEFT);
				}

			}

		}
	}

	/**
	 * Closes every tool group by hiding its buttons, using the setters so flags and visibility
	 * stay in step.
	 */
	private void resetButtons() {
		setDush(false);
		setSpa(false);
		setMask(false);
		setPincet(false);
		setPimple(false);
		setPlastr(false);
	}

	public boolean isDush() {
		return Dush;
	}

	/**
	 * The flag and the visibility of its three buttons change together; setting the field alone
	 * would leave buttons shown or hidden wrongly.
	 */
	public void setDush(boolean dush) {
		this.Dush = dush;
		buttonShower.setVisible(dush);
		buttonClear.setVisible(dush);
		buttonPena.setVisible(dush);
	}

	public boolean isSpa() {
		return Spa;
	}

	public void setSpa(boolean spa) {
		this.Spa = spa;
		buttonIng.setVisible(spa);
		buttonPolotence.setVisible(spa);
	}

	public boolean isMask() {
		return Mask;
	}

	/**
	 * Each mask button is shown or hidden along with its cup.
	 */
	public void setMask(boolean mask) {
		this.Mask = mask;
		mask1.setVisible(mask);
		chashka1.setVisible(mask);
		mask2.setVisible(mask);
		chashka2.setVisible(mask);
		mask3.setVisible(mask);
		chashka3.setVisible(mask);
		mask4.setVisible(mask);
		chashka4.setVisible(mask);
	}

	public boolean isPimple() {
		return Pimple;
	}

	public void setPimple(boolean pimple) {
		this.Pimple = pimple;
		this.pimple.setVisible(pimple);
	}

	public boolean isPincet() {
		return Pincet;
	}

	public void setPincet(boolean pincet) {
		this.Pincet = pincet;
		this.pincet.setVisible(pincet);
	}

	public boolean isPlastr() {
		return Plastr;
	}

	public void setPlastr(boolean plastr) {
		this.Plastr = plastr;
		this.plastr.setVisible(plastr);
	}

	/**
	 * Moves the held tool so its reference pixel sits under the pointer. If a picture is set, a
	 * 10-pixel-tall strip as wide as the tool is copied at its new top-left. With Draw's height
	 * argument 0, source and destination coincide, so the picture shows through where the tool
	 * passes.
	 */
	public boolean pointerDragged(int x, int y) {

		if (getCurrenButton() != null) {
			getCurrenButton().setRefPixelPosition(x, y);
			startx = getCurrenButton().getX();
			starty = getCurrenButton().getY();
			if (getCurrentImage() != null) {
				this.Draw(gImage, startx, starty, currentImage, getCurrenButton()
						.getWidth(), 10, startx, starty, 0);
			}
			// Collision uses bounding rectangles, since pixel-level is false. Sprite collisions
			// count only when both sprites are visible, so a tool whose group is closed clears
			// nothing.
			if (plastr.collidesWith(shipicaItem, false)) {
				shipicaItem.setVisible(false);
			}
			
			for (int i = 0; i < prishi.length; i++) {
				if (pimple.collidesWith(prishi[i], false)) {
					prishi[i].setVisible(false);
				}
			}
			
			for (int i = 0; i < brovi.length; i++) {
				if (pincet.collidesWith(brovi[i], false)) {
					brovi[i].setVisible(false);
				}
			}
			

		}
		// Always passes the drag on to the parent, whether or not a tool is held.
		return super.pointerDragged(x, y);
	}

	public Image getCurrentImage() {
		return currentImage;
	}

	public void setCurrentImage(Image currentImage) {
		this.currentImage = currentImage;
	}

	public int getFrame() {
		return frame;
	}

	public void setFrame(int frame) {
		this.frame = frame;
	}

	public int getGameLevel() {
		return gameLevel;
	}

	/**
	 * The new level shows only after the next reset or tool press; nothing is redrawn here.
	 */
	public void setGameLevel(int gameLevel) {
		this.gameLevel = gameLevel;
	}

}

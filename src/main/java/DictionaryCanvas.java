import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The dictionary's one screen: the splash, then the title screen with the input line, the result
 * area and the marquee.
 */
final class DictionaryCanvas extends Canvas {

	/** The top of the input line and of the result area. */
	private static final int INPUT_TOP = 20;
	private static final int RESULT_TOP = 38;

	/** The letters of the keys 2 to 9, in the order that taps cycle them. */
	private static final String[] KEY_LETTERS = { "abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz" };

	public int screenState;

	public Image logoImage, titleImage, lensImage, shadowImage, upShadowImage, backImage;

	public String cursorMark = "", typedText = "", composing = "", scrollText = "";

	public int caret, offsetX, offsetY, selected, scrollPos, keyState, anchor, mode, scrollX;

	public boolean idle = true;

	public DictionaryEngine engine = new DictionaryEngine();

	public DictionaryBase data;

	public Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	private final Timer scrollTimer = new Timer();

	/** Runs the caret's blink and the pause that commits a letter. */
	public final Timer timer = new Timer();

	private ResetTask resetTask = new ResetTask(this);

	DictionaryCanvas(BlueLeafDictionary midlet) {
		data = midlet.data;
		// Glyph image i draws symbolChars[i].
		for (int i = 0; i <= 137; i++) {
			try {
				engine.symbolImages[i] = Image.createImage("/glyphs/" + i + ".png");
			} catch (IOException e) {
			}
		}
		scrollTimer.schedule(new ScrollTask(this), 0, 40);
		timer.schedule(new CursorBlinkTask(this), 500, 500);
	}

	public Timer getScrollTimer() {
		return scrollTimer;
	}

	/** Clears what the last look-up left; ResetTask has kept the typed word. */
	public void clearInput() {
		engine.displayText = "";
	}

	protected void keyPressed(int keyCode) {
		if (screenState != data.titleState) {
			return;
		}
		// Digit keys are tested first: MicroEmulator gives some of them game actions too.
		int action = 0;
		if (keyCode >= KEY_NUM2 && keyCode <= KEY_NUM9) {
			String letters = KEY_LETTERS[keyCode - KEY_NUM2];
			if (!idle && keyCode == keyState) {
				// The same key again cycles the letter, from the last back to the first.
				composing = String.valueOf(letters.charAt((letters.indexOf(composing) + 1) % letters.length()));
			} else {
				typedText = typedText + composing;
				composing = letters.substring(0, 1);
			}
			keyState = keyCode;
			idle = false;
			// A second's pause commits the letter.
			resetTask.cancel();
			resetTask = new ResetTask(this);
			timer.schedule(resetTask, 1000);
		} else if (keyCode == -8) {
			// The back key drops the composing letter, else the last typed one.
			if (composing.length() > 0) {
				composing = "";
				idle = true;
			} else if (typedText.length() > 0) {
				typedText = typedText.substring(0, typedText.length() - 1);
			}
		} else {
			action = getGameAction(keyCode);
		}
		if (action == FIRE) {
			// Commits the letter, and cancels the reset so that the entry stays on screen.
			typedText = typedText + composing;
			composing = "";
			idle = true;
			resetTask.cancel();
			if (mode == 1) {
				// In the list, Fire looks up the marked word.
				engine.currentWord = engine.wordList[selected];
				mode = 0;
			} else {
				engine.currentWord = typedText;
			}
			engine.lookupWord();
		} else if (mode == 1) {
			if (action == DOWN && selected < engine.lastListIndex) {
				selected++;
			} else if (action == DOWN) {
				// Down on the last row scrolls the list on by one word.
				engine.currentWord = engine.wordList[1] + "-";
				engine.fillWordList();
			} else if (action == UP && selected > 0) {
				selected--;
			}
		} else if (engine.glyphImages[0] != null) {
			// Next and previous step from the shown entry.
			if (action == RIGHT) {
				engine.goNext();
			} else if (action == LEFT) {
				engine.goPrevious();
				engine.lookupWord();
			} else if (action == DOWN) {
				// The list of ten headwords from the shown entry.
				mode = 1;
				selected = 0;
				engine.fillWordList();
			}
		}
		repaint();
	}

	protected void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		int lineHeight = font.getHeight();
		int bottom = height - lineHeight;
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, width, height);
		g.setColor(0);
		g.setFont(font);
		if (screenState == data.splashState) {
			drawImage(g, logoImage, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
			return;
		}
		// TitleLoadTask sets the title state before it loads the images, so any may still be null.
		drawImage(g, titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		drawImage(g, lensImage, 2, INPUT_TOP, Graphics.TOP | Graphics.LEFT);
		g.drawString(typedText + composing + cursorMark, 20, INPUT_TOP, Graphics.TOP | Graphics.LEFT);
		drawImage(g, backImage, width - 2, INPUT_TOP, Graphics.TOP | Graphics.RIGHT);
		drawImage(g, shadowImage, 0, RESULT_TOP - 4, Graphics.TOP | Graphics.LEFT);
		drawImage(g, upShadowImage, 0, bottom, Graphics.BOTTOM | Graphics.LEFT);
		int y = RESULT_TOP;
		if (mode == 1) {
			for (int i = 0; i <= engine.lastListIndex; i++) {
				if (i == selected) {
					g.fillRect(0, y, width, lineHeight);
					g.setColor(0xFFFFFF);
				}
				g.drawString(engine.wordList[i], 2, y, Graphics.TOP | Graphics.LEFT);
				g.setColor(0);
				y += lineHeight;
			}
		} else if (engine.glyphImages[0] != null) {
			g.drawString(engine.headword, 2, y, Graphics.TOP | Graphics.LEFT);
			y += lineHeight;
			int x = 2;
			for (int i = 0; i < engine.length; i++) {
				Image glyph = engine.glyphImages[i];
				if (x + glyph.getWidth() > width - 2) {
					x = 2;
					y += glyph.getHeight() + 2;
				}
				g.drawImage(glyph, x, y, Graphics.TOP | Graphics.LEFT);
				x += glyph.getWidth() + 1;
			}
		} else {
			g.drawString(engine.displayText, 2, y, Graphics.TOP | Graphics.LEFT);
		}
		// ScrollTask moves the text's right edge from beyond the screen to past its left edge.
		g.drawString(scrollText, scrollX, height, Graphics.BOTTOM | Graphics.RIGHT);
	}

	private static void drawImage(Graphics g, Image image, int x, int y, int anchor) {
		if (image != null) {
			g.drawImage(image, x, y, anchor);
		}
	}
}

/*
 * Checks multi-tap entry through keyPressed: taps of one key cycle its letters in composing, and
 * another key, Fire or a one-second pause commits the letter to typedText. The back key deletes.
 * Each test starts after a Fire and with an empty typedText.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class TypingTest {

	private DictionaryCanvas canvas;

	@Before
	public void emptyInputLine() throws Exception {
		canvas = Phone.titleScreen();
		// Fire commits any leftover letter and cancels the pending ResetTask, so no late reset
		// from an earlier test lands in this one.
		Phone.press(canvas, Canvas.FIRE);
		canvas.typedText = "";
	}

	private void tap(String keys) {
		for (int i = 0; i < keys.length(); i++) {
			// A char serves as the key code: KEY_NUM2 to KEY_NUM9 equal the codes of '2' to '9'.
			canvas.keyPressed(keys.charAt(i));
		}
	}

	@Test
	public void tapsCycleAKeysLettersAndAnotherKeyCommitsTheLetter() {
		// Trace: 2 gives "a"; 7 commits it and starts "p"; the three further 7s step through q and
		// r to "s".
		tap("27777");
		assertEquals("a", canvas.typedText);
		assertEquals("s", canvas.composing);
		// A further 7 wraps from "s", the last letter, back to "p".
		tap("7");
		assertEquals("p", canvas.composing);
	}

	@Test
	public void pauseCommitsTheLetterSoTheSameKeyStartsANewOne() throws Exception {
		tap("22");
		// 1500 ms outlasts the 1000 ms reset delay.
		Thread.sleep(1500);
		assertEquals("b", canvas.typedText);
		assertEquals("", canvas.composing);
		tap("2");
		assertEquals("b", canvas.typedText);
		assertEquals("a", canvas.composing);
	}

	@Test
	public void backKeyDropsTheComposingLetterThenTheLastTyped() {
		// Leaves typedText "ap" and composing "e", because the second 3 cycles "d" to "e".
		tap("2733");
		canvas.keyPressed(-8);
		assertEquals("ap", canvas.typedText + canvas.composing);
		canvas.keyPressed(-8);
		assertEquals("a", canvas.typedText + canvas.composing);
	}

	@Test
	public void resetKeepsTheTypedWordAndClearsTheLastLookUp() throws Exception {
		canvas.typedText = "abx";
		Phone.press(canvas, Canvas.FIRE);
		tap("2");
		// After the failed "abx" look-up, the pause both commits "a" and clears the error text.
		Thread.sleep(1500);
		assertEquals("abxa", canvas.typedText);
		assertEquals("", canvas.engine.displayText);
	}

	@Test
	public void fireCommitsTheLetterAndItsEntryStays() throws Exception {
		canvas.typedText = "abbe";
		// The three 9s compose "y"; Fire commits "abbey" and cancels the reset, so the entry
		// outlasts the pause.
		tap("999");
		Phone.press(canvas, Canvas.FIRE);
		Thread.sleep(1500);
		assertEquals("Abbey", canvas.engine.headword);
		assertNotNull(canvas.engine.glyphImages[0]);
	}

	@Test
	public void caretBlinks() throws Exception {
		String mark = canvas.cursorMark;
		// The caret blinks every 500 ms, so up to 20 checks 50 ms apart give it a full second to
		// change.
		for (int i = 0; i < 20 && mark.equals(canvas.cursorMark); i++) {
			Thread.sleep(50);
		}
		assertFalse(mark.equals(canvas.cursorMark));
	}
}

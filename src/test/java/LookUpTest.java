import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class LookUpTest {

	private DictionaryCanvas canvas;

	private DictionaryEngine engine;

	@Before
	public void titleScreen() throws Exception {
		canvas = Phone.titleScreen();
		engine = canvas.engine;
	}

	private void press(int gameAction) {
		canvas.keyPressed(canvas.getKeyCode(gameAction));
	}

	private void lookUp(String word) {
		canvas.typedText = word;
		press(Canvas.FIRE);
	}

	private Object glyphOf(char c) {
		return engine.symbolImages[new String(canvas.data.symbolChars).indexOf(c)];
	}

	@Test
	public void foundWordShowsItsHeadwordAndAGlyphPerCharacter() {
		lookUp("abbey");
		assertEquals("Abbey", engine.headword);
		assertEquals("a house of monks".length(), engine.length);
		assertSame(glyphOf('h'), engine.glyphImages[2]);
		lookUp("ab");
		assertEquals("Abacus", engine.headword);
	}

	@Test
	public void missingWordShowsErrorTextAndLeavesNothingToStepFrom() {
		lookUp("abbey");
		lookUp("abx");
		assertNull(engine.glyphImages[0]);
		assertEquals(canvas.data.errorText, engine.displayText);
		press(Canvas.RIGHT);
		assertNull(engine.glyphImages[0]);
	}

	@Test
	public void nextAndPreviousStepWithinASectionAndAcrossItsEnds() {
		lookUp("abbey");
		press(Canvas.RIGHT);
		assertEquals("Abbot", engine.headword);
		press(Canvas.RIGHT);
		press(Canvas.RIGHT);
		assertEquals("Acorn", engine.headword);
		press(Canvas.LEFT);
		assertEquals("Abyss", engine.headword);
		press(Canvas.LEFT);
		assertEquals("Abbot", engine.headword);
		lookUp("aa");
		press(Canvas.LEFT);
		assertEquals("A.m.", engine.headword);
		assertEquals("before noon".length(), engine.length);
	}

	@Test
	public void apostropheIsDrawnWithTheCurlyBraceGlyph() {
		lookUp("acorn");
		assertSame(glyphOf('{'), engine.glyphImages["the oak".length()]);
	}
}

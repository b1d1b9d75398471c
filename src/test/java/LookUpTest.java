/*
 * Drives look-ups through the canvas's key handler on the loaded title screen, then checks what
 * the engine is left holding. A found word gives a headword, a body length and one glyph per body
 * character. A missing word gives errorText and no glyphs. Left and Right step across section
 * ends, including into firstSection and the last key "zy".
 */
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

	/**
	 * Finds c's glyph by its index in symbolChars, the same index the canvas constructor used to
	 * load /glyphs/i.png.
	 */
	private Object glyphOf(char c) {
		return engine.symbolImages[new String(canvas.data.symbolChars).indexOf(c)];
	}

	@Test
	public void foundWordShowsItsHeadwordAndAGlyphPerCharacter() {
		Phone.lookUp(canvas, "abbey");
		assertEquals("Abbey", engine.headword);
		assertEquals("a house of monks".length(), engine.length);
		// The body "a house of monks" has 'h' at index 2, after "a" and the space, since there is
		// one glyph per character.
		assertSame(glyphOf('h'), engine.glyphImages[2]);
		// "ab" is not a headword, so the first entry after it, "Abacus", is the one expected.
		Phone.lookUp(canvas, "ab");
		assertEquals("Abacus", engine.headword);
	}

	@Test
	public void missingWordShowsErrorTextAndLeavesNothingToStepFrom() {
		Phone.lookUp(canvas, "abbey");
		Phone.lookUp(canvas, "abx");
		// A null first glyph is the not-found state: the canvas then draws displayText, and
		// keyPressed ignores Left, Right and Down.
		assertNull(engine.glyphImages[0]);
		assertEquals(canvas.data.errorText, engine.displayText);
		Phone.press(canvas, Canvas.RIGHT);
		assertNull(engine.glyphImages[0]);
		// Left would be ignored here, so goPrevious is called directly; the expected word lies in
		// "aa", the section before "ab" in sectionKeys.
		engine.goPrevious();
		assertEquals("Aardwolf", engine.currentWord);
	}

	@Test
	public void nextAndPreviousStepWithinASectionAndAcrossItsEnds() {
		Phone.lookUp(canvas, "abbey");
		Phone.press(canvas, Canvas.RIGHT);
		assertEquals("Abbot", engine.headword);
		Phone.press(canvas, Canvas.RIGHT);
		// Abbot, Abyss, then Acorn: the second Right crosses from section "ab" into "ac".
		Phone.press(canvas, Canvas.RIGHT);
		assertEquals("Acorn", engine.headword);
		// Left runs goPrevious and then lookupWord, so it crosses back into "ab".
		Phone.press(canvas, Canvas.LEFT);
		assertEquals("Abyss", engine.headword);
		Phone.press(canvas, Canvas.LEFT);
		assertEquals("Abbot", engine.headword);
		Phone.lookUp(canvas, "aa");
		// Left from the first entry of sectionKeys[0] is expected to land in firstSection, on
		// "A.m.".
		Phone.press(canvas, Canvas.LEFT);
		assertEquals("A.m.", engine.headword);
		assertEquals("before noon".length(), engine.length);
		Phone.lookUp(canvas, "zu");
		// "zu" is the next-to-last key, so Right crosses into "zy".
		Phone.press(canvas, Canvas.RIGHT);
		assertEquals("Zygote", engine.headword);
		Phone.press(canvas, Canvas.LEFT);
		assertEquals("Zucchini", engine.headword);
	}

	@Test
	public void nextOntoAnEntryOverThreeHundredCharactersShowsErrorText() {
		Phone.lookUp(canvas, "maple");
		// The entry after Maple is over 300 characters, and the engine shows errorText with no
		// glyphs instead.
		Phone.press(canvas, Canvas.RIGHT);
		assertNull(engine.glyphImages[0]);
		assertEquals(canvas.data.errorText, engine.displayText);
	}

	@Test
	public void apostropheIsDrawnWithTheCurlyBraceGlyph() {
		Phone.lookUp(canvas, "acorn");
		// The apostrophe comes right after "the oak" in the body, and its glyph is the one
		// symbolChars pairs with '{'.
		assertSame(glyphOf('{'), engine.glyphImages["the oak".length()]);
	}
}

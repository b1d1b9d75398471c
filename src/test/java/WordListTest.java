/*
 * Checks the list mode that Down opens from a shown entry. It lists ten headwords from that entry
 * on into later sections, Up and Down move the marker, and Down on the last row scrolls. Fire
 * looks up the marked word and leaves the list.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class WordListTest {

	private DictionaryCanvas canvas;

	private DictionaryEngine engine;

	@Before
	public void titleScreen() throws Exception {
		canvas = Phone.titleScreen();
		engine = canvas.engine;
	}

	private void listFrom(String word) {
		Phone.lookUp(canvas, word);
		Phone.press(canvas, Canvas.DOWN);
	}

	@Test
	public void downListsTenHeadwordsFromTheShownEntryIntoTheNextSections() {
		listFrom("abbey");
		assertEquals(1, canvas.mode);
		assertEquals(9, engine.lastListIndex);
		assertEquals("Abbey", engine.wordList[0]);
		assertEquals("Acorn", engine.wordList[3]);
		assertEquals("Aisle", engine.wordList[9]);
		// Up on the top row leaves selected at 0.
		Phone.press(canvas, Canvas.UP);
		assertEquals(0, canvas.selected);

		// Fire looks up Abbey and sets mode back to 0, so the Down in the next listFrom opens a
		// new list and does not move the marker.
		Phone.press(canvas, Canvas.FIRE);
		listFrom("a");
		// Listing from "a" starts in firstSection, whose entries come before "Aa".
		assertEquals("A.m.", engine.wordList[2]);
		assertEquals("Aa", engine.wordList[3]);
	}

	@Test
	public void downOnTheLastRowScrollsByOneWordAndFirePicksTheMarkedWord() {
		listFrom("abbey");
		// Nine Downs bring the marker to row 9; the tenth scrolls the list on by one word, so it
		// runs from Abbot to Ajar.
		for (int i = 0; i < 10; i++) {
			Phone.press(canvas, Canvas.DOWN);
		}
		assertEquals(9, canvas.selected);
		assertEquals("Abbot", engine.wordList[0]);
		assertEquals("Ajar", engine.wordList[9]);
		// Up marks row 8, which holds Aisle after the scroll.
		Phone.press(canvas, Canvas.UP);
		Phone.press(canvas, Canvas.FIRE);
		assertEquals(0, canvas.mode);
		assertEquals("Aisle", engine.headword);
	}
}

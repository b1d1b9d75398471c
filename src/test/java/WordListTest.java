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

	private void press(int gameAction) {
		canvas.keyPressed(canvas.getKeyCode(gameAction));
	}

	private void listFrom(String word) {
		canvas.typedText = word;
		press(Canvas.FIRE);
		press(Canvas.DOWN);
	}

	@Test
	public void downListsTenHeadwordsFromTheShownEntryIntoTheNextSections() {
		listFrom("abbey");
		assertEquals(1, canvas.mode);
		assertEquals(9, engine.historyIndex);
		assertEquals("Abbey", engine.history[0]);
		assertEquals("Acorn", engine.history[3]);
		assertEquals("Aisle", engine.history[9]);
		press(Canvas.UP);
		assertEquals(0, canvas.selected);

		press(Canvas.FIRE);
		listFrom("a");
		assertEquals("A.m.", engine.history[2]);
		assertEquals("Aa", engine.history[3]);
	}

	@Test
	public void downOnTheLastRowScrollsByOneWordAndFirePicksTheMarkedWord() {
		listFrom("abbey");
		for (int i = 0; i < 10; i++) {
			press(Canvas.DOWN);
		}
		assertEquals(9, canvas.selected);
		assertEquals("Abbot", engine.history[0]);
		assertEquals("Ajar", engine.history[9]);
		press(Canvas.UP);
		press(Canvas.FIRE);
		assertEquals(0, canvas.mode);
		assertEquals("Aisle", engine.headword);
	}
}

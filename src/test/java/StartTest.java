/*
 * Checks start-up and the marquee: the splash state with its logo right after startApp, the title
 * state and its images within a second, and ScrollTask's steps and word changes, which are run by
 * hand once its timer is cancelled.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void splashThenTitleScreenWithItsImages() throws Exception {
		BlueLeafDictionary midlet = Phone.boot();
		DictionaryCanvas canvas = midlet.canvas;
		// Phone takes stateAtStart only at the first boot, so this holds whichever test boots the
		// emulator first.
		assertEquals(midlet.data.splashState, Phone.stateAtStart);
		assertNotNull(canvas.logoImage);
		Thread.sleep(1000);
		assertEquals(midlet.data.titleState, canvas.screenState);
		assertNotNull(canvas.titleImage);
		assertNotNull(canvas.backImage);
	}

	@Test
	public void marqueeMovesAndTakesTheNextWordPastMinusFive() throws Exception {
		DictionaryCanvas canvas = Phone.titleScreen();
		String[] words = canvas.data.words;
		int x = canvas.scrollX;
		Thread.sleep(300);
		assertTrue(canvas.scrollX != x);

		// Stops the 40 ms schedule so that only the task.run calls below move scrollX.
		canvas.getScrollTimer().cancel();
		ScrollTask task = new ScrollTask(canvas);
		canvas.scrollX = -4;
		canvas.scrollText = "";
		task.run();
		// From -4 one step does not yet pass the threshold, so the text stays empty.
		assertEquals("", canvas.scrollText);
		task.run();
		assertEquals(words[0], canvas.scrollText);
		// The new word restarts at the screen width plus the word's width, less 2.
		assertEquals(canvas.getWidth() + canvas.font.stringWidth(words[0]) - 2, canvas.scrollX);
		canvas.scrollX = -5;
		task.run();
		assertEquals(words[1], canvas.scrollText);
	}
}

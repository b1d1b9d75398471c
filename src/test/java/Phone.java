import javax.microedition.lcdui.Canvas;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Boots MicroEmulator headless in this test JVM and hands out the running MIDlet. */
final class Phone {

	static BlueLeafDictionary midlet;

	/** The canvas's state right after startApp. */
	static int stateAtStart;

	static BlueLeafDictionary boot() {
		if (midlet == null) {
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "BlueLeafDictionary" });
			midlet = (BlueLeafDictionary) MIDletBridge.getCurrentMIDlet();
			stateAtStart = midlet.canvas.screenState;
		}
		return midlet;
	}

	/** The canvas once TitleLoadTask has loaded the title screen. */
	static DictionaryCanvas titleScreen() throws InterruptedException {
		DictionaryCanvas canvas = boot().canvas;
		while (canvas.backImage == null) {
			Thread.sleep(50);
		}
		return canvas;
	}

	static void press(DictionaryCanvas canvas, int gameAction) {
		canvas.keyPressed(canvas.getKeyCode(gameAction));
	}

	/** Fire on a typed word. */
	static void lookUp(DictionaryCanvas canvas, String word) {
		canvas.typedText = word;
		press(canvas, Canvas.FIRE);
	}
}

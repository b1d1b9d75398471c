/*
 * Starts the dictionary as a MIDlet. startApp puts the shared canvas in the splash state with a
 * logo, shows it, and schedules a TitleLoadTask on a new Timer to move to the title screen 700 ms
 * later. pauseApp cancels that timer, and destroyApp also cancels both canvas timers.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class BlueLeafDictionary extends MIDlet {

	DictionaryBase data = new DictionaryBase();

	private Timer timer;

	private TitleLoadTask titleTask;

	private Display display;

	DictionaryCanvas canvas = new DictionaryCanvas(this);

	public BlueLeafDictionary() {
		new DictionaryEngine();

		new DictionaryStore();
	}

	public void startApp() {
		canvas.screenState = data.splashState;
		try {
			// If the logo cannot be read, the error is ignored and logoImage keeps its earlier
			// value.
			canvas.logoImage = Image.createImage("/logo.png");
		} catch (IOException e) {
		}
		display = Display.getDisplay(this);
		display.setCurrent(canvas);

		timer = new Timer();
		titleTask = new TitleLoadTask(this);

		timer.schedule(titleTask, 700);
	}

	public void pauseApp() {
		// startApp makes a new timer on resume.
		timer.cancel();
	}

	public void destroyApp(boolean unconditional) {
		timer.cancel();
		canvas.getScrollTimer().cancel();
		canvas.timer.cancel();
	}


}

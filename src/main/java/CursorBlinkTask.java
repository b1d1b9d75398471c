/*
 * Each run flips the canvas cursor mark between "|" and empty and repaints, so repeated runs make
 * the cursor blink.
 */
import java.util.TimerTask;

final class CursorBlinkTask extends TimerTask{
    private final DictionaryCanvas canvas;

	CursorBlinkTask(DictionaryCanvas canvas) {
		this.canvas = canvas;
	}
	public final void run() {
		if (canvas.cursorMark.equals("")) {
			canvas.cursorMark = "|";
		}
		else {
			canvas.cursorMark = "";
		}
		canvas.repaint();
	}

}

/*
 * Returns the canvas to an idle start. It zeroes the position, selection and mode fields, moves
 * the composing text onto typedText, stops scrolling, drops the first glyph and clears input.
 */
import java.util.TimerTask;

final class ResetTask extends TimerTask{
    private final DictionaryCanvas canvas;
	
	ResetTask(DictionaryCanvas canvas) {
		this.canvas = canvas;
	}

	public final void run(){
		canvas.caret = 0;
		canvas.offsetX = 0;
		canvas.offsetY = 0;
		canvas.selected = 0;
		canvas.scrollPos = 0;
		canvas.keyState = 0;
		canvas.anchor = 0;
		canvas.mode = 0;
		canvas.typedText = canvas.typedText + canvas.composing;
		canvas.composing = "";
		canvas.getScrollTimer().cancel();
		canvas.idle = true;
		canvas.engine.glyphImages[0]=null;
		canvas.clearInput();
	}

}

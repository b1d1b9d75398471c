import java.util.TimerTask;

/**
 * Moves a ticker across the canvas: each run shifts scrollX two pixels left and repaints.
 */
final class ScrollTask extends TimerTask{
    private final DictionaryCanvas canvas;

	private int wordIndex;

	ScrollTask(DictionaryCanvas canvas) {
		wordIndex=0;
		this.canvas = canvas;
	}
	
	public final void run() {
		// Once the text passes x = -5, it restarts at the canvas width plus its own width, cycling
		// through words 0 to 3.
		if (canvas.scrollX <= -5) {
			if (wordIndex == 4) {
				wordIndex = 0;
			}
			canvas.scrollX = canvas.getWidth() + canvas.font.stringWidth(canvas.data.words[wordIndex]);
			canvas.scrollText = canvas.data.words[wordIndex];
			wordIndex++;
		}
		canvas.scrollX -= 2; // scroll two pixels to the left
		canvas.repaint();
	}

}

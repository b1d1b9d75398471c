import java.io.IOException;
import java.util.TimerTask;

import javax.microedition.lcdui.Image;

/**
 * Runs once, scheduled by startApp. It switches the canvas to the title state, loads five
 * title-screen images and repaints. An IOException stops loading at the image that failed and
 * leaves the later fields as they were, but the repaint still happens.
 */
final class TitleLoadTask extends TimerTask{
	private final BlueLeafDictionary midlet;
    
	
	TitleLoadTask(BlueLeafDictionary midlet) {
		this.midlet = midlet;
	}

	public final void run(){
		midlet.canvas.screenState = midlet.data.titleState;
		try {
			midlet.canvas.titleImage = Image.createImage("/title.png");
			midlet.canvas.lensImage = Image.createImage("/lens.png");
			midlet.canvas.shadowImage = Image.createImage("/shadow.png");
			midlet.canvas.upShadowImage = Image.createImage("/upshadow.png");
			midlet.canvas.backImage = Image.createImage("/back.gif");
		 
		}
		catch (IOException e){
		}
		midlet.canvas.repaint();

	
	}

}

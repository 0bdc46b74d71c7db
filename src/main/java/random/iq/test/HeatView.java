/*
 * Draws the App's bitmap buffer at the origin, asking App to build it on first draw, and reports
 * this view's size back into App.
 */
package random.iq.test;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class HeatView extends View {

	App app;
	Context cont;

	public HeatView(Context context) {
		super(context);
		cont = context;
		// The context must be the App activity, or this cast throws.
		app = (App) context;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (app.buff == null)
			app.init();
		canvas.drawBitmap(app.buff, 0, 0, null);
	}

	void inval() {
		invalidate();
	}

	void getHW() {
		app.Height = getHeight();
		app.Width = getWidth();
	}

}

/*
 * Shows a full-screen HeatView with no title bar. A tap writes the record head into Stt.xx.sstr
 * and starts Appi for a result. When that result is RESULT_OK and sstr begins with the
 * R.string.urls prefix, sstr is opened as a view intent.
 */
package random.iq.test;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class App extends Activity implements View.OnClickListener {

	Bitmap buff;
	HeatView hv;
	int Height;
	int Width;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects a window feature requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		hv = new HeatView(this);
		hv.setOnClickListener(this);
		setContentView(hv);
	}

	void init() {
		hv.getHW();
		// createBitmap throws unless Width and Height are both positive, so hv.getHW() runs first.
		buff = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
		buff.eraseColor(Stt.xx.fon);
	}

	@Override
	public void onClick(View view) {
		// The head of the record: the results, each followed by a separator.
		Stt.xx.sstr = "" + Stt.xx.kballs + Stt.xx.edi + Stt.xx.uspex + Stt.xx.edi
				+ Stt.xx.u + Stt.xx.edi + Stt.xx.kk + Stt.xx.edi;
		startActivityForResult(new Intent(this, Appi.class), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Appi returns RESULT_OK on back too; only a submit turns sstr into the address.
		if (resultCode == RESULT_OK && Stt.xx.sstr.startsWith(getString(R.string.urls)))
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Stt.xx.sstr)));
	}
}

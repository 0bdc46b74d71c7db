/*
 * Robolectric tests that drive App and its Appi form the way a user would. Each test launches the
 * app, clicks the board to start Appi for a result, fills the five text fields and presses
 * buttons. close then passes the form's result back through App.onActivityResult. Stt.xx is shared
 * by both activities and persists between forms within a test.
 */
package random.iq.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	App app;
	Intent asked;
	ActivityController<Appi> fc;

	/** Starts the app as Android does, from its launcher intent. */
	@Before
	public void start() throws Exception {
		// Starting from the launcher intent also checks the manifest, since the cast to App fails
		// if the launcher activity is any other class.
		Intent i = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("random.iq.test");
		Class<? extends Activity> c = Class.forName(i.getComponent().getClassName())
				.asSubclass(Activity.class);
		app = (App) Robolectric.buildActivity(c, i).setup().get();
	}

	/** Clicks the board and opens the form it asks for. */
	Appi form() {
		// The click runs App.onClick, and getNextStartedActivity takes the Appi intent it started,
		// so asked is the intent the result must answer.
		app.hv.performClick();
		asked = shadowOf(app).getNextStartedActivity();
		// setup runs create, start and resume, so the form's views exist when fill reaches them.
		fc = Robolectric.buildActivity(Appi.class, asked).setup();
		return fc.get();
	}

	void fill(Appi f, String... s) {
		// The ids are in the same order as fill's arguments, and s needs at least five entries or
		// indexing throws.
		int[] ids = { R.id.nik, R.id.country, R.id.city, R.id.yearb, R.id.eme };
		for (int i = 0; i < ids.length; i++)
			((EditText) f.findViewById(ids[i])).setText(s[i]);
	}

	String text(Appi f, int id) {
		return ((EditText) f.findViewById(id)).getText().toString();
	}

	/** Hands the form's result back to the board. */
	void close(Appi f) {
		assertTrue(f.isFinishing());
		// receiveResult calls App.onActivityResult with the form's own code and intent, as the
		// system would after finish.
		shadowOf(app).receiveResult(asked, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
	}

	@Test
	public void board() {
		app.hv.draw(new Canvas(Bitmap.createBitmap(app.hv.getWidth(), app.hv.getHeight(),
				Bitmap.Config.ARGB_8888)));
		assertTrue(app.hv.getWidth() > 0 && app.hv.getHeight() > 0);
		assertEquals(app.hv.getWidth(), app.buff.getWidth());
		assertEquals(app.hv.getHeight(), app.buff.getHeight());
		// After a draw, the buffer must match the view's size and its centre pixel must still be
		// fon.
		assertEquals(Stt.xx.fon, app.buff.getPixel(app.Width / 2, app.Height / 2));
	}

	@Test
	public void submit() {
		Appi f = form();
		fill(f, "Al", "UK", "Oslo", "1990", "a@b.c");
		f.findViewById(R.id.cbir).performClick();
		f.findViewById(R.id.solvez).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
		// A fixed expected tail for these inputs, so any change to how the record is built or
		// encoded breaks this assertion.
		String url = app.getString(R.string.urls)
				+ "fcdffcdffcdffcdfd736df5587df07c43606df9dcfdfdc9c9cfcdfd6f7e62ec6df93431383";
		assertEquals(url, Stt.xx.sstr);
		close(f);
		Intent v = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, v.getAction());
		assertEquals(url, v.getDataString());
		// A record past 128 chars is encoded whole: 143 chars and 5 checksum digits.
		f = form();
		fill(f, "Maximilian Alexander Oppenheimer-Smith", "United Kingdom of Great Britain",
				"Llanfairpwllgwyngyll", "1990", "maximilian.oppenheimer@example.com");
		f.findViewById(R.id.cbir).performClick();
		f.findViewById(R.id.solvez).performClick();
		// Each of the 148 chars becomes two in the output, so 296 chars follow the prefix.
		assertEquals(app.getString(R.string.urls).length() + 2 * (143 + 5), Stt.xx.sstr.length());
	}

	void refused(Appi f) {
		f.findViewById(R.id.solvez).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(f.getString(R.string.ert), shadowOf(d).getMessage());
		d.dismiss();
		assertFalse(f.isFinishing());
		// A refused submit leaves sstr without the prefix, so App would open nothing.
		assertFalse(Stt.xx.sstr.startsWith(f.getString(R.string.urls)));
	}

	@Test
	public void refusedInput() {
		Appi f = form();
		fill(f, "Al", "UK", "Oslo", "1990", "a@b.c");
		// Without the cbir click the same valid fields are refused, and with it a '<' in the city
		// field is still refused.
		refused(f);
		f.findViewById(R.id.cbir).performClick();
		fill(f, "Al", "UK", "Os<lo", "1990", "a@b.c");
		refused(f);
	}

	@Test
	public void back() {
		Appi f = form();
		fill(f, "Al", "UK", "Oslo", "1990", "a@b.c");
		// Leaving the form for a moment keeps what was typed.
		fc.pause().stop().restart().start().resume();
		assertEquals("Oslo", text(f, R.id.city));
		assertEquals("a@b.c", text(f, R.id.eme));
		f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		close(f);
		// The back press never sets sstr to the address, so App starts no view intent.
		assertNull(shadowOf(app).getNextStartedActivity());
		// A fresh Stt shows which fields come from elsewhere: nik, country and city survive it,
		// while yearb and eme come back empty.
		Stt.xx = new Stt();
		Appi g = form();
		assertEquals("Al", text(g, R.id.nik));
		assertEquals("UK", text(g, R.id.country));
		assertEquals("Oslo", text(g, R.id.city));
		assertEquals("", text(g, R.id.yearb));
		assertEquals("", text(g, R.id.eme));
	}
}

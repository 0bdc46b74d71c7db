/*
 * Collects five text fields, checks them against a character whitelist and turns them into an
 * encoded hex string appended to a resource prefix. Three of the fields are mirrored between the
 * edit boxes, the shared Stt.xx object and this activity's private preferences. onResume loads
 * preferences into Stt.xx and then into the boxes, while onPause and the back key copy the boxes
 * back and save. Clicking the solvez view runs getData, which ends the activity only once
 * validation passes.
 */
package random.iq.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

public class Appi extends Activity implements View.OnClickListener {

	/**
	 * A key missing from preferences leaves the current Stt.xx value untouched, so a first run
	 * keeps whatever Stt already holds.
	 */
	protected void restop() {
		SharedPreferences s = getPreferences(MODE_PRIVATE);
		String s1 = s.getString("mAi", null);
		if (s1 != null) {
			Stt.xx.mAi = s1;
		}
		String s2 = s.getString("mBi", null);
		if (s2 != null) {
			Stt.xx.mBi = s2;
		}
		String s3 = s.getString("mCi", null);
		if (s3 != null) {
			Stt.xx.mCi = s3;
		}
	}

	@Override
	public void onBackPressed() {
		// Back saves the three boxes and sets Stt.xx.wh and set1 before returning RESULT_OK, while
		// the submit path returns RESULT_OK without touching either flag.
		Stt.xx.mAi = mEditA.getText().toString();
		Stt.xx.mBi = mEditB.getText().toString();
		Stt.xx.mCi = mEditC.getText().toString();
		savep();
		Stt.xx.wh = 2;
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		Stt.xx.set1 = 1;
		finish();
	}

	protected void savep() {
		SharedPreferences.Editor e = getPreferences(MODE_PRIVATE).edit();
		e.putString("mAi", Stt.xx.mAi);
		e.commit();
		e.putString("mBi", Stt.xx.mBi);
		e.commit();
		e.putString("mCi", Stt.xx.mCi);
		e.commit();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Stt.xx.mAi = mEditA.getText().toString();
		Stt.xx.mBi = mEditB.getText().toString();
		Stt.xx.mCi = mEditC.getText().toString();
		savep();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public void onResume() {
		super.onResume();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		restop();
		// stle bounds the search in tst, so onResume must run before any click validates input.
		stle = allowedChars.length();
		// Inflated once, so the fields keep what was typed across a pause.
		if (mEditA == null)
			setContentView(R.layout.appi);
		mEditA = (EditText) findViewById(R.id.nik);
		mEditB = (EditText) findViewById(R.id.country);
		mEditC = (EditText) findViewById(R.id.city);
		mEditD = (EditText) findViewById(R.id.yearb);
		mEditE = (EditText) findViewById(R.id.eme);
		View solvez = findViewById(R.id.solvez);
		solvez.setOnClickListener(this);
		mEditA.setText(Stt.xx.mAi);
		mEditB.setText(Stt.xx.mBi);
		mEditC.setText(Stt.xx.mCi);
		agreeCheckBox = (CheckBox) findViewById(R.id.cbir);
		agreeCheckBox.setOnClickListener(this);
		agreeCheckBox.setChecked(false);
	}

	App api;
	CheckBox agreeCheckBox;
	ImageView imageView;
	EditText mEditA;
	EditText mEditB;
	EditText mEditC;
	EditText mEditD;
	EditText mEditE;
	EditText mEditF;
	Stt sai;
	String allowedChars = "~!@# $%^&*()_+|`1234567890-=QWERTYUIOP{}ASDFGHJKL:ZXCVBNMqwertyuiop[]asdfghjkl;'zxcvbnm,./";
	int stle;
	int validState = 1;

	@Override
	public void onClick(View view) {
		// The checkbox shares this listener but only toggles itself; any other registered view,
		// here solvez, acts as submit.
		if (view != agreeCheckBox) {
			getData();
			if (validState == 0) {
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

	private void getData() {
		Stt.xx.mAi = mEditA.getText().toString();
		Stt.xx.mBi = mEditB.getText().toString();
		Stt.xx.mCi = mEditC.getText().toString();
		Stt.xx.mDi = mEditD.getText().toString();
		Stt.xx.mEi = mEditE.getText().toString();
		if (!tst(Stt.xx.mAi)
				|| !tst(Stt.xx.mBi)
				|| !tst(Stt.xx.mCi)
				|| !tst(Stt.xx.mEi)) {
			new AlertDialog.Builder(this)
					.setPositiveButton(android.R.string.ok, null)
					.setMessage(getString(R.string.ert))
					.setTitle("Error:").create().show();
		} else {
			validState = 0;
		}
		if (validState == 0) {
			String st = Stt.xx.sstr;
			int i = 0, j = 0, u0 = 0;
			// Fields are joined with char 1 as separator, and Stt.xx.cbs plus 2 is stored as a
			// single char after a char 25 marker.
			st = st + Stt.xx.mAi + (char) 1
					+ Stt.xx.mBi + (char) 1
					+ Stt.xx.mCi + (char) 1 + (char) 25
					+ (char) (Stt.xx.cbs + 2)
					+ (char) 1 + Stt.xx.mDi + (char) 1
					+ Stt.xx.mEi + (char) 1;
			// Encode the record: invert each byte up to the tenth separator,
			// append the checksum, then swap bit pairs and nibbles into hex.
			// Room for the whole record and up to ten checksum digits.
			char[] str1 = new char[st.length() + 10];
			int L = st.length();
			int i1 = 0;
			int m = 0;
			// m counts every char 1, including any already in the sstr prefix; at the tenth, j
			// keeps that index and the loop ends, so later chars are not encoded. Only the low 8
			// bits survive: 'A' (0x41) inverts to 0xBE, which is added to the sum i1.
			for (i = 0; i < L; i++) {
				u0 = st.charAt(i);
				if (u0 == 1)
					m++;
				u0 = ~u0 & 0xff;
				str1[i] = (char) u0;
				i1 = i1 + u0;
				if (m == 10) {
					j = i;
					i = L;
				}
			}

			String s0 = "";
			// The checksum goes in as decimal ASCII digits right after the tenth separator and,
			// unlike the record bytes, is not inverted.
			String s1 = String.valueOf(i1);
			L = s1.length();
			for (i = 0; i < L; i++) {
				str1[j + i + 1] = s1.charAt(i);
			}
			L = j + 1 + L;
			for (i = 0; i < L; i++) {
				// Adjacent bits are swapped, then nibbles: 0xBE becomes 0x7D, then 0xD7, written
				// as "d7". Values below 0x10 get a leading zero, so each char yields two hex
				// digits.
				j = ((0x55 & str1[i]) << 1) | ((0xAA & str1[i]) >> 1);
				u0 = ((j & 0xF) << 4) | ((j & 0xF0) >> 4);
				if (Integer.toString(u0, 16).length() == 1)
					s0 = s0 + "0";
				s0 = s0 + Integer.toString(u0, 16);
			}
			// The encoded text replaces sstr rather than being appended to it.
			Stt.xx.sstr = getString(R.string.urls) + s0;
		}
	}

	void setinvis() {
		setVisible(false);
	}

	void setvis() {
		setVisible(true);
	}

	/**
	 * True only if the checkbox is ticked and every char appears in allowedChars, so an empty
	 * string passes when ticked. Both loops exit early by pushing their index to its bound.
	 */
	public boolean tst(String text) {
		boolean boolResult = true;
		for (int i = 0, length = text.length(); i < length; i++) {
			boolean notFound = true;
			for (int j = 0; j < stle; j++) {
				if (text.charAt(i) == allowedChars.charAt(j)) {
					notFound = false;
					j = stle;
				}
			}
			if (notFound) {
				boolResult = false;
				i = length;
			}
		}
		if (agreeCheckBox.isChecked()) {
			return boolResult;
		} else {
			return false;
		}
	}
}

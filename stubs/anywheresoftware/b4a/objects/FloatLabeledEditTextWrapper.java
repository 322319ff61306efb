// Stand-in for the B4A FloatLabeledEditText view (not served by any registry): an EditText in a
// frame, with its Click and FocusChanged events.
package anywheresoftware.b4a.objects;

import android.widget.EditText;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

public class FloatLabeledEditTextWrapper extends ViewWrapper<FrameLayout> {
	@Override
	protected FrameLayout createView(BA ba) {
		FrameLayout f = new FrameLayout(ba.context);
		f.addView(new EditText(ba.context));
		return f;
	}

	@Override
	protected void innerInitialize(final BA ba, final String event) {
		EditText et = getEditText();
		if (ba.subExists(event + "_click"))
			et.setOnClickListener(v -> ba.raiseEvent(getObject(), event + "_click"));
		if (ba.subExists(event + "_focuschanged"))
			et.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(getObject(), event + "_focuschanged", hasFocus));
	}

	public EditText getEditText() {
		return (EditText) getObject().getChildAt(0);
	}

	public String getText() {
		return getEditText().getText().toString();
	}

	public void setText(String text) {
		getEditText().setText(text);
	}
}

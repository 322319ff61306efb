// Stand-in for the B4A runtime's text view wrapper (not served by any registry).
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text size reads and writes in scaled pixels, converted through scaledDensity.
 */
public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextSize(float size) {
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}
}

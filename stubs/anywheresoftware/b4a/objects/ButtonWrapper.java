// Stand-in for the B4A runtime's Button (not served by any registry).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<android.widget.Button> {
	@Override
	protected android.widget.Button createView(BA ba) {
		android.widget.Button b = new android.widget.Button(ba.context);
		b.setPadding(0, 0, 0, 0);
		b.setMinWidth(0);
		b.setMinHeight(0);
		b.setMinimumWidth(0);
		b.setMinimumHeight(0);
		return b;
	}
}

// Stand-in for the B4A runtime's Button (not served by any registry).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<android.widget.Button> {
	@Override
	protected android.widget.Button createView(BA ba) {
		return new android.widget.Button(ba.context);
	}
}

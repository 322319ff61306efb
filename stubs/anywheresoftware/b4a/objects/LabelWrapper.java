// Stand-in for the B4A runtime's Label (not served by any registry).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<android.widget.TextView> {
	@Override
	protected android.widget.TextView createView(BA ba) {
		return new android.widget.TextView(ba.context);
	}
}

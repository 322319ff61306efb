// Stand-in for the B4A runtime's Panel (not served by any registry): a BALayout; its Touch event
// is <event>_touch(action, x, y).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

/**
 * Wraps a BALayout; an existing <event>_touch sub gets action, x and y, and the touch is always
 * consumed.
 */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(BA ba) {
		return new BALayout(ba.context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String event) {
		super.innerInitialize(ba, event);
		if (ba.subExists(event + "_touch"))
			getObject().setOnTouchListener((v, e) -> {
				ba.raiseEvent(v, event + "_touch", e.getActionMasked(), e.getX(), e.getY());
				return true;
			});
	}

	public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
		return LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}

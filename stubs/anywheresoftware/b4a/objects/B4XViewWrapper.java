// Stand-in for the B4A XUI library's B4XView (not served by any registry).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private View view() {
		return (View) getObject();
	}

	private ViewWrapper<View> wrapper() {
		ViewWrapper<View> w = new ViewWrapper<View>() {
			@Override
			protected View createView(BA ba) {
				return null;
			}
		};
		w.setObject(view());
		return w;
	}

	public int getWidth() {
		return wrapper().getWidth();
	}

	public int getHeight() {
		return wrapper().getHeight();
	}

	public Object getTag() {
		return view().getTag();
	}

	public void setTag(Object tag) {
		view().setTag(tag);
	}

	public void AddView(View v, int left, int top, int width, int height) {
		((ViewGroup) view()).addView(v, new BALayout.LayoutParams(left, top, width, height));
	}

	public static class XUI {
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
		}

		public B4XFont CreateDefaultBoldFont(float size) {
			return new B4XFont(Typeface.DEFAULT_BOLD, size);
		}
	}

	public static class B4XFont {
		public final Typeface typeface;
		public final float size;

		public B4XFont(Typeface typeface, float size) {
			this.typeface = typeface;
			this.size = size;
		}
	}
}

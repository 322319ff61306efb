// Stand-in for the B4A runtime's view wrapper (not served by any registry). Left, Top, Width and
// Height are the view's BALayout.LayoutParams, so they read back at once, before any layout pass.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Creates the view and wires the events whose subs exist in the module. */
	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba));
		getObject().setId(++lastId);
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	protected abstract T createView(BA ba);

	protected void innerInitialize(final BA ba, final String event) {
		View v = getObject();
		if (ba.subExists(event + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(x, event + "_click"));
		if (ba.subExists(event + "_longclick"))
			v.setOnLongClickListener(x -> {
				ba.raiseEvent(x, event + "_longclick");
				return true;
			});
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, 0, 0)
				: new BALayout.LayoutParams(0, 0, lp.width, lp.height);
		getObject().setLayoutParams(p);
		return p;
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams p = params();
		p.left = left;
		p.top = top;
		p.width = width;
		p.height = height;
		getObject().requestLayout();
	}

	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// The duration is ignored and the view takes its new layout at once, whereas B4A animates
		// the change over that many milliseconds.
		SetLayout(left, top, width, height);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public Object getParent() {
		return getObject().getParent();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}

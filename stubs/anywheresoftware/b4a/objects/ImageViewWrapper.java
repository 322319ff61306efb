// Stand-in for the B4A runtime's ImageView (not served by any registry).
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView createView(BA ba) {
		ImageView iv = new ImageView(ba.context);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		return iv;
	}
}

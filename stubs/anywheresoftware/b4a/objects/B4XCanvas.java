// Stand-in for the B4A XUI library's B4XCanvas (not served by any registry): draws on a bitmap
// shown by an ImageView that fills the view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XCanvas {
	private Canvas canvas;
	private ImageView target;
	private RectF rect;

	public void Initialize(B4XViewWrapper view) {
		ViewGroup vg = (ViewGroup) view.getObject();
		int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bmp);
		rect = new RectF(0, 0, w, h);
		target = new ImageView(vg.getContext());
		target.setImageBitmap(bmp);
		vg.addView(target, new BALayout.LayoutParams(0, 0, w, h));
	}

	public RectF getTargetRect() {
		return rect;
	}

	public void ClearRect(RectF r) {
		canvas.save();
		canvas.clipRect(r);
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		canvas.restore();
	}

	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		canvas.drawCircle(x, y, radius, p);
	}

	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setTypeface(font.typeface);
		p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, font.size, target.getResources().getDisplayMetrics()));
		p.setTextAlign(align);
		canvas.drawText(text, x, y, p);
	}

	public void Invalidate() {
		target.invalidate();
	}
}

// Stand-in for the B4A runtime's Canvas, Bitmap and Rect objects (not served by any registry).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper {
	private Canvas canvas;

	/** A canvas the size of the view. */
	public void Initialize(View view) {
		// The bitmap is never set on the view, so anything drawn here does not show on it, unlike
		// B4A, whose Canvas draws on the target view's background.
		Initialize2(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
	}

	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
		canvas.drawBitmap(bitmap, src, dest, new Paint(Paint.FILTER_BITMAP_FLAG));
	}

	public void DrawDrawable(Drawable d, Rect dest) {
		d.setBounds(dest);
		d.draw(canvas);
	}

	/** Sets one pixel; a transparent colour clears it. */
	public void DrawPoint(float x, float y, int color) {
		Paint p = new Paint();
		p.setColor(color);
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		canvas.drawPoint(x, y, p);
	}

	private static Paint textPaint(Typeface tf, float size) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(tf);
		p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, BA.applicationContext.getResources().getDisplayMetrics()));
		return p;
	}

	public float MeasureStringWidth(String text, Typeface tf, float size) {
		return textPaint(tf, size).measureText(text);
	}

	public float MeasureStringHeight(String text, Typeface tf, float size) {
		Rect r = new Rect();
		textPaint(tf, size).getTextBounds(text, 0, text.length(), r);
		return r.height();
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public int GetPixel(int x, int y) {
			return getObject().getPixel(x, y);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}

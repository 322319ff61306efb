// Stand-in for the B4A runtime's LayoutBuilder (not served by any registry). LoadLayout("Name")
// reads the JSON file assets/name.bal: it creates the views, runs the designer script
// designerscripts.LS_name, creates the custom views on their sized bases, binds each view to the
// module's field _name and wires the events whose subs exist.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view by 1 + rate x (screen diagonal in dip / 577 - 1). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double diagonal = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density);
		double s = 1 + scaleRate * (diagonal / 577 - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.SetLayout((int) Math.round(w.getLeft() * s), (int) Math.round(w.getTop() * s), (int) Math.round(w.getWidth() * s),
					(int) Math.round(w.getHeight() * s));
			if (w.getObject() instanceof TextView) {
				TextView tv = (TextView) w.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * s));
			}
		}
	}

	public static LayoutValues loadLayout(String layoutFile, BA ba, ViewGroup parent) throws Exception {
		String name = layoutFile.toLowerCase(BA.cul);
		JSONObject json;
		// The layout is read as JSON text, unlike B4A, whose .bal layout files are a binary format
		// written by the designer.
		try (InputStream in = File.OpenInput(File.getDirAssets(), name + ".bal")) {
			json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<JSONObject> customs = new ArrayList<JSONObject>();
		addViews(json.getJSONArray("views"), ba, parent, views, customs);
		LayoutValues lv = new LayoutValues();
		int[] size = size(parent);
		try {
			Class<?> script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name);
			for (Method m : script.getMethods())
				if (m.getName().equals("LS_general"))
					m.invoke(null, ba, parent, lv, new java.util.HashMap<Object, Object>(), views, size[0], size[1], Common.Density);
		} catch (ClassNotFoundException e) {
			// a layout without a designer script keeps its positions
		}
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		LinkedHashMap<String, Object> bound = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet())
			bound.put(e.getKey(), e.getValue().vw);
		for (JSONObject spec : customs) {
			String viewName = spec.getString("name").toLowerCase(BA.cul);
			PanelWrapper base = (PanelWrapper) views.get(viewName).vw;
			Object custom = Class.forName(spec.getString("type")).getDeclaredConstructor().newInstance();
			custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, module,
					spec.optString("event", spec.getString("name")));
			anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
			props.Initialize();
			JSONObject p = spec.optJSONObject("props");
			if (p != null)
				for (Iterator<String> it = p.keys(); it.hasNext();) {
					String k = it.next();
					props.Put(k, p.get(k));
				}
			LabelWrapper lbl = new LabelWrapper();
			lbl.Initialize(ba, "");
			for (Method m : custom.getClass().getMethods())
				if (m.getName().equals("_designercreateview"))
					m.invoke(custom, m.getParameterTypes()[0] == PanelWrapper.class ? base : base.getObject(), lbl, props);
			bound.put(viewName, custom);
		}
		for (Map.Entry<String, Object> e : bound.entrySet()) {
			Field f;
			try {
				f = module.getClass().getField("_" + e.getKey());
			} catch (NoSuchFieldException ex) {
				continue;
			}
			Object value = e.getValue();
			if (!f.getType().isInstance(value) && value instanceof ViewWrapper)
				value = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance(),
						((ViewWrapper<?>) value).getObject());
			f.set(module, value);
		}
		return lv;
	}

	private static int[] size(View v) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return new int[] { lp.width, lp.height };
		if (v.getWidth() > 0)
			return new int[] { v.getWidth(), v.getHeight() };
		DisplayMetrics dm = v.getResources().getDisplayMetrics();
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	private static void addViews(JSONArray specs, BA ba, ViewGroup parent, Map<String, ViewWrapperAndAnchor> views,
			ArrayList<JSONObject> customs) throws Exception {
		for (int i = 0; i < specs.length(); i++) {
			JSONObject s = specs.getJSONObject(i);
			String type = s.getString("type");
			ViewWrapper<?> w;
			boolean custom = false;
			switch (type) {
			case "Label": w = new LabelWrapper(); break;
			case "Button": w = new ButtonWrapper(); break;
			case "Panel": w = new PanelWrapper(); break;
			case "ImageView": w = new ImageViewWrapper(); break;
			case "EditText": w = new EditTextWrapper(); break;
			case "FloatLabeledEditText": w = new FloatLabeledEditTextWrapper(); break;
			case "TabStrip": w = new TabStripViewPager(); break;
			default:
				w = new PanelWrapper();
				custom = true;
				customs.add(s);
			}
			w.Initialize(ba, custom ? "" : s.optString("event", s.getString("name")));
			View v = w.getObject();
			float d = Common.Density;
			parent.addView(v, new BALayout.LayoutParams(Math.round(s.optInt("left") * d), Math.round(s.optInt("top") * d),
					Math.round(s.optInt("width") * d), Math.round(s.optInt("height") * d)));
			if (s.has("color"))
				v.setBackgroundColor(Color.parseColor(s.getString("color")));
			if (s.has("visible"))
				v.setVisibility(s.getBoolean("visible") ? View.VISIBLE : View.GONE);
			if (v instanceof TextView) {
				TextView tv = (TextView) v;
				tv.setText(s.optString("text"));
				if (s.has("textColor"))
					tv.setTextColor(Color.parseColor(s.getString("textColor")));
				if (s.has("textSize"))
					tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) s.getDouble("textSize"));
			}
			if (s.has("image"))
				try (InputStream in = File.OpenInput(File.getDirAssets(), s.getString("image"))) {
					((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(in));
				}
			views.put(s.getString("name").toLowerCase(BA.cul), new ViewWrapperAndAnchor(w));
			if (s.has("views"))
				addViews(s.getJSONArray("views"), ba, (ViewGroup) v, views, customs);
		}
	}
}

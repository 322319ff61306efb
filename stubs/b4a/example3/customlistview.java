// Stand-in for the B4X library module xCustomListView (not served by any registry): a custom
// view holding a vertical scrolling list of panels, each at its own height. A tap on an item
// raises <event>_ItemClick(index, value).
package b4a.example3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Stacks item panels in a scroll view, each below the last at its own height; a tap calls the
 * callback's ItemClick sub. Needs _designercreateview before adding.
 */
public class customlistview extends B4AClass.ImplB4AClass {
	public String _meventname = "";
	public Object _mcallback = null;
	public PanelWrapper _mbase = null;
	public BALayout _content = null;
	public int _itemcount = 0;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = _ba;
		_meventname = _eventname;
		_mcallback = _callback;
		return "";
	}

	/**
	 * The label and properties are ignored here, while the real xCustomListView reads settings
	 * such as divider color from the properties map.
	 */
	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), _base);
		ScrollView sv = new ScrollView(ba.context);
		_content = new BALayout(ba.context);
		sv.addView(_content, new FrameLayout.LayoutParams(_mbase.getWidth(), 0));
		_mbase.AddView(sv, 0, 0, _mbase.getWidth(), _mbase.getHeight());
		return "";
	}

	public String _clear() throws Exception {
		_content.removeAllViews();
		_content.getLayoutParams().height = 0;
		_itemcount = 0;
		_content.requestLayout();
		return "";
	}

	/** Stacks the panel below the others, at its own height and the list's width. */
	public String _add(B4XViewWrapper _pnl, final Object _value) throws Exception {
		View v = (View) _pnl.getObject();
		int top = _content.getLayoutParams().height;
		int height = _pnl.getHeight();
		final int index = _itemcount++;
		_content.addView(v, new BALayout.LayoutParams(0, top, _mbase.getWidth(), height));
		_content.getLayoutParams().height = top + height;
		_content.requestLayout();
		v.setOnClickListener(x -> Common.CallSubNew3(ba, _mcallback, _meventname + "_ItemClick", index, _value));
		return "";
	}

	/** A row of text, 60 dip high. */
	public String _addtextitem(Object _text, Object _value) throws Exception {
		PanelWrapper p = new PanelWrapper();
		p.Initialize(ba, "");
		p.SetLayout(0, 0, _mbase.getWidth(), Common.DipToCurrent(60));
		LabelWrapper l = new LabelWrapper();
		l.Initialize(ba, "");
		l.setText(BA.ObjectToCharSequence(_text));
		l.setTextColor(Common.Colors.White);
		l.getObject().setGravity(android.view.Gravity.CENTER_VERTICAL);
		p.AddView(l.getObject(), Common.DipToCurrent(10), 0, _mbase.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(59));
		return _add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject()), _value);
	}
}

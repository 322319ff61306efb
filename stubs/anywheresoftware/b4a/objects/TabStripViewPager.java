// Stand-in for the B4A TabStripViewPager library (not served by any registry), of plain Android
// views: a row of titles above the pages; tapping a title shows its page and raises
// <event>_pageselected(position).
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<ViewGroup> {
	private BA ba;
	private String event;
	private LinearLayout titles;
	private final java.util.ArrayList<BALayout> pages = new java.util.ArrayList<BALayout>();

	@Override
	protected ViewGroup createView(BA ba) {
		BALayout root = new BALayout(ba.context);
		HorizontalScrollView strip = new HorizontalScrollView(ba.context);
		titles = new LinearLayout(ba.context);
		strip.addView(titles);
		strip.setBackgroundColor(0xFF202020);
		root.addView(strip, new BALayout.LayoutParams(0, 0, -1, Common.DipToCurrent(40)));
		return root;
	}

	@Override
	protected void innerInitialize(BA ba, String event) {
		this.ba = ba;
		this.event = event;
	}

	/** Adds a page with the layout loaded into it, and its title. */
	public void LoadLayout(String layoutFile, CharSequence title) throws Exception {
		int stripHeight = Common.DipToCurrent(40);
		getObject().getChildAt(0).getLayoutParams().width = getWidth();
		BALayout page = new BALayout(ba.context);
		page.setVisibility(pages.isEmpty() ? View.VISIBLE : View.GONE);
		getObject().addView(page, new BALayout.LayoutParams(0, stripHeight, getWidth(), getHeight() - stripHeight));
		final int position = pages.size();
		pages.add(page);
		TextView tv = new TextView(ba.context);
		tv.setText(title);
		tv.setTextColor(Color.WHITE);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(Common.DipToCurrent(12), 0, Common.DipToCurrent(12), 0);
		// Pages change only when a title is tapped; the library's ViewPager also lets the user
		// swipe between pages.
		tv.setOnClickListener(v -> select(position));
		titles.addView(tv, new LinearLayout.LayoutParams(-2, stripHeight));
		markTitles(currentPage());
		LayoutBuilder.loadLayout(layoutFile, ba, page);
	}

	private void select(int position) {
		for (int i = 0; i < pages.size(); i++)
			pages.get(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
		markTitles(position);
		// Raised on every tap, even on the page already shown, whereas a ViewPager reports a
		// selection only when the page changes.
		ba.raiseEvent(getObject(), event + "_pageselected", position);
	}

	private void markTitles(int position) {
		for (int i = 0; i < titles.getChildCount(); i++)
			titles.getChildAt(i).setBackgroundColor(i == position ? 0xFF2E7D32 : Color.TRANSPARENT);
	}

	private int currentPage() {
		for (int i = 0; i < pages.size(); i++)
			if (pages.get(i).getVisibility() == View.VISIBLE)
				return i;
		return 0;
	}
}

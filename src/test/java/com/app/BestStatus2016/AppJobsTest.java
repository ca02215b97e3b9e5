/*
 * Drives the app under Robolectric along the path a user takes: a category tab, then that
 * category's text list, then the details pager. Each screen is reached by tapping a row, capturing
 * the intent the tap started and building that activity from it. What each screen shows is
 * compared with what MainActivity.helper returns for the same category. The tests assume the
 * status categories have ids 1 to 3 and the shayari categories have ids 4 to 6, in tab order.
 */
package com.app.BestStatus2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the app, each run from MainActivity as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

	static MainActivity start() {
		// setup() takes the activity through create, start and resume and makes it visible, so the
		// pager and its first fragments exist before a test looks them up.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The rows that a list shows, as its adapter builds them. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter build every row anew, so rows that the ListView
			// has not laid out are read too.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.textView1)).getText().toString());
		}
		return rows;
	}

	/** The titles that the tab strip shows; the slot before the first tab is empty. */
	static List<String> tabTitles(MainActivity main) {
		ViewGroup tabs = (PagerTabStrip) main.findViewById(R.id.tabs);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < tabs.getChildCount(); i++) {
			CharSequence title = ((TextView) tabs.getChildAt(i)).getText();
			// Blank titles are skipped because the strip also keeps a text slot for the page
			// before the current one, and that slot is empty on page 0.
			if (title.length() > 0) {
				titles.add(title.toString());
			}
		}
		return titles;
	}

	static ListView tabList(MainActivity main, int tab) {
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(tab);
		// This assumes the fragment manager lists fragments in the order the pager added them; tab
		// 1 is already there at start because a ViewPager keeps the neighbouring page attached.
		Fragment fragment = main.getSupportFragmentManager().getFragments().get(tab);
		return (ListView) fragment.getView().findViewById(R.id.listView1);
	}

	/** The list of texts on a ListActivity or SecondListActivity screen. */
	static ListView textList(Activity list) {
		return (ListView) list.findViewById(R.id.listView2);
	}

	/** Taps row pos of list and starts the activity that the tap asked for. */
	static Activity tap(Activity from, ListView list, int pos) throws Exception {
		// The row view is built anew, as in rows, and pos serves as both the position and the row
		// id.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
		// Robolectric starts no real activity; its shadow only records the intent, so the activity
		// is built here from the intent's class name with the intent and its extras.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String title(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of the page that the details pager shows. */
	static String shownPage(Activity details) {
		ViewPager pager = (ViewPager) details.findViewById(R.id.pager2);
		// Robolectric draws no frames, so the page scroll ends here as the next frame would end it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		pager.computeScroll();
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// The page whose left edge equals the scroll offset is the one in full view; for
			// example, with 1000-pixel pages and scrollX 2000, that is the page whose left edge is
			// at 2000.
			if (page.getLeft() == pager.getScrollX()) {
				return ((TextView) page.findViewById(R.id.tv_details)).getText().toString();
			}
		}
		// No aligned page gives null, which fails any assertEquals that expects text.
		return null;
	}

	/** Opens text of category on tab (0 statuses, 1 shayari) as a user would. */
	static Activity details(int tab, int category, int text) throws Exception {
		// Every call starts a fresh MainActivity, so tests share no screens.
		MainActivity main = start();
		Activity list = tap(main, tabList(main, tab), category);
		return tap(list, textList(list), text);
	}

	@Test
	public void startShowsBothTabsAndTheStatusCategories() {
		MainActivity main = start();
		List<String> titles = tabTitles(main);
		assertTrue(titles.toString(), titles.containsAll(Arrays.asList("Status", "Shayari")));
		// Status categories appear in id order, as getCategories sorts them.
		assertEquals(Arrays.asList("Attitude", "Friendship", "Life"), rows(tabList(main, 0)));
	}

	@Test
	public void statusCategoryOpensItsStatusesAndTheTappedOne() throws Exception {
		MainActivity main = start();
		Activity list = tap(main, tabList(main, 0), 1);
		assertEquals(ListActivity.class, list.getClass());
		assertEquals("Friendship", title(list, R.id.mTitle_tv));
		List<String> statuses = rows(textList(list));
		// Row 1 of the status tab is the category with id "2", and its list must match the
		// helper's texts in the same order.
		assertEquals(MainActivity.helper.getStatusData("2"), statuses);

		Activity details = tap(list, textList(list), 2);
		assertEquals(Details_Activity.class, details.getClass());
		assertEquals("Friendship", title(details, R.id.mtitleDetails));
		// The details pager must open on the tapped row, index 2.
		assertEquals(statuses.get(2), shownPage(details));
	}

	@Test
	public void shayariCategoryOpensItsShayariAndTheTappedOne() throws Exception {
		MainActivity main = start();
		assertEquals(Arrays.asList("Love Shayari", "Dosti Shayari", "Zindagi Shayari"),
				rows(tabList(main, 1)));
		Activity list = tap(main, tabList(main, 1), 2);
		assertEquals(SecondListActivity.class, list.getClass());
		assertEquals("Zindagi Shayari", title(list, R.id.mTitle_tv));
		List<String> shayari = rows(textList(list));
		// Row 2 of the shayari tab is the category with id "6".
		assertEquals(MainActivity.helper.getShayariData("6"), shayari);

		Activity details = tap(list, textList(list), 1);
		assertEquals(Second_Details_Activity.class, details.getClass());
		assertEquals(shayari.get(1), shownPage(details));
	}

	@Test
	public void nextAndPreviousMoveOnePageAndStopAtTheEnds() throws Exception {
		// Shayari row 0 (id "4") opens at text 2; a next click keeps page 2, so that category has
		// three texts, and of two previous clicks from page 1 the second stays on page 0.
		Activity details = details(1, 0, 2);
		List<String> pages = MainActivity.helper.getShayariData("4");
		View next = details.findViewById(R.id.tv_next), previous = details.findViewById(R.id.tv_pre);

		next.performClick();
		assertEquals(pages.get(2), shownPage(details));
		previous.performClick();
		assertEquals(pages.get(1), shownPage(details));
		previous.performClick();
		previous.performClick();
		assertEquals(pages.get(0), shownPage(details));
		next.performClick();
		assertEquals(pages.get(1), shownPage(details));
	}

	@Test
	public void copyPutsTheShownPageOnTheClipboard() throws Exception {
		Activity details = details(1, 1, 0);
		details.findViewById(R.id.tv_next).performClick();
		details.findViewById(R.id.tv_Copy).performClick();

		ClipboardManager clipboard = (ClipboardManager) details
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy must use the page in view after next moved from page 0 to page 1, not the page that
		// was opened.
		assertEquals(shownPage(details), clipboard.getPrimaryClip().getItemAt(0).getText());
		assertEquals(MainActivity.helper.getShayariData("5").get(1), shownPage(details));
		assertEquals("Copied..!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheShownPageAsPlainText() throws Exception {
		Activity details = details(0, 2, 1);
		details.findViewById(R.id.tv_share).performClick();

		Intent chooser = shadowOf(details).getNextStartedActivity();
		// Share wraps an ACTION_SEND intent in a chooser, so the send intent is read from the
		// chooser's EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// Status row 2 is the category with id "3", and text 1 is the one shown.
		assertEquals(MainActivity.helper.getStatusData("3").get(1),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backControlsCloseTheirScreens() throws Exception {
		MainActivity main = start();
		Activity list = tap(main, tabList(main, 0), 0);
		Activity details = tap(list, textList(list), 0);

		list.findViewById(R.id.back_list).performClick();
		// isFinishing is true once finish() has been called, even though the activity has not been
		// destroyed.
		assertTrue(list.isFinishing());
		details.findViewById(R.id.backDetails).performClick();
		assertTrue(details.isFinishing());
	}
}

/*
 * Prints the tab titles and the first tab's category rows of a freshly started MainActivity, using
 * AppJobsTest's helpers; it asserts nothing, so it fails only if something throws.
 */
package com.app.BestStatus2016;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what its first screen shows:
 * mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		MainActivity main = AppJobsTest.start();
		for (String title : AppJobsTest.tabTitles(main)) {
			System.out.println("Tab: " + title);
		}
		for (String row : AppJobsTest.rows(AppJobsTest.tabList(main, 0))) {
			System.out.println("  " + row);
		}
	}
}

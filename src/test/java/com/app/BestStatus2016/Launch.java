package com.app.BestStatus2016;

import android.widget.ListView;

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
		ListView list = (ListView) main.findViewById(R.id.listView1);
		for (String row : AppJobsTest.rows(list)) {
			System.out.println("  " + row);
		}
	}
}

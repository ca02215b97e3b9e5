/*
 * Starts the app: it opens the database helper and then sets up a two-page ViewPager whose page 0
 * is FirstFragment and page 1 is SecondFragment, with a tab title for each.
 */
package com.app.BestStatus2016;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Hosts the two tabs, FirstFragment (statuses) and SecondFragment (shayari), and opens the
 * database that every screen reads through helper.
 */
public class MainActivity extends FragmentActivity {

	static DatabaseHelper helper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Other screens read this static field as MainActivity.helper, so it is set before
		// anything else runs; each new MainActivity replaces it.
		helper = new DatabaseHelper(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ViewPager mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				// Any position other than 0 gives the shayari page, and getCount limits the
				// positions to 0 and 1.
				return position == 0 ? FirstFragment.newInstance() : SecondFragment.newInstance();
			}

			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return position == 0 ? "Status" : "Shayari";
			}
		});
	}
}

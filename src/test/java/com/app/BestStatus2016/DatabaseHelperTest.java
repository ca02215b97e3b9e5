/*
 * Checks the data rules that the screens rely on against a database built by onCreate from the
 * bundled script. The data is read back only through the public queries that the activities use.
 */
package com.app.BestStatus2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the shipped database, as the screens read it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets its own helper on the test
	 * application.
	 */
	DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());

	@Test
	public void aCategoryGivesOnlyItsOwnTextsInTheSameOrderEachTime() {
		String first = helper.getCategory().get(0).getmId();
		String second = helper.getCategory().get(1).getmId();
		ArrayList<String> texts = helper.getStatusData(first);

		assertFalse(texts.isEmpty());
		assertEquals(texts, helper.getStatusData(first));
		// Texts of two different status categories never overlap, so each text belongs to one
		// category.
		assertTrue(Collections.disjoint(texts, helper.getStatusData(second)));
	}

	@Test
	public void statusesAndShayariAreKeptApart() {
		for (CategoryBean status : helper.getCategory()) {
			// Status ids must give nothing through the shayari query, because that query also
			// matches the kind.
			assertTrue(helper.getShayariData(status.getmId()).isEmpty());
		}
		for (CategoryBean shayari : helper.getShayriCat()) {
			assertFalse(helper.getShayariData(shayari.getmId()).isEmpty());
			assertTrue(helper.getStatusData(shayari.getmId()).isEmpty());
		}
	}

	@Test
	public void anIdThatNamesNoCategoryGivesAnEmptyList() {
		// 99 names no category, and both queries then return an empty list.
		assertTrue(helper.getStatusData("99").isEmpty());
		assertTrue(helper.getShayariData("99").isEmpty());
	}
}

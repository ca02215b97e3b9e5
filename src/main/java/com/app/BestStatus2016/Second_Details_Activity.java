/*
 * Changes only loadList, filling mlist with the shayari texts of categoryId from the shared
 * helper.
 */
package com.app.BestStatus2016;

/**
 * Details_Activity over the shayari of the category in the extra "data".
 */
public class Second_Details_Activity extends Details_Activity {

	@Override
	void loadList() {
		mlist = MainActivity.helper.getShayariData(categoryId);
	}
}

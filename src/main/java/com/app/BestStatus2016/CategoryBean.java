/*
 * Holds one category's id and name as read from a database row; both are set once in the
 * constructor and only read afterwards.
 */
package com.app.BestStatus2016;

/**
 * One category row: its id, passed on as the extra "pos", and its name.
 */
public class CategoryBean {

	private String mId, mName;

	public CategoryBean(String id, String name) {
		mId = id;
		mName = name;
	}

	public String getmId() {
		return mId;
	}

	public String getmName() {
		return mName;
	}
}

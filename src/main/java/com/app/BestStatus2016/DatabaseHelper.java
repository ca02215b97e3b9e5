/*
 * Builds the SQLite database "status.db" from a bundled SQL script the first time it is opened,
 * then serves read-only queries on it. The four public getters only pick a kind, "status" or
 * "shayari", and pass it to one of two private queries. Each query opens a cursor on
 * getReadableDatabase, copies every row into a new list, and closes the cursor before returning.
 */
package com.app.BestStatus2016;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The app's database. onCreate fills it from assets/data.sql: the categories of both kinds
 * ("status" and "shayari") and their texts, which come back in the order of their ids.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	Context mContext;

	public DatabaseHelper(Context context) {
		super(context, "status.db", null, 1);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			Scanner scanner = new Scanner(mContext.getAssets().open("data.sql"), "UTF-8");
			// Splits the script at a semicolon followed by optional spaces and a line break,
			// because execSQL runs one statement per call; a semicolon in the middle of a line
			// stays part of its statement.
			scanner.useDelimiter(";\\s*\\n");
			while (scanner.hasNext()) {
				db.execSQL(scanner.next());
			}
			scanner.close();
		} catch (IOException e) {
			// An unreadable script makes onCreate throw, so creating the database fails outright
			// instead of completing with the database left empty.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public ArrayList<CategoryBean> getCategory() {
		return getCategories("status");
	}

	public ArrayList<CategoryBean> getShayriCat() {
		return getCategories("shayari");
	}

	public ArrayList<String> getStatusData(String id) {
		return getTexts("status", id);
	}

	public ArrayList<String> getShayariData(String id) {
		return getTexts("shayari", id);
	}

	private ArrayList<CategoryBean> getCategories(String kind) {
		ArrayList<CategoryBean> list = new ArrayList<CategoryBean>();
		// The kind is bound as a query argument; the ORDER BY id makes the list order, and so each
		// category's position in a tab, follow the ids.
		Cursor c = getReadableDatabase().rawQuery(
				"SELECT id, name FROM category WHERE kind = ? ORDER BY id", new String[] { kind });
		while (c.moveToNext()) {
			list.add(new CategoryBean(c.getString(0), c.getString(1)));
		}
		c.close();
		return list;
	}

	private ArrayList<String> getTexts(String kind, String id) {
		ArrayList<String> list = new ArrayList<String>();
		// The texts are filtered on both the category's kind and its id, so a status id passed to
		// the shayari query gives an empty list, as does an id that names no category.
		Cursor c = getReadableDatabase().rawQuery("SELECT t.body FROM text t"
				+ " JOIN category c ON c.id = t.category_id WHERE c.kind = ? AND c.id = ?"
				+ " ORDER BY t.id", new String[] { kind, id });
		while (c.moveToNext()) {
			list.add(c.getString(0));
		}
		c.close();
		return list;
	}
}

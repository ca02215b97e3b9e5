/*
 * Shows the shayari texts of one category as a list and opens Second_Details_Activity at the
 * tapped row. It reads the category id under "pos" and the title under "name" from
 * SecondFragment's intent and loads the texts with MainActivity.helper.getShayariData. TextAdapter
 * then shows mlist.get(position) in each row. It reuses ListActivity's first_layout_list layout
 * and row layout, and shows an ad on creation.
 */
package com.app.BestStatus2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class SecondListActivity extends Activity {

	ListView mListview;
	ArrayList<String> mlist = new ArrayList<String>();
	String categoryId, title;
	TextView mTitle;

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.first_layout_list);

		startAppAd.showAd(); 
		startAppAd.loadAd();

		mTitle = (TextView) findViewById(R.id.mTitle_tv);

		title = getIntent().getExtras().getString("name");
		mTitle.setText(title);
		mListview = (ListView) findViewById(R.id.listView2);
		categoryId = getIntent().getExtras().getString("pos");
		// Filled before setAdapter, because TextAdapter reads mlist for both the count and the row
		// text.
		mlist = MainActivity.helper.getShayariData(categoryId);

		mListview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long id) {

				// The ad's onBackPressed hook is called on each tap, before the details screen
				// starts.
				startAppAd.onBackPressed();

				Intent i = new Intent(SecondListActivity.this,
						Second_Details_Activity.class);
				// Same keys as ListActivity sends to Details_Activity. Here "cpos" is an index
				// into the getShayariData(categoryId) list.
				i.putExtra("data", categoryId);
				i.putExtra("cpos", pos);
				i.putExtra("name", title);
				startActivity(i);
			}
		});

		mListview.setAdapter(new TextAdapter());

		Log.d("Size", MainActivity.helper.getStatusData(categoryId).size() + "");
	}

	public class TextAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mlist.size();

		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			// The row id is the position, and the click handler passes that position on as "cpos".
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated for every position with convertView unused, so each shown
			// row replays the 400 ms shake animation.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.first_list_item, null);
			Animation animation = AnimationUtils.loadAnimation(
					SecondListActivity.this, R.anim.shake);
			animation.setDuration(400);
			TextView lbl_title = (TextView) row.findViewById(R.id.textView1);
			lbl_title.setText(mlist.get(position));
			row.startAnimation(animation);
			return row;

		}

	}

}

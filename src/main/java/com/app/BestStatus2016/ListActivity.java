/*
 * Shows the status texts of one category as a list and opens Details_Activity at the tapped row.
 * onCreate reads the category id ("pos") and title ("name") that FirstFragment sends and loads the
 * texts through MainActivity.helper.getStatusData. It then sets TextAdapter, which shows
 * mlist.get(position) in each row. The back image calls the ad's onBackPressed hook before
 * finishing.
 */
package com.app.BestStatus2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class ListActivity extends Activity {

	ImageView mBack;
	ListView mListview;
	ArrayList<String> mlist = new ArrayList<String>();
	String categoryId, title;

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.first_layout_list);

		mBack = (ImageView) findViewById(R.id.back_list);
		mBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startAppAd.onBackPressed();
				finish();
			}
		});

		mListview = (ListView) findViewById(R.id.listView2);
		// getExtras() must be non-null with both keys present. The id arrives under "pos" because
		// FirstFragment sends it under that key.
		categoryId = getIntent().getExtras().getString("pos");
		title = getIntent().getExtras().getString("name");

		TextView mTitle = (TextView) findViewById(R.id.mTitle_tv);
		mTitle.setText(title);

		// Must be filled before setAdapter below, since getCount and getView read this field.
		mlist = MainActivity.helper.getStatusData(categoryId);

		mListview.setAdapter(new TextAdapter());
		mListview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long id) {

				startAppAd.showAd();
				startAppAd.loadAd();
				
				Intent i = new Intent(ListActivity.this,
						Details_Activity.class);
				// Details_Activity reloads getStatusData(categoryId) and indexes it with "cpos". The
				// position therefore matches only while the helper returns the same order both
				// times.
				i.putExtra("data", categoryId);
				i.putExtra("cpos", pos);
				i.putExtra("name", title);
				startActivity(i);
			}
		});

		// Fetches the list a second time only to log its size under the tag "Size".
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
			// The row id equals the position, and getItem returns null. Only the position passed
			// to the click handler identifies a row.
			return position;
		}

		/**
		 * Rows are inflated fresh on every call with convertView ignored, so each appearance
		 * replays the 400 ms shake animation.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.first_list_item, null);
			Animation animation = AnimationUtils.loadAnimation(
					ListActivity.this, R.anim.shake);
			animation.setDuration(400);
			TextView lbl_title = (TextView) row.findViewById(R.id.textView1);
			lbl_title.setText(mlist.get(position));
			row.startAnimation(animation);
			return row;

		}

	}

}

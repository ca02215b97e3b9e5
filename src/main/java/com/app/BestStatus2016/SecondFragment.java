/*
 * Works like FirstFragment but for shayari. Categories come from
 * MainActivity.helper.getShayriCat(), and a tap opens SecondListActivity with the category id
 * under "pos" and its name under "name". It reuses the first_layout and first_item_layout layouts,
 * so the two fragments look the same. An ad is shown when the view is built and on every tap.
 */
package com.app.BestStatus2016;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class SecondFragment extends Fragment {

	ListView mListview;
	ArrayList<CategoryBean> mCategories = new ArrayList<CategoryBean>();
	StartAppAd startAppAd;

	public static SecondFragment newInstance() {
		return new SecondFragment();

	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.first_layout, null);
		mListview = (ListView) rootView.findViewById(R.id.listView1);

		// Loaded before the adapter is set, since getCount and getView read mCategories. The click
		// handler reads the field at tap time and indexes it by row position.
		mCategories = MainActivity.helper.getShayriCat();
		startAppAd = new StartAppAd(getActivity());
		startAppAd.showAd();
		startAppAd.loadAd();

		mListview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {

				startAppAd.showAd();
				startAppAd.loadAd();

				Intent i = new Intent(getActivity(), SecondListActivity.class);
				i.putExtra("pos", mCategories.get(pos).getmId());
				i.putExtra("name", mCategories.get(pos).getmName());
				startActivity(i);
			}
		});
		mListview.setAdapter(new CategoryAdapter());

		return rootView;
	}

	public class CategoryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mCategories.size();

		}

		@Override
		public Object getItem(int arg0) {
			// No item object is exposed; the click handler looks up mCategories itself.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new row each time rather than reusing convertView, which is why the
			// ViewHolder lint warning is suppressed. Each row replays the 400 ms shake animation.
			LayoutInflater inflater = (LayoutInflater) getActivity()
					.getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.first_item_layout, null);
			Animation animation = AnimationUtils.loadAnimation(getActivity(),
					R.anim.shake);
			animation.setDuration(400);
			TextView lbl_title = (TextView) row.findViewById(R.id.textView1);

			lbl_title.setText(mCategories.get(position).getmName());
			row.startAnimation(animation);
			return row;

		}

	}

}

/*
 * Shows the texts of one category as swipeable pages, opened at a chosen index, with buttons to
 * copy or share the visible text and to step to the next or previous page. onCreate reads the
 * category id, title and start index from the intent extras and fills mlist through
 * MainActivity.helper. It then attaches CustomPagerAdapter, which builds page i from mlist.get(i).
 * Because of that, the pager's current item is also the index into mlist for the copy and share
 * handlers. A StartAppAd is shown on creation and again when the back image is pressed.
 */
package com.app.BestStatus2016;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.PageTransformer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class Details_Activity extends Activity {

	ViewPager mPagerView;
	ImageView mBack;
	TextView mDetailsTitle, mCopyTv, mShareTv, mNextTv, mPreTv;
	Typeface mTypeFace;
	String categoryId, title;
	/**
	 * Holds one text per page. loadList replaces it wholesale, and the adapter and click handlers
	 * read the field at call time, so they see the replacement.
	 */
	ArrayList<String> mlist = new ArrayList<String>();

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.details_layout);

		mPagerView = (ViewPager) findViewById(R.id.pager2);

		mCopyTv = (TextView) findViewById(R.id.tv_Copy);
		mShareTv = (TextView) findViewById(R.id.tv_share);
		mNextTv = (TextView) findViewById(R.id.tv_next);
		mPreTv = (TextView) findViewById(R.id.tv_pre);

		mTypeFace = Typeface.createFromAsset(getAssets(), "fontawesome.ttf");
		mCopyTv.setTypeface(mTypeFace);
		mShareTv.setTypeface(mTypeFace);
		mNextTv.setTypeface(mTypeFace);
		mPreTv.setTypeface(mTypeFace);

		// Icon glyphs from the Font Awesome font
		mCopyTv.setText("\uf0c5");
		mShareTv.setText("\uf1e1");
		mNextTv.setText("\uf138");
		mPreTv.setText("\uf137");

		startAppAd.showAd();
		startAppAd.loadAd();

		mShareTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String shareBody = mlist.get(mPagerView.getCurrentItem());
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share "));
			}
		});

		mCopyTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("label",
						mlist.get(mPagerView.getCurrentItem()));
				clipboard.setPrimaryClip(clip);

				Toast.makeText(Details_Activity.this, "Copied..!", Toast.LENGTH_SHORT)
						.show();

			}
		});

		mNextTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// ViewPager clamps the index to the adapter's range, so on the last page this does
				// nothing. The previous button likewise stops at page 0.
				mPagerView.setCurrentItem(mPagerView.getCurrentItem() + 1);
			}
		});

		mPreTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mPagerView.setCurrentItem(mPagerView.getCurrentItem() - 1);
			}
		});

		mBack = (ImageView) findViewById(R.id.backDetails);
		mBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// finish() only schedules the activity's end, so the ad below is still shown from
				// this activity.
				finish();
				startAppAd.showAd(); // show the ad
				startAppAd.loadAd();
			}
		});

		// The intent must carry "data", "name" and "cpos", as ListActivity sends them, and
		// getExtras() must be non-null.
		categoryId = getIntent().getExtras().getString("data");
		title = getIntent().getExtras().getString("name");
		mDetailsTitle = (TextView) findViewById(R.id.mtitleDetails);
		mDetailsTitle.setText(title);

		// Must run before setAdapter, because getCount reads mlist. An empty list here gives a
		// pager with no pages.
		loadList();
		int pos = getIntent().getExtras().getInt("cpos");

		mPagerView.setPageTransformer(false, new PageTransformer() {

			@Override
			public void transformPage(View page, float position) {
				// Scales each page by its distance from the centre. Position 0 gives |0−1| = 1 and
				// scale 1.0, position ±0.5 gives 0.5 and scale 0.75, and position ±1 gives 0 and
				// scale 0.5.
				float normalizedposition = Math.abs(Math.abs(position) - 1);
				page.setScaleX(normalizedposition / 2 + 0.5f);
				page.setScaleY(normalizedposition / 2 + 0.5f);
			}
		});
		mPagerView.setAdapter(new CustomPagerAdapter(this));
		// Set after the adapter is attached, since before that the pager has no pages to select.
		mPagerView.setCurrentItem(pos);

	}

	/** Loads the pages of the category categoryId into mlist; Second_Details_Activity loads shayari. */
	void loadList() {
		mlist = MainActivity.helper.getStatusData(categoryId);
	}

	/**
	 * Each page is a freshly inflated pager_detail_item holding mlist.get(position). destroyItem
	 * removes that same view, so no page view is recycled.
	 */
	class CustomPagerAdapter extends PagerAdapter {

		Context mContext;
		LayoutInflater mLayoutInflater;

		public CustomPagerAdapter(Context context) {
			mContext = context;
			mLayoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return mlist.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the inflated row itself as the page key, so identity is the
			// test.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View itemView = mLayoutInflater.inflate(R.layout.pager_detail_item,
					container, false);
			TextView detailsTv = (TextView) itemView
					.findViewById(R.id.tv_details);
			detailsTv.setText(mlist.get(position));

			// The adapter must add the view to the container itself. The ViewPager does not attach
			// the returned object.
			container.addView(itemView);
			return itemView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

	}
}

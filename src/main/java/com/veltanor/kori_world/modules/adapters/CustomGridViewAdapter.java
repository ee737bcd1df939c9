/*
 * Feeds a grid with nine fixed tiles, each pairing an icon from mainIcon with the label at the
 * same index in names. The count comes from mainIcon.length, so the two arrays must stay the same
 * length and in the same order. getView fills in a tile only when it inflates a new view and
 * returns a recycled convertView as it was given. Tile size and the smaller label text come from
 * Globar helpers.
 */
package com.veltanor.kori_world.modules.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.Globar;

public class CustomGridViewAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The trailing numbers are grid positions; resource 9 sits at position 5 and resource 6 at
	 * position 8.
	 */
	private Integer[] mainIcon = {
			R.drawable.main_ico_1,//0
			R.drawable.main_ico_2,//1
			R.drawable.main_ico_3,//2
			R.drawable.main_ico_4,//3
			R.drawable.main_ico_5,//4
			R.drawable.main_ico_9,//5
			R.drawable.main_ico_7,//6
			R.drawable.main_ico_8,//7
			R.drawable.main_ico_6//8
	};

	/**
	 * Line breaks inside the labels split them over two lines in the tile.
	 */
	private String[] names = {
			"Congress\nInformation",
			"Program",
			"Abstract",
			"Author",
			"About Venue",
			"General\nInformation",
			"Photo Gallery \n&Photogenic Award",
			"Survey",
			"Voting &\nQuestion"
	};

	private LayoutInflater inflater;
	private Globar globar;

	public CustomGridViewAdapter(Context context, LayoutInflater inflater) {
		this.context = context;
		globar = new Globar(context);
		this.inflater = inflater;
	}

	@Override
	public int getCount() {
		return mainIcon.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not an icon or label.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {

			// Passing the parent with attachToRoot false lets the view take the parent's layout
			// params without being added to it.
			convertView = inflater.inflate(R.layout.main_gridview_child, parent, false);
			ImageView iv = (ImageView) convertView.findViewById(R.id.main_gridview_img);
			TextView tv = (TextView) convertView.findViewById(R.id.main_gridview_text);

			ViewGroup.LayoutParams params = convertView.getLayoutParams();
			// The fallback is needed only when inflation gave no params; its width and height are
			// overwritten on the next lines anyway.
			if (params == null){
				params = new ViewGroup
						.LayoutParams(ViewGroup.
						LayoutParams.MATCH_PARENT, ViewGroup.
						LayoutParams.WRAP_CONTENT);
			}
			params.width = globar.w(100);
			params.height = globar.h(100);
			convertView.setLayoutParams(params);


			tv.setText(names[position]);
			// Position 6 has the longest label, "Photo Gallery \n&Photogenic Award", so it gets a
			// smaller text size.
			if(position == 6){
				tv.setTextSize(globar.setTextSize(9));
			}

			iv.setImageResource(mainIcon[position]);

			// Each tile draws its own border background.
			convertView.setBackgroundResource(R.drawable.left_top_border);

		}


		return convertView;
	}

}

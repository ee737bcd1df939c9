/*
 * Builds one bottom-bar row per entry in globar.titles, showing each entry's bottom title. The row
 * at clickPosition gets Globar's click colour and all others its default colour. Inflation and
 * sizing happen only for a new view, but the text and colour are set on every getView call.
 */
package com.veltanor.kori_world.modules.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.model.TitleDTO;
import com.veltanor.kori_world.modules.common.Globar;

public class MainBottomAdapter extends BaseAdapter{
	private Context context;
	private LayoutInflater inflater;
	private Globar globar;

	/**
	 * Public and 0 by default, so the first row is highlighted until a caller changes it; rows
	 * take a new value only when getView runs for them again.
	 */
	public int clickPosition;
	
	public MainBottomAdapter(Context context, LayoutInflater inflater) {
		this.context = context;
		globar = new Globar(context);
		this.inflater = inflater;
	}

	@Override
	public int getCount() {
		// The row count follows globar.titles, which each new Globar instance supplies.
		return globar.titles.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// The row is inflated and sized once; title and colour are set on every call, so a
		// recycled row shows the current clickPosition.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.bottom_grid_item, parent, false);

			ViewGroup.LayoutParams params = convertView.getLayoutParams();
			// Used only when inflation gave no params; the height is then set from globar.h(60),
			// while the width stays MATCH_PARENT.
			if (params == null){
				params = new ViewGroup
						.LayoutParams(ViewGroup.
						LayoutParams.MATCH_PARENT, ViewGroup.
						LayoutParams.WRAP_CONTENT);
			}
			params.height = globar.h(60);
			convertView.setLayoutParams(params);
		}
		// position comes from the list and stays below getCount, so it is always a valid index
		// into titles.
		TitleDTO title = globar.titles[position];
		TextView tv = (TextView) convertView.findViewById(R.id.bottom_text);
		tv.setText(title.getBottomTitle());
		if(clickPosition == position){
			tv.setBackgroundColor(globar.bottomBt_Click_Color);
		}else{
			tv.setBackgroundColor(globar.bottomBt_Default_Color);
		}
		
		return convertView;
	}

}

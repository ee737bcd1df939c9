/*
 * Runs the main top bar: each of its three buttons opens another screen. init creates globar and
 * csp and registers the listeners; in onClick only globar is used, to supply the search URL.
 */
package com.veltanor.kori_world.views.s2020.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentTopBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.ContentsActivity;
import com.veltanor.kori_world.views.GlanceActivity;
import com.veltanor.kori_world.views.MenuActivity;

public class TopViewModel implements View.OnClickListener {

	private Globar globar;
	private Context c;
	private FragmentTopBinding binding;

	private Custom_SharedPreferences csp;

	public TopViewModel(FragmentTopBinding binding, Context c) {
		this.binding = binding;
		this.c = c;
		init();
	}

	private void listenerRegister() {
		binding.topMenu.setOnClickListener(this);
		binding.topSearch.setOnClickListener(this);
		binding.topCal.setOnClickListener(this);
	}

	public void init() {
		globar = new Globar(c);
		csp = new Custom_SharedPreferences(c);
		listenerRegister();
	}

	@Override
	public void onClick(View v) {
		// The click handler needs the Context to be an Activity so it can start screens and set
		// transition animations.
		Activity c = (Activity)this.c;
		switch (v.getId()) {
			case R.id.top_cal:
				Intent cal = new Intent(this.c, GlanceActivity.class);
				c.startActivity(cal);
				break;
			case R.id.top_menu:
				Intent i = new Intent(this.c, MenuActivity.class);
				// REORDER_TO_FRONT brings an existing MenuActivity to the front instead of
				// stacking a new one.
				i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				c.startActivity(i);
				c.overridePendingTransition(R.anim.anim_slide_in_left, 0);
				break;
			case R.id.top_search:
				Intent s = new Intent(this.c, ContentsActivity.class);
				// ContentsActivity receives, as "paramUrl", whatever globar.urls holds under
				// "search".
				s.putExtra("paramUrl", globar.urls.get("search"));
				c.startActivity(s);
				// The new screen slides in from the right while this one slides out to the left.
				c.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
				break;
			default:
				break;
		}
	}
}

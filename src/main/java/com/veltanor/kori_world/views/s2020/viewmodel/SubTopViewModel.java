/*
 * Runs a sub-screen header bar: it shows the given title, shows the barcode button only when
 * isBooth is true, and handles that button and the back button. Back closes the hosting Activity
 * with a slide-in-left animation; barcode opens BarcodeActivity sliding in from the bottom.
 */
package com.veltanor.kori_world.views.s2020.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020FragmentSubTopBinding;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.views.s2020.views.BarcodeActivity;

public class SubTopViewModel implements View.OnClickListener {

	private Globar globar;
	private Context c;
	private String title;
	private S2020FragmentSubTopBinding binding;
	private boolean isBooth;


	/**
	 * isBooth is unboxed into the boolean field, so passing null throws a NullPointerException.
	 */
	public SubTopViewModel(S2020FragmentSubTopBinding binding, Context c, String title, Boolean isBooth) {
		this.binding = binding;
		this.c = c;
		this.title = title;
		this.isBooth = isBooth;
		init();
	}

	private void listenerRegister() {
		binding.subTopBack.setOnClickListener(this);
		binding.subTopBarcode.setOnClickListener(this);
	}

	public void init() {
		globar = new Globar(c);
		listenerRegister();
		binding.subTopLogo.setText(title);
		if (isBooth)
			binding.subTopBarcode.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// this.c must be an Activity; any other Context fails this cast on every click.
		Activity c = (Activity)this.c;
		switch (v.getId()) {
			case R.id.sub_top_back:
				c.finish();
				// Called after finish to set the animation for the screen being returned to, with
				// 0 for no exit animation.
				c.overridePendingTransition(R.anim.anim_slide_in_left, 0);
				break;
			case R.id.sub_top_barcode:

				Intent m = new Intent(this.c, BarcodeActivity.class);
				this.c.startActivity(m);
				c.overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
				break;
			default:
				break;
		}
	}
}

/*
 * Runs the settings screen: init builds the two header fragments, wires the switch and logout
 * button, shows a fixed version string and starts loading the push value. The push value lives in
 * the field push, which the worker threads in getPush and setPush and the click path all read and
 * write. Each worker calls the server with deviceid and code, then sends customHandler either the
 * reply string with what 11 or a MessageDTO with what 1 on any exception. settingChange puts a
 * value onto the settingOp1 switch. Logout asks for confirmation, clears stored login data and
 * returns to S2020Main.
 */
package com.veltanor.kori_world.views.s2020.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020ActivitySettingBinding;
import com.veltanor.kori_world.model.MessageDTO;
import com.veltanor.kori_world.modules.common.CustomHandler;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.views.s2020.Globar;
import com.veltanor.kori_world.views.s2020.S2020Main;

public class SettingViewModel implements View.OnClickListener {

	private Globar globar;
	private Context c;
	private Activity activity;
	private Custom_SharedPreferences csp;
	private CustomHandler customHandler;
	S2020ActivitySettingBinding binding;

	private String push;

	public SettingViewModel(S2020ActivitySettingBinding binding, Context c, Activity activity) {
		this.binding = binding;
		this.activity = activity;
		this.c = c;
		// init runs last so that binding, activity and c are already set when it reads them.
		init();
	}

	private void init() {
		globar = new Globar(c);
		csp = new Custom_SharedPreferences(c);
		customHandler = new CustomHandler(c);
		globar.addFragment_Content_TopV(c, false);
		globar.addFragment_Sub_TopV(c, "Setting", false);
		listenerRegister();
		getPush();
		binding.versionName.setText("V1.1.4");
		// The button is only made visible here, never hidden, so when not logged in it keeps the
		// visibility the layout gives it.
		if (csp.getValue("isLogin", false))
			binding.logoutBt.setVisibility(View.VISIBLE);
	}

	private void listenerRegister() {
		binding.settingOp1.setOnClickListener(this);
		binding.logoutBt.setOnClickListener(this);
	}

	public void getPush(){
		new Thread(){
			@Override
			public void run() {
				super.run();
				Gson gson = new Gson();
				// The Message is obtained before the try so the success path and the catch path
				// both send this same object.
				Message msg = customHandler.obtainMessage();
				try {
					Log.d("SettingUrl",globar.baseUrl + globar.urls.get("getPush")
							+ "?deviceid=" + csp.getValue("deviceid", "") + "&code=" + globar.code);
					// deviceid falls back to an empty string when none is stored; the request URL
					// is the same one logged just above.
					JsonElement je = globar.getParser(
							globar.baseUrl + globar.urls.get("getPush")
									+ "?deviceid=" + csp.getValue("deviceid", "") + "&code=" + globar.code);
					Log.d("settingJE",je.getAsString());
					// A toggle made while this ran has set push already; its own reply wins.
					if (push != null) return;
					// Keeping the server's answer in push lets a later setPush toggle from the
					// stored value rather than from the switch state.
					push = je.getAsString();
					msg.obj = je.getAsString();
					msg.what = 11;
					customHandler.sendMessage(msg);
				} catch (Exception e) {
					msg.obj = new MessageDTO("Failed to fetch data.(Setting Error)", e.toString());
					msg.what = 1;
					customHandler.sendMessage(msg);
				}
			}
		}.start();
	}

	public void setPush(){
		// push may still be unset if the initial fetch has not completed or failed
		if("Y".equals(push))
			push = "N";
		else
			push = "Y";

		new Thread(){
			@Override
			public void run() {
				super.run();
				Gson gson = new Gson();
				Message msg = customHandler.obtainMessage();
				try {
					JsonElement je = globar.getParser(
							globar.baseUrl + globar.urls.get("setPush")+ "?deviceid=" + csp.getValue("deviceid", "") + "&code=" + globar.code + "&val=" + push);
					// The server reply overwrites push, so the field follows what the server
					// returns even when it differs from the val that was sent.
					push = je.getAsString();
					msg.obj = je.getAsString();
					msg.what = 11;
					customHandler.sendMessage(msg);
				} catch (Exception e) {
					msg.obj = new MessageDTO("Failed to fetch data.(Setting Error)", e.toString());
					msg.what = 1;
					customHandler.sendMessage(msg);
				}
			}
		}.start();
	}

	/**
	 * Only an exact "Y" checks the switch; value must not be null or equals throws.
	 */
	public void settingChange(String value){
		Log.d("settingJEMeth",value);
		if(value.equals("Y"))
			binding.settingOp1.setChecked(true);
		else
			binding.settingOp1.setChecked(false);
	}

	@Override
	public void onClick(View v) {
		// The cast requires the Context given to the constructor to be an Activity; the dialog
		// builder uses this local c.
		Activity c = (Activity)this.c;
		switch (v.getId()){
			case R.id.setting_op1:
				setPush();
				break;
			case R.id.logoutBt:
				MaterialDialog dialog = new MaterialDialog.Builder(c)
						.title("Alert")
						.content("Are you sure you want to logout?")
						.positiveText("OK")
						.negativeText("Cancle")
						.theme(Theme.LIGHT)
						.onPositive(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(MaterialDialog dialog, DialogAction which) {
								// Login flag, sid and barcode are cleared before navigating, so
								// S2020Main starts from a logged-out state.
								csp.put("isLogin", false);
								csp.put("sid", "");
								csp.put("barcode", "");
								Intent i = new Intent(SettingViewModel.this.c, S2020Main.class);
								// CLEAR_TOP removes any activities above an existing S2020Main in
								// the task, and finish then closes this screen.
								i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								activity.startActivity(i);
								activity.finish();
							}
						}).onNegative(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(MaterialDialog dialog, DialogAction which) {
								return;
							}
						}).show();
				break;
			default:
				break;
		}
	}
}

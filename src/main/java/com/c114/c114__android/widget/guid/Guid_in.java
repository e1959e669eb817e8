/*
 * Shows a guide dialog whose click handlers step through hint texts by swapping which views are
 * visible. Constructing an instance inflates the guid1 layout into a new Dialog, looks up its
 * views, attaches the step listeners and shows it at once, so creating the object is what displays
 * the guide. The steps move from the top-left hint to the top-right hint, then to the bottom-left
 * and bottom-right hints, and the last step button dismisses the dialog.
 */
package com.c114.c114__android.widget.guid;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c114.c114__android.R;
import com.c114.c114__android.widget.DialogButton;

public class Guid_in {
	/**
	 * Hint texts, content texts and step buttons for the top and bottom rows; each is assigned
	 * once in initview and then read by the click listeners.
	 */
	TextView text_but_click_left, text_top_click_left, text_top_click_right,
			text_but_left, text_but_right, text_but_click_right,
			text_top_left, text_top_right, text_top_guid_content_left,
			text_but_guid_content_left, text_but_guid_content_right,
			text_top_guid_content_right;
	RelativeLayout line_dialog;
	Activity activity;
	Dialog dialog;

	public Guid_in(Activity mactivity) {
		activity = mactivity;
		dialog = new Dialog(mactivity, R.style.DialogStyleBottom);
		Window w = dialog.getWindow();
		// The content is set on the dialog's window, so initview looks up every view through that
		// window rather than through the activity.
		w.setContentView(R.layout.guid1);
		initview(w);
		dialog.show();
		DialogButton.dibutanchu1(dialog, mactivity);
	}

	private void initview(Window w) {

		line_dialog = (RelativeLayout) w.findViewById(R.id.line_guid);
		// An alpha of 120 out of 255 leaves the layout's background about 47% opaque, letting the
		// screen behind show through.
		line_dialog.getBackground().setAlpha(120);
		text_top_left = (TextView) w.findViewById(R.id.guid_text_left);
		text_top_right = (TextView) w.findViewById(R.id.guid_text_right);
		text_top_guid_content_left = (TextView) w
				.findViewById(R.id.conten_guid_left);
		text_top_guid_content_right = (TextView) w
				.findViewById(R.id.conten_guid_right);
		text_top_click_right = (TextView) w
				.findViewById(R.id.text_top_click_right);
		text_top_click_left = (TextView) w.findViewById(R.id.text_top_click_left);
		text_but_left = (TextView) w.findViewById(R.id.guid_text_left_button);
		text_but_right = (TextView) w.findViewById(R.id.guid_text_right_button);
		text_but_guid_content_left = (TextView) w
				.findViewById(R.id.guid_content_button_left);
		text_but_guid_content_right = (TextView) w
				.findViewById(R.id.guid_content_button_right);
		text_but_click_left = (TextView) w
				.findViewById(R.id.next_left_button);
		text_but_click_right = (TextView) w
				.findViewById(R.id.next_right_button);
		// First step: hides the top-left hint, its content and this button, and shows the
		// top-right hint, its content and the next top button.
		text_top_click_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				text_top_left.setVisibility(View.GONE);
				text_top_click_right.setVisibility(View.GONE);
				text_top_right.setVisibility(View.VISIBLE);
				text_top_click_left.setVisibility(View.VISIBLE);
				text_top_guid_content_left.setVisibility(View.GONE);
				text_top_guid_content_right.setVisibility(View.VISIBLE);
			}
		});
		// Second step: clears the top row and brings up the bottom-left hint with its next button;
		// it leaves text_top_left unchanged and relies on the first step having hidden it.
		text_top_click_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				text_top_right.setVisibility(View.GONE);
				text_top_click_left.setVisibility(View.GONE);
				text_top_guid_content_right.setVisibility(View.GONE);
				text_but_click_right.setVisibility(View.VISIBLE);
				text_but_guid_content_left.setVisibility(View.VISIBLE);
				text_but_left.setVisibility(View.VISIBLE);
			}
		});

		// Third step: swaps the bottom-left hint and its content for the bottom-right ones and
		// shows the final button.
		text_but_click_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				text_but_click_right.setVisibility(View.GONE);
				text_but_left.setVisibility(View.GONE);
				text_but_guid_content_left.setVisibility(View.GONE);
				text_but_guid_content_right.setVisibility(View.VISIBLE);
				text_but_right.setVisibility(View.VISIBLE);
				text_but_click_left.setVisibility(View.VISIBLE);
			}
		});
		text_but_click_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing ends the guide without resetting any visibility, so the views keep
				// the state the last step left them in.
				dialog.dismiss();
			}
		});

	}
}

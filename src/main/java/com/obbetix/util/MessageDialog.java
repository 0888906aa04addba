package com.obbetix.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A dialog with a message and the buttons asked for: OK and Cancel, each of which closes it.
 */
public class MessageDialog {

	private final AlertDialog dialog;

	private MessageDialog(AlertDialog dialog) {
		this.dialog = dialog;
	}

	public static MessageDialog create(Context context, String message, boolean okButton, boolean cancelButton) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
		if (okButton) {
			builder.setPositiveButton("OK", null);
		}
		if (cancelButton) {
			builder.setNegativeButton("Cancel", null);
		}
		return new MessageDialog(builder.create());
	}

	public void show() {
		dialog.show();
	}
}

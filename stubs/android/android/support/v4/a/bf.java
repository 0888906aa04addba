package android.support.v4.a;

import android.app.Notification;

/**
 * Stand-in for the support library's big text style: a(CharSequence) the text.
 */
public class bf extends Notification.BigTextStyle {

	public bf a(CharSequence text) {
		bigText(text);
		return this;
	}
}

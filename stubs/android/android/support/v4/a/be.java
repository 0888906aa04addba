package android.support.v4.a;

import android.app.Notification;
import android.graphics.Bitmap;

/**
 * Stand-in for the support library's big picture style: a(CharSequence) the summary, a(Bitmap)
 * the picture.
 */
public class be extends Notification.BigPictureStyle {

	public be a(CharSequence summary) {
		setSummaryText(summary);
		return this;
	}

	public be a(Bitmap picture) {
		bigPicture(picture);
		return this;
	}
}

package android.support.v4.a;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the support library's task stack builder, through the framework's
 * TaskStackBuilder: a(Class) adds an activity's parents, a(Intent) the next intent.
 */
public class cv {

	private final TaskStackBuilder builder;

	private cv(TaskStackBuilder builder) {
		this.builder = builder;
	}

	public static cv a(Context context) {
		return new cv(TaskStackBuilder.create(context));
	}

	public cv a(Class<?> activity) {
		builder.addParentStack(activity);
		return this;
	}

	public cv a(Intent intent) {
		builder.addNextIntent(intent);
		return this;
	}
}

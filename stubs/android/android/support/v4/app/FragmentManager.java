package android.support.v4.app;

/**
 * Stand-in for the support library's fragment manager: wraps the framework's FragmentManager.
 */
public class FragmentManager {

	public final android.app.FragmentManager framework;

	public FragmentManager(android.app.FragmentManager framework) {
		this.framework = framework;
	}
}

package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

/**
 * Stand-in for the support library's activity base under its obfuscated name: a framework
 * Activity whose f() hands out its fragment manager.
 */
public class q extends Activity {

	public FragmentManager f() {
		return new FragmentManager(getFragmentManager());
	}
}

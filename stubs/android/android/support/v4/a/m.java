package android.support.v4.a;

/**
 * Stand-in for the support library's fragment under its other obfuscated name; the same fragment
 * as android.support.v4.app.Fragment.
 */
public class m extends android.support.v4.app.Fragment {
}

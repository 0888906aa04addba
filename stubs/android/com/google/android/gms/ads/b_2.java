package com.google.android.gms.ads;

/**
 * Stand-in for the Play Services ad request; it carries nothing.
 */
public class b_2 {
}

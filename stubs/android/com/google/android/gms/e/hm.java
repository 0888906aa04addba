package com.google.android.gms.e;

/**
 * Stand-in for the Play Services round interface that the rounds in this package implement.
 */
interface hm {
	void a(byte[] first, byte[] second);
}

package com.google.android.gms.d;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Play Services push registration: a(Context) the instance, a(senderId) hands out a
 * fresh registration token.
 */
public class a {

	public static a a(Context context) {
		return new a();
	}

	public String a(String senderId) throws IOException {
		return UUID.randomUUID().toString();
	}
}

/*
 * Two HTTP helpers share readBody, which reads the whole response body as UTF-8. makeRequest first
 * builds and posts a url-encoded form, while getResponse sends a plain GET. Any exception, from a
 * malformed URL to an error status that makes getInputStream throw, is printed and turned into an
 * empty string.
 */
package com.obbetix.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the wallpaper service: makeRequest posts form fields, getResponse gets a page. Either
 * returns the response body, or "" on any failure, which the callers show as no connection.
 */
public class ApiRequest {

	public String makeRequest(String url, String[] parameterNames, String[] parameterValues) {
		try {
			StringBuilder form = new StringBuilder();
			// Names and values are paired by index, so both arrays must have the same length; for
			// example, names {"a","b"} with values {"1",null} become a=1&b=.
			for (int i = 0; i < parameterNames.length; i++) {
				if (i > 0) {
					form.append('&');
				}
				String value = parameterValues[i] == null ? "" : parameterValues[i];
				form.append(URLEncoder.encode(parameterNames[i], "UTF-8")).append('=')
						.append(URLEncoder.encode(value, "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream output = connection.getOutputStream();
			output.write(form.toString().getBytes("UTF-8"));
			output.close();
			return readBody(connection);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public String getResponse(String url) {
		try {
			return readBody((HttpURLConnection) new URL(url).openConnection());
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private String readBody(HttpURLConnection connection) throws Exception {
		InputStream input = connection.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		// read returns -1 at the end of the stream, which ends the loop.
		while ((count = input.read(buffer)) > 0) {
			body.write(buffer, 0, count);
		}
		input.close();
		return body.toString("UTF-8");
	}
}

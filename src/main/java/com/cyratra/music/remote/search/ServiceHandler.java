/*
 * Opens an HttpURLConnection, reads the whole response body into memory in 4 KB chunks and
 * disconnects in finally whether the read worked or not.
 */
package com.cyratra.music.remote.search;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL and returns the body one byte per char (ISO-8859-1); callers decode it as UTF-8.
 * Returns null when the request fails.
 */
public class ServiceHandler {
    public static final int GET = 1;
    public static final int POST = 2;

    public String makeServiceCall(String url, int method) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 10 seconds; a timeout ends in the catch and
            // yields null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Any method value other than POST is sent as GET; no request body is written for
            // either.
            conn.setRequestMethod(method == POST ? "POST" : "GET");
            // getInputStream throws for HTTP error statuses, so such replies also return null.
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = is.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            is.close();
            // ISO-8859-1 maps each byte to one char, so the caller can recover the exact bytes
            // before decoding.
            return new String(out.toByteArray(), "ISO-8859-1");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

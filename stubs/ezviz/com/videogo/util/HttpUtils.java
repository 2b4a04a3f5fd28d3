// Stand-in for the EZVIZ Open SDK's HttpUtils (not served): builds a form body from name/value pairs, written from the app's callers.
package com.videogo.util;

import com.videogo.restful.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class HttpUtils {

    /** "name=value&..." with each value URL-encoded, as UTF-8 bytes; null for a null list. */
    public static byte[] getPostParam(List<NameValuePair> pairs) {
        if (pairs == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (NameValuePair p : pairs) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(p.getName()).append('=')
                        .append(p.getValue() == null ? "" : URLEncoder.encode(p.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}

// Stand-in for the cloud platform: reads the multipart forms of the app's uploads; written from the app's callers.
package com.fenrotor.platform;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The text parts of a multipart/form-data body become fields; a file part gives its file name.
 */
class Multipart {
    static void read(byte[] body, String contentType, Map<String, String> fields) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the text of a part is decoded as UTF-8 after
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String name = attribute(head, "name");
            if (name == null) continue;
            String file = attribute(head, "filename");
            String value = part.substring(headEnd + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            fields.put(name, file != null ? file
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) at = head.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}

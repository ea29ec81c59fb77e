/*
 * Reads a Reader to its end in chunks of 4096 chars and returns all of it as one String; the
 * caller closes the reader.
 */
package com.belrerel.news.cache;

import java.io.IOException;
import java.io.Reader;

public class ReaderUtils {

    public static String readAll(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        int n;
        while ((n = reader.read(buffer)) != -1) {
            sb.append(buffer, 0, n);
        }
        return sb.toString();
    }
}

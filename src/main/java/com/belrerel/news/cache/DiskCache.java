/*
 * Stores string values as UTF-8 files under a named folder of the app's cache directory, one file
 * per key. put writes a value and get reads it back through ReaderUtils.readAll; both find the
 * file through fileFor.
 */
package com.belrerel.news.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Strings kept in files under the app's cache directory, one file per key.
 */
public class DiskCache {

    private static final String CHARSET = "UTF-8";

    private final File dir;

    public DiskCache(Context context, String dirName) {
        dir = new File(context.getCacheDir(), dirName);
        dir.mkdirs();
    }

    public void put(String key, String value) {
        try (OutputStream out = new FileOutputStream(fileFor(key))) {
            out.write(value.getBytes(CHARSET));
        } catch (IOException e) {
            // A failed write deletes the partial file, so a later get returns null and not a
            // truncated value.
            fileFor(key).delete();
        }
    }

    /**
     * The value stored under key, or null when there is none.
     */
    public String get(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), CHARSET)) {
            return ReaderUtils.readAll(reader);
        } catch (IOException e) {
            return null;
        }
    }

    private File fileFor(String key) {
        // The file name is the key's hashCode in hex; for example, key "a" has hashCode 97 and
        // maps to file "61".
        return new File(dir, Integer.toHexString(key.hashCode()));
    }
}

/*
 * Keeps the package names of installed apps both in a private app file, one name per line, and in
 * a static in-memory list that both methods share. Saving asks the package manager for installed
 * packages, rewrites the file and refills the list. Loading returns the list when it is non-empty
 * and otherwise reads the file. Both methods hold the same lock while they touch the list and the
 * file. Read and write errors are printed and swallowed, which can leave a partial or empty
 * result.
 */
package com.belrerel.news.packages;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用包名缓存
 */
public class PackageNameCache {
    private static final String FILE_NAME = "installPackageNameLists";
    private static final Object LOCK = new Object();
    private static final List<String> cachedNames = new ArrayList<>();

    public static List<String> loadPackageNames(Context context) {
        synchronized (LOCK) {
            // On a hit the shared list itself is returned, so a later save clears and refills the
            // list the caller holds.
            if (cachedNames.size() > 0)
                return cachedNames;
            // On a miss the caller gets its own list with the same lines as the refilled cache.
            List<String> names = new ArrayList<>();
            FileInputStream inputStream = null;
            BufferedReader reader = null;
            try {
                // If the file has not been saved yet, openFileInput throws FileNotFoundException
                // and an empty list is returned, so the next call reads the file again.
                inputStream = context.getApplicationContext()
                        .openFileInput(FILE_NAME);
                reader = new BufferedReader(new InputStreamReader(inputStream));
                String line = null;
                cachedNames.clear();
                while ((line = reader.readLine()) != null) {
                    names.add(line);
                    cachedNames.add(line);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return names;
        }
    }

    public static void savePackageNames(Context context) {
        synchronized (LOCK) {
            // If writing fails midway, the cache keeps only the names added before the failure.
            cachedNames.clear();
            FileOutputStream outputStream = null;
            PrintWriter writer = null;
            try {
                outputStream = context.getApplicationContext()
                        .openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
                // Auto-flush is on, so each println is flushed to the file as it is written.
                writer = new PrintWriter(outputStream, true);
                List<PackageInfo> installedPackages = context
                        .getApplicationContext().getPackageManager()
                        .getInstalledPackages(0);
                PackageInfo info = null;
                // A null package list ends the loop at once, leaving an empty file and cache.
                for (int i = 0; installedPackages != null
                        && i < installedPackages.size(); i++) {
                    info = installedPackages.get(i);
                    writer.println(info.packageName);
                    cachedNames.add(info.packageName);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (writer != null) {
                    writer.close();
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}

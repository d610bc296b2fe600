/*
 * Thin wrapper over android.util.Log with one fixed tag; each call joins its arguments with no
 * separator, so i("a", "b") logs "ab", and a null array logs "null". The returned 1 never changes.
 */
package com.selnolix.athenasdk;

import android.util.Log;

public class Logger {

    public static final String TAG = "Athena-scene";


    public static int i(final String... log) {
        Log.i(TAG, getString(log));
        return 1;
    }

    public static int e(final String... log) {
        Log.e(TAG, getString(log));
        return 1;
    }

    public static int d(final String... log) {
        Log.d(TAG, getString(log));
        return 1;
    }

    private static String getString(String... logs) {
        if (logs == null) {
            return "null";
        }
        StringBuilder info = new StringBuilder();
        for (String log : logs) {
            info.append(log);
        }
        return info.toString();
    }


}

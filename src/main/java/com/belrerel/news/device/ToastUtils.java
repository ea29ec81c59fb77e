/*
 * Shows a message as a short Toast through the given context.
 */
package com.belrerel.news.device;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

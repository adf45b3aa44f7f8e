package com.fenravo.swstudent.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class UIUtils {

    private UIUtils() {
    }

    // The field's text without surrounding blanks
    public static String textField(TextView field) {
        return field.getText().toString().trim();
    }

    // The screen's width in pixels
    public static int getResolution(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}

/*
 * Binds H5PActivity's view fields to views inside the given root and wires the toolbar back button
 * to the activity's onClick; unbind undoes all of it. The constructor looks up each id as a
 * required view of the stated type and assigns it to the matching package-private field. When a
 * view is missing or has the wrong type, the quoted field name appears in the error. unbind clears
 * those fields and the click listener, and it may run only once.
 */
package com.fenravo.swstudent.feature.h5p_activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.utils.courses_progress.AnimDownloadProgressButton;

public class H5PActivity_ViewBinding implements Unbinder {
    private H5PActivity target;

    /**
     * Kept so unbind can remove the listener installed on it.
     */
    private View toolbarBackView;

    public H5PActivity_ViewBinding(H5PActivity target, View view) {
        this.target = target;

        target.courseName = Utils.findRequiredViewAsType(view, R.id.h5p_course_name, "field 'courseName'", TextView.class);
        target.percentageText = Utils.findRequiredViewAsType(view, R.id.h5p_percentage_text, "field 'percentageText'", TextView.class);
        target.toolbarHeader = Utils.findRequiredViewAsType(view, R.id.toolbar_header, "field 'toolbarHeader'", TextView.class);
        target.h5pProgress = Utils.findRequiredViewAsType(view, R.id.h5p_percentage, "field 'h5pProgress'", AnimDownloadProgressButton.class);
        target.h5pWebView = Utils.findRequiredViewAsType(view, R.id.h5p_webview, "field 'h5pWebView'", WebView.class);
        target.next_back_layout = Utils.findRequiredViewAsType(view, R.id.next_back_layout, "field 'next_back_layout'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivNext = Utils.findRequiredViewAsType(view, R.id.iv_next, "field 'ivNext'", ImageView.class);

        View toolbarBack = Utils.findRequiredView(view, R.id.toolbar_back, "method 'onClick'");
        toolbarBackView = toolbarBack;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so quick taps do not call onBackPressed twice.
        toolbarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        H5PActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseName = null;
        target.percentageText = null;
        target.toolbarHeader = null;
        target.h5pProgress = null;
        target.h5pWebView = null;
        target.next_back_layout = null;
        target.ivBack = null;
        target.ivNext = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}

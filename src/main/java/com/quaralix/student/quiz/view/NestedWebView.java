/*
 * Adds nothing to WebView; the attribute constructor is the one layout inflation calls, and both
 * simply hand their values to WebView.
 */
package com.quaralix.student.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view the quiz shows question and instruction HTML in (layouts name it; callers use only WebView's members). */
public class NestedWebView extends WebView {

    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Adds no behaviour to WebView: both constructors only pass the context, and the layout attributes
 * when inflated from XML, on to WebView.
 */
package com.quaralix.student.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view the quiz shows question and instruction HTML in (layouts name it; callers use only WebView's members). */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

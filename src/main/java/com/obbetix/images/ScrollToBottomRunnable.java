/*
 * When run, scrolls the given scroll view to its bottom edge; the layout listener it references
 * posts it.
 */
package com.obbetix.images;

import android.view.View;
import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable {
    final ScrollOnLayoutListener listener;
    private final ScrollView scrollView;

    ScrollToBottomRunnable(final ScrollOnLayoutListener listener, final ScrollView scrollView) {
        this.listener = listener;

        this.scrollView = scrollView;
    }

    @Override
    public void run() {

        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}

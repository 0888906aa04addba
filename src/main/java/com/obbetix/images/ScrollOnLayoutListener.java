/*
 * On every global layout pass, posts a runnable that scrolls the view to the bottom; posting
 * defers the scroll until the current layout pass has finished.
 */
package com.obbetix.images;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

class ScrollOnLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
    final LoadWallpaperActivity activity;
    private final ScrollView scrollView;

    ScrollOnLayoutListener(final LoadWallpaperActivity activity, final ScrollView scrollView) {
        this.activity = activity;

        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {

        scrollView.post(new ScrollToBottomRunnable(this, scrollView));
    }
}

/*
 * Stand-in for NewbieGuide's HighlightOptions (com.app.hubert.guide, served only by JitPack):
 * HighlightOptions.Builder's setOnClickListener sets what a click on the highlight does and build()
 * builds the options.
 */
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public final View.OnClickListener onClickListener;

    private HighlightOptions(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static class Builder {
        private View.OnClickListener onClickListener;

        /** What a click on the highlighted area does. */
        public Builder setOnClickListener(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        /** The options. */
        public HighlightOptions build() {
            return new HighlightOptions(onClickListener);
        }
    }
}

/*
 * Stand-in for NewbieGuide's HighlightOptions (com.app.hubert.guide, served only by JitPack), under
 * the shortened names its callers use: F7K.FDx is the options' builder, FDx.F7K(listener) sets what
 * a click on the highlight does and FDx.FDx() builds the options.
 */
package com.app.hubert.guide.model;

import android.view.View;

public class F7K {
    public final View.OnClickListener onClickListener;

    private F7K(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static class FDx {
        private View.OnClickListener onClickListener;

        /** What a click on the highlighted area does. */
        public FDx F7K(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        /** The options. */
        public F7K FDx() {
            return new F7K(onClickListener);
        }
    }
}

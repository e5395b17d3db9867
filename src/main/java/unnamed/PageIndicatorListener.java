/*
 * Keeps a row of indicator images in step with the selected page and forwards every callback to an
 * optional second listener.
 */
package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PageIndicatorListener implements PageChangeListener {

    private ArrayList<ImageView> indicators;
    private int[] dotDrawables;
    private PageChangeListener pageListener;

    public PageIndicatorListener(ArrayList<ImageView> indicators, int[] dots) {
        this.indicators = indicators;
        this.dotDrawables = dots;
    }

    @Override
    public void onPageSelected(int position) {

        // The selected dot gets dotDrawables[1] and all others get dotDrawables[0]. With three
        // indicators and position 1, indicator 1 shows dots[1] and indicators 0 and 2 show
        // dots[0]. position must be a valid indicator index, and dots needs at least two entries.
        for (int i = 0; i < indicators.size(); i++) {

            indicators.get(position).setImageResource(dotDrawables[1]);

            if (position != i) {
                indicators.get(i).setImageResource(dotDrawables[0]);
            }
        }

        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        if (pageListener != null) {
            pageListener.onScrollStateChanged(recyclerView, state);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (pageListener != null) {
            pageListener.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * Can be set or cleared at any time; without a listener, only the dots are updated.
     */
    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks of a paging RecyclerView: its scroll state and offsets, and the page that became selected.
 */
public interface PageChangeListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}

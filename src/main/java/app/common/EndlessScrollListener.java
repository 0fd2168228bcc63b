/*
 * Calls the subclass's loadMore when a RecyclerView is scrolled to the end of its items, unless
 * isLastPage or isLoading says not to. Subclasses should report isLoading as true once loadMore
 * starts; otherwise each further scroll posts another load.
 */
package app.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public RecyclerView.LayoutManager layoutManager;
    public LinearLayoutManager linearLayoutManager;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void loadMore();

    public abstract boolean isLoading();

    public abstract boolean isLastPage();

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        if (layoutManager != null) {
            int totalItemCount = layoutManager.getChildCount();
            int visibleItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = 0;

            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
                firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            }

            // With 10 attached children, a first visible position of 40 and 50 items, the test is
            // 50 >= 50, so a load starts. A first position of -1 means nothing is shown, and the
            // load is skipped.
            if (!isLastPage() && !isLoading() && (totalItemCount + firstVisibleItemPosition) >= visibleItemCount && firstVisibleItemPosition >= 0) {
                // Posting defers loadMore past this scroll callback, because RecyclerView rejects
                // adapter change notifications while a scroll callback runs.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                });
            }
        }
    }
}

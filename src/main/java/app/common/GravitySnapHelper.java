/*
 * Extends LinearSnapHelper so that a RecyclerView with a LinearLayoutManager snaps according to a
 * gravity fixed at construction. findSnapView picks a target through findStartView or findEndView.
 * calculateDistanceToFinalSnap turns that target into scroll offsets through getDistanceToStart or
 * getDistanceToEnd. The vertical and horizontal OrientationHelpers are created on first use and
 * then reused. isRtl is read from the is_rtl resource in attachToRecyclerView, so attaching must
 * come before snapping for it to take effect.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

import in.privevex.student.R;

public class GravitySnapHelper extends LinearSnapHelper {
    public int gravity;
    public boolean isRtl;
    public OrientationHelper verticalHelper;

    public OrientationHelper horizontalHelper;

    /**
     * Only a gravity of 3 and Gravity.RIGHT are rewritten, each to a fixed value. Any other
     * gravity is kept and compared as given in findSnapView and calculateDistanceToFinalSnap.
     */
    @SuppressLint("RtlHardcoded")
    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
        if (this.gravity == 3) {
            this.gravity = 8388611;
        }  else if (this.gravity == Gravity.RIGHT) { this.gravity = 8388613; }
    }

    /**
     * LinearSnapHelper's attach throws IllegalStateException when the RecyclerView already has a
     * fling listener, so that listener is cleared first. A null RecyclerView skips this step, goes
     * to super to detach, and leaves isRtl unchanged.
     */
    @Override
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        if (recyclerView != null) {
            Resources resources = recyclerView.getContext().getResources();
            isRtl = resources.getBoolean(R.bool.is_rtl);
            recyclerView.setOnFlingListener(null);
        }
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * TOP and START search from the first visible item through findEndView, and BOTTOM and END
     * search from the last visible item through findStartView. Any other gravity, or a layout
     * manager that is not linear, falls back to LinearSnapHelper's centre snapping.
     */
    @Override
    public View findSnapView(final RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (gravity == Gravity.TOP) {
                if (verticalHelper == null)
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                return findEndView(layoutManager, verticalHelper);
            } else if (gravity == Gravity.BOTTOM) {
                if (verticalHelper == null)
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                return findStartView(layoutManager, verticalHelper);
            } else if (gravity == Gravity.START) {
                if (horizontalHelper == null)
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                return findEndView(layoutManager, horizontalHelper);
            } else if (gravity == Gravity.END){
                if (horizontalHelper == null)
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                return findStartView(layoutManager, horizontalHelper);
            }
        }

        return super.findSnapView(layoutManager);
    }

    /**
     * Begins at the last visible position. That view is chosen when its centre, the decorated
     * start plus half its size, lies within getTotalSpace. Otherwise the previous position is
     * chosen, or null when item 0 is completely visible. For example, total space 1000, start 900
     * and size 300 give a centre of 1050, so the previous position is used.
     */
    public final View findStartView(final RecyclerView.LayoutManager layoutManager, final OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            final boolean isLastItem = ((LinearLayoutManager) layoutManager)
                    .findFirstCompletelyVisibleItemPosition() == 0;
            if (firstChild == RecyclerView.NO_POSITION) {
                return null;
            }
            final View child = layoutManager.findViewByPosition(firstChild);
            final int childDistanceFromStart = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
            final boolean isChildOfStartWithinSnapRange =
                    childDistanceFromStart <= helper.getTotalSpace();
            if (isChildOfStartWithinSnapRange) {
                return child;
            } else if (isLastItem) {
                return null;
            } else {
                return layoutManager.findViewByPosition(firstChild - 1);
            }
        }

        return super.findSnapView(layoutManager);
    }

    /**
     * Returns {x, y}, and an axis whose check (canScrollHorizontally() for x, canScrollVertically() for y) is false gets 0. Horizontally
     * only START measures to the end, and vertically only TOP does; every other gravity measures
     * to the start.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(final RecyclerView.LayoutManager layoutManager, final View targetView) {
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {

                if (gravity == Gravity.START) {
                    if (horizontalHelper == null)
                        horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                    out[0] = getDistanceToEnd(targetView, horizontalHelper);
                } else {
                    if (horizontalHelper == null)
                        horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                    out[0] = getDistanceToStart(targetView, horizontalHelper);
                }

        } else {
            out[0] = 0;
        }


        if (layoutManager.canScrollVertically()) {
            if (gravity == Gravity.TOP) {
                if (verticalHelper == null)
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                out[1] = getDistanceToEnd(targetView, verticalHelper);
            } else {
                if (verticalHelper == null)
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                out[1] = getDistanceToStart(targetView, verticalHelper);
            }
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * With isRtl set, this is the decorated start minus the padded start. Otherwise it is the
     * decorated end minus the padded end, which is negative while the view ends short of that
     * edge. For example, an end of 700 against 1000 gives -300, a scroll back that brings the end
     * to the padded edge.
     */
    public final int getDistanceToStart(final View targetView,
                                   final OrientationHelper helper) {
        int childDistanceFromStart;
        if (isRtl) {
            childDistanceFromStart = helper
                    .getDecoratedStart(targetView) - helper
                    .getStartAfterPadding();
        } else {
            childDistanceFromStart = helper
                    .getDecoratedEnd(targetView) - helper
                    .getEndAfterPadding();
        }
        return childDistanceFromStart;
    }

    /**
     * Both branches give the decorated start minus the padded start, because getDistanceToStart
     * uses that same formula when isRtl is set. For example, a start of 120 with a padded start of
     * 20 gives 100.
     */
    public final int getDistanceToEnd(final View targetView,
                                 final OrientationHelper helper) {
        if (isRtl) {
            return getDistanceToStart(targetView, helper);
        }
        return helper.getDecoratedStart(targetView) - helper
                .getStartAfterPadding();
    }


    /**
     * Begins at the first visible position. For example, with a size of 200 and a decorated end of
     * 80, the half-size test needs 100 and fails, so position plus one is returned unless the last
     * item is completely visible.
     */
    public final View findEndView(final RecyclerView.LayoutManager layoutManager, final OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int lastChild = ((LinearLayoutManager) layoutManager)
                    .findFirstVisibleItemPosition();
            final boolean isLastItem = ((LinearLayoutManager) layoutManager)
                    .findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            if (lastChild == RecyclerView.NO_POSITION) {
                return null;
            }
            final View child = layoutManager.findViewByPosition(lastChild);
            final int childEndDistanceFromEnd = helper.getDecoratedEnd(child);
            // The last child is chosen only when its decorated end is positive and at least half of
            // its decorated measurement. Otherwise the next position is used, unless the last item is completely visible.
            final boolean isChildOfEndWithinSnapRange = childEndDistanceFromEnd >=
                    helper.getDecoratedMeasurement(child) / 2 && childEndDistanceFromEnd > 0;
            if (isChildOfEndWithinSnapRange) {
                return child;
            } else if (isLastItem) {
                return null;
            } else {
                return layoutManager.findViewByPosition(lastChild + 1);
            }
        }

        return super.findSnapView(layoutManager);
    }

}

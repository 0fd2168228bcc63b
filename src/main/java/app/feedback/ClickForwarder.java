package app.feedback;

import android.view.View;

import in.privevex.view.PerformanceChartDetailsBottomSheet;

/**
 * Sends every click on the view it is attached to into sheet.dismiss(), whichever view was
 * clicked.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final PerformanceChartDetailsBottomSheet sheet;

    public ClickForwarder(PerformanceChartDetailsBottomSheet performanceChartDetailsBottomSheet) {
        this.sheet = performanceChartDetailsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}

/*
 * Gives typed access to a screen with an icon, a pie chart, a radar chart, a list, two side panels
 * and a message view, each held in a final field once the constructor runs. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then assigns the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;

public abstract class ChartsBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final PieChart pieChart;
    public final RadarChart radarChart;
    public final RecyclerView recyclerView;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final TextView messageView;


    public ChartsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , CardView calendar
            , LinearLayout optionsLayout
            , PieChart pieChart
            , RadarChart radarChart
            , RecyclerView recyclerView
            , RelativeLayout radarLayout
            , RelativeLayout students
            , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = icon;
        this.pieChart = pieChart;
        this.radarChart = radarChart;
        this.recyclerView = recyclerView;
        // radarLayout is exposed as leftPanel and students as rightPanel, so callers reach these
        // two layouts by the panel names, not by the layout's own names.
        this.leftPanel = radarLayout;
        this.rightPanel = students;
        this.messageView = message;
    }
}

/*
 * Bindable state object whose adapter forwards card taps to whatever listener is set at the moment
 * of the tap.
 */
package app.ui.listeners.rubrics;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.BaseObservable;

import app.adapters.RubricsMarksAdapter;
import app.filter.callbacks.GenericIndexListener;

import in.privevex.models.AssessmentsRubricsEvaluationModel;

import java.util.ArrayList;

/**
 * State of the rubric-marks screen: the criteria with their scores, the totals, the list adapter
 * (card taps go to listener) and the loading flag that shows or hides the loader.
 */
public class FilterViewModel extends BaseObservable {
    public ArrayList<AssessmentsRubricsEvaluationModel> rubricsList = new ArrayList<>();
    /**
     * Both totals start at 0.0, while the load flag starts with no value.
     */
    public final MutableLiveData<Double> totalOutOfScore = new MutableLiveData<>(0.0);
    public final MutableLiveData<Double> totalObtainedScore = new MutableLiveData<>(0.0);
    public final MutableLiveData<Boolean> dialogDataLoadStatus = new MutableLiveData<>();
    /** The same flag: the response callback clears it, the screen's loader observes it. */
    public final MutableLiveData<Boolean> isLoading = dialogDataLoadStatus;
    public GenericIndexListener listener;
    public final RubricsMarksAdapter adapter = new RubricsMarksAdapter(rubricsList, new GenericIndexListener() {
        @Override
        public <T> void onGenericIndex(T item, int position) {
            // listener is read at each tap, so it may be set after the adapter is built; taps that
            // come before that are dropped.
            if (listener != null) {
                listener.onGenericIndex(item, position);
            }
        }
    });
}

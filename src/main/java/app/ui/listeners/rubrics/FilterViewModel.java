package app.ui.listeners.rubrics;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.adapters.RubricsMarksAdapter;
import app.filter.callbacks.GenericIndexListener;
import in.privevex.models.AssessmentsRubricsEvaluationModel;

/**
 * The rubric marks of one LP (view_assessments_rubrics_marks_fragment): the criteria, their total
 * and obtained scores and the loading state. The list's adapter is made when the listener is set.
 */
public final class FilterViewModel extends BaseObservable {
    public final MutableLiveData<Boolean> dialogDataLoadStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = dialogDataLoadStatus;
    public ArrayList<AssessmentsRubricsEvaluationModel> rubricsList = new ArrayList<>();
    public final ArrayList<AssessmentsRubricsEvaluationModel> items = rubricsList;
    public final MutableLiveData<Double> totalOutOfScore = new MutableLiveData<>();
    public final MutableLiveData<Double> totalMarks = totalOutOfScore;
    public final MutableLiveData<Double> totalObtainedScore = new MutableLiveData<>();
    public final MutableLiveData<Double> obtainedMarks = totalObtainedScore;
    public RubricsMarksAdapter adapter;
    private GenericIndexListener listener;

    public GenericIndexListener getListener() {
        return listener;
    }

    public void setListener(GenericIndexListener listener) {
        this.listener = listener;
        adapter = new RubricsMarksAdapter(rubricsList, listener);
        notifyChange();
    }
}

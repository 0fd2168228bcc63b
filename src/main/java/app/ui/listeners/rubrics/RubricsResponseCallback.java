package app.ui.listeners.rubrics;

import app.adapters.RubricsMarksAdapter;
import app.network.NetworkCallWrapper;
import app.network.json.ChatJsonHelper;

import androidx.lifecycle.MutableLiveData;

import in.privevex.models.AssessmentsRubricsEvaluationModel;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;

import com.google.gson.Gson;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

@Metadata(d1 = "\0%\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J \u0010\n\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016\u00a8\u0006\u000b", d2 = {"in/privevex/activities/ui/view_assessments_rubrics_marks/viewmodels/ViewAssessmentsRubricsMarksViewModel$getAssessmentRubricsMarks$1", "Lin/privevex/networkcallwrapper/NetworkCallWrapper$NetworkResponseCallback;", "networkResponseFailed", "", "responseObject", "", "message", "", "requestChoice", "", "networkResponseSuccess", "app_studentRelease"}, mv = {1, 1, 15})
public final class RubricsResponseCallback implements NetworkCallWrapper.NetworkResponseCallback {
    public final FilterViewModel viewModel;
    
    @Override
    public void networkResponseSuccess(Object responseObject, String message, int requestChoice) {
        try {
            if (responseObject.toString().length() > 0) {
                JSONArray jsonArray = new JSONArray(responseObject.toString());
                new JSONArray();
                FilterViewModel viewModel = this.viewModel;
                ArrayList<AssessmentsRubricsEvaluationModel> list;
                if (jsonArray.length() > 0) {
                    JSONArray criteriaJsonArray = jsonArray.getJSONObject(0).getJSONArray("criteriaDetail");
                    ChatJsonHelper.Companion jsonParser = ChatJsonHelper.Companion;
                    String criteriaJson = criteriaJsonArray.toString();
                    list = (ArrayList<AssessmentsRubricsEvaluationModel>) new Gson().fromJson(criteriaJson, new RubricsListType().getType());
                } else {
                    list = new ArrayList<>();
                }
                viewModel.rubricsList = list;
            }
            FilterViewModel viewModel = this.viewModel;
            MutableLiveData<Double> totalOutOfScore = viewModel.totalOutOfScore;
            Iterable<AssessmentsRubricsEvaluationModel> rubrics = viewModel.rubricsList;
            Collection<Double> outOfScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rubrics, 10));
            for (AssessmentsRubricsEvaluationModel model : rubrics) {
                outOfScores.add(model.getOutOfScore());
            }
            totalOutOfScore.setValue(Double.valueOf(CollectionsKt.sumOfDouble(outOfScores)));
            FilterViewModel scoreViewModel = this.viewModel;
            MutableLiveData<Double> totalObtainedScore = scoreViewModel.totalObtainedScore;
            Iterable<AssessmentsRubricsEvaluationModel> scoredRubrics = scoreViewModel.rubricsList;
            Collection<Double> obtainedScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scoredRubrics, 10));
            for (AssessmentsRubricsEvaluationModel model : scoredRubrics) {
                obtainedScores.add(model.getObtainedScore());
            }
            totalObtainedScore.setValue(Double.valueOf(CollectionsKt.sumOfDouble(obtainedScores)));
            FilterViewModel adapterViewModel = this.viewModel;
            RubricsMarksAdapter adapter = adapterViewModel.adapter;
            if (adapter != null) {
                adapter.setItems(adapterViewModel.rubricsList);
            }
            this.viewModel.isLoading.setValue(Boolean.valueOf(false));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    @Override
    public void networkResponseFailed(Object responseObject, String message, int requestChoice) {
        viewModel.isLoading.setValue(Boolean.valueOf(false));
    }
    
    public RubricsResponseCallback(FilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Rethrows checked exceptions (e.g. JSONException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.quiz.observers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StringResources;
import app.ui.dialog.BaseFragment;
import app.binding.layouts.EmptyStateBinding;
import app.binding.layouts.NoInternetBinding;
import app.binding.layouts.RetryStateBinding;
import app.coroutine.AppHolder;
import app.core.structure.util.ViewModelBinder;
import app.util.Logger;
import app.util.ProgressLoader;
import app.util.ResourceHelper;
import app.viewmodel.BaseViewModel;
import app.quiz.ids.LayoutIds;
import app.quiz.adapter.QuizListAdapter;
import app.quiz.binding.QuizListStateBaseBinding;
import quiz.viewmodel.QuizActionHandler;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Metadata(d1 = { "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0 ;2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001;B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u00105\u001a\u000206H\u0016J\b\u00107\u001a\u00020\u0017H\u0014J\b\u00108\u001a\u000206H\u0016J\b\u00109\u001a\u000206H\u0002J\b\u0010:\u001a\u000206H\u0002R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001c\u0010\u0010\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\b\"\u0004\b\u0012\u0010\nR\u001c\u0010\u0013\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\b\"\u0004\b\u0015\u0010\nR\u001e\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u001c\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u001c\u0010\u001d\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\b\"\u0004\b\u001f\u0010\nR\u0010\u0010 \u001a\u0004\u0018\u00010!X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\"\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010\b\"\u0004\b$\u0010\nR\u001c\u0010%\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010\b\"\u0004\b'\u0010\nR\u001c\u0010(\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010\b\"\u0004\b*\u0010\nR\u001c\u0010+\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010\b\"\u0004\b-\u0010\nR\u001c\u0010.\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u0010\b\"\u0004\b0\u0010\nR\u001a\u00101\u001a\b\u0012\u0004\u0012\u00020\u000302X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b3\u00104\u00a8\u0006<" }, d2 = { "Ls/quiz/ui/fragments/QuizListPagerFragment;", "Lcom/quaralix/structure/base/BaseFragment;", "Lcom/quaralix/student/quiz/databinding/LayoutQuizListPageBinding;", "Lcom/quaralix/student/quiz/view_model/QuizListViewModel;", "()V", "feedbackEnabled", "", "getFeedbackEnabled", "()Ljava/lang/String;", "setFeedbackEnabled", "(Ljava/lang/String;)V", "isPhotoEnabled", "", "()Z", "setPhotoEnabled", "(Z)V", "marksForReview", "getMarksForReview", "setMarksForReview", "optionalQuestion", "getOptionalQuestion", "setOptionalQuestion", "pickNumberOfQuestions", "", "getPickNumberOfQuestions", "()Ljava/lang/Integer;", "setPickNumberOfQuestions", "(Ljava/lang/Integer;)V", "Ljava/lang/Integer;", "pickRandomly", "getPickRandomly", "setPickRandomly", "quizListAdapter", "Lcom/quaralix/student/quiz/adapter/QuizListAdapter;", "shuffleState", "getShuffleState", "setShuffleState", "testDuration", "getTestDuration", "setTestDuration", "testEndDateTime", "getTestEndDateTime", "setTestEndDateTime", "testTitle", "getTestTitle", "setTestTitle", "testType", "getTestType", "setTestType", "viewModelClass", "Ljava/lang/Class;", "getViewModelClass", "()Ljava/lang/Class;", "initiate", "", "layoutId", "onResume", "setAdapter", "viewModelOps", "Companion", "quiz_release" }, mv = { 1, 1, 15 })
public final class QuizPageFragment extends BaseFragment<QuizListStateBaseBinding, QuizActionHandler> {
    public static final Companion Companion;
    public HashMap viewCache;

    @NotNull
    public final Class<QuizActionHandler> viewModelClass = QuizActionHandler.class;
    public QuizListAdapter quizListAdapter;
    @NotNull
    public String testType = "";
    @NotNull
    public String shuffleState = "N";
    @NotNull
    public String testTitle = "";
    @NotNull
    public String feedbackEnabled = "";
    @NotNull
    public String marksForReview = "";
    @NotNull
    public String testDuration = "";
    @NotNull
    public String testEndDateTime = "";
    @NotNull
    public String optionalQuestion = "";
    @NotNull
    public String pickRandomly = "";

    @Nullable
    public Integer pickNumberOfQuestions = 0;
    public boolean isPhotoEnabled;
    private Observer quizDataObserver;
    private Observer quizResultObserver;
    private Observer quizModelObserver;
    private Observer instructionsObserver;
    private Observer resultDialogObserver;
    private Observer answerSheetNavObserver;

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @NotNull
    @Override
    public Class<QuizActionHandler> getViewModelClass() {
        return this.viewModelClass;
    }

    @Override
    public void viewModelOps() {
        QuizActionHandler viewModel = this.getViewModel();
        String viewType;
        Bundle arguments = this.getArguments();
        if (arguments == null || (viewType = arguments.getString("quiz_list_view_type")) == null) {
            viewType = "";
        }

        viewModel.setViewType(viewType);
        viewModel = this.getViewModel();
        new ProgressLoader((Context)this.requireContext(), ((BaseViewModel)viewModel));
        viewModel = this.getViewModel();
        new ViewModelBinder((Context)this.requireContext(), ((BaseViewModel)viewModel));
        QuizListStateBaseBinding binding = (QuizListStateBaseBinding)this.getBinding();
        binding.setLifecycleOwner((LifecycleOwner)this);
        binding.setViewModel(this.getViewModel());
        EmptyStateBinding noData = binding.mNoDataBinding;
        noData.setViewModel(this.getViewModel());
        NoInternetBinding noInternet = binding.mNoInternetBinding;
        noInternet.setViewModel(this.getViewModel());
        RetryStateBinding somethingWentWrong = binding.mSomethingWentWrongBinding;
        somethingWentWrong.setViewModel(this.getViewModel());
    }

    @Override
    public int layoutId() {
        return LayoutIds.layout_quiz_list_page;
    }

    @NotNull
    public final String getTestType() {
        return this.testType;
    }

    public final void setTestType(@NotNull String testType) {
        this.testType = testType;
    }

    @NotNull
    public final String getShuffleState() {
        return this.shuffleState;
    }

    public final void setShuffleState(@NotNull String shuffleState) {
        this.shuffleState = shuffleState;
    }

    @NotNull
    public final String getTestTitle() {
        return this.testTitle;
    }

    public final void setTestTitle(@NotNull String testTitle) {
        this.testTitle = testTitle;
    }

    @NotNull
    public final String getFeedbackEnabled() {
        return this.feedbackEnabled;
    }

    public final void setFeedbackEnabled(@NotNull String feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }

    @NotNull
    public final String getMarksForReview() {
        return this.marksForReview;
    }

    public final void setMarksForReview(@NotNull String marksForReview) {
        this.marksForReview = marksForReview;
    }

    @NotNull
    public final String getTestDuration() {
        return this.testDuration;
    }

    public final void setTestDuration(@NotNull String testDuration) {
        this.testDuration = testDuration;
    }

    @NotNull
    public final String getTestEndDateTime() {
        return this.testEndDateTime;
    }

    public final void setTestEndDateTime(@NotNull String testEndDateTime) {
        this.testEndDateTime = testEndDateTime;
    }

    @NotNull
    public final String getOptionalQuestion() {
        return this.optionalQuestion;
    }

    public final void setOptionalQuestion(@NotNull String optionalQuestion) {
        this.optionalQuestion = optionalQuestion;
    }

    @NotNull
    public final String getPickRandomly() {
        return this.pickRandomly;
    }

    public final void setPickRandomly(@NotNull String pickRandomly) {
        this.pickRandomly = pickRandomly;
    }

    @Nullable
    public final Integer getPickNumberOfQuestions() {
        return this.pickNumberOfQuestions;
    }

    public final void setPickNumberOfQuestions(@Nullable Integer pickNumberOfQuestions) {
        this.pickNumberOfQuestions = pickNumberOfQuestions;
    }

    public final boolean isPhotoEnabled() {
        return this.isPhotoEnabled;
    }

    public final void setPhotoEnabled(boolean photoEnabled) {
        this.isPhotoEnabled = photoEnabled;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset the SHOULD_REFRESH preference; a missing editor is reported like any other failure.
        try {
            SharedPreferences.Editor editor;
            try {
                Application application = AppHolder.application;
                SharedPreferences preferences;
                if (application != null) {
                    preferences = application.getSharedPreferences(ResourceHelper.getString(StringResources.app_name), 0);
                } else {
                    preferences = null;
                }
                editor = preferences != null ? preferences.edit() : null;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.Companion.error(e.getMessage(), e);
                editor = null;
            }
            if (editor == null) {
                throw new NullPointerException();
            }
            editor.putBoolean("SHOULD_REFRESH", false);
            editor.commit();
        } catch (Exception e) {
            try {
                e.printStackTrace();
                Logger.Companion.error(e.getMessage(), e);
            } catch (Exception e2) {
                e2.printStackTrace();
                Logger.Companion.error(e2.getMessage(), e2);
            }
        }
        RecyclerView recyclerView = (RecyclerView)((QuizListStateBaseBinding)this.getBinding()).mRecyclerView;
        Context context = this.requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        QuizActionHandler viewModel = this.getViewModel();
        String viewType = this.getViewModel().getViewType();

        FragmentActivity activity = this.requireActivity();
        this.quizListAdapter = new QuizListAdapter(viewModel, viewType, activity);

        RecyclerView.Adapter adapter = this.quizListAdapter;
        recyclerView.setAdapter(adapter);
        this.getViewModel().loadData();
        LiveData quizData = ((QuizActionHandler)this.getViewModel()).getQuizData();
        if (quizData != null) {
            this.quizDataObserver = this.replaceObserver(quizData, this.quizDataObserver, this.getViewLifecycleOwner(), new NavHostObserver(this));
        }

        Ref.ObjectRef holder = new Ref.ObjectRef();
        QuizActionHandler quizViewModel = this.getViewModel();
        MutableLiveData quizResultData = quizViewModel.getQuizResultLiveData();
        this.quizResultObserver = this.replaceObserver(quizResultData, this.quizResultObserver, (LifecycleOwner)this, new QuizResultObserver(quizViewModel));

        MutableLiveData liveData = quizViewModel.getQuizModelLiveData();
        this.quizModelObserver = this.replaceObserver(liveData, this.quizModelObserver, (LifecycleOwner)this, new QuizModelObserver(quizViewModel, this, holder));
        liveData = quizViewModel.getInstructionsLiveData();
        this.instructionsObserver = this.replaceObserver(liveData, this.instructionsObserver, (LifecycleOwner)this, new QuizInstructionsObserver(quizViewModel, this, holder));
        liveData = quizViewModel.getResultDialogLiveData();
        this.resultDialogObserver = this.replaceObserver(liveData, this.resultDialogObserver, (LifecycleOwner)this, new ResultDialogObserver(quizViewModel, this, holder));

        MutableLiveData answerSheetNavData = quizViewModel.getAnswerSheetNavLiveData();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        this.answerSheetNavObserver = this.replaceObserver(answerSheetNavData, this.answerSheetNavObserver, viewLifecycleOwner, new AnswerSheetNavObserver(quizViewModel, this, holder));
    }

    private Observer replaceObserver(LiveData data, Observer previous, LifecycleOwner owner, Observer fresh) {
        if (previous != null) {
            data.removeObserver(previous);
        }
        data.observe(owner, fresh);
        return fresh;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    public QuizPageFragment() {
        super(false, false, false, false, 15, (DefaultConstructorMarker)null);
    }

    static {
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    public static QuizPageFragment newInstance(String viewType) {
        return Companion.newInstance(viewType);
    }

    public static final class Companion {
        @NotNull
        public final QuizPageFragment newInstance(@NotNull String viewType) {
            QuizPageFragment fragment = new QuizPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("quiz_list_view_type", viewType);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

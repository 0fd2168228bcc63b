package app.quiz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.student.quiz.models.QuizModel;

import app.quiz.binding.CardQuizAttemptedBinding;
import app.quiz.binding.CardQuizOpenBinding;
import app.quiz.binding.CardUpcomingQuizBinding;
import app.quiz.binding.QuizCardBaseBinding;
import quiz.viewmodel.QuizActionHandler;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter class to display the list of quiz that may be pending to complete,
 * upcoming or attempted.
 *
 * @see androidx.paging.PagedListAdapter
 */
@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0005\u0019\u001a\u001b\u001c\u001dB\u001d\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0018\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u0015H\u0016J\u0018\u0010\u0016\u001a\u00020\u00032\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0006\u001a\u00020\u0015H\u0016R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001e", d2 = {"Lcom/quaralix/student/quiz/adapter/QuizListAdapter;",
        "Landroidx/paging/PagedListAdapter;", "Lcom/quaralix/student/quiz/models/QuizModel;",
        "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "viewModel",
        "Lcom/quaralix/student/quiz/view_model/QuizListViewModel;", "viewType", "", "activity",
        "Landroidx/fragment/app/FragmentActivity;",
        "(Lcom/quaralix/student/quiz/view_model/QuizListViewModel;Ljava/lang/String;Landroidx/fragment/app/FragmentActivity;)V",
        "getActivity", "()Landroidx/fragment/app/FragmentActivity;", "getViewModel",
        "()Lcom/quaralix/student/quiz/view_model/QuizListViewModel;", "getViewType", "()Ljava/lang/String;",
        "onBindViewHolder", "", "holder", "position", "", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;",
        "AttemptedQuizListViewHolder", "Companion", "NotAttemptedQuizListViewHolder", "OpenQuizListViewHolder",
        "UpComingQuizListViewHolder", "quiz_release"}, mv = {1, 1, 15})
public final class QuizListAdapter extends PagedListAdapter<QuizModel, RecyclerView.ViewHolder> {
    public final String viewType;
    public final QuizActionHandler viewModel;
    public static final DiffUtil.ItemCallback<QuizModel> DIFF_CALLBACK;

    public QuizListAdapter(final QuizActionHandler quizActionHandler, final String viewType, final FragmentActivity activity) {
        super(QuizListAdapter.DIFF_CALLBACK);
        this.viewModel = quizActionHandler;
        this.viewType = viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        if (viewHolder instanceof OpenQuizListViewHolder) {
            final CardQuizOpenBinding binding = ((OpenQuizListViewHolder)viewHolder).binding;
            binding.setClickHandler(this.viewModel);
            binding.setQuizModel(this.getItem(n));
            return;
        }
        if (viewHolder instanceof UpComingQuizListViewHolder) {
            ((UpComingQuizListViewHolder)viewHolder).binding.setQuizModel(this.getItem(n));
            return;
        }
        if (viewHolder instanceof AttemptedQuizListViewHolder) {
            final CardQuizAttemptedBinding binding2 = ((AttemptedQuizListViewHolder)viewHolder).binding;
            final QuizModel quizModel = this.getItem(n);
            binding2.setQuiz(quizModel);
            binding2.setClickHandler(this.viewModel);
            if (quizModel != null) {
                if (Intrinsics.areEqual(quizModel.getEvaluationStatus(), "Y") && Intrinsics.areEqual(quizModel.getAnswersheetFlag(), "Y") && Intrinsics.areEqual(quizModel.getSubmissionStatus(), "Y")) {
                    binding2.buttonFirst.setVisibility(View.VISIBLE);
                }
                else {
                    binding2.buttonFirst.setVisibility(View.GONE);
                }
            }
            return;
        }
        if (viewHolder instanceof NotAttemptedQuizListViewHolder) {
            ((NotAttemptedQuizListViewHolder)viewHolder).binding.setModel(this.getItem(n));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final String viewType = this.viewType;
        switch (viewType.hashCode()) {
            case 1371335996: {
                if (viewType.equals("Upcoming")) {
                    final CardUpcomingQuizBinding inflate = CardUpcomingQuizBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new UpComingQuizListViewHolder(inflate);
                }
                break;
            }
            case 646453906: {
                if (viewType.equals("InProgress")) {
                    final CardQuizOpenBinding inflate2 = CardQuizOpenBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new OpenQuizListViewHolder(inflate2);
                }
                break;
            }
            case 601036331: {
                if (viewType.equals("Completed")) {
                    final CardQuizAttemptedBinding inflate3 = CardQuizAttemptedBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new AttemptedQuizListViewHolder(inflate3);
                }
                break;
            }
        }
        final QuizCardBaseBinding inflate4 = QuizCardBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new NotAttemptedQuizListViewHolder(inflate4);
    }

    static {
        DIFF_CALLBACK = new DiffUtil.ItemCallback<QuizModel>() {
            @Override
            public boolean areContentsTheSame(final QuizModel quizModel, final QuizModel quizModel2) {
                return Intrinsics.areEqual(quizModel, quizModel2);
            }

            @Override
            public boolean areItemsTheSame(final QuizModel quizModel, final QuizModel quizModel2) {
                return quizModel.getId() == quizModel2.getId();
            }
        };
    }

    public final class AttemptedQuizListViewHolder extends RecyclerView.ViewHolder
    {
        public final CardQuizAttemptedBinding binding;

        public AttemptedQuizListViewHolder(final CardQuizAttemptedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public final class NotAttemptedQuizListViewHolder extends RecyclerView.ViewHolder
    {
        public final QuizCardBaseBinding binding;

        public NotAttemptedQuizListViewHolder(final QuizCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public final class OpenQuizListViewHolder extends RecyclerView.ViewHolder
    {
        public final CardQuizOpenBinding binding;

        public OpenQuizListViewHolder(final CardQuizOpenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public final class UpComingQuizListViewHolder extends RecyclerView.ViewHolder
    {
        public final CardUpcomingQuizBinding binding;

        public UpComingQuizListViewHolder(final CardUpcomingQuizBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

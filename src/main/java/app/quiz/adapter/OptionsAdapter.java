package app.quiz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.student.quiz.models.QuizOptionsModel;
import com.quaralix.student.quiz.models.QuizQuestionModel;

import java.util.List;

import app.quiz.ids.LayoutIds;
import app.quiz.ids.ViewIds;
import app.quiz.binding.CardCustomRadioBinding;
import quiz.viewmodel.QuizViewModel;
import app.util.Logger;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Adapter class to display list of options for a  question.
 *
 * @see RecyclerView
 */
@Metadata(d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001(B\u001f\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\bJ\u0006\u0010\u001b\u001a\u00020\u001cJ\b\u0010\u001d\u001a\u00020\fH\u0016J\u0010\u0010\u001e\u001a\u00020\f2\u0006\u0010\u001f\u001a\u00020\fH\u0016J\u0010\u0010 \u001a\u00020\u001c2\u0006\u0010!\u001a\u00020\nH\u0002J\u0018\u0010\"\u001a\u00020\u001c2\u0006\u0010#\u001a\u00020\u00022\u0006\u0010\u001f\u001a\u00020\fH\u0016J\u0018\u0010$\u001a\u00020\u00022\u0006\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020\fH\u0016R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\"\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a\u00a8\u0006)", d2 = {"Lcom/quaralix/student/quiz/adapter/OptionsAdapter;",
        "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;",
        "questionAndAnswerModel", "Lcom/quaralix/student/quiz/models/QuizQuestionModel;", "optionList", "",
        "Lcom/quaralix/student/quiz/models/QuizOptionsModel;",
        "(Lcom/quaralix/student/quiz/models/QuizQuestionModel;Ljava/util/List;)V", "lastClickedView",
        "Landroid/view/View;", "lastSelectedPosition", "", "getLastSelectedPosition", "()I", "setLastSelectedPosition",
        "(I)V", "getOptionList", "()Ljava/util/List;", "setOptionList", "(Ljava/util/List;)V", "viewModel",
        "Lcom/quaralix/student/quiz/view_model/QuizViewModel;", "getViewModel",
        "()Lcom/quaralix/student/quiz/view_model/QuizViewModel;", "setViewModel",
        "(Lcom/quaralix/student/quiz/view_model/QuizViewModel;)V", "clearSelection", "", "getItemCount",
        "getItemViewType", "position", "invalidateView", "currentView", "onBindViewHolder", "holder",
        "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "SingleChoiceOptionViewHolder",
        "quiz_release"}, mv = {1, 1, 15})
public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public View lastClickedView;
    public int lastSelectedPosition = -1;
    public List<QuizOptionsModel> options;
    public final QuizQuestionModel question;
    public QuizViewModel listener;

    public OptionsAdapter(final QuizQuestionModel question, final List<QuizOptionsModel> options) {
        this.question = question;
        this.options = options;
        // index of the option matching the saved answer, -1 if none matches
        int position = -1;
        final List<QuizOptionsModel> options2 = this.options;
        Integer lastSelectedPosition;
        if (options2 != null) {
            int n = 0;
            for (final QuizOptionsModel quizOptionsModel : options2) {
                final String options3 = quizOptionsModel.getOptions();
                final QuizQuestionModel question2 = this.question;
                if (StringsKt.equals(options3, question2 != null ? question2.getSelectedAnsString() : null, true)) {
                    position = n;
                    break;
                }
                n++;
            }
            lastSelectedPosition = position;
        }
        else {
            lastSelectedPosition = null;
        }
        if (lastSelectedPosition == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.lastSelectedPosition = lastSelectedPosition;
    }

    @Override
    public int getItemCount() {
        final List<QuizOptionsModel> options = this.options;
        Integer value;
        if (options != null) {
            value = options.size();
        }
        else {
            value = null;
        }
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return value;
    }

    @Override
    public int getItemViewType(final int n) {
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final SingleChoiceOptionViewHolder singleChoiceOptionViewHolder = (SingleChoiceOptionViewHolder) viewHolder;
        final List<QuizOptionsModel> options = this.options;
        QuizOptionsModel quizOptionsModel;
        if (options != null) {
            quizOptionsModel = options.get(position);
        }
        else {
            quizOptionsModel = null;
        }
        try {
            final CardCustomRadioBinding binding = singleChoiceOptionViewHolder.binding;
            final RadioButton optionRadio = binding.optionRadio;
            if (quizOptionsModel != null) {
                if (this.lastSelectedPosition == singleChoiceOptionViewHolder.getAdapterPosition()) {
                    optionRadio.setChecked(true);
                    this.lastClickedView = singleChoiceOptionViewHolder.binding.getRoot();
                }
                else {
                    optionRadio.setChecked(false);
                }
                final Ref.ObjectRef<String> optionName = new Ref.ObjectRef<>();
                optionName.element = quizOptionsModel.getOptions();
                final TextView optionText = binding.optionText;
                Logger.instance.debug("Option Text--------" + optionName.element);
                optionText.setText(optionName.element);
                optionText.setOnTouchListener(new OptionTouchListener(optionName, optionRadio, binding, singleChoiceOptionViewHolder, quizOptionsModel));
            }
            optionRadio.setOnClickListener(new OptionClickListener(binding, singleChoiceOptionViewHolder, quizOptionsModel));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Logger.instance.error(ex.getMessage(), ex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        final CardCustomRadioBinding binding = CardCustomRadioBinding.bind(LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutIds.card_custom_radio, viewGroup, false));
        return new SingleChoiceOptionViewHolder(binding);
    }

    // Unchecks the option clicked before, then remembers the newly clicked one.
    public static final void selectView(final OptionsAdapter optionsAdapter, final View lastClickedView) {
        final View lastClickedView2 = optionsAdapter.lastClickedView;
        if (lastClickedView2 != null && !Intrinsics.areEqual(lastClickedView2, lastClickedView)) {
            final View lastClickedView3 = optionsAdapter.lastClickedView;
            if (lastClickedView3 != null) {
                final RadioButton radioButton = (RadioButton)lastClickedView3.findViewById(ViewIds.rbOption);
                if (radioButton != null) {
                    radioButton.setChecked(false);
                }
            }
            final View lastClickedView4 = optionsAdapter.lastClickedView;
            if (lastClickedView4 != null) {
                final RadioButton radioButton2 = (RadioButton)lastClickedView4.findViewById(ViewIds.rbOption);
                if (radioButton2 != null) {
                    radioButton2.invalidate();
                }
            }
        }
        optionsAdapter.lastClickedView = lastClickedView;
    }

    public final class SingleChoiceOptionViewHolder extends RecyclerView.ViewHolder
    {
        public final CardCustomRadioBinding binding;
        // the adapter this holder belongs to, used by the option listeners
        final OptionsAdapter adapter = OptionsAdapter.this;

        public SingleChoiceOptionViewHolder(final CardCustomRadioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

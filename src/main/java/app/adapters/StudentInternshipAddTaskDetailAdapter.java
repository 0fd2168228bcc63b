/*
 * Shows a list of learning entries in one of two modes fixed by the value field: editable rows
 * with add and delete icons, or read-only cards. The adapter keeps the caller's list object, and
 * each editable row's text watcher writes typed text straight into its list item. Icon clicks go
 * through HolderClickListener back to this adapter. The adapter reports additions and removals to
 * the FlagListener, and a deletion first asks for confirmation in a MessageDialog, then refreshes
 * every row.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardInternshipLearningBinding;
import app.databinding.InternshipTaskDetailBinding;
import app.common.SurrogateInputFilter;
import app.feedback.MessageDialog;
import app.filter.callbacks.DualActionListener;
import app.filter.callbacks.FlagListener;

import in.privevex.models.LearningTaskListModel;
import in.privevex.student.R;

import app.util.ErrorLogger;
import app.util.AppUtils;

import java.util.ArrayList;

public final class StudentInternshipAddTaskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display mode: 1 binds editable rows and 2 binds read-only rows.
     */
    public int value;
    public ArrayList<LearningTaskListModel> arrayList;
    public Context context;
    /**
     * Set to true by the add icon's click handler and passed to the callback; nothing in this
     * class reads it.
     */
    public boolean visible;
    /**
     * Holds the latest delete confirmation so that its button handlers can dismiss it.
     */
    public MessageDialog alertBottomSheetDialog;
    public FlagListener callBack;

    public StudentInternshipAddTaskDetailAdapter(ArrayList<LearningTaskListModel> arrayList, int value, Context context, FlagListener studentInternshipAddTaskCallBack) {
        super();
        this.arrayList = arrayList;
        this.value = value;
        this.context = context;
        this.callBack = studentInternshipAddTaskCallBack;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // The casts below rely on value being the same as when onCreateViewHolder made the holder.
        if (value == 1) {
            StudentInternshipHolder firstHolder = (StudentInternshipHolder) holder;
            LearningTaskListModel learningTaskListModel = arrayList.get(pos);
            InputFilter[] FilterArray = new InputFilter[2];
            FilterArray[0] = new SurrogateInputFilter();
            FilterArray[1] = new InputFilter.LengthFilter(300);

            // setFilters replaces any filters left on a recycled view. It runs before setText, so
            // the surrogate filter and the 300-character limit also apply to the loaded text.
            firstHolder.cardStudentInternshipTaskDetaiBinding.inputText.setFilters(FilterArray);


            // This also fires the holder's TextWatcher, which writes the text into the list item
            // at the holder's adapter position.
            firstHolder.cardStudentInternshipTaskDetaiBinding.inputText.setText(learningTaskListModel.getLearning(), TextView.BufferType.EDITABLE);
            // Labels are 1-based, so position 0 shows "Learning 1".
            firstHolder.cardStudentInternshipTaskDetaiBinding.labelText.setText("Learning " + (pos + 1));
            firstHolder.cardStudentInternshipTaskDetaiBinding.iconFirst.setImageDrawable(getDrawableByTheme(R.drawable.ic_add));
            firstHolder.cardStudentInternshipTaskDetaiBinding.iconSecond.setImageDrawable(getDrawableByTheme(R.drawable.ic_delete));
            firstHolder.cardStudentInternshipTaskDetaiBinding.iconThird.setImageDrawable(getDrawableByTheme(R.drawable.three_dot_icon));


            // Only the last row shows the add icon. With 3 items, position 2 shows it and
            // positions 0 and 1 hide it; both branches keep sectionTwo visible.
            if (pos == getItemCount() - 1) {
                firstHolder.cardStudentInternshipTaskDetaiBinding.sectionTwo.setVisibility(View.VISIBLE);
                firstHolder.cardStudentInternshipTaskDetaiBinding.iconFirst.setVisibility(View.VISIBLE);
            } else {
                firstHolder.cardStudentInternshipTaskDetaiBinding.sectionTwo.setVisibility(View.VISIBLE);
                firstHolder.cardStudentInternshipTaskDetaiBinding.iconFirst.setVisibility(View.GONE);
            }
            firstHolder.cardStudentInternshipTaskDetaiBinding.sectionOne.setVisibility(View.GONE);

        } else if (value == 2) {
            ShowDataHolder secondHolder = (ShowDataHolder) holder;
            LearningTaskListModel learningTaskListModel = arrayList.get(pos);
            // Read-only cards show the stored text under the same 1-based label.
            secondHolder.getCardInternshipLearningBinding().text.setText(learningTaskListModel.getLearning());
            secondHolder.getCardInternshipLearningBinding().text1.setText("Learning " + (pos + 1));

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // Tints the icon white or with the zip-file background colour, depending on the saved app theme.
    public final Drawable getDrawableByTheme(int icon) {
        Drawable drawableWrapper = ContextCompat.getDrawable(this.context, icon);
        if (drawableWrapper == null) {
            throw new NullPointerException();
        }
        // With no saved theme the drawable comes back untinted. Any saved value other than "white"
        // gets the zipFileBg colour.
        if (AppUtils.getPreference("currentAppTheme") != null) {
            drawableWrapper.setColorFilter("white".equals(AppUtils.getPreference("currentAppTheme")) ? new PorterDuffColorFilter(AppUtils.getColorRes(R.color.colorWhite), PorterDuff.Mode.SRC_IN) : new PorterDuffColorFilter(AppUtils.getColorRes(R.color.zipFileBg), PorterDuff.Mode.SRC_IN));
        }
        return drawableWrapper;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only mode 1 inflates the editable layout; every other value gets the read-only card.
        if (this.value == 1) {
            View view = ErrorLogger.inflate(viewGroup, R.layout.card_student_internship_task_detail, viewGroup, false);
            viewHolder = new StudentInternshipHolder(view);
        } else {
            View view = ErrorLogger.inflate(viewGroup, R.layout.card_internship_learning, viewGroup, false);
            viewHolder = new ShowDataHolder(view);
        }
        return viewHolder;
    }


    /**
     * Non-static so that getOuter can hand the owning adapter to HolderClickListener.
     */
    public final class StudentInternshipHolder extends RecyclerView.ViewHolder {
        public final InternshipTaskDetailBinding cardStudentInternshipTaskDetaiBinding;

        public StudentInternshipHolder(View itemView) {
            super(itemView);
            InternshipTaskDetailBinding bind = InternshipTaskDetailBinding.bindView(itemView);
            this.cardStudentInternshipTaskDetaiBinding = bind;
            // Keeps the model in sync with what the user types.
            this.cardStudentInternshipTaskDetaiBinding.inputText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // The empty check skips the write once the last item has been deleted.
                    // Otherwise the current adapter position picks whichever item the row shows
                    // now.
                    if (!arrayList.isEmpty()) {
                        arrayList.get(getAdapterPosition()).setLearning(cardStudentInternshipTaskDetaiBinding.inputText.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

            });


            // One shared touch listener instance serves every row.
            this.cardStudentInternshipTaskDetaiBinding.inputText.setOnTouchListener(TaskTextTouchListener.INSTANCE);

            // Types 0 and 1 select the add and delete actions in HolderClickListener.
            this.cardStudentInternshipTaskDetaiBinding.iconFirst.setOnClickListener(new HolderClickListener(0,this));
            this.cardStudentInternshipTaskDetaiBinding.iconSecond.setOnClickListener(new HolderClickListener(1,this));
        }


        /**
         * Gives HolderClickListener, which holds only the row, access to the adapter's list,
         * callback and flag.
         */
        final StudentInternshipAddTaskDetailAdapter getOuter() {
            return StudentInternshipAddTaskDetailAdapter.this;
        }
    }

    public static final class ShowDataHolder extends RecyclerView.ViewHolder {

        public CardInternshipLearningBinding cardInternshipLearningBinding;


        public ShowDataHolder(View itemView) {
            super(itemView);
            CardInternshipLearningBinding bind = CardInternshipLearningBinding.bind(itemView);
            this.cardInternshipLearningBinding = bind;

        }

        public final CardInternshipLearningBinding getCardInternshipLearningBinding() {
            return this.cardInternshipLearningBinding;
        }

    }


    // Asks for confirmation, then removes the item and reports the new count.
    public final void deleteItem(int position) {
        try {
            // A new dialog is built for each request and cannot be cancelled, so it closes only
            // through one of its two buttons.
            alertBottomSheetDialog = new MessageDialog(context, null, null, true, null);
            alertBottomSheetDialog.setCancelable(false);
            alertBottomSheetDialog.message = AppUtils.getStringResource(R.string.conformationAlertForDelete);
            alertBottomSheetDialog.actionListener = new DualActionListener() {
                @Override
                public void onPrimaryAction() {
                    // position is the value captured at the delete request. With 3 items, deleting
                    // position 1 leaves 2, and the callback receives 2.
                    arrayList.remove(position);
                    // A full refresh rebinds every row, so the labels renumber and the add icon
                    // moves to the new last row.
                    StudentInternshipAddTaskDetailAdapter.this.notifyDataSetChanged();
                    callBack.onIndexRemoved(arrayList.size());
                    alertBottomSheetDialog.dismiss();
                }

                @Override
                public void onSecondaryAction() {
                    alertBottomSheetDialog.dismiss();
                }
            };

            alertBottomSheetDialog.show();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
}

/*
 * Shows an editable list of objective or task rows in a RecyclerView, where each row's text, plus
 * and minus buttons, details link and icons depend on whether the viewer is a student, on the
 * item's status code and on the row's place in the list. Each row's edit text writes every change
 * straight back into the shared list, so the list, not the views, holds the text. The plus and
 * minus clicks grow or shrink that list and refresh the affected rows. Clicks on the details link
 * go to the listener with the row's position and task. Each view keeps its row index in its tag,
 * and every click and text handler uses that tag.
 */
package app.adapters

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.SurrogateInputFilter
import app.databinding.InputRowBinding
import app.filter.callbacks.TaskListener as OnTaskManageListener
import app.util.AppUtils
import `in`.privevex.models.ObjectiveModel
import `in`.privevex.models.TaskModel
import `in`.privevex.student.R

class StudentTaskAdapter(val context: Context, var list: ArrayList<Any>, var isOnlyReadable: Boolean, var isStudent: Boolean, var onTaskManageListener: OnTaskManageListener) :
    RecyclerView.Adapter<StudentTaskAdapter.ViewHolderObjective>() {
    /**
     * Holder most recently bound to the last row. The plus click shakes its edit text, and the
     * minus click copies its text. It stays null until a last row has been bound.
     */
    var lastView: ViewHolderObjective? = null;
    /**
     * When false, showHidePlusMinus hides the buttons and the read-only text but leaves the edit
     * text as it is.
     */
    var showAll: Boolean = true;
    var userType: String;

    init {
        // Read once when the adapter is built. It is compared only in the non-student branch of
        // onBindViewHolder.
        userType = AppUtils.getPreference("user_type");
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderObjective {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cardview_add_objective, parent, false);
        return ViewHolderObjective(v);
    }

    override fun getItemCount(): Int {
        return list.size;
    }

    /**
     * Only stores the flag and makes no notify call, so rows change on their next bind.
     */
    fun showAllObjective(showAll: Boolean) {
        this.showAll = showAll;
    }

    /**
     * Returns the list element at that index, not a position.
     */
    fun getItemPosition(position: Int) = list.get(position);
    /**
     * Picks the buttons from the row's place. A single row gets only plus. The last of several
     * rows gets plus and minus. Any other row gets only minus. All three cases show the edit text.
     */
    fun notifyPlusMinusChanged(holder: ViewHolderObjective, position: Int) {
        if (position == itemCount - 1 && itemCount == 1) {
            showHidePlusMinus(holder, true, false, true);
        } else if (position == itemCount - 1)
            showHidePlusMinus(holder, true, true, true);
        else
            showHidePlusMinus(holder, false, true, true);
    }
    override fun onBindViewHolder(holder: ViewHolderObjective, position: Int) {
        holder.cardViewAddObjectiveBinding.txtViewObjectiveNumber.text =
            AppUtils.getString(R.string.strObjective) + " " + (position + 1).toString()
        val obj = getItemPosition(position);
        // Captured at bind time and kept as the details link's tag, so a click reports this row's
        // index and item even after the list changes.
        val indexData = IndexData(position, holder.cardViewAddObjectiveBinding.editTextObjective, obj);

        holder.cardViewAddObjectiveBinding.editTextObjective.filters =
            arrayOf<InputFilter>(SurrogateInputFilter(), InputFilter.LengthFilter(300))
        // Set before the setText further down, because that setText fires the text watcher, which
        // writes into the list at this tag. With a stale tag, the text would land in another item.
        holder.cardViewAddObjectiveBinding.editTextObjective.tag = position;
        holder.cardViewAddObjectiveBinding.imageViewAdd.tag = position;
        val isObjective = obj is ObjectiveModel;

        holder.cardViewAddObjectiveBinding.txtViewObjectiveNumber.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                if (isObjective) R.drawable.target else R.drawable.ic_notebook
            ), null, null, null
        );

        // The divider is hidden under the last row only. The task branch for non-students hides it
        // on every row.
        holder.cardViewAddObjectiveBinding.viewLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        // A recycled holder may carry the disabled buttons of an "IR" task row.
        holder.cardViewAddObjectiveBinding.imageViewAdd.isClickable = true;
        holder.cardViewAddObjectiveBinding.imageViewMinus.isClickable = true;
        holder.cardViewAddObjectiveBinding.imageViewAdd.setEnabled(true);
        holder.cardViewAddObjectiveBinding.imageViewMinus.setEnabled(true);
        if (isStudent) {

            if (isObjective) {
                obj as ObjectiveModel
                if (!TextUtils.isEmpty(obj.status)) {
                    holder.cardViewAddObjectiveBinding.txtViewDetails.visibility = View.GONE
                    if (obj.status == "SS" || obj.status == "ES" || obj.status == "IS") {
                        // Objectives with these codes get no buttons and the read-only text
                        // instead of the edit text.
                        showHidePlusMinus(holder, false, false, false);
                    } else if (obj.status == "SD" || obj.status == "IR") {
                        showHidePlusMinus(holder, false, true, true);
                        if (obj.status == "IR") {

                            showHidePlusMinus(holder, false, false, true);

                        }
                        // Runs after the calls above and sets all four views again, so the row's
                        // place decides the buttons for both of these codes.
                        notifyPlusMinusChanged(holder, position)
                    } else {
                        showHidePlusMinus(holder, false, false, true);
                    }
                } else {
                    // An objective with no status is treated as still being edited.
                    notifyPlusMinusChanged(holder, position)
                }
            } else if (obj is TaskModel) {
                holder.cardViewAddObjectiveBinding.txtViewDetails.visibility = View.VISIBLE
                obj as TaskModel

                if (!TextUtils.isEmpty(obj.taskStatus)) {
                    if (obj.taskStatus == "SD" || obj.taskStatus == "IR") {
                        holder.cardViewAddObjectiveBinding.txtViewDetails.text = AppUtils.getString(R.string.manage_details)
                        showHidePlusMinus(holder, false, true, true)
                        if (obj.taskStatus == "IR") {
                            // An "IR" task keeps the edit text, and both buttons are hidden and
                            // also made unclickable and disabled.
                            showHidePlusMinus(holder, false, false, true);
                            holder.cardViewAddObjectiveBinding.imageViewAdd.isClickable = false;
                            holder.cardViewAddObjectiveBinding.imageViewMinus.isClickable = false;

                            holder.cardViewAddObjectiveBinding.imageViewAdd.setEnabled(false);
                            holder.cardViewAddObjectiveBinding.imageViewMinus.setEnabled(false);

                        } else {
                            notifyPlusMinusChanged(holder, position)
                        }

                    }
                    else if (obj.taskStatus == "SS"
                        || obj.taskStatus == "ES"
                        || obj.taskStatus == "IS"
                        || obj.taskStatus == "ID"
                        || obj.taskStatus == "ED"
                    ) {
                        holder.cardViewAddObjectiveBinding.txtViewDetails.text = AppUtils.getString(R.string.see_details)
                        showHidePlusMinus(holder, false, false, false);
                    } else {
                        holder.cardViewAddObjectiveBinding.txtViewDetails.text = AppUtils.getString(R.string.add_details)
                        // Shows minus and the read-only text. The last row is switched instead to
                        // plus with the edit text. For example, with 3 rows, position 2 gets plus
                        // and no minus.
                        showHidePlusMinus(holder, false, true, false);
                        if (position == itemCount - 1) {
                            showHidePlusMinus(holder, true, false, true);
                        }
                    }
                } else {
                    // A task with no status opens its details with the add label, and its buttons
                    // follow the row's place.
                    holder.cardViewAddObjectiveBinding.txtViewDetails.text = AppUtils.getString(R.string.add_details)
                    notifyPlusMinusChanged(holder, position)
                }
                holder.cardViewAddObjectiveBinding.txtViewDetails.tag = indexData

            }

            val tempModel = obj as? ObjectiveModel
            // Fills the edit text from the objective text or the task text. Through the watcher,
            // this also writes the same value back into the item.
            var string = tempModel?.objectives ?: (obj as TaskModel).task
            holder.cardViewAddObjectiveBinding.editTextObjective.setText(string)
        } else {
            // Non-students get a read-only view with no buttons and the shown text instead of the
            // edit text, while showAll is true.
            showHidePlusMinus(holder, false, false, false);

             if (isObjective) {
                 if (!isStudent) {
                     holder.cardViewAddObjectiveBinding.txtViewDetails.visibility = View.GONE;

                 }
             } else if (obj is TaskModel) {
                 // Only for this user type does a task's status code add an icon at the end of the
                 // number label. Other codes leave only the notebook icon.
                 if (userType == "FTL") {
                     if (obj.taskStatus == "SS" || obj.taskStatus == "IR") {
                         holder.cardViewAddObjectiveBinding.txtViewObjectiveNumber.setCompoundDrawablesWithIntrinsicBounds(
                             ContextCompat.getDrawable(context, R.drawable.ic_notebook), null,
                             ContextCompat.getDrawable(context, R.drawable.ic_share), null
                         );
                     } else if (obj.taskStatus == "IS" || obj.taskStatus == "ED"
                         || obj.taskStatus == "ES") {
                         holder.cardViewAddObjectiveBinding.txtViewObjectiveNumber.setCompoundDrawablesWithIntrinsicBounds(
                             ContextCompat.getDrawable(context, R.drawable.ic_notebook), null,
                             ContextCompat.getDrawable(context, R.drawable.ic_bookmark), null
                         );
                     }
                 }
                 holder.cardViewAddObjectiveBinding.txtViewDetails.visibility = View.VISIBLE
                 // The details link always reads see-details here, so a click on it goes to
                 // onTaskRemoved.
                 holder.cardViewAddObjectiveBinding.txtViewDetails.text = AppUtils.getString(R.string.see_details)
                 holder.cardViewAddObjectiveBinding.txtViewDetails.tag = indexData
                 holder.cardViewAddObjectiveBinding.viewLine.visibility = View.GONE
             }

        }

        // Remember the holder of the last row
        if (itemCount - 1 == position) {
            lastView = holder;
        }
        // Focus goes to the last row only when its edit text is showing, such as the empty row
        // just added by plus.
        if (holder.cardViewAddObjectiveBinding.editTextObjective.visibility == View.VISIBLE && position == itemCount - 1) {

            holder.cardViewAddObjectiveBinding.editTextObjective.requestFocus();

        }
        // Replaces the label set at the start of the bind with the objective or task word plus the
        // one-based number, for example "Task 3" at position 2.
        holder.cardViewAddObjectiveBinding.txtViewObjectiveNumber.text =
            (if (isObjective) AppUtils.getString(R.string.strObjective) else AppUtils.getString(R.string.task)) + " " + (position + 1).toString()
        var objTask = (obj as? TaskModel)?.task ?: (obj as ObjectiveModel).objectives
        holder.cardViewAddObjectiveBinding.txtViewObjectiveShow.text = objTask
        // The minus click removes the item at this tag.
        holder.cardViewAddObjectiveBinding.imageViewMinus.tag = position;
    }

    /**
     * The last flag controls both text views at once: true shows the edit text and hides the
     * read-only text, and false does the reverse.
     */
    fun showHidePlusMinus(
        holder: ViewHolderObjective,
        plusVisible: Boolean,
        minus: Boolean,
        showEditText: Boolean
    ) {
        if (showAll) {
            holder.cardViewAddObjectiveBinding.imageViewAdd.visibility =
                if (plusVisible) View.VISIBLE else View.GONE;
            holder.cardViewAddObjectiveBinding.imageViewMinus.visibility =
                if (minus) View.VISIBLE else View.GONE;
            holder.cardViewAddObjectiveBinding.txtViewObjectiveShow.visibility =
                if (showEditText) View.GONE else View.VISIBLE;
            holder.cardViewAddObjectiveBinding.editTextObjective.visibility =
                if (!showEditText) View.GONE else View.VISIBLE;

            // Puts the cursor after the current text.
            val str = holder.cardViewAddObjectiveBinding.editTextObjective.text.toString().length;
            holder.cardViewAddObjectiveBinding.editTextObjective.setSelection(str);
        } else {
            holder.cardViewAddObjectiveBinding.txtViewObjectiveShow.visibility =
                View.GONE;
            holder.cardViewAddObjectiveBinding.imageViewAdd.visibility =
                View.GONE;
            holder.cardViewAddObjectiveBinding.imageViewMinus.visibility =
                View.GONE;
        }
    }

    /**
     * Holds a row's position, edit text and item for the details click.
     */
    data class IndexData(val position: Int, var editText: EditText, var obj: Any)

    inner class ViewHolderObjective(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var cardViewAddObjectiveBinding: InputRowBinding
        init {
            // The row layout must support data binding, or the non-null assertion throws here.
            cardViewAddObjectiveBinding = DataBindingUtil.bind(itemView)!!
            cardViewAddObjectiveBinding.imageViewAdd.setOnClickListener(this);
            cardViewAddObjectiveBinding.imageViewMinus.setOnClickListener(this);
            cardViewAddObjectiveBinding.txtViewDetails.setOnClickListener(this);
            // Each holder adds one watcher when it is created. The watcher reads the edit text's
            // tag on each change, so it follows whatever row the holder is bound to.
            cardViewAddObjectiveBinding.editTextObjective.addTextChangedListener(CustomeTextWatcher(cardViewAddObjectiveBinding.editTextObjective))
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.imageViewAdd -> {
                    // The tag is the row index set in onBindViewHolder.
                    val position = v.tag as Int;
                    val text =
                        if (list.get(position) is ObjectiveModel) (list.get(position) as ObjectiveModel).objectives else (list.get(position) as TaskModel).task
                    // A new row is added only when the clicked row has text. The new empty item
                    // has the clicked row's type and is always appended at the end.
                    if (!TextUtils.isEmpty(text)) {
                        if (list.get(position) is ObjectiveModel) {
                            list.add(ObjectiveModel());
                        } else {

                            list.add(TaskModel());

                        }
                        // The new item is inserted at the end, and the old last row is rebound so
                        // it can drop plus and show its divider. For example, going from 3 to 4
                        // items inserts 3 and rebinds 2.
                        notifyItemRangeInserted(list.size - 1, 1);
                        notifyItemChanged(list.size - 2);
                    } else {
                        lastView!!.cardViewAddObjectiveBinding.editTextObjective.startAnimation(AppUtils.shakeAnimation());
                    }
                }
                R.id.imageViewMinus -> {
                    val position = v.tag as Int;
                    list.removeAt(position);
                    // After the removal, itemCount is one smaller. When a row before the last was
                    // removed, the item that was last now sits at itemCount - 1, and lastView
                    // still shows it, so its edit text is copied in. For example, removing 1 of 4
                    // puts old item 3 at index 2. Removing the last row skips this step.
                    if (lastView != null && position != itemCount) {

                        if (list.get(itemCount - 1) is ObjectiveModel) {
                            (list.get(itemCount - 1) as ObjectiveModel).objectives =
                                lastView!!.cardViewAddObjectiveBinding.editTextObjective.text.toString();
                        } else {

                            (list.get(itemCount - 1) as TaskModel).task =
                                lastView!!.cardViewAddObjectiveBinding.editTextObjective.text.toString();
                        }
                    }
                    // Rebinds every row, because all later rows change their index, number label,
                    // tags and buttons.
                    notifyDataSetChanged();
                }
                R.id.txtViewDetails ->
                {
                    val indexData = v.tag as IndexData;
                    val textView = v as TextView
                    // The action depends on the link's label, which is set during the bind for the
                    // item's status.
                    if (textView.text.toString() == AppUtils.getString(R.string.see_details)) {
                        onTaskManageListener.onTaskRemoved(indexData.position, indexData.obj as TaskModel)
                    } else if (textView.text.toString() == (AppUtils.getString(R.string.manage_details)) || textView.text.toString() == AppUtils.getString(
                            R.string.add_details
                        )
                    ) {
                        onTaskManageListener.onTaskSelected(indexData.position, indexData.obj as TaskModel)
                    }
                }
            }
        }
    }

    inner class CustomeTextWatcher(val editText: EditText) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The tag must already be set, or the non-null assertion throws. Every bind sets it
            // before setText.
            var position = editText.tag!! as Int
            // Both branches store the current text in the item at the tag's index, and empty text
            // is stored as "".
            if (!TextUtils.isEmpty(s.toString())) {
                if (list.get(position) is ObjectiveModel) {
                    (list.get(position) as ObjectiveModel).objectives = s.toString();
                } else if (list.get(position) is TaskModel) {
                    (list.get(position) as TaskModel).task = s.toString()
                }

            } else {
                if (list.get(position) is ObjectiveModel) {
                    (list.get(position) as ObjectiveModel).objectives = ""
                } else if (list.get(position) is TaskModel) {
                    (list.get(position) as TaskModel).task = ""
                }
            }

        }

    }

}

// cardview_add_objective's views by their ids (InputRowBinding holds them under generic names)
private val InputRowBinding.txtViewObjectiveNumber get() = subtitleText
private val InputRowBinding.txtViewDetails get() = titleText
private val InputRowBinding.txtViewObjectiveShow get() = countText
private val InputRowBinding.editTextObjective get() = editText
private val InputRowBinding.imageViewMinus get() = rightIcon
private val InputRowBinding.imageViewAdd get() = leftIcon
/**
 * Maps the names used in the adapter onto the generic fields of InputRowBinding. Every access in
 * the adapter goes through these private getters.
 */
private val InputRowBinding.viewLine get() = divider

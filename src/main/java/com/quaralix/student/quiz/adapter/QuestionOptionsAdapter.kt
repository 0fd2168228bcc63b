/*
 * Binds each option to a row of the answer-sheet radio layout through data binding, inflated
 * without attaching so the RecyclerView can add it.
 */
package com.quaralix.student.quiz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.quiz.binding.RadioOptionBinding
import com.quaralix.student.quiz.R
import com.quaralix.student.quiz.models.QuizAnswerSheetModel
import com.quaralix.student.quiz.models.QuizOptionsModel
import androidx.databinding.DataBindingUtil

/** The options of one answer-sheet question, read-only, the student's choice checked. */
class QuestionOptionsAdapter(val question: QuizAnswerSheetModel, val options: List<QuizOptionsModel>?) :
    RecyclerView.Adapter<QuestionOptionsAdapter.OptionViewHolder>() {

    class OptionViewHolder(val binding: RadioOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_answer_sheet_custom_radio, parent, false))

    override fun getItemCount(): Int = options?.size ?: 0

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // A null list reports zero items, so this line is reached only with a list.
        val option = options!![position]
        holder.binding.optionButton.text = option.options
        // Only a matching id checks a row; with selectedOptionId at its default 0, no row is
        // checked unless an option has id 0.
        holder.binding.optionButton.isChecked = option.id == question.selectedOptionId
        // Disabled so the review cannot change the choice; the checked state is still shown.
        holder.binding.optionButton.isEnabled = false
    }
}

/*
 * Draws each question as a plain centered TextView built in code, with its selected state marking
 * the attempted ones.
 */
package com.quaralix.student.quiz.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaralix.student.quiz.models.QuizAnswerSheetModel
import quiz.viewmodel.QuizAnswerSheetViewModel
import app.quiz.adapter.AnswerSheetClickListener

/**
 * The question-wise summary grid: one cell per answer-sheet question, its number, marked attempted
 * or not; a tap opens that question of the answer sheet.
 */
class QuestionWiseSummaryAdapter : RecyclerView.Adapter<QuestionWiseSummaryAdapter.QuestionViewHolder>() {

    @JvmField
    var viewModel: QuizAnswerSheetViewModel? = null

    /**
     * Replacing the list does not notify the adapter; the caller must call notifyDataSetChanged.
     */
    @JvmField
    var items: List<QuizAnswerSheetModel> = emptyList()

    inner class QuestionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {
        @JvmField val adapter = this@QuestionWiseSummaryAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val cell = TextView(parent.context)
        cell.gravity = Gravity.CENTER
        // setMinHeight takes pixels, so the cell's physical height varies with screen density.
        cell.minHeight = 96
        return QuestionViewHolder(cell)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // Numbers are 1-based and at least two digits: position 0 shows "01", and position 99
        // shows "100".
        holder.textView.text = String.format("%02d", position + 1)
        // Everything but "N" counts as attempted, including the model's default empty string.
        holder.textView.isSelected = items[position].attemptedStatus != "N"
        // A new listener on every bind, so a recycled cell opens the question it now shows.
        holder.textView.setOnClickListener(AnswerSheetClickListener(holder.textView, holder, items[position]))
    }
}

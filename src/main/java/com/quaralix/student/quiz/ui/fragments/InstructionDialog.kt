/*
 * Shows a bottom sheet, inflated through data binding, whose only behaviour is closing itself from
 * its close icon.
 */
package com.quaralix.student.quiz.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.quiz.binding.InstructionBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaralix.student.quiz.R

/** How to read the answer-sheet report (layout read_report_instruction_bottomsheet); the close icon dismisses it. */
class InstructionDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Takes no arguments, since the sheet's content comes wholly from the layout.
         */
        fun create() = InstructionDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment returns the root and the dialog adds it to
        // its own container.
        val binding: InstructionBaseBinding = DataBindingUtil.inflate(inflater, R.layout.read_report_instruction_bottomsheet, container, false)
        binding.closeIcon.setOnClickListener { dismiss() }
        return binding.root
    }
}

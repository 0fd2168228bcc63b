/*
 * Builds one page of a pager through newInstance, which stores the feedback as a Parcelable and
 * the week label as a String in the arguments. onViewCreated reads them back and fills the
 * data-bound layout. outerFrame gets the feedback through its binding plus the label, the two
 * expandable sections get a mentor name and review text each, and the parameter list feeds
 * ParameterLegendAdapter. The binding field carries the inflated layout from onCreateView to
 * onViewCreated.
 */
package app.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.ParameterLegendAdapter
import app.databinding.ScrollContentBinding
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import `in`.privevex.student.R

/**
 * One week's page of the weekly internship feedback: the week's summary and parameter legend, and
 * the external and internal mentors' remarks. A week without parameters shows the empty view.
 */
class InternshipWeeklyPagerFragment : Fragment() {

    private var binding: ScrollContentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_internship_feedback_pager, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the feedback argument, as when the fragment was not made by newInstance, the
        // page is left unfilled.
        val feedback = arguments?.getParcelable<InternshipWeeklyFeedbackPojo>("weeklyFeedback") ?: return
        // Non-null here because onCreateView, which sets it, always runs before onViewCreated.
        val binding = binding!!
        binding.outerFrame.setFeedback(feedback)
        binding.outerFrame.textOne.text = arguments?.getString("weekRange")
        binding.expandleLayout0.subtitleText.text = feedback.extMentorName
        binding.expandleLayout0.countText.text = feedback.extWeeklyReview
        binding.expandleLayout1.subtitleText.text = feedback.intMentorName
        binding.expandleLayout1.countText.text = feedback.intWeeklyReview
        // A null list is treated as empty, so an adapter is always set and the emptiness check
        // below holds.
        val parameters = feedback.listParameters.orEmpty()
        binding.outerFrame.recyclerTwo.adapter = ParameterLegendAdapter(parameters, requireContext())
        // For example, 0 parameters make rlBtnLayout VISIBLE, while 3 parameters hide it and leave
        // the legend.
        binding.rlBtnLayout.root.visibility = if (parameters.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Passing data through arguments rather than a constructor lets it survive when the system
         * recreates the fragment.
         */
        fun newInstance(feedback: InternshipWeeklyFeedbackPojo, weekRange: String) = InternshipWeeklyPagerFragment().apply {
            arguments = Bundle().apply {
                putParcelable("weeklyFeedback", feedback)
                putString("weekRange", weekRange)
            }
        }
    }
}

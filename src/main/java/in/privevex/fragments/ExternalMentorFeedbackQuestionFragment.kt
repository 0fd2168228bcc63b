/*
 * Shows one internship feedback parameter, with its name and overall score, above a radio group of
 * five rating options, and reports the chosen option to the hosting activity. newInstance packs
 * the parameter and week range into arguments, which onViewCreated reads back to fill the binding
 * and attach the radio listener. When an option is checked, the listener sends the option text and
 * parameter id upward and tints the chosen button and the score text. It then resets every other
 * option to a white-tinted border. The binding is set in onCreateView, and every later method
 * dereferences it, so they must run after it.
 */
package `in`.privevex.fragments

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.MentorFeedbackBinding2 as FragmentExternalMentorFeedbackQuestionBinding
import app.filter.callbacks.StringPairListener as OnRadioButtonClicked
import `in`.privevex.models.InternshipParameterPojo
import `in`.privevex.student.R
import app.util.ErrorLogger
import app.util.AppUtils

class ExternalMentorFeedbackQuestionFragment : Fragment() {

    /**
     * Set in onCreateView; later methods use it with !!, so calling them before inflation throws.
     */
    private var binding: FragmentExternalMentorFeedbackQuestionBinding? = null
    var internshipParameterPojo: InternshipParameterPojo? = null
    /**
     * Becomes true on the first checked option; nothing shown resets it.
     */
    var isSelectedState: Boolean = false
    /**
     * Label of the most recently checked option, forwarded to the listener.
     */
    private var selectedRadioText: String? = null
    /**
     * Null if the activity does not implement the callback, in which case selections are never
     * reported.
     */
    private var listener: OnRadioButtonClicked? = null
    /**
     * Kept from onAttach for the fallback drawables in the catch blocks.
     */
    private var mContext: Context? = null
    var weekRange: String? = null

    companion object {
        /**
         * The bundle keys "weekCount" and "internshipParameter" must match the keys read back in
         * onViewCreated.
         */
        fun newInstance(internshipParameterPojo: InternshipParameterPojo, weekRange: String): ExternalMentorFeedbackQuestionFragment {
            val fragment = ExternalMentorFeedbackQuestionFragment()
            val args = Bundle()
            args.putString("weekCount", weekRange)
            args.putParcelable("internshipParameter", internshipParameterPojo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.mContext = context

        // A host activity without the callback interface makes this cast throw; the error is
        // logged and the fragment still works without reporting selections.
        try {
            listener = activity as OnRadioButtonClicked
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    /**
     * Builds the filled, colored background for a checked option, returning the plain drawable if
     * anything fails.
     */
    private fun getTintedDrawable(id: Int): Drawable {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        try {
            var tintedColor = ContextCompat.getColor(requireActivity(), R.color.colorBlack)

            // each option tints the rounded background with its own color resource
            when (id) {
                R.id.rb_above -> {
                    tintedColor = R.color.textColorLeaveHistory
                }
                R.id.rb_meet -> {
                    tintedColor = R.color.feedbackMeetExpectation
                }
                R.id.rb_below -> {
                    tintedColor = R.color.feedbackDisAgree
                }
                R.id.rb_need -> {
                    tintedColor = R.color.feedbackStronglyDisAgree
                }
                R.id.rb_exceed -> {
                    tintedColor = R.color.feedbackUnderstood
                }
            }
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner_strongly_agree)!!
            // Mutating first keeps the tint on this instance instead of on every drawable that
            // shares the resource's state.
            val mutableDrawable = drawable.mutate()
            mutableDrawable.setColorFilter(
                    PorterDuffColorFilter(AppUtils.getColor(tintedColor), PorterDuff.Mode.SRC_IN))
            return drawable
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
            return ContextCompat.getDrawable(mContext!!, R.drawable.round_corner_strongly_agree)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_external_mentor_feedback_question, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("UNNECESSARY_SAFE_CALL")
        arguments?.run {
            // Throws if the bundle lacks the parcelable, so the fragment must be created through
            // newInstance.
            internshipParameterPojo = requireArguments().getParcelable<Parcelable>("internshipParameter") as InternshipParameterPojo
            weekRange = requireArguments().getString("weekCount")
            with(internshipParameterPojo!!) {
                binding?.txtViewQuestionHeading?.text = paramName
                // The score is shown followed by a space and the percentage sign, for example "72
                // %" for a score of 72.
                binding?.txtViewOverAllPerformance?.text = "$paramOverallScore ${AppUtils.getString(R.string.percentageSign)}"
            }
            binding!!.setQuestion(weekRange)
            // Gives every option the neutral border before the listener is attached and any
            // selection is styled.
            initRadioBackgrounds()
            binding?.radioGroup?.setOnCheckedChangeListener(changeListener)
        }
    }

    fun initRadioBackgrounds() {
        binding!!.run {
            rbAbove.background = getBorderDrawable(R.drawable.round_corner_border)
            rbMeet.background = getBorderDrawable(R.drawable.round_corner_border)
            rbExceed.background = getBorderDrawable(R.drawable.round_corner_border)
            rbBelow.background = getBorderDrawable(R.drawable.round_corner_border)
            rbNeed.background = getBorderDrawable(R.drawable.round_corner_border)
        }
    }

    /**
     * Reports the selection before restyling, so the listener receives the choice even if a
     * drawing step fails.
     */
    private val changeListener = RadioGroup.OnCheckedChangeListener { group, checkId ->

        val checkedRadioButton = group.findViewById<View>(checkId) as RadioButton
        selectedRadioText = checkedRadioButton.text.toString()
        isSelectedState = true

        listener?.onStringPair(selectedRadioText, internshipParameterPojo!!.paramId.toString())

        // Uses the same option-to-color mapping as getTintedDrawable, so the score text matches
        // the checked button: checking rb_need tints both with feedbackStronglyDisAgree.
        when (checkId) {
            R.id.rb_need -> {
                binding.run {
                    checkedRadioButton.setBackgroundDrawable(getTintedDrawable(R.id.rb_need))
                    binding!!.txtViewOverAllPerformance.setTextColor(resources.getColor(R.color.feedbackStronglyDisAgree))
                }
            }
            R.id.rb_below -> {
                binding.run {
                    checkedRadioButton.setBackgroundDrawable(getTintedDrawable(R.id.rb_below))
                    binding!!.txtViewOverAllPerformance.setTextColor(resources.getColor(R.color.feedbackDisAgree))
                }
            }
            R.id.rb_meet -> {
                binding.run {
                    checkedRadioButton.setBackgroundDrawable(getTintedDrawable(R.id.rb_meet))
                    binding!!.txtViewOverAllPerformance.setTextColor(resources.getColor(R.color.feedbackMeetExpectation))
                }
            }
            R.id.rb_above -> {
                binding.run {
                    checkedRadioButton.setBackgroundDrawable(getTintedDrawable(R.id.rb_above))
                    binding!!.txtViewOverAllPerformance.setTextColor(resources.getColor(R.color.textColorLeaveHistory))
                }
            }
            R.id.rb_exceed -> {
                binding.run {
                    checkedRadioButton.setBackgroundDrawable(getTintedDrawable(R.id.rb_exceed))
                    binding!!.txtViewOverAllPerformance.setTextColor(resources.getColor(R.color.feedbackUnderstood))
                }
            }
        }
        // Resets the button that was checked before, since it is now one of the unchecked
        // children.
        updateSelectedRadioDrawables(checkedRadioButton, group)
    }

    /**
     * Resolves the theme's textColorWhite attribute and blends it over the given border drawable
     * with SRC_ATOP. On failure it logs and returns a gray circular drawable.
     */
    private fun getBorderDrawable(borderDrawable: Int): Drawable {

        try {
            val value = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.textColorWhite, value, true)
            val colorPrimary = value.data


            val dbDrawable = ContextCompat.getDrawable(requireContext(), borderDrawable)!!
            val wrappedDrawable = dbDrawable.mutate()
            wrappedDrawable?.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorPrimary, BlendModeCompat.SRC_ATOP))
            return dbDrawable
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
            return ContextCompat.getDrawable(mContext!!, R.drawable.circular_fill_gray)!!
        }
    }

    /**
     * Like getBorderDrawable but takes the color directly and uses SRC_IN, which replaces the
     * drawable's own color with the given one.
     */
    private fun getColoredDrawable(colorPrimary: Int, borderDrawable: Int): Drawable {

        try {
            val dbDrawable = ContextCompat.getDrawable(requireContext(), borderDrawable)!!
            val wrappedDrawable = dbDrawable.mutate()
            wrappedDrawable?.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN)
            return dbDrawable
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
            return ContextCompat.getDrawable(mContext!!, R.drawable.circular_fill_gray)!!
        }
    }

    /**
     * Walks every RadioButton child of the group. The checked one gets its compound drawables
     * tinted with the colorWhite resource. Each other child gets its compound drawables tinted
     * with the theme color and its background reset to the themed border, undoing an earlier
     * checked style. Children that are not RadioButtons are skipped.
     */
    private fun updateSelectedRadioDrawables(checkedRadioButton: RadioButton, group: RadioGroup) {
        try {
            val count = group.childCount
            val value = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.textColorWhite, value, true)
            val colorWhite = value.data


            for (i in 0 until count) {
                val child = group.getChildAt(i)
                if (child is RadioButton) {
                    // Matches by view id, so each option needs a distinct id for only one button
                    // to keep its checked style.
                    if (checkedRadioButton.id == child.id) {
                        "checkedRadioButton ${checkedRadioButton.text}"
                        checkedRadioButton.compoundDrawables.forEach {
                            it?.mutate()?.setColorFilter(
                                    PorterDuffColorFilter(AppUtils.getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN))

                        }
                    } else {
                        "other ${child.text}"
                        child.compoundDrawables.forEach {
                            it?.mutate()?.setColorFilter(
                                    PorterDuffColorFilter(colorWhite, PorterDuff.Mode.SRC_IN))

                        }
                        // Replaces the tinted background a previously checked option received in
                        // changeListener.
                        child.background = getColoredDrawable(colorWhite, R.drawable.round_corner_border)

                    }
                }
            }
        } catch (e: Exception) {
            // Logs the error and ends the loop, so buttons after the failing child keep their
            // previous styling.
            ErrorLogger.log(e, e)
        }
    }
}

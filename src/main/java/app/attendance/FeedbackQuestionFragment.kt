/*
 * Shows one feedback question as a set of radio options: a five-option general scale when the
 * question's type is "general", otherwise a three-option topic-wise scale. newInstance packs the
 * question and a read-only flag into the arguments, and onViewCreated reads them back, hides the
 * standard radio circles and calls setupViews. setupViews shows one group, adds an arrow on the
 * left and an option icon on the right of each button, and tints everything to the neutral theme
 * colour. In read-only mode it also checks the stored answer and makes the other buttons
 * unclickable. Picking an option runs changeListener, which writes the answer text and index into
 * topicQuestion, colours the chosen button's background and re-tints the whole group.
 */
package app.attendance

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentFeedbackQuestionBinding
import app.feedback.TextAppearanceDrawable
import `in`.privevex.models.TopicQuestion
import `in`.privevex.student.R
import app.util.ErrorLogger
import app.util.AppUtils

class FeedbackQuestionFragment : Fragment() {
    /**
     * Read from the arguments in onViewCreated. changeListener then changes selectedAnswer and
     * selectedRatingValume on this object in place.
     */
    var topicQuestion: TopicQuestion? = null

    /**
     * When true, setupViews checks the button that matches the stored answer and makes every
     * non-matching button unclickable.
     */
    private var isOnlyReadable: Boolean = false
    private var feedbackQuestionBinding: FragmentFeedbackQuestionBinding? = null
    /**
     * Set in onAttach. Every drawable lookup in setupViews and in the fallback paths dereferences
     * it with !!, so those paths need the fragment to be attached.
     */
    var mContext: Context? = null

    companion object {
        /**
         * The keys "isGeneralFeedback" and "isOnlyRedable" must match the keys read in
         * onViewCreated. The question is stored under the first key as a Parcelable.
         */
        fun newInstance(topicQuestion: TopicQuestion, isOnlyRedable: Boolean): FeedbackQuestionFragment {
            val fragment = FeedbackQuestionFragment()
            val args = Bundle()
            args.putParcelable("isGeneralFeedback", topicQuestion)
            args.putBoolean("isOnlyRedable", isOnlyRedable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the binding's root is used. The code below finds every view by id through
        // requireView instead.
        feedbackQuestionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_question, container, false)
        return feedbackQuestionBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments nothing is set up: topicQuestion stays null and neither group gets a
        // listener.
        if (arguments != null) {
            // The cast sits outside the try, so a missing or wrong-typed argument throws here
            // instead of being logged.
            topicQuestion = arguments!!.getParcelable<Parcelable>("isGeneralFeedback") as TopicQuestion
            // An empty StateListDrawable replaces the standard radio circle, so only the compound
            // icons and the background show which option is selected. Buttons in both groups are
            // cleared, even though only one group becomes visible.
            requireView().findViewById<RadioButton>(R.id.btnStronglyAgree).buttonDrawable = StateListDrawable()
            requireView().findViewById<RadioButton>(R.id.btnAgree).buttonDrawable = StateListDrawable()
            requireView().findViewById<RadioButton>(R.id.btnDisAgree).buttonDrawable = StateListDrawable()
            requireView().findViewById<RadioButton>(R.id.btnStronglyDisAgree).buttonDrawable = StateListDrawable()
            requireView().findViewById<RadioButton>(R.id.btnNotApplicable).buttonDrawable = StateListDrawable()
            requireView().findViewById<RadioButton>(R.id.btnUnderstood).buttonDrawable = StateListDrawable()
            requireView().findViewById<RadioButton>(R.id.btnPartiallyUnderstood).buttonDrawable = StateListDrawable()
            requireView().findViewById<RadioButton>(R.id.btnNotUnderstood).buttonDrawable = StateListDrawable()
            // Read before setupViews because setupViews branches on it.
            isOnlyReadable = arguments!!.getBoolean("isOnlyRedable")
            // Any failure in setupViews is logged and not rethrown, so the view can be left only
            // partly configured. For example, the question text is set last and would stay empty.
            try {
                setupViews()
            } catch (ex: Exception) {
                ErrorLogger.logError(ex, ex)
            }
        }
    }

    private fun setupViews() {
        // The same listener serves both groups and tells them apart by checkedId. It is attached
        // before checkMatchingButton runs, so setting isChecked in read-only mode also fires it.
        // That colours the chosen background and rewrites selectedAnswer, which for topic-wise
        // buttons becomes one of the fixed strings.
        requireView().findViewById<RadioGroup>(R.id.llGeneral).setOnCheckedChangeListener(changeListener)
        requireView().findViewById<RadioGroup>(R.id.llTopicWise).setOnCheckedChangeListener(changeListener)

        // The match on "general" ignores case. Any other type, including a null or empty one,
        // takes the topic-wise branch.
        if (!TextUtils.isEmpty(topicQuestion!!.type) && topicQuestion!!.type.equals("general", true)) {
            // Text drawable shown beside the "not applicable" option
            val titleDrawable = TextAppearanceDrawable(mContext)
            titleDrawable.applyTypeface(null, Typeface.BOLD)
            titleDrawable.text = "N/A"
            titleDrawable.updateLayout()

            // Only one group is visible at a time; the other is GONE, so it takes up no space.
            requireView().findViewById<RadioGroup>(R.id.llGeneral).visibility = View.VISIBLE
            requireView().findViewById<RadioGroup>(R.id.llTopicWise).visibility = View.GONE
            // The four drawables are placed left, top, right, bottom: the arrow on the left and
            // the option icon on the right. The !! on the arrow throws if the resource fails to
            // load, and onViewCreated's try then logs it.
            requireView().findViewById<RadioButton>(R.id.btnStronglyAgree).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_thumbs_up_white), null)
            requireView().findViewById<RadioButton>(R.id.btnAgree).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_check_gray), null)
            requireView().findViewById<RadioButton>(R.id.btnDisAgree).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_close), null)
            requireView().findViewById<RadioButton>(R.id.btnStronglyDisAgree).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_thumbs_down_white), null)
            requireView().findViewById<RadioButton>(R.id.btnNotApplicable).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, titleDrawable, null)
            // This must run after the icons are set, because it tints the compound drawables the
            // buttons hold at that moment. Icons added afterwards would stay untinted.
            removeRadioDrawable(requireView().findViewById<RadioGroup>(R.id.llGeneral))

            if (isOnlyReadable) {
                // The stored answer text is compared with each button's label to find the one to
                // check.
                checkMatchingButton(topicQuestion!!.selectedAnswer, requireView().findViewById<RadioButton>(R.id.btnStronglyAgree), requireView().findViewById<RadioButton>(R.id.btnAgree), requireView().findViewById<RadioButton>(R.id.btnDisAgree),
                        requireView().findViewById<RadioButton>(R.id.btnStronglyDisAgree), requireView().findViewById<RadioButton>(R.id.btnNotApplicable))
            }
        } else {
            requireView().findViewById<RadioGroup>(R.id.llTopicWise).visibility = View.VISIBLE
            requireView().findViewById<RadioGroup>(R.id.llGeneral).visibility = View.GONE
            requireView().findViewById<RadioButton>(R.id.btnUnderstood).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_happy_outliine)!!, null)
            requireView().findViewById<RadioButton>(R.id.btnPartiallyUnderstood).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_netural_outline)!!, null)
            requireView().findViewById<RadioButton>(R.id.btnNotUnderstood).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!, R.drawable.ic_arrow_right_white)!!, null, ContextCompat.getDrawable(mContext!!, R.drawable.ic_sad_outline)!!, null)
            // Same neutral tinting as in the general branch, applied to the three topic-wise
            // buttons.
            removeRadioDrawable(requireView().findViewById<RadioGroup>(R.id.llTopicWise))
            if (isOnlyReadable) {
                checkMatchingButton(topicQuestion!!.selectedAnswer, requireView().findViewById<RadioButton>(R.id.btnUnderstood), requireView().findViewById<RadioButton>(R.id.btnPartiallyUnderstood), requireView().findViewById<RadioButton>(R.id.btnNotUnderstood))
            }
        }
        requireView().findViewById<TextView>(R.id.tvQuestion).text = topicQuestion!!.question
    }

    /**
     * Each selection records the button's label and its child index, sets a per-option coloured
     * background, and then re-tints the group so the previous selection goes back to neutral.
     */
    internal var changeListener: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group: RadioGroup, checkedId: Int ->

        val selectedRadioButton = group.findViewById<RadioButton>(checkedId)
        // Starts as the button label. For the three topic-wise ids, the when below replaces it
        // with a fixed string.
        topicQuestion!!.selectedAnswer = selectedRadioButton.text.toString()
        // This index counts every child of the group, not only radio buttons. For example, the
        // third child gives 2.
        val position = group.indexOfChild(selectedRadioButton)
        topicQuestion!!.selectedRatingValume = position

        // An id not listed here keeps its current background, but the group is still re-tinted
        // below.
        when (checkedId) {
            R.id.btnStronglyAgree -> selectedRadioButton.setBackgroundDrawable(getFeedbackDrawable(R.id.btnStronglyAgree))
            R.id.btnAgree -> selectedRadioButton.setBackgroundDrawable(getFeedbackDrawable(R.id.btnAgree))
            R.id.btnDisAgree -> selectedRadioButton.setBackgroundDrawable(getFeedbackDrawable(R.id.btnDisAgree))
            R.id.btnStronglyDisAgree -> selectedRadioButton.setBackgroundDrawable(getFeedbackDrawable(R.id.btnStronglyDisAgree))
            R.id.btnNotApplicable -> selectedRadioButton.setBackgroundDrawable(getFeedbackDrawable(R.id.btnNotApplicable))

            R.id.btnUnderstood -> {
                topicQuestion!!.selectedAnswer = "Understand"
                selectedRadioButton.setBackgroundDrawable(getFeedbackDrawable(R.id.btnUnderstood))
            }
            R.id.btnPartiallyUnderstood -> {
                topicQuestion!!.selectedAnswer = "Partially Understand"
                selectedRadioButton.setBackgroundDrawable(getFeedbackDrawable(R.id.btnPartiallyUnderstood))
            }
            R.id.btnNotUnderstood -> {
                topicQuestion!!.selectedAnswer = "Not Understand"
                selectedRadioButton.setBackgroundDrawable(getFeedbackDrawable(R.id.btnNotUnderstood))
            }
        }
        // Runs after the background is set. updateSelectedRadioDrawables leaves the selected
        // button's background untouched, so its colour survives, while every other button gets the
        // border background back.
        updateSelectedRadioDrawables(selectedRadioButton, group)
    }

    /**
     * Maps a button id to a colour resource, loads the rounded shape and tints it with a SRC_IN
     * filter. For example, btnAgree gives the shape in feedbackAgree. btnStronglyAgree and
     * btnUnderstood share one colour.
     */
    private fun getFeedbackDrawable(resId: Int): Drawable {
        try {
            // Throws when the fragment has no activity. The catch then returns the same shape
            // without a tint.
            val context1 = activity!!

            var colorId = ContextCompat.getColor(context1, R.color.colorBlack)

            when (resId) {
                R.id.btnStronglyAgree,
                R.id.btnUnderstood -> {
                    colorId = R.color.feedbackStronglyAgree
                }
                R.id.btnAgree -> {
                    colorId = R.color.feedbackAgree
                }
                R.id.btnDisAgree -> {
                    colorId = R.color.feedbackDisAgree
                }
                R.id.btnStronglyDisAgree -> {
                    colorId = R.color.feedbackStronglyDisAgree
                }
                R.id.btnNotApplicable -> {
                    colorId = R.color.feedbackNotApplicable
                }
                R.id.btnPartiallyUnderstood -> {
                    colorId = R.color.feedbackPartiallyUnderstood
                }
                R.id.btnNotUnderstood -> {
                    colorId = R.color.feedbackNotUnderstood
                }
            }
            val context = activity!!
            var drawable = ContextCompat.getDrawable(context, R.drawable.round_corner_strongly_agree)!!

            // mutate gives this drawable its own state, so the filter does not change other
            // drawables loaded from the same resource.
            val wrappedDrawable = drawable.mutate()
            // SRC_IN keeps the shape's alpha and replaces its colour, so the rounded outline stays
            // and only the fill colour changes.
            val filter = PorterDuffColorFilter(AppUtils.getColor(colorId), PorterDuff.Mode.SRC_IN)
            wrappedDrawable.colorFilter = filter

            return drawable
        } catch (ex: Exception) {
            // Fallback: the shape is returned untinted, loaded through mContext instead of the
            // activity.
            ErrorLogger.logError(ex, ex)
            var drawable = ContextCompat.getDrawable(mContext!!, R.drawable.round_corner_strongly_agree)

            return drawable!!
        }
    }

    /**
     * Takes a colour value, not a resource id, and applies it with SRC_IN to a mutated copy of the
     * drawable. On failure it returns circular_fill_gray untinted.
     */
    private fun getTintedDrawable(color: Int, drawableId: Int): Drawable {
        try {
            val drawable = ContextCompat.getDrawable(context!!, drawableId)
            drawable!!.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            return drawable
        } catch (ex: Exception) {
            ErrorLogger.logError(ex, ex)
            val drawable = ContextCompat.getDrawable(mContext!!, R.drawable.circular_fill_gray)

            return drawable!!
        }
    }


    /**
     * The selected button's icons turn white and its background is left alone. Every other radio
     * button gets icons and a border tinted to the theme's textColorWhite value. Children that are
     * not RadioButtons are skipped.
     */
    private fun updateSelectedRadioDrawables(selectedRadioButton: RadioButton, group: RadioGroup) {
        try {
            val childCount = group.childCount
            val typedValue = TypedValue()
            val context = this.context!!
            // typedValue.data is used directly as an ARGB colour once the attribute is resolved,
            // following references.
            context.theme.resolveAttribute(R.attr.textColorWhite, typedValue, true)
            val textColor = typedValue.data
            var drawable: Drawable
            var wrappedDrawable: Drawable
            var filter: PorterDuffColorFilter

            for (i in 0 until childCount) {
                val child = group.getChildAt(i)
                if (child is RadioButton) {
                    // Buttons are matched by view id, not by reference.
                    if (selectedRadioButton.id == child.getId()) {
                        for (compoundDrawable in selectedRadioButton.compoundDrawables) {
                            if (compoundDrawable != null) {
                                drawable = compoundDrawable
                                wrappedDrawable = drawable.mutate()
                                filter = PorterDuffColorFilter(AppUtils.getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN)
                                wrappedDrawable.colorFilter = filter
                            }
                        }
                        // Skipping the border reset here keeps the coloured background that
                        // changeListener just set.
                        continue
                    }
                    for (compoundDrawable in child.compoundDrawables) {
                        if (compoundDrawable != null) {
                            drawable = compoundDrawable
                            wrappedDrawable = drawable.mutate()
                            filter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                            wrappedDrawable.colorFilter = filter
                        }
                    }
                    // Replaces any earlier coloured background, so the previously selected button
                    // goes back to the neutral border.
                    child.background = getTintedDrawable(textColor, R.drawable.round_corner_border)
                }
            }
        } catch (ex: Exception) {
            ErrorLogger.logError(ex, ex)
        }
    }

    /**
     * Gives every radio button in the group the neutral icon tint and border, so at setup no
     * option looks selected. This matches the non-selected branch of updateSelectedRadioDrawables.
     */
    private fun removeRadioDrawable(group: RadioGroup) {
        try {
            val childCount = group.childCount
            val typedValue = TypedValue()
            val context = this.context!!
            context.theme.resolveAttribute(R.attr.textColorWhite, typedValue, true)
            val textColor = typedValue.data
            var drawable: Drawable
            var wrappedDrawable: Drawable
            var filter: PorterDuffColorFilter

            for (i in 0 until childCount) {
                val child = group.getChildAt(i)
                if (child is RadioButton) {
                    for (compoundDrawable in child.compoundDrawables) {
                        if (compoundDrawable != null) {
                            drawable = compoundDrawable
                            wrappedDrawable = drawable.mutate()
                            filter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                            wrappedDrawable.colorFilter = filter
                        }
                    }

                    child.background = getTintedDrawable(textColor, R.drawable.round_corner_border)

                }
            }
        } catch (ex: Exception) {
            ErrorLogger.logError(ex, ex)
        }
    }

    /**
     * Checks each button whose text equals value and makes every other button unclickable, so a
     * matching button stays clickable. A null value matches no button, so none is checked and all
     * become unclickable.
     */
    private fun <T : RadioButton> checkMatchingButton(value: String?, vararg button: T) {
        for (radioButton in button) {
            // The comparison calls equals on the button's CharSequence text with the String value.
            if (radioButton.text.equals(value)) {

                radioButton.isChecked = true
            }
            if (radioButton.text.equals(value)) {
                // do nothing
            } else {

                radioButton.isClickable = false
            }
        }
    }
}

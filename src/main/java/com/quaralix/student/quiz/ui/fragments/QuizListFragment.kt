/*
 * Hosts the quiz list as four tabs in a ViewPager. Each tab is a QuizPageFragment created for one
 * status key and shown under its own label, and the TabLayout is linked to the pager. Home closes
 * the whole activity instead of navigating up, and the screen title is set on every resume.
 */
package com.quaralix.student.quiz.ui.fragments

import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import app.quiz.observers.QuizPageFragment
import app.ui.tabs.TabPagerAdapter
import app.ui.dialog.BaseFragment
import app.util.ResourceHelper
import com.quaralix.student.quiz.R
import app.quiz.binding.TabPagerBinding
import app.core.student.quiz.interfaces.OnFragmentTitleChangeListener
import quiz.viewmodel.QuizActionHandler

class QuizListFragment : BaseFragment<TabPagerBinding, QuizActionHandler>() {

    override val viewModelClass: Class<QuizActionHandler> = QuizActionHandler::class.java

    override fun layoutId(): Int = R.layout.fragment_quiz_list

    override fun initiate() {
        val layoutBinding: TabPagerBinding = binding
        layoutBinding.setLifecycleOwner(this)
        val viewPager: ViewPager = layoutBinding.viewPager
        // childFragmentManager is used because the pages are fragments nested inside this one.
        val pagerAdapter = TabPagerAdapter(childFragmentManager, 0, 2)
        // Insertion order is the tab order. The key and the label can differ: "Completed" is shown
        // as "Attempted" and "Expired" as "Not Attempted".
        pagerAdapter.addFragment(QuizPageFragment.newInstance("InProgress"), "Today's")
        pagerAdapter.addFragment(QuizPageFragment.newInstance("Upcoming"), "Upcoming")
        pagerAdapter.addFragment(QuizPageFragment.newInstance("Completed"), "Attempted")
        pagerAdapter.addFragment(QuizPageFragment.newInstance("Expired"), "Not Attempted")
        viewPager.setAdapter(pagerAdapter)
        // Linking after setAdapter builds the tabs from the adapter's page titles.
        layoutBinding.tabLayout.setupWithViewPager(layoutBinding.viewPager)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id:Int = item.getItemId()
        if (id == android.R.id.home) {
            // Finishes the host activity rather than popping a back stack.
            requireActivity().finish()
            return true
        }
        return false
    }

    /**
     * The host activity must implement OnFragmentTitleChangeListener, or this cast throws.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as OnFragmentTitleChangeListener).onFragmentTitle(ResourceHelper.getString(R.string.title_Quizzes), true)
    }
}

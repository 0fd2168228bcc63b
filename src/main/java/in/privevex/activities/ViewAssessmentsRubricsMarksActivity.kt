/*
 * Hosts a marks fragment for one rubric inside a data-bound layout with its own toolbar. onCreate
 * first inflates the layout through initComponents, then reads three ids from the launching
 * intent, hands them to the fragment and titles the toolbar from the type id. initToolbar relies
 * on the binding that initComponents sets, so that call must come first. Back presses, from the
 * system or the toolbar's up arrow, go through the fragment so it can stop the activity from
 * closing.
 */
package `in`.privevex.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.assessments.rubrics.marks.AssessmentsRubricsMarksFragment
import app.ui.actions.BaseAppActivity as BaseActivity
import app.util.AppUtils
import app.util.AppUtils as BindingUtils
import app.common.AppUtils2 as StaticMethodsUtilities
import app.databinding.LayoutBaseBinding as ViewAssessmentsRubricsMarksActivityBinding
import app.filter.callbacks.SelectionChecker as IOnBackPressed
import `in`.privevex.student.R

class ViewAssessmentsRubricsMarksActivity : BaseActivity() {

    private  var rubricsMarskBinding: ViewAssessmentsRubricsMarksActivityBinding? = null
    var lpId: Int = 0
    var rubricsId :Int =0
    /**
     * Stays 1 only when the intent has no extras at all; when extras exist but lack the "LpType"
     * key, getInt gives 0.
     */
    var lpTypeId: Int = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            initComponents()
            intent.extras?.let { extras ->
                lpId = extras.getInt("lpId")
                lpTypeId = extras.getInt("LpType")
                rubricsId = extras.getInt("rubricsId")

                // The fragment is added only on a fresh start, because after recreation the
                // fragment manager restores it and adding again would stack a second copy.
                // commitNow attaches it before the toolbar is set up.
                savedInstanceState ?: supportFragmentManager.beginTransaction()
                    .add(
                        R.id.rubricsMarksContainer,
                        AssessmentsRubricsMarksFragment.newInstance(lpId, lpTypeId, rubricsId),
                        null
                    )
                    .commitNow()
            }
            val toolbarLabel = StaticMethodsUtilities.getLPNameByType(lpTypeId)
            initToolbar(toolbarLabel)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initComponents() {
        rubricsMarskBinding = DataBindingUtil.setContentView(
            this,
            R.layout.view_assessments_rubrics_marks_activity
        )
        AppUtils.setStatusBarColor(window, R.color.colorWhite)
    }

    /**
     * The default title is hidden and the header binding shows its own, for example label "Quiz"
     * and marks "Marks" give "Quiz marks".
     */
    private fun initToolbar(toolbarTitle :String) {
        try {
            setSupportActionBar(rubricsMarskBinding!!.headerBinding.toolbar)
            val appBar = supportActionBar!!
            appBar.setHomeButtonEnabled(true)
            appBar.setDisplayHomeAsUpEnabled(true)
            appBar.setDisplayShowHomeEnabled(true)
            appBar.setDisplayShowTitleEnabled(false)
            val binding = rubricsMarskBinding!!.headerBinding
            val title = BindingUtils.string(R.string.marks).toLowerCase()
            binding.setTitle("$toolbarTitle $title")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The hosted fragment decides whether the activity may close.
    override fun onBackPressed() {
        // A missing fragment, or one that does not implement the interface, gives null, which is
        // not false, so the activity closes. Only an explicit false from isSelected keeps it open.
        if ((supportFragmentManager.findFragmentById(R.id.rubricsMarksContainer) as? IOnBackPressed)?.isSelected() != false)
            super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem) = item.run {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The result of super is returned for every item, including home after back handling.
        super.onOptionsItemSelected(this);
    }
}

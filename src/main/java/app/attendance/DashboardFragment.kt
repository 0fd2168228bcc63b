/*
 * Shows a dashboard of five tiles and sends each tap to the section it stands for. onCreateView
 * inflates the binding, and onViewCreated then gives each tile a DashboardClickListener that
 * carries a fixed index and the fragment itself. Indices 0 to 3 swap the host activity's
 * dashboardFragmentContainer to a section fragment. Index 4 reads the selected user and config
 * preferences and starts QuizMainActivity. onResume passes the dashboard title to the host
 * activity, which must implement StringBooleanListener.
 */
package app.attendance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.common.AppUtils
import app.database.TechnicalDetailStore
import app.database.UserStore
import app.databinding.DashboardBinding6 as DashboardBinding
import app.filter.callbacks.StringBooleanListener
import app.ui.actions.BaseAppActivity
import app.util.AppUtils.getIntPreference as getConfigInt
import app.util.AppUtils.getPreference as getConfigString
import app.util.AppUtils.getString as getResString
import app.util.AppUtils.logException
import com.quaralix.student.quiz.ui.activities.QuizMainActivity
import `in`.privevex.ClassRoomAppController
import `in`.privevex.student.R
import java.util.Calendar

class DashboardFragment : Fragment() {
    private var binding: DashboardBinding? = null
    /**
     * Set in onAttach, so it is non-null whenever onResume runs.
     */
    private var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onResume() {
        // If the host does not implement StringBooleanListener, the cast throws. The catch below
        // prints the exception, the title is not pushed, and the fragment still resumes.
        try {
            (context as StringBooleanListener).onStringBoolean(
                getResString(R.string.dashboard), false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_summary_dashboard, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The index order fixes the tile-to-section mapping: middle to attendance, extra to
        // calendar, top to submissions, bottom to notices and footer to quiz.
        binding!!.middleBinding.root.setOnClickListener(DashboardClickListener(0, this))
        binding!!.extraBinding.root.setOnClickListener(DashboardClickListener(1, this))
        binding!!.topBinding.root.setOnClickListener(DashboardClickListener(2, this))
        binding!!.bottomBinding.root.setOnClickListener(DashboardClickListener(3, this))
        binding!!.footerBinding.root.setOnClickListener(DashboardClickListener(4, this))
    }

    /**
     * ownerObj is held as Any and cast back to DashboardFragment in each branch. An index outside
     * 0 to 4 matches no branch, so the tap does nothing.
     */
    class DashboardClickListener(private val index: Int, val ownerObj: Any) : View.OnClickListener {
        override fun onClick(view: View) {
            try {
                when (index) {
                    0 -> {
                        val fragment = (ownerObj as DashboardFragment)
                        // Throws if the fragment is detached or the host is not a BaseAppActivity.
                        // The catch at the end of onClick absorbs this, so the tap is ignored.
                        val myActivity = (fragment.activity as BaseAppActivity?)!!

                        // Tapping the tile of the section already shown does not stack a new copy,
                        // but the forward transition below still runs.
                        if (myActivity.visibleFragment !is AttendanceFragment) {
                            myActivity.replaceFragment(
                                AttendanceFragment(),
                                R.id.dashboardFragmentContainer
                            )
                        }
                        ClassRoomAppController.applyForwardTransition(fragment.activity)
                    }
                    1 -> {
                        val fragment = (ownerObj as DashboardFragment)
                        val myActivity = (fragment.activity as BaseAppActivity?)!!
                        if (myActivity.visibleFragment !is CalendarFragment) {
                            // Calendar.MONTH is zero-based, so a calendar set to March passes 2
                            // and the year unchanged to newInstance.
                            val calendar = myActivity.currentCalendar()!!
                            val month = calendar[Calendar.MONTH]
                            val year = calendar[Calendar.YEAR]
                            myActivity.replaceFragment(
                                CalendarFragment.newInstance(month, year),
                                R.id.dashboardFragmentContainer
                            )
                        }
                        ClassRoomAppController.applyForwardTransition(fragment.activity)
                    }
                    2 -> {
                        val fragment = (ownerObj as DashboardFragment)
                        val myActivity = (fragment.activity as BaseAppActivity?)!!

                        if (myActivity.visibleFragment !is StudentSubmissionFragment) {
                            myActivity.replaceFragment(
                                StudentSubmissionFragment(),
                                R.id.dashboardFragmentContainer
                            )
                        }
                        ClassRoomAppController.applyForwardTransition(fragment.activity)
                    }
                    3 -> {
                        val fragment = (ownerObj as DashboardFragment)
                        val myActivity = (fragment.activity as BaseAppActivity?)!!

                        if (myActivity.visibleFragment !is NoticesFragment) {
                            myActivity.replaceFragment(
                                NoticesFragment(),
                                R.id.dashboardFragmentContainer
                            )
                        }
                        ClassRoomAppController.applyForwardTransition(fragment.activity)
                    }
                    4 -> {

                        val fragment = (ownerObj as DashboardFragment)
                        val userStore = UserStore()
                        val user = userStore.selectedUser
                        val technicalDetailStore = TechnicalDetailStore()
                        val storedBasePath = technicalDetailStore.basePath
                        val basePath = storedBasePath.substring(
                            1, storedBasePath.length
                        )
                        val baseUrl = getConfigString("MAIN_URL")
                        // The device id is stored as an int and converted to a string for the
                        // intent.
                        val deviceId = getConfigInt("DEVICE_ID")
                        // Runs before the intent is built, using the fragment's context, which
                        // must be non-null here.
                        AppUtils.setClientS3Object(fragment.context!!)
                        // Trailing slashes are trimmed before the suffix is added, so a base of
                        // "srv/" or "srv//" both give "srv/quiz/api/". The untrimmed baseUrl is
                        // passed separately.
                        val intent = QuizMainActivity.newIntent(
                            fragment.context!!,
                            user.authToken,
                            user.userRefId,
                            user.campusId,
                            deviceId.toString(),
                            baseUrl,
                            (baseUrl ?: "").trimEnd('/') + "/quiz/api/" // the quiz client base: absolute, on the main server
                        )

                        fragment.startActivity(intent)
                        ClassRoomAppController.applyForwardTransition(fragment.activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logException(e.message, e)
            }
        }
    }
}

/*
 * Shows a paged list of topics for one course, loaded from the web API, and opens a topic's
 * content screen on tap. onCreate stores the context and calls initComponents, which reads the
 * intent extras, sets up the toolbar and list, and requests page one. networkResponseSuccess
 * parses each JSON page into CourseTopicModel items; the first page builds the adapter, and later
 * pages are appended to it. pageNumber, isFirstPage, isLoadingStatus and isLastPageIndex are
 * shared by the response handler and an EndlessScrollListener that asks for further pages.
 */
package `in`.privevex.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.adapters.CourseTopicAdapter
import app.api.ApiUrls
import app.ui.actions.BaseAppActivity as BaseActivity
import app.common.EndlessScrollListener
import app.databinding.ListScreenWithHeaderBinding as ActivityCourseTopicBinding
import app.filter.callbacks.GenericIndexListener as OnCardClickListener
import `in`.privevex.models.CourseTopicModel
import app.network.wrapper.VolleyNetworkCall
import app.network.NetworkCallWrapper
import `in`.privevex.student.R
import `in`.privevex.video_tutorials.content.CourseTopicContentActivity
import app.util.AppUtils as e

class CourseTopicActivity : BaseActivity(), NetworkCallWrapper.NetworkResponseCallback,
    OnCardClickListener {
    private var activityCourseTopicBinding: ActivityCourseTopicBinding? = null
    private var mContext: Context? = null
    private var dialogLoader: Dialog? = null
    private var courseID = 0
    /**
     * Page size sent with each request; a later page shorter than this marks the end of the list.
     */
    private var PAGE_SIZE = 10
    private var campusID = ""
    private var listTopic = ArrayList<CourseTopicModel>()
    private var adapter: CourseTopicAdapter? = null
    /**
     * 1-based page index sent to the API. Only loadMore increments it, so a retry from the footer
     * asks for the same page again.
     */
    private var pageNumber = 1
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Reported to the scroll listener through isLastPage; once true, it is never cleared.
     */
    private var isLastPageIndex = false
    /**
     * Reported to the scroll listener through isLoading; set in loadMore and cleared when a
     * topic-list response succeeds.
     */
    private var isLoadingStatus = false
    private var courseName = ""
    /**
     * True until loadMore first runs; decides whether a response builds the adapter or appends to
     * it.
     */
    private var isFirstPage = true

    override fun initComponents() {
        activityCourseTopicBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_topic)
        // Needs mContext, which onCreate sets before calling this method.
        dialogLoader = e.createProgressDialog(mContext)
        showLoader()
        // The "SubjectName" and "campus_id" extras are required, because the !! throws if the
        // caller leaves them out, while a missing subject_id falls back to 0.
        courseName = intent.getStringExtra("SubjectName")!!
        setSupportActionBar(activityCourseTopicBinding!!.header.toolbar)
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
        activityCourseTopicBinding!!.header.titleView.text = courseName
        courseID = intent.getIntExtra("subject_id", 0)
        campusID = intent.getStringExtra("campus_id")!!

        /*RecyclerView*/
        mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        activityCourseTopicBinding!!.list.layoutManager = mLayoutManager
        // The footer holds the retry button; setLayoutVisibility shows it when there is no
        // network.
        activityCourseTopicBinding!!.footer.button.setOnClickListener { getCourseTopic(pageNumber) }

        getCourseTopic(pageNumber)
    }

    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        // Any failed request hides the list and footer and shows the empty state with a generic
        // error text.
        setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, e.getString(R.string.something_wrong))
    }

    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        // Clearing the flag before parsing lets the scroll listener ask for the next page once
        // this one has arrived.
        if (requestChoice == 290) isLoadingStatus = false
        when (requestChoice) {
            // request code of the topic list call
            290 -> if (responseObject.toString().isNotEmpty()) {
                val listTopics: ArrayList<CourseTopicModel> = Gson().fromJson(responseObject.toString(), object : TypeToken<ArrayList<CourseTopicModel>>() {}.type)
                if (isFirstPage) {
                    listTopic.addAll(listTopics)
                    adapter = CourseTopicAdapter(listTopic, mContext!!, this)
                    activityCourseTopicBinding!!.list.adapter = adapter
                    setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, "")
                } else {
                    adapter?.let {
                        it.addAll(listTopics)
                        it.notifyDataSetChanged()
                    }
                    // Example with PAGE_SIZE 10: a page of 10 keeps paging open, while a page of 4
                    // sets the last-page flag.
                    if (listTopics.size < PAGE_SIZE) isLastPageIndex = true
                }
                // The scroll listener is added only after a full first page, so a first page of 7
                // items means no more pages are ever requested.
                if (isFirstPage && listTopic.size >= PAGE_SIZE) {
                    activityCourseTopicBinding!!.list.addOnScrollListener(object : EndlessScrollListener(mLayoutManager) {
                        override fun loadMore() {
                            pageNumber++
                            isFirstPage = false
                            isLoadingStatus = true
                            getCourseTopic(pageNumber)
                        }

                        override fun isLoading(): Boolean = isLoadingStatus

                        override fun isLastPage(): Boolean = isLastPageIndex
                    })
                }
            } else {
                // An empty body on page one shows the no-topics message; on a later page it only
                // ends paging.
                if (isFirstPage) {
                    setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, "No Topic uploaded for selected course")
                } else isLastPageIndex = true
            }
        }
    }

    private fun getCourseTopic(pageNumber: Int) {
        // When e.isNetworkAvailable() is false, no request is sent and the no-internet view is shown, which also
        // dismisses the loader.
        if (e.isNetworkAvailable()) {
            val volleyNetworkCall = VolleyNetworkCall(290, this@CourseTopicActivity)
            volleyNetworkCall.doWebAPIRequest(0, ApiUrls.MobileApi.getTopicCourseUrl(courseID.toString(), pageNumber, campusID, PAGE_SIZE))
        } else {
            /* No Internet Connection Scenario*/
            setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, "")
        }
    }

    /**
     * Arguments are View visibility values for the offline footer, the list and the empty state,
     * in that order. An empty message leaves the current title as it is. Every call dismisses a
     * loader that is showing.
     */
    private fun setLayoutVisibility(internetVisibility: Int, viewVisibility: Int, emptyVisibility: Int, emptyMessage: String) {
        activityCourseTopicBinding!!.footer.layout.visibility = internetVisibility
        activityCourseTopicBinding!!.list.visibility = viewVisibility
        activityCourseTopicBinding!!.emptyState.container.visibility = emptyVisibility
        if (emptyMessage.isNotEmpty()) activityCourseTopicBinding!!.emptyState.title.text = emptyMessage
        if (dialogLoader != null && dialogLoader!!.isShowing) dialogLoader!!.dismiss()
    }

    /**
     * If the dialog is missing, a new one is made from e.b and the call repeats. A dialog already
     * showing is left as it is.
     */
    private fun showLoader() {
        if (dialogLoader != null && !dialogLoader!!.isShowing) dialogLoader!!.show() else if (dialogLoader == null) {
            dialogLoader = e.createProgressDialog(mContext)
            showLoader()
        }
    }

    override fun <T> onGenericIndex(item: T, position: Int) {
        // The cast throws if the adapter passes an item that is not a CourseTopicModel.
        val courseTopicModel = item as CourseTopicModel
        val intent = Intent(mContext, CourseTopicContentActivity::class.java)
        // The content screen gets the course name and id plus the tapped topic's id and name.
        intent.putExtra("SubjectName", courseName)
        intent.putExtra("subject_id", courseID)
        intent.putExtra("topic_id", courseTopicModel.topicid)
        intent.putExtra("topic", courseTopicModel.topicname)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initComponents, which passes it to the progress dialog and the layout
        // manager.
        mContext = this@CourseTopicActivity
        initComponents()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as back, and the superclass result is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}

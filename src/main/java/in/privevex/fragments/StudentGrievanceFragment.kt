/*
 * Shows the signed-in student's grievances as a paged list, loading 20 rows per request and adding
 * further pages as the user scrolls. onViewCreated wires the refresh, scroll and button listeners
 * and asks for the first page. getGrievancesList sends either a plain GET or, when a filter is
 * active, a POST with a filter body. networkResponseSuccess and networkResponseFailed then update
 * the shared paging flags (isFirstPageLoad, isLastPageIndex, isLoadingMore, currentPageIndex) and
 * the adapter. Filter choices from a bottom sheet arrive in onMapEvent, which resets paging to
 * page 1. A receiver registered between onResume and onPause reloads the list when the grievance
 * action is broadcast.
 */
package `in`.privevex.fragments

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.endpoints.GrievanceEndpoints
import app.api.WebAuthToken
import `in`.privevex.api.WebConfig
import app.common.EndlessScrollListener
import app.database.UserStore as UserDbo
import app.network.json.ChatJsonHelper
import app.network.loader.LoaderHelper
import app.network.wrapper.VolleyNetworkCall
import app.util.AppUtils
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.privevex.ClassRoomAppController
import app.ui.actions.BaseAppActivity as BaseActivity
import `in`.privevex.adapters.GrievanceListAdapter
import `in`.privevex.chatutilities.ChatActivity
import app.databinding.FabBinding as FragmentStudentGrievanceBinding
import app.attendance.RefreshListener
import app.attendance.ScrollListener
import unnamed.GrievanceClickListener
import app.filter.callbacks.MapListener as GrievanceFilterCallback
import app.filter.callbacks.ItemTypeProvider as ListItem
import app.filter.callbacks.GenericIndexListener as OnCardClickListener
import app.filter.callbacks.StringBooleanListener as OnFragmentTitleChangeListener
import `in`.privevex.models.Footer
import `in`.privevex.models.GrievanceFilterModel
import `in`.privevex.models.GrievanceModel
import app.network.NetworkCallWrapper
import `in`.privevex.student.R
import `in`.privevex.view.StudentGrievancesFiltersBottomSheet

/**
 * Serves as its own network callback, card-click listener and filter callback, so responses, taps
 * on grievance rows and filter results all land in methods of this class.
 */
class StudentGrievanceFragment: Fragment(), NetworkCallWrapper.NetworkResponseCallback, OnCardClickListener, GrievanceFilterCallback {

    /**
     * Stays null until the first non-empty page arrives; onActivityResult uses the null check to
     * choose between appending a new row and refetching.
     */
    var studentGrievanceListAdapter: GrievanceListAdapter? = null

    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Assigned in onCreateView and dereferenced with !! almost everywhere, so any method that
     * touches it before the view exists throws.
     */
    @JvmField var fragmentStudentGrievanceBinding: FragmentStudentGrievanceBinding? = null
    @JvmField var mContext: Context? = null
    private var dialogLoader: Dialog? = null

    /**
     * Rebuilt on each filter tap and set back to null when a filter result holds no non-empty
     * value.
     */
    @JvmField var filterBottomSheet: StudentGrievancesFiltersBottomSheet? = null
    /**
     * Comes from the filter item's action view, so it stays null until the options menu is
     * created; onMapEvent checks for that.
     */
    private var textViewBadge: TextView? = null
    /**
     * Chooses between the POST-with-filter-body request and the plain GET in getGrievancesList.
     */
    private var isFilterOn = false

    /**
     * Also acts as a threshold: a first page shorter than this gets no endless-scroll listener,
     * and a later page shorter than this marks the list as finished.
     */
    private val MAX_PAGE_SIZE = 20

    /**
     * The page most recently requested by endless scrolling. It is stepped back when a later page
     * fails or comes back empty, so the next scroll asks for the same page again. During a swipe
     * refresh it sets the request size, e.g. index 3 reloads 60 rows in one call.
     */
    @JvmField var currentPageIndex: Int = 1
    /**
     * Starts at 1 and is reused for the first request in onViewCreated and for the refetch after a
     * grievance is added.
     */
    private var lastPageToFetch = 1

    /**
     * Handed to the adapter when the first page is built; on refresh it is refilled and assigned
     * back to the adapter's filterGrievanceList.
     */
    private var grievancesModelList = ArrayList<ListItem>()

    /**
     * Set by loadMore and decides whether a Footer loading row is appended before the next page is
     * requested.
     */
    private var isLoadingStatus = true
    /**
     * While true, a response rebuilds the adapter and failures switch whole layouts; loadMore
     * clears it, and onMapEvent sets it again so a filtered result starts a fresh list.
     */
    private var isFirstPageLoad = true
    /**
     * Reported to EndlessScrollListener through isLastPage(); set when a later page is short or
     * empty, and cleared by onMapEvent.
     */
    private var isLastPageIndex = false //last Next Page to check last page
    /**
     * Gates footer insertion and the next-page request in loadMore, and is set to false after
     * every non-empty page.
     */
    private var isFirstTime = false
    /**
     * Reported to EndlessScrollListener through isLoading(); set at the start of loadMore and
     * cleared by removeAdapterLoaderView.
     */
    private var isLoadingMore = false

    /**
     * The grievance action is added to this filter on every onResume before the receiver is
     * registered.
     */
    private val intentFilter = IntentFilter()
    /**
     * Holds the active filter values under the five keys below; it is empty until the first
     * onMapEvent and is passed to the bottom sheet so the sheet can show the current choices.
     */
    private val hashMap = HashMap<String, String>()
    private val CATEGORY = "category"
    private val STATUS = "status"
    private val PRIORITY = "priority"
    private val START_DATE = "startDate"
    private val END_DATE = "endDate"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        fragmentStudentGrievanceBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_student_grievance, container, false
        )
        return fragmentStudentGrievanceBinding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        try {
            // Reuses the evaluation menu; only its filter item is used here, so the sort item is
            // hidden.
            inflater.inflate(R.menu.menu_evaluation, menu)
            val filterItem = menu.findItem(R.id.menu_evaluation_filter)
            val sortItem = menu.findItem(R.id.menu_evaluation_sort)
            sortItem.isVisible = false
            val actionView = filterItem.actionView
            // The filter item has a custom action view, whose clicks do not reach
            // onOptionsItemSelected on their own, so the click listener below forwards them.
            textViewBadge = actionView.findViewById<TextView>(R.id.filter_badge)
            actionView.setOnClickListener {
                onOptionsItemSelected(filterItem) // OnClick call onOptionsItemSelected method
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_evaluation_filter) {
            try {
                //Filter Option Button Click Event
                filterBottomSheet =
                    StudentGrievancesFiltersBottomSheet.newInstance(hashMap)
                filterBottomSheet!!.apply {
                    // The callback is set before show(), so the sheet's result comes back to
                    // onMapEvent.
                    setApplyGrievancesFilterCallback(this@StudentGrievanceFragment)
                    show(this@StudentGrievanceFragment.parentFragmentManager, "Filter")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logException(e.message, e)
            }
        }
        // Returns false even after handling the filter item, so the selection is not reported as
        // consumed.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Colours the swipe-refresh spinner through the hosting activity, which must be a
        // BaseActivity or the cast throws and is logged.
        try {
            (activity as BaseActivity).setRefreshColors(
                fragmentStudentGrievanceBinding!!.includedTop.refreshLayout
            )
            // Without this, onCreateOptionsMenu is not called and the filter badge never exists.
            setHasOptionsMenu(true)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }

        try {
            // The same listener type serves the floating button (0) and the button in
            // includedBottom (1), the layout shown when there is no connection.
            fragmentStudentGrievanceBinding!!.fab.setOnClickListener(
                GrievanceClickListener(
                    0, this
                )
            )
            fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.setOnRefreshListener(
                RefreshListener(this)
            )
            fragmentStudentGrievanceBinding!!.includedBottom.button.setOnClickListener(
                GrievanceClickListener(
                    1, this
                )
            )
        } catch (e1: Exception) {
            e1.printStackTrace()
            AppUtils.logException(e1.message, e1)
        }

        fragmentStudentGrievanceBinding!!.includedTop.recyclerView.addOnScrollListener(
            ScrollListener(this)
        )
        // Loads the first page as soon as the view is ready.
        getGrievancesList(lastPageToFetch)
    }

    fun getGrievancesList(pageNumber: Int) {
        val mobileAPI: VolleyNetworkCall
        // Read outside the try block, so an exception here reaches the caller instead of being
        // logged.
        val accountId = UserDbo().userData!!.authToken.toInt()
        try {
            // The blocking dialog appears only for first-page loads that a swipe refresh did not
            // start; the refresh spinner covers the other case.
            if (isFirstPageLoad && !fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing) showLoader()

            if (AppUtils.isNetworkAvailable()) {
                // When the token needs refreshing, it is refreshed with the grievance tag as its
                // broadcast action and this call fetches nothing.
                if (WebAuthToken.needsRefresh()) {
                    WebAuthToken.refresh("GET_GRIEVANCES_TAG")
                    return
                }
                // lastPageToFetch is updated only when a request is actually sent, so retries
                // reuse it.
                lastPageToFetch = pageNumber
                // A refresh reloads every page seen so far in one request: with currentPageIndex 2
                // the size is 40, otherwise it is 20.
                val size = if (fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing) MAX_PAGE_SIZE * currentPageIndex else MAX_PAGE_SIZE
                // 202: grievance list request
                mobileAPI = VolleyNetworkCall(
                    202,
                    this@StudentGrievanceFragment
                )
                // isFilterOn becomes true only in onMapEvent, after all five keys have been
                // written, so the lookups below find values.
                if (isFilterOn) {
                    val grievanceFilterModel = GrievanceFilterModel()
                    // An empty category becomes 0, e.g. "" gives 0 and "7" gives 7; a non-numeric
                    // value throws and is logged, and nothing is sent.
                    val categoryId = if (hashMap[CATEGORY]!!.isNotEmpty()) hashMap[CATEGORY]!!.toInt() else 0
                    with(grievanceFilterModel) {
                        this.categoryId = categoryId
                        this.status = hashMap[STATUS].toString()
                        this.priority = hashMap[PRIORITY].toString()
                        this.fromDate = hashMap[START_DATE].toString()
                        this.toDate = hashMap[END_DATE].toString()
                        this.userId = accountId
                    }
                    val request = ChatJsonHelper.toJsonObject(grievanceFilterModel)
                    val URL: String = WebConfig.WebAPIEndPoint.getSearchStudentDetailsUrl(pageNumber, size)
                    mobileAPI.doWebAPIRequestWithBody(Request.Method.POST, URL, request)

                } else {
                    val url: String = GrievanceEndpoints.getGrievancesUrl(accountId, pageNumber, size)
                    mobileAPI.doWebAPIRequest(Request.Method.GET, url)
                }
            } else {
                // Offline on the first page shows the no-connection layout; a later page changes
                // nothing visible here.
                if (isFirstPageLoad) setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
    }

    /**
     * Any exception is logged, and the finally block always hides the dialog and the refresh
     * spinner.
     */
    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        try {
            try {
                if (responseObject.toString().isNotEmpty()) {
                    when (requestChoice) {
                        202 -> {
                            val response = responseObject.toString()
                            // The body is parsed as a JSON array of GrievanceModel through the
                            // type token declared at the end of the class.
                            val grievanceModelList = Gson().fromJson<ArrayList<GrievanceModel>>(response, GrievanceListTypeToken().type)
                            val numberOfData: Int = grievanceModelList.size

                            // An empty array changes no list or paging state; only the finally
                            // block runs.
                            if (numberOfData > 0) {
                                // A refresh response replaces the current rows instead of adding
                                // to them.
                                if (fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing) grievancesModelList.clear()

                                // A first page, including one after a new filter, builds a new
                                // adapter and layout manager over the shared list.
                                if (isFirstPageLoad) {
                                    grievancesModelList.clear()
                                    grievancesModelList.addAll(grievanceModelList)

                                    studentGrievanceListAdapter =
                                        GrievanceListAdapter(mContext!!, grievancesModelList, this@StudentGrievanceFragment)

                                    mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                                    fragmentStudentGrievanceBinding!!.includedTop.recyclerView.layoutManager = mLayoutManager
                                    fragmentStudentGrievanceBinding!!.includedTop.recyclerView.adapter = studentGrievanceListAdapter

                                    // Only a full first page gets the endless-scroll listener;
                                    // with fewer than 20 rows there is nothing more to load.
                                    if (numberOfData >= MAX_PAGE_SIZE) {
                                        fragmentStudentGrievanceBinding!!.includedTop.recyclerView.addOnScrollListener(
                                            object: EndlessScrollListener(mLayoutManager!!) {
                                                // Runs when the listener asks for more rows. Online,
                                                // it marks loading and adds a footer. Offline, it
                                                // steps currentPageIndex back, and the delayed post
                                                // below moves it forward again, e.g. 2 becomes 1 and
                                                // then 2, so the same page is requested.
                                                override fun loadMore() {
                                                    isLoadingMore = true
                                                    if (AppUtils.isNetworkAvailable() && !isFirstTime) isLoadingStatus = true else {
                                                        isLoadingMore = false
                                                        isLoadingStatus = false
                                                        isFirstPageLoad = false
                                                        if (!isFirstTime) currentPageIndex--
                                                    }
                                                    // From here on, responses append to the existing
                                                    // adapter.
                                                    isFirstPageLoad = false
                                                    //Loading Footer Item to List
                                                    if (isLoadingStatus && !isFirstTime) {
                                                        if (studentGrievanceListAdapter != null) {
                                                            // A Footer row with the loading text;
                                                            // removeAdapterLoaderView later removes the last row
                                                            // on the basis that it is this footer.
                                                            val feedbackLoader = Footer(AppUtils.getString(R.string.strLoading))
                                                            studentGrievanceListAdapter?.filterGrievanceList?.add(feedbackLoader)
                                                            studentGrievanceListAdapter?.notifyItemInserted(studentGrievanceListAdapter!!.filterGrievanceList.size - 1)
                                                        }
                                                    }
                                                    //Load Next Data
                                                    if (!isFirstTime) {
                                                        // Posted after 100 ms on the thread's looper, so the
                                                        // footer insert is applied before the next page is
                                                        // requested.
                                                        Handler().postDelayed(
                                                            {
                                                                currentPageIndex++
                                                                getGrievancesList(currentPageIndex)
                                                            }, 100
                                                        )
                                                    }
                                                }

                                                override fun isLastPage(): Boolean = isLastPageIndex

                                                override fun isLoading(): Boolean = isLoadingMore
                                            }
                                        )
                                    }
                                } else {
                                    // A later page either replaces the rows (refresh) or drops the
                                    // footer and appends the new rows.
                                    if (studentGrievanceListAdapter != null) {
                                        if (fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing) {
                                            grievancesModelList.clear()
                                            grievancesModelList.addAll(grievanceModelList)
                                            studentGrievanceListAdapter?.filterGrievanceList = grievancesModelList
                                            studentGrievanceListAdapter?.notifyDataSetChanged()
                                        } else {
                                            removeAdapterLoaderView()
                                            val tempGrievanceModelList = ArrayList<ListItem>().apply {
                                                addAll(grievanceModelList)
                                            }
                                            studentGrievanceListAdapter?.addAll(tempGrievanceModelList)
                                        }
                                    }
                                    // A short page means the server has no more rows, e.g. 12 rows
                                    // when 20 were asked for.
                                    if (numberOfData < MAX_PAGE_SIZE) {
                                        isLastPageIndex = true
                                        Toast.makeText(mContext, AppUtils.getString(R.string.no_more_grievences), Toast.LENGTH_SHORT).show()
                                    }
                                }
                                isFirstTime = false
                                // Shows the list and hides the no-connection and empty layouts.
                                setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null)
                            }
                        }
                    }
                } else {
                    // An empty body on the first page shows the empty message. On a later page the
                    // footer is removed, the index is stepped back unless refreshing, and paging
                    // stops.
                    if (isFirstPageLoad) setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.No_Grievances_Found))
                    else {
                        removeAdapterLoaderView()
                        if (!fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing) currentPageIndex--
                        isLastPageIndex = true
                        Toast.makeText(mContext, AppUtils.getString(R.string.no_more_allocated_lps), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logException(e.message, e)
            }
        } finally {
            hideLoader()
        }
    }

    /**
     * Copies the sheet's choices into hashMap, resets paging and requests page 1, then updates the
     * badge.
     */
    override fun onMapEvent(selectedFiltersMap: HashMap<String, String>, filterCount: Int) {
        try {
            // Category, status and priority default to "". The two dates use !!, so a map without
            // a date key throws before the fetch, and the exception is logged by the outer catch.
            this.hashMap[CATEGORY] = if (selectedFiltersMap.containsKey(CATEGORY)) selectedFiltersMap[CATEGORY]!! else ""
            this.hashMap[STATUS] = if (selectedFiltersMap.containsKey(STATUS)) selectedFiltersMap[STATUS]!! else ""
            this.hashMap[PRIORITY] = if (selectedFiltersMap.containsKey(PRIORITY)) selectedFiltersMap[PRIORITY]!! else ""
            this.hashMap[START_DATE] = selectedFiltersMap[START_DATE]!!
            this.hashMap[END_DATE] = selectedFiltersMap[END_DATE]!!

            isFirstPageLoad = true
            isLastPageIndex = false
            currentPageIndex = 1
            // The filter counts as on when at least one value is non-empty; with all values empty
            // the sheet reference is dropped and the plain GET is used.
            isFilterOn = if (getMapListItemSize(selectedFiltersMap) > 0) true else {
                filterBottomSheet = null
                false
            }
            getGrievancesList(1)
            val index: Int = getMapListItemSize(selectedFiltersMap)
            try {
                if (textViewBadge != null) {
                    if (index > 0) {
                        textViewBadge?.visibility = View.VISIBLE
                        // The badge shows the count of non-empty values, capped at "9+".
                        textViewBadge?.text = if (index > 9) "9+" else Integer.toString(index)
                    } else {
                        textViewBadge?.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logException(e.message, e)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
            AppUtils.logException(e1.message, e1)
        }
    }

    /**
     * Counts entries whose value is non-null and not empty as a string, e.g. {category="3",
     * status="", startDate="x"} gives 2.
     */
    private fun <K, V> getMapListItemSize(map: HashMap<K, V>): Int {
        var cntr = 0
        for (sik in map) {
            val row: V = sik.value
            if (row != null && !row.toString().isEmpty()) cntr++
        }
        return cntr
    }

    /**
     * The arguments apply in order to the no-connection layout, the list and the empty layout; a
     * null message leaves the empty title as it was. It also hides the loader.
     */
    fun setLayoutVisibility(internetVisibility: Int, viewVisibility: Int, emptyVisibility: Int, emptyMessage: String?) {
        fragmentStudentGrievanceBinding!!.includedTop.recyclerView.visibility = viewVisibility
        fragmentStudentGrievanceBinding!!.includedBottom.root.visibility = internetVisibility
        fragmentStudentGrievanceBinding!!.includedMiddle.root.visibility = emptyVisibility
        if (emptyMessage != null) fragmentStudentGrievanceBinding!!.includedMiddle.title.text = emptyMessage
        hideLoader()
    }

    /**
     * Removes the adapter's last row, on the basis that it is the Footer added by loadMore, and
     * then allows the next load.
     */
    private fun removeAdapterLoaderView() {
        try {
            //Remove Footer Item to List
            if (studentGrievanceListAdapter != null) {
                //Remove last index data
                val lastIndex = studentGrievanceListAdapter!!.filterGrievanceList.size - 1
                studentGrievanceListAdapter?.filterGrievanceList?.removeAt(lastIndex)
                studentGrievanceListAdapter?.notifyItemRemoved(lastIndex)
            }
            isLoadingMore = false
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
    }

    /**
     * Any exception is logged, and the finally block always hides the dialog and the refresh
     * spinner.
     */
    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        try {
            // Also dismisses the shared loader kept by LoaderHelper, on top of this fragment's own
            // dialog.
            LoaderHelper.dismiss()
            // A failed later page drops its footer and steps the index back so paging can continue.
            if (requestChoice == 202 && !isFirstPageLoad && !fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing) {
                removeAdapterLoaderView()
                currentPageIndex--
            }
            // The message is compared with these exact strings; any other text falls through to
            // the generic branch.
            when (message) {
                "No Internet Connection" -> {
                    if (isFirstPageLoad) setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null)
                }
                "Something goes wrong" -> {
                    if (isFirstPageLoad) setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong))
                }
                else -> {
                    // Other failures change the layout only for the list request on its first
                    // page.
                    if (requestChoice == 202 && isFirstPageLoad) setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        } finally {
            hideLoader()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        try {
            when (requestCode) {
                // grievance added
                4100 -> {
                    if (data!!.hasExtra("GrievanceModel")) {
                        val grievanceModel = data.getSerializableExtra("GrievanceModel") as GrievanceModel
                        if (studentGrievanceListAdapter != null) {
                            val grievanceModelList = ArrayList<GrievanceModel>().apply {
                                add(grievanceModel)
                            }
                            val tempGrievanceModelList = ArrayList<ListItem>().apply {
                                addAll(grievanceModelList)
                            }
                            // The new grievance is appended through the adapter; without an
                            // adapter the list is fetched again instead.
                            studentGrievanceListAdapter?.addAll(tempGrievanceModelList)
                        } else {
                            getGrievancesList(lastPageToFetch)
                        }
                    }
                }
                // returned from chat
                25 -> {
                    if (data != null && data.hasExtra("GrievanceModel")) {
                        val grievanceModel = data.getSerializableExtra("GrievanceModel") as GrievanceModel
                        // Uses the position sent with the row when the chat was opened; it
                        // defaults to 0 if missing.
                        val index = data.getIntExtra("position", 0)
                        studentGrievanceListAdapter?.apply {
                            filterGrievanceList[index] = grievanceModel
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
    }

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // Kept for loaders, toasts, the adapter and receiver registration; the host must also
            // implement the title listener used in onResume.
            mContext = context
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
    }

    override fun onResume() {
        try {
            (mContext as OnFragmentTitleChangeListener).onStringBoolean(
                AppUtils.getString(R.string.nav_title_grievances), false
            )
            // Adding the same action on each resume leaves the filter matching that single action.
            intentFilter.addAction("GET_GRIEVANCES_TAG")
            // Registered here and unregistered in onPause, so broadcasts are handled only while
            // the fragment is resumed.
            mContext!!.registerReceiver(broadcastReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    /**
     * Handles the grievance action, the same action getGrievancesList passes to
     * WebAuthToken.refresh.
     */
    private val broadcastReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("GET_GRIEVANCES_TAG" == intent!!.action) {
                // The spinner is turned on first, so the refetch skips the dialog, uses the
                // enlarged page size and replaces the rows.
                fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing = true
                getGrievancesList(1)
            }
        }
    }

    override fun onPause() {
        try {
            mContext!!.unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
        super.onPause()
    }

    //Dismiss the loading dialog and stop the swipe refresh indicator
    fun hideLoader() {
        if (dialogLoader != null && dialogLoader!!.isShowing) dialogLoader!!.dismiss()
        if (fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing) fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing = false
    }

    //Show the loading dialog unless a swipe refresh is already in progress
    fun showLoader() {
        try {
            // The dialog is created once and then reused; an already-visible dialog is left as it
            // is.
            if (dialogLoader == null) dialogLoader = AppUtils.createLoadingDialog(mContext)
            if (dialogLoader?.isShowing ==true) return
            if (!fragmentStudentGrievanceBinding!!.includedTop.refreshLayout.isRefreshing) dialogLoader!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the chat for the tapped grievance and passes its position, so onActivityResult can
     * replace that row when the chat returns.
     */
    override fun <T> onGenericIndex(obj: T, position: Int) {
        try {
            // A non-GrievanceModel argument throws here, and the exception is logged; no screen
            // opens.
            obj as GrievanceModel
            val intent = Intent(
                mContext,
                ChatActivity::class.java)
                .apply {
                    this.putExtra("GrievanceModel", obj)
                    this.putExtra("position", position)
                }
            startActivityForResult(intent, 25)
            ClassRoomAppController.applyForwardTransition(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e.message, e)
        }
    }

    //Gson type token for ArrayList<GrievanceModel>
    class GrievanceListTypeToken: TypeToken<ArrayList<GrievanceModel>>()
}

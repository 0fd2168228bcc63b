/*
 * Screen for composing a grievance and sending it to the server, with optional file attachments.
 * initComponents requests the category list (request tag 278) and fills the priority spinner from
 * resources. Spinner selections write straight into grievanceModel, which the layout is bound to.
 * On submit, validate runs first. Then the grievance is posted directly, a single picked file is
 * uploaded, or several files are zipped in the background and the zip is uploaded. The upload
 * result comes back through broadcastReceiver, which calls postGrievances (tag 271); a successful
 * reply shows a dialog whose button returns the model to the caller. uploadFileName and
 * uploadFilePath are shared between onActivityResult, setFileName, CompressFiles and uploadFile,
 * and hold whichever file was set last.
 */
package `in`.privevex.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.privevex.adapters.AttachFileAdapterHorizontal
import app.adapters.CommonSpinnerAdapter
import `in`.privevex.api.WebConfig
import app.common.AppPaths
import app.util.AppUtils as BindingUtils
import app.common.DateUtils
import app.common.FileUtility
import app.common.ImageUtils
import app.database.UserStore as UserDbo
import app.databinding.GrievanceBinding as ActivityAddStudentGrievancesBinding
import app.ui.actions.AnonymousCheckListener
import app.ui.actions.BaseAppActivity as BaseActivity
import app.feedback.MessageDialog
import app.filter.callbacks.DualActionListener
import `in`.privevex.models.CommonSpinnerModel
import `in`.privevex.models.GrievanceModel
import `in`.privevex.models.GrievancesCategoryModel
import `in`.privevex.models.StudentSubmitLpFilePojo
import app.network.json.ChatJsonHelper
import app.network.loader.LoaderHelper
import app.network.wrapper.VolleyNetworkCall
import app.network.NetworkCallWrapper
import `in`.privevex.student.R
import app.ftp.FileUploadTask
import app.util.AppUtils
import java.io.File
import java.util.ArrayList
import org.json.JSONObject
import unnamed.AttachmentClickListener

class AddStudentGrievancesActivity : BaseActivity(), NetworkCallWrapper.NetworkResponseCallback {

    /**
     * Created in initComponents. onActivityResult appends picked files to its fileList, and at
     * submit only the entries in its selectedFileArrayList with isSelected set are uploaded.
     */
    private var attachedFilesAdapter: AttachFileAdapterHorizontal? = null

    private var categoryID: Int = 0
    private var dialogLoader: Dialog? = null
    @JvmField var activityAddStudentGrievancesBinding: ActivityAddStudentGrievancesBinding? = null
    @JvmField var imageUri: Uri? = null

    /**
     * Index 0 is always the placeholder from getDefaultSpinnerItem (id -1), followed by the server
     * categories. This keeps spinner positions equal to list indexes and lets validate reject
     * position 0.
     */
    private var mCateroryList: ArrayList<CommonSpinnerModel> = ArrayList()
    /**
     * Filled once from the priority_list string array with no placeholder, so position 0 is
     * already a real priority.
     */
    private var mPriorityList: ArrayList<CommonSpinnerModel> = ArrayList()

    /**
     * Bound to the layout in initComponents. Also filled by the spinner listener, uploadFile and
     * postGrievances, and returned to the caller as the "GrievanceModel" extra on success.
     */
    @JvmField var grievanceModel: GrievanceModel = GrievanceModel()
    /**
     * Registered for the "tag_upload_grievance_file" action in initComponents and unregistered in
     * onDestroy. Broadcasts with any other action are ignored.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            val result = intent.getBooleanExtra("result", false)
            // The grievance is posted only after the upload task broadcasts this action with a
            // true "result". A false result hides the loader and reports the failure.
            if (result && action == "tag_upload_grievance_file") {
                postGrievances()

            } else if (action == "tag_upload_grievance_file") {
                hideLoader()
                showBottomSheet(BindingUtils.string(R.string.grievance_posted_failed), false)
            }
        }

    }
    /**
     * Read only when the picker result carries no data Uri. An empty value makes that branch
     * return without attaching anything, and imageUri must then be non-null because it is
     * dereferenced with !!.
     */
    @JvmField var captureImagePath: String = ""
    /**
     * Together with uploadFileName, names the one file uploadFile sends. An empty uploadFileName
     * makes uploadFile post the grievance with no attachment.
     */
    private var uploadFilePath: String = ""
    private var uploadFileName: String = ""


    /**
     * Handed to the adapter in initComponents and later reassigned at submit to the filtered
     * selection. Reassigning the field does not change the list object the adapter already
     * received.
     */
    private var attachedFilesList: ArrayList<StudentSubmitLpFilePojo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComponents()
    }

    override fun initComponents() {
        activityAddStudentGrievancesBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_add_student_grievances
        )
        // Both ids come from the stored user record; the !! throws if no user data is stored. They
        // are set before bind so the bound view starts with them.
        grievanceModel.createdBy = UserDbo().userData!!.authToken.toInt()
        grievanceModel.campusId = UserDbo().userData!!.campusId.toInt()
        activityAddStudentGrievancesBinding!!.bind(grievanceModel)

        //Drawable
        val dropdownIcon = AppUtils.getTintedDrawable(
            this,
            AppUtils.getThemeColor(this, R.attr.textColorWhite),
            R.drawable.ic_arrow_down_application
        )
        activityAddStudentGrievancesBinding!!.etGrievanceTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            dropdownIcon,
            null
        )
        activityAddStudentGrievancesBinding!!.etRemarks.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, dropdownIcon, null
        )
        //File List
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        attachedFilesAdapter = AttachFileAdapterHorizontal(attachedFilesList, this)
        activityAddStudentGrievancesBinding!!.headerBinding.recyclerView.layoutManager = layoutManager
        activityAddStudentGrievancesBinding!!.headerBinding.recyclerView.adapter = attachedFilesAdapter

        //BroadCast
        val intentFilter = IntentFilter()
        intentFilter.addAction("tag_upload_grievance_file")
        // The matching unregisterReceiver in onDestroy catches IllegalArgumentException, which
        // Android throws if this registration never happened, for example when an earlier step
        // here threw.
        registerReceiver(broadcastReceiver, intentFilter)

        //Toolbar
        activityAddStudentGrievancesBinding!!.toolbarBinding.titleView.text = BindingUtils.string(R.string.addGrievances)
        setSupportActionBar(activityAddStudentGrievancesBinding!!.toolbarBinding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)


        // Both multi-line fields get their own listener, so they can scroll their text while
        // sitting inside a scrolling parent.
        activityAddStudentGrievancesBinding!!.etIssueDescription.setOnTouchListener(
            ScrollableEdittextListener(
                activityAddStudentGrievancesBinding!!.etIssueDescription
            )
        )
        activityAddStudentGrievancesBinding!!.etResolverContact.setOnTouchListener(
            ScrollableEdittextListener(
                activityAddStudentGrievancesBinding!!.etResolverContact
            )
        )


        // The submit button and the title and remarks fields share one listener class, told apart
        // only by the integer passed (0, 1, 2).
        activityAddStudentGrievancesBinding!!.btnSubmit.setOnClickListener(
            AttachmentClickListener(
                0,
                this
            )
        )

        activityAddStudentGrievancesBinding!!.switchAnonymous.setOnCheckedChangeListener(
            AnonymousCheckListener(this)
        )
        activityAddStudentGrievancesBinding!!.etGrievanceTitle.setOnClickListener(
            AttachmentClickListener(
                1,
                this
            )
        )
        activityAddStudentGrievancesBinding!!.etRemarks.setOnClickListener(
            AttachmentClickListener(
                2,
                this
            )
        )

        // The loader stays up until the category reply arrives, because both network callbacks
        // hide it in their finally block.
        showLoader()
        // 278 comes back as requestChoice in networkResponseSuccess and networkResponseFailed,
        // where it selects the category branch.
        val volleyCategoryList = VolleyNetworkCall(278, this)
        volleyCategoryList.doWebAPIRequest(
            0,
            WebConfig.WebAPIEndPoints.getGrievanceCategoryUrl(UserDbo().userData.campusId)
        )
        val priorityList = AppUtils.getStringArray(R.array.priority_list)

        for (item in priorityList) {
            val model = CommonSpinnerModel()
            model.name = item.toString()
            mPriorityList.add(model)
        }
        // Selecting position 0 lets the spinner listener fill etRemarks and
        // grievanceModel.priority with the first priority once the selection is reported.
        setCommonSpinnerAdapter(
            spinner = activityAddStudentGrievancesBinding!!.spPriority,
            commonSpinnerList = mPriorityList,
            position = 0
        )


    }

    /**
     * Final step of every submit path, reached directly, after uploadFile finds no file name, or
     * from the broadcast after a successful upload. The reply is matched by tag 271.
     */
    private fun postGrievances() {
        showLoader()
        //Post GrievanceDetails to Server
        grievanceModel.createdDate =
            DateUtils.getDisplayDate(
                DateUtils.getTodayDate(), "MM-dd-yyyy",
                "yyyy-MM-dd'T'HH:mm:ss.SSS"
            )
        val jsonObject: JSONObject =
            ChatJsonHelper.toJsonObject(grievanceModel)
        VolleyNetworkCall(
            271,
            this
        ).doWebAPIRequestWithBody(
            1,
            WebConfig.WebAPIEndPoints.POST_GRIEVANCES_DETAILS,
            jsonObject
        )
    }

    /**
     * Uploads the file named by uploadFileName and uploadFilePath, or posts straight away when
     * there is none. With no network it returns silently, without showing the loader or any
     * message.
     */
    private fun uploadFile() {
        try {
            if (!AppUtils.isNetworkAvailable()) {
                return
            }
            showLoader()

            if (uploadFileName.isEmpty()) {
                postGrievances()
            } else {
                // A fixed suffix and a timestamp are inserted before the first dot. For example,
                // "notes.pdf" becomes "notes" + suffix + timestamp + ".pdf", and "a.b.pdf" becomes
                // "a" + suffix + timestamp + ".b.pdf".
                uploadFileName =
                    uploadFileName.substring(0, uploadFileName.indexOf(".")) + "_5_6_9" + DateUtils.getTimestamp() + uploadFileName.substring(
                        uploadFileName.indexOf(".")
                    )
                // The renamed name goes into the model before the upload starts, so the grievance
                // posted after the broadcast refers to the uploaded name.
                grievanceModel.attachment =
                    uploadFileName
                // The third argument matches the action broadcastReceiver listens for. Posting
                // therefore waits for that broadcast instead of following execute directly.
                val fileUploadTask = FileUploadTask(
                    this@AddStudentGrievancesActivity,
                    false,
                    "tag_upload_grievance_file"
                )
                fileUploadTask.execute(uploadFileName, uploadFilePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        }

    }

    /**
     * The two fixed message strings are checked first and return early, so their bottom sheet
     * replaces the per-request handling. The finally block still hides the loader on those
     * returns.
     */
    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        try {
            LoaderHelper.hide()
            if (message == "No Internet Connection") {
                val toastMessage = BindingUtils.string(R.string.no_internet_toast)
                showBottomSheet(toastMessage, false)
                return
            } else if (message == "Something goes wrong") {
                val toastMessage = BindingUtils.string(R.string.something_wrong)
                showBottomSheet(toastMessage, false)
                return
            }
            when (requestChoice) {
                271 -> {
                    val toastMessage = BindingUtils.string(R.string.grievance_posted_failed)
                    showBottomSheet(toastMessage, false)
                }

                // A failed category load still gets an adapter holding only the placeholder.
                // validate then rejects every submit, because position 0 is the only choice.
                278 -> {
                    mCateroryList.clear()
                    mCateroryList.add(getDefaultSpinnerItem())
                    setCommonSpinnerAdapter(
                        spinner = activityAddStudentGrievancesBinding!!.spCategory,
                        commonSpinnerList = mCateroryList,
                        position = 0
                    )

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        } finally {
            hideLoader()
        }
    }

    /**
     * Both branches end in finally, which hides the loader whatever the outcome. A parse exception
     * is logged and the spinner keeps its previous adapter.
     */
    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        try {
            when (requestChoice) {
                278 -> {
                    mCateroryList.clear()
                    mCateroryList.add(getDefaultSpinnerItem())
                    // An empty body leaves only the placeholder. Otherwise the body is parsed by
                    // Gson as a JSON array, and each element's id and categoryName become one
                    // spinner entry after the placeholder.
                    if (responseObject.toString().isNotEmpty()) {

                        val categoryListData: String = responseObject.toString()

                        val categoryListToken =
                            object :
                                TypeToken<ArrayList<GrievancesCategoryModel>>() {
                            }.type

                        val categoryList: ArrayList<GrievancesCategoryModel> = Gson()
                            .fromJson(categoryListData, categoryListToken)
                        for (modelData: GrievancesCategoryModel in categoryList) {

                            val model = CommonSpinnerModel()
                            model.id = modelData.id
                            model.name = modelData.categoryName
                            mCateroryList.add(model)
                        }
                    }

                    setCommonSpinnerAdapter(
                        spinner = activityAddStudentGrievancesBinding!!.spCategory,
                        commonSpinnerList = mCateroryList,
                        position = 0
                    )

                }
                271 -> {
                    // Success needs a non-empty body and a message containing "Inserted
                    // Successfully" in any letter case. If either is missing, nothing is shown
                    // except the loader closing.
                    if (responseObject.toString().isNotEmpty()
                        && message.contains("Inserted Successfully", true)
                    ) {
                        // A digits-only body becomes the new id ("57" gives 57); any other body
                        // gives 0.
                        grievanceModel.id =
                            if (TextUtils.isDigitsOnly(responseObject.toString()))
                                responseObject.toString().toInt()
                            else
                                0
                        val toastMessage = BindingUtils.string(R.string.grievance_posted_success)
                        showBottomSheet(toastMessage, true)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        } finally {
            hideLoader()
        }
    }

    //OnActivity Result
    override fun onActivityResult(requestCode: Int, resultCode: Int, returnIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnIntent)
        // Only request code 200 with RESULT_OK is handled. With no data Uri, the captured image at
        // captureImagePath is attached. A Uri from the docs storage provider is copied into a new
        // local file, and any other Uri is resolved to a path. Every branch points uploadFileName
        // and uploadFilePath at the newest file, so the last pick wins until setFileName runs at
        // submit.
        if (resultCode == RESULT_OK && requestCode == 200) {
            try {
                if (returnIntent == null || returnIntent.data == null) {
                    if (captureImagePath.isEmpty()) {
                        return
                    }
                    // The name is everything after the last slash, so "/x/y/IMG_1.jpg" gives
                    // "IMG_1.jpg".
                    val fileName =
                        captureImagePath.substring(captureImagePath.lastIndexOf("/") + 1)
                    // The extension comes from the content resolver's MIME type through
                    // MimeTypeMap and is null when either step knows no answer.
                    val extension: String? =
                        MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(contentResolver.getType(imageUri!!))
                    AppUtils.logDebug("extension=$extension")
                    val attachPojo = StudentSubmitLpFilePojo()
                    attachPojo.fileName = fileName
                    attachPojo.fileUri = imageUri
                    attachPojo.fileAbsolutePath = captureImagePath
                    attachPojo.extension = extension
                    uploadFilePath = captureImagePath
                    uploadFileName = fileName
                    val adapter = attachedFilesAdapter!!
                    adapter.fileList.add(attachPojo)
                    adapter.notifyDataSetChanged()
                    return
                }
                val returnUri = returnIntent.data!!
                val extension: String? =
                    MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(contentResolver.getType(returnUri))
                val returnUriAuthority = returnUri.authority

                // This provider hands out no local file path, so a name is built as "CPM" +
                // compact timestamp + extension, and a file with that name is created
                // in the external files directory and filled with the picked content.
                if (returnUriAuthority!!.startsWith("com.google.android.apps.docs.storage")) {
                    AppUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)
                    val fileName =
                        "CPM" +
                                DateUtils.getTimestampCompact() + "." + extension

                    val file1 =
                        File(
                            AppPaths.EXTERNAL_FILES_DIR + File.separator + fileName
                        )
                    // createNewFile runs only when the file is absent; outputStream writes over
                    // any existing content either way.
                    if (!file1.exists()) {
                        AppUtils.logDebug("File not exists...")
                        file1.createNewFile()
                    }
                    AppUtils.logDebug("File created..." + file1.absolutePath)
                    // If openInputStream returns null the copy is skipped, and the empty file is
                    // still attached below.
                    contentResolver.openInputStream(returnUri)?.use { input ->
                        file1.outputStream().use { output -> input.copyTo(output) }
                    }

                    val attachPojo = StudentSubmitLpFilePojo()
                    attachPojo.fileName = fileName
                    attachPojo.fileUri = returnUri
                    attachPojo.fileAbsolutePath = file1.absolutePath
                    attachPojo.extension = extension
                    uploadFilePath = file1.absolutePath
                    uploadFileName = fileName
                    val adapter = attachedFilesAdapter!!
                    adapter.fileList.add(attachPojo)
                    adapter.notifyDataSetChanged()
                } else {
                    // A null resolved path throws at the !! below, and the catch logs it, so
                    // nothing is attached or recorded for upload.
                    val sourcePath: String? = ImageUtils.resolvePath(returnUri)
                    val fileName = sourcePath!!.substring(sourcePath.lastIndexOf("/") + 1)
                    AppUtils.logDebug("returnUri--- $returnUri")
                    AppUtils.logDebug("path--- " + returnUri.path!!)
                    val attachPojo = StudentSubmitLpFilePojo()
                    attachPojo.fileName = fileName
                    attachPojo.fileUri = returnUri
                    attachPojo.fileAbsolutePath = sourcePath
                    attachPojo.extension = extension
                    uploadFilePath = sourcePath
                    uploadFileName = fileName
                    val adapter = attachedFilesAdapter!!
                    adapter.fileList.add(attachPojo)
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logError(e.message, e)
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        }
    }

    /**
     * Submit runs validate first and returns true even when validation fails or an exception is
     * caught, so the menu event is always consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item!!.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_action_submit ->
                try {
                    if (validate()) {
                        if (attachedFilesAdapter != null) {
                            // Keeps only the adapter's entries flagged isSelected, so files that
                            // were picked and then deselected are not sent.
                            attachedFilesList = attachedFilesAdapter!!
                                .selectedFileArrayList
                                .filter { it.isSelected } as ArrayList<StudentSubmitLpFilePojo>
                        }
                        // No files posts at once, and one file is uploaded as is. Two or more are
                        // zipped by CompressFiles, which replaces the name and path set by
                        // setFileName before uploadFile runs.
                        if (attachedFilesList.size > 0) {
                            setFileName()
                            if (attachedFilesList.size == 1) {
                                uploadFile()
                            } else if (attachedFilesList.size > 1) {
                                CompressFiles(attachedFilesList).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                            }
                        } else {
                            postGrievances()
                        }
                    }

                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.logError(e.message, e)
                    true
                }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every entry here is already selected after the filter at submit, so the last entry in the
     * list ends up in uploadFileName and uploadFilePath.
     */
    private fun setFileName() {
        if (attachedFilesList.isNotEmpty()) {
            for (item in attachedFilesList) {
                if (item.isSelected) {
                    uploadFileName = item.fileName
                    uploadFilePath = item.fileAbsolutePath
                }
            }
        }
    }

    /**
     * The dialog is created lazily and is not shown again while visible. This way the calls from
     * initComponents, uploadFile and postGrievances share one dialog, and hideLoader closes it
     * once.
     */
    private fun showLoader() {
        try {
            if (dialogLoader == null) {
                dialogLoader = AppUtils.createProgressDialog(this)
            }
            if (dialogLoader != null && dialogLoader!!.isShowing) {
                return
            }
            dialogLoader!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own message. A field
     * containing only spaces passes, since only emptiness is tested, and priority is not checked
     * because it has no placeholder.
     */
    private fun validate(): Boolean {
        when {
            activityAddStudentGrievancesBinding!!.spCategory.selectedItemPosition == 0 -> {
                showBottomSheet(
                    resources.getString(R.string.Select_The_Category),
                    false
                )

                return false
            }
            activityAddStudentGrievancesBinding!!.etIssueDescription.text!!.isEmpty() -> {
                showBottomSheet(
                    resources.getString(R.string.Please_Enter_The_Subject),
                    false
                )
                return false
            }
            activityAddStudentGrievancesBinding!!.etResolverContact.text!!.isEmpty() -> {
                showBottomSheet(
                    resources.getString(R.string.Please_Enter_The_Messages),
                    false
                )
                return false
            }
        }

        return true
    }


    /**
     * Zips the selected files on the thread pool and then starts the upload on the main thread. It
     * writes the activity's upload name and path from the background thread before onPostExecute
     * reads them.
     */
    @SuppressLint("StaticFieldLeak")
    inner class CompressFiles(
        private val listStudent: ArrayList<StudentSubmitLpFilePojo>
    ) : AsyncTask<Void, Void, Boolean>() {
        override fun doInBackground(vararg urls: Void): Boolean {
            if (listStudent.size > 0) {
                // The zip name is "CPM" + auth token + compact timestamp + ".zip". uploadFile then
                // inserts its suffix and timestamp before the first dot of this name.
                uploadFileName = "CPM" + UserDbo().userData!!.authToken +
                        DateUtils.getTimestampCompact() + ".zip"
                uploadFilePath = FileUtility.getAppFile(uploadFileName).absolutePath

                FileUtility.zipFiles(uploadFilePath, listStudent)
            }
            return true
        }

        /**
         * The result is not checked, and doInBackground always returns true, so the upload starts
         * even when the list was empty and no zip was made.
         */
        override fun onPostExecute(result: Boolean?) {
            Log.d("COMPRESS_TASK", "COMPLETED")
            uploadFile()
        }
    }

    /**
     * Each call installs a new adapter and a new selection listener. The selection is applied only
     * for an index inside the list, so position 0 with a one-entry list selects the placeholder,
     * while -1 or an index past the end leaves the default.
     */
    private fun setCommonSpinnerAdapter(
        spinner: Spinner,
        commonSpinnerList: ArrayList<CommonSpinnerModel>,
        position: Int
    ) {
        try {
            spinner.adapter = CommonSpinnerAdapter(this@AddStudentGrievancesActivity, commonSpinnerList)
            spinner.onItemSelectedListener = CustomSpinnerItemSelectionListener(
                spinner = spinner
            )
            if (position < commonSpinnerList.size && position != -1) { /*When you have Predefine data  it will set selection*/
                spinner.setSelection(position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        }

    }

    /**
     * The id -1 and the "select" text mark the placeholder. When it is selected, the listener
     * copies -1 and that text into the model, and validate blocks submit.
     */
    private fun getDefaultSpinnerItem(): CommonSpinnerModel {
        val country = CommonSpinnerModel()
        country.id = -1
        country.name = BindingUtils.string(R.string.select)
        return country
    }

    /**
     * While the field has focus, the parent is told not to intercept touches so the field can
     * scroll its own text. A scroll event hands control back and is consumed. Returning false
     * otherwise leaves normal touch handling to the EditText.
     */
    internal class ScrollableEdittextListener(private val editText: EditText) : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (editText.hasFocus()) {
                view!!.parent.requestDisallowInterceptTouchEvent(true)
                if (event!!.action == MotionEvent.ACTION_SCROLL) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
            return false

        }
    }

    /**
     * Branches on the spinner's view id, and position indexes the list that was given to that
     * spinner's adapter. Both come from the same list in setCommonSpinnerAdapter, so they stay in
     * step.
     */
    private inner class CustomSpinnerItemSelectionListener(private val spinner: Spinner) :
        android.widget.AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            adapterView: android.widget.AdapterView<*>?,
            view: View?, position: Int, id: Long
        ) {
            when (spinner.id) {
                R.id.spGrievanceCategory -> {
                    // Copies the chosen category into the model and into etGrievanceTitle.
                    // Choosing the placeholder writes id -1 and its text.
                    val model: CommonSpinnerModel = mCateroryList[position]
                    categoryID = model.id
                    activityAddStudentGrievancesBinding!!.etGrievanceTitle.setText(model.name)
                    grievanceModel.categoryId =model.id
                    grievanceModel.categoryName =model.name
                }
                R.id.spGrievancePriority -> {
                    val model: CommonSpinnerModel = mPriorityList[position]
                    activityAddStudentGrievancesBinding!!.etRemarks.setText(model.name)
                    grievanceModel.priority =model.name
                }
            }


        }

        override fun onNothingSelected(adapterView: android.widget.AdapterView<*>?) {

        }
    }


    /**
     * Shows a one-button dialog that cannot be cancelled by back or outside touch. Only when
     * isSuccess is true does the button return the model with RESULT_OK and finish the activity;
     * on failure it does nothing further here.
     */
    private fun showBottomSheet(
        message: String,
        isSuccess: Boolean
    ) {
        val dialog = MessageDialog(
            this@AddStudentGrievancesActivity,
            null,
            message,
            true,
            null
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.message = message
        dialog.hideSecondaryButton = true
        dialog.actionListener = object : DualActionListener {
            override fun onPrimaryAction() {
                if (isSuccess) {
                    val intent = Intent()
                    intent.putExtra("GrievanceModel", grievanceModel)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            override fun onSecondaryAction() {

            }
        }
        dialog.show()
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so the finally blocks
     * can call it on every path.
     */
    private fun hideLoader() {
        if (dialogLoader != null) {
            if (dialogLoader!!.isShowing) {
                dialogLoader!!.dismiss()
            }
        }
    }


}

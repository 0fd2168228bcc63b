/*
 * Shows the message thread of one grievance and lets the user add to it. It reads the grievance
 * from the launching intent, loads its history over the network, and lets the user post text or a
 * file attachment. Each request goes through VolleyNetworkCall with a numeric call code: 279 for
 * history, 272 for a post, 287 for close and 288 for reopen. The shared callbacks
 * networkResponseSuccess and networkResponseFailed branch on that code. An attachment takes a
 * longer path: the chooser result reaches uploadFile, its FileUploadTask answers by broadcast, and
 * the receiver then calls postMessage, which reads and clears the shared uploadFileName.
 */
package `in`.privevex.chatutilities

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.google.gson.Gson
import app.ui.actions.BaseAppActivity as BaseActivity
import app.util.AppUtils
import `in`.privevex.activities.FileViewerActivity
import app.chat.adapter.ChatAdapter
import app.chat.models.ChatModel
import `in`.privevex.chatutilities.utils.MessageInput
import `in`.privevex.api.WebConfig
import app.database.UserStore as UserDbo
import app.databinding.ChatInputBinding as ActivityChatBinding
import app.feedback.MessageDialog
import app.filter.callbacks.DualActionListener
import app.filter.callbacks.PositionListener as OnCardClickCallback
import `in`.privevex.models.GrievanceModel
import `in`.privevex.models.UserModel
import app.network.NetworkCallWrapper
import app.network.json.ChatJsonHelper
import app.network.loader.LoaderHelper
import app.network.wrapper.VolleyNetworkCall
import `in`.privevex.student.R
import app.ftp.FileUploadTask
import app.common.AppPaths
import app.common.DateUtils
import app.common.ImageUtils
import app.common.IpAddressUtility
import app.common.AppUtils2 as StaticMethodsUtilities
import java.io.File

class ChatActivity : BaseActivity(), NetworkCallWrapper.NetworkResponseCallback,
    MessageInput.InputListener, MessageInput.AttachmentsListener,
    OnCardClickCallback, ChatAdapter.SmoothScrollListener {

    /**
     * Kept as a field so scrollToPosition can drive the list directly; it is created in
     * initComponents, so scrolling before that point would throw on the !!.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var dialogLoader: Dialog? = null
    var chatAdapter: ChatAdapter? = null
    private var activityChatBinding: ActivityChatBinding? = null
    /**
     * Taken from the "GrievanceModel" intent extra; nearly every method dereferences it with !!,
     * so the activity depends on that extra being present.
     */
    private var grievanceModel: GrievanceModel? = null
    /**
     * Camera output path, reset to empty on each picker launch; onActivityResult uses an empty
     * value to ignore a result that carries no data URI.
     */
    private var captureImagePath = ""
    /**
     * Set only after a successful reopen, so that onBackPressed returns the updated grievance to
     * the caller.
     */
    private var isReopened = false
    /**
     * Backing list shared with chatAdapter; the history load replaces it and hands the new
     * instance to the adapter, so later appends in the 272 branch land in the list the adapter
     * shows.
     */
    private var chatList: ArrayList<ChatModel> = ArrayList()
    /**
     * Server-side name of the pending attachment: uploadFile sets it, postMessage reads and then
     * clears it, and a failed upload clears it so the next text message is not marked as having an
     * attachment.
     */
    private var uploadFileName = ""
    private var uploadFilePath = ""
    private var imageUri: Uri? = null

    /**
     * Listens for the completion tag that uploadFile passes to FileUploadTask, and for the
     * insert-chat tag; each path that succeeds ends in a post.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "tag_upload_grievance_file" -> if (intent.getBooleanExtra("result", false)) {
                    // The text is empty, but postMessage still copies uploadFileName into the
                    // model, so this message record carries only the file.
                    postMessage("")
                } else {
                    uploadFileName = ""
                    hideLoader()
                    showAlertBottomSheet(AppUtils.getString(R.string.something_wrong), false, null)
                }
                "tag_insert_grievance_chat" -> {
                    // This action also posts an empty message, carrying whatever attachment name
                    // is pending at that moment.
                    postMessage("")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComponents()
    }

    /**
     * The grievance must be read before the toolbar subtitle and the status checks use it, and the
     * binding must exist before setListenersEnabled touches the input views; the history load
     * starts last.
     */
    override fun initComponents() {
        activityChatBinding = DataBindingUtil.setContentView<ActivityChatBinding>(this, R.layout.activity_chat)
        if (intent.hasExtra("GrievanceModel")) {
            grievanceModel = intent.getSerializableExtra("GrievanceModel") as GrievanceModel
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("tag_upload_grievance_file")
        intentFilter.addAction("tag_insert_grievance_chat")
        // A not-exported receiver only gets broadcasts from this app; it is unregistered again in
        // onDestroy.
        registerReceiver(
            broadcastReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        chatAdapter =
            ChatAdapter(this, chatList,this, UserDbo().userData.userType == "STF")
        // The adapter calls back through this listener, which forwards to layoutManager in
        // scrollToPosition.
        chatAdapter?.smoothScrollListener = this
        activityChatBinding!!.recyclerBinding.recyclerView.layoutManager = layoutManager
        activityChatBinding!!.recyclerBinding.recyclerView.adapter = chatAdapter
        activityChatBinding!!.toolbarBinding.subtitleView.setText(
            AppUtils.getString(R.string.subject) + " " + grievanceModel!!.subject)
        activityChatBinding!!.toolbarBinding.titleView.visibility = View.GONE
        activityChatBinding!!.toolbarBinding.subtitleView.visibility = View.VISIBLE
        setSupportActionBar(activityChatBinding!!.toolbarBinding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The status is compared ignoring case, and a closed grievance always hides the input. For
        // an FTL user the input is also hidden when escalateRsponder exceeds respondernumber: 3
        // against 2 hides it, while 2 against 2 shows it. Other user types get the input whenever
        // the grievance is not closed.
        if (!grievanceModel!!.status.equals("closed", ignoreCase = true)) {
            val userModel: UserModel = UserDbo().userData
            if (userModel.userType == "FTL") {
                val espendeNumber: Int = grievanceModel!!.escalateRsponder
                if (espendeNumber > grievanceModel!!.respondernumber) {
                    setListenersEnabled(false)
                } else {
                    setListenersEnabled(true)
                }
            } else {
                setListenersEnabled(true)
            }
        } else {
            AppUtils.showSnackbar(activityChatBinding!!.rootLayout, AppUtils.getString(R.string.grievanceClosed),
                    this@ChatActivity)
            setListenersEnabled(false)
        }
        // The retry button on the no-internet view reloads the history through the companion's
        // refreshChatHistory.
        activityChatBinding!!.noInternetBinding.button.setOnClickListener(app.chat.ChatActivityClickListener(this))
        getChatHistory()
    }

    /**
     * Goes on only when all three permission checks return true; && stops at the first check that
     * fails, so the later checks are not made.
     */
    private fun getFileFromStorage() {
        if (AppUtils.checkPermission(this, Manifest.permission.CAMERA, 100)
            && AppUtils.checkPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                300
            )
            && AppUtils.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                200
            )
        ) {
            // Cleared so that a camera path from an earlier pick is not reused when no camera
            // intent is offered this time.
            captureImagePath = ""
            // The camera output folder sits under the external storage root; mkdir creates only
            // the last path level.
            val folderName: String = Environment.getExternalStorageDirectory().toString() +
                    "/" + AppPaths.appFileName
            val folder = File(folderName)
            if (!folder.exists()) {
                folder.mkdir()
            }
            // The gallery picker is the chooser's main intent, while the any-type file picker and
            // the camera are added as extra initial intents.
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
            pickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            pickIntent.type = "*/*"

            // Create an intent that prompts them to choose, and take the image
            var chooserIntent =
                Intent.createChooser(galleryIntent, AppUtils.getString(R.string.picker_message))
            chooserIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            // This repeats the camera check from the gate above, so the else branch runs only if
            // this second check returns false.
            if (AppUtils.checkPermission(
                    this,
                    Manifest.permission.CAMERA,
                    100
                )
            ) {
                val takePictureIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // For example <folder>/CPM<compact timestamp>.jpg.
                captureImagePath =
                    folderName + "/" + "CPM" + DateUtils.getTimestampCompact() + ".jpg"
                val file = File(captureImagePath)
                imageUri =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            this,
                            AppUtils.getString(R.string.path_authority),
                            file
                        )
                    } else {
                        Uri.fromFile(file)
                    }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                // These flags let the camera app write its output into the content URI.
                takePictureIntent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(
                        pickIntent,
                        takePictureIntent
                    )
                )
            } else {
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf<Parcelable>(pickIntent)
                )
            }
            // Request code 200 is the one matched in onActivityResult.
            startActivityForResult(chooserIntent, 200)
        }
    }

    /**
     * A null input is ignored, and true is returned in every case.
     */
    override fun onSubmit(input: CharSequence?): Boolean {
        input?.let { postMessage(it.toString()) }
        return true
    }

    override fun onAddAttachments() {
        getFileFromStorage()
    }

    /**
     * Opens a confirmation dialog that back and outside touches cannot dismiss. On Yes, the menu
     * id picks the call code and status letter: close sends "C" with 287, reopen sends "R" with
     * 288. Any other id returns without a request. No does nothing.
     */
    private fun alertBottomsheet(alertMessage: String, menuId: Int) {
        try {
            val messageDialog = MessageDialog(this@ChatActivity, null, alertMessage, false, object:DualActionListener{
                override fun onPrimaryAction() {
                    var callCode = 0
                    var apiUrl = ""
                    when (menuId) {
                        R.id.menu_close_ticket -> {
                            callCode = 287
                            apiUrl = WebConfig.WebAPIEndPoints.updateGrievanceStatusUrl(
                                grievanceModel!!.id.toString(),
                                "C"
                            )
                        }
                        R.id.menu_reopen -> {
                            callCode = 288
                            apiUrl = WebConfig.WebAPIEndPoints.updateGrievanceStatusUrl(
                                grievanceModel!!.id.toString(),
                                "R"
                            )
                        }
                        else -> {
                            return
                        }
                    }
                    // The answer arrives in networkResponseSuccess or networkResponseFailed under
                    // this call code.
                    commonApiCall(callCode, Request.Method.PUT, apiUrl)
                }

                override fun onSecondaryAction() {

                }

            })
            messageDialog.actionText = AppUtils.getString(R.string.strYes)
            messageDialog.secondaryText = AppUtils.getString(R.string.strNo)
            messageDialog.setCancelable(false)
            messageDialog.setCanceledOnTouchOutside(false)
            messageDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        }
    }

    /**
     * Shows the loader first and sends the request with a null body; the response callbacks hide
     * the loader again.
     */
    fun commonApiCall(requestChoice: Int, requestMethod: Int, requestUrl: String) {
        showLoader()
        VolleyNetworkCall(requestChoice, this).doWebAPIRequestWithBody(
            requestMethod,
            requestUrl,
            null
        )
    }

    /**
     * Only after a reopen does it set RESULT_OK, with the position from the launching intent
     * (default 0) and the updated grievance. The close path sets its own result in
     * showAlertBottomSheet.
     */
    override fun onBackPressed() {
        if (isReopened) {
            val intent = Intent()
            intent.putExtra("position", getIntent().getIntExtra("position", 0))
            intent.putExtra("GrievanceModel", grievanceModel)
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    /**
     * Only STF users see the student group, and within it exactly one of close or reopen,
     * depending on whether the status is "closed". All other user types see neither group.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_grievance, menu)
        if (UserDbo().userData.userType == "STF") {
            menu!!.setGroupVisible(R.id.studentMenu, true)
            menu.setGroupVisible(R.id.responderMenu, false)
            menu.findItem(R.id.menu_close_ticket).isVisible =
                !grievanceModel!!.status.equals("closed", ignoreCase = true)
            menu.findItem(R.id.menu_reopen).isVisible = grievanceModel!!.status.equals("closed", ignoreCase = true)
        } else {
            menu!!.setGroupVisible(R.id.studentMenu, false)
            menu.setGroupVisible(R.id.responderMenu, false)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Pairs with the registerReceiver call in initComponents.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Each ticket item opens the confirmation dialog with its own message, and alertBottomsheet
     * maps the item id to the request.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_close_ticket -> {
                val closeTicketAlert: String =
                    AppUtils.getString(R.string.closeTicketAlert)
                alertBottomsheet(closeTicketAlert, item.itemId)
            }
            R.id.menu_close_request -> {
                val closeRequestAlert: String =
                    AppUtils.getString(R.string.closeRequestAlert)
                alertBottomsheet(closeRequestAlert, item.itemId)
            }
            R.id.menu_reopen -> {
                val reopenTicketAlert: String =
                    AppUtils.getString(R.string.reopenTicketAlert)
                alertBottomsheet(reopenTicketAlert, item.itemId)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The failure text is matched exactly against "No Internet Connection". For the history load
     * (279) that case shows the no-internet layout with its retry button; other calls show an
     * alert. Any other failure maps the call code to an alert, or to the empty view with an error
     * text for 279. The loader is hidden through both LoaderHelper and hideLoader.
     */
    override fun networkResponseFailed(responseObject: Any, message: String, callCode: Int) {
        try {
            LoaderHelper.hide()
            if (message == "No Internet Connection") {
                if (callCode == 279) {
                    setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE, null)
                } else {
                    showAlertBottomSheet(
                        AppUtils.getString(R.string.no_internet_toast), false,
                        null
                    )
                }
            } else {
                when (callCode) {
                    272 -> {
                        showAlertBottomSheet(
                            AppUtils.getString(R.string.post_message_unsuccessful), false,
                            null
                        )
                    }
                    279 -> {
                        setLayoutVisibility(
                            View.GONE, View.GONE, View.VISIBLE,
                            AppUtils.getString(R.string.something_wrong)
                        )
                    }
                    287 -> {
                        showAlertBottomSheet(
                            AppUtils.getString(R.string.ticket_closed_unsuccessfull), false,
                            null
                        )
                    }
                    288 -> {
                        showAlertBottomSheet(
                            AppUtils.getString(R.string.ticket_reopend_unsuccessful), false,
                            null
                        )
                    }
                }
            }
            hideLoader()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
            hideLoader()
        }
    }

    /**
     * The dialog's initial text is replaced by alertMessage before it is shown. The finishing
     * listener is attached after show(); when isFinish is false no listener is set, so the dialog
     * only informs.
     */
    private fun showAlertBottomSheet(alertMessage: String, isFinish: Boolean, obj: Any?) {
        try {
            val messageDialog = MessageDialog(this@ChatActivity, null, AppUtils.getString(R.string.something_wrong), true, null)
            messageDialog.setCancelable(false)
            messageDialog.setCanceledOnTouchOutside(false)
            messageDialog.message = alertMessage
            messageDialog.show()
            if (isFinish) {
                messageDialog.hideSecondaryButton = true
                messageDialog.actionListener = object: DualActionListener{
                    override fun onPrimaryAction() {
                        val intent = Intent()
                        intent.putExtra("position", getIntent().getIntExtra("position", 0))
                        // A non-null obj is cast to GrievanceModel, so callers must pass a
                        // grievance or null.
                        if (obj != null) {
                            intent.putExtra("GrievanceModel", obj as GrievanceModel)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                    override fun onSecondaryAction() {

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        }
    }

    /**
     * Applies the successful response for whichever call code it belongs to, then hides the loader
     * once at the end.
     */
    override fun networkResponseSuccess(responseObject: Any, message: String, callCode: Int) {
        try {
            // This check runs before the call code is looked at, so an empty body for any request
            // shows the "No messages" empty view.
            if (responseObject.toString().isEmpty()) {
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE, "No messages")
                hideLoader()
                return
            }
            when (callCode) {
                287 -> {
                    // The closed state is recorded locally, with the current time in the given
                    // pattern, so the caller can update its entry from the returned grievance
                    // without another request.
                    grievanceModel!!.status = "Closed"
                    grievanceModel!!.modifiedDate = DateUtils.getCurDate("yyyy-MM-dd'T'HH:mm:ss")
                    showAlertBottomSheet(
                        AppUtils.getString(R.string.ticket_closed_successfully), true,
                        grievanceModel!!
                    )
                }
                288 -> {
                    // Reopening re-enables the input and sets isReopened, so leaving with back
                    // returns the grievance to the caller.
                    grievanceModel!!.status = "Open"
                    setListenersEnabled(true)
                    isReopened = true
                    showAlertBottomSheet(
                        AppUtils.getString(R.string.ticket_reopend_successfully),
                        false, grievanceModel!!
                    )
                }
                272 -> {
                    // The new message is appended only when the server message contains "Inserted
                    // Successfully", ignoring case; any other 272 success leaves the list
                    // unchanged.
                    if (message.contains("Inserted Successfully", ignoreCase = true)) {
                        val chatModel: ChatModel = Gson().fromJson(
                            responseObject.toString(),
                            ChatModelTypeToken().type
                        )
                        if (chatAdapter != null) {
                            chatAdapter?.apply {
                                chatList.add(chatModel)
                                // Only the new last position is notified and then scrolled to;
                                // with 5 items the new one lands at index 4.
                                notifyItemInserted(chatList.size - 1)
                                smoothScrollListener!!.scrollToPosition(itemCount - 1)
                            }
                        } else {
                            hideLoader()
                            return
                        }
                    }
                }
                279 -> {
                    // Gson builds a new list, and the adapter is given that same instance so later
                    // appends stay visible.
                    chatList = Gson().fromJson(
                        responseObject.toString(), ChatListTypeToken().type
                    )
                    chatAdapter?.apply {
                        this.chatMessageList = this@ChatActivity.chatList
                        notifyDataSetChanged()
                        smoothScrollListener!!.scrollToPosition(itemCount - 1)
                    }
                    setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE, null)
                }
            }
            hideLoader()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
            hideLoader()
        }
    }

    /**
     * Called by the adapter through SmoothScrollListener, and by this activity after the list
     * changes.
     */
    override fun scrollToPosition(position: Int) {
        layoutManager!!.scrollToPosition(position)
    }

    /**
     * A GET under call code 279, built from the stored auth token and the grievance id.
     */
    private fun getChatHistory() {
        showLoader()
        VolleyNetworkCall(279, this).doWebAPIRequest(
            Request.Method.GET,
            WebConfig.WebAPIEndPoints.getGrievanceChatsUrl(
                UserDbo().userData.authToken,
                grievanceModel!!.id.toString()
            )
        )
    }

    /**
     * Sets the three views in one call, one of them usually VISIBLE. A non-null message hides the
     * empty view's image and sets its title; null leaves that view as it was.
     */
    private fun setLayoutVisibility(
        noInternetVisibility: Int,
        rvChatVisibility: Int,
        emptyViewVisibility: Int,
        emptyViewMessage: String?
    ) {
        activityChatBinding!!.apply {
            recyclerBinding.recyclerView.visibility = rvChatVisibility
            noInternetBinding.root.visibility = noInternetVisibility
            emptyBinding.root.visibility = emptyViewVisibility
            emptyBinding.apply {
                if (emptyViewMessage != null) {
                    image.visibility = View.GONE
                    title.text = emptyViewMessage
                }
            }
        }
    }

    /**
     * Does nothing if the loader was never created or is not showing.
     */
    private fun hideLoader() {
        if (dialogLoader != null && dialogLoader!!.isShowing) dialogLoader!!.dismiss()
    }

    /**
     * The date in MM-dd-yyyy from getTodayDate is converted to an ISO-style pattern. The same auth
     * token fills three token fields.
     */
    private fun postMessage(s: String) {
        showLoader()
        val dateString = DateUtils.convertDateFormat(DateUtils.getTodayDate(), "MM-dd-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS")
        val model = ChatModel()
        model.grievanceId = grievanceModel!!.id
        model.message = s
        model.attachmentName = uploadFileName
        model.securityToken = UserDbo().userData.authToken
        model.ccSecurityToken = UserDbo().userData.authToken
        model.createdDate = dateString
        model.ipAddress = IpAddressUtility.fetchIpAddress()
        // hasAttachment is derived before the name is cleared, so a pending attachment belongs to
        // exactly this one message.
        model.hasAttachment = uploadFileName.isNotEmpty()
        uploadFileName = ""
        model.authToken = UserDbo().userData.authToken
        val jsonObj = ChatJsonHelper.toJson(model)
        VolleyNetworkCall(272, this).doWebAPIRequestWithBody(
            Request.Method.POST, WebConfig.WebAPIEndPoints.POST_GRIEVANCES_CHAT, jsonObj
        )
    }

    /**
     * Creates a single dialog lazily and reuses it, so overlapping requests share one loader. Any
     * exception from creating or showing it is printed and swallowed.
     */
    private fun showLoader() {
        try {
            if (dialogLoader == null) {
                dialogLoader = AppUtils.createLoader(this)
            }
            if (dialogLoader!!.isShowing) {
                return
            }
            dialogLoader!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adapter callback; only a click on the attachment name is handled, and attachmentName must be
     * non-null because of the !!.
     */
    override fun <T> onTimeTableSelected(`object`: T, position: Int, viewType: Int) {
        val chatModel = `object` as ChatModel
        when (viewType) {
            R.id.txtAttachmentName -> {
                val fileName = chatModel.attachmentName!!
                val originalfileName =
                    StaticMethodsUtilities.getOriginalFileName(fileName)
                // An empty name or "NA" opens nothing; otherwise the viewer gets both the stored
                // name and the original name derived from it.
                if (fileName.isNotEmpty() && fileName != "NA") {
                    val intent = Intent(this, FileViewerActivity::class.java)
                    intent.putExtra("fileName", fileName)
                    intent.putExtra("mainFileName", originalfileName)
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * Handles only the picker request code 200 with RESULT_OK. A returned data URI is the picked
     * file; without one, the camera output at captureImagePath is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 200) {
            try {
                val fileName: String
                val imagepath: String
                if (data != null && data.data != null) {
                    val returnUri = data.data!!
                    val extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(contentResolver.getType(returnUri))
                    // For this provider the name is CPM + compact timestamp + "." +
                    // MIME extension. An empty file with that name is created under
                    // externalFilesDir if absent.
                    if (returnUri.authority!!.contains("com.google.android.apps.docs.storage", false)) {
                        AppUtils.checkPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            200
                        )
                        fileName = "CPM" + DateUtils.getTimestampCompact() + "." + extension
                        val file =
                            File(AppPaths.externalFilesDir + File.separator + fileName)
                        if (!file.exists()) {
                            AppUtils.logDebug("File not exists...")
                            file.createNewFile()
                        }
                        imagepath = captureImagePath
                    } else {
                        // Other providers are resolved to a file path, and the name is the text
                        // after the last slash, for example /x/y/photo.png gives photo.png.
                        imagepath = ImageUtils.getPathFromUri(returnUri)!!
                        fileName = imagepath.substring(imagepath.lastIndexOf("/") + 1)
                    }
                } else {
                    // With no data URI and no camera path there is nothing to upload.
                    if (captureImagePath.isEmpty()) {
                        return
                    }
                    imagepath = captureImagePath
                    fileName = imagepath.substring(imagepath.lastIndexOf("/") + 1)
                    val extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(contentResolver.getType(imageUri!!))
                }
                uploadFile(fileName, imagepath)
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logError(e.message, e)
            }
        }
    }

    /**
     * Without network it returns silently. The server name inserts "_5_6_9" and a timestamp before
     * the first dot, so photo.png becomes photo_5_6_9<timestamp>.png, and a.b.png becomes
     * a_5_6_9<timestamp>.b.png. A name without a dot makes substring throw, which is caught and
     * logged. The loader stays up until the broadcast leads to a post or a failure path hides it.
     */
    private fun uploadFile(fileNamePath: String, returnPath: String) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                uploadFileName = fileNamePath
                uploadFilePath = returnPath
                showLoader()
                uploadFileName = uploadFileName.substring(
                    0,
                    uploadFileName.indexOf(".")
                ) + "_5_6_9" + DateUtils.getTimestamp() + uploadFileName.substring(
                    uploadFileName.indexOf(".")
                )
                // The task reports back under this tag, which the receiver registered in
                // initComponents.
                FileUploadTask(this, false, "tag_upload_grievance_file")
                    .execute(uploadFileName, uploadFilePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
        }
    }

    /**
     * Enabling shows the input and divider and attaches both listeners; disabling only hides the
     * views.
     */
    private fun setListenersEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            activityChatBinding!!.messageInput.visibility = View.VISIBLE
            activityChatBinding!!.divider.visibility = View.VISIBLE
            activityChatBinding!!.messageInput.setInputListener(this)
            activityChatBinding!!.messageInput.setAttachmentsListener(this)
        } else {
            activityChatBinding!!.messageInput.visibility = View.GONE
            activityChatBinding!!.divider.visibility = View.GONE
        }
    }

    /**
     * Gives the click listener class access to the private getChatHistory.
     */
    companion object {
        /** Reloads the thread (the retry button's app.chat.ChatActivityClickListener). */
        @JvmStatic fun refreshChatHistory(activity: ChatActivity) = activity.getChatHistory()
    }
}

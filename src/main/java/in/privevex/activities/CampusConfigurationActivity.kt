/*
 * Lets a user configure the app for one campus: it turns a campus code into client settings,
 * previews the campus branding and saves it locally before moving on. A CLIENT_INFO response
 * arriving in networkResponseSuccess is parsed into three shared fields: clientDetailsModel,
 * technicalDetailModel and backgroundScreensList. CampusImageLoadTask then picks image names that
 * suit the screen density, replaces them in clientDetailsModel with downloaded Base64 text, and
 * either shows the campus details or an error. After that, gotoLoginsAsyncTask writes the client
 * and technical rows in transactions and opens the next screen, or wipes the tables on failure.
 * Whether the ExpandableLayout header is expanded (code entry) or collapsed (campus preview)
 * decides what back and cancel do.
 */
package `in`.privevex.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.AsyncTask
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.classroom.ViewIds
import app.ui.actions.BaseAppActivity as BaseActivity
import app.ui.actions.CampusConfigurationCallback
import app.ui.actions.ConfigurationCallback
import app.database.ClientDetailsDatabase
import app.database.DatabaseConnection
import app.database.TechnicalDetailStore
import app.databinding.ClientDetailsBinding2 as ActivityCampusConfigurationBinding
import app.databinding.ImageTextBinding as DialogLoadingVerticalBinding
import app.feedback.MessageDialog
import app.filter.callbacks.DualActionListener as OnClickBottomSheetListener
import app.network.NetworkCallWrapper
import app.core.network.requests.RequestTracker
import app.common.ActivityStarter
import app.common.AppUtils2
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util.AppUtils as BindingUtils
import `in`.privevex.ClassRoomAppController
import `in`.privevex.models.BackgroundModel
import `in`.privevex.models.ClientAllDetailsModel
import `in`.privevex.models.ClientDetailsModel
import `in`.privevex.models.TechnicalDetailModel
import `in`.privevex.student.R
import `in`.privevex.view.ExpandableLayout
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.TimeoutException
import unnamed.CampusConfigClickListener

/**
 * Implements NetworkResponseCallback, so request results come back through networkResponseSuccess
 * and networkResponseFailed, told apart by the requestChoice value.
 */
class CampusConfigurationActivity : BaseActivity(), NetworkCallWrapper.NetworkResponseCallback {

    /**
     * The request choice that both network callbacks compare against; the CLIENT_INFO(clientCode)
     * function further down is a separate member that builds the request address.
     */
    val CLIENT_INFO = -1
    var code: String = ""

    private var mContext: Context? = null
    private var binding: ActivityCampusConfigurationBinding? = null
    /**
     * Stays null when building the dialog in initComponents throws, which is why hideLoader tests
     * for null before using it.
     */
    @JvmField
    var loaderDialog: Dialog? = null
    private var loaderWaiting: Dialog? = null
    private var dialogBinding: DialogLoadingVerticalBinding? = null
    /**
     * Replaced wholesale by networkResponseSuccess; CampusImageLoadTask then edits it in place,
     * swapping image file names for Base64 image text before AlertCallback stores it.
     */
    private var clientDetailsModel: ClientDetailsModel = ClientDetailsModel()
    private var technicalDetailModel: TechnicalDetailModel = TechnicalDetailModel()
    private var backgroundScreensList: ArrayList<BackgroundModel> = ArrayList<BackgroundModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        initComponents()

        setCurrentScreenForFirebaseAnalytics()
    }

    override fun initComponents() {
        // The content view must be set before any findViewById call below, or those lookups would
        // find nothing.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_campus_configuration)
        findViewById<AppCompatEditText>(ViewIds.edtCode)!!.requestFocus()

        //Change Search Code TextInputLayout Stroke Color when focused
        findViewById<TextInputLayout>(ViewIds.codeTextInputLayout)!!.setBoxStrokeColor(
                ContextCompat.getColor(
                        mContext!!,
                        R.color.colorLogoPink
                )
        )
        //Change Hint Color of Search Code Input when not focused
        findViewById<TextInputLayout>(ViewIds.codeTextInputLayout)!!.defaultHintTextColor =
                ColorStateList.valueOf(ContextCompat.getColor(mContext!!, R.color.colorTitle))

        //Loader Dialog
        try {
            // One dialog serves both the search and the image-loading phases; only its text
            // changes between them.
            loaderDialog = Dialog(mContext!!)
            loaderDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogWindow = loaderDialog!!.window!!
            // FLAG_SECURE keeps the dialog's contents out of screenshots and off non-secure
            // displays.
            dialogWindow.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
            dialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mContext),
                    R.layout.dialog_loading_vertical,
                    null,
                    false
            )
            loaderDialog!!.setContentView(dialogBinding!!.root)
            // Starts with the search text; CampusImageLoadTask.onPreExecute switches it to the
            // loading text when the images are fetched.
            dialogBinding!!.textView.text = BindingUtils.string(R.string.search_campus)
            loaderDialog!!.setCancelable(false)
            loaderDialog!!.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
            e.printStackTrace()
            loaderDialog = null
        }

        // A second, separate dialog, shown only by AlertCallback while the configuration is saved.
        loaderWaiting = BindingUtils.loadingDialog(mContext)

        // Plays the animated loader GIF inside the dialog's image view.
        mContext?.let {
            Glide.with(it)
                    .asGif()
                    .load(R.drawable.loader)
                    .into(dialogBinding!!.imageView)
        }

        // All three click targets share one listener type; the integer 0, 1 or 2 tells the
        // listener which view was tapped.
        findViewById<AppCompatButton>(ViewIds.btnProceed)!!.setOnClickListener(CampusConfigClickListener(0, this))
        findViewById<RelativeLayout>(ViewIds.layoutNext)!!.setOnClickListener(CampusConfigClickListener(1, this))
        findViewById<TextView>(ViewIds.tvCancel)!!.setOnClickListener(CampusConfigClickListener(2, this))
    }

    /**
     * With the header collapsed and no loader showing, back returns to code entry instead of
     * leaving. With the header expanded, back behaves normally. With the header collapsed and the
     * loader showing, back is ignored, so a load in progress cannot be interrupted.
     */
    override fun onBackPressed() {
        if (!loaderDialog!!.isShowing && !findViewById<ExpandableLayout>(ViewIds.layoutHeader)!!.isExpanded()) {
            cancelClientData()
            return
        }
        if (findViewById<ExpandableLayout>(ViewIds.layoutHeader)!!.isExpanded()) {
            super.onBackPressed()
        }
    }

    /**
     * Reports this screen to Firebase Analytics under the activity's simple class name, with no
     * class override.
     */
    override fun setCurrentScreenForFirebaseAnalytics() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(
            this,
            CampusConfigurationActivity::class.java.simpleName, null /* class override */
        )
    }

    /**
     * Runs in three steps: onPreExecute picks a density bucket on the main thread, doInBackground
     * chooses and downloads the images into clientDetailsModel, and onPostExecute checks the
     * result and updates the UI. It is an inner class so it can reach the activity's fields and
     * views; the lint suppression covers the activity reference it holds.
     */
    @SuppressLint("StaticFieldLeak")
    inner class CampusImageLoadTask : AsyncTask<String, Void, String>() {

        @JvmField
        val activity = this@CampusConfigurationActivity

        /**
         * Stays -1 until onPreExecute sets it; doInBackground skips image selection entirely while
         * it is not positive.
         */
        var densityBucket = -1

        override fun onPreExecute() {
            super.onPreExecute()

            // Clears the code field once the campus has been found.
            findViewById<AppCompatEditText>(ViewIds.edtCode)!!.setText(BindingUtils.string(R.string.empty_string))

            dialogBinding?.let {
                it.textView.text = BindingUtils.string(R.string.load_campus)
            }

            // Bucket 1 (lowest) to 7 (highest) by the screen density of the device
            val densityDpi = mContext!!.resources.displayMetrics.densityDpi
            // Each when branch compares against the standard Android density constants (120, 160,
            // 240, 320, 480 and 640 dpi). For example, a 420 dpi screen is above XHIGH (320) but
            // not above XXHIGH (480), so it lands in bucket 5. A 700 dpi screen falls through to
            // 7.
            densityBucket = when {
                densityDpi <= DisplayMetrics.DENSITY_LOW -> 1
                densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> 2
                densityDpi <= DisplayMetrics.DENSITY_HIGH -> 3
                densityDpi <= DisplayMetrics.DENSITY_XHIGH -> 4
                densityDpi <= DisplayMetrics.DENSITY_XXHIGH -> 5
                densityDpi <= DisplayMetrics.DENSITY_XXXHIGH -> 6
                else -> 7
            }
        }

        override fun doInBackground(vararg param: String?): String {
            try {
                if (densityBucket > 0) {
                    // There is no low-density image set: buckets 1 and 2 both use the mdpi images,
                    // and buckets 6 and 7 both use the xxxhdpi ones.
                    when (densityBucket) {
                        1, 2 -> assignMediumDensityScreens()
                        3 -> assignHighDensityScreens()
                        4 -> assignXHighDensityScreens()
                        5 -> assignXXHighDensityScreens()
                        6, 7 -> assignXXXHighDensityScreens()
                    }
                    // Any entry with a non-empty colour code sets it, whatever its screen type, so
                    // the last such entry in the list wins.
                    for (backgroundModel in backgroundScreensList) {
                        if (!backgroundModel.colour_Code.isNullOrEmpty())
                            clientDetailsModel.setColorCode(backgroundModel.colour_Code)
                    }
                }
                //Download campus logo, campus background and splash logo from client details
                val logoUrl = clientDetailsModel.getCampusLogo()
                val logoImageString = getImageStringFromURL(app.api.ApiBase.host("https://upload.school.example") + "/ClientMgmt/clientlogo/" + logoUrl)

                if (!logoImageString.isEmpty())
                    clientDetailsModel.setCampusLogo(logoImageString)
                else
                    clientDetailsModel.setCampusLogo(null)

                val bgUrl = clientDetailsModel.getCampusBg()
                val bgImageString = getImageStringFromURL(app.api.ApiBase.host("https://upload.school.example") + "/ClientMgmt/clientlogo/" + bgUrl)

                if (!bgImageString.isEmpty())
                    clientDetailsModel.setCampusBg(bgImageString)
                else
                    clientDetailsModel.setCampusBg(null)

                val splashApiUrl = clientDetailsModel.getSplashLogo()
                val imageSplashString = getImageStringFromURL(app.api.ApiBase.host("https://upload.school.example") + "/ClientMgmt/clientlogo/" + splashApiUrl)
                if (!imageSplashString.isEmpty())
                    clientDetailsModel.setSplashLogo(imageSplashString)
                else
                    clientDetailsModel.setSplashLogo(null)

            } catch (e: IOException) {
                e.printStackTrace()
                BindingUtils.logError(e.message, e)
            }

            // The return value carries nothing; onPostExecute reads the results from
            // clientDetailsModel instead.
            return ""
        }

        /**
         * Runs on the main thread. The logo, background, splash logo and colour code must all be
         * present; any null or empty one shows the campus error sheet instead of the preview. On
         * success, collapsing the header moves the screen into the preview state that
         * onBackPressed and cancelClientData check for.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)

            if(clientDetailsModel.getCampusLogo().isNullOrEmpty() || clientDetailsModel.getCampusBg().isNullOrEmpty() ||
                clientDetailsModel.getSplashLogo().isNullOrEmpty() || clientDetailsModel.getColorCode().isNullOrEmpty()){
                hideLoader()
                showAlertBottomSheet(BindingUtils.string(R.string.error_campus_data), true, ConfigurationCallback(this))
            }else{
                // The splash logo is the Base64 text stored by doInBackground; it is shown only if
                // it decodes to a bitmap.
                val splashLogo = AppUtils2.base64ToBitmap(clientDetailsModel.getSplashLogo())
                splashLogo?.let {
                    binding!!.imgSettngProfile.setImageBitmap(it)
                }

                //Set up Binding for UI components
                binding!!.setClientDetails(clientDetailsModel)

                hideLoader()

                findViewById<RelativeLayout>(ViewIds.layoutNext)!!.visibility = View.GONE
                findViewById<LinearLayout>(ViewIds.layoutCampusDetails)!!.visibility = View.VISIBLE
                findViewById<ExpandableLayout>(ViewIds.layoutHeader)!!.collapse()

                AppUtils2.hideKeyboard(this@CampusConfigurationActivity)
            }
        }

        /**
         * Each assign method scans every uploaded screen and keeps, per screen type prefix (Login,
         * Logo, Splash), the last entry whose file name contains the density suffix. For example,
         * a Login entry named with "_mdpi" becomes the campus background here. Prefix matching is
         * case-sensitive. In every bucket the splash logo always comes from the _xxhdpi file.
         */
        fun assignMediumDensityScreens() {
            for (backgroundModel in backgroundScreensList) {
                if (backgroundModel.screen_Type.startsWith("Login"))
                    if (backgroundModel.uploaded_Screen?.contains("_mdpi") == true)
                        clientDetailsModel.setCampusBg(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Logo"))
                    if (backgroundModel.uploaded_Screen?.contains("_mdpi") == true)
                        clientDetailsModel.setCampusLogo(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Splash"))
                    if (backgroundModel.uploaded_Screen?.contains("_xxhdpi") == true)
                        clientDetailsModel.setSplashLogo(backgroundModel.uploaded_Screen)
            }
        }

        /**
         * Same scan as assignMediumDensityScreens, but the login and logo images use the "_hdpi"
         * suffix; "_xhdpi" names do not contain "_hdpi", so they are not picked up.
         */
        fun assignHighDensityScreens() {
            for (backgroundModel in backgroundScreensList) {
                if (backgroundModel.screen_Type.startsWith("Login"))
                    if (backgroundModel.uploaded_Screen?.contains("_hdpi") == true)
                        clientDetailsModel.setCampusBg(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Logo"))
                    if (backgroundModel.uploaded_Screen?.contains("_hdpi") == true)
                        clientDetailsModel.setCampusLogo(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Splash"))
                    if (backgroundModel.uploaded_Screen?.contains("_xxhdpi") == true)
                        clientDetailsModel.setSplashLogo(backgroundModel.uploaded_Screen)
            }
        }

        /**
         * Same scan with the "_xhdpi" suffix for the login and logo images.
         */
        fun assignXHighDensityScreens() {
            for (backgroundModel in backgroundScreensList) {
                if (backgroundModel.screen_Type.startsWith("Login"))
                    if (backgroundModel.uploaded_Screen?.contains("_xhdpi") == true)
                        clientDetailsModel.setCampusBg(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Logo"))
                    if (backgroundModel.uploaded_Screen?.contains("_xhdpi") == true)
                        clientDetailsModel.setCampusLogo(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Splash"))
                    if (backgroundModel.uploaded_Screen?.contains("_xxhdpi") == true)
                        clientDetailsModel.setSplashLogo(backgroundModel.uploaded_Screen)
            }
        }

        /**
         * Same scan with "_xxhdpi" for all three types; "_xxxhdpi" names do not contain "_xxhdpi",
         * so they are not picked up.
         */
        fun assignXXHighDensityScreens() {
            for (backgroundModel in backgroundScreensList) {
                if (backgroundModel.screen_Type.startsWith("Login"))
                    if (backgroundModel.uploaded_Screen?.contains("_xxhdpi") == true)
                        clientDetailsModel.setCampusBg(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Logo"))
                    if (backgroundModel.uploaded_Screen?.contains("_xxhdpi") == true)
                        clientDetailsModel.setCampusLogo(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Splash"))
                    if (backgroundModel.uploaded_Screen?.contains("_xxhdpi") == true)
                        clientDetailsModel.setSplashLogo(backgroundModel.uploaded_Screen)
            }
        }

        /**
         * Same scan with "_xxxhdpi" for the login and logo images; the splash logo stays at
         * "_xxhdpi".
         */
        fun assignXXXHighDensityScreens() {
            for (backgroundModel in backgroundScreensList) {
                if (backgroundModel.screen_Type.startsWith("Login"))
                    if (backgroundModel.uploaded_Screen?.contains("_xxxhdpi") == true)
                        clientDetailsModel.setCampusBg(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Logo"))
                    if (backgroundModel.uploaded_Screen?.contains("_xxxhdpi") == true)
                        clientDetailsModel.setCampusLogo(backgroundModel.uploaded_Screen)
                if (backgroundModel.screen_Type.startsWith("Splash"))
                    if (backgroundModel.uploaded_Screen?.contains("_xxhdpi") == true)
                        clientDetailsModel.setSplashLogo(backgroundModel.uploaded_Screen)
            }
        }

        /**
         * Reads the whole response into memory in 1024-byte chunks and returns it as Base64 text.
         * Base64.DEFAULT inserts line breaks in the output. Any exception is logged and turned
         * into an empty string, which callers store as null.
         */
        fun getImageStringFromURL(url: String): String {
            try {
                val imageUrlLog = "Image URL ----- $url"
                val `is` = URL(url).openConnection().getInputStream()
                val buffer = ByteArray(1024)
                val baos = ByteArrayOutputStream()
                var len = `is`.read(buffer, 0, buffer.size)
                while (len != -1) {
                    baos.write(buffer, 0, len)
                    len = `is`.read(buffer, 0, buffer.size)
                }
                val imageByteArray = baos.toByteArray()
                baos.flush()
                `is`.close()
                return Base64.encodeToString(imageByteArray, Base64.DEFAULT)
            } catch (e: IOException) {
                e.printStackTrace()
                BindingUtils.logError(e.message, e)
            } catch (toe: TimeoutException) {
                toe.printStackTrace()
                BindingUtils.logError(toe.message, toe)
            } catch (e: Exception) {
                e.printStackTrace()
                BindingUtils.logError(e.message, e)
            }
            return ""
        }


    }

    /**
     * Only acts when the header is collapsed: it expands the header, hides the campus details,
     * shows the next button again and refocuses the code field. When the header is already
     * expanded it does nothing.
     */
    fun cancelClientData(){

        if (!findViewById<ExpandableLayout>(ViewIds.layoutHeader)!!.isExpanded()){
            findViewById<ExpandableLayout>(ViewIds.layoutHeader)!!.expand()
            findViewById<LinearLayout>(ViewIds.layoutCampusDetails)!!.visibility = View.GONE
            findViewById<RelativeLayout>(ViewIds.layoutNext)!!.visibility = View.VISIBLE

            findViewById<AppCompatEditText>(ViewIds.edtCode)!!.requestFocus()
        }
    }

    /**
     * Checks for null first, because loaderDialog is left null when building it failed.
     */
    fun hideLoader(){
        if (loaderDialog != null && loaderDialog!!.isShowing()) {
            loaderDialog!!.dismiss()
        }
    }

    /**
     * Builds a non-cancelable MessageDialog on this activity with the "something wrong" title. A
     * true isInfoDialog hides the secondary button, and the listener receives the user's choice.
     * Exceptions are logged and not rethrown, so a dialog that cannot be shown fails silently.
     */
    fun showAlertBottomSheet(message: String, isInfoDialog: Boolean, listener: OnClickBottomSheetListener?) {
        try {
            var alertMessageView = MessageDialog(
                mContext as Activity,
                null,
                BindingUtils.string(R.string.something_wrong),
                true,
                null
            )
            alertMessageView.let {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
                it.message = message
                it.hideSecondaryButton = isInfoDialog
                it.actionListener = listener
                it.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BindingUtils.logError(e.message, e)
        }

    }

    /**
     * Messages are matched as exact literal strings. A lost connection gets a bottom sheet; the
     * two generic errors show inline text in tvMessage. Any other message is shown, as the
     * response object's text, only for CLIENT_INFO requests, so other request choices with unknown
     * messages show nothing.
     */
    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        hideLoader()
        RequestTracker.reset()
        if (message == "No Internet Connection") {
            showAlertBottomSheet(BindingUtils.string(R.string.internet_alert), true, null)
        } else if (message == "Something goes wrong") {

            findViewById<TextView>(ViewIds.tvMessage)!!.visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tvMessage)!!.text = BindingUtils.string(R.string.something_wrong)
        } else if (message == "Network Error") {

            findViewById<TextView>(ViewIds.tvMessage)!!.visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tvMessage)!!.text = BindingUtils.string(R.string.internet_alert)
        } else {
            if (requestChoice == CLIENT_INFO) {
                findViewById<TextView>(ViewIds.tvMessage)!!.visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.tvMessage)!!.text = responseObject.toString()
            }
        }
    }

    /**
     * Only CLIENT_INFO responses are handled. The response text is parsed with Gson, the three
     * shared fields are replaced, and then the image task starts.
     */
    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        if (requestChoice == CLIENT_INFO) {
            AppUtils2.hideKeyboard(this)

            val clientAllDetailsModel = Gson().fromJson<ClientAllDetailsModel>(responseObject.toString(), object : TypeToken<ClientAllDetailsModel>() {}.type)

            clientDetailsModel = ClientDetailsModel()
            clientDetailsModel = clientAllDetailsModel.getClientdetails()
            technicalDetailModel = clientAllDetailsModel.getTechnnicalInformationdetails()
            backgroundScreensList = clientAllDetailsModel.getUploadedScreendetails()
            clientAllDetailsModel.getReleaseModelsdetails()

            // The thread pool executor lets this task run alongside other AsyncTasks instead of
            // waiting behind them on the default serial executor.
            CampusImageLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * Appends fixed path segments to the ApiBase host, then appends the client code as-is as the
     * last path segment.
     */
    fun CLIENT_INFO(clientCode: String) =
        app.api.ApiBase.host("https://webapp.school.example") + "/ClientMgmt" + "/" + "Prod/api/" + "ClientDetails/" + "GetAllClientInfoByClientCode" + "/" + clientCode

    /**
     * A single instance is created along with the activity; an AsyncTask can be executed only
     * once, so a second execute on this field throws.
     */
    @JvmField
    val gotoLoginsAsyncTask = AlertCallback()

    /**
     * Saves the main URL preference, then replaces the stored client details and technical
     * details, each in its own transaction. It reports success only when both inserts return a
     * positive row id. It expects CampusImageLoadTask to have finished, since it stores that
     * task's Base64 images.
     */
    inner class AlertCallback : AsyncTask<Void, Void, Boolean>() {

        @JvmField
        val activity = this@CampusConfigurationActivity

        override fun onPreExecute() {
            super.onPreExecute()
            if (!loaderWaiting!!.isShowing()) {
                loaderWaiting!!.show()
            }
        }

        override fun doInBackground(vararg params: Void): Boolean? {

            // Saved before any database work and whatever the outcome; the failure path in
            // onPostExecute does not remove it.
            BindingUtils.savePreference("MAIN_URL", clientDetailsModel.getMainURL())

            val dataBaseApp = ClientDetailsDatabase()
            var booClientDetails = false
            var insertClientDetails: Long = -1

            try {
                if (clientDetailsModel != null) {
                    var cv = ContentValues()

                    cv.put("clientCode", clientDetailsModel.getClientCode().toString().trim())
                    cv.put("clientName", clientDetailsModel.getClientName().toString().trim())
                    cv.put("clientLogo", clientDetailsModel.getCampusLogo())
                    cv.put("clientId", clientDetailsModel.getId())
                    cv.put("backgroundLogin", clientDetailsModel.getCampusBg())
                    cv.put("backgroundSplash", clientDetailsModel.getSplashLogo())
                    cv.put("clientColorCode", clientDetailsModel.getColorCode())

                    // Earlier client details are cleared before the insert.
                    if (dataBaseApp.hasClientDetails()) {
                        dataBaseApp.clearClientDetails()
                    }
                    dataBaseApp.openDatabase()
                    // The transaction is marked successful only when insert returns a positive row
                    // id; insert returns -1 on error. So endTransaction in finally commits a good
                    // row and rolls back otherwise.
                    if (!dataBaseApp.database!!.inTransaction()) {
                        dataBaseApp.database!!.beginTransaction()
                    }
                    insertClientDetails = dataBaseApp.database!!.insert("CLIENT_DETAILS", null, cv)
                    if (insertClientDetails > 0) {
                        dataBaseApp.database!!.setTransactionSuccessful()
                        booClientDetails = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                BindingUtils.logError(e.message, e)
            } finally {
                // Any transaction still open is ended here, on success and on exception alike.
                if (dataBaseApp.database!!.isOpen()) {
                    if (dataBaseApp.database!!.inTransaction()) {
                        dataBaseApp.database!!.endTransaction()
                    }
                }
                dataBaseApp.checkConnection()
            }

            var booTechnicalDetails = false
            val db = TechnicalDetailStore()
            var inserttechnicalDetails: Long = -1
            try {
                if (technicalDetailModel != null) {
                    val cv = ContentValues()
                    val clientId = technicalDetailModel.client_id
                    // A null tech_Id or client_id throws inside the try. The exception is caught,
                    // booTechnicalDetails stays false, and onPostExecute takes the failure path.
                    cv.put("techId", Integer.toString(technicalDetailModel.tech_Id!!).trim())
                    cv.put("clientId", Integer.toString(clientId!!).trim())
                    cv.put("ftpURL", technicalDetailModel.ftP_Host.toString().trim())
                    cv.put("ftpUserName", technicalDetailModel.ftP_UserName.toString().trim())
                    cv.put("ftpPassword", technicalDetailModel.ftP_Password.toString().trim())
                    cv.put("ftpHostDir", technicalDetailModel.ftP_Directory.toString().trim())
                    cv.put(
                            "uploadURL",
                            technicalDetailModel.ftP_Access_URL.toString().trim()
                    )
                    cv.put("apiEndPoint", technicalDetailModel.apI_URL.toString().trim())
                    // Earlier technical details are cleared before the insert, as is done for the
                    // client table.
                    if (db.hasTechnicalDetails()) {
                        db.clearTechnicalDetails()
                    }
                    db.openDb()
                    if (!db.database!!.inTransaction()) {
                        db.database!!.beginTransaction()
                    }
                    inserttechnicalDetails = db.database!!.insert("TECHNICAL_DETAILS", null, cv)
                    if (inserttechnicalDetails > 0) {
                        db.database!!.setTransactionSuccessful()
                        booTechnicalDetails = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                BindingUtils.logError(e.message, e)
            } finally {
                if (db.database!!.isOpen()) {
                    if (db.database!!.inTransaction()) {
                        db.database!!.endTransaction()
                    }
                }
                db.closeDb()
            }

            // Both tables must have been written; one success alone still counts as failure.
            return booClientDetails && booTechnicalDetails
        }

        // doInBackground always returns a non-null value, so the non-null assertion here holds.
        override fun onPostExecute(isFlag: Boolean?) {
            super.onPostExecute(isFlag)
            if (isFlag!!) {
                // The activity is finished right after the next screen starts, so back cannot
                // return to configuration; the forward transition animation is applied after that.
                ActivityStarter.initialize(this@CampusConfigurationActivity)

                val mode = "student"
                if (mode.equals("student")) {
                    val userSelectionIntent =
                        Intent(this@CampusConfigurationActivity, UserSelectionActivity::class.java)
                    startActivity(userSelectionIntent)
                    finish()
                } else {
                    val loginIntent =
                        Intent(this@CampusConfigurationActivity, LoginActivity::class.java)
                    startActivity(loginIntent)
                    finish()
                }

                ClassRoomAppController.applyForwardTransition(this@CampusConfigurationActivity)
            } else {

                // On failure the client and technical details are cleared, and every row of
                // MODULE_DETAILS is deleted (a null where clause deletes all rows). This leaves no
                // partial configuration. The error sheet's callback then decides what happens
                // next.
                ClientDetailsDatabase().clearClientDetails()
                TechnicalDetailStore().clearTechnicalDetails()
                val dc = DatabaseConnection()
                try {
                    dc.openDatabase()
                    dc.database!!.delete("MODULE_DETAILS", null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    BindingUtils.logError(e.message, e)
                } finally {
                    dc.checkConnection()
                }

                showAlertBottomSheet(BindingUtils.string(R.string.error_campus), true, CampusConfigurationCallback(this))
            }

            // The waiting dialog is dismissed on both paths, after navigation or after the error
            // sheet is shown.
            if (loaderWaiting!!.isShowing) loaderWaiting!!.dismiss()
        }
    }

}

/*
 * A bottom sheet collects the old password, a new password, its confirmation and a one-time code,
 * checks them on the device, and shows the first problem it finds in a message dialog. newInstance
 * puts four arguments in the bundle, and onCreateView reads them back to set the expected code,
 * the password the old entry must equal, and the token. callWebServiceGenerateOTP asks for a fresh
 * code, or first refreshes the token; the refresh result comes back through tokenReceiver, which
 * is registered only while the fragment is resumed. Replies arrive in networkResponseSuccess and
 * networkResponseFailed. The lazily created loader dialog is shared by all of these paths.
 */
package `in`.privevex.fragments

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import app.api.WebAuthToken
import `in`.privevex.api.WebConfig
import app.classroom.ViewIds
import app.feedback.MessageDialog
import app.network.loader.LoaderHelper
import app.network.wrapper.VolleyNetworkCall
import app.util.AppUtils as BindingUtils
import app.databinding.InputFormBinding as FragmentChangeYourPasswordBinding
import app.filter.callbacks.ActiveProvider as FragmentMethodInvoker
import app.filter.callbacks.DualActionListener as OnClickBottomSheetListener
import `in`.privevex.models.ClientDetailsModel
import app.network.NetworkCallWrapper
import `in`.privevex.student.R
import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.PasswordClickListener

// fragment_change_your_password's views by their layout ids (the binding names them by slot)
private val FragmentChangeYourPasswordBinding.etOldPswd get() = passwordInput
private val FragmentChangeYourPasswordBinding.etNewPswd get() = emailInput
private val FragmentChangeYourPasswordBinding.etConfirmPswd get() = nameInput
private val FragmentChangeYourPasswordBinding.etOTP get() = phoneInput
private val FragmentChangeYourPasswordBinding.txtNote get() = titleText

class ChangeYourPassword : BottomSheetDialogFragment(), FragmentMethodInvoker,
    NetworkCallWrapper.NetworkResponseCallback {


    /**
     * Starts as the "OTP" argument and is replaced by each request-281 reply. isActive accepts the
     * typed code only when it is exactly equal to this value, so while this is null every code
     * fails as wrong.
     */
    private var serverOTP: String? = null
    /**
     * Comes from the "Password" argument. It is compared as stored, without trimming, against the
     * trimmed old-password entry.
     */
    private var enteredPassword: String? = null

    /**
     * Set in onCreateView and then dereferenced with !! everywhere. isActive,
     * callWebServiceGenerateOTP's offline branch and the listeners therefore need the view to have
     * been created first.
     */
    private var fragmentChangeYourPasswordBinding: FragmentChangeYourPasswordBinding? = null
    /**
     * These three are public JVM fields and are refreshed from the inputs each time isActive runs.
     */
    @JvmField var oldPassword: String? = null
    @JvmField var newPassword: String? = null
    @JvmField var confirmPassword: String? = null
    private var otp: String? = null
    /**
     * This is a new instance per fragment, and onCreateView reads only its colorCode.
     */
    private val clientDetailsModel: ClientDetailsModel = ClientDetailsModel()
    private var dialogLoader: Dialog? = null
    @JvmField var loginAuthToken: String? = null

    companion object {
        /**
         * The keys must match, letter case included, the ones onCreateView reads. The "email"
         * value is stored but never kept in a field.
         */
        fun newInstance(
            otp: String,
            email: String,
            password: String,
            loginAuthToken: String
        ): ChangeYourPassword {
            val args = Bundle()
            args.putString("OTP", otp)
            args.putString("email", email)
            args.putString("Password", password)
            args.putString("Authtoken", loginAuthToken)
            val fragment = ChangeYourPassword()
            fragment.arguments = args
            return fragment
        }

        /**
         * This gives static callers a way to reach the private hideLoader.
         */
        @JvmStatic fun hideLoaderSafely(fragment: ChangeYourPassword) = fragment.hideLoader()
    }

    /**
     * Both loaders are closed on any failure, but only these two exact message texts bring up an
     * alert. Any other message just ends the wait silently.
     */
    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        hideLoader()
        LoaderHelper.hide()
        if (message == "No Internet Connection") {
            val nointernetMsg = BindingUtils.string(R.string.internet_alert)
            showAlertBottomSheet(nointernetMsg, true, null)
        } else if (message == "Something goes wrong") {
            val somethingwrong = BindingUtils.string(R.string.something_wrong)
            showAlertBottomSheet(somethingwrong, true, null)


        }
    }

    /**
     * hideLoader also runs in finally, so the loader closes even when JSON parsing throws. In that
     * case the exception is only logged and dismiss for request 152 is skipped, which leaves the
     * sheet open.
     */
    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        try {
            hideLoader()
            when (requestChoice) {
                // OTP generation request
                281 -> {
                    BindingUtils.showToast(context, getString(R.string.sentOTP))
                    // Quotes are stripped so that a reply body such as "1234" in quotes compares
                    // equal to the digits 1234 typed into etOTP.
                    serverOTP = responseObject.toString().replace("\"", "")

                    hideLoader()
                }

                152 -> {

                    val resultStr = responseObject.toString()

                    // An empty reply skips parsing but still reaches dismiss.
                    if (resultStr.isNotEmpty()) {

                        val jsonObject = JSONObject(resultStr)

                        // status is read as text and turned into a Boolean. For example,
                        // {"status":true,"msg":"Done"} gives "true", then true, then a toast of
                        // Done. Both branches toast msg, so status only selects which of them
                        // runs.
                        if (jsonObject.getString("status").toBoolean()) {
                            BindingUtils.showToast(
                                context,
                                jsonObject.getString("msg")
                            )
                        } else {
                            BindingUtils.showToast(
                                context,
                                jsonObject.getString("msg")
                            )
                        }
                    }
                    // Because the sheet is not cancelable, this is the only place in the shown
                    // code where it closes itself after a successful reply.
                    dismiss()
                }


            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            BindingUtils.logError(ex.message, ex)
        } finally {
            hideLoader()
        }
    }

    // The token refresh callWebServiceGenerateOTP asks for ends with this broadcast: with a new
    // token the one-time code is asked for again, otherwise the loader goes.
    private val tokenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing "result" extra counts as failure and only hides the loader. On success the
            // field loginAuthToken is used, not the argument of the first call.
            if (intent.getBooleanExtra("result", false)) callWebServiceGenerateOTP(loginAuthToken.toString()) else hideLoader()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the unregister call in onPause, so a refresh that finishes while the
        // fragment is paused is never seen here.
        requireContext().registerReceiver(tokenReceiver, IntentFilter("auth_get_generated_otp"))
    }

    override fun onPause() {
        requireContext().unregisterReceiver(tokenReceiver)
        super.onPause()
    }

    /**
     * The loader is shown on both online paths and is closed later, either by the reply callbacks
     * or by tokenReceiver. The authtoken argument is used only when no refresh is needed.
     */
    fun callWebServiceGenerateOTP(authtoken: String) {
        if (BindingUtils.isNetworkAvailable()) {
            showLoader()
            if (WebAuthToken.needsRefresh()) {
                WebAuthToken.requestAuthToken("auth_get_generated_otp")
            } else {
                VolleyNetworkCall(
                    281,
                    this@ChangeYourPassword
                ).doWebAPIRequest(
                    0,
                    WebConfig.WebAPIEndPoint.generateOtpUrl(authtoken)
                )
            }

        } else {
            hideLoader()
            BindingUtils.showSnackbar(
                fragmentChangeYourPasswordBinding!!.root,
                BindingUtils.string(R.string.internet_alert),
                context
            )
        }


    }


    /**
     * The dialog cannot be dismissed by back or by an outside touch. context!! requires the
     * fragment to be attached.
     */
    private fun showMessageAlertBottomSheet(message: String) {
        try {
            val messageDialog =
                MessageDialog(
                    context!!,
                    null,
                    BindingUtils.string(R.string.something_wrong),
                    true,
                    null
                )

            messageDialog.setCancelable(false)
            messageDialog.setCanceledOnTouchOutside(false)

            // ✅ set message before show
            messageDialog.message = message

            messageDialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            BindingUtils.logError(ex.message, ex)
        }
    }


    /**
     * The checks run in a fixed order: old password empty, old password mismatch, new password
     * empty, pattern, confirmation empty, confirmation mismatch, code empty, code wrong. Only the
     * first failure is reported. The method returns true, with no dialog, only when every check
     * passes.
     */
    override fun isActive(): Boolean {
        oldPassword = fragmentChangeYourPasswordBinding!!.etOldPswd.text.toString().trim()
        newPassword = fragmentChangeYourPasswordBinding!!.etNewPswd.text.toString().trim()
        confirmPassword = fragmentChangeYourPasswordBinding!!.etConfirmPswd.text.toString().trim()
        otp = fragmentChangeYourPasswordBinding!!.etOTP.text.toString().trim()

        val errorMsg: String = when {

            oldPassword!!.isEmpty() -> {
                BindingUtils.string(R.string.enterOldPassword)
            }

            !oldPassword.equals(enteredPassword) -> {
                BindingUtils.string(R.string.oldPasswordInvalid)
            }

            newPassword!!.isEmpty() -> {
                BindingUtils.string(R.string.enterNewPassword)
            }

           else  -> {

                // at least one digit, one lower-case, one upper-case and one special character, 6 to 50 characters
                val patternPwd: Pattern =
                    Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!\"#\$%&'()*+,-./:;<=>?@[\\^]_`{|}~]).{6,50})")

                // matches() tests the whole string, so length is enforced as well. For example,
                // "Abc1!x" passes, while "abc123" fails because it has no upper-case letter and no
                // special character, and a valid-looking 51-character string fails on length.
                val matcherPwd: Matcher = patternPwd.matcher(newPassword!!)

               if (!matcherPwd.matches()){
                   BindingUtils.string(R.string.matchTheRequestedFormat)
               }else{
                   // Confirmation is checked only after the new password satisfies the pattern, so
                   // a weak new password is reported before a mismatch.
                   if (confirmPassword!!.isEmpty()) {
                      BindingUtils.string(R.string.enter_confirm_password)
                   } else if (!confirmPassword.equals(newPassword)) {
                       BindingUtils.string(R.string.password_not_matched)
                   } else {

                       if (otp!!.isEmpty()) {
                           BindingUtils.string(R.string.enterOTP)
                       } else {
                           if (otp.equals(serverOTP)) {
                               // This early return skips the alert at the end of the method.
                               return true
                           } else {
                              BindingUtils.string(R.string.wrongOTP)

                           }
                       }
                   }



               }


            }
        }

        // show once only
        showMessageAlertBottomSheet(errorMsg)
        return false
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentChangeYourPasswordBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_change_your_password,
            container,
            false
        )

        // The dialog already exists when onCreateView runs, so its title can be removed here.
        // Making the fragment non-cancelable means back and outside taps do not close the sheet.
        val dialog = dialog
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false

        // Seeding serverOTP here means the code passed to newInstance is accepted until a
        // request-281 reply replaces it.
        val args: Bundle? = arguments
        if (args != null) {
            serverOTP = args.getString("OTP")
            args.getString("email")
            enteredPassword = args.getString("Password")
            loginAuthToken = args.getString("Authtoken")
            ("loginAuthToken_dev ${loginAuthToken}").toString()
        }

        // The keyboard is forced open only if the focus request actually landed on the
        // old-password field.
        fragmentChangeYourPasswordBinding!!.etOldPswd.requestFocus()
        if (fragmentChangeYourPasswordBinding!!.etOldPswd.hasFocus()) {
            val imm =
                fragmentChangeYourPasswordBinding!!.etOldPswd.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        }

        fragmentChangeYourPasswordBinding!!.txtNote.text =
            "Note : " + BindingUtils.string(R.string.password_criteria)
        fragmentChangeYourPasswordBinding!!.txtNote.setTextColor(resources.getColor(R.color.statusLateSubmission))

        // colorCode is passed to Color.parseColor, which accepts forms such as "#1E88E5". Nothing
        // is recoloured when the value is null or empty.
        val clientColor = clientDetailsModel.colorCode

        if (clientColor.isNullOrEmpty().not()) {
            fragmentChangeYourPasswordBinding!!.submitButton.setBackgroundColor(Color.parseColor(clientColor))
            fragmentChangeYourPasswordBinding!!.root.findViewById<TextView>(ViewIds.tvCopyRight)
                .setTextColor(Color.parseColor(clientColor))

            fragmentChangeYourPasswordBinding!!.root.findViewById<TextInputLayout>(ViewIds.emailInputLayout)
                .setBoxStrokeColor(Color.parseColor(clientColor))
            fragmentChangeYourPasswordBinding!!.root.findViewById<TextInputLayout>(ViewIds.passwordInputLayout)
                .setBoxStrokeColor(Color.parseColor(clientColor))
            // Both input layouts get white hint text, but only when a client colour is present.
            fragmentChangeYourPasswordBinding!!.root.findViewById<TextInputLayout>(ViewIds.emailInputLayout)
                .defaultHintTextColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorWhite
                    )
                )
            fragmentChangeYourPasswordBinding!!.root.findViewById<TextInputLayout>(ViewIds.passwordInputLayout)
                .defaultHintTextColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorWhite
                    )
                )


            fragmentChangeYourPasswordBinding!!.root.findViewById<TextView>(ViewIds.txtForgotPswd)
                .setTextColor(Color.parseColor(clientColor))
        }
        try {
            // The fragment is handed to PasswordClickListener with index 0 for linkText and index
            // 1 for submitButton.
            fragmentChangeYourPasswordBinding!!.linkText.setOnClickListener(PasswordClickListener(0, this))
            fragmentChangeYourPasswordBinding!!.submitButton.setOnClickListener(PasswordClickListener(1, this))


        } catch (ex: Exception) {
            ex.printStackTrace()
            BindingUtils.logError(ex.message, ex)
        }
        return fragmentChangeYourPasswordBinding!!.root
    }

    /**
     * The loader is hidden first so the alert is not covered. isInfoDialog hides the second
     * button, and listener receives the dialog's actions. Casting the context to Activity, like
     * any other failure here, is only logged.
     */
    fun showAlertBottomSheet(message: String, isInfoDialog: Boolean, listener: OnClickBottomSheetListener?) {
        try {
            hideLoader()
            val messageDialog = MessageDialog(
                context as Activity,
                null,
                BindingUtils.string(R.string.something_wrong),
                true,
                null
            )
            messageDialog.setCancelable(false)
            messageDialog.setCanceledOnTouchOutside(false)
            messageDialog.message = message
            messageDialog.hideSecondaryButton = isInfoDialog
            messageDialog.actionListener = listener
            messageDialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            BindingUtils.logError(ex.message, ex)
        }
    }

    /**
     * This does nothing when no loader exists yet or it is not showing, which is why the callbacks
     * can call it more than once per reply.
     */
    private fun hideLoader() {
        dialogLoader?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * The loader is created on first use and reused afterwards. A second call while it is showing
     * returns early, so it is never shown twice. Exceptions are only printed.
     */
    fun showLoader() {
        try {
            if (dialogLoader == null)
                dialogLoader = BindingUtils.createLoader(context)
            if (dialogLoader?.isShowing == true) {
                return
            }
            dialogLoader!!.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

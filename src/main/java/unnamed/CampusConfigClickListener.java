/*
 * One click listener for CampusConfigurationActivity, with the action chosen by a fixed kind. Kind
 * 0 starts the activity's gotoLoginsAsyncTask on the shared thread pool. Kind 1 copies the code
 * field into the activity, checks that it is non-empty and that a network is present, then shows
 * the loader, hides the message view and sends a Volley request to CLIENT_INFO(code). Kind 2 calls
 * cancelClientData.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.network.wrapper.VolleyNetworkCall;
import app.classroom.ViewIds;
import app.common.AppUtils2;
import app.util.AppUtils;

import in.privevex.activities.CampusConfigurationActivity;
import in.privevex.student.R;

public final class CampusConfigClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CampusConfigClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((CampusConfigurationActivity) target).gotoLoginsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            case 1: {
                ((CampusConfigurationActivity) target).setCode(String.valueOf(((AppCompatEditText) ((CampusConfigurationActivity) target).findViewById(ViewIds.edtCode)).getText()));
                // Only an empty string fails, so whitespace-only input passes.
                boolean codeValue = ((CampusConfigurationActivity) target).getCode().length() > 0;
                if (codeValue) {
                    AppUtils2.hideKeyboard((CampusConfigurationActivity) target);
                    if (AppUtils.isNetworkAvailable()) {
                        // Shown only if the dialog exists and is not already visible, so repeat
                        // clicks don't show it twice.
                        if (((CampusConfigurationActivity) target).loaderDialog != null && !((CampusConfigurationActivity) target).loaderDialog.isShowing())
                            ((CampusConfigurationActivity) target).loaderDialog.show();
                        TextView textView = (TextView) ((CampusConfigurationActivity) target).findViewById(ViewIds.tvMessage);
                        textView.setVisibility(View.GONE);
                        String clientUrlMessage = "Client URL ----- " + ((CampusConfigurationActivity) target).CLIENT_INFO(((CampusConfigurationActivity) target).getCode());
                        // Built with getCLIENT_INFO() and the activity; the request then uses
                        // method code 0 and the URL CLIENT_INFO(code).
                        VolleyNetworkCall volleyNetworkCall = new VolleyNetworkCall(((CampusConfigurationActivity) target).getCLIENT_INFO(), (CampusConfigurationActivity) target);
                        volleyNetworkCall.doWebAPIRequest(0, ((CampusConfigurationActivity) target).CLIENT_INFO(((CampusConfigurationActivity) target).getCode()));
                    } else {
                        // Without a network the loader is left alone and an alert bottom sheet
                        // shows the internet message.
                        String alertMessage = AppUtils.string(R.string.internet_alert);
                        ((CampusConfigurationActivity) target).showAlertBottomSheet(alertMessage, true, null);
                    }
                } else {
                    // Empty code: an error is set on the field and no request is made.
                    AppCompatEditText editText = (AppCompatEditText) ((CampusConfigurationActivity) target).findViewById(ViewIds.edtCode);
                    editText.setError(AppUtils.string(R.string.code_require));
                }
                return;
            }
            case 2: {
                ((CampusConfigurationActivity) target).cancelClientData();
                return;
            }
            default:
                throw null;
        }
    }
}

/*
 * Non-cancelable loading dialog driven by a view model's showLoader LiveData. The constructor
 * subscribes an observer that shows the dialog on true and dismisses it on false. onCreate
 * inflates LoaderDialogBinding, binds the view model, clears the window background and sets the
 * message text. onDetachedFromWindow clears the progress bar's animation. With a LifecycleOwner
 * context the subscription follows that owner's lifecycle; otherwise it uses observeForever.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding.StringResources;
import app.binding.layouts.LoaderDialogBinding;
import app.viewmodel.BaseViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class ProgressLoader<T extends BaseViewModel> extends Dialog {

    public Context context;

    public T baseViewModel;

    /**
     * Read only in onCreate, which runs on the first show, so a new value must be set before then
     * to appear.
     */
    public String message = ResourceHelper.getString(StringResources.str_loading);

    public LoaderDialogBinding dialogBinding;




    public ProgressLoader(Context mContext,T baseViewModel) {
        super(mContext);
        this.context = mContext;
        this.baseViewModel = baseViewModel;
        // With a null view model nothing is subscribed, and the dialog appears only through direct
        // show calls.
        if(this.baseViewModel != null) {
            Observer loaderObserver = new Observer() {
                @Override
                public void onChanged(Object obj) {
                    // A null emitted value fails unboxing in the if below; the catch logs it and
                    // the dialog stays as it was.
                    Boolean showLoader = (Boolean) obj;
                    try {
                        if (showLoader) {
                            // The isShowing checks make repeated values harmless; for example,
                            // true followed by true shows the dialog once.
                            if (!isShowing()) {
                                show();
                            }
                        } else if (isShowing()) {
                            dismiss();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        Logger.instance.error(exception.getMessage(),exception);
                    }
                }
            };
            if (mContext instanceof LifecycleOwner) {
                this.baseViewModel.getShowLoader().observe((LifecycleOwner) mContext, loaderObserver);
            } else {
                this.baseViewModel.getShowLoader().observeForever(loaderObserver);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
            // setContentView.
            requestWindowFeature(1);
            Window window = getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Inflated with no parent and not attached, then set as the content view, so the
            // binding root becomes the whole dialog layout.
            dialogBinding = LoaderDialogBinding.inflate(LayoutInflater.from(context),null,false);
            if(dialogBinding != null){
                dialogBinding.setViewModel(baseViewModel);
                setContentView(dialogBinding.getRoot());
                TextView txtLoaderMessage = dialogBinding.percentageText;
                txtLoaderMessage.setText(message);
                // Back presses and outside touches cannot close the dialog; only a false loader
                // value or a direct dismiss hides it.
                setCancelable(false);
                setCanceledOnTouchOutside(false);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.instance.error(exception.getMessage(), exception);

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(dialogBinding != null){
            // The binding can exist only if onCreate ran, for example after a show followed by
            // dismiss.
            ProgressBar progressBar = dialogBinding.progressBar;
            if(progressBar != null) {
                progressBar.clearAnimation();
            }

        }
    }
}

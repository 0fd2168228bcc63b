/*
 * The constructor does all the work. It registers an observer through observeForever, which runs
 * regardless of any lifecycle, and toasts each message that is neither null nor empty.
 */
package app.core.structure.util;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.viewmodel.BaseViewModel;

/**
 * Shows each message the view model posts (BaseViewModel.getMessage) as a toast in the given
 * context, for as long as the view model lives.
 */
public final class ViewModelBinder<T extends BaseViewModel> {
    /**
     * Used for every toast, so it must stay valid for as long as messages can arrive.
     */
    public final Context context;
    public final T viewModel;

    public ViewModelBinder(Context context, T viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        viewModel.getMessage().observeForever(new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null && !message.isEmpty()) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

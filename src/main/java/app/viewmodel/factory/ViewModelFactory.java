/*
 * Provides a ViewModelProvider.Factory whose create throws IllegalArgumentException with no
 * message for any class; the constructor keeps nothing from its Context.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    public ViewModelFactory(Context mContext) {
    }

    // No model class is supported by this factory.
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new IllegalArgumentException();
    }

}

package app.viewmodel.factory;

import android.content.Context;

import b0.q.d0_2;
import b0.q.e0_2;

public class ViewModelFactory implements e0_2.b_2 {

    /**
     * The context argument is ignored and nothing is stored.
     */
    public ViewModelFactory(Context mContext) {
    }

    // No model class is supported by this factory.
    @Override
    public <T extends d0_2> T a(Class<T> modelClass) {
        throw new IllegalArgumentException();
    }

}

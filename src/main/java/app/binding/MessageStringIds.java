/*
 * Holds the shared state layout ids as static fields, each equal to the R.layout entry of the same
 * name. The class has no instance state and no methods.
 */
package app.binding;

import in.privevex.student.R;

/**
 * Layout identifiers of the shared message and state layouts (alert, loader, no data, no
 * internet, ...). Each value is read from R, so it always names the layout the resources hold.
 */
public final class MessageStringIds {
    public static final int alert = R.layout.alert;

    public static final int custom_spinner_list = R.layout.custom_spinner_list;

    public static final int loader_dialog = R.layout.loader_dialog;

    public static final int no_data = R.layout.no_data;

    public static final int no_internet = R.layout.no_internet;

    public static final int something_went_wrong = R.layout.something_went_wrong;
}

// Stand-in for androidx.databinding's runtime (databinding-runtime is not served by any registry).
package androidx.databinding.library;

/** The library's resource ids: the view-tag key under which a root view keeps its binding. */
public final class R {
    public static final class id {
        /** The same id as the app's R.id.dataBinding, as the merged resources give it. */
        public static final int dataBinding = in.privevex.student.R.id.dataBinding;
        /** Where TextViewBindingAdapter keeps the text watcher it added. */
        public static final int textWatcher = in.privevex.student.R.id.textWatcher;
    }
}

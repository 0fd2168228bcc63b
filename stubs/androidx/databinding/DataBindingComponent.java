// Stand-in for androidx.databinding's runtime (databinding-runtime is not served by any registry).
package androidx.databinding;

/** The app's set of binding-adapter providers; the app supplies its own implementation. */
public interface DataBindingComponent {
}

// Stand-in for androidx.databinding's runtime (databinding-runtime is not served by any registry).
package androidx.databinding.library.baseAdapters;

/** Property ids of the library module; 0 means "every property". */
public class BR {
    public static final int _all = 0;
}

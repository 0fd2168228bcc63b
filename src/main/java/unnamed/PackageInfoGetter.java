/*
 * Three shared instances, each a one-argument Kotlin function that returns a string from the
 * binding's Android context. Kind 0 gives the package code path, kind 1 the package name, and kind
 * 2 the resource path.
 */
package unnamed;

import android.content.Context;

import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Function object chosen by kind. Each kind casts the receiver to NoArgBindingKodein and reads one package value
 * from its getContext() result as a Context.
 */
public final class PackageInfoGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    /**
     * Field names and kinds don't line up in order: packageNameGetter is kind 1, codePathGetter
     * kind 0, resourcePathGetter kind 2.
     */
    public static final PackageInfoGetter packageNameGetter = new PackageInfoGetter(1);
    public static final PackageInfoGetter codePathGetter = new PackageInfoGetter(0);
    public static final PackageInfoGetter resourcePathGetter = new PackageInfoGetter(2);

    public PackageInfoGetter(int kind) {
        // Arity 1 matches the single receiver that invoke takes.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0: {
                NoArgSimpleBindingKodein receiver2 = (NoArgBindingKodein) receiver;
                // getContext() is cast to Context, so a binding whose context is some other type
                // fails with ClassCastException.
                return ((Context) receiver2.getContext()).getPackageCodePath();
            }
            case 1: {
                NoArgSimpleBindingKodein receiver2 = (NoArgBindingKodein) receiver;
                return ((Context) receiver2.getContext()).getPackageName();
            }
            case 2: {
                NoArgSimpleBindingKodein receiver2 = (NoArgBindingKodein) receiver;
                return ((Context) receiver2.getContext()).getPackageResourcePath();
            }
            default:
                // The constructor is public, so any kind outside 0 to 2 reaches here and throws a
                // NullPointerException.
                throw null;
        }
    }
}

package unnamed;

import android.content.Context;

import z.a.a.l0.a0_2;
import z.a.a.l0.i;

/**
 * Function object chosen by kind. Each kind casts the receiver to i and reads one package value
 * from its c() result as a Context.
 */
public final class PackageInfoGetter extends t.z.c.j implements t.z.b.l {
    public final int kind;

    /**
     * Kind numbers do not follow declaration order: the package name getter is 1, the code path
     * getter 0, and the resource path getter 2.
     */
    public static final PackageInfoGetter packageNameGetter = new PackageInfoGetter(1);
    public static final PackageInfoGetter codePathGetter = new PackageInfoGetter(0);
    public static final PackageInfoGetter resourcePathGetter = new PackageInfoGetter(2);

    public PackageInfoGetter(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object a(Object receiver) {
        switch (kind) {
            case 0: {
                a0_2 receiver2 = (i) receiver;
                return ((Context) receiver2.c()).getPackageCodePath();
            }
            case 1: {
                a0_2 receiver2 = (i) receiver;
                return ((Context) receiver2.c()).getPackageName();
            }
            case 2: {
                a0_2 receiver2 = (i) receiver;
                return ((Context) receiver2.c()).getPackageResourcePath();
            }
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}

package app.classroom;

import converter.gson.a;

/**
 * Binding factory for the a service; a null receiver ends in a throw.
 */
public final class ServiceFactory extends t.z.c.j implements t.z.b.l {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        if ((z.a.a.l0.l) o != null) {
            return a.a(new s.h.d.l().a());
        }
        t.z.c.i.a("$receiver");
        throw null;
    }
}

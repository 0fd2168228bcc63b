package app.util;

/**
 * Each override casts the parent's result back to this type so chained calls keep it; a result of
 * any other type throws ClassCastException.
 */
public final class AppRequestOptions extends s.c.a.u.f implements Cloneable {

    @Override
    public s.c.a.u.a a() {
        return (AppRequestOptions) super.a();
    }

    @Override
    public s.c.a.u.a b(int i) {
        return (AppRequestOptions) super.b(i);
    }

    @Override
    public s.c.a.u.a c() {
        // Unlike the other overrides, this sets the inherited field z itself, skips the parent and
        // returns this instance.
        z = true;
        return this;
    }

    @Override
    public s.c.a.u.a clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public s.c.a.u.a d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public s.c.a.u.a e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public s.c.a.u.a f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public s.c.a.u.a a(Class cls) {
        return (AppRequestOptions) super.a(cls);
    }

    @Override
    public s.c.a.u.a b(boolean z) {
        return (AppRequestOptions) super.b(z);
    }

    @Override
    public s.c.a.u.a a(s.c.a.q.m.k strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public s.c.a.u.a a(s.c.a.q.o.b.j downsample) {
        return (AppRequestOptions) super.a(downsample);
    }

    @Override
    public s.c.a.u.a a(int i) {
        return (AppRequestOptions) super.a(i);
    }

    @Override
    public s.c.a.u.a a(int i, int i2) {
        return (AppRequestOptions) super.a(i, i2);
    }

    @Override
    public s.c.a.u.a a(s.c.a.j priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    public s.c.a.u.a a(s.c.a.q.g option, Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    public s.c.a.u.a a(s.c.a.q.f key) {
        return (AppRequestOptions) super.a(key);
    }

    @Override
    public s.c.a.u.a a(float f) {
        return (AppRequestOptions) super.a(f);
    }

    @Override
    public s.c.a.u.a a(boolean z) {
        return (AppRequestOptions) super.a(z);
    }

    @Override
    public s.c.a.u.a a(s.c.a.q.k transformation) {
        // Goes to the two-argument overload with true instead of the parent's single-argument
        // version.
        return (AppRequestOptions) a(transformation, true);
    }

    @Override
    public AppRequestOptions a(s.c.a.u.a<?> aVar) {
        return (AppRequestOptions) super.a(aVar);
    }
}

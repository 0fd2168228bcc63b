package app.attendance;

import b0.n.d.d;

import s.h.a.e.a.a.c;

/**
 * Forwards update info to the resolver, with the fragment's host and 1212.
 */
public final class InAppUpdateHandler<TResult> implements s.h.a.e.a.d.b_2 {
    public InAppUpdateHandler(InAppUpdateSheet fragment, s.h.a.e.a.a.b_2 resolver) {
        this.fragment = fragment;
        this.resolver = resolver;
    }

    @Override
    public void a(Object result) {
        s.h.a.e.a.a.a updateInfo = (s.h.a.e.a.a.a) result;
        d activity;
        // Results whose updateInfo.a is not 3 are ignored.
        if (updateInfo.a == 3) {
            s.h.a.e.a.a.b_2 resolver = this.resolver;
            activity = this.fragment.q();
            ((c) resolver).a(updateInfo, 1, activity, 1212);
        }
    }

    public final InAppUpdateSheet fragment;
    public final s.h.a.e.a.a.b_2 resolver;
}

package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class AppRequestManager extends s.c.a.m {

    @Override
    public s.c.a.l a(Class cls) {
        // The casts in e, f, g and the loaders below rely on builders being created through this
        // method.
        return new AppRequestBuilder<>(g, this, cls, h);
    }

    @Override
    public s.c.a.l e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    public s.c.a.l f() {
        return (AppRequestBuilder) super.f();
    }

    @Override
    public s.c.a.l g() {
        return (AppRequestBuilder) super.g();
    }

    /**
     * Builds through f() and sets the model, returning the builder typed for Drawable.
     */
    public AppRequestBuilder<Drawable> a(Uri uri) {
        return (AppRequestBuilder) f().a(uri);
    }

    public AppRequestBuilder<Drawable> a(File file) {
        return (AppRequestBuilder) f().a(file);
    }

    public AppRequestBuilder<Drawable> a(String str) {
        return (AppRequestBuilder) f().a(str);
    }

    public AppRequestManager(s.c.a.e glide, s.c.a.r.h lifecycle, s.c.a.r.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void a(s.c.a.u.f requestOptions) {
        // Plain options are wrapped into the app's own options type first
        super.a(!(requestOptions instanceof AppRequestOptions) ? new AppRequestOptions().a(requestOptions) : requestOptions);
    }
}

package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class AppRequestManager extends com.bumptech.glide.RequestManager {

    @Override
    public com.bumptech.glide.RequestBuilder as(Class cls) {
        // The casts in asBitmap, asDrawable, asGif and the loaders below rely on builders being created through this
        // method.
        return new AppRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public com.bumptech.glide.RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public com.bumptech.glide.RequestBuilder asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    /**
     * Builds through asDrawable() and sets the model, returning the builder typed for Drawable.
     */
    public AppRequestBuilder<Drawable> load(Uri uri) {
        return (AppRequestBuilder) asDrawable().load(uri);
    }

    public AppRequestBuilder<Drawable> load(File file) {
        return (AppRequestBuilder) asDrawable().load(file);
    }

    public AppRequestBuilder<Drawable> load(String str) {
        return (AppRequestBuilder) asDrawable().load(str);
    }

    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // Plain options are wrapped into the app's own options type first
        super.setRequestOptions(!(requestOptions instanceof AppRequestOptions) ? new AppRequestOptions().apply(requestOptions) : requestOptions);
    }
}

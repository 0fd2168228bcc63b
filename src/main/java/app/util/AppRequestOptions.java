/*
 * Narrows Glide's RequestOptions so each option setter returns AppRequestOptions and chains keep
 * this type. Every override only calls the parent and casts its result, which is either this
 * object or a copy of the same class. AppRequestManager.setRequestOptions wraps any plain
 * RequestOptions into a fresh instance of this class through apply, so the options held by the
 * manager are of this type.
 */
package app.util;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public AppRequestOptions autoClone() {
        // Locks the options and turns on auto-cloning in the parent, so later setter calls work on
        // a copy and the cast in each override still holds.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions placeholder(int i) {
        return (AppRequestOptions) super.placeholder(i);
    }

    @Override
    public AppRequestOptions lock() {
        // Marks the options locked, as the parent's lock does, and returns this instance.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions clone() {
        // The copy keeps the runtime class, so the cast succeeds; AppRequestBuilder.clone follows
        // the same pattern.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    public AppRequestOptions decode(Class cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean z) {
        return (AppRequestOptions) super.skipMemoryCache(z);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsample) {
        return (AppRequestOptions) super.downsample(downsample);
    }

    @Override
    public AppRequestOptions error(int i) {
        return (AppRequestOptions) super.error(i);
    }

    @Override
    public AppRequestOptions override(int i, int i2) {
        return (AppRequestOptions) super.override(i, i2);
    }

    @Override
    public AppRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public AppRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float f) {
        return (AppRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean z) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(z);
    }

    @Override
    public AppRequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        // The parent's single-argument version applies it as a required transformation.
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> aVar) {
        return (AppRequestOptions) super.apply(aVar);
    }
}

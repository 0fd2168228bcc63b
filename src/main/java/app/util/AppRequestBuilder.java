/*
 * Narrows Glide's RequestBuilder so every fluent option and load call returns AppRequestBuilder,
 * and a chain keeps the subclass type to its end. Each override defers to the parent. Most cast
 * the parent's result, which holds because the parent hands back either this builder or a copy of
 * the same runtime class. The listener method and the Uri, File, Object and String loads return
 * this instead. Builders are created by AppRequestManager.as, so the manager's casts to this type
 * succeed.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * TranscodeType matches the class handed to the constructor, for example Drawable when
 * AppRequestManager.load builds through asDrawable().
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

	@Override
	public AppRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener listener) {
		super.listener(listener);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean z) {
		return (AppRequestBuilder) super.skipMemoryCache(z);
	}

	@Override
	public AppRequestBuilder<TranscodeType> centerCrop() {
		return (AppRequestBuilder) super.centerCrop();
	}

	@Override
	public AppRequestBuilder<TranscodeType> centerInside() {
		return (AppRequestBuilder) super.centerInside();
	}

	@Override
	public AppRequestBuilder<TranscodeType> fitCenter() {
		return (AppRequestBuilder) super.fitCenter();
	}

	/**
	 * Delegates to this class's centerCrop override, so the result is the same as calling
	 * centerCrop() directly.
	 */
	public AppRequestBuilder<TranscodeType> applyBitmapTransform() {
		// Scales only, or center-crops the bitmap; the result is cast back to AppRequestBuilder.
		return (AppRequestBuilder) centerCrop();
	}

	@Override
	public AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions options) {
		// Merges the given options into this builder through the parent, so an AppRequestOptions
		// instance can be passed here.
		return (AppRequestBuilder) super.apply(options);
	}

	@Override
	public AppRequestBuilder<TranscodeType> decode(Class cls) {
		return (AppRequestBuilder) super.decode(cls);
	}

	@Override
	public AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
		return (AppRequestBuilder) super.diskCacheStrategy(strategy);
	}

	@Override
	public AppRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsample) {
		return (AppRequestBuilder) super.downsample(downsample);
	}

	@Override
	public AppRequestBuilder<TranscodeType> load(Uri uri) {
		// The parent's return value is dropped and this instance is returned; the File, Object and
		// String overloads and listener do the same.
		super.load(uri);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> load(File file) {
		super.load(file);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> load(Integer integer) {
		// Unlike the other load overloads, this one returns the parent's result cast to this type.
		return (AppRequestBuilder) super.load(integer);
	}

	@Override
	public AppRequestBuilder<TranscodeType> load(Object model) {
		super.load(model);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> load(String str) {
		super.load(str);
		return this;
	}

	@Override
	public AppRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
		return (AppRequestBuilder) super.priority(priority);
	}

	@Override
	public AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option option, Object value) {
		return (AppRequestBuilder) super.set(option, value);
	}

	@Override
	public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
		return (AppRequestBuilder) super.signature(key);
	}

	@Override
	public AppRequestBuilder<TranscodeType> sizeMultiplier(float f) {
		return (AppRequestBuilder) super.sizeMultiplier(f);
	}

	@Override
	public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean z) {
		return (AppRequestBuilder) super.onlyRetrieveFromCache(z);
	}

	@Override
	public AppRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation transformation) {
		// The parent's single-argument version applies it as a required transformation.
		return (AppRequestBuilder) super.transform(transformation);
	}

	/**
	 * Arguments go unchanged to the parent; AppRequestManager.as(Class) supplies them.
	 */
	public AppRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public AppRequestBuilder<TranscodeType> error(int i) {
		return (AppRequestBuilder) super.error(i);
	}

	@Override
	public AppRequestBuilder<TranscodeType> override(int i, int i2) {
		// Both values go straight to the parent as the requested target width and height in
		// pixels.
		return (AppRequestBuilder) super.override(i, i2);
	}

	@Override
	public AppRequestBuilder<TranscodeType> placeholder(int i) {
		return (AppRequestBuilder) super.placeholder(i);
	}

	@Override
	public AppRequestBuilder<TranscodeType> clone() {
		// The cast holds because the copy keeps this object's runtime class, as Object-based
		// cloning does.
		return (AppRequestBuilder) super.clone();
	}
}

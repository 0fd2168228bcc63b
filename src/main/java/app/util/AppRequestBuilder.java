package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Overrides that call the parent and then return this always yield this same builder; the others
 * cast the parent's result and throw ClassCastException if it is another type.
 */
public class AppRequestBuilder<TranscodeType> extends s.c.a.l implements Cloneable {

	@Override
	public s.c.a.l a(s.c.a.u.e listener) {
		super.a(listener);
		return this;
	}

	@Override
	public s.c.a.u.a b(boolean z) {
		return (AppRequestBuilder) super.b(z);
	}

	@Override
	public s.c.a.u.a d() {
		return (AppRequestBuilder) super.d();
	}

	@Override
	public s.c.a.u.a e() {
		return (AppRequestBuilder) super.e();
	}

	@Override
	public s.c.a.u.a f() {
		return (AppRequestBuilder) super.f();
	}

	public AppRequestBuilder<TranscodeType> applyBitmapTransform() {
		// The result of b is cast, so it must come back as an AppRequestBuilder; each call creates
		// a new s.c.a.q.o.b.g.
		return (AppRequestBuilder) b(s.c.a.q.o.b.j.b, new s.c.a.q.o.b.g());
	}

	@Override
	public s.c.a.l a(s.c.a.u.a options) {
		return (AppRequestBuilder) super.a(options);
	}

	@Override
	public s.c.a.u.a a(Class cls) {
		return (AppRequestBuilder) super.a(cls);
	}

	@Override
	public AppRequestBuilder<TranscodeType> a(s.c.a.q.m.k strategy) {
		return (AppRequestBuilder) super.a(strategy);
	}

	@Override
	public s.c.a.u.a a(s.c.a.q.o.b.j downsample) {
		return (AppRequestBuilder) super.a(downsample);
	}

	@Override
	public s.c.a.l a(Uri uri) {
		super.a(uri);
		return this;
	}

	@Override
	public s.c.a.l a(File file) {
		super.a(file);
		return this;
	}

	@Override
	public s.c.a.l a(Integer integer) {
		return (AppRequestBuilder) super.a(integer);
	}

	@Override
	public s.c.a.l a(Object model) {
		super.a(model);
		return this;
	}

	@Override
	public s.c.a.l a(String str) {
		super.a(str);
		return this;
	}

	@Override
	public s.c.a.u.a a(s.c.a.j priority) {
		return (AppRequestBuilder) super.a(priority);
	}

	@Override
	public s.c.a.u.a a(s.c.a.q.g option, Object value) {
		return (AppRequestBuilder) super.a(option, value);
	}

	@Override
	public s.c.a.u.a a(s.c.a.q.f key) {
		return (AppRequestBuilder) super.a(key);
	}

	@Override
	public s.c.a.u.a a(float f) {
		return (AppRequestBuilder) super.a(f);
	}

	@Override
	public AppRequestBuilder<TranscodeType> a(boolean z) {
		return (AppRequestBuilder) super.a(z);
	}

	@Override
	public s.c.a.u.a a(s.c.a.q.k transformation) {
		// Uses the two-argument overload with true, not the parent's single-argument version.
		return (AppRequestBuilder) a(transformation, true);
	}

	/**
	 * Arguments go unchanged to the parent; AppRequestManager.a(Class) supplies them.
	 */
	public AppRequestBuilder(s.c.a.e glide, s.c.a.m requestManager, Class transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public AppRequestBuilder<TranscodeType> a(int i) {
		return (AppRequestBuilder) super.a(i);
	}

	@Override
	public AppRequestBuilder<TranscodeType> a(int i, int i2) {
		return (AppRequestBuilder) super.a(i, i2);
	}

	@Override
	public AppRequestBuilder<TranscodeType> b(int i) {
		return (AppRequestBuilder) super.b(i);
	}

	@Override
	public AppRequestBuilder<TranscodeType> clone() {
		return (AppRequestBuilder) super.clone();
	}
}

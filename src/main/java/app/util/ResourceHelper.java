/*
 * Looks up strings, colors, dimensions and drawables from the application chosen by setMultiDex.
 * While applicationInstance is null, each getter falls back to "", 0, 0.0f or null.
 */
package app.util;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.application.BaseApplication;
import app.application.BaseMultiDexApplication;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceHelper {

	/**
	 * Set by setMultiDex; FileUtils keeps its own separate field of the same name.
	 */
	public static Application applicationInstance;
	public static final ResourceHelper INSTANCE = new ResourceHelper();

	static {
		// Initializes the shared whitespace input filter together with this class
		WhitespaceFilter filter = WhitespaceFilter.INSTANCE;
	}

	public static final String getFormattedString(int id, Object... parameters) {
		if (parameters == null) {
			Intrinsics.throwJavaNpe("parameters");
			throw null;
		}
		Application application = applicationInstance;
		if (application != null) {
			Resources resources = application.getResources();
			if (resources != null) {
				// The varargs are copied and passed to Resources.getString, which fills the
				// resource's format placeholders in order; a resource "%1$d items" with 3 gives "3
				// items".
				String string = resources.getString(id, Arrays.copyOf(parameters, parameters.length));
				if (string != null) {
					return string;
				}
			}
		}
		return "";
	}

	/**
	 * Without an application this returns 0, which as a color int is fully transparent black.
	 */
	public static final int getColor(int id) {
		Application application = applicationInstance;
		if (application != null) {
			return ContextCompat.getColor(application, id);
		}
		return 0;
	}

	public static final float getDimension(int id) {
		Application application = applicationInstance;
		if (application != null) {
			Resources resources = application.getResources();
			if (resources != null) {
				return resources.getDimension(id);
			}
		}
		return 0.0f;
	}

	public static final Drawable getDrawable(int id) {
		Application application = applicationInstance;
		if (application != null) {
			return ContextCompat.getDrawable(application, id);
		}
		return null;
	}

	public static final String getString(int id) {
		Application application = applicationInstance;
		if (application != null) {
			Resources resources = application.getResources();
			if (resources != null) {
				String string = resources.getString(id);
				if (string != null) {
					return string;
				}
			}
		}
		return "";
	}

	/**
	 * A null argument leaves the current application untouched; true selects the multidex
	 * application's instance and false the plain one.
	 */
	public final void setMultiDex(Boolean multiDex) {
		if (multiDex != null) {
			Application application;
			if (multiDex) {
				application = BaseMultiDexApplication.Companion.getInstance();
			} else {
				application = BaseApplication.Companion.getInstance();
			}
			applicationInstance = application;
		}
	}

}

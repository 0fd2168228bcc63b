/*
 * Formats numbers to at most two decimals and sets the window's status bar color. Both live on a
 * companion object, and the static formatNumber forwards to it.
 */
package app.util;

import android.annotation.TargetApi;
import android.view.Window;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class WindowUtils {

	public static final Companion Companion = new Companion(null);

	/** Companion.formatNumber, for the Kotlin callers' WindowUtils.formatNumber(d). */
	public static String formatNumber(double d) {
		return Companion.formatNumber(d);
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
		}

		/**
		 * Zero and NaN give "0", and negative values use the DecimalFormat text. A positive value
		 * whose text contains ".0", such as 3.04, is rounded from its exact double to two places
		 * with HALF_EVEN, and trailing zeros are stripped, giving "3.04". The value 1.5 keeps
		 * DecimalFormat's "1.5". The ".0" check assumes the default locale uses a dot.
		 */
		public final String formatNumber(double d) {
			String str;
			DecimalFormat decimalFormat = new DecimalFormat("#.##");
			String str2 = "0";
			if (d < 0) {
				String format = decimalFormat.format(d);
				str2 = format.toString();
			} else if (d > 0.0d) {
				String format2 = decimalFormat.format(d);
				Intrinsics.checkExpressionValueIsNotNull(format2, "decimalFormat.format(number)");
				// Trailing zeros after the decimal point are stripped via BigDecimal
				if (kotlin.text.StringsKt.contains(format2, ".00", false) || kotlin.text.StringsKt.contains(format2, ".0", false)) {
					BigDecimal bigDecimal = new BigDecimal(d);
					final RoundingMode roundingMode = RoundingMode.HALF_EVEN;
					final String plainString = bigDecimal.setScale(2, roundingMode).stripTrailingZeros().toPlainString();
					Intrinsics.checkExpressionValueIsNotNull(plainString, "BigDecimal(number)\n     \u2026ngZeros().toPlainString()");
					str = plainString;
				} else {
					str = format2;
				}
				str2 = str;
			}
			return str2;
		}

		@TargetApi(21)
		public final void setStatusBarColor(Window window, int i) {
			if (window != null) {
				window.clearFlags(67108864);
				window.addFlags(Integer.MIN_VALUE);
				window.setStatusBarColor(ResourceHelper.getColor(i));
				return;
			}
			Intrinsics.throwJavaNpe("window");
			throw null;
		}
	}
}

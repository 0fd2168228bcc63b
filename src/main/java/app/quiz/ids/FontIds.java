/*
 * Names 14 fixed int identifiers from 2131296275 to 2131296288 with no number skipped, so each
 * value is one above the field before it. Being static final ints set from literals, they are
 * compile-time constants that are copied into callers when those are compiled.
 */
package app.quiz.ids;

public final class FontIds {
	public static final int nunito_sans_bold = 2131296275;

	public static final int nunito_sans_regular = 2131296276;

	public static final int roboto_black = 2131296277;

	public static final int roboto_black_italic = 2131296278;

	public static final int roboto_bold = 2131296279;

	public static final int roboto_bold_italic = 2131296280;

	public static final int roboto_italic = 2131296281;

	public static final int roboto_light = 2131296282;

	public static final int roboto_light_italic = 2131296283;

	public static final int roboto_medium = 2131296284;

	public static final int roboto_medium_italic = 2131296285;

	public static final int roboto_regular = 2131296286;

	public static final int roboto_thin = 2131296287;

	public static final int roboto_thin_italic = 2131296288;

}

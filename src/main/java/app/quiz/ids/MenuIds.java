/*
 * Names two fixed int identifiers, 2131623937 and 2131623952, fifteen apart.
 */
package app.quiz.ids;

public final class MenuIds {
	public static final int crop_image_menu = 2131623937;

	public static final int quiz_menu = 2131623952;

}

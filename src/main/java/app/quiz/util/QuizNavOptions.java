/*
 * Builds a NavOptions in one call: each argument goes to the matching NavOptions.Builder setter,
 * popUpTo together with its inclusive flag, and build() returns the result. The private
 * constructor leaves the static method as the only entry point.
 */
package app.quiz.util;

import androidx.navigation.NavOptions;

/** NavOptions from the values its (package-private) constructor takes, through its builder. */
public final class QuizNavOptions {
    private QuizNavOptions() {
    }

    public static NavOptions of(boolean singleTop, int popUpTo, boolean popUpToInclusive, int enterAnim, int exitAnim,
                                int popEnterAnim, int popExitAnim) {
        return new NavOptions.Builder().setLaunchSingleTop(singleTop).setPopUpTo(popUpTo, popUpToInclusive)
                .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
    }
}

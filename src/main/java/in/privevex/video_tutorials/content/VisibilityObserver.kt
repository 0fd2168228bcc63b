/*
 * Applies a posted visibility value to the empty panel (index 0) or to the no-internet panel (any
 * other index). A null value throws at the !! unwrap.
 */
package `in`.privevex.video_tutorials.content

internal class VisibilityObserver(private val index: Int, private val activity: CourseTopicContentActivity) : androidx.lifecycle.Observer<Int> {

    override fun onChanged(p0: Int?) {
        if (index == 0) {
            activity.activityCourseTopicContentBinding?.emptyInclude?.container?.visibility = p0!!
        } else {
            activity.activityCourseTopicContentBinding?.noInternetInclude?.layout?.visibility = p0!!
        }
    }
}

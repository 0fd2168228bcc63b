/*
 * Hands a content item posted to the preview or download LiveData to the activity's matching
 * action, then sets that LiveData back to null.
 */
package `in`.privevex.video_tutorials.content

import `in`.privevex.models.ContentModel

internal class ContentModelObserver(
    private val index: Int,
    private val actionHandler: CourseTopicContentViewModel,
    private val activity: CourseTopicContentActivity) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(p0: Any?) {
        // Index 0 is the observer on previewLiveData; any other index takes the download path.
        if (index == 0) {

            (p0 as ContentModel?)?.let {
                CourseTopicContentActivity.previewContentOf(activity, it)
                // Clearing to null stops a re-delivered value from repeating the action, because
                // the null-safe let skips null.
                actionHandler.previewLiveData().value = null
            }

        } else {

            (p0 as ContentModel?)?.let {
                CourseTopicContentActivity.downloadContentOf(activity, it)
                actionHandler.downloadLiveData().value = null
            }
        }
    }
}

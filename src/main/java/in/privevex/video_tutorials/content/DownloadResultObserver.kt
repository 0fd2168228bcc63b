/*
 * Hands each MediaInfo posted to mediaInfoLiveData to the activity's delete step, then resets the
 * LiveData to null so that a re-delivered value is not deleted a second time.
 */
package `in`.privevex.video_tutorials.content

import offline.media.model.MediaInfo as MediaInfoModel

internal class DownloadResultObserver(
    private val viewModel: CourseTopicContentViewModel,
    private val activity: CourseTopicContentActivity
) : androidx.lifecycle.Observer<MediaInfoModel?> {

    override fun onChanged(p0: MediaInfoModel?) {
        p0?.let {
            CourseTopicContentActivity.deleteMediaInfoOf(activity, it)
            viewModel.mediaInfoLiveData().value = null
        }
    }
}

/*
 * Turns each ContentState from the view model into panel visibility, a message and the loading
 * flag. Success, empty, and error or no-internet each pass View.VISIBLE (0) in exactly one of
 * setViewState's three visibility slots (first, second or third) and GONE in the other two, with a
 * message for all but success. Loading only raises the flag. Null, and any state other than these
 * five, change nothing.
 */
package `in`.privevex.video_tutorials.content

import android.view.View
import `in`.privevex.student.R
import app.content.ContentState
import app.util.AppUtils as e

internal class ContentStateObserver(private val viewModel: CourseTopicContentViewModel) : androidx.lifecycle.Observer<ContentState?> {

    override fun onChanged(p0: ContentState?) {
        p0?.let { state ->

            if (state == ContentState.success()) {
                viewModel.setViewState(0, View.GONE, View.GONE, "")
                viewModel.loadingLiveData().value = false
            } else if (state == ContentState.loading()) {
                viewModel.loadingLiveData().value = true
            } else if (state == ContentState.empty()) {

                viewModel.setViewState(View.GONE, 0, View.GONE,
                    e.getString(R.string.no_topic_content_available))
                viewModel.loadingLiveData().value = false
            } else if (state == ContentState.error()) {

                viewModel.setViewState(View.GONE, View.GONE, 0,
                    e.getString(R.string.something_wrong))
                viewModel.loadingLiveData().value = false
            } else if (state == ContentState.noInternet()) {

                viewModel.setViewState(View.GONE, View.GONE, 0,
                    e.getString(R.string.no_internet_error))
                viewModel.loadingLiveData().value = false
            }
        }
    }
}

/*
 * The paged list and its load status come from a ContentRepository built for the topic id. Card
 * taps become values on plain MutableLiveData streams, and the header, button and title streams
 * drive the message area. Offline media rows are read and written through the repository's data
 * source.
 */
package `in`.privevex.video_tutorials.content

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import app.content.ContentRepository
import app.content.ContentState
import app.content.download.ContentActionHandler
import `in`.privevex.models.ContentModel
import offline.media.model.MediaInfo

/**
 * A topic's paged content and the card actions: primary downloads, secondary previews. The
 * activity observes the events and resets each one to null once handled.
 */
class CourseTopicContentViewModel(topicId: Int) : ViewModel(), ContentActionHandler {

    private val repository = ContentRepository(topicId)
    private val preview = MutableLiveData<ContentModel?>()
    private val download = MutableLiveData<ContentModel?>()
    private val mediaInfo = MutableLiveData<MediaInfo?>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * The header and button start hidden until setViewState is called.
     */
    private val header = MutableLiveData(View.GONE)
    private val button = MutableLiveData(View.GONE)
    private val title = MutableLiveData<String>()

    fun pagedList(): LiveData<PagedList<ContentModel>>? = repository.pagedList
    fun contentState(): LiveData<ContentState> = repository.statusLiveData
    /**
     * These return the MutableLiveData itself, so the screen can set a handled event back to null.
     */
    fun previewLiveData() = preview
    fun downloadLiveData() = download
    fun mediaInfoLiveData() = mediaInfo
    fun loadingLiveData() = loading
    fun headerVisibility(): LiveData<Int> = header
    fun buttonVisibility(): LiveData<Int> = button
    fun titleLiveData(): LiveData<String> = title

    /** The list's own visibility is left as it is; the header shows the message. */
    fun setViewState(listVisibility: Int, headerVisibility: Int, buttonVisibility: Int, message: String) {
        header.value = headerVisibility
        button.value = buttonVisibility
        title.value = message
    }

    /** Drops the loaded pages; the list asks for page 1 again. */
    fun reloadContent() {
        // The loading state is set before the data source is invalidated, so observers show
        // progress before the list refetches. If no list has been built yet, only the state
        // changes. This uses setValue, so call it on the main thread.
        repository.statusLiveData.value = ContentState.loading()
        repository.pagedList?.value?.dataSource?.invalidate()
    }

    /** Updates the row of the media id, or inserts it; returns the row count or row id (0 or -1 on failure). */
    fun insertMediaInfo(info: MediaInfo): Long {
        // A positive result from updateMedia is returned as it is. A result of 0 or less falls
        // through to an insert into OFFLINE_MEDIA, which returns the insert's result, or -1 when
        // getDatabase gives null.
        val store = repository.dataSource
        val updated = store.updateMedia(info, true)
        return if (updated > 0) updated else store.getDatabase()?.insert("OFFLINE_MEDIA", null, store.toContentValues(info, true)) ?: -1L
    }

    fun getMediaInfo(mediaId: Int): MediaInfo? = repository.getContentById(mediaId)

    fun deleteMediaInfo(mediaId: Int) {
        repository.getDownloadStatus(mediaId)
    }

    fun getDownloadState(mediaId: Int): LiveData<MediaInfo> = repository.dataSource.observeMediaById(mediaId)

    fun isContentDownloaded(content: ContentModel): Boolean = repository.handleContentDeletion(content, mediaInfo)

    override fun onPrimaryAction(content: ContentModel?) {
        download.value = content
    }

    override fun onSecondaryAction(content: ContentModel?) {
        preview.value = content
    }

    /**
     * Needed because the view model takes a topic id. create ignores modelClass and always builds
     * this view model, so only ask it for CourseTopicContentViewModel.
     */
    class ContentActionHandlerFactory(private val topicId: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CourseTopicContentViewModel(topicId) as T
    }
}

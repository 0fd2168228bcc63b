/*
 * Shows a topic's content items in a paged list, one data-bound card per item. Each view holder is
 * its own lifecycle owner, so the card's bindings and the download-state LiveData it watches
 * follow the holder rather than the screen. On each bind the holder is moved to STARTED and its
 * earlier download-state observer is removed. The state for the new item is then observed, and the
 * item's downloaded flag and download-button visibility are worked out before the item and the
 * view model go to the binding.
 */
package `in`.privevex.video_tutorials.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.FileUtility
import app.databinding.ContentActionBinding as CardTopicContentBinding
import app.content.download.DownloadStateObserver
import `in`.privevex.models.ContentModel
import `in`.privevex.student.R
import java.util.Locale

class TopicContentListAdapter(private val viewModel : CourseTopicContentViewModel)
    : PagedListAdapter<ContentModel, TopicContentListAdapter.TopicContentListViewHolder>(
    DIFF_CALLBACK
) {
    companion object {

        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<ContentModel>() {
            // Id is unique.
            override fun areItemsTheSame(oldItem: ContentModel,
                                         newItem: ContentModel): Boolean {
                // Rows with the same contentid count as the same item, so a page reload moves or
                // updates a row instead of replacing it.
                return oldItem.contentid == newItem.contentid
            }
            override fun areContentsTheSame(oldItem: ContentModel,
                                            newItem: ContentModel): Boolean {
                // ContentModel's equals decides whether an existing row is rebound.
                return oldItem==newItem
            }
        }

        /** The row at a holder's position, or null while that page is not loaded. */
        @JvmStatic fun getContentAt(adapter: TopicContentListAdapter, position: Int): ContentModel? =
            if (position in 0 until adapter.itemCount) adapter.getItem(position) else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            TopicContentListViewHolder {

       return TopicContentListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(
            parent.context),R.layout.card_topic_content,parent,false))
    }

    override fun onBindViewHolder(holder: TopicContentListViewHolder, position: Int) {
        val content = getItem(position)


        // Moving the holder to STARTED makes it an active owner, so the LiveData observed below
        // and the binding's LiveData expressions deliver values; repeated binds send the same
        // event again.
        holder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)

        val mime = FileUtility.getMimeType(content?.contentName)
        // Debug message; built but not logged.
        "Mime ::: ${content?.contentTitle} ::: $mime"

        // A row not yet loaded (null item) looks up the download state for id 0.
        // The previous item's download-state observer is detached before the holder is rebound.
        holder.observedDownloadState?.removeObservers(holder)
        val downloadState = viewModel.getDownloadState(content?.contentid ?: 0)
        downloadState.observe(holder, DownloadStateObserver(holder))
        holder.observedDownloadState = downloadState

        if (content != null) {
            // The flag and visibility are written onto the model itself before setContent, so the
            // layout reads them from the bound item.
            content.isDownloaded = viewModel.isContentDownloaded(content)

            if(!content.isDownloaded) {
                // Example: "Yes" becomes "yes", which contains "y", so the button is VISIBLE; "No"
                // gives GONE, as does any already-downloaded item.
                if (content.isDownloadAllowed().toLowerCase(Locale.getDefault()).contains("y")) {
                    content.downloadButtonVisibility = View.VISIBLE
                } else {
                    content.downloadButtonVisibility = View.GONE
                }
            } else {
                content.downloadButtonVisibility = View.GONE
            }
        }


        holder.binding.lifecycleOwner=holder
        holder.binding.setActionHandler(viewModel)
        holder.binding.setContent(content)
    }
    inner class TopicContentListViewHolder(val binding: CardTopicContentBinding) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

        val lifecycleRegistry : LifecycleRegistry = LifecycleRegistry(this)
        @JvmField val adapter: TopicContentListAdapter = this@TopicContentListAdapter
        /**
         * Holds the LiveData watched for the current item so the next bind can remove this
         * holder's observers from it.
         */
        var observedDownloadState: LiveData<*>? = null

        init {
            // CREATED is not yet active; the holder only gets LiveData updates once
            // onBindViewHolder moves it to STARTED.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }

        override fun getLifecycle(): Lifecycle {
            return lifecycleRegistry
        }

    }
}

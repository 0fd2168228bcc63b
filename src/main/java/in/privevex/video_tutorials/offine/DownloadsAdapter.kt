/*
 * Binds each MediaInfo in the given list to a card and hands the same MediaListViewModel to every
 * card as its listener.
 */
package `in`.privevex.video_tutorials.offine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultActionBinding
import app.tutorials.offline.MediaListViewModel
import `in`.privevex.student.R
import offline.media.model.MediaInfo

/**
 * One card per downloaded media row (card_downloaded_media); its buttons go to the view model:
 * positive plays the media, negative asks to delete it.
 */
class DownloadsAdapter(private val viewModel: MediaListViewModel, private val media: List<MediaInfo>)
    : RecyclerView.Adapter<DownloadsAdapter.MediaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MediaViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_downloaded_media, parent, false))

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // The adapter keeps the list it was given and reads it at bind time. After the owner
        // changes that list, it must call a notify method so the rows and getItemCount stay in
        // step.
        holder.binding.setItem(media[position])
        holder.binding.setListener(viewModel)
        // Applies the item at once, so a recycled card never draws its previous item for a frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = media.size

    class MediaViewHolder(val binding: ResultActionBinding) : RecyclerView.ViewHolder(binding.root)
}

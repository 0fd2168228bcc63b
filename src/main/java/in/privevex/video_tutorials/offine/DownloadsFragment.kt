/*
 * Lists media downloaded for offline use and lets the user open an item or delete it after
 * confirming. The view model is fetched in onCreateView. onViewCreated then loads the download
 * index, fills the list and subscribes to the view model's update and selection streams. Deleting
 * removes the stored file first and only then the view model's record, after which the list is
 * rebuilt. Audio and video items go to MediaPlaybackActivity; any other file is handed to another
 * app through a chooser.
 */
package `in`.privevex.video_tutorials.offine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils
import app.common.FileUtility
import app.databinding.RecyclerPagerBinding as FragmentDownloadsBinding
import app.feedback.MessageDialog
import app.tutorials.offline.MediaListViewModel as DownloadsViewModel
import app.filter.callbacks.DualActionListener
import app.filter.callbacks.StringBooleanListener as OnFragmentTitleChangeListener
import `in`.privevex.student.R
import app.content.ExoMediaDownloadUtil
import offline.media.model.MediaInfo as MediaInfoModel
import `in`.privevex.video_tutorials.media_playback.MediaPlaybackActivity
import java.io.File

class DownloadsFragment : Fragment() {

    lateinit var fragmentDownloadsBinding: FragmentDownloadsBinding
    lateinit var viewModel: DownloadsViewModel
    /**
     * Set in onAttach; onResume casts it to OnFragmentTitleChangeListener, so the host must
     * implement that interface or a ClassCastException is thrown.
     */
    lateinit var mContext: Context

    /**
     * Nothing is removed until the user confirms; cancelling only dismisses the dialog.
     */
    fun deleteMediaInfo(mediaInfoModel : MediaInfoModel) {

        val dialog = MessageDialog(mContext, AppUtils.getStringResource(R.string.alert), AppUtils.getStringResource(R.string.delete_content_alert), false, null)

       dialog.actionListener=object : DualActionListener {
            override fun onPrimaryAction() {
                val mime = FileUtility.getMimeType(mediaInfoModel.mediaLink)
                // Starts as the failure message and is replaced only when deletion reports true.
                var res = getString(R.string.failed_to_delete," the requested content!")
                // The type comes from mediaLink while the file is located by mediaUrl; "video/mp4"
                // or "audio/mpeg" goes through the media download remover, anything else is
                // deleted as a plain file.
                val isDeleted = if(mime.contains("video") || mime.contains("audio")) {
                    val fileUri = Uri.parse(mediaInfoModel.mediaUrl)
                    ExoMediaDownloadUtil.removeDownload(fileUri, mContext)
                } else {
                    val file = File(mediaInfoModel.mediaUrl)
                    // A file that is already gone counts as not deleted, so its record stays and
                    // the failure message is shown.
                    if(file.exists()) {
                        file.delete()
                    } else false
                }
                if(isDeleted) {
                    // The record is dropped only after the file is gone; setMediaRecycler then
                    // rereads the list, and removing the last item switches to the empty header.
                    viewModel.deleteMedia(mediaInfoModel.mediaId)
                    setMediaRecycler()
                    res= getString(R.string.deleted_successfully,"Requested content is ")
                }
                dialog.dismiss()
                showDeleteDialog(res)
            }

            override fun onSecondaryAction() {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showDeleteDialog(alertTitle : String) {
        val dialog = MessageDialog(mContext, AppUtils.getStringResource(R.string.alert), alertTitle, true,null)
        dialog.actionListener=object : DualActionListener {
            override fun onPrimaryAction() {
                dialog.dismiss()
            }

            override fun onSecondaryAction() {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    fun preview(mediaInfoModel : MediaInfoModel) {
        val mime = FileUtility.getMimeType(mediaInfoModel.mediaLink)
        // Playable media stays inside the app: the player gets the id and an offline flag, not the
        // file path.
        if(mime.contains("video") || mime.contains("audio")) {
            startActivity(Intent(activity, MediaPlaybackActivity::class.java)
                .putExtra("media_id",mediaInfoModel.mediaId).putExtra("is_media_offline",true))
        } else {
            val videoURI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    activity!!,
                    AppUtils.getStringResource(R.string.path_authority),
                    File(mediaInfoModel.mediaUrl)
                )
            } else {
                Uri.fromFile(File(mediaInfoModel.mediaUrl))
            }

            // We will open this file using the following code:
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setType( mime)
            // Lets the receiving app read the content URI without holding storage permission.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(Intent.EXTRA_STREAM, videoURI)
            // Sets URI and MIME type together; the chooser offers only apps that accept that pair.
            intent.setDataAndType(videoURI,  mime)

            startActivity(Intent.createChooser(intent, "Open file using..."))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // Each time the screen resumes, the host's title is set to the downloads label.
        super.onResume()
        (mContext as OnFragmentTitleChangeListener).onStringBoolean(AppUtils.getStringResource(R.string.my_downloads),false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext=context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentDownloadsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads,container,false)
        viewModel = ViewModelProvider(this).get(DownloadsViewModel::class.java)
        return fragmentDownloadsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentDownloadsBinding.lifecycleOwner=this
        ExoMediaDownloadUtil.loadDownloads(mContext)

        setMediaRecycler()

        // An emitted update asks to confirm deleting that item, and an emitted selection opens it;
        // each observer skips the start value null and sets the value back to null once handled.
        viewModel.getMediaUpdates()
            .observe(viewLifecycleOwner, unnamed.ClassSelectionObserver<MediaInfoModel>(0, viewModel, this))
        viewModel.getMediaSelections()
            .observe(viewLifecycleOwner, unnamed.ClassSelectionObserver<MediaInfoModel>(1, viewModel, this))
    }

    /**
     * Builds a new adapter from the view model's current list on every call, which is how a
     * deletion shows up; an empty list hides the recycler and shows the header with a no-downloads
     * message.
     */
    private fun setMediaRecycler() {
        val media = viewModel.getAllMedia()
        if(media.isNotEmpty()) {
            val adapter = DownloadsAdapter(viewModel, media)
            fragmentDownloadsBinding.recyclerView?.apply {
                visibility = View.VISIBLE
                fragmentDownloadsBinding.headerBinding.container.visibility = View.GONE
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
            }
        } else {
            fragmentDownloadsBinding.recyclerView?.visibility = View.GONE
            fragmentDownloadsBinding.headerBinding.container.visibility = View.VISIBLE
            fragmentDownloadsBinding.headerBinding.title.text=AppUtils.getStringResource(R.string.you_dont_have_downloads)
        }

    }


}

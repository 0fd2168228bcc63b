/*
 * Builds an ExoPlayer for one media row loaded through SingleMediaViewModel. It picks either a
 * cache file or a network URL as the source and resumes from the row's saved seek position. onStop
 * writes the current position back through the view model, and onDestroy releases the player. If
 * no row loads, the screen shows an error toast and closes.
 */
package `in`.privevex.video_tutorials.media_playback

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.content.ExoMediaDownloadUtil
import app.databinding.VideoPlayerBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import `in`.privevex.student.R
import offline.media.model.SingleMediaViewModel

/**
 * Plays one stored media row, found by the "media_id" extra: from the download cache when
 * "is_media_offline" is set, else from its URL. The position reached is saved on stop and is
 * where the next playback starts.
 */
class MediaPlaybackActivity : AppCompatActivity() {

    lateinit var viewModel: SingleMediaViewModel
    var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: VideoPlayerBinding = DataBindingUtil.setContentView(this, R.layout.activity_media_playback)
        viewModel = ViewModelProvider(this).get(SingleMediaViewModel::class.java)
        // A missing extra becomes id 0. selectedMedia is read right after this call, so the code
        // relies on loadMedia filling it before it returns.
        viewModel.loadMedia(intent.getIntExtra("media_id", 0))
        val media = viewModel.selectedMedia
        if (media == null) {
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
            finish()
            // finish still leads to onStop. viewModel is already set by then, and onStop returns
            // early because selectedMedia is null.
            return
        }
        val uri = if (intent.getBooleanExtra("is_media_offline", false))
            // The cached file is looked up by media.mediaUrl.
            Uri.fromFile(ExoMediaDownloadUtil.getDownloadCache(this).getContentFile(media.mediaUrl))
        else Uri.parse(media.mediaUrl)
        // DefaultDataSourceFactory reads file URIs itself and hands http and https URIs to the
        // wrapped HTTP factory, so one factory serves both the offline and online sources.
        val dataSourceFactory = DefaultDataSourceFactory(this, null,
            DefaultHttpDataSourceFactory(Util.getUserAgent(this, getString(R.string.app_name)), null))
        player = SimpleExoPlayer.Builder(this).build().also {
            binding.player.player = it
            it.prepare(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri))
            // The seek comes after prepare. A seekPosition of 0 starts playback at the beginning.
            it.seekTo(media.seekPosition)
            it.playWhenReady = true
        }
    }

    override fun onStop() {
        super.onStop()
        val media = viewModel.selectedMedia ?: return
        player?.let {
            // Saved only while a player exists. currentPosition is in milliseconds, the same unit
            // that seekTo takes in onCreate.
            media.seekPosition = it.currentPosition
            viewModel.saveMedia(media)
        }
    }

    override fun onDestroy() {
        player?.release()
        // Cleared so that nothing later touches a released player.
        player = null
        super.onDestroy()
    }
}

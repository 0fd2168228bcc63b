/*
 * Shows one course topic's content as a paged list and carries out the preview, download and
 * delete actions its items request. Items are posted to LiveData in CourseTopicContentViewModel.
 * The observers that viewModelOps registers pass each item through the companion functions to
 * previewContent, downloadContent or deleteMediaInfo. Audio and video are tracked by an offline
 * media row and fetched through ExoDownloadService. Other files are fetched into external storage,
 * and their row moves from status 2 to 3 or 4. initComponents must create the binding and the view
 * model before viewModelOps registers the observers.
 */
package `in`.privevex.video_tutorials.content

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import app.ui.actions.BaseAppActivity as BaseActivity
import `in`.privevex.activities.FileViewerActivity
import app.databinding.ListBinding as ActivityCourseTopicContentBinding
import `in`.privevex.models.ContentModel
import `in`.privevex.student.R
import app.common.AppPaths
import app.common.AppUtils
import app.common.FileUtility
import app.common.AppUtils2 as StaticMethodsUtilities
import `in`.privevex.video_tutorials.ExoDownloadService
import app.content.ExoMediaDownloadUtil
import offline.media.model.MediaInfo as MediaInfoModel
import offline.media.storage.OfflineMediaDatabase
import `in`.privevex.video_tutorials.media_playback.MediaPlaybackActivity
import java.io.File
import java.util.Collections
import java.util.Locale
import app.api.ApiUrls
import app.util.AppUtils as e

class CourseTopicContentActivity : BaseActivity() {

    /**
     * Public so that VisibilityObserver can change its included panels. It stays null if
     * setContentView throws, and every use checks for null.
     */
    var activityCourseTopicContentBinding: ActivityCourseTopicContentBinding? = null
    /**
     * Assigned in initComponents. viewModelOps and every content action read it, so none of them
     * may run earlier.
     */
    lateinit var courseTopicContentViewModel: CourseTopicContentViewModel

    var topicContentListAdapter: TopicContentListAdapter? = null
    /**
     * Shown and dismissed only by the loadingLiveData observer in viewModelOps.
     */
    var dialogLoader: Dialog? = null

    /**
     * These topic fields are copied into every MediaInfo row this activity writes.
     */
    var topicId: Int = 0
    var divisionId: Int = 0
    var courseId: Int = 0
    var courseName: String = ""
    var topicName: String = ""
    var divisionName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initComponents()
    }

    /**
     * Order matters here. setupToolbar returns early if the binding is null, and the factory needs
     * topicId from the extras. The adapter and the observers need the view model. Any exception is
     * printed and then ignored, which can leave the screen only partly set up.
     */
    override fun initComponents() {
        try {
            activityCourseTopicContentBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_course_topic_content)

            setupToolbar()

            // With no extras, the ids stay 0 and the names stay empty. getInt also returns 0 for a
            // key that is missing.
            val bundle: Bundle? = intent?.extras
            if (bundle != null) {
                courseId = bundle.getInt("subject_id")
                courseName = bundle.getString("SubjectName") ?: ""
                topicId = bundle.getInt("topic_id")
                topicName = bundle.getString("topic") ?: ""
            }
            // The factory is given topicId. ViewModelProvider keeps the same view model for this
            // activity across configuration changes.
            courseTopicContentViewModel =
                ViewModelProvider(this, CourseTopicContentViewModel.ContentActionHandlerFactory(topicId))
                    .get(CourseTopicContentViewModel::class.java)

            dialogLoader = e.createProgressDialog(this)

            activityCourseTopicContentBinding?.let {
                it.lifecycleOwner = this
                // The retry button on the no-internet panel asks the view model to load the
                // content again.
                it.noInternetInclude?.button?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        courseTopicContentViewModel.reloadContent()
                    }
                })
            }

            topicContentListAdapter = TopicContentListAdapter(courseTopicContentViewModel)

            activityCourseTopicContentBinding?.let {
                val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                it.recyclerView.layoutManager = layoutManager
                it.recyclerView.adapter = topicContentListAdapter
            }

            viewModelOps()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns quietly if the binding or its app bar include is null. If supportActionBar is null,
     * the !! throws, and the catch absorbs it.
     */
    private fun setupToolbar() {
        try {
            val mBinding = activityCourseTopicContentBinding ?: return
            val headerBinding = mBinding.appBarInclude ?: return
            setSupportActionBar(headerBinding.toolbar)
            headerBinding.titleView.text = e.getString(R.string.str_content)
            supportActionBar!!.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every observer except contentState's is bound to this activity's lifecycle, so each one
     * stops when the activity is destroyed.
     */
    private fun viewModelOps() {

        courseTopicContentViewModel.apply {

            // If pagedList() returns null, the list never receives pages. submitList hands each
            // new page list to the adapter.
            pagedList()?.observe(this@CourseTopicContentActivity, androidx.lifecycle.Observer {
                topicContentListAdapter?.submitList(it)
            })

            // observeForever is not tied to this activity's lifecycle, so states arrive even while
            // the activity is stopped.
            contentState().observeForever(ContentStateObserver(this))

            // The index chooses the action: 0 runs preview, and 1 on downloadLiveData runs
            // download.
            previewLiveData().observe(this@CourseTopicContentActivity,
                ContentModelObserver(0, this, this@CourseTopicContentActivity))

            downloadLiveData().observe(this@CourseTopicContentActivity,
                ContentModelObserver(1, this, this@CourseTopicContentActivity))

            // A MediaInfo posted here is deleted through deleteMediaInfo.
            mediaInfoLiveData().observe(this@CourseTopicContentActivity, DownloadResultObserver(this, this@CourseTopicContentActivity))

            // A null value counts as false. The isShowing checks stop a second show() or a
            // dismiss() on a dialog that is already hidden.
            loadingLiveData()?.observe(this@CourseTopicContentActivity, androidx.lifecycle.Observer {
                if (it == true) {
                    if (dialogLoader != null && !dialogLoader!!.isShowing) {
                        dialogLoader!!.show()
                    }
                } else {
                    if (dialogLoader != null && dialogLoader!!.isShowing) {
                        dialogLoader!!.dismiss()
                    }
                }
            })

            // Index 0 drives the empty panel's container, and index 1 drives the no-internet
            // panel.
            headerVisibility().observe(this@CourseTopicContentActivity, VisibilityObserver(0, this@CourseTopicContentActivity))

            buttonVisibility().observe(this@CourseTopicContentActivity, VisibilityObserver(1, this@CourseTopicContentActivity))

            titleLiveData().observe(this@CourseTopicContentActivity, androidx.lifecycle.Observer {
                activityCourseTopicContentBinding?.emptyInclude?.title?.text = it
            })
        }
    }

    /**
     * The parent's back handling runs first, and closeActivity runs after it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeActivity()
    }

    /**
     * The toolbar's up arrow takes the same path as the back button. The parent's result is
     * returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Chooses a viewer by the MIME type of contentName, checking for "video" first, then "audio",
     * then anything else. Media opens MediaPlaybackActivity by content id. Other files open in
     * FileViewerActivity from the remote name, or in a system chooser on the local copy once the
     * fetch has finished.
     */
    private fun previewContent(contentModel: ContentModel) {
        val link = contentModel.contentName
        val mimeType = FileUtility.getMimeType(contentModel.contentName)

        var intent: Intent?

        if (mimeType.contains("video")) {

            // The streaming row's URL is courseBaseUrl followed by contentName, and its request id
            // is a Math.random() string. This row leaves mediaStatus unset, unlike the rows that
            // downloadContent writes with status 2.
            val requestId = if (!contentModel.isDownloaded) {
                val bunnyVideoUrl = ApiUrls.courseBaseUrl + link
                val requestNum = Math.random().toString()
                courseTopicContentViewModel.insertMediaInfo(MediaInfoModel().apply {
                    mediaId = contentModel.contentid
                    setMediaUrl(bunnyVideoUrl)
                    seekPosition = 0
                    mediaType = "VIDEO"
                    expirationDate = "2020-03-27"
                    chapterId = this@CourseTopicContentActivity.topicId
                    divisionId = this@CourseTopicContentActivity.divisionId
                    setRequestId(requestNum)
                    courseId = this@CourseTopicContentActivity.courseId
                    setCourseName(this@CourseTopicContentActivity.courseName)
                    setTopicName(this@CourseTopicContentActivity.topicName)
                    setDivisionName(this@CourseTopicContentActivity.divisionName)
                    mediaLink = StaticMethodsUtilities.extractFileName(contentModel.contentName)
                    createdDateTime = contentModel.createdDateTime
                    modifiedDateTime = contentModel.modifiedDateTime
                })
            } else -1L

            // The insert result is read as a row id, and 0 or -1 counts as failure; a downloaded
            // item has its row already and plays from it.
            if (!contentModel.isDownloaded && (requestId == 0L || requestId == -1L)) {
                Toast.makeText(this, "Some error occurred in previewing content!", Toast.LENGTH_LONG).show()
                return
            }

            // The player receives the content id and whether to play it offline.
            intent = Intent(this, MediaPlaybackActivity::class.java)
            intent.putExtra("media_id", contentModel.contentid)
            intent.putExtra("is_media_offline", contentModel.isDownloaded)

        } else if (mimeType.contains("audio")) {

            // Same steps as the video branch; only mediaType differs ("AUDIO").
            val requestId = if (!contentModel.isDownloaded) {
                val bunnyVideoUrl = ApiUrls.courseBaseUrl + link
                val requestNum = Math.random().toString()
                courseTopicContentViewModel.insertMediaInfo(MediaInfoModel().apply {
                    mediaId = contentModel.contentid
                    setMediaUrl(bunnyVideoUrl)
                    seekPosition = 0
                    mediaType = "AUDIO"
                    expirationDate = "2020-03-27"
                    chapterId = this@CourseTopicContentActivity.topicId
                    divisionId = this@CourseTopicContentActivity.divisionId
                    setRequestId(requestNum)
                    courseId = this@CourseTopicContentActivity.courseId
                    setCourseName(this@CourseTopicContentActivity.courseName)
                    setTopicName(this@CourseTopicContentActivity.topicName)
                    setDivisionName(this@CourseTopicContentActivity.divisionName)
                    mediaLink = StaticMethodsUtilities.extractFileName(contentModel.contentName)
                    createdDateTime = contentModel.createdDateTime
                    modifiedDateTime = contentModel.modifiedDateTime
                })
            } else -1L

            if (!contentModel.isDownloaded && (requestId == 0L || requestId == -1L)) {
                Toast.makeText(this, "Some error occurred in previewing content!", Toast.LENGTH_LONG).show()
                return
            }

            intent = Intent(this, MediaPlaybackActivity::class.java)
            intent.putExtra("media_id", contentModel.contentid)
            intent.putExtra("is_media_offline", contentModel.isDownloaded)
        } else {

            // For non-media content, a row with status 3 means downloadContent's fetch finished, so
            // a local copy is there.
            val mediaInfo = courseTopicContentViewModel.getMediaInfo(contentModel.contentid)

            // A row in status 2 (fetch running) or 4 (failed) still opens the remote copy, just
            // like having no row at all.
            if (mediaInfo == null || mediaInfo.mediaStatus != 3) {
                intent = Intent(this, FileViewerActivity::class.java)
                intent.putExtra("fileName", contentModel.contentName)
                intent.putExtra("mainFileName", StaticMethodsUtilities.extractFileName(contentModel.contentName))

                // This flag is set on every remote file opened from this screen.
                intent.putExtra("isAWSFile", true)

                // Download is offered only for an item that is not yet downloaded and whose
                // isDownloadAllowed contains "y" in any case. For example, "Yes" gives true and
                // "No" gives false.
                if(!contentModel.isDownloaded) {
                    if(contentModel.isDownloadAllowed.toLowerCase(Locale.getDefault()).contains("y"))
                        intent.putExtra("allowDownload", true)
                    else
                        intent.putExtra("allowDownload", false)
                }
                else
                    intent.putExtra("allowDownload", false)

            } else {
                var uri: Uri? = null

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(
                        this@CourseTopicContentActivity,
                        e.getString(R.string.path_authority),
                        File(mediaInfo.mediaUrl!!)
                    )

                } else {
                    uri = Uri.fromFile(File(mediaInfo.mediaUrl!!))
                }
                intent = Intent(Intent.ACTION_VIEW)
                intent.type = mimeType
                // Grants the receiving app read access to the URI. Assigning flags replaces any
                // flags already set.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.setDataAndType(uri, mimeType)
                // The chooser lets the user pick which app opens the file.
                intent = Intent.createChooser(intent, "Open file using...")
            }
        }
        // Every branch that does not return early has assigned an intent by this point.
        startActivity(intent)
    }



    /**
     * Starts an offline copy of one item, chosen by MIME type like previewContent. Audio and video
     * first write a row with status 2, and only if the insert succeeds is the ExoPlayer download
     * queued. Other files are fetched through AppUtils.downloadFileOnAWS into external storage,
     * and a broadcast receiver records the result.
     */
    private fun downloadContent(contentModel: ContentModel) {
        val fileName = contentModel.contentName
        val mimeType = FileUtility.getMimeType(contentModel.contentName)
        if (mimeType.contains("video")) {

            // The download button is hidden at once, before the insert result is known.
            contentModel.setDownloadButtonVisibility(View.GONE)
            val bunnyVideoUrl = ApiUrls.courseBaseUrl + fileName

            // This one random string is stored on the row and also used as the DownloadRequest id.
            val requestId = Math.random().toString()

            val id = courseTopicContentViewModel.insertMediaInfo(MediaInfoModel().apply {
                mediaId = contentModel.contentid
                mediaUrl = bunnyVideoUrl
                seekPosition = 0
                // Status 2 means downloading. It is the same code the file branch writes and the
                // code previewContent checks against 3.
                mediaStatus = 2
                mediaType = "VIDEO"
                expirationDate = "2020-03-27"
                chapterId = this@CourseTopicContentActivity.topicId
                divisionId = this@CourseTopicContentActivity.divisionId
                setRequestId(requestId)
                courseId = this@CourseTopicContentActivity.courseId
                setCourseName(this@CourseTopicContentActivity.courseName)
                setTopicName(this@CourseTopicContentActivity.topicName)
                setDivisionName(this@CourseTopicContentActivity.divisionName)
                mediaLink = StaticMethodsUtilities.extractFileName(contentModel.contentName)
                createdDateTime = contentModel.createdDateTime
                modifiedDateTime = contentModel.modifiedDateTime
            })

            // insert returns a row id. 0 or -1 is treated as failure, so a download is queued only
            // when a row exists to record it.
            if (id != 0L && id != -1L) {
                // A progressive request for the full URL, with an empty stream-key list and no
                // custom cache key or data. The final true asks DownloadService to start in the
                // foreground.
                DownloadService.sendAddDownload(
                    this,
                    ExoDownloadService::class.java,
                    DownloadRequest(
                        requestId,
                        "progressive",
                        Uri.parse(bunnyVideoUrl),
                        Collections.emptyList(),
                        null,
                        null
                    ),
                    true
                )
                // Makes sure the service is running so that it picks up the queued request.
                DownloadService.start(
                    this,
                    ExoDownloadService::class.java
                )
            } else {
                Toast.makeText(
                    this@CourseTopicContentActivity,
                    "Some error occurred in downloading content!",
                    Toast.LENGTH_LONG
                ).show()
            }

        } else if (mimeType.contains("audio")) {
            // Same steps as the video branch, with mediaType "AUDIO".
            val cloudFileKey = contentModel.contentName

            contentModel.setDownloadButtonVisibility(View.GONE)
            val bunnyVideoUrl = ApiUrls.courseBaseUrl + cloudFileKey

            val requestId = Math.random().toString()

            val id = courseTopicContentViewModel.insertMediaInfo(MediaInfoModel().apply {
                mediaId = contentModel.contentid
                mediaUrl = bunnyVideoUrl
                seekPosition = 0
                mediaStatus = 2
                mediaType = "AUDIO"
                expirationDate = "2020-03-27"
                chapterId = this@CourseTopicContentActivity.topicId
                divisionId = this@CourseTopicContentActivity.divisionId
                setRequestId(requestId)
                courseId = this@CourseTopicContentActivity.courseId
                setCourseName(this@CourseTopicContentActivity.courseName)
                setTopicName(this@CourseTopicContentActivity.topicName)
                setDivisionName(this@CourseTopicContentActivity.divisionName)
                mediaLink = StaticMethodsUtilities.extractFileName(contentModel.contentName)
                createdDateTime = contentModel.createdDateTime
                modifiedDateTime = contentModel.modifiedDateTime
            })

            if (id != 0L && id != -1L) {
                DownloadService.sendAddDownload(
                    this,
                    ExoDownloadService::class.java,
                    DownloadRequest(
                        requestId,
                        "progressive",
                        Uri.parse(bunnyVideoUrl),
                        Collections.emptyList(),
                        null,
                        null
                    ),
                    true
                )
                DownloadService.start(
                    this,
                    ExoDownloadService::class.java
                )
            } else {
                Toast.makeText(
                    this@CourseTopicContentActivity,
                    "Some error occurred in downloading content!",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // Non-media content is fetched straight to a local file rather than through
            // DownloadService.
            contentModel.downloadButtonVisibility = View.GONE
            val requestNum = Math.random().toString()
            // mkdir creates only the last folder, so the parent of externalFilesDir must already
            // exist.
            val downloadPath =
                File(AppPaths.externalFilesDir)
            if (!downloadPath.exists()) {
                downloadPath.mkdir()
            }
            // The local name is the extracted file name. An existing file with that name is kept,
            // and the fetch writes to that same path.
            val file = File(
                downloadPath.absolutePath + "/" + StaticMethodsUtilities.extractFileName(
                    contentModel.contentName
                )
            )
            if (!file.exists()) {
                file.createNewFile()
            }
            val urlString = file.absolutePath
            // This message is also the broadcast action the receiver listens for. Because it
            // contains the file name, each file has its own action.
            val downloadMessage = "DownLoading Content " + StaticMethodsUtilities.extractFileName(contentModel.contentName)

            // The fetch's end is broadcast under its message: the row then becomes done (3) or
            // failed (4), as a video's does, and its card learns it through requestNum.
            val fetchEndReceiver = object : BroadcastReceiver() {
                // The receiver unregisters itself first, so it handles only one result. A missing
                // "result" extra reads as false and marks the row as failed (4).
                override fun onReceive(context: Context, intent: Intent) {
                    applicationContext.unregisterReceiver(this)
                    OfflineMediaDatabase().updateMediaStatus(if (intent.getBooleanExtra("result", false)) 3 else 4, requestNum)
                }
            }
            // From API 33 a flag can be passed at registration, and RECEIVER_NOT_EXPORTED accepts
            // only broadcasts from this app. The receiver is registered on the application context
            // and before the fetch starts.
            if (Build.VERSION.SDK_INT >= 33) {
                applicationContext.registerReceiver(fetchEndReceiver, IntentFilter(downloadMessage), Context.RECEIVER_NOT_EXPORTED)
            } else {
                applicationContext.registerReceiver(fetchEndReceiver, IntentFilter(downloadMessage))
            }

            // Passes the remote name, the local path, and the message that names the end
            // broadcast.
            AppUtils.downloadFileOnAWS(
                this@CourseTopicContentActivity,
                fileName,
                urlString,
                downloadMessage,
                468274
            )

            // The row is written as downloading (2) as soon as the download is started; until the
            // fetch ends well previewContent does not treat the file as local.
            courseTopicContentViewModel.insertMediaInfo(
                MediaInfoModel().apply {
                    mediaId = contentModel.contentid
                    seekPosition = 0
                    mediaUrl = urlString
                    mediaStatus = 2
                    mediaType = "FILE"
                    setRequestId(requestNum)
                    chapterId = this@CourseTopicContentActivity.topicId
                    divisionId = this@CourseTopicContentActivity.divisionId
                    courseId = this@CourseTopicContentActivity.courseId
                    setCourseName(this@CourseTopicContentActivity.courseName)
                    setTopicName(this@CourseTopicContentActivity.topicName)
                    setDivisionName(this@CourseTopicContentActivity.divisionName)
                    mediaLink = StaticMethodsUtilities.extractFileName(contentModel.contentName)
                    createdDateTime = contentModel.createdDateTime
                    modifiedDateTime = contentModel.modifiedDateTime
                })
        }
        // A card observes its media row only from a bind: rebinding lets the new row's status (done, failed) reach it.
        topicContentListAdapter?.notifyDataSetChanged()
    }


    /**
     * Removes an item's offline copy and then its row. MIME is judged from mediaLink, the stored
     * file name. Media goes through ExoMediaDownloadUtil, whose result is the success flag. A file
     * counts as deleted only if it exists and delete() succeeds.
     */
    private fun deleteMediaInfo(mediaInfo: MediaInfoModel) {

        val mimeType = FileUtility.getMimeType(mediaInfo.mediaLink)

        val isDeleted = if (mimeType.contains("video") || mimeType.contains("audio")) {
            ExoMediaDownloadUtil.loadDownloads(this@CourseTopicContentActivity)
            ExoMediaDownloadUtil.removeDownload(Uri.parse(mediaInfo.mediaUrl), this@CourseTopicContentActivity)
        } else {
            val file = File(mediaInfo.mediaUrl!!)
            file.exists() && file.delete()
        }

        // The row is dropped only when deletion reports success. For example, if the local file is
        // already gone, exists() is false and the row stays.
        if (isDeleted) {
            courseTopicContentViewModel.deleteMediaInfo(mediaInfo.mediaId)
        }
    }

    /**
     * Observers in this package reach the private action methods only through these functions.
     */
    companion object {
        fun previewContentOf(activity: CourseTopicContentActivity, contentModel: ContentModel) {
            activity.previewContent(contentModel)
        }

        fun downloadContentOf(activity: CourseTopicContentActivity, cloudFileKey: ContentModel) {
            activity.downloadContent(cloudFileKey)
        }

        fun deleteMediaInfoOf(activity: CourseTopicContentActivity, mediaInfo: MediaInfoModel) {
            activity.deleteMediaInfo(mediaInfo)
        }
    }
}

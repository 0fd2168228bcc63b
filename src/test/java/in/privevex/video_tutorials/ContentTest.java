/*
 * Drives the course content screens under Robolectric: from dashboard menu 20 down to a topic's
 * content, downloading a topic video through ExoDownloadService, playing it from downloads menu 21
 * and deleting it, and opening topic documents in FileViewerActivity or in a
 * CourseContentDetailsPageFragment. Before each test, signIn registers the mp4 and pdf MIME types
 * with the shadow MimeTypeMap and signs in. The helper item lays out a RecyclerView and returns a
 * bound row, download taps a row's primary button and runs every service start the tap queued,
 * status reads a media's stored status from OfflineMediaDatabase, and topicPage builds a details
 * page around one document. Taps only record intents, so tests build each next activity themselves
 * from the recorded intent.
 */
package in.privevex.video_tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.ScreenTestSupport;
import app.common.AppPaths;
import app.databinding.ContentActionBinding;
import app.databinding.ResultActionBinding;
import app.feedback.MessageDialog;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import in.privevex.activities.CourseTopicActivity;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FileViewerActivity;
import in.privevex.student.R;
import in.privevex.video_tutorials.content.CourseTopicContentActivity;
import in.privevex.video_tutorials.content.TopicContentListAdapter;
import in.privevex.video_tutorials.media_playback.MediaPlaybackActivity;
import offline.media.model.MediaInfo;
import offline.media.storage.OfflineMediaDatabase;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;


/** Course content (menu 20), a topic's videos and documents, downloads (menu 21) and offline play, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Student 101 is signed in against the stand-in server; the players' file types are known. */
    @Before
    public void signIn() throws Exception {
        // Registered so that lookups for mp4 and pdf file names resolve in the shadow map the
        // players and viewer use.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        ScreenTestSupport.signIn();
    }

    @Test
    public void termCoursesAndTopicsOpenATopicsContent() throws Exception {
        DashBoardActivity host = ScreenTestSupport.fromMenu(20); // course content
        RecyclerView courses = host.findViewById(R.id.recyclerCourseContent);
        // The single course listed for the term is tapped; its intent must carry subject id 31.
        ScreenTestSupport.await(() -> courses.getAdapter().getItemCount() == 1);
        item(courses, 0).performClick();
        Intent course = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseTopicActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(31, course.getIntExtra("subject_id", 0));

        CourseTopicActivity topics = Robolectric.buildActivity(CourseTopicActivity.class, course).setup().get();
        RecyclerView list = topics.findViewById(R.id.rvCourseTopics);
        // Two topics are expected; the first topic's main layout is tapped and must start the
        // content screen with topic id 7.
        ScreenTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        item(list, 0).findViewById(R.id.layoutMainTopic).performClick();
        Intent topic = shadowOf(topics).getNextStartedActivity();
        assertEquals(CourseTopicContentActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(7, topic.getIntExtra("topic_id", 0));
    }

    @Test
    public void topicVideoDownloadsThenPlaysOfflineFromDownloadsAndIsDeleted_failedDownloadShowsItsMessage() throws Exception {
        // The same extras the topics screen passes, set by hand so this test can start at the
        // topic content screen.
        Intent open = new Intent(app, CourseTopicContentActivity.class).putExtra("subject_id", 31)
                .putExtra("SubjectName", "Data Structures").putExtra("topic_id", 7).putExtra("topic", "Arrays");
        CourseTopicContentActivity topic = Robolectric.buildActivity(CourseTopicContentActivity.class, open).setup().get();
        RecyclerView list = topic.findViewById(R.id.rvStudentList);
        // Three rows: in these tests rows 0 and 1 are videos stored as media 701 and 702, and row
        // 2 is the document stored as 703.
        ScreenTestSupport.await(() -> list.getAdapter().getItemCount() == 3);

        download(list, 0);
        // Waits for the adapter's own content at row 0 to report downloaded, not just for the
        // service to finish.
        ScreenTestSupport.await(() -> TopicContentListAdapter.getContentAt((TopicContentListAdapter) list.getAdapter(), 0).isDownloaded());
        ((ContentActionBinding) DataBindingUtil.getBinding(item(list, 0))).btnSecondary.performClick();
        // After the download, the secondary button must play the local copy, flagged with
        // is_media_offline.
        assertTrue(shadowOf(topic).getNextStartedActivity().getBooleanExtra("is_media_offline", false));
        // The server's source file, whose length the played file must match.
        File media = new File("stubs/server/media/lecture-1.mp4");

        DashBoardActivity host = ScreenTestSupport.fromMenu(21); // downloads
        RecyclerView downloads = host.findViewById(R.id.listDownloads);
        // The downloads screen is read without waiting, and must list exactly the one completed
        // video.
        assertEquals(1, downloads.getAdapter().getItemCount());
        ((ResultActionBinding) DataBindingUtil.getBinding(item(downloads, 0))).positiveButton.performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(MediaPlaybackActivity.class.getName(), play.getComponent().getClassName());
        MediaPlaybackActivity player = Robolectric.buildActivity(MediaPlaybackActivity.class, play).setup().get();
        // The player's media source URI points at the file it plays; equal lengths show it reads
        // the full downloaded copy.
        File played = new File(((ProgressiveMediaSource) player.getPlayer().getMediaSource()).getUri().getPath());
        assertEquals(media.length(), played.length());
        ((ResultActionBinding) DataBindingUtil.getBinding(item(downloads, 0))).negativeButton.performClick();
        ((MessageDialog) ShadowDialog.getLatestDialog()).actionListener.onPrimaryAction();
        // After confirming the delete, the media record is gone from the database, which status
        // reports as -1.
        assertEquals(-1, status(701));

        download(list, 1);
        // Waits until media 702's stored status reads 4 before the notifications are checked.
        ScreenTestSupport.await(() -> status(702) == 4);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean failed = false;
        // Every posted notification is scanned; the OR makes one match with the failure title
        // enough.
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            failed |= "Download failed".equals(n.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue(failed);
        // The failed row shows its primary button again, so the download can be retried.
        assertEquals(View.VISIBLE, ((ContentActionBinding) DataBindingUtil.getBinding(item(list, 1))).btnPrimary.getVisibility());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn: the page's button stands on the screen
    public void topicDocumentOpensInTheFileViewer() throws Exception {
        Intent open = new Intent(app, CourseTopicContentActivity.class).putExtra("subject_id", 31).putExtra("topic_id", 7);
        CourseTopicContentActivity topic = Robolectric.buildActivity(CourseTopicContentActivity.class, open).setup().get();
        RecyclerView list = topic.findViewById(R.id.rvStudentList);
        ScreenTestSupport.await(() -> list.getAdapter().getItemCount() == 3);
        ((ContentActionBinding) DataBindingUtil.getBinding(item(list, 2))).btnSecondary.performClick();
        Intent view = shadowOf(topic).getNextStartedActivity();
        // The viewer is given the document's path relative to the server, with its folder.
        assertEquals("content/notes-1.pdf", view.getStringExtra("fileName"));
        WebView page = Robolectric.buildActivity(FileViewerActivity.class, view).setup().get().findViewById(R.id.webView);
        ScreenTestSupport.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The loaded URL holds the path URL-encoded, with the slash as %2F, so a plain path would
        // not match.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("content%2Fnotes-1.pdf"));
        // a course topic's page with that document: its shown button, with its word, opens it in the viewer too
        ScreenTestSupport.Host host = ScreenTestSupport.show(topicPage("content/notes-1.pdf"));
        // The button's width is awaited so the check runs only once the page has been laid out.
        android.widget.ImageView button = host.findViewById(R.id.btn_download);
        ScreenTestSupport.await(() -> button.getWidth() > 0);
        assertEquals(host.getString(R.string.view), ScreenTestSupport.word(button));
        button.performClick();
        assertEquals("content/notes-1.pdf", shadowOf(host).getNextStartedActivity().getStringExtra("fileName"));
    }

    @Test
    public void topicDocumentWithoutAnExtensionShowsItsPage() throws Exception {
        app.coursecontent.details.CourseContentDetailsPageFragment details = topicPage("content/notes");
        ScreenTestSupport.Host host = ScreenTestSupport.show(details);
        // A document path with no extension still becomes the page's display name and leaves the
        // download button visible.
        ScreenTestSupport.await(() -> "content/notes".equals(details.getModel().getTpDisplayName()));
        assertEquals(View.VISIBLE, host.findViewById(R.id.btn_download).getVisibility());
    }

    @Test
    public void documentWhoseDownloadFailsIsOfferedAgainAndPreviewsOnline() throws Exception {
        com.app.res.config.core.AppConfig.getInstance(app).clientS3Object = "test"; // no S3 (stand-in) object holds the notes: the fetch fails
        Intent open = new Intent(app, CourseTopicContentActivity.class).putExtra("subject_id", 31).putExtra("topic_id", 7);
        CourseTopicContentActivity topic = Robolectric.buildActivity(CourseTopicContentActivity.class, open).setup().get();
        RecyclerView list = topic.findViewById(R.id.rvStudentList);
        ScreenTestSupport.await(() -> list.getAdapter().getItemCount() == 3);
        ((ContentActionBinding) DataBindingUtil.getBinding(item(list, 2))).btnPrimary.performClick();
        // The document, media 703, is awaited until its status reads 4.
        ScreenTestSupport.await(() -> status(703) == 4);
        // After the failed fetch, the primary button is offered again and the secondary button
        // still opens the online preview.
        assertEquals(View.VISIBLE, ((ContentActionBinding) DataBindingUtil.getBinding(item(list, 2))).btnPrimary.getVisibility());
        ((ContentActionBinding) DataBindingUtil.getBinding(item(list, 2))).btnSecondary.performClick();
        assertEquals(FileViewerActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void documentInTheFileViewerDownloadsFromTheFileServer() throws Exception {
        // A small file is written under the server's uploads folder so the viewer's save has
        // something to fetch.
        File served = new File("target/campus-server/ftp/uploads/content/notes-1.pdf");
        served.getParentFile().mkdirs();
        java.nio.file.Files.write(served.toPath(), "%PDF notes".getBytes());
        // The campus code is stored first, so the viewer has a file server to download from.
        in.privevex.activities.ShellTest.configureCampus("DEMO"); // the campus's file server, as the app's start stores it
        Intent open = new Intent(app, CourseTopicContentActivity.class).putExtra("subject_id", 31).putExtra("topic_id", 7);
        CourseTopicContentActivity topic = Robolectric.buildActivity(CourseTopicContentActivity.class, open).setup().get();
        RecyclerView list = topic.findViewById(R.id.rvStudentList);
        ScreenTestSupport.await(() -> list.getAdapter().getItemCount() == 3);
        ((ContentActionBinding) DataBindingUtil.getBinding(item(list, 2))).btnSecondary.performClick();
        FileViewerActivity viewer = Robolectric.buildActivity(FileViewerActivity.class, shadowOf(topic).getNextStartedActivity()).setup().get();
        ScreenTestSupport.await(() -> shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl() != null); // shown
        // The storage permission is granted before saving, so the save is not held back asking for
        // it.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File saved = new File(AppPaths.appFileDir, "notes-1.pdf");
        // Any copy from an earlier run is removed, so the file read below can only come from this
        // save.
        saved.delete();
        shadowOf(viewer).clickMenuItem(R.id.menu_save_attendance);
        // The alert dialog marks the end of the save; the saved file must then hold exactly the
        // bytes served.
        ScreenTestSupport.await(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("%PDF notes", new String(java.nio.file.Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void documentWithALocalCopyStillShowsInTheFileViewer() throws Exception {
        // A local copy already exists under the app's folder in external storage.
        File local = new File(android.os.Environment.getExternalStorageDirectory() + "/" + AppPaths.appFolderName + "/content/notes-1.pdf");
        local.getParentFile().mkdirs();
        java.nio.file.Files.write(local.toPath(), "%PDF notes".getBytes());
        Intent open = new Intent(app, FileViewerActivity.class).putExtra("fileName", "content/notes-1.pdf")
                .putExtra("mainFileName", "notes-1.pdf").putExtra("isAWSFile", true);
        WebView page = Robolectric.buildActivity(FileViewerActivity.class, open).setup().get().findViewById(R.id.webView);
        ScreenTestSupport.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        // Even with that local copy, the viewer must still load the encoded path.
        assertTrue(String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("content%2Fnotes-1.pdf"));
    }

    /** Taps the card's download button, then runs the service requests the screen sent. */
    private void download(RecyclerView list, int position) throws Exception {
        ((ContentActionBinding) DataBindingUtil.getBinding(item(list, position))).btnPrimary.performClick();
        // Every start the tap queued is run in order: the first builds and creates the service,
        // and later ones reuse it through withIntent; if nothing was queued the service stays null
        // and nothing runs.
        ServiceController<ExoDownloadService> service = null;
        for (Intent sent; (sent = shadowOf(app).getNextStartedService()) != null; ) {
            service = service == null ? Robolectric.buildService(ExoDownloadService.class, sent).create() : service.withIntent(sent);
            // Each command runs with flags 0 and start id 1.
            service.startCommand(0, 1);
        }
    }

    private static int status(int mediaId) {
        MediaInfo media = new OfflineMediaDatabase().findMediaById(mediaId);
        // Gives -1 when no record exists for the id, which the delete check relies on.
        return media == null ? -1 : media.mediaStatus;
    }

    private static View item(RecyclerView list, int position) throws InterruptedException {
        // Measures the list 1080 wide and at most 4000 tall, then lays it out, so the RecyclerView
        // creates row holders with no window attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        ScreenTestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // A freshly laid-out row may still hold pending binding changes; running them means the
        // button visibilities read by the tests are current.
        if (DataBindingUtil.getBinding(item) != null) DataBindingUtil.getBinding(item).executePendingBindings(); // a row laid out just now
        return item;
    }


    /** A course topic's page with one document. */
    private static app.coursecontent.details.CourseContentDetailsPageFragment topicPage(String file) {
        in.privevex.models.TopicModel document = new in.privevex.models.TopicModel();
        // The document's file path is the only field set on the model.
        document.setTpdocuments(file);
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("model", document);
        // The page receives the same document as its model and as the only entry of its list.
        args.putSerializable("arrayList", new java.util.ArrayList<>(java.util.Collections.singletonList(document)));
        app.coursecontent.details.CourseContentDetailsPageFragment details = new app.coursecontent.details.CourseContentDetailsPageFragment();
        details.setArguments(args);
        return details;
    }
}

/*
 * Checks the learning-parameter screens. It covers LP 501's detail tab and marks sheet, rubric
 * marks, and the LP list reached from my submissions with its filter sheet and dark-theme
 * contrast. It also covers a parent's date range, late requests with and without an uploaded file,
 * and the submissions summary. Screens are built from the intents that earlier screens started.
 * ScreenTestSupport.await polls until network loads fill the adapters and fields. The late-request
 * tests read the campus server's stored data, and an S3 test server's objects, to see what was
 * actually sent. lpList and recycler are package-private static helpers.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LearningParameterAdapter;
import app.database.AcademicPatternDao;
import app.feedback.DateRangePickerDialog;
import app.feedback.LpsMarksSheet;
import app.feedback.MessageDialog;
import app.ui.actions.ParentLpsDateRangeListener;
import app.util.AppUtils;

import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.ParentViewStudentLPsActivity;
import in.privevex.activities.StudentLPDetailActivity;
import in.privevex.activities.ViewAssessmentsRubricsMarksActivity;
import in.privevex.activities.ViewStudentLPsActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import in.privevex.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** LP 501's detail tab, its marks sheet and its rubric marks, from the stand-in server's lp.json. */
@RunWith(RobolectricTestRunner.class)
public class LpDetailTest {

    @Test
    public void detailShowsDescriptionAndMarks() throws Exception {
        ScreenTestSupport.signIn();
        // The deadline is two days ahead in "dd MMM yyyy" form. learningParametertype is an int
        // extra here, while the marks sheet's bundle below gets it as the string "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentLPDetailActivity.class)
                .putExtra("learningParameterId", "501").putExtra("learningParametertype", 1)
                .putExtra("deadLine_date", LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)))
                .putExtra("deadLine_time", "11:59 PM").putExtra("FlagStatus", "Pending");
        StudentLPDetailActivity detail = Robolectric.buildActivity(StudentLPDetailActivity.class, intent).setup().get();
        // The tab adapter's first fragment is the detail tab; the test waits for its details to
        // load.
        LearningParameterFragment view = (LearningParameterFragment)
                ((StudentLPDetailActivity.TabAdapter) detail.binding.pager.getAdapter()).frgList.get(0);
        ScreenTestSupport.await(() -> view.details != null);
        assertEquals("Study one local market.", view.details.getDescription());

        // The marks sheet is built and shown directly with its own arguments, not opened from the
        // detail screen.
        LpsMarksSheet marks = new LpsMarksSheet();
        Bundle args = new Bundle();
        args.putString("learningParameterId", "501");
        args.putString("learningParametertype", "1");
        marks.setArguments(args);
        marks.show(detail.getSupportFragmentManager(), "marks");
        // Waits until exactly one mark has loaded, so the first entry can be read safely.
        ScreenTestSupport.await(() -> marks.marks != null && marks.marks.size() == 1);
        assertEquals("8", marks.marks.get(0).getObtainedMarks());
        assertEquals(detail.getString(R.string.close), ScreenTestSupport.word(marks.binding.image)); // its close, shown with its word, closes it
        marks.binding.image.performClick();
        // Dismissal finishes asynchronously, so the wait lasts until the "marks" tag is gone from
        // the fragment manager.
        ScreenTestSupport.await(() -> detail.getSupportFragmentManager().findFragmentByTag("marks") == null);
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("marks") == null);
    }

    @Test
    public void rubricMarksListTheCriteria() throws Exception {
        ScreenTestSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAssessmentsRubricsMarksActivity.class)
                .putExtra("lpId", 501).putExtra("LpType", 1).putExtra("rubricsId", 3);
        ViewAssessmentsRubricsMarksActivity rubrics = Robolectric.buildActivity(ViewAssessmentsRubricsMarksActivity.class, intent).setup().get();
        // The rubric screen's list has no binding field here, so the first RecyclerView in the
        // decor view is used.
        RecyclerView list = recycler(rubrics.getWindow().getDecorView());
        // Two items, one for each rubric criterion the server returns for LP 501.
        ScreenTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void rubricMarksWithoutAnLpCloseOnBack() throws Exception {
        ScreenTestSupport.signIn();
        // Built with no extras at all. A back press must still finish the screen.
        ViewAssessmentsRubricsMarksActivity rubrics = Robolectric.buildActivity(ViewAssessmentsRubricsMarksActivity.class).setup().get();
        rubrics.onBackPressed();
        assertTrue(rubrics.isFinishing());
    }

    /** My submissions (menu 5), then its "view all": the signed-in user's LP list. */
    static <T extends ViewStudentLPsActivity> T lpList(Class<T> screen) throws Exception {
        // Opens menu 5 on the dashboard and takes the submissions fragment from its container.
        DashBoardActivity dashboard = ScreenTestSupport.fromMenu(5);
        StudentSubmissionFragment submissions = (StudentSubmissionFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.dashboardFragmentContainer);
        // defaultPatternId is filled once the terms have loaded. The view-all tap waits for it.
        ScreenTestSupport.await(() -> !submissions.defaultPatternId.isEmpty());
        submissions.binding.tvInfo2.performClick();
        // The class argument lets the parent test build its own subclass from the same started
        // intent.
        T lps = Robolectric.buildActivity(screen, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // lpAdapter is set once the list has loaded; callers read lpList and the adapter right
        // after.
        ScreenTestSupport.await(() -> lps.lpAdapter != null);
        return lps;
    }

    @Test
    public void lpListShowsTheStudentsLps() throws Exception {
        ScreenTestSupport.signIn();
        AppUtils.savePreference("currentAppTheme", "black"); // the dark theme's cards
        ViewStudentLPsActivity lps = lpList(ViewStudentLPsActivity.class);
        // Exactly one LP is titled "Market study"; a duplicated load would count two.
        assertEquals(1, lps.lpList.stream().filter(lp -> "Market study".equals(lp.getLpTitle())).count());
        lps.showFilterDialog(); // the filter sheet's headings
        ScreenTestSupport.await(() -> lps.filterDialog.binding != null);
        View sheet = lps.filterDialog.binding.getRoot();
        // The two filter headings are joined with a space and compared as one string.
        assertEquals("LP type Submission", ((android.widget.TextView) sheet.findViewById(R.id.tvLPType)).getText() + " "
                + ((android.widget.TextView) sheet.findViewById(R.id.tvLpFilterSubmission)).getText());
        // each label on its value's line, before it: "Assigned faculty: <name>"
        app.databinding.CardSingleLearningParameterBinding row = ((LearningParameterAdapter.LearningParameterViewHolder)
                lps.binding.includedFour.recyclerView.findViewHolderForAdapterPosition(0)).binding;
        // Equal tops put the label and its value on the same line. Right not past left puts the
        // label before the value without overlap.
        assertEquals(row.tvinternalData0.getTop(), row.tvRowItemKey.getTop());
        assertTrue(row.tvinternalData0.getRight() <= row.tvRowItemKey.getLeft());
        // a deadline past tomorrow (LP 501's) reads on the dark card
        int at = lps.lpAdapter.filteredParameters.indexOf(lps.lpList.stream().filter(lp -> "Market study".equals(lp.getLpTitle())).findFirst().get());
        RecyclerView list = lps.binding.includedFour.recyclerView;
        // Scrolls first so the row's holder exists before it is read.
        list.scrollToPosition(at);
        ScreenTestSupport.await(() -> list.findViewHolderForAdapterPosition(at) != null);
        app.databinding.CardSingleLearningParameterBinding market = ((LearningParameterAdapter.LearningParameterViewHolder) list.findViewHolderForAdapterPosition(at)).binding;
        // The type label's text color against the card's default background color must reach a
        // contrast of at least 3.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(market.tvRowTypeLabel1.getCurrentTextColor(), market.cv.getCardBackgroundColor().getDefaultColor()) >= 3);
    }

    @Test
    public void aSubjectUncheckedAfterSelectAllStaysUncheckedWhenShownAgain() throws Exception {
        ScreenTestSupport.signIn();
        ViewStudentLPsActivity lps = lpList(ViewStudentLPsActivity.class);
        lps.showFilterDialog();
        ScreenTestSupport.await(() -> lps.filterDialog.binding != null);
        in.privevex.view.LPsFilterExpandableListItem subjects = lps.filterDialog.binding.extraFilterItem;
        app.adapters.FilterAdapter adapter = subjects.filterAdapter;
        subjects.selectAllCheckBox.performClick(); // select all subjects
        // Creates and binds the first row by hand, so the recycled bind below runs on this same
        // holder.
        app.adapters.FilterAdapter.LpFilterHolder row = (app.adapters.FilterAdapter.LpFilterHolder) adapter.onCreateViewHolder(subjects.recyclerView, 0);
        adapter.onBindViewHolder(row, 0);
        row.binding.filterCheckBox.setChecked(false); // the user unchecks the first subject
        adapter.onBindViewHolder(row, 0); // scrolled off and back
        // Both the checkbox and selectedItems are checked. Rebinding must neither check the box
        // again nor add the subject's value back.
        assertTrue(!row.binding.filterCheckBox.isChecked() && !adapter.selectedItems.contains(adapter.visibleItems.get(0).getFilterChildValues()));
    }

    @Test
    public void parentPicksTheRangeOfTheChildsLps() throws Exception {
        ScreenTestSupport.signIn();
        AppUtils.savePreference("user_type", "PRT"); // a parent
        ParentViewStudentLPsActivity lps = lpList(ParentViewStudentLPsActivity.class);
        DateTimeFormatter mdy = DateTimeFormatter.ofPattern("MM-dd-yyyy"), label = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US);
        // The range end is the current term's end date. The from date is five days before today.
        LocalDate end = LocalDate.parse(new AcademicPatternDao().getCurrentPatternEndDate()), from = LocalDate.now().minusDays(5);
        lps.binding.includedOne.subtitleView.performClick(); // the range label: its from date
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so the month value is lowered by one; March, for
        // example, is passed as 2.
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click on the positive button is handed on through the looper, so it is idled before
        // the range is read.
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click on through the looper
        // Picking the from date leaves the end at the term's end. Both are kept as MM-dd-yyyy.
        assertEquals(from.format(mdy) + " " + end.format(mdy), lps.rangeStart + " " + lps.rangeEnd);
        assertEquals(from.format(label) + " to " + end.format(label), lps.binding.includedOne.subtitleView.getText().toString());
        // the range menu's custom range
        lps.onOptionsItemSelected(new RoboMenuItem(R.id.menu_customize_range));
        // The range dialog is tagged with the list activity's name. A parent's screen must give it
        // the parent's range listener.
        DateRangePickerDialog range = (DateRangePickerDialog) lps.getSupportFragmentManager().findFragmentByTag("ViewStudentLPsActivity");
        assertTrue(range.callback instanceof ParentLpsDateRangeListener);
    }

    /** Opens the late-request sheet from the "Pitch" row's button and gives the row's position. */
    private static int openLateRequest(ViewStudentLPsActivity lps) throws Exception {
        // Finds the "Pitch" LP's position in the filtered list, which is the order the adapter
        // shows.
        int at = lps.lpAdapter.filteredParameters.indexOf(lps.lpList.stream().filter(lp -> "Pitch".equals(lp.getLpTitle())).findFirst().get());
        RecyclerView list = lps.binding.includedFour.recyclerView;
        list.scrollToPosition(at);
        ScreenTestSupport.await(() -> list.findViewHolderForAdapterPosition(at) != null);
        ((LearningParameterAdapter.LearningParameterViewHolder) list.findViewHolderForAdapterPosition(at)).binding.average.performClick();
        return at;
    }

    @Test
    public void lateRequestForAnExpiredLpIsSent() throws Exception {
        ScreenTestSupport.signIn();
        ViewStudentLPsActivity lps = lpList(ViewStudentLPsActivity.class);
        int at = openLateRequest(lps);
        RecyclerView list = lps.binding.includedFour.recyclerView;
        String day = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US));
        // textSubtitle holds the requested day, textMessage the time and inputText the reason.
        lps.bottomSheetBinding.textSubtitle.setText(day);
        lps.bottomSheetBinding.textMessage.setText("10:00AM");
        lps.bottomSheetBinding.inputText.setText("I was ill");
        lps.bottomSheetBinding.buttonCancel.performClick(); // sends
        ScreenTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertEquals(AppUtils.getString(R.string.request_sent_successfully), ((MessageDialog) ShadowDialog.getLatestDialog()).message);
        // The success dialog's button reads the OK word.
        assertEquals(AppUtils.getString(R.string.strOk), ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tertiaryText)).getText().toString());
        ((MessageDialog) ShadowDialog.getLatestDialog()).actionListener.onPrimaryAction();
        // the row shows the requested day and time as it reads them
        ScreenTestSupport.await(() -> list.findViewHolderForAdapterPosition(at) != null
                && ((LearningParameterAdapter.LearningParameterViewHolder) list.findViewHolderForAdapterPosition(at)).binding.valueLabel4.getText().length() > 0);
        // The row joins the day and time with " | ", for example "<day> | 10:00AM".
        assertEquals(day + " | 10:00AM", ((LearningParameterAdapter.LearningParameterViewHolder) list.findViewHolderForAdapterPosition(at)).binding.valueLabel4.getText().toString());
    }

    /** The S3 stand-in, with the client's folder "test". */
    private static server.S3Server s3() throws Exception {
        // Starts the S3 test server, puts its endpoint in the s3.endpoint system property and sets
        // the client's folder to "test". Objects then sit under "test/<name>".
        server.S3Server s3 = server.S3Server.start();
        System.setProperty("s3.endpoint", s3.endpoint);
        com.app.res.config.core.AppConfig.getInstance(RuntimeEnvironment.getApplication()).clientS3Object = "test";
        return s3;
    }

    @Test
    public void lateRequestWithAFileUploadsItThenIsSent() throws Exception {
        ScreenTestSupport.signIn();
        server.S3Server s3 = s3();
        ViewStudentLPsActivity lps = lpList(ViewStudentLPsActivity.class);
        openLateRequest(lps);
        java.io.File note = java.io.File.createTempFile("note", ".pdf");
        java.nio.file.Files.write(note.toPath(), "medical note".getBytes());
        lps.fileNameHolder = note.getPath(); // as the file picker leaves it
        // textLabel shows the picked file's name, as the sheet shows it after picking.
        lps.bottomSheetBinding.textLabel.setText(note.getName());
        lps.bottomSheetBinding.textSubtitle.setText(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)));
        lps.bottomSheetBinding.textMessage.setText("10:00AM");
        lps.bottomSheetBinding.inputText.setText("I was ill");
        lps.bottomSheetBinding.buttonCancel.performClick(); // uploads, then sends
        ScreenTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertEquals(AppUtils.getString(R.string.request_sent_successfully), ((MessageDialog) ShadowDialog.getLatestDialog()).message);
        // The uploaded name adds ATTACHMENT_SUFFIX before ".pdf". For example, note123.pdf becomes
        // note123<suffix>.pdf.
        String attachment = note.getName().replace(".pdf", app.common.AppPaths.ATTACHMENT_SUFFIX + ".pdf");
        // Reads the campus server's stored late requests. The last one must carry the uploaded
        // name in its "attachement" field.
        com.google.gson.JsonArray sent = server.CampusServer.start(0, new java.io.File("target/campus-server")).data.getAsJsonObject("lp").getAsJsonArray("lateRequests");
        assertEquals(attachment, sent.get(sent.size() - 1).getAsJsonObject().get("attachement").getAsString());
        // The object in the campus-files bucket must hold the file's bytes.
        assertEquals("medical note", new String(java.nio.file.Files.readAllBytes(s3.object("campus-files", "test/" + attachment).toPath())));
    }

    @Test
    public void lateRequestWhoseFileFailsToUploadIsNotSent() throws Exception {
        ScreenTestSupport.signIn();
        s3();
        ViewStudentLPsActivity lps = lpList(ViewStudentLPsActivity.class);
        openLateRequest(lps);
        lps.fileNameHolder = "/gone/note.pdf"; // picked, then removed from the device
        lps.bottomSheetBinding.textLabel.setText("note.pdf");
        lps.bottomSheetBinding.textSubtitle.setText(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)));
        lps.bottomSheetBinding.textMessage.setText("10:00AM");
        lps.bottomSheetBinding.inputText.setText("I was ill");
        // Keeps the number of stored late requests before the send, so no new entry can slip in
        // unnoticed.
        com.google.gson.JsonArray sent = server.CampusServer.start(0, new java.io.File("target/campus-server")).data.getAsJsonObject("lp").getAsJsonArray("lateRequests");
        int before = sent.size();
        lps.bottomSheetBinding.buttonCancel.performClick();
        // Waits for the submit button to be enabled again before checking the sheet's title and
        // the request count.
        ScreenTestSupport.await(() -> lps.bottomSheetBinding.buttonSubmit.isEnabled());
        assertEquals(AppUtils.getString(R.string.message_upload_failed), lps.bottomSheetBinding.textTitle.getText().toString());
        // The count is unchanged, so no late request was stored once the upload failed.
        assertEquals(before, sent.size());
    }

    @Test
    public void mySubmissionsShowEachTypesCountsOnOneLine() throws Exception {
        ScreenTestSupport.signIn();
        AttendanceFragmentTest.twoTerms();
        AppUtils.savePreference("currentAppTheme", "black"); // the dark theme's light text
        com.google.gson.JsonObject submitted = server.CampusServer.start(0, new java.io.File("target/campus-server")).data.getAsJsonObject("lp").getAsJsonObject("submissions");
        // Marks LP 501 as submitted for student 5101 on the campus server before the summary
        // loads.
        submitted.add("501/5101", com.google.gson.JsonParser.parseString("{\"FlagStatus\": \"F\"}")); // the assignment is submitted
        StudentSubmissionFragment submissions = (StudentSubmissionFragment) ScreenTestSupport.fromMenu(5)
                .getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        app.databinding.AppBarBinding2 counts = submissions.binding.appBarBinding;
        ScreenTestSupport.await(() -> counts.txtSummaryTotal.getText().length() > 0);
        submitted.remove("501/5101"); // the other tests' LP 501 is not submitted
        // five rows of total, submitted and pending, not fifteen numbers in a column
        assertEquals(5 * counts.txtSummaryTotal.getHeight(), counts.rootLayout.getHeight());
        // The submitted column and the pending column share a top, so their counts sit on one
        // line.
        assertEquals(counts.txtViewSelectLearningTotal.getTop(), counts.txtViewSelectLearningBelowAverage.getTop());
        // the submitted count is shown and reads on its bar
        android.widget.TextView done = counts.txtViewSelectLearningSubmitted;
        assertEquals("1", done.getText().toString());
        assertTrue(done.getWidth() > 0);
        for (android.widget.TextView count : new android.widget.TextView[]{done, counts.txtViewSelectLearningBelowAverage}) { // submitted and pending
            // The top-left pixel of each count's background bitmap is taken as its bar color. Each
            // text must reach a contrast of at least 4.5 against it.
            int bar = ((android.graphics.drawable.BitmapDrawable) count.getBackground()).getBitmap().getPixel(0, 0);
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(count.getCurrentTextColor(), bar) >= 4.5);
        }
        // the previous-term arrow shows with its word; a tap shows the earlier term, and the next-term arrow
        assertEquals(submissions.getString(R.string.previous), ScreenTestSupport.word(submissions.binding.btnPrev));
        submissions.binding.btnPrev.performClick();
        // The earlier term is pattern 9. The test waits until it is shown and the next arrow has
        // its word.
        ScreenTestSupport.await(() -> "9".equals(submissions.patternId) && !ScreenTestSupport.word(submissions.binding.btnNext).isEmpty());
        assertEquals("9 " + submissions.getString(R.string.next), submissions.patternId + " " + ScreenTestSupport.word(submissions.binding.btnNext));
    }

    @Test
    public void mySubmissionsLeftAtOnceCloseQuietly() throws Exception {
        ScreenTestSupport.signIn();
        StudentSubmissionFragment submissions = new StudentSubmissionFragment();
        androidx.fragment.app.FragmentManager screens = Robolectric.buildActivity(DashBoardActivity.class).setup().get().getSupportFragmentManager();
        // commitNow adds the fragment at once, so its delayed setup has been scheduled but has not
        // yet run.
        screens.beginTransaction().replace(R.id.dashboardFragmentContainer, submissions).commitNow();
        // left before its 450 ms setup has registered the receiver
        screens.beginTransaction().remove(submissions).commitNow();
        // Idles one second, past the 450 ms delay, so the delayed setup runs after the fragment is
        // gone. The test fails if that run throws.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(!submissions.isAdded());
    }

    static RecyclerView recycler(View view) {
        // Searches depth first, in child order, and returns the first RecyclerView found. A view
        // that is not a ViewGroup ends the loop at once, and null is returned when no RecyclerView
        // exists.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

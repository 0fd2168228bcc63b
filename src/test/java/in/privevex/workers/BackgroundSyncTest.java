/*
 * Signs in a user of one type through WorkTestSupport and sends the app to the background by
 * taking a throwaway Activity through pause and stop. It then polls the database, preferences or
 * user store until that type's background sync has shown its effect. The failure test seeds the
 * store first and checks the row survives. The parent test backgrounds twice, so the second
 * authorisation check runs with a number the first did not use.
 */
package in.privevex.workers;

import static in.privevex.workers.WorkTestSupport.answered;
import static in.privevex.workers.WorkTestSupport.await;
import static in.privevex.workers.WorkTestSupport.count;
import static in.privevex.workers.WorkTestSupport.ran;
import static in.privevex.workers.WorkTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.util.AppUtils;

import in.privevex.services.AuthorizeParent;
import in.privevex.services.FetchMyAcademicPatternService;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** When the app goes to the background, ActivityTracker enqueues the sync work of the user's type. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {

    private static void toBackground() {
        // setup() creates, starts and resumes the activity, so pause() and stop() then leave no
        // activity started, which is what counts as going to the background here.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
    }

    @Test
    public void studentPatternsFromTheServerLandInTheStore() throws Exception {
        signIn("101", "5101", "STF");
        toBackground();
        assertTrue(await(() -> new AcademicPatternDao().getAllPatterns().size() == 1
                && "Semester 1".equals(new AcademicPatternDao().getAllPatterns().get(0).getPatternFullName())));
    }

    @Test
    public void aFailedCallLeavesTheStoreAsItWas() throws Exception {
        signIn("999", "5999", "STF");
        // A pattern stored before the sync gives the failed call something it must leave
        // untouched.
        new AcademicPatternDao().saveAcademicPatterns(new JSONArray("[{\"pattern_id\":\"7\",\"batch_id\":\"1\",\"PatternName\":\"Old term\","
                + "\"start_date\":\"2020-01-01T00:00:00\",\"end_date\":\"2020-06-30T00:00:00\",\"isCurrent\":\"N\"}]"));
        toBackground();
        // Waiting both for the worker to have run and for every request to be delivered means the
        // failure reply was handled before the store is read; otherwise the old row could be
        // checked before anything happened.
        assertTrue(await(() -> ran(FetchMyAcademicPatternService.class) && answered()));
        assertEquals(1, new AcademicPatternDao().getAllPatterns().size());
        assertEquals("Old term", new AcademicPatternDao().getAllPatterns().get(0).getPatternFullName());
    }

    @Test
    public void facultySettingsBatchesAndSubjectsLandInTheStores() throws Exception {
        signIn("101", "5101", "FTL");
        toBackground();
        // ConfigurationSettingsService -> FetchBatchService -> GetAllocatedSubjectForFaculty
        // ... -> FetchSubjectsSection for each allocated subject
        assertTrue(await(() -> count("MY_SUBJECTS", "batchID = 3") == 3 && count("TABLE_SECTION", "sectionID = 5") == 3));
        assertEquals(15, AppUtils.getIntPreference("relaxation_time"));
        assertEquals(1, count("FACULTY_BATCH_PATTERNS", "patternID = 21"));
    }

    @Test
    public void aParentTheServerNoLongerAuthorisesIsSignedOut() throws Exception {
        signIn("101", "5101", "PRT");
        AppUtils.savePreference("PARENT_MOBILE_NUMBER", "9000000201");
        toBackground();
        assertTrue(await(() -> ran(AuthorizeParent.class) && answered()));
        assertEquals(1, new UserStore().getUsers().size());

        // The same signed-in parent gets a different number and is backgrounded again, so the
        // authorisation check runs once more and this time removes the user.
        AppUtils.savePreference("PARENT_MOBILE_NUMBER", "9000000999");
        toBackground();
        assertTrue(await(() -> new UserStore().getUsers().isEmpty()));
    }
}

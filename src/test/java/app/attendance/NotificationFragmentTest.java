/*
 * Opens NotificationFragment the way the dashboard does for a notification's intent, then checks
 * its grouped list and read state. The header adapter holds one row per date heading plus one per
 * notification, so its count gives both. The badge is cleared by a "clear_badge" broadcast when
 * the screen shows. Unread notifications in NotificationStore are marked read only when the
 * fragment is removed. Pushed JSON arrays go through parseNotifications and are added to the rows
 * already loaded.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.database.NotificationStore;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 6: the history under Today/Yesterday/Earlier, the badge cleared, and all marked read on leaving. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    @Test
    public void historyShowsAndIsMarkedRead() throws Exception {
        NotificationFragment notifications = open();
        // Three notifications, one a day: three headings, each with one row.
        assertEquals(3, notifications.headers.size());
        // Three heading rows plus three notification rows give 6.
        assertEquals(6, notifications.headerAdapter.getItemCount());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "clear_badge".equals(intent.getAction())));
        // Still unread while the screen is showing; marking waits for the fragment to leave.
        assertTrue(new NotificationStore().getUnreadCount() > 0);
        // commitNow runs the fragment's removal at once, so the read marking has happened before
        // the next line.
        notifications.getParentFragmentManager().beginTransaction().remove(notifications).commitNow();
        assertEquals(0, new NotificationStore().getUnreadCount());
    }

    @Test
    public void pushedNotificationsJoinTheLoadedList() throws Exception {
        NotificationFragment notifications = open();
        // two pushes after the first load (from the server): each adds its one row under Today
        for (int id = 4; id <= 5; id++)
            notifications.parseNotifications(new JSONArray().put(new JSONObject().put("last_notification_id", id).put("message", "Notice " + id)
                    .put("date", java.time.LocalDate.now() + "T09:00:00.000").put("time", "09:00:00.000").put("transaction_type", "Notice")
                    .put("transaction_type_id", "NA").put("learningParameterId", "NA").put("learningParametertype", "NA").put("sender_id", "NA")));
        // 6 earlier rows plus 2 notification rows, with no new heading, give 8.
        assertEquals(8, notifications.headerAdapter.getItemCount());
    }

    /** The student's menu has no notifications entry: the dashboard opens them for a notification's intent. */
    private static NotificationFragment open() throws Exception {
        ScreenTestSupport.signIn();
        // The "notification_intent_source" extra with "intent_notification" makes the dashboard
        // show the notifications screen.
        in.privevex.activities.DashBoardActivity host = org.robolectric.Robolectric.buildActivity(in.privevex.activities.DashBoardActivity.class,
                new android.content.Intent().putExtra("notification_intent_source", "intent_notification")).setup().get();
        // The fragment is shown asynchronously, and its adapter is set later still, hence the two
        // waits.
        ScreenTestSupport.await(() -> host.getVisibleFragment() instanceof NotificationFragment);
        NotificationFragment notifications = (NotificationFragment) host.getVisibleFragment();
        ScreenTestSupport.await(() -> notifications.headerAdapter != null);
        return notifications;
    }
}

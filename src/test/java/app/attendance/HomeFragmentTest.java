package app.attendance;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import app.databinding.FlipperCardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: home shows the attendance, participation and due-today counts the server computed. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void showsServerFigures() throws Exception {
        ScreenTestSupport.signIn();
        // Menu 1 of the dashboard.
        in.privevex.activities.DashBoardActivity dashboard = ScreenTestSupport.fromMenu(1);
        ScreenTestSupport.await(() -> dashboard.getVisibleFragment() instanceof HomeFragment);
        HomeFragment home = (HomeFragment) dashboard.getVisibleFragment();
        FlipperCardBinding binding = DataBindingUtil.getBinding(home.getView());
        // 7 of the 12 sessions were attended, exempted or late; 8 participation points of 12.
        ScreenTestSupport.await(() -> "6.7/10".contentEquals(binding.rightPieInclude.title.getText()) // each figure comes in its own reply
                && "58.3".contentEquals(binding.leftPieInclude.title.getText()) && "01".contentEquals(binding.topBar.tvPresentationCount.getText()));
        assertEquals("58.3", binding.leftPieInclude.title.getText().toString());
        assertEquals("6.7/10", binding.rightPieInclude.title.getText().toString());
        // Due today: one assignment (type 1) and one presentation (type 5).
        assertEquals("01", binding.topBar.tvAssignmenCount.getText().toString());
        assertEquals("01", binding.topBar.tvPresentationCount.getText().toString());
        assertEquals("00", binding.topBar.tvVivaCount.getText().toString());
        // The latest events come from the bundled events file.
        ScreenTestSupport.await(() -> binding.flipper.getAdapter() != null);
        assertEquals(2, binding.flipper.getAdapter().getCount());
    }

    /** The update sheet the dashboard shows takes its title and message from Remote Config; its button passes "update" on. */
    @Test
    public void updateSheetShowsRemoteConfigTextsAndPassesTheChoiceOn() throws Exception {
        ScreenTestSupport.signIn();
        in.privevex.activities.DashBoardActivity dashboard = ScreenTestSupport.fromMenu(1);
        java.util.List<Boolean> choices = new java.util.ArrayList<>();
        dashboard.updateCallback = choices::add;
        dashboard.showUpdateDialog(null);
        ScreenTestSupport.await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("In App Update Fragment") != null);
        InAppUpdateFragment sheet = (InAppUpdateFragment) dashboard.getSupportFragmentManager().findFragmentByTag("In App Update Fragment");
        ScreenTestSupport.await(() -> sheet.binding != null && sheet.binding.txtUpdateTitle.length() > 0);
        assertEquals("New version available", sheet.binding.txtUpdateTitle.getText().toString());
        assertEquals("A new version of the app is available. Please update to continue.", sheet.binding.txtUpdateMessage.getText().toString());
        assertEquals(sheet.getString(in.privevex.student.R.string.update_title), ScreenTestSupport.word((android.widget.ImageView) sheet.binding.headerText));
        sheet.getView().findViewById(in.privevex.student.R.id.btnUpdateApp).performClick();
        assertEquals(java.util.Collections.singletonList(true), choices);
    }

    /** A rotation while the update sheet shows recreates the activity; the sheet without its update closes. */
    @Test
    public void rotationWhileTheUpdateSheetShowsClosesIt() throws Exception {
        ScreenTestSupport.signIn();
        org.robolectric.android.controller.ActivityController<ScreenTestSupport.Host> host = org.robolectric.Robolectric.buildActivity(ScreenTestSupport.Host.class).setup();
        host.get().showUpdateDialog(null);
        ScreenTestSupport.await(() -> host.get().getSupportFragmentManager().findFragmentByTag("In App Update Fragment") != null);
        host.recreate();
        ScreenTestSupport.await(() -> host.get().getSupportFragmentManager().findFragmentByTag("In App Update Fragment") == null);
        org.junit.Assert.assertNull(host.get().getSupportFragmentManager().findFragmentByTag("In App Update Fragment"));
    }
}

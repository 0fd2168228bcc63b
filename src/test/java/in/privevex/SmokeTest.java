/*
 * Confirms Robolectric loads the app's resources by reading app_name from the student R class and
 * comparing it with the expected label.
 */
package in.privevex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("PriveVex", app.getString(in.privevex.student.R.string.app_name));
    }
}

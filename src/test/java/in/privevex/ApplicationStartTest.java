/*
 * Checks that the Application Robolectric builds from the manifest is ClassRoomAppController, and
 * that its static getInstance returns that very object. It also checks that onCreate logged no
 * error carrying a throwable, and reads values left by its last steps. It then resolves bindings
 * from the Kodein container the Application exposes as KodeinAware, requiring each one to resolve
 * and to give the same object twice. A class-level assumption skips everything while the compiled
 * Application class is absent.
 */
package in.privevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import app.classroom.ConfigTypeToken;
import app.classroom.ContextTypeToken;
import app.classroom.OkHttpClientToken;
import app.classroom.RetrofitServiceToken;
import app.classroom.SessionTypeToken;
import app.quiz.ids.QuizApplicationController;
import com.app.res.config.core.AppConfig;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.DKodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The manifest's Application starts and its onCreate runs every step to its end. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    /** Skipped only while the Application class itself is not yet in the build (sources/app.txt). */
    @BeforeClass
    public static void applicationIsBuilt() {
        // A bare resource name resolves against this class's package, so this looks for
        // in/privevex/ClassRoomAppController.class on the test classpath.
        Assume.assumeTrue(ApplicationStartTest.class.getResource("ClassRoomAppController.class") != null);
    }

    @Test
    public void onCreateRunsToItsEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("in.privevex.ClassRoomAppController", app.getClass().getName());
        assertSame(app, app.getClass().getMethod("getInstance").invoke(null));

        // onCreate's catch logs what it swallows through ErrorLogger (Log.e with the throwable).
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Any error entry that carries a throwable fails, with tag, message and throwable in
            // the failure text; error entries without a throwable pass.
            assertTrue(item.tag + ": " + item.msg + " " + item.throwable,
                    item.type != Log.ERROR || item.throwable == null);
        }
        // the last two steps
        assertEquals(100, AppConfig.getInstance(app).configuration);
        assertNotNull(QuizApplicationController.instance);

        // the Kodein container: the Android module and the five singletons
        DKodein kodein = KodeinAwareKt.getDirect((KodeinAware) app);
        assertSame(app, resolve(kodein, new ContextTypeToken()));
        TypeReference<?>[] bindings = {new OkHttpClientToken(), new RetrofitServiceToken(),
                new SessionTypeToken(), new ConfigTypeToken(),
                (TypeReference<?>) Class.forName("app.classroom.AuthTypeToken").getConstructor().newInstance()};
        for (TypeReference<?> type : bindings) {
            Object instance = resolve(kodein, type);
            assertNotNull(type.getSuperType().toString(), instance);
            // A second resolve must hand back the very same object, which holds only for singleton
            // bindings.
            assertSame("singleton", instance, resolve(kodein, type));
        }
    }

    /**
     * TT turns the TypeReference into a Kodein type token, and the null tag selects the untagged
     * binding.
     */
    private static Object resolve(DKodein kodein, TypeReference<?> type) {
        return kodein.Instance(TypesKt.TT(type), null);
    }
}

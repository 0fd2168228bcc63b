/*
 * Runs one test per layout. layouts() scans src/main/res/layout for files whose text holds the
 * root tag "layout/<name>_0", and the runner builds the class with each name. The test takes the
 * first built mapper in MAPPERS that knows that tag, and skips through assumptions when none does
 * or when the layout needs the missing app mapper. It then inflates the layout in a themed,
 * activity-backed context, binds it, and checks every view and include field by reflection. When
 * the app mapper is built, DataBindingUtil must yield the same binding class.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every data-binding layout, binds it through the mapper that knows it (and through
 * DataBindingUtil, whose entry mapper is the classroom one) and checks that every view and include
 * slot of the binding class was filled. A layout whose mapper is not in the build yet is skipped.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutInflationTest {
    /** The mappers, in the order the entry mapper asks them. */
    private static final String[] MAPPERS = {
            "app.classroom.DataBinderMapperImpl",
            "app.binding.LayoutBinderMapper",
            "app.quiz.ids.DataBinderMapperImpl",
    };

    /**
     * Set from each row of layouts(). It is also the test's display name through the "{0}"
     * pattern.
     */
    private final String layoutName;

    public LayoutInflationTest(String layoutName) {
        this.layoutName = layoutName;
    }

    /** Every layout whose root carries a data-binding tag (read from the resource files). */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() throws IOException {
        List<Object[]> result = new ArrayList<>();
        File[] files = new File("src/main/res/layout").listFiles();
        // listFiles returns files in no fixed order. Sorting keeps the parameter list and test
        // names the same on every run.
        Arrays.sort(files);
        for (File file : files) {
            // For example "item_row.xml" becomes "item_row", and the tag searched for is
            // "layout/item_row_0".
            String name = file.getName().replace(".xml", "");
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (xml.contains("android:tag=\"layout/" + name + "_0\"")) {
                result.add(new Object[]{name});
            }
        }
        return result;
    }

    @Test
    public void inflatesToItsBindingWithEverySlotFilled() throws Exception {
        // Finds the R.layout constant by name through reflection. A file with no matching constant
        // throws NoSuchFieldException and fails the test.
        int layoutId = in.privevex.student.R.layout.class.getField(layoutName).getInt(null);
        DataBinderMapper mapper = null;
        // Once mapper is non-null, later entries are not created, so the first mapper that knows
        // the layout wins. A built mapper whose getLayoutId returns 0 leaves mapper null, and the
        // next one is tried.
        for (String mapperClass : MAPPERS) {
            if (mapper == null && isBuilt(mapperClass)) {
                DataBinderMapper candidate =
                        (DataBinderMapper) Class.forName(mapperClass).getDeclaredConstructor().newInstance();
                mapper = candidate.getLayoutId("layout/" + layoutName + "_0") != 0 ? candidate : null;
            }
        }
        // The next assumption, when the app mapper is absent, also skips layouts named in its
        // source file and layouts with an include.
        assumeTrue("no mapper in the build knows " + layoutName + " yet", mapper != null);
        // The app's own mapper binds its layouts first, and every include goes through it.
        assumeTrue("the app's mapper (not built yet) binds " + layoutName, isBuilt(MAPPERS[0])
                || !(read("src/main/java/app/classroom/DataBinderMapperImpl.java").contains("\"layout/" + layoutName + "_0\"")
                        || read("src/main/res/layout/" + layoutName + ".xml").contains("<include")));
        // Set only when empty, so a component already installed earlier in the JVM is kept.
        if (DataBindingUtil.getDefaultComponent() == null) {
            // The app's Application sets this component at start; bindings with adapters need it.
            DataBindingUtil.setDefaultComponent(new DataBindingComponentImpl());
        }
        // An activity's inflater, as the screens have: a FragmentContainerView needs its fragment manager.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // Wraps the activity in AppThemeLight so the layouts' theme attributes resolve against the
        // app theme.
        ContextThemeWrapper context = new ContextThemeWrapper(activity, in.privevex.student.R.style.AppThemeLight);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);

        // With attachToRoot false, parent only supplies layout params. The returned view is the
        // layout's own root, whose tag is checked next.
        View root = inflater.inflate(layoutId, parent, false);
        assertEquals("root tag of " + layoutName, "layout/" + layoutName + "_0", root.getTag());
        ViewDataBinding binding = mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), root, layoutId);
        assertNotNull("no binding for " + layoutName, binding);
        assertSlotsFilled(binding);

        // DataBindingUtil enters through the app mapper, so this second path runs only when that
        // mapper is built.
        if (isBuilt(MAPPERS[0])) {
            ViewDataBinding viaUtil = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull("DataBindingUtil gave no binding for " + layoutName, viaUtil);
            assertEquals(binding.getClass(), viaUtil.getClass());
            assertSlotsFilled(viaUtil);
        }
    }

    /** Every final view or include field of the binding's own classes must hold its view. */
    private void assertSlotsFilled(ViewDataBinding binding) throws IllegalAccessException {
        // Climbs from the concrete binding class through its superclasses, stopping before
        // ViewDataBinding. This covers fields declared in both the generated abstract class and
        // its implementation, but not the library's own.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                boolean slot = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only final instance fields of a View or ViewDataBinding type count as slots.
                // Static fields and non-final fields are not checked.
                if (slot && Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)) {
                    field.setAccessible(true);
                    assertNotNull(layoutName + ": " + type.getSimpleName() + "." + field.getName() + " is null",
                            field.get(binding));
                }
            }
        }
    }

    private static String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Class.forName also loads the class. A missing class gives false instead of an exception.
     */
    private static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}

package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every data-binding layout that the three mappers know, binds it through its mapper (and
 * through DataBindingUtil, whose entry mapper is the classroom one) and checks that every view and
 * include slot of the binding class was filled.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
    /** The mappers and the static table of each that maps R.layout ids to their cases. */
    private static final String[][] MAPPERS = {
            {"app.classroom.DataBinderMapperImpl", "layoutIds"},
            {"app.quiz.ids.DataBinderMapperImpl", "layoutIdLookup"},
            {"app.binding.LayoutBinderMapper", "viewTypeIds"},
    };

    private final String mapperClass;
    private final String layoutName;
    private final int layoutId;

    public LayoutInflationTest(String mapperClass, String layoutName, int layoutId) {
        this.mapperClass = mapperClass;
        this.layoutName = layoutName;
        this.layoutId = layoutId;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static Collection<Object[]> layouts() throws Exception {
        List<Object[]> result = new ArrayList<>();
        for (String[] mapper : MAPPERS) {
            Class<?> type;
            try {
                type = Class.forName(mapper[0]);
            } catch (ClassNotFoundException notBuiltYet) {
                result.add(new Object[]{mapper[0], "(" + mapper[0] + " not in the build)", 0});
                continue;
            }
            SparseIntArray table = (SparseIntArray) type.getField(mapper[1]).get(null);
            for (int i = 0; i < table.size(); i++) {
                int id = table.keyAt(i);
                result.add(new Object[]{mapper[0], layoutName(id), id});
            }
        }
        return result;
    }

    private static String layoutName(int id) throws IllegalAccessException {
        for (Field field : in.privevex.student.R.layout.class.getFields()) {
            if (field.getInt(null) == id) {
                return field.getName();
            }
        }
        return Integer.toHexString(id);
    }

    @Test
    public void inflatesToItsBindingWithEverySlotFilled() throws Exception {
        assumeTrue(mapperClass + " is not in the build yet", layoutId != 0);
        Application app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper context = new ContextThemeWrapper(app, in.privevex.student.R.style.AppThemeLight);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);

        View root = inflater.inflate(layoutId, parent, false);
        assertEquals("root tag of " + layoutName, "layout/" + layoutName + "_0", root.getTag());
        DataBinderMapper mapper = (DataBinderMapper) Class.forName(mapperClass).getDeclaredConstructor().newInstance();
        ViewDataBinding binding = mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), root, layoutId);
        assertNotNull("no binding for " + layoutName, binding);
        assertSlotsFilled(binding);
        binding.executePendingBindings();

        if (isBuilt("app.classroom.DataBinderMapperImpl")) {
            ViewDataBinding viaUtil = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull("DataBindingUtil gave no binding for " + layoutName, viaUtil);
            assertEquals(binding.getClass(), viaUtil.getClass());
            assertSlotsFilled(viaUtil);
            viaUtil.executePendingBindings();
        }
    }

    /** Every final view or include field of the binding's own classes must hold its view. */
    private void assertSlotsFilled(ViewDataBinding binding) throws IllegalAccessException {
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                boolean slot = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (slot && Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)) {
                    field.setAccessible(true);
                    assertNotNull(layoutName + ": " + type.getSimpleName() + "." + field.getName() + " is null",
                            field.get(binding));
                }
            }
        }
    }

    private static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}

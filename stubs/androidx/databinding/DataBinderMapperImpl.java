// Stand-in for androidx.databinding's runtime (databinding-runtime is not served by any registry).
package androidx.databinding;

/**
 * The entry mapper the build would generate: it holds the app's own mapper, found by name because
 * this stand-in is compiled before (and apart from) the app's sources.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "app.classroom.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data-binding mapper " + APP_MAPPER, e);
        }
    }
}

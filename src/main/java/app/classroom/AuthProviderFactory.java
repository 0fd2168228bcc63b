package app.classroom;

import com.core.features.quiz.ui.factory.ViewModelFactory;

/**
 * Binding factory for ViewModelFactory; a null receiver ends in a throw.
 */
public final class AuthProviderFactory extends t.z.c.j implements t.z.b.l {
    public final ClassroomApplication $this_AppKodeinController;

    public AuthProviderFactory(ClassroomApplication classroomApplication) {
        super(1);
        this.$this_AppKodeinController = classroomApplication;
    }

    @Override
    public Object a(Object o) {
        if ((z.a.a.l0.l) o != null) {
            // Receives the application itself.
            return new ViewModelFactory(this.$this_AppKodeinController);
        }
        t.z.c.i.a("$receiver");
        throw null;
    }
}

package app.classroom;

import android.content.Context;

import app.quiz.repository.online.AddNewQuestionRepository;

/**
 * Binding factory for AddNewQuestionRepository, holding the application it was created with.
 */
public final class SessionProviderFactory extends t.z.c.j implements t.z.b.l {
    public final ClassroomApplication $this_AppKodeinController;

    public SessionProviderFactory(ClassroomApplication classroomApplication) {
        super(1);
        this.$this_AppKodeinController = classroomApplication;
    }

    @Override
    public Object a(Object o) {
        if ((z.a.a.l0.l) o != null) {
            Object delegatedProperties = AddNewQuestionRepository.delegatedProperties;
            // Uses the application context, so the repository keeps no activity alive.
            Context applicationContext = this.$this_AppKodeinController.getApplicationContext();
            t.z.c.i.a(applicationContext, "this@ClassroomAppControllerKt.applicationContext");
            return new AddNewQuestionRepository(applicationContext);
        }
        // A null receiver always ends in a throw.
        t.z.c.i.a("$receiver");
        throw null;
    }
}

package app.classroom;

import com.core.features.quiz.util.Logger;
import app.application.BaseApplication;
import app.application.BaseMultiDexApplication;
import com.core.structure.coroutine.AppHolder;
import app.util.AppLogger;
import app.util.FileUtils;
import app.util.NetworkUtil;
import app.util.ResourceHelper;

import t.a.a.a.t0.m.z0;
import kotlin.jvm.internal.Reflection;

import z.a.a.e0_2;
import z.a.a.l0.v_2;
import z.a.a.m0.c;

@t.i(d1 = "\u0000\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\b\u0016\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\b\u001a\u00020\tH\u0016R\u0019\u0010\u0003\u001a\u00020\u00048VX\u0096\u0084\u0002¢\u0006\n\n\u0002\b\u0007\u001a\u0004\b\u0005\u0010\u0006¨\u0006\n", d2 = {"Lin/privevex/ClassroomAppControllerKt;", "Lcom/quaralix/structure/application/BaseMultiDexApplication;", "()V", "kodein", "Lorg/kodein/di/LazyKodein;", "getKodein", "()Lorg/kodein/di/LazyKodein;", "kodein$delegate", "onCreate", "", "app_studentRelease"}, mv = {1, 1, 15})
public class ClassroomApplication extends BaseMultiDexApplication {
    public static final t.a.m[] kodeinProperties = {x.a(new t.z.c.r(x.a(ClassroomApplication.class), "kodein", "getKodein()Lorg/kodein/di/LazyKodein;"))};
    public final z.a.a.x kodein;

    public ClassroomApplication() {
        super("PriveVex");
        // Registers the app's singleton bindings
        final class KodeinInitializer extends t.z.c.j implements t.z.b.l {
            @Override
            public Object a(Object o) {
                z.a.a.j.f builder = (z.a.a.j.f) o;
                if (builder == null) {
                    t.z.c.i.a("$receiver");
                    throw null;
                }
                AppLogger.Companion.info("ClassroomAppControllerKt QuizDatabase init start......");
                z.a.a.j.g module = z.a.a.k0.c2.f.a(ClassroomApplication.this);
                c builderImpl = (c) builder;
                builderImpl.a(module, false);

                HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
                z.a.a.l0.m httpClientScope = new z.a.a.l0.m();
                e0_2 httpClientContextType = builderImpl.a_4;
                e0_2 httpClientType = z.a.a.a.a(new OkHttpClientToken());
                v_2 httpClientBinding = new v_2<>(httpClientScope, httpClientContextType, httpClientType, null, true, httpClientFactory);
                if (t.z.c.i.a(httpClientBinding.f(), z0.c())) {
                    throw new IllegalArgumentException(s.b.a.a.a.a("Using `bind() from` with a *Unit* ").append(httpClientBinding.d())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(httpClientBinding.d()).append("`.").toString());
                }
                builderImpl.e_3.a(new z.a.a.j.e(httpClientBinding.a(), httpClientBinding.e(), httpClientBinding.f(), null), httpClientBinding, c.a(builderImpl), null);

                ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
                z.a.a.l0.m serviceScope = new z.a.a.l0.m();
                e0_2 serviceContextType = builderImpl.a_4;
                e0_2 serviceType = z.a.a.a.a(new RetrofitServiceToken());
                v_2 serviceBinding = new v_2<>(serviceScope, serviceContextType, serviceType, null, true, serviceFactory);
                if (t.z.c.i.a(serviceBinding.f(), z0.c())) {
                    throw new IllegalArgumentException(s.b.a.a.a.a("Using `bind() from` with a *Unit* ").append(serviceBinding.d())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(serviceBinding.d()).append("`.").toString());
                }
                builderImpl.e_3.a(new z.a.a.j.e(serviceBinding.a(), serviceBinding.e(), serviceBinding.f(), null), serviceBinding, c.a(builderImpl), null);

                SessionProviderFactory sessionProviderFactory = new SessionProviderFactory(ClassroomApplication.this);
                z.a.a.l0.m sessionScope = new z.a.a.l0.m();
                e0_2 sessionContextType = builderImpl.a_4;
                e0_2 sessionType = z.a.a.a.a(new SessionTypeToken());
                v_2 sessionBinding = new v_2<>(sessionScope, sessionContextType, sessionType, null, true, sessionProviderFactory);
                if (t.z.c.i.a(sessionBinding.f(), z0.c())) {
                    throw new IllegalArgumentException(s.b.a.a.a.a("Using `bind() from` with a *Unit* ").append(sessionBinding.d())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(sessionBinding.d()).append("`.").toString());
                }
                builderImpl.e_3.a(new z.a.a.j.e(sessionBinding.a(), sessionBinding.e(), sessionBinding.f(), null), sessionBinding, c.a(builderImpl), null);

                ConfigProviderFactory configProviderFactory = new ConfigProviderFactory(ClassroomApplication.this);
                z.a.a.l0.m configScope = new z.a.a.l0.m();
                e0_2 configContextType = builderImpl.a_4;
                e0_2 configType = z.a.a.a.a(new ConfigTypeToken());
                v_2 configBinding = new v_2<>(configScope, configContextType, configType, null, true, configProviderFactory);
                if (t.z.c.i.a(configBinding.f(), z0.c())) {
                    throw new IllegalArgumentException(s.b.a.a.a.a("Using `bind() from` with a *Unit* ").append(configBinding.d())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(configBinding.d()).append("`.").toString());
                }
                builderImpl.e_3.a(new z.a.a.j.e(configBinding.a(), configBinding.e(), configBinding.f(), null), configBinding, c.a(builderImpl), null);

                AuthProviderFactory authProviderFactory = new AuthProviderFactory(ClassroomApplication.this);
                z.a.a.l0.m authScope = new z.a.a.l0.m();
                e0_2 authContextType = builderImpl.a_4;
                e0_2 authType = z.a.a.a.a(new AuthTypeToken());
                v_2 authBinding = new v_2<>(authScope, authContextType, authType, null, true, authProviderFactory);
                if (t.z.c.i.a(authBinding.f(), z0.c())) {
                    throw new IllegalArgumentException(s.b.a.a.a.a("Using `bind() from` with a *Unit* ").append(authBinding.d())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(authBinding.d()).append("`.").toString());
                }
                builderImpl.e_3.a(new z.a.a.j.e(authBinding.a(), authBinding.e(), authBinding.f(), null), authBinding, c.a(builderImpl), null);

                AppLogger.Companion.info("ClassroomAppControllerKt QuizDatabase end Done......");
                return t.t_2.a;
            }

            public KodeinInitializer() {
                super(1);
            }
        }
        kodein = z.a.a.j.f.b(false, new KodeinInitializer());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ResourceHelper.INSTANCE.setMultiDex(true);
        Boolean valueOf = Boolean.valueOf(true);
        BaseMultiDexApplication baseMultiDexApplication = null;
        // Hand the application instance to the shared modules
        if (valueOf != null) {
            BaseMultiDexApplication application;
            if (valueOf.booleanValue()) {
                application = BaseMultiDexApplication.Companion.getInstance();
            } else {
                BaseApplication.Companion.getInstance();
                application = null;
            }
            AppHolder.application = application;
        }
        if (valueOf != null) {
            BaseMultiDexApplication application;
            if (valueOf.booleanValue()) {
                application = BaseMultiDexApplication.Companion.getInstance();
            } else {
                BaseApplication.Companion.getInstance();
                application = null;
            }
            com.core.features.quiz.data.AppHolder.application = application;
        }
        if (valueOf != null) {
            if (valueOf.booleanValue()) {
                baseMultiDexApplication = BaseMultiDexApplication.Companion.getInstance();
            } else {
                BaseApplication.Companion.getInstance();
            }
            NetworkUtil.application = baseMultiDexApplication;
        }
        if (valueOf != null) {
            FileUtils.applicationInstance = valueOf.booleanValue() ? BaseMultiDexApplication.Companion.getInstance() : FileUtils.applicationInstance;
        }
        new Logger(this);
    }

    @Override
    public z.a.a.x d() {
        z.a.a.x xVar = this.kodein;
        xVar.a(kodeinProperties[0]);
        return xVar;
    }
}

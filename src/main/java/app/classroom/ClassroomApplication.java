package app.classroom;

import app.quiz.util.FileLogger;
import app.application.BaseApplication;
import app.application.BaseMultiDexApplication;
import app.coroutine.AppHolder;
import app.util.Logger;
import app.util.FileUtils;
import app.util.NetworkUtil;
import app.util.ResourceHelper;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.kodein.di.Kodein;
import org.kodein.di.LazyKodein;
import org.kodein.di.TypeToken;
import org.kodein.di.TypeTokenKt;
import org.kodein.di.TypesKt;
import org.kodein.di.android.x.AndroidXModuleKt;
import org.kodein.di.bindings.NoScope;
import org.kodein.di.bindings.Singleton;
import org.kodein.di.internal.KodeinBuilderImpl;

@Metadata(d1 = "\u0000\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\b\u0016\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\b\u001a\u00020\tH\u0016R\u0019\u0010\u0003\u001a\u00020\u00048VX\u0096\u0084\u0002¢\u0006\n\n\u0002\b\u0007\u001a\u0004\b\u0005\u0010\u0006¨\u0006\n", d2 = {"Lin/privevex/ClassroomAppControllerKt;", "Lcom/quaralix/structure/application/BaseMultiDexApplication;", "()V", "kodein", "Lorg/kodein/di/LazyKodein;", "getKodein", "()Lorg/kodein/di/LazyKodein;", "kodein$delegate", "onCreate", "", "app_studentRelease"}, mv = {1, 1, 15})
public class ClassroomApplication extends BaseMultiDexApplication {
    public static final KProperty[] kodeinProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ClassroomApplication.class), "kodein", "getKodein()Lorg/kodein/di/LazyKodein;"))};
    public final LazyKodein kodein;

    public ClassroomApplication() {
        super("PriveVex");
        // Registers the app's singleton bindings
        final class KodeinInitializer extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Kodein.MainBuilder builder = (Kodein.MainBuilder) o;
                if (builder == null) {
                    Intrinsics.checkNotNullParameter(builder, "$receiver");
                    throw null;
                }
                Logger.instance.info("ClassroomAppControllerKt QuizDatabase init start......");
                Kodein.Module module = AndroidXModuleKt.androidXModule(ClassroomApplication.this);
                KodeinBuilderImpl builderImpl = (KodeinBuilderImpl) builder;
                builderImpl.importAll(new Kodein.Module[]{module}, false);

                HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
                NoScope httpClientScope = new NoScope();
                TypeToken httpClientContextType = builderImpl.getContextType();
                TypeToken httpClientType = TypesKt.TT(new OkHttpClientToken());
                Singleton httpClientBinding = new Singleton<>(httpClientScope, httpClientContextType, httpClientType, null, true, httpClientFactory);
                if (Intrinsics.areEqual(httpClientBinding.getCreatedType(), TypeTokenKt.getUnitToken())) {
                    throw new IllegalArgumentException(new StringBuilder("Using `bind() from` with a *Unit* ").append(httpClientBinding.factoryName())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(httpClientBinding.factoryName()).append("`.").toString());
                }
                builderImpl.getContainerBuilder().bind(new Kodein.Key(httpClientBinding.getContextType(), httpClientBinding.getArgType(), httpClientBinding.getCreatedType(), null), httpClientBinding, (String) null /* module name: the main builder has none */, null);

                ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
                NoScope serviceScope = new NoScope();
                TypeToken serviceContextType = builderImpl.getContextType();
                TypeToken serviceType = TypesKt.TT(new RetrofitServiceToken());
                Singleton serviceBinding = new Singleton<>(serviceScope, serviceContextType, serviceType, null, true, serviceFactory);
                if (Intrinsics.areEqual(serviceBinding.getCreatedType(), TypeTokenKt.getUnitToken())) {
                    throw new IllegalArgumentException(new StringBuilder("Using `bind() from` with a *Unit* ").append(serviceBinding.factoryName())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(serviceBinding.factoryName()).append("`.").toString());
                }
                builderImpl.getContainerBuilder().bind(new Kodein.Key(serviceBinding.getContextType(), serviceBinding.getArgType(), serviceBinding.getCreatedType(), null), serviceBinding, (String) null /* module name: the main builder has none */, null);

                SessionProviderFactory sessionProviderFactory = new SessionProviderFactory(ClassroomApplication.this);
                NoScope sessionScope = new NoScope();
                TypeToken sessionContextType = builderImpl.getContextType();
                TypeToken sessionType = TypesKt.TT(new SessionTypeToken());
                Singleton sessionBinding = new Singleton<>(sessionScope, sessionContextType, sessionType, null, true, sessionProviderFactory);
                if (Intrinsics.areEqual(sessionBinding.getCreatedType(), TypeTokenKt.getUnitToken())) {
                    throw new IllegalArgumentException(new StringBuilder("Using `bind() from` with a *Unit* ").append(sessionBinding.factoryName())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(sessionBinding.factoryName()).append("`.").toString());
                }
                builderImpl.getContainerBuilder().bind(new Kodein.Key(sessionBinding.getContextType(), sessionBinding.getArgType(), sessionBinding.getCreatedType(), null), sessionBinding, (String) null /* module name: the main builder has none */, null);

                ConfigProviderFactory configProviderFactory = new ConfigProviderFactory(ClassroomApplication.this);
                NoScope configScope = new NoScope();
                TypeToken configContextType = builderImpl.getContextType();
                TypeToken configType = TypesKt.TT(new ConfigTypeToken());
                Singleton configBinding = new Singleton<>(configScope, configContextType, configType, null, true, configProviderFactory);
                if (Intrinsics.areEqual(configBinding.getCreatedType(), TypeTokenKt.getUnitToken())) {
                    throw new IllegalArgumentException(new StringBuilder("Using `bind() from` with a *Unit* ").append(configBinding.factoryName())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(configBinding.factoryName()).append("`.").toString());
                }
                builderImpl.getContainerBuilder().bind(new Kodein.Key(configBinding.getContextType(), configBinding.getArgType(), configBinding.getCreatedType(), null), configBinding, (String) null /* module name: the main builder has none */, null);

                AuthProviderFactory authProviderFactory = new AuthProviderFactory(ClassroomApplication.this);
                NoScope authScope = new NoScope();
                TypeToken authContextType = builderImpl.getContextType();
                TypeToken authType = TypesKt.TT(new AuthTypeToken());
                Singleton authBinding = new Singleton<>(authScope, authContextType, authType, null, true, authProviderFactory);
                if (Intrinsics.areEqual(authBinding.getCreatedType(), TypeTokenKt.getUnitToken())) {
                    throw new IllegalArgumentException(new StringBuilder("Using `bind() from` with a *Unit* ").append(authBinding.factoryName())
                            .append(" is most likely an error. If you are sure you want to bind the Unit type, please use `bind<Unit>() with ")
                            .append(authBinding.factoryName()).append("`.").toString());
                }
                builderImpl.getContainerBuilder().bind(new Kodein.Key(authBinding.getContextType(), authBinding.getArgType(), authBinding.getCreatedType(), null), authBinding, (String) null /* module name: the main builder has none */, null);

                Logger.instance.info("ClassroomAppControllerKt QuizDatabase end Done......");
                return Unit.INSTANCE;
            }

            public KodeinInitializer() {
                super(1);
            }
        }
        kodein = Kodein.Companion.lazy(false, new KodeinInitializer());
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
            app.quiz.AppHolder.application = application;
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
        new FileLogger(this);
    }

    @Override
    public LazyKodein getKodein() {
        LazyKodein xVar = this.kodein;
        xVar.getValue(this, kodeinProperties[0]);
        return xVar;
    }
}

package app.net.retrofit;

import h0.u;
import h0.y;

import j0.d0_2;
import j0.e0_2;
import j0.i0_2;
import j0.z_2;

import app.util.NullOnEmptyConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import s.h.d.k;
import s.h.d.l;

import t.i;
import kotlin.jvm.internal.DefaultConstructorMarker;

@i(
   d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\u0018\u0000 \u00032\u00020\u0001:\u0001\u0003B\u0005¢\u0006\u0002\u0010\u0002¨\u0006\u0004"},
   d2 = {"Lcom/example/structure/data_layer/network/init/RetrofitInitializer;", "", "()V", "Companion", "android_native_structure_release"},
   mv = {1, 1, 15}
)
public final class RetrofitInitializer {
   public static final RetrofitInitializer.Companion companion = new RetrofitInitializer.Companion((f)null);
   public static k gson;

   static {
      l builder = new l();
      builder.p = true;
      gson = builder.a();
   }

   public static final class Companion {
      public Companion(f marker) {
      }

      // Assembles the Retrofit instance by hand and returns a proxy implementing apiClass.
      public final <T> T create(y okHttpClient, Class<T> apiClass, String baseUrl) {
         if (okHttpClient == null) {
            t.z.c.i.a("okHttpClient");
            throw null;
         } else if (apiClass == null) {
            t.z.c.i.a("apiClass");
            throw null;
         } else if (baseUrl == null) {
            t.z.c.i.a("baseUrl");
            throw null;
         } else {
            z_2 platform = z_2.a;
            List converterFactories = (List)(new ArrayList());
            ArrayList callAdapterFactories = new ArrayList();
            i0_2.a(okHttpClient, "client == null");
            i0_2.a(okHttpClient, "factory == null");
            i0_2.a(baseUrl, "baseUrl == null");

            u httpUrl = u.d(baseUrl);
            i0_2.a(httpUrl, "baseUrl == null");
            List<String> pathSegments = httpUrl.f;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
               String message = "baseUrl must end in /: " + httpUrl;
               throw new IllegalArgumentException(message);
            }

            NullOnEmptyConverterFactory factory = new NullOnEmptyConverterFactory();
            i0_2.a(factory, "factory == null");
            converterFactories.add(factory);
            k gson = RetrofitInitializer.gson;
            if (gson == null) {
               throw new NullPointerException("gson == null");
            } else {
               j0.j0.a.a gsonFactory = new j0.j0.a.a(gson);
               i0_2.a(gsonFactory, "factory == null");
               converterFactories.add(gsonFactory);
               Executor callbackExecutor = platform.a();
               List adapterFactories = new ArrayList(callAdapterFactories);
               adapterFactories.addAll(platform.a(callbackExecutor));
               int capacity = converterFactories.size() + 1 + platform.c();
               List orderedConverterFactories = new ArrayList(capacity);
               orderedConverterFactories.add(new j0.a());
               orderedConverterFactories.addAll(converterFactories);
               orderedConverterFactories.addAll(platform.b());
               List converterFactories1 = Collections.unmodifiableList(orderedConverterFactories);
               List callAdapterFactories1 = Collections.unmodifiableList(adapterFactories);
               e0_2 retrofit = new e0_2(okHttpClient, httpUrl, converterFactories1, callAdapterFactories1, callbackExecutor, false);
               i0_2.a(apiClass);
               if (retrofit.f) {
                  Method[] methods = apiClass.getDeclaredMethods();
                  int count = methods.length;

                  for(int index = 0; index < count; ++index) {
                     Method method = methods[index];
                     if (!platform.a(method) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.a(method);
                     }
                  }
               }

               Object proxy = Proxy.newProxyInstance(apiClass.getClassLoader(), new Class[]{apiClass}, new d0_2(retrofit, apiClass));
               return (T) proxy;
            }
         }
      }
   }
}

/*
 * Keeps one process-wide instance holding the Application, created by Companion.init and reached
 * through the static companion field. init is synchronized and only builds the instance when none
 * exists, so a later call with another Application keeps the first one, though it logs on every
 * call. getAppContext throws NullPointerException until init has run with a non-null Application,
 * so init must come first. The nested interfaces define how network results reach callers, with
 * ResponseCallback forwarding both base methods to onSuccess and onFailure.
 */
package app.network;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkCallWrapper {
   public Application application;
   public static NetworkCallWrapper instance;
   /**
    * Returned by Companion.getTag; starts empty and nothing here reassigns it.
    */
   public static String networkTag = "";
   public static final NetworkCallWrapper.Companion companion = new NetworkCallWrapper.Companion((DefaultConstructorMarker)null);

   // The marker parameter is unused; callers pass null.
   public NetworkCallWrapper(Application application, DefaultConstructorMarker constructorMarker) {
      this.application = application;
   }

   // VolleyNetworkCall hands a 2xx body to networkResponseSuccess and every other outcome to
   // networkResponseFailed.
   public interface NetworkResponseCallback {
      void networkResponseFailed(Object response, String message, int callId);

      void networkResponseSuccess(Object response, String message, int callId);
   }

   // The same callback under the names the services implement: onSuccess / onFailure.
   public interface ResponseCallback extends NetworkResponseCallback {
      void onFailure(Object response, String message, int callId);

      void onSuccess(Object response, String message, int callId);

      default void networkResponseFailed(Object response, String message, int callId) { onFailure(response, message, callId); }

      default void networkResponseSuccess(Object response, String message, int callId) { onSuccess(response, message, callId); }
   }

   public static final class Companion {
      public final String getTag() {
         return NetworkCallWrapper.networkTag;
      }

      public final Context getAppContext() {
         // Reads the static field once into a local so the null check and the later use see the
         // same instance.
         NetworkCallWrapper currentInstance = NetworkCallWrapper.instance;
         if (currentInstance != null) {
            Application application = currentInstance.application;
            if (application != null) {
               return application.getApplicationContext();
            } else {
               // Reached when an instance exists but was built with a null Application.
               throw new NullPointerException();
            }
         } else {
            throw new NullPointerException();
         }
      }

      public final synchronized void init(Application applicationClass) {
         app.util.Logger.INSTANCE.log("Network Wrapper INITIATED");
         if (NetworkCallWrapper.instance == null) {
            NetworkCallWrapper.instance = new NetworkCallWrapper(applicationClass, (DefaultConstructorMarker)null);
         }
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
      }
   }
}

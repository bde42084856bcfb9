/*
 * Holds one process-wide AppComponent, built lazily from the application context, and declares the
 * two accessors and the builder contract that implementations fill in.
 */
package ads.core.infra.di;

import android.app.Application;
import android.content.Context;

import androidx.annotation.GuardedBy;

public abstract class AppComponent {
  public abstract ConsentFlowController getConsentStore();

  public abstract HandlerProvider getConsentSettings();

  private static @GuardedBy("AppComponent.class") AppComponent instance;

  /**
   * The class lock makes concurrent first calls build only one instance. Later calls return that
   * instance and ignore their context.
   */
  public static AppComponent getInstance(Context context) {
    synchronized (AppComponent.class) {
      if (instance == null) {
        instance =
            new ConsentComponentBuilder(null)
                .setApplication((Application) context.getApplicationContext())
                .build();
      }
      return instance;
    }
  }

  /** Builder for AppComponent. */
  public interface Builder {
    AppComponent build();

    Builder setApplication(Application application);
  }
}

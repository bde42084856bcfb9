/*
 * Three host-lifecycle hooks: pause, resume and destroy, with no arguments.
 */
package ads.mediation.listener.core;

public interface AdLifecycleCallbacks {

    void onPause();

    void onResume();

    void onDestroy();

}

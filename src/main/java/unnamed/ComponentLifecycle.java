/*
 * Callbacks for a component's start, stop, view teardown and final destruction.
 */
package unnamed;

public interface ComponentLifecycle {

    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}

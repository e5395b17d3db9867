/*
 * A task that completes once and tells its OnCompleteListeners; DeferredTask is completed by hand.
 */
package unnamed;

abstract class BaseTask {

    public abstract BaseTask addOnCompleteListener(OnCompleteListener onCompleteListener);

    public abstract boolean isComplete();
}

/*
 * Receives the result of an ad-configuration load, such as AdPoolConfigLoader's pool config.
 */
package unnamed;

public interface AdLoadCallback<T> {

    void onSuccess(T result);
}

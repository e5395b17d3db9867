/*
 * Told when a BaseTask completes.
 */
package unnamed;

interface OnCompleteListener {

    void onComplete(BaseTask task);
}

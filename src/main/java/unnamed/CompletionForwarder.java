/*
 * Runs on a task's completion and hands the task to its OnCompleteListener.
 */
package unnamed;

final class CompletionForwarder implements Runnable {
    private final BaseTask task;
    private final OnCompleteListener listener;

    CompletionForwarder(BaseTask task, OnCompleteListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onComplete(task);
    }
}

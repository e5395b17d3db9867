/*
 * Executors for task listeners: DEFAULT runs a listener on the thread that completes the task, or
 * at once on the adding thread when the task is already complete.
 */
package unnamed;

import java.util.concurrent.Executor;

final class TaskExecutors {
    static final Executor DEFAULT = Runnable::run;

    private TaskExecutors() {
    }
}

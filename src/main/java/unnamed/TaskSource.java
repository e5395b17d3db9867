/*
 * The completion side of a task: setResult completes it once and runs each listener on its
 * executor; a listener added after completion runs at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class TaskSource<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;

    void addListener(Executor executor, Runnable listener) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    synchronized boolean isComplete() {
        return complete;
    }

    void setResult(T result) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}

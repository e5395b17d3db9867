/*
 * Offers a task completed by hand: signalComplete sets a null result on its own TaskSource,
 * isComplete reads that source, and listeners go to it wrapped in CompletionForwarder.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * A Task implementation that can be completed manually.
 */
final class DeferredTask extends BaseTask {

  private final TaskSource<Void> source = new TaskSource<>();

  @Override
  public final BaseTask addOnCompleteListener(
      @NonNull OnCompleteListener onCompleteListener) {
    source.addListener(TaskExecutors.DEFAULT,
        new CompletionForwarder(this, onCompleteListener));
    return this;
  }

  @Override
  public final boolean isComplete() {
    return source.isComplete();
  }

  public final void signalComplete() {
    source.setResult(null);
  }
}

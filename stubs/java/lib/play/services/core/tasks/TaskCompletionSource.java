// Stand-in: com.google.android.gms.tasks.TaskCompletionSource under an invented name. Its `task` field is the real
// TaskCompletionSource, which completes the real Task.
package lib.play.services.core.tasks;

import com.google.android.gms.tasks.Task;

/**
 * Lacks the setResult and setException methods of the Play services class, so callers complete it
 * through task.
 */
public class TaskCompletionSource<T> {
    public final com.google.android.gms.tasks.TaskCompletionSource<T> task =
            new com.google.android.gms.tasks.TaskCompletionSource<>();

    public Task<T> getTask() {
        return task.getTask();
    }
}

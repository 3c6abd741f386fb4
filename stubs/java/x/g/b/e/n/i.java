// Stand-in: com.google.android.gms.tasks.Task under its R8 name (f = addOnSuccessListener, d =
// addOnFailureListener); holds the real Task.
package x.g.b.e.n;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class i<T> {
    public final Task<T> task;

    public i(Task<T> task) {
        this.task = task;
    }

    public i<T> f(OnSuccessListener<? super T> listener) {
        return new i<>(task.addOnSuccessListener(listener));
    }

    public i<T> d(OnFailureListener listener) {
        return new i<>(task.addOnFailureListener(listener));
    }
}

/*
 * Sends a string message on a namespace by running a SendCustomDataOp against the service client,
 * and returns the op's task wrapped in x.g.b.e.n.i.
 */
package cast.internal.media;

import lib.play.services.core.tasks.TaskCompletionSource;

/**
 * The Cast API client of a session. k sends a message on a namespace and returns its task.
 */
public class e0_2 extends CastSessionClient implements b1 {

    public final x.g.b.e.n.i k(String namespace, String message) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Only IllegalStateException is caught; other exceptions from accept reach the caller.
        try {
            new SendCustomDataOp(this, namespace, message).accept(serviceClient, taskCompletionSource);
        } catch (IllegalStateException e) {
            // An inactive connection fails the task instead of throwing to the caller.
            taskCompletionSource.task.trySetException(e);
        }
        return new x.g.b.e.n.i(taskCompletionSource.getTask());
    }
}

/*
 * Executes each Callable on the calling thread while holding this dispatcher's lock, and discards
 * its result.
 */
package app.analytics.client;

import java.util.concurrent.Callable;

/**
 * Runs client calls one at a time; a failing call surfaces as a ClientException naming the call.
 */
public class RequestDispatcher implements x.c.a.b_2.Dispatcher {

    public synchronized void dispatch(Callable<?> call, String name) throws ClientException {
        try {
            call.call();
        } catch (ClientException e) {
            throw e;
        } catch (Exception e) {
            throw new ClientException(name + ": " + e);
        }
    }

    /**
     * Forwards the inherited entry point to dispatch, so both paths wrap exceptions the same way.
     */
    @Override
    public void a(Callable<?> call, String name) throws x.c.a.m {
        dispatch(call, name);
    }
}

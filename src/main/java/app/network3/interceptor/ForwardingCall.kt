/*
 * A decorator over a Retrofit Call that routes every failure through onError, on both the enqueue
 * and the execute path. State queries, cancel, request and timeout go straight to the delegate.
 * When ForwardingCalls are nested, each outer one receives the inner one's already-mapped failure,
 * so onError functions apply from the innermost outwards.
 */
package app.network3.interceptor

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * A Call that hands its outcome to [onError] first: a failed call or a non-2xx response becomes
 * the throwable [onError] returns (an HTTP error as [HttpException]). Successes pass unchanged.
 */
class ForwardingCall(
    private val delegate: Call<Any?>,
    private val onError: (Throwable) -> Throwable
) : Call<Any?> {

    override fun enqueue(callback: Callback<Any?>) {
        // Callbacks receive this wrapper, not the delegate, so code that cancels or inspects the
        // Call it is handed acts on the wrapper.
        delegate.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // isSuccessful means a status from 200 to 299; for example, a 304 or a 404 goes to
                // onFailure.
                if (response.isSuccessful) {
                    callback.onResponse(this@ForwardingCall, response)
                } else {
                    // The error response stays inside HttpException, so onError can still read its
                    // code and body. The callback never receives it as a response.
                    callback.onFailure(this@ForwardingCall, onError(HttpException(response)))
                }
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                callback.onFailure(this@ForwardingCall, onError(t))
            }
        })
    }

    override fun execute(): Response<Any?> {
        val response = try {
            delegate.execute()
        } catch (e: Throwable) {
            // Catching Throwable maps both I/O failures and runtime errors raised by the delegate.
            throw onError(e)
        }
        // This is thrown outside the try, so a non-2xx status is mapped once, not twice. Example:
        // a 404 becomes HttpException(404), and the caller catches whatever onError turns that
        // into.
        if (!response.isSuccessful) throw onError(HttpException(response))
        return response
    }

    /**
     * A clone keeps the same onError, so calls retried by cloning are still mapped.
     */
    override fun clone(): Call<Any?> = ForwardingCall(delegate.clone(), onError)
    /**
     * The executed and canceled flags are the delegate's own; the wrapper keeps no state of its
     * own.
     */
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}

package app.database.dao

import c0.u.d
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls a DAO method written in the continuation-passing form (its last parameter a [d]) from a
 * suspend function. The continuation handed over is the intercepted one, so the caller resumes on
 * its own dispatcher.
 */
@Suppress("UNCHECKED_CAST")
internal suspend inline fun <T> awaitDao(crossinline call: (d<in T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<T> ->
        call(d.of(continuation.intercepted()) as d<in T>)
    }

/** Runs [block] for a caller that passes its continuation explicitly; returns its result or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
internal fun <T> d<in T>.runDao(block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)

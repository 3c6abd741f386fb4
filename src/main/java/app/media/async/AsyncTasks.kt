/*
 * Small thread helpers for the player and download code, built on one main-thread Handler and
 * plain new Threads.
 */
package app.media.async

import android.os.Handler
import android.os.Looper

/**
 * Where the player and download code run their work: on the main thread (execute, post) or on a thread of its
 * own (execute/executeNamed with a name, async).
 */
object AsyncTasks {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [task] on the main thread: at once when called there, else posted. */
    @JvmStatic
    fun execute(task: () -> Any?) {
        // On the main thread the task runs synchronously and is done before execute returns; from
        // any other thread execute returns at once and the task runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) task() else mainHandler.post { task() }
    }

    /** Runs [task] on a new thread named [name]; the task gets that thread. */
    @JvmStatic
    fun execute(name: String, task: (Thread) -> Any?): Thread =
        Thread { task(Thread.currentThread()) }.apply {
            this.name = name
            start()
        }

    @JvmStatic
    fun executeNamed(name: String, task: (Thread) -> Any?): Thread = execute(name, task)

    /** Posts [task] to the main thread. */
    @JvmStatic
    fun post(task: () -> Any?) {
        // Unlike execute, this always queues, even when called on the main thread.
        mainHandler.post { task() }
    }

    /** Runs [task] on a new background thread. */
    @JvmStatic
    fun async(task: () -> Any?): Thread = execute("AsyncTasks::async") { task() }

    /**
     * A max below min is raised to min, so coerceIn never throws: clamp(5, 10, 3) gives 10 and
     * clamp(5, 0, 3) gives 3.
     */
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, maxOf(min, max))
}

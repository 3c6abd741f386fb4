package app.common.livedata

sealed class Resource<out T> {

    object Idle : Resource<Nothing>()

    object Empty : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    object LoadingMore : Resource<Nothing>()

    data class Loaded<out T>(val data: T) : Resource<T>()

    data class LoadedAll<out T>(val data: T) : Resource<T>()

    /**
     * Holds the earlier data so it can stay available during a reload; null when none exists.
     */
    data class Reloading<out T>(val previousData: T? = null) : Resource<T>()

    data class Error(val error: Throwable?) : Resource<Nothing>()
}

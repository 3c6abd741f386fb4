/*
 * Models the state of loaded data: Loaded and LoadedAll carry it, Reloading may keep earlier data
 * or null, Error a throwable.
 */
package app.common.livedata

/**
 * Being covariant, the data-less objects typed Nothing fit any Resource<T>.
 */
sealed class Resource<out T> {

    object Idle : Resource<Nothing>()

    object Empty : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    object LoadingMore : Resource<Nothing>()

    data class Loaded<out T>(@JvmField val data: T) : Resource<T>()

    data class LoadedAll<out T>(@JvmField val data: T) : Resource<T>()

    data class Reloading<out T>(@JvmField val previousData: T? = null) : Resource<T>()

    data class Error(@JvmField val error: Throwable?) : Resource<Nothing>()
}

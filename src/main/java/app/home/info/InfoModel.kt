/*
 * Two immutable variants that pair an info string with either genres or a subtitle.
 */
package app.home.info

sealed class InfoModel {
    data class InfoWithGenres(@JvmField val info: String, @JvmField val genres: List<String>) : InfoModel()
    data class InfoWithSubtitle(@JvmField val info: String, @JvmField val subtitle: String) : InfoModel()
}

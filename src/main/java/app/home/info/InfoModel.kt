package app.home.info

/**
 * Either genres or a subtitle accompanies the info text, never both.
 */
sealed class InfoModel {
    data class InfoWithGenres(val info: String, val genres: List<String>) : InfoModel()
    data class InfoWithSubtitle(val info: String, val subtitle: String) : InfoModel()
}

package app.player.model

/** A chapter of the current stream: its title and start position in milliseconds. */
data class Chapter(
    @JvmField val title: String?,
    @JvmField val position: Long,
)

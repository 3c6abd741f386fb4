package app.db.model

data class DbUser(
    val id: String,
    val username: String,
    val currentCountry: String?,
    val userData: UserData?
) {
    companion object {
        /**
         * Fixed id "default", with an empty username and both nullable fields null.
         */
        val DEFAULT =
            DbUser(
                id = "default",
                username = "",
                currentCountry = null,
                userData = null
            )
    }
}

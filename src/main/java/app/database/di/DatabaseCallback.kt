/*
 * Seeds the Room database with a default user the first time the database is created, taking its
 * dependencies from a Koin scope.
 */
package app.database.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.dao.UserDao
import app.db.model.UserComplete
import app.review.named
import app.review.userDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope

class DatabaseCallback(private val scope: Scope) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        // Inserts the default user on the injected application scope
        val applicationScope = scope.get<CoroutineScope>(named("AppCoroutineScope"))

        // The insert runs in a coroutine on the app scope, so onCreate returns before the row
        // exists. The DAO is fetched inside the coroutine, so it is resolved only when the
        // coroutine runs.
        applicationScope.launch {
            val userDao = scope.get<UserDao>()
            val defaultUser = UserComplete.createDefault(scope.userDefaults())
            userDao.insert(defaultUser)
        }
    }
}

/*
 * Defines six schema steps, each an anonymous b_2 built with a consecutive integer pair from (1,
 * 2) to (6, 7), whose override of a passes SQL text to G on the supplied object. Together they
 * rebuild User, add Content and Download, give User and Download new nullable columns, and add the
 * two heartbeat tables. Each step's statements assume the tables left by the steps before it, so
 * they apply only in ascending order.
 */
package app.database;

import w.b0.y.b_2;

public final class DatabaseMigrations {
    public static final b_2 migration1To2 = new b_2(1, 2) {
        @Override
        public void a(w.e0.a.b_2 database) {
            database.G("CREATE TABLE User_new (" +
                    "id TEXT NOT NULL, " +
                    "username TEXT NOT NULL, " +
                    "PRIMARY KEY(id))");

            // Only id and username are copied into User_new, so any other columns the old User
            // table had are not carried over.
            database.G("INSERT INTO User_new (id, username) " +
                    "SELECT id, username FROM User");

            // The old table is dropped before the rename because User_new cannot take the name
            // User while that name is still in use.
            database.G("DROP TABLE User");

            database.G("ALTER TABLE User_new RENAME TO User");
        }
    };

    public static final b_2 migration2To3 = new b_2(2, 3) {
        @Override
        public void a(w.e0.a.b_2 database) {
            database.G("ALTER TABLE User ADD currentCountry TEXT");

            // Content declares a foreign key to Download before Download exists; SQLite accepts
            // that at CREATE time, and IF NOT EXISTS leaves an already existing table as it is.
            database.G("CREATE TABLE IF NOT EXISTS `Content` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT, " +
                    "`releaseDateLabel` TEXT, `distributionMethod` TEXT NOT NULL, `genres` TEXT NOT NULL, `geoRestrictionType` TEXT, " +
                    "`geoRestrictionCountries` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `Download`(`contentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.G("CREATE TABLE IF NOT EXISTS `Download` (`contentId` TEXT NOT NULL, `state` TEXT NOT NULL, `expiresAt` INTEGER, " +
                    "`progress` INTEGER NOT NULL, `parentId` TEXT, PRIMARY KEY(`contentId`))");
        }
    };

    public static final b_2 migration3To4 = new b_2(3, 4) {
        @Override
        public void a(w.e0.a.b_2 database) {
            database.G("ALTER TABLE Download ADD watchedTime INTEGER");
        }
    };

    public static final b_2 migration4To5 = new b_2(4, 5) {
        @Override
        public void a(w.e0.a.b_2 database) {
            database.G("ALTER TABLE User ADD data_subscription_level_type TEXT");
            // SQLite's ALTER TABLE adds one column per statement, hence two calls; existing rows
            // get NULL in both new columns.
            database.G("ALTER TABLE User ADD data_subscription_level_title TEXT");
        }
    };

    public static final b_2 migration5To6 = new b_2(5, 6) {
        @Override
        public void a(w.e0.a.b_2 database) {
            // HeartbeatData rows cascade on deletion of their HeartbeatProduct, and its
            // AUTOINCREMENT id pairs with the nullif(?, 0) insert in HeartbeatDaoImpl.
            database.G("CREATE TABLE IF NOT EXISTS `HeartbeatData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `viewed` INTEGER NOT NULL, `position` INTEGER, " +
                    "`productId` TEXT NOT NULL, FOREIGN KEY(`productId`) REFERENCES `HeartbeatProduct`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.G("CREATE TABLE IF NOT EXISTS `HeartbeatProduct` (`productId` TEXT NOT NULL, `tracking` TEXT NOT NULL, `attempts` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`productId`))");
        }
    };

    public static final b_2 migration6To7 = new b_2(6, 7) {
        @Override
        public void a(w.e0.a.b_2 database) {
            database.G("ALTER TABLE Download ADD offlinePlaybackDurationHours INTEGER");
            database.G("ALTER TABLE Download ADD played INTEGER");
        }
    };
}

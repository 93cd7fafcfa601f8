/*
 * Room database implementation backing three tables: favorite cards, per-category progress and
 * custom cards. createOpenDelegate supplies the SQL that builds or drops those tables at schema
 * version 12, and its onValidateSchema compares each live table against the expected columns and
 * indices, rejecting the database on the first mismatch. Each DAO getter builds its DAO lazily
 * under this object's lock and then hands out the same cached instance. On every open, onOpen
 * passes the connection through initOnOpen to the invalidation tracker, whose watched tables are
 * named in createInvalidationTracker.
 */
package com.renrodor.learnlanguage.education.db;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.TableInfo;

import app.education.repository.CustomCardDao;
import app.education.repository.CustomCardDaoImpl;
import app.education.repository.FavoriteDao;
import app.education.repository.FavoriteDaoImpl;
import app.education.repository.ProgressCategoryDao;
import app.education.repository.ProgressCategoryDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema SQL in createOpenDelegate(), the expected table shapes in onValidateSchema and the
 * table names in createInvalidationTracker() must always
 * describe the same three tables.
 */
public final class FavoriteCardDatabase_Impl extends FavoriteCardDatabase {

    /**
     * Cached favorite-card DAO, null until getFavoriteDao first runs; volatile so a thread that
     * skips the lock still sees a fully built instance.
     */
    public volatile FavoriteDao favoriteCardDao;

    /**
     * Cached progress DAO, filled lazily by getCategoryDao with the same volatile double-checked
     * pattern.
     */
    public volatile ProgressCategoryDao progressCategoryDao;

    /**
     * Cached custom-card DAO, filled lazily by getCustomCardDao.
     */
    public volatile CustomCardDao customCardDao;

    /**
     * Forwards the opened db to internalInitInvalidationTracker on this instance. It is called from
     * onOpen every time the database
     * opens.
     */
    public static void initOnOpen(final FavoriteCardDatabase_Impl _this, final androidx.sqlite.SQLiteConnection db) {
        _this.internalInitInvalidationTracker(db);
    }

    /**
     * Deletes every row from the three tables but keeps the tables; the false flag is passed for
     * foreign keys, and none of the three tables declares any.
     */
    @Override
    public void clearAllTables() {
        super.performClear(false, "card_favorite_table", "progress_category", "custom_card_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keys are the three DAO interfaces. Each value comes from its Impl's getRequiredConverters().
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavoriteDao.class, FavoriteDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ProgressCategoryDao.class, ProgressCategoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CustomCardDao.class, CustomCardDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * The unlocked read serves the common case cheaply, and the second null check inside
     * synchronized stops two racing threads from each building a FavoriteDaoImpl. Once set the
     * field is never reassigned, so every caller gets the same DAO.
     */
    @Override
    public FavoriteDao getFavoriteDao() {
        if (favoriteCardDao != null) {
            return favoriteCardDao;
        } else {
            synchronized(this) {
                if(favoriteCardDao == null) {
                    favoriteCardDao = new FavoriteDaoImpl(this);
                }
                return favoriteCardDao;
            }
        }
    }

    /**
     * Returns the CustomCardDao, built once using the same locking as getFavoriteDao.
     */
    @Override
    public CustomCardDao getCustomCardDao() {
        if (customCardDao != null) {
            return customCardDao;
        } else {
            synchronized(this) {
                if(customCardDao == null) {
                    customCardDao = new CustomCardDaoImpl(this);
                }
                return customCardDao;
            }
        }
    }

    /**
     * Lazily builds one ProgressCategoryDaoImpl, using the same two null checks and lock on this
     * as getFavoriteDao.
     */
    @Override
    public ProgressCategoryDao getCategoryDao() {
        if (progressCategoryDao != null) {
            return progressCategoryDao;
        } else {
            synchronized(this) {
                if(progressCategoryDao == null) {
                    progressCategoryDao = new ProgressCategoryDaoImpl(this);
                }
                return progressCategoryDao;
            }
        }
    }

    /**
     * Builds the delegate Room uses to create, drop, migrate and validate the schema; 12 is the
     * schema version the stored database is compared against.
     */
    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // This hash string is also written into room_master_table in createAllTables. The two copies must stay
        // identical.
        final RoomOpenDelegate _openCallback = new RoomOpenDelegate(12, "2d529edf97d40a05131ae7f2d81aa625", "f17142d7fa869762cc02ddbd7f6f02c1") {

            @Override
            public void createAllTables(final androidx.sqlite.SQLiteConnection db) {
                // Each table is created before its index. IF NOT EXISTS makes a repeat run
                // leave existing data in place.
                androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `card_favorite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `information` TEXT NOT NULL, `category` TEXT NOT NULL, `imageUri` TEXT)");
                // onValidateSchema expects this exact index name, uniqueness and column, so any
                // change here must be mirrored there.
                androidx.sqlite.SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_card_favorite_table_id` ON `card_favorite_table` (`id`)");
                // category is the primary key; isCustom is the only column here allowed to be
                // NULL, matching notNull false in onValidateSchema.
                androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `progress_category` (`category` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUri` TEXT NOT NULL, `totalCount` INTEGER NOT NULL, `knownCount` INTEGER NOT NULL, `toLearnCount` INTEGER NOT NULL, `isCustom` INTEGER, PRIMARY KEY(`category`))");
                androidx.sqlite.SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_progress_category_category` ON `progress_category` (`category`)");
                androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `custom_card_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `information` TEXT NOT NULL, `category` TEXT NOT NULL, `imageUri` TEXT)");
                androidx.sqlite.SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_card_table_id` ON `custom_card_table` (`id`)");
                // id 42 is a single fixed row that INSERT OR REPLACE overwrites, so repeated runs
                // keep exactly one stored hash.
                androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                androidx.sqlite.SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d529edf97d40a05131ae7f2d81aa625')");
            }

            // Drops only the three data tables and leaves room_master_table; IF EXISTS lets this
            // run even when some tables are absent.
            @Override
            public void dropAllTables(final androidx.sqlite.SQLiteConnection db) {
                androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `card_favorite_table`");
                androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `progress_category`");
                androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `custom_card_table`");
            }

            // Nothing extra runs after the tables are first created.
            @Override
            public void onCreate(final androidx.sqlite.SQLiteConnection db) {
            }

            // Runs on each open and passes the connection through initOnOpen so the invalidation
            // tracker is started on it.
            @Override
            public void onOpen(final androidx.sqlite.SQLiteConnection db) {
                FavoriteCardDatabase_Impl.initOnOpen( FavoriteCardDatabase_Impl.this, db);
            }

            // No follow-up work runs after migrations finish.
            @Override
            public void onPostMigrate(final androidx.sqlite.SQLiteConnection db) {
            }

            // Before migration steps run, DBUtil removes FTS sync triggers from the connection.
            @Override
            public void onPreMigrate(final androidx.sqlite.SQLiteConnection db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks card_favorite_table, then progress_category, then custom_card_table. Each
            // expected shape is compared with TableInfo.read of the live table, and the first
            // mismatch returns an invalid result at once, so later tables go unchecked.
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(final androidx.sqlite.SQLiteConnection db) {
                // Capacity 5 matches the five columns of card_favorite_table.
                final HashMap<String, TableInfo.Column> _columnsCardFavoriteTable = new HashMap<String, TableInfo.Column>(5);
                // Arguments are name, SQL type, notNull and primary-key position. id is INTEGER,
                // notNull false and key column 1, matching a CREATE statement that gives id no NOT
                // NULL; name on the next line has notNull true because it is TEXT NOT NULL.
                _columnsCardFavoriteTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCardFavoriteTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCardFavoriteTable.put("information", new TableInfo.Column("information", "TEXT", true, 0, null, 1));
                _columnsCardFavoriteTable.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsCardFavoriteTable.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, 1));
                // Empty: the CREATE statement declares no foreign keys, so the live table must
                // have none to compare equal.
                final HashSet _foreignKeysCardFavoriteTable = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCardFavoriteTable = new HashSet<TableInfo.Index>(1);
                // The unique ascending index on id built in createAllTables; a missing or renamed
                // index makes the comparison fail.
                _indicesCardFavoriteTable.add(new TableInfo.Index("index_card_favorite_table_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoCardFavoriteTable = new TableInfo("card_favorite_table", _columnsCardFavoriteTable, _foreignKeysCardFavoriteTable, _indicesCardFavoriteTable);
                final TableInfo _existingCardFavoriteTable = TableInfo.read(db, "card_favorite_table");
                // A differing column, index or foreign key fails here; the message names the
                // entity class and prints both shapes to show what changed.
                if (!_infoCardFavoriteTable.equals(_existingCardFavoriteTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "card_favorite_table(com.renrodor.learnlanguage.education.data.CardModel).\n"
                            + " Expected:\n" + _infoCardFavoriteTable + "\n"
                            + " Found:\n" + _existingCardFavoriteTable);
                }
                final HashMap<String, TableInfo.Column> _columnsProgressCategory = new HashMap<String, TableInfo.Column>(8);
                // category is key column 1 and notNull true, agreeing with PRIMARY KEY(`category`)
                // and TEXT NOT NULL.
                _columnsProgressCategory.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, 1));
                _columnsProgressCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsProgressCategory.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsProgressCategory.put("imageUri", new TableInfo.Column("imageUri", "TEXT", true, 0, null, 1));
                // The three count columns are NOT NULL integers, so every row must supply a value
                // for each.
                _columnsProgressCategory.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, 1));
                _columnsProgressCategory.put("knownCount", new TableInfo.Column("knownCount", "INTEGER", true, 0, null, 1));
                _columnsProgressCategory.put("toLearnCount", new TableInfo.Column("toLearnCount", "INTEGER", true, 0, null, 1));
                // isCustom is the one nullable column in this table, matching its SQL definition
                // without NOT NULL.
                _columnsProgressCategory.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysProgressCategory = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesProgressCategory = new HashSet<TableInfo.Index>(1);
                _indicesProgressCategory.add(new TableInfo.Index("index_progress_category_category", true, Arrays.asList("category"), Arrays.asList("ASC")));
                final TableInfo _infoProgressCategory = new TableInfo("progress_category", _columnsProgressCategory, _foreignKeysProgressCategory, _indicesProgressCategory);
                final TableInfo _existingProgressCategory = TableInfo.read(db, "progress_category");
                if (!_infoProgressCategory.equals(_existingProgressCategory)) {
                    return new RoomOpenDelegate.ValidationResult(false, "progress_category(com.renrodor.learnlanguage.education.data.ProgressCategory).\n"
                            + " Expected:\n" + _infoProgressCategory + "\n"
                            + " Found:\n" + _existingProgressCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsCustomCardTable = new HashMap<String, TableInfo.Column>(5);
                // Same column shape as card_favorite_table: nullable INTEGER key id at position 1,
                // and imageUri the only other nullable column.
                _columnsCustomCardTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCustomCardTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCustomCardTable.put("information", new TableInfo.Column("information", "TEXT", true, 0, null, 1));
                _columnsCustomCardTable.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsCustomCardTable.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCustomCardTable = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCustomCardTable = new HashSet<TableInfo.Index>(1);
                _indicesCustomCardTable.add(new TableInfo.Index("index_custom_card_table_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoCustomCardTable = new TableInfo("custom_card_table", _columnsCustomCardTable, _foreignKeysCustomCardTable, _indicesCustomCardTable);
                final TableInfo _existingCustomCardTable = TableInfo.read(db, "custom_card_table");
                if (!_infoCustomCardTable.equals(_existingCustomCardTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "custom_card_table(com.renrodor.learnlanguage.education.data.CustomCardModel).\n"
                            + " Expected:\n" + _infoCustomCardTable + "\n"
                            + " Found:\n" + _existingCustomCardTable);
                }
                // Reached only when all three tables matched; null means there is no error
                // message.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openCallback;
    }

    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables. The names passed below must match those created in
        // createAllTables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "card_favorite_table", "progress_category", "custom_card_table");
    }

    /**
     * Returns a new empty list, so no automatic migrations come from this class; the specs map is
     * not read.
     */
    @Override
    public List getAutoMigrations(final Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    /**
     * Empty: this database needs no auto-migration spec objects.
     */
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}

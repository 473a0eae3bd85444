/*
 * Supplies ApiDataBase's Room plumbing. createOpenHelper gives Room a RoomOpenHelper whose
 * delegate creates, drops and validates the tables. The DAO getters build ApiDataDaoImpl and
 * KycDaoImpl once each per database instance. The kycData table comes from
 * KycDaoImpl.CREATE_TABLE, which runs at creation and again on every open, but schema validation
 * checks apiData only. clearAllTables empties both tables in one transaction.
 */
package lorvabex.common.debugmode.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.apidata.ApiDataDao;
import app.apidata.ApiDataDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** ApiDataBase as Room's generated code would give it: the apiData table that ApiDataDaoImpl's SQL reads and writes. */
public final class ApiDataBase_Impl extends ApiDataBase {
    /**
     * This hash is written into room_master_table when the tables are created and is passed as
     * both the identity hash and the legacy hash. Room compares it with the stored value on each
     * open.
     */
    private static final String IDENTITY_HASH = "3f1c9a7e5d2b4c6a8e0f1a2b3c4d5e6f";

    private volatile ApiDataDao _apiDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate declares schema version 1.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `apiData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apiName` TEXT, `apiReq` TEXT, `apiRes` TEXT, `screeName` TEXT, `apiDateTime` TEXT, `apiEndPoint` TEXT)");
                db.execSQL(app.model.KycDaoImpl.CREATE_TABLE);
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `apiData`");
                db.execSQL("DROP TABLE IF EXISTS `kycData`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // This runs on every open, so the statement has to accept an existing table; a
                // database file that lacks kycData gets it without a version change.
                db.execSQL(app.model.KycDaoImpl.CREATE_TABLE);
                // Room needs mDatabase set and its invalidation tracker initialised before queries
                // run on this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // There are seven columns: id is a non-null INTEGER primary key at position 1, and
                // the other six are nullable TEXT columns.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<>(7);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                for (String name : new String[] {"apiName", "apiReq", "apiRes", "screeName", "apiDateTime", "apiEndPoint"}) {
                    _columns.put(name, new TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                final TableInfo _info = new TableInfo("apiData", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(db, "apiData");
                // Any difference between the expected and the found apiData schema fails the open
                // with this message; kycData is not compared.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "apiData(app.apidata.AnalyticsEvent).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both table names are observed; no views or shadow tables are mapped.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "apiData", "kycData");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            beginTransaction();
            _db.execSQL("DELETE FROM `apiData`");
            _db.execSQL("DELETE FROM `kycData`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Checkpointing the WAL and then running VACUUM gives the freed pages back. VACUUM
            // runs only outside a transaction, because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ApiDataDao analyticsEventDao() {
        // After the first call the DAO is returned without taking the lock; the volatile field
        // makes the fully built object visible to other threads.
        if (_apiDataDao != null) {
            return _apiDataDao;
        }
        synchronized (this) {
            if (_apiDataDao == null) {
                _apiDataDao = new ApiDataDaoImpl(this);
            }
            return _apiDataDao;
        }
    }

    private volatile app.model.KycDao _kycDao;

    @Override
    public app.model.KycDao getKyc() {
        // Uses the same double-checked creation as analyticsEventDao and relies on the volatile
        // _kycDao field.
        if (_kycDao == null) {
            synchronized (this) {
                if (_kycDao == null) {
                    _kycDao = new app.model.KycDaoImpl(this);
                }
            }
        }
        return _kycDao;
    }
}

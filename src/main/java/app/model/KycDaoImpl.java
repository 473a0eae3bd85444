/*
 * Reads and writes kycData rows with raw SQL on the given RoomDatabase. Queries share read, which
 * turns each cursor row into a KYCData by column position in COLUMNS order. Writes share write,
 * which compiles the statement inside a transaction, binds the 17 text fields, keeping nulls as
 * SQL NULL, and commits. insert leaves id to AUTOINCREMENT. update matches by pan, not id, so
 * every row with that PAN gets the same values.
 */
package app.model;

import bc.KYCData;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** KycDao on the kycData table of the app's Room database, as Room's generated code would do it. */
public final class KycDaoImpl implements KycDao {
    /** The table as the database creates it. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `kycData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT, `serviceMsg` TEXT, `name` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `kra` TEXT, `kycDateOfUpload` TEXT, `kycStatusDate` TEXT, `kycStatus` TEXT, `kycRequired` TEXT, `onBoardingContinue` TEXT, `appStatus` TEXT, `pan` TEXT, `kycStatusCode` TEXT, `appName` TEXT, `message` TEXT)";
    /**
     * read uses fixed indexes (0 id through 17 message), so this order and those indexes must
     * change together.
     */
    private static final String COLUMNS = "`id`, `status`, `serviceMsg`, `name`, `firstName`, `middleName`, `lastName`, `kra`, `kycDateOfUpload`, `kycStatusDate`, `kycStatus`, `kycRequired`, `onBoardingContinue`, `appStatus`, `pan`, `kycStatusCode`, `appName`, `message`";

    private final RoomDatabase db;

    public KycDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public List<KYCData> getKycByPan(List<String> pans) {
        // One placeholder per PAN, e.g. three PANs give "?, ?, ?"; the PANs themselves are bound
        // as arguments.
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < pans.size(); i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        return read("SELECT " + COLUMNS + " FROM `kycData` WHERE `pan` IN (" + marks + ")", pans.toArray());
    }

    @Override
    public int countByPan(String pan) {
        // COUNT(*) returns one row even with no match, so the 0 fallback only covers an empty
        // cursor.
        try (Cursor c = db.query(new SimpleSQLiteQuery("SELECT COUNT(*) FROM `kycData` WHERE `pan` = ?", new Object[] {pan}))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    @Override
    public KYCData fetchByPan(String pan) {
        // Null when no row matches; with several rows, which one comes back is not ordered.
        List<KYCData> rows = read("SELECT " + COLUMNS + " FROM `kycData` WHERE `pan` = ? LIMIT 1", new Object[] {pan});
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void insert(KYCData k) {
        // id is left out so AUTOINCREMENT assigns it; false selects the binding order where pan is
        // the 14th value.
        write("INSERT INTO `kycData` (`status`, `serviceMsg`, `name`, `firstName`, `middleName`, `lastName`, `kra`, `kycDateOfUpload`, `kycStatusDate`, `kycStatus`, `kycRequired`, `onBoardingContinue`, `appStatus`, `pan`, `kycStatusCode`, `appName`, `message`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", k, false);
    }

    @Override
    public void update(KYCData k) {
        // pan sits in the WHERE clause after the 16 SET values, so it is bound last, at 17.
        write("UPDATE `kycData` SET `status` = ?, `serviceMsg` = ?, `name` = ?, `firstName` = ?, `middleName` = ?, `lastName` = ?, `kra` = ?, `kycDateOfUpload` = ?, `kycStatusDate` = ?, `kycStatus` = ?, `kycRequired` = ?, `onBoardingContinue` = ?, `appStatus` = ?, `kycStatusCode` = ?, `appName` = ?, `message` = ? WHERE `pan` = ?", k, true);
    }

    private List<KYCData> read(String sql, Object[] args) {
        List<KYCData> rows = new ArrayList<>();
        try (Cursor c = db.query(new SimpleSQLiteQuery(sql, args))) {
            while (c.moveToNext()) {
                // getInt would read a null id as 0, so isNull keeps it null.
                Integer id = c.isNull(0) ? null : c.getInt(0);
                rows.add(new KYCData(id, c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10), c.getString(11), c.getString(12), c.getString(13), c.getString(14), c.getString(15), c.getString(16), c.getString(17)));
            }
        }
        return rows;
    }

    private void write(String sql, KYCData k, boolean byPan) {
        // Room's check against a blocking write inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the write back.
        try {
            SupportSQLiteStatement stmt = db.compileStatement(sql);
            // The two branches differ only in where pan goes: 17 for update, 14 for insert, as in
            // their SQL.
            if (byPan) {
                bind(stmt, 1, k.status);
                bind(stmt, 2, k.serviceMsg);
                bind(stmt, 3, k.name);
                bind(stmt, 4, k.firstName);
                bind(stmt, 5, k.middleName);
                bind(stmt, 6, k.lastName);
                bind(stmt, 7, k.kra);
                bind(stmt, 8, k.kycDateOfUpload);
                bind(stmt, 9, k.kycStatusDate);
                bind(stmt, 10, k.kycStatus);
                bind(stmt, 11, k.kycRequired);
                bind(stmt, 12, k.onBoardingContinue);
                bind(stmt, 13, k.appStatus);
                bind(stmt, 14, k.kycStatusCode);
                bind(stmt, 15, k.appName);
                bind(stmt, 16, k.message);
                bind(stmt, 17, k.pan);
            } else {
                bind(stmt, 1, k.status);
                bind(stmt, 2, k.serviceMsg);
                bind(stmt, 3, k.name);
                bind(stmt, 4, k.firstName);
                bind(stmt, 5, k.middleName);
                bind(stmt, 6, k.lastName);
                bind(stmt, 7, k.kra);
                bind(stmt, 8, k.kycDateOfUpload);
                bind(stmt, 9, k.kycStatusDate);
                bind(stmt, 10, k.kycStatus);
                bind(stmt, 11, k.kycRequired);
                bind(stmt, 12, k.onBoardingContinue);
                bind(stmt, 13, k.appStatus);
                bind(stmt, 14, k.pan);
                bind(stmt, 15, k.kycStatusCode);
                bind(stmt, 16, k.appName);
                bind(stmt, 17, k.message);
            }
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void bind(SupportSQLiteStatement stmt, int index, String value) {
        // bindString does not take null, so a null field goes through bindNull.
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}

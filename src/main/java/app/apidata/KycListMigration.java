package app.apidata;

/**
 * This is a Kyc list migration class from database version 2 to 3.
 * This class creates a new table named "kyc_list" with a unique index on its id column.
 */
public final class KycListMigration extends androidx.room.migration.Migration {

    public KycListMigration() {
        // Moves the schema from version 2 to version 3.
        super(2,3);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets this step run against a database that already has the table. Every
        // column except id is NOT NULL, so later inserts must supply all of them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `kyc_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT NOT NULL, `serviceMSG` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL,"
                + " `lastName` TEXT NOT NULL, `kra` TEXT NOT NULL, `kycDateOfUpload` TEXT NOT NULL, `kycStatusDate` TEXT NOT NULL, `kycStatus` TEXT NOT NULL,"
                + " `kycRequired` TEXT NOT NULL, `onBoardingContinue` TEXT NOT NULL, `appStatus` TEXT NOT NULL, `panNo` TEXT NOT NULL, `kyc_Status` TEXT NOT NULL, `appName` TEXT NOT NULL, `message` TEXT NOT NULL)");
        // IF NOT EXISTS keeps a rerun from failing on the existing index.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kyc_list_id` ON `kyc_list` (`id`)");
    }
}

package lorvabex.common.debugmode.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.apidata.ApiDataDao;

/**
 * The debug-mode log of API calls (table apiData); one database for the whole app. The KYC check
 * reads the day's KYC rows on the main thread.
 */
public abstract class ApiDataBase extends RoomDatabase {
    private static volatile ApiDataBase instance;

    public abstract ApiDataDao analyticsEventDao();

    public static ApiDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (ApiDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), ApiDataBase.class, "api_data.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    /** The holders' KYC check results kept for the day (table kycData). */
    public abstract app.model.KycDao getKyc();
}

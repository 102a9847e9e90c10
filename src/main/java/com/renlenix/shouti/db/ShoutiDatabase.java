/*
 * Room database holding the search-result and user tables. get() hands out one instance per
 * application object, and both DAOs are reached from that instance.
 */
package com.renlenix.shouti.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renlenix.common.AppGlobals;
import com.renlenix.shouti.bean.ShouTiResultBean;

@Database(entities = {ShouTiResultBean.class, UserEntity.class}, version = 1, exportSchema = false)
public abstract class ShoutiDatabase extends RoomDatabase {
    private static ShoutiDatabase sInstance;
    // The application that sInstance was built with, so get() can tell whether the cached database
    // still belongs to the current one.
    private static Application sApplication;

    public abstract ShoutiDao getShoutiDao();

    public abstract UserDao getUserDao();

    /**
     * The app's one database; its callers run on the main thread, so queries are allowed there.
     */
    public static synchronized ShoutiDatabase get() {
        Application application = AppGlobals.getApplication();
        // A different application object from AppGlobals triggers a rebuild, so a database bound
        // to an old application is never handed out again. The first call builds it because
        // sInstance is null.
        if (sInstance == null || sApplication != application) {
            sApplication = application;
            sInstance = Room.databaseBuilder(application, ShoutiDatabase.class, "shouti.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return sInstance;
    }
}

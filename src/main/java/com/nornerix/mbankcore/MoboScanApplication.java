/*
 * Process-wide setup: on creation the application stores itself as the static instance, starts
 * Fresco and opens the writable mbank-db database, whose session screens reach through
 * getDaoSession.
 */
package com.nornerix.mbankcore;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nornerix.mbankcore.model.DaoMaster;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.utility.DatabaseUpgradeHelper;

public class MoboScanApplication extends Application {

    private static MoboScanApplication instance;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until onCreate has reached this line.
        instance = this;
        Fresco.initialize(this);
        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(this, "mbank-db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static MoboScanApplication getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

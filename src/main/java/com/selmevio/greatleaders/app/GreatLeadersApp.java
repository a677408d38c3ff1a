/*
 * Records itself in a static field for context lookups and, at process start, enables the
 * database's disk cache and starts the ads SDK.
 */
package com.selmevio.greatleaders.app;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;

public class GreatLeadersApp extends Application {
    private static GreatLeadersApp instance;

    public static synchronized GreatLeadersApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Persistence must be set before any other use of the database instance, so it runs here
        // ahead of FirebaseManager.init.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
    }
}

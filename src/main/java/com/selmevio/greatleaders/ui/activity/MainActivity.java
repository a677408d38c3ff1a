/*
 * Hosts the screens that HomeActivity opens. onCreate takes the category model from the intent. On
 * a first creation it dispatches on the Screen extra to the matching ScreenLauncher call and
 * passes the whole extras bundle. On recreation it returns early and leaves the restored fragments
 * in place. Fragments such as MostViewedLeadersFragment get the model back through getLeaderModel.
 */
package com.selmevio.greatleaders.ui.activity;

import android.os.Bundle;
import android.support.v7.app.e;

import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.model.CategoryList;
import com.selmevio.greatleaders.ui.navigation.Screen;
import com.selmevio.greatleaders.ui.navigation.ScreenLauncher;

/**
 * Shows the screen named by the "launch_fragment" extra, with the categories from "leadermodel".
 * The up arrow leads to HomeActivity, its parent in the manifest.
 */
public class MainActivity extends e {

    /**
     * Not kept in the saved state. It is read from the intent again on each onCreate.
     */
    private CategoryList leaderModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read first: fragments restored by super.onCreate bind with it.
        leaderModel = (CategoryList) getIntent().getSerializableExtra("leadermodel");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A saved state means the fragment manager has already restored the shown fragments, so
        // launching the screen again would add a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        // If the extra is missing, switching on the null enum throws NullPointerException. A
        // Screen value without a case shows no fragment.
        switch ((Screen) getIntent().getSerializableExtra("launch_fragment")) {
            case CATEGORY:
                ScreenLauncher.showCategory(this, extras);
                break;
            case DETAIL:
                ScreenLauncher.showDetail(this, extras);
                break;
            case MOSTVIEWED:
                // This is the only case that passes no extras, because the fragment queries the
                // search table itself.
                ScreenLauncher.showMostViewed(this);
                break;
            case FAV:
                ScreenLauncher.showFavorites(this, extras);
                break;
            case SPEECH:
                ScreenLauncher.showSpeech(this, extras);
                break;
            case TNC:
                ScreenLauncher.showTnc(this, extras);
                break;
            case PP:
                ScreenLauncher.showPrivacyPolicy(this, extras);
                break;
        }
    }

    public CategoryList getLeaderModel() {
        return leaderModel;
    }
}

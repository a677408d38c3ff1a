/*
 * Loads the category and video lists when a network is available and shows one home screen for
 * each as it arrives. Without a network, a dialog either checks again or closes the activity.
 * onResult stores each list in its model before asking ScreenLauncher to show the screen, so a
 * hosted fragment can read it through the getters. Every menu action and search hit goes through
 * openScreen, which starts MainActivity with the category model, the Screen to show and that
 * screen's own extras.
 */
package com.selmevio.greatleaders.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.e;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FilterQueryProvider;
import android.widget.SearchView;

import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.adapters.SearchResultAdapter;
import com.selmevio.greatleaders.analytics.FirebaseManager;
import com.selmevio.greatleaders.callback.listener.ResultListener;
import com.selmevio.greatleaders.common.CommonUtils;
import com.selmevio.greatleaders.db.LeaderContract.SearchLeadersContract;
import com.selmevio.greatleaders.model.Category;
import com.selmevio.greatleaders.model.CategoryList;
import com.selmevio.greatleaders.model.Video;
import com.selmevio.greatleaders.model.VideoList;
import com.selmevio.greatleaders.ui.navigation.Screen;
import com.selmevio.greatleaders.ui.navigation.ScreenLauncher;

import java.util.List;

/**
 * Launcher screen: loads the categories and videos, then shows the category grid and the speech
 * carousel. Its menu searches leaders and opens the other screens in MainActivity.
 */
public class HomeActivity extends e implements ResultListener {

    /**
     * Empty until onResult gets the "leaders" list. Every openScreen intent carries it as
     * "leadermodel", and MainActivity reads that back with getSerializableExtra.
     */
    private final CategoryList leaderModel = new CategoryList();
    /**
     * Filled when the "videos" list arrives and read by SpeechesHomeFragment through
     * getVideoModel. openScreen does not send it.
     */
    private final VideoList videoModel = new VideoList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment is restored: init's results add them again, with the models they read.
        super.onCreate(null);
        setContentView(R.layout.activity_home);
        loadHome();
    }

    /**
     * Without a network the dialog offers to check again or to close the app.
     */
    private void loadHome() {
        // This check runs again on every retry, because the dialog's positive button calls
        // loadHome again.
        if (CommonUtils.isNetworkAvailable()) {
            // Passes this activity as the listener, and its onResult takes the loaded lists.
            FirebaseManager.getInstance().init(this);
        } else {
            CommonUtils.buildDialog(this, getString(R.string.no_network), getString(R.string.retry),
                    getString(R.string.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The negative button, or any button other than the positive one,
                            // finishes the activity.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                loadHome();
                            } else {
                                finish();
                            }
                        }
                    }).show();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object object, String type) {
        // Each type is handled on its own, so the two lists may arrive in either order. An unknown
        // type is ignored.
        if ("leaders".equals(type)) {
            // The list is stored before ScreenLauncher is called, so the screen it shows can read
            // the categories through getLeaderModel.
            leaderModel.setCategories((List<Category>) object);
            ScreenLauncher.showHome(this, null, false);
        } else if ("videos".equals(type)) {
            videoModel.setVideos((List<Video>) object);
            ScreenLauncher.showSpeeches(this);
        }
    }

    public CategoryList getLeaderModel() {
        return leaderModel;
    }

    public VideoList getVideoModel() {
        return videoModel;
    }

    /**
     * Opens MainActivity on the screen, with the extras that screen reads.
     */
    public void openScreen(Screen screen, Bundle extras) {
        Intent intent = new Intent(this, MainActivity.class);
        // The caller's extras are copied first. A caller key named "leadermodel" or
        // "launch_fragment" is therefore overwritten by the two puts below.
        intent.putExtras(extras);
        intent.putExtra("leadermodel", leaderModel);
        intent.putExtra("launch_fragment", screen);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The adapter starts with no cursor, and the filter query below supplies one as the user
        // types.
        final SearchResultAdapter adapter = new SearchResultAdapter(this, null);
        // The typed text filters the search table by name; the text is a query parameter.
        adapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence text) {
                // The text is wrapped in wildcards, so typing "lin" binds "%lin%" and matches any
                // name that contains "lin".
                return getContentResolver().query(SearchLeadersContract.CONTENT_URI,
                        SearchLeadersContract.COLUMNS, SearchLeadersContract.COLUMN_NAME + " LIKE ?",
                        new String[]{"%" + text + "%"}, null);
            }
        });
        adapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This is the cursor from the last filter query, so position indexes the
                // suggestions as they are shown. Moving it is what makes leaderExtras read the
                // tapped row.
                Cursor row = adapter.getCursor();
                row.moveToPosition(position);
                openScreen(Screen.DETAIL, CommonUtils.leaderExtras(leaderModel, row));
            }
        });
        searchView.setSuggestionsAdapter(adapter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_most_viewed:
                openScreen(Screen.MOSTVIEWED, new Bundle());
                return true;
            case R.id.action_favorites:
                openScreen(Screen.FAV, new Bundle());
                return true;
            case R.id.action_terms:
                openScreen(Screen.TNC, new Bundle());
                return true;
            case R.id.action_privacy:
                openScreen(Screen.PP, new Bundle());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

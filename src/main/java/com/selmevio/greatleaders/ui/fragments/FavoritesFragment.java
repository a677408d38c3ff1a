/*
 * Shows the favorited leaders stored through GreatLeaderProvider, and passes a tapped leader to
 * ScreenLauncher.showLeaderDetail. As LoaderManager callbacks, onCreateLoader builds a
 * CursorLoader over the favorites table URI, onLoadFinished either fills the list or shows the
 * empty view, and onLoaderReset detaches the cursor from the adapter. The provider notifies that
 * URI on insert and delete, so favorites added or removed on the detail screen trigger a new load.
 * A click maps the row's category name back into the CategoryList taken from MainActivity in
 * onAttach.
 */
package com.selmevio.greatleaders.ui.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.adapters.FavoritesAdapter;
import com.selmevio.greatleaders.common.CommonUtils;
import com.selmevio.greatleaders.model.Category;
import com.selmevio.greatleaders.model.CategoryList;
import com.selmevio.greatleaders.db.LeaderContract;
import com.selmevio.greatleaders.ui.activity.MainActivity;
import com.selmevio.greatleaders.ui.navigation.ScreenLauncher;

/**
 * Fragment to show the list of favorited Leaders
 * Manage the cursor to load the data from database
 */

public class FavoritesFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private FavoritesAdapter adapter;
    private RecyclerView recyclerView;
    private CategoryList categories;
    private MainActivity mainActivity;
    private Category selectedCategory;
    private TextView emptyView;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = LeaderContract.FavoriteLeadersContract.CONTENT_URI;
        // With no selection or sort order, every favorite comes back in the table's default order,
        // with columns in COLUMNS order.
        return new CursorLoader(
                m(),
                uri,
                LeaderContract.FavoriteLeadersContract.COLUMNS,
                null,
                null,
                null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
        categories = mainActivity.getLeaderModel();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (adapter != null) {
            adapter.swapCursor(null);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, final Cursor cursor) {
        // moveToFirst returns false on an empty cursor, so the empty view shows whenever the table
        // has no favorites.
        if (cursor.moveToFirst() && cursor.getCount() != 0) {
            emptyView.setVisibility(View.GONE);

            // A new adapter is built for each load, so the click listener below always captures
            // the cursor from the latest load.
            adapter = new FavoritesAdapter();
            adapter.swapCursor(cursor);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new FavoritesAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // If a leader is clicked then show the leader detail.
                    // The category name of the row is mapped to its index in the category list by categoryIndex()

                    cursor.moveToPosition(position);

                    // Index 2 is COLUMN_CATEGORY in FavoriteLeadersContract.COLUMNS. The cursor
                    // was just moved to the clicked row, so the value belongs to that row.
                    int clickId = CommonUtils.categoryIndex(cursor.getString(2));

                    selectedCategory = categories.getCategories().get(clickId);

                    Bundle extras = new Bundle();
                    // The keys "categorymodel" and "categoryclickposition" must match the keys
                    // LeaderDetailFragment reads in setupToolbar.
                    extras.putSerializable("categorymodel", selectedCategory);
                    // Index 3 is COLUMN_POSITION, the leader's index inside the category's list as
                    // saved by LeaderDetailFragment.addToFavorites. For example, a stored 4 opens
                    // the fifth leader.
                    extras.putInt("categoryclickposition", cursor.getInt(3));
                    ScreenLauncher.showLeaderDetail(m(), extras);

                }
            });

        }
        else {
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only loads the ad here. The list itself is filled by the loader callbacks.
     */
    @Override
    protected void bindData() {

        //Load Ad in view.
        AdView mAdView = getRootView().findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().a();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorited_leaders;
    }

    public void updateToolbar() {
        showTitle("Favorited Leaders");

    }

    @Override
    protected void setupToolbar() {
        updateToolbar();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        v().a(0, null, this);
        recyclerView = getRootView().findViewById(R.id.favorited_recyclerView);
        emptyView = getRootView().findViewById(R.id.fav_empty);
    }
}

/*
 * Lists the rows of the search table, sorted by view count from highest to lowest. onAttach takes
 * the category model from MainActivity, and bindData opens the cursor and gives it to a
 * LeaderCursorAdapter. A tap moves that same cursor to the tapped position and builds the detail
 * extras from it. bindData relies on initViews having found recyclerView, and d() closes the
 * cursor that bindData opened.
 */
package com.selmevio.greatleaders.ui.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.adapters.LeaderCursorAdapter;
import com.selmevio.greatleaders.common.CommonUtils;
import com.selmevio.greatleaders.db.LeaderContract.SearchLeadersContract;
import com.selmevio.greatleaders.model.CategoryList;
import com.selmevio.greatleaders.ui.activity.MainActivity;
import com.selmevio.greatleaders.ui.navigation.ScreenLauncher;

/**
 * Lists the leaders of the search table with the most views first. Tapping one shows its detail.
 */
public class MostViewedLeadersFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Used only to build the detail extras for a tapped row.
     */
    private CategoryList categories;
    /**
     * Kept here rather than only in the adapter, because the click listener repositions it and d()
     * closes it.
     */
    private Cursor cursor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        categories = ((MainActivity) context).getLeaderModel();
    }

    @Override
    protected void bindData() {
        // With no selection every row is returned. Sorting COLUMN_VIEWS descending puts the
        // highest count at position 0.
        cursor = k().getContentResolver().query(SearchLeadersContract.CONTENT_URI,
                SearchLeadersContract.COLUMNS, null, null, SearchLeadersContract.COLUMN_VIEWS + " DESC");
        LeaderCursorAdapter adapter = new LeaderCursorAdapter();
        adapter.swapCursor(cursor);
        adapter.setOnItemClickListener(new LeaderCursorAdapter.OnLeaderClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positioning the shared cursor is what makes leaderExtras read the tapped row
                // rather than the last one bound.
                cursor.moveToPosition(position);
                ScreenLauncher.showLeaderDetail(m(), CommonUtils.leaderExtras(categories, cursor));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void d() {
        super.d();
        // The adapter leaves closing its cursor to its owner; the list is gone now.
        cursor.close();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_most_viewed;
    }

    @Override
    protected void setupToolbar() {
        showTitle(getString(R.string.most_viewed));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recyclerView = getRootView().findViewById(R.id.most_viewed_recyclerView);
    }
}

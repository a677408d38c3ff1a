/*
 * Lists the leaders of one category picked on the home screen. onAttach takes the shared
 * CategoryList from MainActivity. setupToolbar reads the category index from the intent's
 * "category" extra and sets the title from Constants.categoryNames. initViews finds the list and
 * loads a banner ad. bindData hands the chosen category to CategoryAdapter.
 */
package com.selmevio.greatleaders.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.adapters.CategoryAdapter;
import com.selmevio.greatleaders.common.Constants;
import com.selmevio.greatleaders.model.CategoryList;
import com.selmevio.greatleaders.ui.activity.MainActivity;

/**
 * Fragment to show the Category class on view
 * Load the leaders list based on the position selected while starting activity
 */

public class CategoryFragment extends BaseFragment {

    private int categoryPosition;
    private RecyclerView recyclerView;
    private CategoryList categories;
    MainActivity mainActivity;
    CategoryAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires MainActivity as the host; any other host throws ClassCastException.
        mainActivity = (MainActivity) context;
        categories = mainActivity.getLeaderModel();
    }

    @Override
    protected void bindData() {
        // When the model has no categories, the list gets no layout manager or adapter and stays
        // blank. Otherwise categoryPosition must be a valid index; for example, 2 selects the
        // third category.
        if(!categories.getCategories().isEmpty()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter = new CategoryAdapter(categories.getCategories().get(categoryPosition), m());
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_leaders_category;
    }

    public void updateToolbar() {
        showTitle(Constants.categoryNames[categoryPosition]);

    }

    @Override
    protected void setupToolbar() {
        Activity activity = m();
        Intent current = activity.getIntent();
        // HomeFragment puts this extra as an int, so it comes back as a boxed Integer and the cast
        // unboxes it. A missing extra yields null, and the unboxing throws NullPointerException.
        categoryPosition = (int) current.getSerializableExtra("category");
        updateToolbar();
        // Keeps the soft keyboard hidden while this screen is shown.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        recyclerView = getRootView().findViewById(R.id.recycleview_category);
        //Load Ad in view.
        AdView mAdView = getRootView().findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().a();
        mAdView.loadAd(adRequest);
    }
}

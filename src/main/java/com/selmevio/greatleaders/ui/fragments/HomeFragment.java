/*
 * Home screen that shows a two-column grid from LeaderAdapter and, on a tap, starts MainActivity
 * for the tapped category. The CategoryList is read from HomeActivity at click time. It is sent in
 * the intent together with the tapped position and Screen.CATEGORY. CategoryFragment later reads
 * that position back as its category index.
 */
package com.selmevio.greatleaders.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.adapters.LeaderAdapter;
import com.selmevio.greatleaders.common.MyRecyclerView;
import com.selmevio.greatleaders.model.CategoryList;
import com.selmevio.greatleaders.ui.activity.HomeActivity;
import com.selmevio.greatleaders.ui.activity.MainActivity;
import com.selmevio.greatleaders.ui.navigation.Screen;

public class HomeFragment extends BaseFragment {


    private MyRecyclerView recyclerView;
    private LeaderAdapter adapter;
    private HomeActivity homeActivity;
    private CategoryList leaderModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires HomeActivity as the host; any other host throws ClassCastException.
        homeActivity = (HomeActivity) context;
    }

    @Override
    protected void bindData() {

        adapter = new LeaderAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(m(), 2));
        recyclerView.setAdapter(adapter);

        //The position clicked is mapped to the Category in CategoryModel

        adapter.setOnItemClickListener(new LeaderAdapter.LeaderClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The model is fetched on each click rather than in onAttach, so the intent
                // carries whatever the activity holds at the moment of the tap.
                leaderModel = homeActivity.getLeaderModel();
                Intent intent = new Intent(m(), MainActivity.class);
                intent.putExtra("leadermodel", leaderModel);
                // The adapter position is used directly as the category index. The grid order must
                // therefore match the category order in the model and in Constants.categoryNames.
                intent.putExtra("category", position);
                intent.putExtra("launch_fragment", Screen.CATEGORY);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_home;
    }

    @Override
    protected void setupToolbar() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        recyclerView = getRootView().findViewById(R.id.recyclerview_leaders_home);
    }

    @Override
    public void d() {
        super.d();

    }
}

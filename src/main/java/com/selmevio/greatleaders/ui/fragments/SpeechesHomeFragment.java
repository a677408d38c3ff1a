/*
 * Shows the speeches as a horizontal carousel inside HomeActivity. onAttach keeps the host, and
 * bindData reads the host's video model and wires the adapter. A tap puts the Video at that
 * position under "video" and asks the host to open the SPEECH screen. HomeActivity.onResult sets
 * the video list before it calls showSpeeches, so the model is filled when this fragment binds.
 */
package com.selmevio.greatleaders.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.adapters.SpeechCarouselAdapter;
import com.selmevio.greatleaders.model.VideoList;
import com.selmevio.greatleaders.ui.activity.HomeActivity;
import com.selmevio.greatleaders.ui.navigation.Screen;

/**
 * Shows the speech carousel. Tapping a card opens MainActivity on that speech.
 */
public class SpeechesHomeFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private HomeActivity homeActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a HomeActivity, or this cast throws ClassCastException.
        homeActivity = (HomeActivity) context;
    }

    @Override
    protected void bindData() {
        // The adapter shows this same VideoList, so a click position indexes its list directly.
        final VideoList videos = homeActivity.getVideoModel();
        SpeechCarouselAdapter adapter = new SpeechCarouselAdapter(this, videos);
        recyclerView.setLayoutManager(new LinearLayoutManager(m(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SpeechCarouselAdapter.OnSpeechClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle extras = new Bundle();
                // This is the key that SpeechDetailFragment reads back in setupToolbar.
                extras.putSerializable("video", videos.getVideos().get(position));
                homeActivity.openScreen(Screen.SPEECH, extras);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_speeches_home;
    }

    /**
     * Left empty, so the toolbar of the home screen keeps its title.
     */
    @Override
    protected void setupToolbar() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recyclerView = getRootView().findViewById(R.id.recyclerview_speeches_home);
    }
}

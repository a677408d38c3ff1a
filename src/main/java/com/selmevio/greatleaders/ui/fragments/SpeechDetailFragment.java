/*
 * Shows one Video taken from the "video" entry. setupToolbar reads that entry and titles the
 * screen with the leader name. bindData then fills the best line and the description, loads the
 * image URL with the photo drawable into the image view, and makes a tap on the image open the
 * YouTube watch page. bindData reads the video field, so it depends on setupToolbar having run
 * first.
 */
package com.selmevio.greatleaders.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.c_2;
import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.model.Video;

/**
 * Shows one speech from the "video" argument. Tapping its image opens the video.
 */
public class SpeechDetailFragment extends BaseFragment {

    /**
     * Null until setupToolbar sets it.
     */
    private Video video;
    private ImageView imageView;
    private TextView bestLineView, descriptionView;

    @Override
    protected void bindData() {
        bestLineView.setText(video.getBestline());
        descriptionView.setText(video.getDescription());
        c_2.a(this).a(video.getImageurl())
                .a(new com.a.a.g.e().a(ContextCompat.a(m(), R.drawable.photo)))
                .a(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + video.getYoutubeid())));
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_speech_detail;
    }

    @Override
    protected void setupToolbar() {
        // SpeechesHomeFragment stores the tapped Video under this key.
        video = (Video) i().getSerializable("video");
        showTitle(video.getLeadername());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        imageView = getRootView().findViewById(R.id.image_speech_detail);
        bestLineView = getRootView().findViewById(R.id.bestline_speech_detail);
        descriptionView = getRootView().findViewById(R.id.desc_speech_detail);
    }
}

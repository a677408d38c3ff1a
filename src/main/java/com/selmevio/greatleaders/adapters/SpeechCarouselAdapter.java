/*
 * Shows speech video cards in a carousel. bindHolder takes the leader name and image URL for a
 * position from the VideoList and backs the name with the color at the same index in colors. It
 * then sends the URL through c_2's chain, with the photo drawable in the options, into the card's
 * image. The item count comes from the color list, not the videos, and card taps go to the
 * OnSpeechClickListener with the layout position.
 */
package com.selmevio.greatleaders.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.g;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a.a.c_2;
import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.app.GreatLeadersApp;
import com.selmevio.greatleaders.model.VideoList;

public class SpeechCarouselAdapter extends RecyclerView.Adapter {

    /**
     * Ten colors, one for each card by position. This array's length is also the item count.
     */
    private String[] colors = new String[]{"#0D5FB1", "#159BB0", "#CD1FC2", "#18B53E", "#F0F71A", "#E81256", "#1A9974",
            "#FB2C37", "#F35F29", "#C29216"};

    /**
     * Must hold at least as many videos as there are colors, because bindHolder indexes both with
     * the same position; position 9 needs a tenth video.
     */
    private VideoList videos;

    private g fragment;

    private OnSpeechClickListener listener;



    public SpeechCarouselAdapter(g fragment, VideoList videos) {
        this.fragment = fragment;
        this.videos = videos;
    }

    public VideoViewHolder createHolder(ViewGroup parent, int viewType) {
        View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_video, parent, false);
        return new VideoViewHolder(videoView);
    }

    public void setOnItemClickListener(OnSpeechClickListener clickListener) {
        this.listener = clickListener;
    }

    public void bindHolder(VideoViewHolder holder, final int position) {
        holder.nameView.setText(videos.getVideos().get(position).getLeadername());
        holder.nameView.setBackgroundColor(Color.parseColor(colors[position]));
        // Looked up with fragment.m() on every bind, while the image request itself uses
        // GreatLeadersApp.getAppContext().
        Drawable placeHolder = android.support.v4.a.c.a(fragment.m(), R.drawable.photo);
        c_2.b(GreatLeadersApp.getAppContext())
                .a(videos.getVideos().get(position).getImageurl())
                .a(new com.a.a.g.e()
                        .a(placeHolder))
                .a(holder.imageView);

    }

    @Override
    public int getItemCount() {
        // Ten cards, whatever the size of videos.
        return colors.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VideoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnSpeechClickListener{
        public void onItemClick(View view, int position);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameView;
        private AppCompatImageView imageView;
        private CardView card;

        public VideoViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_speech);
            imageView = itemView.findViewById(R.id.image_speech);
            card = itemView.findViewById(R.id.card_view_speeches_item);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps before a listener is set are dropped.
            if (listener != null) {
                listener.onItemClick(view, getLayoutPosition());
            }
        }
    }


}

/*
 * Shows a fixed set of category tiles, one for each entry of Constants.categoryNames. bindHolder
 * sets each tile's name from that array and picks its icon and card color by position, with
 * hard-coded cases for positions 0 to 5. Card taps go to the LeaderClickListener with the tile's
 * layout position.
 */
package com.selmevio.greatleaders.adapters;

import android.graphics.Color;
import android.support.v4.app.g;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.common.Constants;

public class LeaderAdapter extends RecyclerView.Adapter {

    /**
     * Supplies fragment.m(), which is passed to android.support.v4.a.c.a with every icon resource
     * in bindHolder.
     */
    g fragment;
    private LeaderClickListener listener;

    public LeaderAdapter(g fragment) {
        this.fragment = fragment;
    }

    public LeaderViewHolder createHolder(ViewGroup parent, int viewType) {
        View leaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_leaders_home, parent, false);
        return new LeaderViewHolder(leaderView);
    }

    public void setOnItemClickListener(LeaderClickListener clickListener) {
        this.listener = clickListener;
    }

    /**
     * The name and the artwork come from two places, the array and the switch, so their order must
     * agree. For example, index 2 in Constants.categoryNames gets ic_politics and the #81ccf9
     * card. A position above 5 gets only its name and keeps the icon and color of the tile the
     * holder last showed.
     */
    public void bindHolder(final LeaderViewHolder holder, final int position) {
        holder.nameView.setText(Constants.categoryNames[position]);
        switch (position) {
            case 0:
                holder.imageView.setImageDrawable(android.support.v4.a.c.a(fragment.m(), R.drawable.ic_business));
                holder.card.setCardBackgroundColor(Color.parseColor("#fcc970"));
                break;
            case 1:
                holder.imageView.setImageDrawable(android.support.v4.a.c.a(fragment.m(), R.drawable.ic_music_video));
                holder.card.setCardBackgroundColor(Color.parseColor("#30ec7c"));
                break;
            case 2:
                holder.imageView.setImageDrawable(android.support.v4.a.c.a(fragment.m(), R.drawable.ic_politics));
                holder.card.setCardBackgroundColor(Color.parseColor("#81ccf9"));
                break;
            case 3:
                holder.imageView.setImageDrawable(android.support.v4.a.c.a(fragment.m(), R.drawable.ic_religion));
                holder.card.setCardBackgroundColor(Color.parseColor("#9ee864"));
                break;
            case 4:
                holder.imageView.setImageDrawable(android.support.v4.a.c.a(fragment.m(), R.drawable.ic_rulers));
                holder.card.setCardBackgroundColor(Color.parseColor("#f58a67"));
                break;
            case 5:
                holder.imageView.setImageDrawable(android.support.v4.a.c.a(fragment.m(), R.drawable.ic_sports));
                holder.card.setCardBackgroundColor(Color.parseColor("#f689b0"));
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The array length alone sets the tile count. A name added without a matching switch case
        // gives a tile whose icon and color bindHolder never sets.
        return Constants.categoryNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((LeaderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface LeaderClickListener {
        public void onItemClick(View view, int position);
    }

    public class LeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatImageView imageView;
        TextView nameView;
        CardView card;

        public LeaderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview_item_leaders_home);
            nameView = itemView.findViewById(R.id.textview_item_leaders_home);
            card = itemView.findViewById(R.id.cardview_item_leaders_home);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap with no listener set does nothing. The position passed is the tile's index,
            // which matches its index in Constants.categoryNames.
            if (listener != null) {
                listener.onItemClick(view, getLayoutPosition());
            }
        }
    }
}

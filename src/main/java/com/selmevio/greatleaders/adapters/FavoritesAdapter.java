/*
 * Lists favorited leaders held in a Cursor. swapCursor replaces the cursor and redraws the list.
 * bindHolder moves the cursor to the row, shows column 1 as the title and tints the card by the
 * category in column 2. A card tap is forwarded to the ItemClickListener with the row's current
 * layout position.
 */
package com.selmevio.greatleaders.adapters;

import android.database.Cursor;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmevio.greatleaders.R;

public class FavoritesAdapter extends RecyclerView.Adapter {

    /**
     * Must be set through swapCursor before the list is laid out, because getItemCount reads it
     * with no null check.
     */
    private Cursor cursor;

    private ItemClickListener clickListener;

    public FavoritedViewHolder createHolder(ViewGroup parent, int viewType) {
        View favoritedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorited_leaders, parent, false);
        return new FavoritedViewHolder(favoritedView);
    }

    /**
     * Does not close the previous cursor; whoever supplied it keeps ownership.
     * notifyDataSetChanged makes the list rebind every row from the new cursor.
     */
    public void swapCursor(Cursor newCursor) {
        this.cursor = newCursor;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindHolder(final FavoritedViewHolder holder, int position) {
        cursor.moveToPosition(position);
        // column 1: leader name, column 2: category name
        holder.titleView.setText(cursor.getString(1));
        // A category name matching no case leaves the card color from whatever row this recycled
        // holder showed before. A null name throws from the switch.
        switch (cursor.getString(2)) {
            case "BUSINESS":
                holder.card.setCardBackgroundColor(Color.parseColor("#fcc970"));
                break;
            case "MUSIC AND FILMS":
                holder.card.setCardBackgroundColor(Color.parseColor("#30ec7c"));
                break;
            case "POLITICS":
                holder.card.setCardBackgroundColor(Color.parseColor("#81ccf9"));
                break;
            case "RELIGION":
                holder.card.setCardBackgroundColor(Color.parseColor("#9ee864"));
                break;
            case "RULERS":
                holder.card.setCardBackgroundColor(Color.parseColor("#f58a67"));
                break;
            case "SPORTS":
                holder.card.setCardBackgroundColor(Color.parseColor("#f689b0"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return cursor.getCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FavoritedViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface ItemClickListener {
        public void onItemClick(View view, int position);
    }

    public class FavoritedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleView;
        private CardView card;

        public FavoritedViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView_item_favorited);
            card = itemView.findViewById(R.id.cardView_item_favorited);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps before a listener is set are dropped. getLayoutPosition gives the row as
            // currently drawn, which is the cursor row that bindHolder moved to.
            if (clickListener != null) {
                clickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }
}

/*
 * Shows leaders from a Cursor in the most-viewed layout, always as ten rows. swapCursor replaces
 * the cursor and refreshes the list. bindHolder moves the cursor to the row, shows column 1 as the
 * title and tints the card by the category in column 2. Card taps reach the OnLeaderClickListener
 * with the row's layout position.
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

public class LeaderCursorAdapter extends RecyclerView.Adapter {

    /**
     * Read only in bindHolder, so the count of ten is reported even before a cursor is set.
     * Binding throws unless swapCursor has first supplied a non-null cursor.
     */
    private Cursor cursor;

    private OnLeaderClickListener clickListener;

    public MostViewedViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_most_viewed, parent, false);
        return new MostViewedViewHolder(itemView);
    }

    /**
     * The previous cursor is not closed here; its owner must close it.
     */
    public void swapCursor(Cursor newCursor) {
        this.cursor = newCursor;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnLeaderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindHolder(MostViewedViewHolder holder, int position) {
        // Because getItemCount fixes ten rows, the cursor needs at least ten rows. For a seven-row
        // cursor, position 7 makes moveToPosition return false and the getString below throws.
        cursor.moveToPosition(position);
        // column 1: leader name, column 2: category name
        holder.titleView.setText(cursor.getString(1));
        // A category with no matching case keeps the card color of the row this recycled holder
        // last showed.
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
        // Fixed at ten no matter what cursor.getCount() returns.
        return 10;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MostViewedViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnLeaderClickListener {
        void onItemClick(View view, int position);
    }

    public class MostViewedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleView;
        private CardView card;

        public MostViewedViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView_item_most_viewed);
            card = itemView.findViewById(R.id.item_most_viewed_card_view);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener is set.
            if (clickListener != null) {
                clickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }
}

/*
 * Lists search results from a Cursor, one title row per record, and reports taps on a title with
 * that record's cursor position.
 */
package com.selmevio.greatleaders.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.selmevio.greatleaders.R;

public class SearchResultAdapter extends CursorAdapter implements View.OnClickListener {

    private OnItemClickListener listener;

    public SearchResultAdapter(Context context, Cursor c) {
        // A flags value of 0 means the adapter neither requeries the cursor nor registers a
        // content observer on it.
        super(context, c, 0);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.listener = clickListener;
    }


    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView titleView = view.findViewById(R.id.title_search_item);
        titleView.setText(cursor.getString(1));
        // The adapter itself is the one listener for every title, so the tag holding
        // cursor.getPosition() is what tells the rows apart.
        titleView.setOnClickListener(this);
        titleView.setTag(cursor.getPosition());
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_search_list, parent, false);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the boxed Integer set in bindView, and the cast unboxes it. A tap with no
            // listener does nothing.
            listener.onItemClick(v, (int) v.getTag());
        }
    }


}

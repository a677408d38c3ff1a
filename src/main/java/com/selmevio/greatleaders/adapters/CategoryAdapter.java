/*
 * Shows the leaders of one Category as RecyclerView rows. onCreateViewHolder hands off to
 * inflateHolder, which builds the row, tints its card by the category name and wires a tap that
 * passes the category and the row's position to ScreenLauncher.showDetailWithImage along with the
 * row's image view. onBindViewHolder hands off to bindHolder, which fills the name and short
 * description from the leader at that position, then starts an image request through c_2 with a
 * per-category icon in its options. The row count follows the size of the category's leader list.
 */
package com.selmevio.greatleaders.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.c.b.i;
import com.a.a.c_2;
import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.model.Category;
import com.selmevio.greatleaders.ui.navigation.ScreenLauncher;

public class CategoryAdapter extends RecyclerView.Adapter {

    Activity activity;
    Category category;
    /**
     * Written by bindHolder on each bind and read in the same call. A category name with no
     * matching case leaves the icon from the previous bind, or null on the first bind.
     */
    Drawable categoryIcon;

    public CategoryAdapter(Category category, Activity activity) {
        this.category = category;
        this.activity = activity;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView descText;
        CardView card;
        AppCompatImageView image;
        LinearLayout root;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.category_item_textview);
            descText = itemView.findViewById(R.id.desc_category_item_textview);
            card = itemView.findViewById(R.id.right_card_category_item);
            image = itemView.findViewById(R.id.image_category_list_item);
            root = itemView.findViewById(R.id.leader_category_linear_layout_rootview);
        }
    }

    /**
     * The card color is set here, not in bindHolder, because every row shares the one category, so
     * the color never changes when a holder is rebound. A null category name throws from the
     * string switch. A name matching no case keeps the layout's own card color.
     */
    public CategoryViewHolder inflateHolder(ViewGroup parent, final int viewType) {
        View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaders_category,
                parent, false);
        final CategoryViewHolder holder = new CategoryViewHolder(cardView);
        switch (category.getCat_name()) {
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
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("categorymodel", category);
                // The position is read when the tap happens, not captured at creation, because one
                // holder is rebound to many rows over its life.
                bundle.putInt("categoryclickposition", holder.getAdapterPosition());
                ScreenLauncher.showDetailWithImage(activity, bundle, holder.image);
            }
        });
        return holder;

    }

    /**
     * Reads the leader at position from the category's leader list for the name, the short
     * description and the image URL, so position must be below getItemCount.
     */
    public void bindHolder(CategoryViewHolder holder, int position) {
        holder.nameText.setText(category.getLeadernames().get(position).getName());
        holder.descText.setText(category.getLeadernames().get(position).getShortDescription());
        // Chooses the drawable passed into the request options below. For example, a "SPORTS"
        // category gives ic_sports_black for every leader row.
        switch (category.getCat_name()) {
            case "BUSINESS":
                categoryIcon = android.support.v4.a.c.a(activity, R.drawable.ic_business_black);
                break;
            case "MUSIC AND FILMS":
                categoryIcon = android.support.v4.a.c.a(activity, R.drawable.ic_music_video_black);
                break;
            case "POLITICS":
                categoryIcon = android.support.v4.a.c.a(activity, R.drawable.ic_politics_black);
                break;
            case "RELIGION":
                categoryIcon = android.support.v4.a.c.a(activity, R.drawable.ic_religion_black);
                break;
            case "RULERS":
                categoryIcon = android.support.v4.a.c.a(activity, R.drawable.ic_rulers_black);
                break;
            case "SPORTS":
                categoryIcon = android.support.v4.a.c.a(activity, R.drawable.ic_sports_black);
                break;
        }
        // Passes the leader's image URL and an options object carrying categoryIcon through c_2's
        // chain, which ends at holder.image.
        c_2.a(activity).a(category.getLeadernames().get(position).getImageUrl())
                .a(new com.a.a.g.e().h()
                        .b(i.a)
                        .a(categoryIcon))
                .a(holder.image);

    }

    @Override
    public int getItemCount() {
        // A null category yields an empty list, so RecyclerView never creates or binds a row
        // against it.
        return category == null ? 0 : category.getLeadernames().size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns CategoryViewHolder.
        bindHolder((CategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

}

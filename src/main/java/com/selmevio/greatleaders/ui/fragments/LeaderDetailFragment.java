/*
 * Shows one leader's details and lets the user add or remove that leader from favorites.
 * setupToolbar reads the Category and the leader's index from the extras Bundle under
 * "categorymodel" and "categoryclickposition", then counts a view through FirebaseManager.
 * initViews binds the views, queries the provider once to set isFavorite, and wires the button
 * that toggles it. bindData fills the title, text and image. BaseFragment runs these in that
 * order, so category and leaderPosition are set before the other two use them. Favorites go
 * through the ContentResolver on FavoriteLeadersContract.CONTENT_URI and are matched by leader
 * name.
 */
package com.selmevio.greatleaders.ui.fragments;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.a.a.c_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.analytics.FirebaseManager;
import com.selmevio.greatleaders.app.GreatLeadersApp;
import com.selmevio.greatleaders.model.Category;
import com.selmevio.greatleaders.db.LeaderContract;
import com.selmevio.greatleaders.ui.activity.MainActivity;

public class LeaderDetailFragment extends BaseFragment {

    /**
     * Set only in setupToolbar. Every later method indexes category.getLeadernames() with
     * leaderPosition.
     */
    private Category category;
    private int leaderPosition;

    private TextView nameView, nationalityView, birthDateView, descriptionView, viewsView;
    private AppCompatImageView imageView;
    private ActionBar actionBar;
    private CoordinatorLayout coordinatorLayout;
    private FloatingActionButton favoriteButton;
    private CollapsingToolbarLayout collapsingToolbar;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    /**
     * Tracks whether a favorites row with this leader's name exists. checkIsFavorite sets it, and
     * the button flips it after each insert or delete.
     */
    private boolean isFavorite;
    /**
     * Holds the last favorites query. It is closed right after counting, so it cannot be read
     * later.
     */
    private Cursor cursor;

    private void addToFavorites() {
        ContentValues values = new ContentValues();

        // No id is put, so SQLite assigns the primary key. The position saved here is what
        // FavoritesFragment later passes back as "categoryclickposition".
        values.put(LeaderContract.FavoriteLeadersContract.COLUMN_NAME, category.getLeadernames().get(leaderPosition).getName());
        values.put(LeaderContract.FavoriteLeadersContract.COLUMN_CATEGORY, category.getCat_name());
        values.put(LeaderContract.FavoriteLeadersContract.COLUMN_POSITION, leaderPosition);
        k().getContentResolver()
                .insert(LeaderContract.FavoriteLeadersContract.CONTENT_URI, values);
    }

    private void removeFromFavorites() {
        // Deletes by name alone, so every favorites row whose name equals this leader's is
        // removed. The provider notifies the table URI when rows go, which reloads
        // FavoritesFragment.
        k().getContentResolver()
                .delete(LeaderContract.FavoriteLeadersContract.CONTENT_URI,
                        LeaderContract.FavoriteLeadersContract.COLUMN_NAME + " = ?",
                        new String[]{category.getLeadernames().get(leaderPosition).getName()});
    }

    private boolean checkIsFavorite() {
        String[] selectionArgs = {category.getLeadernames().get(leaderPosition).getName()};

        Uri uri = LeaderContract.FavoriteLeadersContract.CONTENT_URI;
        String selection = LeaderContract.FavoriteLeadersContract.COLUMN_NAME + " = ?";

        cursor = k().getContentResolver()
                .query(uri,
                        LeaderContract.FavoriteLeadersContract.COLUMNS,
                        selection,
                        selectionArgs,
                        null);
        // A null cursor counts as not favorite. Otherwise one or more rows with this name means
        // the leader is a favorite.
        if (cursor == null) {
            isFavorite = false;
        } else {
            isFavorite = cursor.getCount() >= 1;
            cursor.close();
        }

        return isFavorite;
    }

    @Override
    protected void bindData() {

        // Only the favorite state changes the icon here; otherwise the button keeps the drawable
        // it already has.
        if (isFavorite) {
            favoriteButton.setImageDrawable(ContextCompat.a(m(), R.drawable.ic_favorite_white_24px));
        }

        collapsingToolbar.setTitleEnabled(true);
        collapsingToolbar.setTitle(category.getLeadernames().get(leaderPosition).getName());
        // An expanded title colour of 0 is fully transparent, so the name appears only once the
        // toolbar collapses, in opaque white (0xFFFFFFFF).
        collapsingToolbar.setExpandedTitleColor(0);
        collapsingToolbar.setCollapsedTitleTextColor(0xFFFFFFFF);

        int viewCount = category.getLeadernames().get(leaderPosition).getViews();

        // Shows the stored count plus one to include the current view; for example, a stored 41
        // displays "Views : 42". The model itself is left unchanged.
        viewsView.setText("Views : " + (viewCount + 1));
        nameView.setText(category.getLeadernames().get(leaderPosition).getName());
        nationalityView.setText(category.getLeadernames().get(leaderPosition).getNationality());
        birthDateView.setText(category.getLeadernames().get(leaderPosition).getBirthDate());
        descriptionView.setText(category.getLeadernames().get(leaderPosition).getDescription());

        final Drawable drawable = ContextCompat.a(m(), R.drawable.photo);
        // Load the leader image and show it as a circular bitmap
        c_2.a(this)
                .f().a(category.getLeadernames().get(leaderPosition).getImageUrl())
                .a(new com.a.a.g.e().e().b(com.a.a.c.b.i.a).a(drawable))
                .a(new com.a.a.g.a.b(imageView) {
            @Override
            protected void a(Bitmap resource) {
                // The RoundedBitmapDrawable is created with the application's resources, so it
                // takes their display density for the delivered bitmap.
                RoundedBitmapDrawable rBitmap = RoundedBitmapDrawableFactory.create(GreatLeadersApp.getAppContext().getResources(), resource);
                rBitmap.a(true);
                imageView.setImageDrawable(rBitmap);
            }
        });

    }

    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_leaders_detail;
    }

    @Override
    protected void setupToolbar() {
        // When i() returns null, category stays null and the countView call below throws
        // NullPointerException.
        Bundle extras = i();
        if (extras != null) {
            // A missing position defaults to 0, the first leader in the category.
            leaderPosition = extras.getInt("categoryclickposition", 0);
            category = (Category) extras.getSerializable("categorymodel");
            actionBar = ((MainActivity) m()).g();
            actionBar.c();
        }

        FirebaseManager.getInstance().countView(category.getCat_name(), leaderPosition);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        coordinatorLayout = getRootView().findViewById(R.id.coord);
        nameView = getRootView().findViewById(R.id.name_textview_leaders_detail);
        nationalityView = getRootView().findViewById(R.id.nationality_textview_leaders_detail);
        birthDateView = getRootView().findViewById(R.id.birthdate_textview_leaders_detail);
        descriptionView = getRootView().findViewById(R.id.desc_textview_leaders_detail);
        viewsView = getRootView().findViewById(R.id.views_detail_text_view);
        imageView = getRootView().findViewById(R.id.imageview_leaders_detail);

        collapsingToolbar = getRootView().findViewById(R.id.deatil_fragment_coordinator_layout);

        toolbar = getRootView().findViewById(R.id.toolbar);
        appBarLayout = getRootView().findViewById(R.id.appBarLayout);
        favoriteButton = getRootView().findViewById(R.id.fab_leader_detail);
        // Runs after setupToolbar has set category and leaderPosition, and before bindData reads
        // isFavorite to choose the icon.
        isFavorite = checkIsFavorite();
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and icon change right after the provider call and are not re-queried,
                // so they follow the clicks rather than re-reading the table.
                if (isFavorite) {

                    removeFromFavorites();
                    Snackbar.make(view, category.getLeadernames().get(leaderPosition).getName() + " removed " +
                            "from Favourites", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).d();
                    favoriteButton.setImageDrawable(ContextCompat.a(m(), R.drawable.ic_favorite_border_white_24px));
                    isFavorite = false;
                } else {

                    addToFavorites();
                    Snackbar.make(view, category.getLeadernames().get(leaderPosition).getName() + " added " +
                            "to Favourites", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).d();
                    favoriteButton.setImageDrawable(ContextCompat.a(m(), R.drawable.ic_favorite_white_24px));
                    isFavorite = true;
                }
            }
        });


        //Load Ad in view.
        AdView mAdView = getRootView().findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().a();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void d() {
        super.d();
        // actionBar is null when there were no extras, because setupToolbar assigns it only inside
        // the extras branch.
        if (actionBar != null) {
            actionBar.b();
        }
    }
}

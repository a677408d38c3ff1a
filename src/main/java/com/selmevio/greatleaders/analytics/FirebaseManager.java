/*
 * Keeps one process-wide link to the Realtime Database. init stores the result listener, points
 * references at the "categories" and "videos" nodes, empties the local search table and attaches
 * one child listener to each node. Each arriving child is deserialized into the shared leaders or
 * videos list, and each category's leaders are also copied into the search table through the
 * content resolver. The listener gets the whole list once a child with a chosen key arrives.
 * countView bumps one leader's view counter in place, and needs init to have run first, since the
 * references are only set there.
 */
package com.selmevio.greatleaders.analytics;

import android.content.ContentValues;
import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.selmevio.greatleaders.app.GreatLeadersApp;
import com.selmevio.greatleaders.callback.listener.ResultListener;
import com.selmevio.greatleaders.common.CommonUtils;
import com.selmevio.greatleaders.model.Category;
import com.selmevio.greatleaders.model.Leader;
import com.selmevio.greatleaders.model.Video;
import com.selmevio.greatleaders.db.LeaderContract.SearchLeadersContract;

import java.util.ArrayList;
import java.util.List;

public class FirebaseManager {
    private static FirebaseManager instance = new FirebaseManager();
    /**
     * Grows by one Category per onChildAdded and is handed to the listener by reference, so
     * categories added later show up in the list the listener already holds; init swaps in a fresh
     * list.
     */
    List<Category> leaders = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    /**
     * Replaced on each init; the latest caller receives every later onResult, tagged "leaders" or
     * "videos".
     */
    ResultListener listener;
    private FirebaseDatabase database;
    private DatabaseReference categoriesRef, videosRef;
    private ChildEventListener leadersListener, videosListener;

    public static FirebaseManager getInstance() {
        return instance;
    }

    public void countView(String catName, final int position) {
        // Maps the category name to its index under "categories"
        int catId = CommonUtils.categoryIndex(catName);
        // For countView("SPORTS", 3) this resolves categories/5/leadernames/3; an unrecognised
        // name falls to index 0.
        DatabaseReference ref = categoriesRef.child(String.valueOf(catId)).child("leadernames").child(String.valueOf(position));
        incrementLeaderViews(ref, catName, position);
    }

    private void incrementLeaderViews(DatabaseReference ref, final String catName, final int position) {
        // A transaction lets concurrent viewers each add one without overwriting each other;
        // Firebase reruns doTransaction if the stored value changed in the meantime.
        ref.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                Leader leader = mutableData.getValue(Leader.class);
                // Firebase may first call the handler with no local value; returning success
                // unchanged lets it retry with the server's data.
                if (leader == null) {
                    return Transaction.success(mutableData);
                }

                // A record stored without views deserializes to 0, so its first view writes 1.
                leader.setViews(leader.getViews() + 1);

                // Set value and report transaction success
                mutableData.setValue(leader);
                return Transaction.success(mutableData);
            }

            // The outcome is only logged; committed and the new count are passed to no caller.
            @Override
            public void onComplete(DatabaseError databaseError, boolean committed,
                                   DataSnapshot dataSnapshot) {
                // Transaction completed
                Log.d("FirebaseDb", "postTransaction:onComplete:" + databaseError);
            }
        });
    }

    /**
     * One row per leader. search_leaders_position is the list index i, the same index countView
     * uses under "leadernames". A category with no leadernames makes getLeadernames() null, and
     * size() then throws.
     */
    private void insertLeadersIntoSearch(Category category) {
        for (int i = 0; i < category.getLeadernames().size(); i++) {
            ContentValues values = new ContentValues();
            values.put("search_leaders_name", category.getLeadernames().get(i).getName());
            values.put("search_leaders_cat", category.getCat_name());
            values.put("search_leaders_position", i);
            values.put("search_leaders_views", category.getLeadernames().get(i).getViews());
            GreatLeadersApp.getAppContext().getContentResolver().insert(SearchLeadersContract.CONTENT_URI, values);
        }
    }

    private void attachLeadersListener() {
        // A repeated init removes the listener and nulls it first, so only one is attached.
        if (leadersListener == null) {
            leadersListener = new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                    leaders.add(dataSnapshot.getValue(Category.class));
                    // The listener is told once, when the child keyed "5" is added; leaders then
                    // holds every category delivered up to it.
                    if (dataSnapshot.getKey().equals("5")) {
                        listener.onResult(leaders, "leaders");
                    }
                    // Add leaders to search database
                    insertLeadersIntoSearch(dataSnapshot.getValue(Category.class));
                }

                // Changes, removals and moves are ignored, so counts written by countView reach
                // neither leaders nor the search table until the next init.
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            };
            categoriesRef.addChildEventListener(leadersListener);
        }
    }

    private void attachVideosListener() {
        if (videosListener == null) {
            videosListener = new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                    videos.add(dataSnapshot.getValue(Video.class));
                    // Same pattern as leaders, keyed on child "9"; videos are not written to the
                    // search table.
                    if (dataSnapshot.getKey().equals("9")) {
                        listener.onResult(videos, "videos");
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            };
            videosRef.addChildEventListener(videosListener);
        }
    }

    private void clearLeaderCache() {
        GreatLeadersApp.getAppContext().getContentResolver().delete(SearchLeadersContract.CONTENT_URI, null, null);
    }

    /**
     * References must exist before the listeners attach. The search table is emptied before the
     * leaders listener refills it, so rows do not pile up across launches. A repeated init
     * attaches the listeners again, so the children arrive anew for this listener and the table.
     */
    public void init(ResultListener listener) {
        this.listener = listener;
        database = FirebaseDatabase.getInstance();
        // Non-null only after an earlier init; listeners are detached from the old references
        // before those are replaced, and the lists are swapped so the new listeners start empty.
        if (leadersListener != null) {
            categoriesRef.removeEventListener(leadersListener);
            videosRef.removeEventListener(videosListener);
            leadersListener = null;
            videosListener = null;
            leaders = new ArrayList<>();
            videos = new ArrayList<>();
        }
        categoriesRef = database.getReference().child("categories");
        videosRef = database.getReference().child("videos");
        clearLeaderCache();
        attachLeadersListener();
        attachVideosListener();
    }
}

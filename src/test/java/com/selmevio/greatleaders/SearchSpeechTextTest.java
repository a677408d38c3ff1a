/*
 * Robolectric tests of search, the speech pages and the menu pages opened from the home screen.
 * search clicks the view reading Search, types into the SearchView found by walking the view tree,
 * and waits until its suggestions adapter holds a cursor. rows then builds one view per suggestion
 * so its text can be read and clicked. Tests follow a clicked row, speech or menu item into
 * MainActivity through AppDriver's follow and pick, then check titles, texts and the video intent
 * that is started.
 */
package com.selmevio.greatleaders;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.selmevio.greatleaders.ui.activity.HomeActivity;
import com.selmevio.greatleaders.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.selmevio.greatleaders.AppDriver.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchSpeechTextTest {

    /** Types the text into the home's search view and waits for the query to be answered. */
    private static CursorAdapter search(HomeActivity home, String text) throws Exception {
        View decor = home.getWindow().getDecorView();
        // The view whose text reads Search is clicked before the SearchView is looked up. find
        // returns the first match in depth-first order, so an earlier view with that text would be
        // clicked instead.
        find(decor, v -> v instanceof TextView && "Search".contentEquals(((TextView) v).getText())).performClick();
        SearchView searchView = (SearchView) find(decor, v -> v instanceof SearchView);
        // Passing false sets the query without submitting it, so only the suggestions are asked
        // for.
        searchView.setQuery(text, false);
        CursorAdapter results = searchView.getSuggestionsAdapter();
        // The suggestions cursor is set later. Waiting until the adapter holds a non-null cursor
        // keeps getCount from reading an adapter that has not been filled yet.
        await(() -> results.getCursor() != null);
        return results;
    }

    /**
     * Pre-order, depth-first walk: the view itself is tested before its children, and children are
     * tried in index order. Null comes back when nothing matches, and the loop condition keeps
     * views that are not groups from being cast.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<TextView> rows(HomeActivity home, CursorAdapter results) {
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < results.getCount(); i++) {
            // A new FrameLayout serves as parent and no row view is reused, so each row is built
            // fresh; the cast expects every row to be a TextView.
            rows.add((TextView) results.getView(i, null, new FrameLayout(home)));
        }
        return rows;
    }

    @Test
    public void searchListsMatchingLeadersAndOpensTheChosenOne() throws Exception {
        HomeActivity home = startHome();
        // "LIN" matches both names whatever the case (ChapLIN, LINcoln). The expected order,
        // Chaplin before Lincoln, is the order in which the adapter returns its rows.
        List<TextView> rows = rows(home, search(home, "LIN"));
        assertEquals(asList("Charlie Chaplin", "Abraham Lincoln"), asList(rows.get(0).getText().toString(),
                rows.get(1).getText().toString()));

        rows.get(0).performClick();
        // Clicking the first row must open Charlie Chaplin's detail page in MainActivity.
        MainActivity main = follow(home);
        assertEquals("Charlie Chaplin", text(main, R.id.name_textview_leaders_detail));
        assertEquals("British", text(main, R.id.nationality_textview_leaders_detail));
    }

    @Test
    public void searchWithoutMatchListsNothing() throws Exception {
        HomeActivity home = startHome();
        // A name with no match gives an adapter with zero rows rather than no cursor at all, since
        // search only returns once a cursor is set.
        assertEquals(0, search(home, "xyz").getCount());
    }

    @Test
    public void speechShowsItsLineAndOpensItsVideo() throws Exception {
        HomeActivity home = startHome();
        ((RecyclerView) home.findViewById(R.id.recyclerview_speeches_home)).getChildAt(3).performClick();
        MainActivity main = follow(home);
        assertEquals("Charlie Chaplin", main.getActionBar().getTitle());
        assertTrue(showsUpArrow(main));
        assertEquals(asList("We think too much and feel too little.", "The final speech of The Great Dictator, 1940."),
                texts(main.findViewById(R.id.container)));

        // Tapping the speech image must start an ACTION_VIEW intent for that speech's video
        // address.
        main.findViewById(R.id.image_speech_detail).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=sample04", video.getDataString());
    }

    @Test
    public void termsAndPrivacyShowTheirTexts() throws Exception {
        HomeActivity home = startHome();
        // Both pages are picked from the same home, and each set of checks reads only its own
        // MainActivity.
        MainActivity terms = pick(home, R.id.action_terms);
        assertEquals("Terms and Conditions", terms.getActionBar().getTitle());
        assertTrue(showsUpArrow(terms));
        assertEquals(asList(terms.getString(R.string.terms_text)), texts(terms.findViewById(R.id.container)));

        MainActivity privacy = pick(home, R.id.action_privacy);
        assertEquals("Privacy Policy", privacy.getActionBar().getTitle());
        assertTrue(showsUpArrow(privacy));
        assertEquals(asList(privacy.getString(R.string.privacy_text)), texts(privacy.findViewById(R.id.container)));
    }
}

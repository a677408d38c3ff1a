/*
 * Static helpers shared across screens: a non-cancelable dialog builder, a connectivity check
 * through the system ConnectivityManager, a mapping from category name to index, and a bundle
 * builder that uses that index to open a leader from a search table row.
 */
package com.selmevio.greatleaders.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.app.GreatLeadersApp;
import com.selmevio.greatleaders.model.CategoryList;

public class CommonUtils {
    public static AlertDialog.Builder buildDialog(Context context, String message, String positiveText, String negativeText, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        if (message != null) {
            alert.setMessage(message);
        }
        // Buttons are added only when both their text and the shared listener are given; the
        // listener tells them apart by its which argument.
        if (positiveText != null && listener != null) {
            alert.setPositiveButton(positiveText, listener);
        }
        if (negativeText != null && listener != null) {
            alert.setNegativeButton(negativeText, listener);
        }
        // Back presses and outside touches will not dismiss the dialog.
        alert.setCancelable(false);
        return alert;
    }

    /**
     * Checks whether internet connection is available.
     *
     * @return true if a network is connected or connecting
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) GreatLeadersApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, hence the check.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * The detail screen's extras for the leader in the current row of a search table cursor. The
     * category is found by categoryIndex.
     */
    public static Bundle leaderExtras(CategoryList categories, Cursor row) {
        Bundle extras = new Bundle();
        // Column 2 is read as the category name and column 3 as the leader's position; e.g.
        // "RULERS" and 7 pick categories index 4 and click position 7.
        extras.putSerializable("categorymodel", categories.getCategories().get(categoryIndex(row.getString(2))));
        extras.putInt("categoryclickposition", row.getInt(3));
        return extras;
    }

    public static int categoryIndex(String category){
        int i;

        // Indexes follow the alphabetical order of the names, e.g. "RELIGION" gives 3. Matching is
        // exact and case-sensitive; anything else returns 0, the same as BUSINESS, and a null name
        // throws NullPointerException.
        switch (category){
            case "POLITICS":
                i = 2;
                break;
            case "BUSINESS":
                i = 0;
                break;
            case "SPORTS":
                i = 5;
                break;
            case "RULERS":
                i = 4;
                break;
            case "MUSIC AND FILMS":
                i = 1;
                break;
            case "RELIGION":
                i = 3;
                break;
            default:
                i = 0;
                break;
        }
        return i;
    }
}

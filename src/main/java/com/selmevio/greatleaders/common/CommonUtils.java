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

import java.util.Arrays;

public class CommonUtils {
    /**
     * Returns the builder unshown so callers can add to it. Buttons are added only when listener
     * is non-null, and one listener serves both buttons. Because the dialog is not cancelable, a
     * null listener leaves no way to dismiss it.
     */
    public static AlertDialog.Builder buildDialog(Context context, String message, String positiveText, String negativeText, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        if (message != null) {
            alert.setMessage(message);
        }
        if (positiveText != null && listener != null) {
            alert.setPositiveButton(positiveText, listener);
        }
        if (negativeText != null && listener != null) {
            alert.setNegativeButton(negativeText, listener);
        }
        alert.setCancelable(false);
        return alert;
    }

    /**
     * Checks whether internet connection is available.
     *
     * @return true if a network is connected or connecting
     */
    public static boolean isNetworkAvailable() {
        // Relies on GreatLeadersApp.onCreate having run.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) GreatLeadersApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * The detail screen's extras for the leader in the current row of a search table cursor. The
     * category is found by its index in Constants.categoryNames, which follows the category list.
     */
    public static Bundle leaderExtras(CategoryList categories, Cursor row) {
        Bundle extras = new Bundle();
        int categoryIndex = Arrays.asList(Constants.categoryNames).indexOf(row.getString(2));
        extras.putSerializable("categorymodel", categories.getCategories().get(categoryIndex));
        extras.putInt("categoryclickposition", row.getInt(3));
        return extras;
    }
}

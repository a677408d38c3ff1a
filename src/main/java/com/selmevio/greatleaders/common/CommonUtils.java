package com.selmevio.greatleaders.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.app.GreatLeadersApp;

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
}

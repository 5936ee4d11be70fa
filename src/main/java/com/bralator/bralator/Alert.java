package com.bralator.bralator;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class Alert {

    /**
     * Shows an alert with the title, the message and an OK button that closes it.
     */
    public static void displayAlert(Activity activity, String message, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}

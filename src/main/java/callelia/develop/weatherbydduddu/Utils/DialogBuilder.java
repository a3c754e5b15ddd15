/*
 * Static helpers that build and show an alert in one call and return nothing, so the caller cannot
 * keep the dialog. The buttons are labelled 확인 and 취소. The dialog closes after either is pressed,
 * once the button's listener, if any, has run.
 */
package callelia.develop.weatherbydduddu.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Builds and shows the app's alert dialogs. A null listener lets the button just close the dialog.
 */
public class DialogBuilder {

    public static void makeOneButtonDialog(Context context, String title, String message) {
        makeOneButtonDialog(context, title, message, null);
    }

    public static void makeOneButtonDialog(Context context, String title, String message,
                                           DialogInterface.OnClickListener listener) {
        // Needs a context that can show a window, such as an activity; show() both creates and
        // displays the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("확인", listener)
                .show();
    }

    public static void makeTwoButtonDialog(Context context, String title, String message,
                                           DialogInterface.OnClickListener positive,
                                           DialogInterface.OnClickListener negative) {
        // The positive and negative listeners are independent, and either may be null.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("확인", positive)
                .setNegativeButton("취소", negative)
                .show();
    }
}

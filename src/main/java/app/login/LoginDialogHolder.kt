package app.login

import android.app.ProgressDialog

/**
 * Holds the progress dialog of a running one-key login, so the token result can close it.
 */
object LoginDialogHolder {
    /**
     * Shared by the whole process and null until set, so readers must check before dismissing.
     */
    var dialog: ProgressDialog? = null
}

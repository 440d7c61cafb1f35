package android.support.v7.a;

import android.support.v7.app.ActionBar;

/**
 * Stand-in for the support library's action bar under its short name: hands on to the real
 * ActionBar.
 */
public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Enables the home button. */
    public void a(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    /** Shows the home button as "up". */
    public void b(boolean showAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showAsUp);
    }
}

package android.support.v7.a;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for the support library's activity base under its short name: the real
 * AppCompatActivity, with its action bar wrapped as {@link a}.
 */
public class d extends AppCompatActivity {

    /** Returns the action bar, or null when the window has none. */
    public a g() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }
}

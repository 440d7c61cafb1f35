package android.support.v7.a;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Stand-in for the support library's alert dialog under its short name. Its builder {@link a}
 * hands on to the real AlertDialog.Builder.
 */
public class c {

    public static class a {
        private final AlertDialog.Builder builder;
        private AlertDialog dialog;

        public a(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** Sets the dialog's content view. */
        public a b(View view) {
            builder.setView(view);
            return this;
        }

        /** Creates the dialog. */
        public AlertDialog b() {
            dialog = builder.create();
            return dialog;
        }

        /** Shows the dialog, creating it first if b() has not. */
        public AlertDialog c() {
            if (dialog == null) {
                b();
            }
            dialog.show();
            return dialog;
        }
    }
}

package android.support.v4.b;

import android.support.v4.app.Fragment;

/**
 * Stand-in for the support library's fragment under its short name: the real support Fragment.
 */
public class k extends Fragment {
}

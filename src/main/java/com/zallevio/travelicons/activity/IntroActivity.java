package com.zallevio.travelicons.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zallevio.travelicons.R;
import com.zallevio.travelicons.storage.AppPreferences;
import com.github.paolorotolo.appintro.a;
import com.github.paolorotolo.appintro.d;

/**
 * Two-slide intro screen. MainActivity starts it on creation whenever isSaved() returns true.
 */
public class IntroActivity extends a{

    @Override
    public void a(Fragment oldFragment, Fragment newFragment) {
        super.a(oldFragment, newFragment);
    }

    @Override
    public void b(Fragment currentFragment) {
        super.b(currentFragment);
    }

    @Override
    public void c(Fragment currentFragment) {
        super.c(currentFragment);
        // The saved flag is set to false before the screen closes. This is the flag MainActivity
        // checks with isSaved() before opening this intro.
        AppPreferences preferences = AppPreferences.create(this);
        preferences.setSaved(false);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*Adding slides*/
        d slide1 = d.a("Build sentences",
                "Choose from hundreds of available keywords",
                R.drawable.intro1,
                getResources().getColor(R.color.colorPrimary));

        d slide2 = d.a("Communicate",
                "Show the icons and say always what you want",
                R.drawable.intro2,
                getResources().getColor(R.color.colorPrimary));

        d(slide1);
        d(slide2);

        /*Buttons and colors*/
        a(getResources().getColor(R.color.colorAccent));

        b(getResources().getColor(R.color.colorPrimaryLight));

        b(false);
        d(false);
        e(false);

        r();
        c(true);
    }
}

/*
 * Runs a two-slide introduction built on the AppIntro library, with the skip button, pager
 * indicator and separator hidden and a fade between slides. MainActivity starts it when
 * AppPreferences reports isSaved. Pressing Done writes false to that flag with setSaved and closes
 * the screen.
 */
package com.zallevio.travelicons.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zallevio.travelicons.R;
import com.zallevio.travelicons.storage.AppPreferences;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

public class IntroActivity extends AppIntro{

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // A fresh AppPreferences from create is used here, the same factory MainActivity calls
        // before it checks isSaved.
        AppPreferences preferences = AppPreferences.create(this);
        preferences.setSaved(false);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*Adding slides*/
        AppIntroFragment slide1 = AppIntroFragment.newInstance("Build sentences",
                "Choose from hundreds of available keywords",
                R.drawable.intro1,
                getResources().getColor(R.color.colorPrimary));

        AppIntroFragment slide2 = AppIntroFragment.newInstance("Communicate",
                "Show the icons and say always what you want",
                R.drawable.intro2,
                getResources().getColor(R.color.colorPrimary));

        addSlide(slide1);
        addSlide(slide2);

        /*Buttons and colors*/
        setBarColor(getResources().getColor(R.color.colorAccent));

        setSeparatorColor(getResources().getColor(R.color.colorPrimaryLight));

        showSkipButton(false);
        showPagerIndicator(false);
        showSeparator(false);

        setFadeAnimation();
        // Shows the next/done button, which is the way to reach onDonePressed while the skip
        // button is hidden.
        setProgressButtonEnabled(true);
    }
}

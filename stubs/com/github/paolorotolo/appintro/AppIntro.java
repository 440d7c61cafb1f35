package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an intro library's activity: shows the slides one at a time above a bar that holds
 * a skip button, a page indicator such as "1/2" and a next button, which reads "Done" on the last
 * slide. A separator line stands above the bar. Its settings:
 * <ul>
 * <li>setBarColor: the bar's colour.</li>
 * <li>setSeparatorColor: the separator's colour.</li>
 * <li>showSkipButton: shows the skip button.</li>
 * <li>setProgressButtonEnabled: shows the next/done button; it stays shown while the skip button is hidden, so
 * that the intro can always be finished.</li>
 * <li>showPagerIndicator: shows the page indicator.</li>
 * <li>showSeparator: shows the separator.</li>
 * <li>setFadeAnimation: fades each slide in as it shows.</li>
 * </ul>
 * Next calls onSlideChanged(oldSlide, newSlide), which shows the new slide; done calls
 * onDonePressed(currentSlide) and skip calls onSkipPressed(currentSlide), both of which finish the
 * intro.
 */
public class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    private boolean showSkip = true;
    private boolean showNext = true;
    private boolean fade;
    private LinearLayout bar;
    private View separator;
    private Button skipButton;
    private TextView indicator;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.custom);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        separator = new View(this);
        separator.setBackgroundColor(Color.LTGRAY);
        root.addView(separator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));

        bar = new LinearLayout(this);
        skipButton = new Button(this);
        skipButton.setText("Skip");
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setGravity(Gravity.CENTER);
        nextButton = new Button(this);
        bar.addView(skipButton);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(nextButton);
        root.addView(bar);
        setContentView(root);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipPressed(slides.get(current));
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current == slides.size() - 1) {
                    onDonePressed(slides.get(current));
                } else {
                    onSlideChanged(slides.get(current), slides.get(current + 1));
                }
            }
        });
    }

    /** Adds a slide; the first one added is shown at once. */
    public void addSlide(Fragment slide) {
        slides.add(slide);
        if (slides.size() == 1) {
            show(0);
        }
        refreshBar();
    }

    /** Called by next: shows newSlide in place of oldSlide. */
    public void onSlideChanged(Fragment oldSlide, Fragment newSlide) {
        show(slides.indexOf(newSlide));
        refreshBar();
    }

    /** Called by skip: ends the intro. */
    public void onSkipPressed(Fragment currentSlide) {
        finish();
    }

    /** Called by done on the last slide: ends the intro. */
    public void onDonePressed(Fragment currentSlide) {
        finish();
    }

    public void setBarColor(int color) {
        bar.setBackgroundColor(color);
    }

    public void setSeparatorColor(int color) {
        separator.setBackgroundColor(color);
    }

    public void showSkipButton(boolean shown) {
        showSkip = shown;
        refreshBar();
    }

    public void setProgressButtonEnabled(boolean shown) {
        showNext = shown;
        refreshBar();
    }

    public void showPagerIndicator(boolean shown) {
        indicator.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    public void showSeparator(boolean shown) {
        separator.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void setFadeAnimation() {
        fade = true;
    }

    private void show(int position) {
        current = position;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fade) {
            transaction.setCustomAnimations(android.R.anim.fade_in, 0);
        }
        transaction.replace(android.R.id.custom, slides.get(position)).commit();
    }

    private void refreshBar() {
        skipButton.setVisibility(showSkip ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(showNext || !showSkip ? View.VISIBLE : View.INVISIBLE);
        nextButton.setText(current == slides.size() - 1 ? "Done" : "Next");
        indicator.setText((current + 1) + "/" + slides.size());
    }
}

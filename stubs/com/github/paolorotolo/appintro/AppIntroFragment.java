/*
 * Packs the title, description, drawable id and colour into the fragment's arguments and builds
 * the slide's views from them when the view is created.
 */
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for an intro library's slide: a title, an image and a description on a background
 * colour, with its views made in code.
 */
public class AppIntroFragment extends Fragment {

    /** Returns a slide showing title, description and the drawable on the colour. */
    public static AppIntroFragment newInstance(String title, String description, int drawable, int color) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putInt("drawable", drawable);
        args.putInt("color", color);
        AppIntroFragment slide = new AppIntroFragment();
        slide.setArguments(args);
        return slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(args.getInt("color"));

        TextView title = new TextView(getContext());
        title.setText(args.getString("title"));
        title.setTextSize(28);
        title.setTextColor(0xFFFFFFFF);
        ImageView image = new ImageView(getContext());
        image.setImageResource(args.getInt("drawable"));
        image.setPadding(0, 48, 0, 48);
        TextView description = new TextView(getContext());
        description.setText(args.getString("description"));
        description.setTextSize(18);
        description.setTextColor(0xFFFFFFFF);
        description.setGravity(Gravity.CENTER);

        layout.addView(title);
        layout.addView(image);
        layout.addView(description);
        return layout;
    }
}

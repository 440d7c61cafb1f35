/*
 * A row holding the label's text and a remove mark, with a fixed background colour.
 */
package com.dpizarro.autolabel.library;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for a label library's label: its text and a remove mark, on a coloured background.
 */
public class Label extends LinearLayout {
    private final TextView textView;
    final TextView removeMark;

    Label(Context context, String text) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF1565C0);
        setPadding(16, 8, 8, 8);
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        removeMark = new TextView(context);
        removeMark.setText(" \u2715");
        removeMark.setTextColor(Color.WHITE);
        addView(textView);
        addView(removeMark);
    }

    public String getText() {
        return textView.getText().toString();
    }
}

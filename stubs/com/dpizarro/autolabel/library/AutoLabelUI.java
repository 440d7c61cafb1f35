package com.dpizarro.autolabel.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a label library's view group: shows labels in a row in the order they were added,
 * each with a remove mark that removes it.
 */
public class AutoLabelUI extends LinearLayout {
    private c emptyListener;
    private d removeListener;

    /** Called when the last label is gone. */
    public interface c {
        void a();
    }

    /** Called after a label was removed through its remove mark. */
    public interface d {
        void a(View labelView, int position);
    }

    public AutoLabelUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a label with the text. */
    public void a(String text) {
        final com.dpizarro.autolabel.library.c label = new com.dpizarro.autolabel.library.c(getContext(), text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 8, 0);
        addView(label, params);
        label.removeMark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = indexOfChild(label);
                removeView(label);
                if (removeListener != null) {
                    removeListener.a(label, position);
                }
                if (getChildCount() == 0 && emptyListener != null) {
                    emptyListener.a();
                }
            }
        });
    }

    /** Removes every label, then calls the empty listener. */
    public void a() {
        removeAllViews();
        if (emptyListener != null) {
            emptyListener.a();
        }
    }

    /** Returns the labels still shown, in order. */
    public List<com.dpizarro.autolabel.library.c> getLabels() {
        List<com.dpizarro.autolabel.library.c> labels = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            labels.add((com.dpizarro.autolabel.library.c) getChildAt(i));
        }
        return labels;
    }

    public void setOnLabelsEmptyListener(c listener) {
        emptyListener = listener;
    }

    public void setOnRemoveLabelListener(d listener) {
        removeListener = listener;
    }
}

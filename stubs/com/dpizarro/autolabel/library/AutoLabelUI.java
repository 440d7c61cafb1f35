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
    private OnLabelsEmptyListener emptyListener;
    private OnRemoveLabelListener removeListener;

    /** Called when the last label is gone. */
    public interface OnLabelsEmptyListener {
        void onLabelsEmpty();
    }

    /** Called after a label was removed through its remove mark. */
    public interface OnRemoveLabelListener {
        void onRemoveLabel(View labelView, int position);
    }

    public AutoLabelUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a label with the text. */
    public void addLabel(String text) {
        final Label label = new Label(getContext(), text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 8, 0);
        addView(label, params);
        label.removeMark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = indexOfChild(label);
                removeView(label);
                if (removeListener != null) {
                    removeListener.onRemoveLabel(label, position);
                }
                if (getChildCount() == 0 && emptyListener != null) {
                    emptyListener.onLabelsEmpty();
                }
            }
        });
    }

    /** Removes every label, then calls the empty listener. */
    public void clear() {
        removeAllViews();
        if (emptyListener != null) {
            emptyListener.onLabelsEmpty();
        }
    }

    /** Returns the labels still shown, in order. */
    public List<Label> getLabels() {
        List<Label> labels = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            labels.add((Label) getChildAt(i));
        }
        return labels;
    }

    public void setOnLabelsEmptyListener(OnLabelsEmptyListener listener) {
        emptyListener = listener;
    }

    public void setOnRemoveLabelListener(OnRemoveLabelListener listener) {
        removeListener = listener;
    }
}

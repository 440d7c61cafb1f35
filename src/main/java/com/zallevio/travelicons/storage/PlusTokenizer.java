/*
 * Splits the text of a MultiAutoCompleteTextView into tokens separated by '+', telling the view
 * which range around the cursor a suggestion replaces and appending '+' after a chosen suggestion.
 */
package com.zallevio.travelicons.storage;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

/**
 * Tokenizer class for the MultiAutoCompleteTextView that uses the plus sign as the delimiting character.
 */
public class PlusTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        // Scans forward from the cursor; for "ab+cd" with cursor 1 it returns 2, the index of the
        // '+'.
        int i = cursor;
        int len = text.length();

        while (i < len) {
            if (text.charAt(i) == '+') {
                return i;
            }
            else
                i++;
        }

        return len;
    }


    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;

        // Walks back until the previous character is '+' or the start of the text is reached.
        while (i > 0 && text.charAt(i - 1) != '+') {
            i--;
        }
        // This only acts when the first loop reached index 0 and the text starts with '+': for
        // "+ab" with cursor 3 it moves the start from 0 to 1.
        while (i < cursor && text.charAt(i) == '+') {
            i++;
        }

        return i;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();

        // Trailing spaces are skipped, so "ab+ " also counts as already terminated.
        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }

        if (i > 0 && text.charAt(i - 1) == '+') {
            return text;
        } else {
            if (text instanceof Spanned) {
                // Builds a new spannable copy and copies the original spans onto it, so the
                // suggestion keeps its styling after '+' is added.
                SpannableString sp = new SpannableString(text + "+");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                        Object.class, sp, 0);
                return sp;
            } else {
                return text + "+";
            }
        }
    }
}

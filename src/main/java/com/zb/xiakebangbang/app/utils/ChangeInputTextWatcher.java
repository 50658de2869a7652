/*
 * Forwards each finished edit of a text field to one listener as a plain String; the other two
 * TextWatcher callbacks do nothing.
 */
package com.zb.xiakebangbang.app.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that hands each new text to one {@link onChangeTextListener}.
 */
public class ChangeInputTextWatcher implements TextWatcher {
    private final onChangeTextListener listener;

    public ChangeInputTextWatcher(onChangeTextListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Receives the whole current text after every change, so typing "ab" gives "a" and then
        // "ab".
        listener.onChange(s.toString());
    }
}

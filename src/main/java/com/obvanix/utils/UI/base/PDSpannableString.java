/*
 * Makes the first occurrence of hint inside tips clickable and forwards a tap to the listener with
 * the tapped view. hint must occur in tips, since indexOf's -1 is no valid span start. For
 * example, tips "Read the policy" and hint "policy" span 9 to 15.
 */
package com.obvanix.utils.UI.base;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The tips text with its hint part clickable: a tap on the hint calls the listener.
 */
public class PDSpannableString extends SpannableString {

    public PDSpannableString(String tips, String hint, final View.OnClickListener listener) {
        super(tips);
        int start = tips.indexOf(hint);
        setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        }, start, start + hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

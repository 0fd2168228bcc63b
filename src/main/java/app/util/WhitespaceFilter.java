/*
 * Input filter that rejects any inserted text containing whitespace: returning "" drops the whole
 * insertion, while null keeps it, so pasting "a b" inserts nothing.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

public final class WhitespaceFilter implements InputFilter {

    public static final WhitespaceFilter INSTANCE = new WhitespaceFilter();

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        String str = null;
        while (true) {
            if (i >= i2) {
                break;
            } else if (Character.isWhitespace(charSequence.charAt(i))) {
                str = "";
                break;
            } else {
                i++;
            }
        }
        return str;
    }
}

package app.common;

import android.text.InputFilter;
import android.text.Spanned;

public class SurrogateInputFilter implements InputFilter
{
    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(src.charAt(i));
            // Returning "" rejects the whole inserted chunk, not only the offending characters.
            // Returning null accepts the input unchanged.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // We don't allow surrogate pairs or OTHER_SYMBOL
                // (that's what exotic emojis belong to)
                return "";
            }
        }
        return null;
    }
}

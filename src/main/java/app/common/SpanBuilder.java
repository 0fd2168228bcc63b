/*
 * Joins text pieces into one string while recording where each piece starts; build then applies
 * each piece's styles over that piece's own range. For example, new SpanBuilder("Hi ",
 * bold).plus(new Span("there", red)) gives "Hi there" with bold on 0–3 and red on 3–8.
 */
package app.common;

import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SpanBuilder {
    public final List<Span> spans;
    public final StringBuilder text;

    public SpanBuilder(final String text, final CharacterStyle... styles) {
        this.spans = new ArrayList<Span>();
        this.text = new StringBuilder();
        this.plus(new Span(text, (CharacterStyle[])Arrays.copyOf(styles, styles.length)));
    }

    public final SpanBuilder plus(final Span span) {
        // The span's own start is ignored: the offset is always the current text length, and the
        // styles are copied into a new Span.
        this.spans.add(new Span(this.text.length(), span.text, (CharacterStyle[])Arrays.copyOf(span.styles, span.styles.length)));
        this.text.append(span.text);
        return this;
    }

    public final SpanBuilder append(final Span span) {
        return plus(span);
    }

    public final SpannableStringBuilder build() {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text.toString());
        final Iterable<Span> iterable = this.spans;
        final Iterator<Span> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            iterator.next().applyTo(spannableStringBuilder);
        }
        return spannableStringBuilder;
    }

    @Override
    public String toString() {
        return this.text.toString();
    }

    public static final class Span
    {
        public int start;
        public String text;
        public CharacterStyle[] styles;

        public Span(final int start, final String text, final CharacterStyle... styles) {
            this.start = start;
            this.text = text;
            this.styles = styles;
        }

        /**
         * Start defaults to 0; only plus gives a piece its real offset.
         */
        public Span(final String text, final CharacterStyle... styles) {
            this(0, text, Arrays.copyOf(styles, styles.length));
        }

        public final void applyTo(final SpannableStringBuilder spannableStringBuilder) {
            if (spannableStringBuilder == null) {
                return;
            }
            for (final CharacterStyle characterStyle : this.styles) {
                // Setting the same style object again moves its span, so a style instance reused
                // in two pieces ends up only on the later range.
                spannableStringBuilder.setSpan((Object)characterStyle, this.start, this.text.length() + this.start, 17);
            }
        }
    }
}

/*
 * Abstract binding for the top or bottom subjects card. It keeps the CardView and the
 * TopBottomSubjectsPojo field, leaves setSubject to a subclass, and offers a static bind for a
 * card view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.TopBottomSubjectsPojo;
import in.privevex.student.R;

public abstract class TopBottomSubjectsBinding extends ViewDataBinding {
    /**
     * Nothing here assigns it, so it is null until a subclass's setSubject runs.
     */
    public TopBottomSubjectsPojo mSubject;
    public final CardView card;

    public TopBottomSubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    public abstract void setSubject(TopBottomSubjectsPojo subject);

    public static TopBottomSubjectsBinding bind(View view) {
        // Uses the default component and the card_top_bottom_subjects layout id; the cast assumes
        // the binding returned for that layout extends this class.
        return (TopBottomSubjectsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_top_bottom_subjects);
    }
}

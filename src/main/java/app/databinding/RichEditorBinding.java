/*
 * Exposes a rich text editor view and the binding of an included layout for one screen. The
 * included binding, stored as appBarBinding with type HorizontalRecyclerBinding2, is registered as
 * contained when non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.wasabeef.richeditor.RichEditor;

public abstract class RichEditorBinding extends ViewDataBinding {
  public final RichEditor richEditor;

  public final HorizontalRecyclerBinding2 appBarBinding;

  public RichEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichEditor richEditor, HorizontalRecyclerBinding2 appBarLayout, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richEditor = richEditor;
    this.appBarBinding = appBarLayout;
    // mark this binding as the container of the included one
    ViewDataBinding appBarInclude = this.appBarBinding;
    if (appBarInclude != null) {
      setContainedBinding(appBarInclude);
    }
  }
}

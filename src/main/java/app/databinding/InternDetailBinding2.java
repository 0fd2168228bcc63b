/*
 * Binds a title, a subtitle and one intern record into nine text views of a detail screen with a
 * collapsing toolbar. The public constructor maps 23 view slots from the layout, passes the
 * id-only views to the superclass and keeps the nine written views as fields. Each setter stores
 * its value, sets one dirty bit under the lock, notifies its property id and asks for a rebind.
 * executeBindings later takes and clears the bits and rewrites only the views whose mask matches.
 * After construction, every read and write of dirtyFlags goes through synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.InternPojo;

public class InternDetailBinding2 extends InternDetailBinding {
  /**
   * No layouts are included here, so mapBindings gets a null include table.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps the layout ids of views that carry no binding expression to slots 10 to 22 of the array
   * that mapBindings returns. Slots 0 to 9 are the views tagged in the layout.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.titleContainer, 10);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.media_card_view, 11);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.llStudentView, 12);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.ivStudentProfile, 13);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.tvProjectObjective, 14);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.tvViewMore, 15);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.tvTo, 16);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.llExternalMentor, 17);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.imgExternal, 18);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.llInternalMentor, 19);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.imgInternal, 20);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.toolbar, 21);
    VIEWS_WITH_IDS.put(in.privevex.student.R.id.tvTitle, 22);
  }

  // views
  public final TextView tvStudentName;

  public final TextView tvBatchName;

  public final TextView tvProjectName;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvExternalMentorName;

  public final TextView tvExternalMentorDesignation;

  public final TextView tvInternalMentorName;

  public final TextView tvInternalMentorDesignation;

  // state
  public long dirtyFlags = -1L;

  /**
   * 23 is the slot count, one more than the highest slot index, 22, used in VIEWS_WITH_IDS.
   */
  public InternDetailBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * Each cast must match the type of the view mapped to that slot. A mismatch fails with
   * ClassCastException here, at construction.
   */
  private InternDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindResult) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindResult[0]
        , (in.privevex.utilities.RoundedImageView) bindResult[18]
        , (in.privevex.utilities.RoundedImageView) bindResult[20]
        , (in.privevex.utilities.RoundedImageView) bindResult[13]
        , (android.widget.LinearLayout) bindResult[17]
        , (android.widget.LinearLayout) bindResult[19]
        , (android.widget.LinearLayout) bindResult[12]
        , (androidx.cardview.widget.CardView) bindResult[11]
        , (android.widget.FrameLayout) bindResult[10]
        , (androidx.appcompat.widget.Toolbar) bindResult[21]
        , (android.widget.TextView) bindResult[14]
        , (android.widget.TextView) bindResult[22]
        , (android.widget.TextView) bindResult[16]
        , (android.widget.TextView) bindResult[15]
        );
    // The tag each bound view carried from the layout is cleared once the view has been found.
    this.collapsingToolbar.setTag(null);
    // Slots 1 to 9 are the nine text views that executeBindings() fills from the title, subtitle and intern
    // values.
    this.tvStudentName = (android.widget.TextView) bindResult[1];
    this.tvStudentName.setTag(null);
    this.tvBatchName = (android.widget.TextView) bindResult[2];
    this.tvBatchName.setTag(null);
    this.tvProjectName = (android.widget.TextView) bindResult[3];
    this.tvProjectName.setTag(null);
    // This tvTitle is slot 4, not the view with id tvTitle at slot 22 passed to the superclass
    // above; executeBindings() writes only this one.
    this.tvTitle = (android.widget.TextView) bindResult[4];
    this.tvTitle.setTag(null);
    this.tvSubtitle = (android.widget.TextView) bindResult[5];
    this.tvSubtitle.setTag(null);
    this.tvExternalMentorName = (android.widget.TextView) bindResult[6];
    this.tvExternalMentorName.setTag(null);
    this.tvExternalMentorDesignation = (android.widget.TextView) bindResult[7];
    this.tvExternalMentorDesignation.setTag(null);
    this.tvInternalMentorName = (android.widget.TextView) bindResult[8];
    this.tvInternalMentorName.setTag(null);
    this.tvInternalMentorDesignation = (android.widget.TextView) bindResult[9];
    this.tvInternalMentorDesignation.setTag(null);
    // tag the root view with this binding
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first binding pass, so all nine views get their values even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void setIntern(InternPojo intern) {
    this.intern = intern;
    synchronized(this) {
      // Only the intern bit is set, so the next pass rewrites the seven intern views. Title and
      // subtitle are left untouched unless their own bits or 0x8 are also set.
      dirtyFlags |= 0x2L;
    }
    // This id must equal the one setVariable checks for the intern variable, here 103.
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      // Subtitle bit 0x4 is tested in executeBindings with mask 0xc.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setTitle(CharSequence title) {
    this.title = title;
    synchronized(this) {
      // Title bit 0x1. For example, flags 0x1 give 0x1 & 0xa = 0 and 0x1 & 0x9 = 1, so only
      // tvTitle is rewritten.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set, and every mask in executeBindings() includes it, so the first pass writes all nine text
      // views.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the reset bit 0x8.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding watches no observable fields; it passes zero local fields
    // to the superclass.
    return false;
  }

  /**
   * Routes a variable id to its typed setter and returns false for any id this layout does not
   * declare. A value of the wrong type throws ClassCastException in the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (58 == variableId) {
      setTitle((CharSequence) variable);
    } else if (103 == variableId) {
      setIntern((InternPojo) variable);
    } else if (26 == variableId) {
      setSubtitle((CharSequence) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public void executeBindings() {
    // The flags are copied and cleared together under the lock. A setter running during the pass
    // therefore marks bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each variable is read once into a local, so every view written in this pass uses the same
    // values.
    java.lang.CharSequence titleValue = title;
    java.lang.String externalMentorDesignation = null;
    java.lang.String studentNameIntern = null;
    java.lang.String internalMentorDesignation = null;
    in.privevex.models.InternPojo Intern = intern;
    java.lang.CharSequence subtitleValue = subtitle;
    java.lang.String projectNameIntern = null;
    java.lang.String externalMentorName = null;
    java.lang.String internalMentorName = null;
    java.lang.String batchNameIntern = null;

    // 0xa is the intern bit 0x2 or the reset bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {



        // With a null intern, the seven strings keep their null defaults and null is written to
        // their views.
        if (Intern != null) {
          // read Intern.externalMentorDesignation
          externalMentorDesignation = Intern.getExternalMentorDesignation();
          // read Intern.studentName
          studentNameIntern = Intern.getStudentName();
          // read Intern.internalMentorDesignation
          internalMentorDesignation = Intern.getInternalMentorDesignation();
          // read Intern.projectName
          projectNameIntern = Intern.getProjectName();
          // read Intern.externalMentorName
          externalMentorName = Intern.getExternalMentorName();
          // read Intern.internalMentorName
          internalMentorName = Intern.getInternalMentorName();
          // read Intern.batchName
          batchNameIntern = Intern.getBatchName();
        }
    }
    // Uses the same mask as the read block above, so the strings written here are always the ones
    // read in this pass.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.tvStudentName, studentNameIntern);
      TextViewBindingAdapter.setText(this.tvBatchName, batchNameIntern);
      TextViewBindingAdapter.setText(this.tvProjectName, projectNameIntern);
      TextViewBindingAdapter.setText(this.tvExternalMentorName, externalMentorName);
      TextViewBindingAdapter.setText(this.tvExternalMentorDesignation, externalMentorDesignation);
      TextViewBindingAdapter.setText(this.tvInternalMentorName, internalMentorName);
      TextViewBindingAdapter.setText(this.tvInternalMentorDesignation, internalMentorDesignation);
    }
    // 0x9 is the title bit 0x1 or the reset bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, titleValue);
    }
    // 0xc is the subtitle bit 0x4 or the reset bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.tvSubtitle, subtitleValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): intern
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): null
    flag mapping end*/
}

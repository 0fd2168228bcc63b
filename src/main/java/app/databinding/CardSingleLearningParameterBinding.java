/*
 * Abstract binding for a card that shows one learning parameter. It holds the card's text views,
 * images, layouts and an ExpandableLayout as final fields, plus one variable, mParam, whose setter
 * setLearningParameter is left abstract. bind() returns the binding for a view inflated from
 * card_single_learning_parameter through the default component. The constructor takes every view
 * the layout binds and stores the ones declared here, so the views and the setter logic come from
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.StudentLearningParameterViewPojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public abstract class CardSingleLearningParameterBinding extends ViewDataBinding {
  /**
   * Variable behind the abstract setLearningParameter; as a field it starts null.
   */
  public StudentLearningParameterViewPojo mParam;

  public final TextView average;

  public final CardView cv;

  public final ImageView image;

  public final ImageView image1;

  public final ExpandableLayout expandableLayout;

  public final RelativeLayout glMainSubject;

  public final LinearLayout llInternal;

  public final RelativeLayout llMainDetailRow;

  public final RelativeLayout llMainSubject;

  public final TextView tvRowItemSubject;

  public final TextView tvRowItemDate;

  public final TextView tvRowItemKey;

  public final TextView tvRowItemTeacherName;

  public final TextView tvRowItemTitle;

  public final TextView tvRowItemTypeLabel;

  public final TextView tvRowTypeLabel1;

  public final TextView tvRowTypeLabel2;

  public final TextView tvRowTypeLabel3;

  public final TextView tvinternalData0;

  public final TextView tvinternalData1;

  public final TextView tvinternalData2;

  public final TextView valueLabel1;

  public final TextView valueLabel2;

  public final TextView valueLabel3;

  public final TextView valueLabel4;

  public final TextView value1;

  public final TextView value2;

  public final TextView value3;

  public final TextView value5;

  public final TextView value6;

  public final View view;

  public final TextView comment;

  public final RelativeLayout llMainSubject1;

  public final TextView value4;

  public static CardSingleLearningParameterBinding bind(View view) {
    // Works only on a view inflated from card_single_learning_parameter, and the returned binding
    // is cast to this type.
    return (CardSingleLearningParameterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_single_learning_parameter);
  }

  /**
   * Parameters arrive in the layout's binding order, which differs from the field order above.
   * Each one is stored by name, so swapping two arguments of the same type, such as two TextViews,
   * would still compile and bind the wrong view.
   */
  protected CardSingleLearningParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView average, RelativeLayout card, CardView cv, ImageView image,
      ImageView image1, TextView comment, TextView percentage, TextView percentageObt,
      LinearLayout detail_item, ExpandableLayout expandableLayout, RelativeLayout glMainSubject,
      LinearLayout llInternal, LinearLayout llDetail, RelativeLayout llMainDetailRow,
      RelativeLayout llMainSubject, RelativeLayout llMainSubject1, TextView tvRowItemSubject,
      TextView tvRowItemDate, TextView tvRowItemKey, TextView tvRowItemTeacherName,
      TextView tvRowItemTitle, TextView tvRowItemTypeLabel, TextView tvRowTypeLabel1,
      TextView tvRowTypeLabel2, TextView tvRowTypeLabel3, TextView tvinternalData0,
      TextView tvinternalData1, TextView tvinternalData2, TextView valueLabel1,
      TextView valueLabel2, TextView valueLabel3, TextView valueLabel4, TextView value1,
      TextView value2, TextView value3, TextView value4, TextView value5, TextView value6,
      View view) {
    // The local field count is passed up unchanged, so the subclass decides how many observed
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field is assigned exactly once below, as Java requires before the constructor
    // returns. A new field needs an assignment here or the class stops compiling.
    this.average = average;
    this.comment = comment;
    this.llMainSubject1 = llMainSubject1;
    this.value4 = value4;
    this.cv = cv;
    this.image = image;
    this.image1 = image1;
    this.expandableLayout = expandableLayout;
    this.glMainSubject = glMainSubject;
    this.llInternal = llInternal;
    this.llMainDetailRow = llMainDetailRow;
    this.llMainSubject = llMainSubject;
    this.tvRowItemSubject = tvRowItemSubject;
    this.tvRowItemDate = tvRowItemDate;
    this.tvRowItemKey = tvRowItemKey;
    this.tvRowItemTeacherName = tvRowItemTeacherName;
    this.tvRowItemTitle = tvRowItemTitle;
    this.tvRowItemTypeLabel = tvRowItemTypeLabel;
    this.tvRowTypeLabel1 = tvRowTypeLabel1;
    this.tvRowTypeLabel2 = tvRowTypeLabel2;
    this.tvRowTypeLabel3 = tvRowTypeLabel3;
    this.tvinternalData0 = tvinternalData0;
    this.tvinternalData1 = tvinternalData1;
    this.tvinternalData2 = tvinternalData2;
    this.valueLabel1 = valueLabel1;
    this.valueLabel2 = valueLabel2;
    this.valueLabel3 = valueLabel3;
    this.valueLabel4 = valueLabel4;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value5 = value5;
    this.value6 = value6;
    this.view = view;
  }

  /**
   * Implemented by the concrete binding, which decides what it stores and rebinds.
   */
  public abstract void setLearningParameter(StudentLearningParameterViewPojo Param);
}

/*
 * Abstract binding for a project detail layout. It exposes a toolbar include, two text views, a
 * container and three more included bindings. It also declares two string variables that a
 * subclass binds through setProjectName and setStudentName. Each non-null included binding is
 * registered as contained in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProjectDetailBinding extends ViewDataBinding {
  public final ToolbarScreenBinding toolbarBinding;

  public final TextView tvTitle;

  public final RecyclerViewBinding projectInfo;

  public final LinearLayout llContainer;

  public final TextView tvSubtitle;

  public final HeaderItemBinding mentorBinding;

  public final ButtonLayoutBinding internBinding;

  /**
   * Holds the project name given to the subclass setter; this class only declares it and never
   * reads it.
   */
  public String mProjectName;

  public String mStudentName;

  /**
   * Fields are paired with parameters of other names: projectInfo takes fiBreakList, llContainer
   * takes llButtons, mentorBinding takes rlPunchInOut and internBinding takes rlPunchInOutList.
   */
  public ProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarScreenBinding appBarBinding, TextView tvTitle, RecyclerViewBinding fiBreakList,
      LinearLayout llButtons, TextView tvDisplayMode, TextView tvSubtitle,
      HeaderItemBinding rlPunchInOut, ButtonLayoutBinding rlPunchInOutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = appBarBinding;
    // mark this binding as the container of the included one
    ViewDataBinding toolbarInclude = this.toolbarBinding;
    if (toolbarInclude != null) {
      setContainedBinding(toolbarInclude);
    }
    this.tvTitle = tvTitle;
    this.projectInfo = fiBreakList;
    ViewDataBinding projectInfoInclude = this.projectInfo;
    if (projectInfoInclude != null) {
      setContainedBinding(projectInfoInclude);
    }
    this.llContainer = llButtons;
    this.tvSubtitle = tvSubtitle;
    this.mentorBinding = rlPunchInOut;
    ViewDataBinding mentorInclude = this.mentorBinding;
    if (mentorInclude != null) {
      setContainedBinding(mentorInclude);
    }
    this.internBinding = rlPunchInOutList;
    ViewDataBinding internInclude = this.internBinding;
    if (internInclude != null) {
      setContainedBinding(internInclude);
    }
  }

  public abstract void setProjectName(String projectName);

  public abstract void setStudentName(String studentName);
}

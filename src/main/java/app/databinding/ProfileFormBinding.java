package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The type Profile form binding.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * The included empty state.
     */
    public final HeaderItemBinding header;
    /**
     * The included no internet state.
     */
    public final ButtonLayoutBinding footer;


    /**
     * Instantiates a new Profile form binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param containerEdit    the container
     * @param header           the included empty state
     * @param footer           the included no internet state
     */
    public ProfileFormBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout containerEdit, EditText containerName, ImageView profileImageView, RelativeLayout uploadLL, LinearLayout uploadProfilePhoto, LinearLayout containerTestRun, LinearLayout containerSubject, LinearLayout containerRollNo, TextView labelEducation, TextView labelAddress, TextView labelDob, RelativeLayout llChangePicture, Spinner spinnerGender, TextView tvChangePicture, Button btnUpdate, RelativeLayout btnSave, TextView labelSubject, TextView labelAbout, TextView labelMail, TextView labelGender, TextView labelFatherName, TextView labelMotherName, TextView labelPhone, TextView tvTestRun, TextView valueEducation, TextView valueAddress, TextView valueDob, HeaderItemBinding header, ButtonLayoutBinding footer) {
        super(bindingComponent, root, localFieldCount);
        // container is declared below the constructor. Because it is final, it must still be
        // assigned here exactly once.
        this.container = containerEdit;
        this.header = header;
        // setContainedBinding makes this binding the container of the included header, so rebind
        // requests from the header are routed through this binding.
        setContainedBinding(this.header);
        this.footer = footer;
        // The footer needs its own registration. The call comes after the field is set, so it
        // registers the stored binding.
        setContainedBinding(this.footer);
    }

    /**
     * The Container.
     */
    public final LinearLayout container;
}

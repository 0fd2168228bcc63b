/*
 * Hosts a rich-text answer editor with a horizontal formatting toolbar. onViewCreated reads
 * IS_LP_EDITABLE, builds the toolbar's thirteen controls, configures the editor and attaches an
 * EditorTextListener that forwards each text change to callback. Toolbar taps arrive in
 * onIntString, which maps the tapped control's id to an editor command or, for ids 12 and 13,
 * opens showLinkDialog to insert a link or an image. onLinkClick works the other way and loads the
 * given string into the editor as HTML.
 */
package app.attendance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.TextEditorAdapter;
import app.databinding.RichEditorBinding;
import app.databinding.TextInputFormBinding;
import app.filter.callbacks.IntStringListener;
import app.filter.callbacks.LinkListener;
import app.util.AppUtils;
import app.util.ErrorLogger;

import in.privevex.models.LpSubmissionLinkPojo;
import in.privevex.models.TextEditorControlPojo;

import java.util.ArrayList;

public class TextSubmissionFragment extends Fragment implements IntStringListener, LinkListener {
    public RichEditorBinding binding;
    public Context context;
    /**
     * Receives every editor text change through EditorTextListener; while it is null, changes are
     * dropped.
     */
    public LinkListener callback;
    /**
     * Stays false when the fragment has no arguments, which makes the editor read-only.
     */
    public boolean isEditable;
    public String htmlContent = "";
    /**
     * Toolbar entries in display order; onIntString looks them up by the tapped position.
     */
    public ArrayList<TextEditorControlPojo> controls;
    public TextEditorAdapter toolbarAdapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (RichEditorBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, in.privevex.student.R.layout.fragment_student_upload_text_submission, viewGroup, false);
        return this.binding.getRoot();
    }

    // Asks for a URL and inserts it as a link (12) or an image (13).
    public final void showLinkDialog(String str, final int i) {
        try {
            final Dialog dialog = new Dialog(this.context);
            // Feature 1 is Window.FEATURE_NO_TITLE.
            dialog.requestWindowFeature(1);
            final TextInputFormBinding textInputFormBinding = (TextInputFormBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this.context), in.privevex.student.R.layout.dialog_other_exemption, null, false);
            dialog.setContentView(textInputFormBinding.getRoot());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Input is capped at 1000 characters by the length filter, and the counter is hidden.
            textInputFormBinding.tvCounter.setVisibility(View.GONE);
            // tvError serves as the OK button: its text is set to the OK string and its click
            // confirms the dialog.
            textInputFormBinding.tvError.setText(AppUtils.getString(in.privevex.student.R.string.strOk));
            textInputFormBinding.etInput.setHint(str);
            textInputFormBinding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
            textInputFormBinding.tilInput.setCounterEnabled(false);
            textInputFormBinding.tilInput.setCounterMaxLength(1000);
            textInputFormBinding.tvError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes first and the trimmed input is read afterwards. Input that
                    // fails URLUtil.isValidUrl is dropped without a message, and an id other than
                    // 12 or 13 inserts nothing.
                    dialog.dismiss();
                    String trim = textInputFormBinding.etInput.getText().toString().trim();
                    if (i == 12) {
                        if (URLUtil.isValidUrl(trim)) {
                            TextSubmissionFragment.this.binding.richEditor.insertLink(trim, "Link");
                        }
                    } else if (i == 13 && URLUtil.isValidUrl(trim)) {
                        TextSubmissionFragment.this.binding.richEditor.insertImage(trim, "Link");
                    }
                }
            });
            // tvHint serves as the cancel button and only closes the dialog.
            textInputFormBinding.tvHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onIntString(int index, String action) {
        // While read-only, every toolbar tap is ignored.
        if (this.isEditable) {
            TextEditorControlPojo textEditorControlPojo = this.controls.get(index);
            // The control's id, not its position, picks the command; ids outside 1 to 13 run
            // nothing but still refresh the item.
            switch (textEditorControlPojo.getControlId()) {
                case 1:
                    this.binding.richEditor.setBold();
                    break;
                case 2:
                    this.binding.richEditor.setItalic();
                    break;
                case 3:
                    this.binding.richEditor.setUnderline();
                    break;
                case 4:
                    this.binding.richEditor.setStrikeThrough();
                    break;
                case 5:
                    this.binding.richEditor.undo();
                    break;
                case 6:
                    this.binding.richEditor.redo();
                    break;
                case 7:
                    this.binding.richEditor.setAlignLeft();
                    break;
                case 8:
                    this.binding.richEditor.setAlignCenter();
                    break;
                case 9:
                    this.binding.richEditor.setAlignRight();
                    break;
                case 10:
                    this.binding.richEditor.setBullets();
                    break;
                case 11:
                    this.binding.richEditor.setNumbers();
                    break;
                case 12:
                // Both ids share the dialog, and the id passed along decides between inserting a
                // link and inserting an image.
                case 13:
                    showLinkDialog("Enter URL", textEditorControlPojo.getControlId());
                    break;
            }
            // The same object is written back, and only that one item is notified, with the
            // control as payload, so the adapter can redraw it.
            this.controls.set(index, textEditorControlPojo);
            this.toolbarAdapter.notifyItemRangeChanged(index, 1, textEditorControlPojo);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Defaults to true when arguments exist but lack the key.
                this.isEditable = arguments.getBoolean("IS_LP_EDITABLE", true);
            }
            setupToolbar();
            setupEditor();
            // Attached after the toolbar and the editor are set up.
            this.binding.richEditor.setOnTextChangeListener(new EditorTextListener(this));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void setupEditor() {
        try {
            this.binding.richEditor.setEditorFontSize(20);
            // The colours are ARGB ints: -16777216 is 0xFF000000 (opaque black text) and -1 is
            // 0xFFFFFFFF (white background).
            this.binding.richEditor.setEditorFontColor(-16777216);
            this.binding.richEditor.setBackgroundColor(-1);
            this.binding.richEditor.setPlaceholder("Insert Answer here...");
            this.binding.richEditor.focusEditor();
            // A read-only editor swallows all touches.
            if (!this.isEditable) {
                this.binding.richEditor.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returning true consumes each touch event, so the editor never receives
                        // it.
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void setupToolbar() {
        try {
            this.binding.appBarBinding.recyclerView.setHasFixedSize(true);
            // Orientation 0 is horizontal.
            this.binding.appBarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            this.controls = new ArrayList<>();
            // Each control gets an id, an icon and a name. The ids 1 to 13 must match the cases in
            // onIntString; control 13 is also named "Link", since the name plays no part in
            // choosing the action.
            TextEditorControlPojo textEditorControlPojo = new TextEditorControlPojo();
            textEditorControlPojo.setControlId(1);
            textEditorControlPojo.setImageResource(in.privevex.student.R.drawable.ic_format_bold);
            textEditorControlPojo.setControlName("Bold");
            this.controls.add(textEditorControlPojo);
            TextEditorControlPojo textEditorControlPojo2 = new TextEditorControlPojo();
            textEditorControlPojo2.setControlId(2);
            textEditorControlPojo2.setImageResource(in.privevex.student.R.drawable.ic_format_italic);
            textEditorControlPojo2.setControlName("Italic");
            this.controls.add(textEditorControlPojo2);
            TextEditorControlPojo textEditorControlPojo3 = new TextEditorControlPojo();
            textEditorControlPojo3.setControlId(3);
            textEditorControlPojo3.setImageResource(in.privevex.student.R.drawable.ic_format_underlined);
            textEditorControlPojo3.setControlName("Underlined");
            this.controls.add(textEditorControlPojo3);
            TextEditorControlPojo textEditorControlPojo4 = new TextEditorControlPojo();
            textEditorControlPojo4.setControlId(4);
            textEditorControlPojo4.setImageResource(in.privevex.student.R.drawable.ic_strikethrough);
            textEditorControlPojo4.setControlName("Strikethrough");
            this.controls.add(textEditorControlPojo4);
            TextEditorControlPojo textEditorControlPojo5 = new TextEditorControlPojo();
            textEditorControlPojo5.setControlId(5);
            textEditorControlPojo5.setImageResource(in.privevex.student.R.drawable.ic_undo);
            textEditorControlPojo5.setControlName("Undo");
            this.controls.add(textEditorControlPojo5);
            TextEditorControlPojo textEditorControlPojo6 = new TextEditorControlPojo();
            textEditorControlPojo6.setControlId(6);
            textEditorControlPojo6.setImageResource(in.privevex.student.R.drawable.ic_redo);
            textEditorControlPojo6.setControlName("Redo");
            this.controls.add(textEditorControlPojo6);
            TextEditorControlPojo textEditorControlPojo7 = new TextEditorControlPojo();
            textEditorControlPojo7.setControlId(7);
            textEditorControlPojo7.setImageResource(in.privevex.student.R.drawable.ic_format_align_left);
            textEditorControlPojo7.setControlName("AlignLeft");
            this.controls.add(textEditorControlPojo7);
            TextEditorControlPojo textEditorControlPojo8 = new TextEditorControlPojo();
            textEditorControlPojo8.setControlId(8);
            textEditorControlPojo8.setImageResource(in.privevex.student.R.drawable.ic_format_align_center);
            textEditorControlPojo8.setControlName("AlignCenter");
            this.controls.add(textEditorControlPojo8);
            TextEditorControlPojo textEditorControlPojo9 = new TextEditorControlPojo();
            textEditorControlPojo9.setControlId(9);
            textEditorControlPojo9.setImageResource(in.privevex.student.R.drawable.ic_format_align_right);
            textEditorControlPojo9.setControlName("AlignRight");
            this.controls.add(textEditorControlPojo9);
            TextEditorControlPojo textEditorControlPojo10 = new TextEditorControlPojo();
            textEditorControlPojo10.setControlId(10);
            textEditorControlPojo10.setImageResource(in.privevex.student.R.drawable.ic_format_list_bulleted);
            textEditorControlPojo10.setControlName("ListBullet");
            this.controls.add(textEditorControlPojo10);
            TextEditorControlPojo textEditorControlPojo11 = new TextEditorControlPojo();
            textEditorControlPojo11.setControlId(11);
            textEditorControlPojo11.setImageResource(in.privevex.student.R.drawable.ic_format_list_numbered);
            textEditorControlPojo11.setControlName("ListNumber");
            this.controls.add(textEditorControlPojo11);
            TextEditorControlPojo textEditorControlPojo12 = new TextEditorControlPojo();
            textEditorControlPojo12.setControlId(12);
            textEditorControlPojo12.setImageResource(in.privevex.student.R.drawable.ic_insert_link);
            textEditorControlPojo12.setControlName("Link");
            this.controls.add(textEditorControlPojo12);
            TextEditorControlPojo textEditorControlPojo13 = new TextEditorControlPojo();
            textEditorControlPojo13.setControlId(13);
            textEditorControlPojo13.setImageResource(in.privevex.student.R.drawable.ic_insert_photo);
            textEditorControlPojo13.setControlName("Link");
            this.controls.add(textEditorControlPojo13);
            // This fragment is passed as the listener whose onIntString receives taps.
            this.toolbarAdapter = new TextEditorAdapter(this.controls, null, this.context, this);
            this.binding.appBarBinding.recyclerView.setAdapter(this.toolbarAdapter);
        } catch (Exception e) {
            // A failure here is only printed, which can leave toolbarAdapter null and the toolbar
            // only partly built.
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for showLinkDialog and the toolbar adapter; it is set before onViewCreated builds
        // them.
        this.context = context;
    }

    public void setCallback(LinkListener linkListener) {
        this.callback = linkListener;
    }

    @Override
    public void onLinkClick(String url) {
        // The string replaces the whole editor content as HTML.
        this.binding.richEditor.setHtml(url);
    }

    @Override
    public void onLinkPair(String url, String title) {
    }

    @Override
    public void onLinkToggle(boolean status) {
    }

    @Override
    public void onLinksLoaded(ArrayList<LpSubmissionLinkPojo> links) {
    }
}

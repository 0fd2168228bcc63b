/*
 * Shows files as tick boxes, one per StudentSubmitLpFilePojo in fileList order. Each box writes
 * its state straight into its file's selected flag. getSelectedFileArrayList reads that flag back
 * later, so the list objects are the only state shared with the caller. The caller keeps the list;
 * the adapter holds the same reference, not a copy.
 */
package in.privevex.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.StudentSubmitLpFilePojo;

import java.util.ArrayList;

/**
 * The files attached to a form, one tick box each (named by the file); unticking a file leaves it
 * out of what is sent.
 */
public class AttachFileAdapterHorizontal extends RecyclerView.Adapter<AttachFileAdapterHorizontal.FileHolder> {
    public ArrayList<StudentSubmitLpFilePojo> fileList;
    public Context context;

    public AttachFileAdapterHorizontal(ArrayList<StudentSubmitLpFilePojo> fileList, Context context) {
        this.fileList = fileList;
        this.context = context;
    }

    /**
     * Returns a new list in fileList order, holding only the files whose flag is set. It is empty
     * when nothing is ticked.
     */
    public ArrayList<StudentSubmitLpFilePojo> getSelectedFileArrayList() {
        ArrayList<StudentSubmitLpFilePojo> selected = new ArrayList<>();
        for (StudentSubmitLpFilePojo file : fileList) {
            if (file.isSelected()) {
                selected.add(file);
            }
        }
        return selected;
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The box is built in code, with no layout file.
        return new FileHolder(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(FileHolder holder, int position) {
        StudentSubmitLpFilePojo file = fileList.get(position);
        // The listener is cleared first. Otherwise setChecked on a recycled box would fire the
        // previous file's listener and overwrite that file's flag.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText(file.getFileName());
        holder.box.setChecked(file.isSelected());
        holder.box.setOnCheckedChangeListener((box, checked) -> file.setSelected(checked));
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public static class FileHolder extends RecyclerView.ViewHolder {
        public final CheckBox box;

        public FileHolder(CheckBox box) {
            super(box);
            this.box = box;
        }
    }
}

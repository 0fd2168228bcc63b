/*
 * A RecyclerView adapter that lists files attached to a submission. Image files are shown as
 * thumbnails loaded from their local path; other files get an icon picked by extension. addFile
 * admits a file only if its type is allowed and the combined size fits, and it reports a refusal
 * through sizeListener or listener. addFiles appends files with no checks. Each row's close icon
 * gets a RemoveAttachmentListener bound to that row's position.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.FileUtility;
import app.databinding.FileItemBinding;
import app.filter.callbacks.BooleanActionListener;
import app.filter.callbacks.ChangeIndexListener;
import app.filter.callbacks.EmptyListenerR;
import app.util.AppUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Files attached to a submission, with a running total size in whole megabytes. Together the files
 * may not exceed 5 MB.
 */
public class FileAttachmentAdapter extends RecyclerView.Adapter {
    /**
     * Whole megabytes, cut down by int casts. addFile sets it from a fresh sum, but addFiles
     * truncates after each file, so two files of 0.6 and 0.7 MB leave it at 0.
     */
    public int totalSize = 0;
    public ArrayList<StudentSubmitLpFilePojo> files;
    public Context context;
    public String[] imageExtensions = new String[]{".jpeg", ".jpg", ".png"};
    public ChangeIndexListener sizeListener;
    public BooleanActionListener listener;

    public FileAttachmentAdapter(ArrayList<StudentSubmitLpFilePojo> files, Context context, EmptyListenerR emptyListener, ChangeIndexListener sizeListener,
                                 BooleanActionListener listener) {
        this.files = files;
        this.context = context;
        this.sizeListener = sizeListener;
        this.listener = listener;
        totalSize = 0;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return files != null ? files.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_layout, viewGroup, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        StudentSubmitLpFilePojo actionPojo = files.get(position);
        // Only non-empty paths that contain an image extension are loaded as pictures; everything
        // else shows a type icon.
        if (!TextUtils.isEmpty(actionPojo.getFileAbsolutePath()) && hasImageExtension(actionPojo.getFileAbsolutePath())) {
            RequestManager requestManager = AppUtils.getRequestManager(context);
            File file = new File(actionPojo.getFileAbsolutePath());
            requestManager.asDrawable().load(file).centerCrop().placeholder(R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true).into(holder.fileImage);
        } else {
            holder.fileImage.setImageResource(getIconFromFileType(actionPojo.getFileAbsolutePath()));
        }

        // Captures the position at bind time.
        holder.fileAction.setOnClickListener(new RemoveAttachmentListener(this, position));
        holder.binding.setFileItem(actionPojo);

    }

    /**
     * Matches a substring anywhere in the path, not only at its end.
     */
    private boolean hasImageExtension(String fileAbsolutePath) {
        if (!TextUtils.isEmpty(fileAbsolutePath)) {
            for (String extension : imageExtensions) {
                if (fileAbsolutePath.contains(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first match in this order wins. Because matching is by substring, ".xlsx" counts as
     * ".xls" and ".docx" as ".doc".
     */
    private int getIconFromFileType(String fileName) {
        if (fileName.contains(".pdf")) {
            return R.drawable.ic_pdf_document;
        } else if (fileName.contains(".zip") || fileName.contains(".rar")) {
            return R.drawable.ic_zip_rar_file;
        } else if (fileName.contains(".xls") || fileName.contains(".ods")) {
            return R.drawable.ic_excel_document;
        } else if (fileName.contains(".doc") || fileName.contains(".odt")) {
            return R.drawable.ic_word_document;
        } else {
            return R.drawable.ic_text_document;
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public FileItemBinding binding ;
        public ImageView fileImage, fileAction;

        public FileViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            fileImage = itemView.findViewById(R.id.imageViewFilePic);
            fileAction = itemView.findViewById(R.id.imgClose);
        }
    }


    /**
     * Duplicates are judged by equals and return before any refresh.
     */
    public void addFile(StudentSubmitLpFilePojo filePojo) {
        if (files != null && files.contains(filePojo)) {
            return;
        }
        if (files == null) {
            files = new ArrayList<>();
        }

        if (filePojo != null) {
            String extension = FileUtility.getFileExtension(filePojo.getFileAbsolutePath());
            // Checks that each allowed name contains the extension, not the reverse, so any
            // extension that is a substring of an allowed name passes.
            boolean filterFile =
                    ".txt".contains(extension) || ".pdf".contains(extension) ||
                    ".jpg".contains(extension) || ".jpeg".contains(extension) || ".png".contains(extension) || ".zip".contains(extension) || ".rar".contains(extension);
            if (filterFile) {
                // The listed files and this one may hold 5 MB together, summed without rounding
                double newTotal = FileUtility.getFileSizeMb(filePojo.getFileAbsolutePath());
                for (StudentSubmitLpFilePojo file : files) {
                    newTotal += FileUtility.getFileSizeMb(file.getFileAbsolutePath());
                }
                // The size is added before the check. For example, 4 MB already held plus a 1.4 MB
                // file gives 5.4, so the file is refused, the listener gets 6 (rounded up), and the
                // total stays at 4.
                if (newTotal <= 5) {
                    files.add(filePojo);
                    // Truncates the sum; for example, 4.7 MB is stored as 4.
                    totalSize = (int) newTotal;
                } else {
                    sizeListener.onIndexChanged((int) Math.ceil(newTotal));
                }
            } else {
                // A type that is not allowed is reported as false.
                listener.onActionToggled(filterFile);
            }
        }
        // Refreshes even when the file was refused.
        notifyDataSetChanged();


    }

    /**
     * Appends every file without the duplicate, type or size checks that addFile makes.
     */
    public void addFiles(ArrayList<StudentSubmitLpFilePojo> filePojos) {

        if (files == null) {
            files = new ArrayList<>();
        }
        if (files != null) {

           for(int i = 0; i < filePojos.size(); i++) {
               StudentSubmitLpFilePojo filePojo = filePojos.get(i);
               totalSize = (int) (totalSize + FileUtility.getFileSizeMb(filePojo.getFileAbsolutePath()));
           }
            files.addAll(filePojos);
        }
        notifyDataSetChanged();

    }
}

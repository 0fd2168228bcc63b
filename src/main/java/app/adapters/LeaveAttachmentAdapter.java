/*
 * Lists either attached files or approvers in one row layout. showApprovers, fixed at
 * construction, picks the list that supplies the count and the bindings, and it also picks which
 * views each holder hides. File rows show the file name and, when the file exists, its decoded
 * image; a type icon replaces that image when the path has no image extension. Approver rows load
 * the faculty photo through AppUtils.imageLoader with a placeholder and show the first and last
 * name.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.FileUtility;
import app.databinding.LeaveAttachmentBinding;

import in.privevex.models.ApproversPojo;
import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class LeaveAttachmentAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<StudentSubmitLpFilePojo> files;
    public ArrayList<ApproversPojo> approvers;
    /**
     * When true, rows come from approvers; when false, they come from files. The other list is
     * never read.
     */
    public boolean showApprovers;

    public LeaveAttachmentAdapter(Context context, ArrayList<ApproversPojo> approvers, ArrayList<StudentSubmitLpFilePojo> files, boolean showApprovers) {
        this.context = context;
        this.files = files;
        this.showApprovers = showApprovers;
        this.approvers = approvers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.leave_attachment_view, parent, false);
        return new AttachmentHolder(view, showApprovers);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AttachmentHolder holder = (AttachmentHolder) viewHolder;
        StudentSubmitLpFilePojo pojo;
        ApproversPojo approversPojo;
        if(!showApprovers) {
            pojo = (StudentSubmitLpFilePojo) files.get(position);
            File file = new File(pojo.getFileAbsolutePath());
            if(file.exists()) {
                // Decodes the whole file with no sampling options each time the row is bound.
                Bitmap newImage = BitmapFactory.decodeFile(file.getAbsolutePath());
                holder.binding.iconImage.setImageBitmap(newImage);

            }
            holder.binding.sizeText.setText(pojo.getFileName());

            // A case-sensitive substring test on the whole path. Example: "scan.PNG" gets a type
            // icon, while "a.png.pdf" keeps its decoded bitmap. For non-image files the icon
            // overrides the bitmap set above.
            if(!pojo.getFileAbsolutePath().contains(".png") && !pojo.getFileAbsolutePath().contains(".jpg") && !pojo.getFileAbsolutePath().contains(".jpeg")) {
                holder.binding.iconImage.setImageResource(FileUtility.getFileIconResource(pojo.getFileAbsolutePath()));
            }
        }
        else {
            approversPojo = (ApproversPojo) approvers.get(position);
            if (showApprovers) {
				AppUtils.imageLoader(context).load(approversPojo.getFacultyImageUrl()).placeholder(R.drawable.user_placeholder).into(holder.binding.attachmentImage);
            }
            // First and last name joined by one space.
            holder.binding.nameText.setText(approversPojo.getFacultyFirstname() + " " + approversPojo.getFacultyLastname());
        }

    }

    @Override
    public int getItemCount() {
        return showApprovers ? approvers.size() : files.size();
    }

    public class AttachmentHolder extends RecyclerView.ViewHolder {

        public LeaveAttachmentBinding binding;
        public AttachmentHolder(final View itemView, boolean showApprovers) {
            super(itemView);
            binding= LeaveAttachmentBinding.bind(itemView);
            // Each holder hides the other mode's views once, when it is created, so binding never
            // has to change visibility.
            if (showApprovers) {
                binding.iconImage.setVisibility(View.GONE);
                binding.sizeText.setVisibility(View.GONE);

            }

            if(!showApprovers) {
                binding.attachmentImage.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.GONE);
            }
        }
    }


}

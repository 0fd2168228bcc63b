/*
 * Shows files chosen for submission as a grid of square cells. Image files are previewed by Glide,
 * and other files get an icon chosen from the file name. The constructor works out the cell size
 * from the screen width and column count, and each holder is sized to it. When removable, each
 * cell's checkbox toggles selection through FileSelectClickListener, which calls
 * fileSelectionListener without a null check, so that field must be set before a checkbox is
 * tapped.
 */
package app.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LpSubmissionImageCardBinding;

import app.filter.callbacks.GenericIndexListener;
import app.filter.callbacks.StringPairChangeListener;

import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

import java.util.ArrayList;

public class SubmissionFileAdapter extends RecyclerView.Adapter {

    /**
     * Side length in pixels of every cell, computed once in the constructor and applied in each
     * holder.
     */
    public int itemSize = 0;
    public boolean clickable;
    public boolean removable;
    public Context context;
    /**
     * Optional: whole-cell taps are ignored while this is null.
     */
    public GenericIndexListener itemClickListener;
    public StringPairChangeListener fileSelectionListener;
    public ArrayList<StudentSubmitLpFilePojo> files;

    public SubmissionFileAdapter(ArrayList<StudentSubmitLpFilePojo> items, int columnLimit, Context context, boolean clickable, boolean removable) {

        files = items;
        this.context = context;
        this.clickable = clickable;
        this.removable = removable;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        int horizontalPadding = (int) context.getResources().getDimension(R.dimen.dp_8) * 2;
        // For example, if widthPixels is 1080, dp_8 is 24 px, dp_3 is 9 px and columnLimit is 3,
        // the size is (1080 - 48) / 3 - 9 = 335 with integer division. A columnLimit of 0 throws
        // ArithmeticException.
        int horizontalDivider = (int) context.getResources().getDimension(R.dimen.dp_3);

        // Square cell size: usable screen width split across the columns, minus the divider
        itemSize = ((metrics.widthPixels) - horizontalPadding) / columnLimit - horizontalDivider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.card_student_lp_submission_image, parent, false);

        return new SubmissionFileHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SubmissionFileHolder fileHolder = (SubmissionFileHolder) holder;

        // Any exception while binding stops the remaining steps for this row and is handed to
        // ErrorLogger.log.
        try {

            StudentSubmitLpFilePojo file = files.get(position);

            fileHolder.binding.setSubmission(files.get(position));

            context.getContentResolver().getType(file.getFileUri());

            // Matching uses contains and is case-sensitive, so the order of checks decides the
            // icon. For example, "a.docx" matches ".doc", "b.xlsx" matches ".xls", and "PHOTO.JPG"
            // falls through to the text icon.
            if (file.getFileName().contains(".jpeg") || file.getFileName().contains(".png") || file.getFileName().contains(".jpg")) {

                // override decodes the image at the cell size, and centerCrop fills the square.
                com.bumptech.glide.Glide.with(context).load(file.getFileUri())
                        .override(itemSize, itemSize)
                        .centerCrop()
                        .placeholder(R.drawable.ic_person)
                        .error(R.drawable.user_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(fileHolder.binding.imageView);

            } else if (file.getFileName().contains(".pdf")) {

                fileHolder.binding.imageView.setImageResource(R.drawable.ic_pdf_document);

            } else if (file.getFileName().contains(".zip")) {

                fileHolder.binding.imageView.setImageResource(R.drawable.ic_zip_rar_file);

            } else if (file.getFileName().contains(".xls") || file.getFileName().contains(".ods")) {

                fileHolder.binding.imageView.setImageResource(R.drawable.ic_excel_document);

            } else if (file.getFileName().contains(".doc") || file.getFileName().contains(".odt")) {

                fileHolder.binding.imageView.setImageResource(R.drawable.ic_word_document);

            } else {

                fileHolder.binding.imageView.setImageResource(R.drawable.ic_text_document);
            }

            if (!removable) {

                fileHolder.binding.checkBox.setVisibility(View.GONE);
            } else {

                fileHolder.binding.checkBox.setVisibility(View.VISIBLE);

                // A new listener is created on each bind and carries that bind's position.
                fileHolder.binding.checkBox.setOnClickListener(new FileSelectClickListener(this, position));
            }

            fileHolder.binding.captionText.setText(file.getFileName());

        } catch (Exception e) {

            app.util.ErrorLogger.log(e, e);
        }
    }

    @Override
    public int getItemCount() {

        return files.size();
    }

    public class SubmissionFileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LpSubmissionImageCardBinding binding;

        public SubmissionFileHolder(View view) {

            super(view);

            binding = LpSubmissionImageCardBinding.bind(view);

            ViewGroup.LayoutParams params = view.getLayoutParams();

            // Width and height both get itemSize, which keeps the cell square.
            params.height = params.width = itemSize;

            view.setLayoutParams(params);

            view.setOnClickListener(this);

            // When not clickable, the checkbox is disabled but can still be shown if the adapter
            // is removable.
            if (!clickable)
                binding.checkBox.setEnabled(false);
        }

        @Override
        public void onClick(View view) {

            if (itemClickListener != null) {
                // The same getAdapterPosition() result is used to look up the file and is passed
                // on as the index.
                itemClickListener.onGenericIndex(files.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}

/*
 * Shows the files a student has picked for a submission as a horizontal row of thumbnails or type
 * icons, each of which can be ticked for removal. Each bind attaches a CheckedSelectionListener to
 * the row's checkbox and binds the file to the layout. getSelectedFiles later collects the files
 * whose isSelected() is true, so selection lives on the StudentSubmitLpFilePojo items rather than
 * in the adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SelectedFileBinding;
import app.util.AppUtils;
import app.util.ErrorLogger;

import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

import java.util.ArrayList;

public class SelectedFileAdapter extends RecyclerView.Adapter {

    public ArrayList<StudentSubmitLpFilePojo> files;
    /**
     * Passed to Glide as both the width and the height of image thumbnails.
     */
    public int imageSize = 0;
    public Context context;
    public boolean selectable;

    public class SelectedFileViewHolder extends RecyclerView.ViewHolder {
        public SelectedFileBinding binding;

        public SelectedFileViewHolder(View itemView) {
            super(itemView);
            binding = SelectedFileBinding.bind(itemView);
        }
    }

    public SelectedFileAdapter(ArrayList<StudentSubmitLpFilePojo> files, Context context){
        this.files = files;
        this.context = context;
        this.selectable = selectable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ErrorLogger.inflate(viewGroup, R.layout.card_show_selected_file_horizontal, viewGroup, false);
        return new SelectedFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds SelectedFileViewHolder.
        SelectedFileViewHolder viewHolder = (SelectedFileViewHolder) holder;
        try {
            StudentSubmitLpFilePojo file = files.get(position);
    
            String mimeType = context.getContentResolver().getType(file.getFileUri());

            // File types are judged by case-sensitive substring tests on the name, in this order:
            // images, pdf, zip, spreadsheet, word, then the text icon. So "report.docx" gets the
            // word icon, "a.pdf.zip" the pdf icon, and "PHOTO.JPG" the text icon.
            if (file.getFileName().contains(".jpeg") || file.getFileName().contains(".png") || file.getFileName().contains(".jpg")) {
                // Images load from their URI, center-cropped to an imageSize square, with the
                // document icon as placeholder and on error. All variants are cached on disk, and
                // the memory cache is skipped.
                AppUtils.getRequestManager(context)
                    .load(file.getFileUri())
                    .override(imageSize, imageSize)
                    .centerCrop()
                    .error(R.drawable.ic_text_document)
                    .placeholder(R.drawable.ic_text_document)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(viewHolder.binding.image);
            } else if(file.getFileName().contains(".pdf")) {
                viewHolder.binding.image.setImageResource(R.drawable.ic_pdf_document);
            } else if(file.getFileName().contains(".zip")) {
                viewHolder.binding.image.setImageResource(R.drawable.ic_zip_rar_file);
            } else if(file.getFileName().contains(".xls") || file.getFileName().contains(".ods")) {
                viewHolder.binding.image.setImageResource(R.drawable.ic_excel_document);
            } else if(file.getFileName().contains(".doc") || file.getFileName().contains(".odt")) {
                viewHolder.binding.image.setImageResource(R.drawable.ic_word_document);
            } else{
                viewHolder.binding.image.setImageResource(R.drawable.ic_text_document);
            }

            //Can be selected to delete
            viewHolder.binding.checkBox.setOnClickListener(new CheckedSelectionListener(this, viewHolder, position));

            //Attach data to the view holder
            viewHolder.binding.setFile(file);


            String msg = "file name -----------  " + file.getFileName();

        } catch (Exception e) {
            // A failure anywhere in binding, including the content resolver lookup, is logged and
            // leaves the row partly set.
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Returns a new list in adapter order, empty when nothing is selected; the adapter's own list
     * is left unchanged.
     */
    public ArrayList<StudentSubmitLpFilePojo> getSelectedFiles(){
        ArrayList<StudentSubmitLpFilePojo> selectedFiles = new ArrayList<>();
        for(int i = 0; i < files.size(); ++i){
            if(files.get(i).isSelected()){
                selectedFiles.add(files.get(i));
            }
        }
        return selectedFiles;
    }
}

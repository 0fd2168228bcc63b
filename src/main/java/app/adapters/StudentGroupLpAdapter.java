/*
 * Shows student groups as cards with a profile picture and a status title, and forwards card taps
 * to a GenericIndexListener for users whose stored user_type is "FTL". The three flags given to
 * the constructor decide the title text in onBindViewHolder. The rest of the card is filled from
 * the ViewStudentGroupLpModel through StudentGroupCardBinding. The tap handler is attached once
 * per view holder and reads the current adapter position at tap time.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StudentGroupCardBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.filter.callbacks.GenericIndexListener;

import in.privevex.models.ViewStudentGroupLpModel;
import in.privevex.student.R;

import java.util.ArrayList;

import app.util.ErrorLogger;
import app.util.AppUtils;

/** @noinspection unused*/
public class StudentGroupLpAdapter extends RecyclerView.Adapter
{
    public Context context;
    public ArrayList<ViewStudentGroupLpModel> models;
    public GenericIndexListener listener;
    public boolean showDrafted;
    public boolean showSubmitted;
    public boolean showLateCount;
    
    public class StudentGroupLpViewHolder extends RecyclerView.ViewHolder {
        public StudentGroupCardBinding binding;
        public StudentGroupLpViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = StudentGroupCardBinding.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user type is read from preferences on every tap, so a change takes
                    // effect without rebinding; for any other type a tap does nothing.
                    String userType = AppUtils.getPreference("user_type");
                    if (userType != null && userType.equals("FTL")) {
                        getOuter().listener.onGenericIndex(getOuter().models.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }

        final StudentGroupLpAdapter getOuter() {
            return StudentGroupLpAdapter.this;
        }
    }


    /** @noinspection unused*/
    public StudentGroupLpAdapter(Context context, ArrayList<ViewStudentGroupLpModel> models, boolean showDrafted, boolean showSubmitted, boolean showLateCount)
    {
        this.context = context;
        this.models = models;
        this.showDrafted = showDrafted;
        this.showSubmitted = showSubmitted;
        this.showLateCount = showLateCount;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = ErrorLogger.inflate(parent, R.layout.card_learning_parameter_student_group, parent, false);
        return new StudentGroupLpViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        StudentGroupLpViewHolder viewHolder = ((StudentGroupLpViewHolder) holder);
        try
        {
            ViewStudentGroupLpModel group = models.get(position);
            viewHolder.binding.setStudentGroup(group);

            // Only a group whose getLastedSubmitted is true gets a title. With showSubmitted false
            // it reads last_drafted if showDrafted is set and last_submitted if not. With
            // showSubmitted true it reads last_submitted only when showDrafted is also set. Groups
            // that are not flagged get an empty title.
            if (group.getLastedSubmitted()) {
                if (!showSubmitted) {
                    if (showDrafted)
                        viewHolder.binding.studentGroupTitle.setText(AppUtils.getString(R.string.last_drafted));
                    else
                        viewHolder.binding.studentGroupTitle.setText(AppUtils.getString(R.string.last_submitted));
                }
                else {
                    if (showDrafted)
                        viewHolder.binding.studentGroupTitle.setText(AppUtils.getString(R.string.last_submitted));
                    else
                        viewHolder.binding.studentGroupTitle.setText("");
                }
            } else viewHolder.binding.studentGroupTitle.setText("");

            // This runs after the branch above, so when showLateCount is set it replaces any title
            // with the count, for example "Late Subject Count :3".
            if (showLateCount) {
                viewHolder.binding.studentGroupTitle.setText("Late Subject Count :" + group.getCountOfAllSubject());
            }

            // Loads a 35 dp circular avatar. Skipping the memory cache while using
            // DiskCacheStrategy.ALL means each bind reads the image from disk or network, and the
            // placeholder covers both loading and failure.
            AppUtils.getGlide(context)
                    .load(group.getProfilePic())
                    .override((int) AppUtils.getDimension(R.dimen.dp_35), (int) AppUtils.getDimension(R.dimen.dp_35))
                    .circleCrop()
                    .placeholder(R.drawable.user_placeholder)
                    .error(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into((viewHolder.binding.studentImage));
        }
        catch(Exception e)
        {
            // Errors are logged, leaving the card as its last successful bind left it.
            ErrorLogger.log(e, e);
        }
    }
    
    @Override
    public int getItemCount() {return models.size();}
}

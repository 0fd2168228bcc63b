/*
 * Shows a full-height bottom sheet that lists a student's marks per evaluation type for one
 * learning parameter, with a total row and a feedback subtitle. setupDialog inflates the layout,
 * reads the learningParameterId and learningParametertype arguments, registers a receiver for a
 * token broadcast and calls fetchMarks. fetchMarks either requests a new token, whose broadcast
 * runs fetchMarks again, or sends the marks request. The reply reaches onFlaggedObject, which
 * passes it to parseMarks or shows a no-data message, and onDismiss unregisters the receiver.
 */
package app.feedback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LpObtainedMarksAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls.MobileApi;
import app.api.WebAuthToken;
import app.common.AppUtils2;
import app.databinding.ObtainedMarksBinding;
import app.database.UserStore;
import app.filter.callbacks.ObjectFlagListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import in.privevex.models.LPsObtainedMarksPojo;
import in.privevex.student.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LpsMarksSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ObjectFlagListener {
    /**
     * Set in onAttach and used by setupDialog to inflate the layout, so attachment must come
     * first.
     */
    public Context context;
    public int sdkVersion = Build.VERSION.SDK_INT;
    public ObtainedMarksBinding binding;
    public BottomSheetBehavior behavior;
    public ArrayList<LPsObtainedMarksPojo> marks;
    /**
     * All three start empty. lpId and lpType are replaced from the arguments and userRefId in
     * initView, before fetchMarks builds the URL from them.
     */
    public String lpId = new String(), lpType = new String(), userRefId =  new String();
    /**
     * Reloads the marks only for the token action that fetchMarks requests; any other action is
     * ignored.
     */
    public BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equalsIgnoreCase("GET_STUDENTS_LPS_OBTAINED_MARKS_TOKEN")){
                try {
                    reloadMarks(LpsMarksSheet.this);
                } catch (Exception e) { e.printStackTrace(); }
            }
        }
    };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            binding = (ObtainedMarksBinding) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.bottom_sheet_dialog_view_lps_marks, null, false);
            View contentView = binding.getRoot();
            dialog.setContentView(contentView);
            // The content view's parent is the sheet container, whose CoordinatorLayout params
            // carry the BottomSheetBehavior.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior1 = layoutParams.getBehavior();
            if (behavior1 != null && behavior1 instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior1).addBottomSheetCallback(sheetCallback);
            }
            View parent = ((View) contentView.getParent());
            parent.setFitsSystemWindows(true);
            behavior = BottomSheetBehavior.from(parent);
            contentView.measure(0, 0);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int maxHeight = height;
            // The peek height equals the full display height, so the sheet opens at full height
            // instead of partly collapsed.
            behavior.setPeekHeight(maxHeight);
            CoordinatorLayout.Behavior behavior2 = layoutParams.getBehavior();
            if (behavior2 instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior2).addBottomSheetCallback(sheetCallback);
            }
            // API 21 and later inflate vector drawables natively, while older versions go through
            // VectorDrawableCompat.
            if (sdkVersion >= 21) {
                binding.image.setBackground(app.util.AppUtils.getDrawable(R.drawable.ic_close_black));
            } else {
                Drawable drawable = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(context.getResources(), R.drawable.ic_close_black, null);
                binding.image.setBackground(drawable);
            }

            Bundle bundle = getArguments();
            if(bundle != null) {
                lpId = bundle.getString("learningParameterId");
                lpType = bundle.getString("learningParametertype");
            }
            String lpid = "LP ID: " + lpId;
            String lpType = "LP TYPE: " + this.lpType;
            // lpType must parse as an integer. If it does not, the catch below logs the exception,
            // and the receiver is neither registered nor is fetchMarks called.
            initView(Integer.parseInt(this.lpType));
            IntentFilter filter = new IntentFilter();
            filter.addAction("GET_STUDENTS_LPS_OBTAINED_MARKS_TOKEN");
            getActivity().registerReceiver(tokenReceiver, filter);
            fetchMarks();
        } catch (Exception e) { app.util.ErrorLogger.log(e, e); }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (isAdded()) {
            super.onDismiss(dialog);
        }
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example when setupDialog failed early, and that case is caught here.
            getActivity().unregisterReceiver(tokenReceiver);
        } catch (IllegalArgumentException e) { e.printStackTrace(); }
    }

    public final void fetchMarks() {
        // With no network, nothing is requested and the sheet keeps its current state.
        if(app.util.AppUtils.isNetworkAvailable()){
            // When needsRefresh is true, only a token is requested, and the marks load once the
            // broadcast calls fetchMarks again.
            if(WebAuthToken.Companion.needsRefresh()) {
                WebAuthToken.Companion.requestToken("GET_STUDENTS_LPS_OBTAINED_MARKS_TOKEN");
            } else {
                // This fragment is passed as the listener that receives the reply in
                // onFlaggedObject.
                new ApiRequester(40, this)
                    .getJsonObject(0, MobileApi
                            .getStudentLpObtainedMarksUrl(userRefId, lpId, lpType));
            }
        }
    }

    /**
     * Static entry point for the token receiver; it reruns fetchMarks on the given sheet.
     */
    public static void reloadMarks(LpsMarksSheet lpsActivity) {
        lpsActivity.fetchMarks();
    }

    public final void initView(int type) {
        String headerTitle = AppUtils2.getTypeLabel(type);
        binding.setLpTitle(headerTitle + ": Marks");
        // Must be set before fetchMarks, because the marks URL includes it.
        userRefId = new UserStore().getSelectedUser().getUserRefId();
        marks = new ArrayList<>();
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    /**
     * Dismisses the fragment once the sheet is swiped to the hidden state.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /*
    * This Function is used for the Mark lists*/

    @SuppressLint("WrongConstant")
    public final void parseMarks(JSONObject jsonObject) throws JSONException {
        // The list is rebuilt on each reply, so a reload replaces the earlier rows.
        marks = new ArrayList<>();
        String feedback = AppUtils2.defaultIfEmpty(jsonObject.getString("Feedback"));
        JSONArray jsonArray = jsonObject.getJSONArray("ObtainedMarklist");
        int length = jsonArray.length();
        if(length>0) {
            float totalMarks = 0f, totalObtainedMarks = 0f;
            for(int i=0;i<length;i++){
                JSONObject object = jsonArray.getJSONObject(i);
                String evalParam = object.getString("Evaluation_Type"),
                        totalMarksObj = object.getString("OutofMarks"),
                        obtainedMarksobj = object.getString("ObtainedMarks");
                LPsObtainedMarksPojo lPsObtainedMarksPojo = new LPsObtainedMarksPojo();
                lPsObtainedMarksPojo.setEvaluationParameter(evalParam);
                lPsObtainedMarksPojo.setTotalMarks(totalMarksObj);
                lPsObtainedMarksPojo.setObtainedMarks(obtainedMarksobj);
                // Each row keeps its strings for display and also adds their float values to the
                // totals. For OutofMarks 10 and 20 and ObtainedMarks 7 and 15.5, the totals are
                // 30.0 and 22.5. A non-numeric value throws NumberFormatException, which
                // onFlaggedObject logs.
                totalMarks+=Float.parseFloat(totalMarksObj);
                totalObtainedMarks+=Float.parseFloat(obtainedMarksobj);
                marks.add(lPsObtainedMarksPojo);
            }
            // The literal 1 is LinearLayoutManager.VERTICAL, which is why WrongConstant is
            // suppressed.
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, 1, false));
            LpObtainedMarksAdapter lpMarksAdapter = new LpObtainedMarksAdapter(context, marks);
            binding.recyclerview.setAdapter(lpMarksAdapter);
            // The total row is bound separately and is not one of the adapter's rows.
            LPsObtainedMarksPojo lPsObtainedMarksPojo = new LPsObtainedMarksPojo();
            lPsObtainedMarksPojo.setEvaluationParameter("Total");
            lPsObtainedMarksPojo.setTotalMarks(AppUtils2
                    .defaultIfEmpty(app.util.AppUtils.formatNumber(String.valueOf(totalMarks))));
            lPsObtainedMarksPojo.setObtainedMarks(app.util.AppUtils.formatNumber(String.valueOf(totalObtainedMarks)));
            binding.setObtainedMarks(lPsObtainedMarksPojo);
        } else if(feedback.equals("NA")) {
            binding.progress.setVisibility(View.GONE);
            binding.text.setText(app.util.AppUtils.getString(R.string.no_marks_data));
            binding.text.setVisibility(View.VISIBLE);
            binding.scrollview.setVisibility(View.INVISIBLE);
            return;
        }
        binding.setLpSubtitle(AppUtils2.defaultIfEmpty(feedback.trim()));
        binding.progress.setVisibility(View.GONE);
        binding.text.setVisibility(View.GONE);
        binding.scrollview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFlaggedObject(boolean isLoad, Object data, int requestCode) {
        try {
            // A false isLoad carries the JSON reply, while a true isLoad shows the same no-data
            // state as an empty NA reply.
            if (!isLoad) {
                JSONObject jsonObject = (JSONObject) data;
                switch (requestCode) {
                    // request code passed to ApiRequester in fetchMarks
                    case 40:
                        parseMarks(jsonObject);
                        break;
                }
            } else {
                binding.progress.setVisibility(View.GONE);
                binding.text.setText(app.util.AppUtils.getString(R.string.no_marks_data));
                binding.text.setVisibility(View.VISIBLE);
                binding.scrollview.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) { app.util.ErrorLogger.log(e, e);}
    }
}

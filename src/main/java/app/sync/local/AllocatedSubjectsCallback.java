package app.sync.local;

import android.content.ContentValues;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.database.UserStore;
import in.privevex.services.FetchSubjectsSection;

import app.common.AppUtils2;
import app.database.DatabaseStoreBase;
import app.network.NetworkCallWrapper;
import app.network.json.ChatJsonHelper;

import in.privevex.models.SubjectModel;
import in.privevex.responsemodels.AllocatedSubject;

import java.util.ArrayList;

import app.util.AppUtils;
import com.google.gson.Gson;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0%\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J \u0010\n\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016\u00a8\u0006\u000b", d2 = {"in/privevex/services/GetAllocatedSubjectForFaculty$handleActionInsert$networkCall$1", "Lin/privevex/networkcallwrapper/NetworkCallWrapper$NetworkResponseCallback;", "networkResponseFailed", "", "responseObject", "", "message", "", "requestChoice", "", "networkResponseSuccess", "app_studentRelease"}, mv = {1, 1, 15})
public final class AllocatedSubjectsCallback implements NetworkCallWrapper.NetworkResponseCallback {

    @Override
    public void networkResponseFailed(Object responseObject, String message, int requestChoice) {
        if (responseObject == null) {
            Intrinsics.checkNotNullParameter(responseObject, "responseObject");
            throw null;
        }
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
    }

    @Override
    public void networkResponseSuccess(Object responseObject, String message, int requestChoice) {
        DatabaseStoreBase databaseStore;
        if (responseObject == null) {
            Intrinsics.checkNotNullParameter(responseObject, "responseObject");
            throw null;
        }
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
        int length = responseObject.toString().length();
        boolean flag = true;
        if ((length > 0 ? 1 : 0) == 1) {
            ChatJsonHelper.AppLogger appLogger = ChatJsonHelper.Companion;
            String json = responseObject.toString();
            ArrayList<AllocatedSubject> list = (ArrayList) new Gson().fromJson(json, new AllocatedSubjectListType().getType());
            if (list.size() > 0) {
                databaseStore = new DatabaseStoreBase();
                databaseStore.openDatabase();
                databaseStore.database.delete("MY_SUBJECTS", null, null);
                databaseStore.releaseDatabase();
                for (AllocatedSubject subject : list) {
                    String subject_id = subject.getSubject_id();
                    String batch_id = subject.getBatch_id();
                    String semester_id = subject.getSemester_id();
                    String defaultIfEmpty = AppUtils2.defaultIfEmpty(subject.getSubjectCode());
                    String subjectName = subject.getSubjectName();
                    String subjectType = subject.getSubjectType();
                    String typeColorCode = subject.getTypeColorCode();
                    // Subjects without a usable code are skipped
                    if (!StringsKt.equals(defaultIfEmpty, "NA", flag) && !StringsKt.equals(defaultIfEmpty, "N/A", flag)) {
                        SubjectModel subjectModel = new SubjectModel();
                        subjectModel.setBatchId(batch_id);
                        subjectModel.setSemesterId(semester_id);
                        subjectModel.setSubjectCode(defaultIfEmpty);
                        subjectModel.setSubjectName(subjectName);
                        subjectModel.setSubjectId(subject_id);
                        subjectModel.setSubjectType(subjectType);
                        if (typeColorCode == null || typeColorCode.length() == 0) {
                            flag = false;
                        }
                        if (flag) {
                            subjectModel.setSubjectTypeBgColor(typeColorCode);
                        } else {
                            subjectModel.setSubjectTypeBgColor("#FFA07A");
                        }
                        try {
                            ContentValues values = new ContentValues();
                            values.put("subjectId", subject_id);
                            values.put("subjectName", subjectName);
                            values.put("batchID", batch_id);
                            values.put("patternID", semester_id);
                            values.put("subjectType", subjectType);
                            values.put("colorCode", typeColorCode);
                            databaseStore.openDatabase();
                            databaseStore.database.insert("MY_SUBJECTS", null, values);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            AppUtils.logError(exception.getMessage(), exception);
                        } finally {
                            databaseStore.releaseDatabase();
                        }
                        // then the sections of the subject (FetchSubjectsSection reads these four ids)
                        WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(FetchSubjectsSection.class).setInputData(new Data.Builder().putString("subject_id", subject_id)
                                .putString("UserId", new UserStore().getSelectedUser().getAuthToken()).putString("batch_id", batch_id).putString("semester_id", semester_id).build()).build());
                    }
                    flag = true;
                }
            }
        }
    }
}

package app.sync.local;

import android.content.ContentValues;

import app.database.SectionStore;
import app.network.NetworkCallWrapper;
import app.network.json.ChatJsonHelper;

import in.privevex.responsemodels.SectionsForSubject;

import java.util.ArrayList;

import app.util.AppUtils;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0%\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J \u0010\n\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016\u00a8\u0006\u000b", d2 = {"in/privevex/services/FetchSubjectsSection$fetchSectionsForSubject$networkCall$1", "Lin/privevex/networkcallwrapper/NetworkCallWrapper$NetworkResponseCallback;", "networkResponseFailed", "", "responseObject", "", "message", "", "requestChoice", "", "networkResponseSuccess", "app_studentRelease"}, mv = {1, 1, 15})
public final class SectionsSyncCallback implements NetworkCallWrapper.NetworkResponseCallback {
    public final String subjectId;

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
        if (responseObject == null) {
            Intrinsics.checkNotNullParameter(responseObject, "responseObject");
            throw null;
        }
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
        int length = responseObject.toString().length();
        int index = 0;
        if ((length == 0 ? 1 : 0) == 0) {
            SectionStore sectionStore = new SectionStore();
            ChatJsonHelper.AppLogger appLogger = ChatJsonHelper.Companion;
            String json = responseObject.toString();
            ArrayList list = (ArrayList) new Gson().fromJson(json, new SectionListType().getType());
            String subjectId = this.subjectId;
            if (list != null) {
                try {
                    try {
                        if (list.size() > 0) {
                            for (; index < list.size(); index++) {
                                SectionsForSubject subject = (SectionsForSubject) list.get(index);
                                // Only sections not yet stored for this subject are inserted
                                if (!sectionStore.hasSection(subject.getSection_id(), subjectId)) {
                                    ContentValues values = new ContentValues();
                                    values.put("sectionID", subject.getSection_id());
                                    values.put("sectionName", subject.getSectionName());
                                    values.put("subjectId", subjectId);
                                    values.put("isAllocationForStudentGroup", subject.getIsgroup());
                                    SectionStore.openDatabase().insert("TABLE_SECTION", null, values);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        AppUtils.logError(ex.getMessage(), ex);
                    }
                } catch (Throwable ex) {
                    sectionStore.releaseDatabase();
                    throw ex;
                }
            }
            sectionStore.releaseDatabase();
        }
    }

    public SectionsSyncCallback(String subjectId) {
        this.subjectId = subjectId;
    }
}

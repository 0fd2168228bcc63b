package app.sync.local;

import android.content.ContentValues;
import android.content.Intent;

import app.common.AppUtils2;
import app.database.UserRoleAccessStore;
import app.network.NetworkCallWrapper;
import app.network.json.ChatJsonHelper;

import in.privevex.responsemodels.UserRoleAccessModel;
import in.privevex.services.GetUserRoleAccess;

import java.util.ArrayList;
import java.util.Iterator;

import net.sqlcipher.database.SQLiteDatabase;

import app.util.AppUtils;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0%\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016J \u0010\n\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016\u00a8\u0006\u000b", d2 = {"in/privevex/services/GetUserRoleAccess$handleActionInsert$networkCall$1", "Lin/privevex/networkcallwrapper/NetworkCallWrapper$NetworkResponseCallback;", "networkResponseFailed", "", "responseObject", "", "message", "", "requestChoice", "", "networkResponseSuccess", "app_studentRelease"}, mv = {1, 1, 15})
public final class UserRoleAccessCallback implements NetworkCallWrapper.NetworkResponseCallback {
    public final GetUserRoleAccess service;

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
        Intent intent = new Intent("USER_ROLE_ACCESS_BROADCAST");
        intent.putExtra("KEY_USER_ROLE_ACCESS_SYNC", -1);
        service.getContext().sendBroadcast(intent);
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
        Intent intent = new Intent("USER_ROLE_ACCESS_BROADCAST");
        int length = responseObject.toString().length();
        if ((length > 0 ? 1 : 0) == 1) {
            ChatJsonHelper.AppLogger appLogger = ChatJsonHelper.Companion;
            String json = responseObject.toString();
            ArrayList list = (ArrayList) new Gson().fromJson(json, new UserRoleListType().getType());
            if (list != null && list.size() > 0) {
                UserRoleAccessStore userRoleAccessStore = new UserRoleAccessStore();
                boolean stored = false;
                try {
                    boolean hasOldRows = userRoleAccessStore.hasUserRoleAccess();
                    if (list.size() > 0) {
                        userRoleAccessStore.openDb();
                        SQLiteDatabase database = userRoleAccessStore.database;
                        if (database == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (!database.inTransaction()) {
                            SQLiteDatabase transactionDatabase = userRoleAccessStore.database;
                            if (transactionDatabase == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            transactionDatabase.beginTransaction();
                        }
                        if (hasOldRows) {
                            database.delete("USER_ROLE_ACCESS", null, null);
                        }
                        Iterator it = list.iterator();
                        long rowId = 0;
                        while (it.hasNext()) {
                            UserRoleAccessModel userRoleAccessModel = (UserRoleAccessModel) it.next();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("pageId", userRoleAccessModel.getPage_id());
                            String pageId = userRoleAccessModel.getPage_menu_id();
                            contentValues.put("pageMenuId",
                                    Intrinsics.areEqual(AppUtils2.defaultIfEmpty(pageId), "NA") ? "0" : pageId);
                            contentValues.put("pageName", userRoleAccessModel.getPage_name());
                            contentValues.put("pageFileName", userRoleAccessModel.getPage_filename());
                            String imagePath = userRoleAccessModel.getImagePath();
                            contentValues.put("imagePath",
                                    Intrinsics.areEqual(AppUtils2.defaultIfEmpty(imagePath), "NA") ? "NA" : imagePath);
                            String pageSrNo = userRoleAccessModel.getPage_SrNo();
                            contentValues.put("pageSrNo",
                                    Intrinsics.areEqual(AppUtils2.defaultIfEmpty(pageSrNo), "NA") ? "NA" : pageSrNo);
                            Boolean full_Control_Rights = userRoleAccessModel.getFull_Control_Rights();
                            if (full_Control_Rights == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            contentValues.put("accessFullControl", Integer.valueOf(full_Control_Rights.booleanValue() ? 1 : 0));
                            Boolean full_Control_Rights2 = userRoleAccessModel.getFull_Control_Rights();
                            if (full_Control_Rights2 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            contentValues.put("accessView", Integer.valueOf(full_Control_Rights2.booleanValue() ? 1 : 0));
                            Boolean full_Control_Rights3 = userRoleAccessModel.getFull_Control_Rights();
                            if (full_Control_Rights3 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            contentValues.put("accessAdd", Integer.valueOf(full_Control_Rights3.booleanValue() ? 1 : 0));
                            Boolean full_Control_Rights4 = userRoleAccessModel.getFull_Control_Rights();
                            if (full_Control_Rights4 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            contentValues.put("accessEdit", Integer.valueOf(full_Control_Rights4.booleanValue() ? 1 : 0));
                            Boolean full_Control_Rights5 = userRoleAccessModel.getFull_Control_Rights();
                            if (full_Control_Rights5 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            contentValues.put("accessDelete", Integer.valueOf(full_Control_Rights5.booleanValue() ? 1 : 0));
                            String pageId2 = userRoleAccessModel.getPage_module_id();
                            String menuId = "0";
                            if (!Intrinsics.areEqual(AppUtils2.defaultIfEmpty(pageId2), "NA")) {
                                menuId = pageId2;
                            }
                            contentValues.put("pageModuleId", menuId);
                            SQLiteDatabase insertDatabase = userRoleAccessStore.database;
                            if (insertDatabase == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            rowId = insertDatabase.insert("USER_ROLE_ACCESS", null, contentValues);
                        }
                        if (rowId > 0) {
                            SQLiteDatabase successDatabase = userRoleAccessStore.database;
                            if (successDatabase == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            successDatabase.setTransactionSuccessful();
                            String insertedMessage = "Inserted Successfully==" + rowId;
                            stored = true;
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    AppUtils.logError(exception.getMessage(), exception);
                } finally {
                    SQLiteDatabase openDatabase = userRoleAccessStore.database;
                    if (openDatabase == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (openDatabase.isOpen()) {
                        SQLiteDatabase activeDatabase = userRoleAccessStore.database;
                        if (activeDatabase == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (activeDatabase.inTransaction()) {
                            SQLiteDatabase endingDatabase = userRoleAccessStore.database;
                            if (endingDatabase == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            endingDatabase.endTransaction();
                        }
                    }
                    userRoleAccessStore.closeDb();
                }
                intent.putExtra("KEY_USER_ROLE_ACCESS_SYNC", stored ? 1 : -1);
            } else {
                intent.putExtra("KEY_USER_ROLE_ACCESS_SYNC", 0);
            }
        } else {
            intent.putExtra("KEY_USER_ROLE_ACCESS_SYNC", 0);
        }
        this.service.getContext().sendBroadcast(intent);
    }

    public UserRoleAccessCallback(GetUserRoleAccess getUserRoleAccess) {
        this.service = getUserRoleAccess;
    }
}

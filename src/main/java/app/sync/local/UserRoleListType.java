package app.sync.local;

import in.privevex.responsemodels.UserRoleAccessModel;

import java.util.ArrayList;

// Type token for deserializing a list of user role access entries
public final class UserRoleListType extends com.google.gson.reflect.TypeToken<ArrayList<UserRoleAccessModel>> {
}

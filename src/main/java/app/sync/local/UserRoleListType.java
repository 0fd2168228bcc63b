package app.sync.local;

import in.privevex.responsemodels.UserRoleAccessModel;

import java.util.ArrayList;

// Type token for deserializing a list of user role access entries
public final class UserRoleListType extends s.h.d.f0.a<ArrayList<UserRoleAccessModel>> {
}

package in.privevex.models;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002¨\u0006\u0003"}, d2 = {"Lin/privevex/models/FacultyViewRemarkListPojo;", "", "()V", "app_studentRelease"}, mv = {1, 1, 15})
public final class FacultyViewRemarkListPojo {
}

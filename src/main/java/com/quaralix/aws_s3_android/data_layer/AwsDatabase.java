package com.quaralix.aws_s3_android.data_layer;

import android.content.Context;

import app.db.uploadhistory.UploadHistoryDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b'\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H&\u00a8\u0006\u0006", d2 = {"Lcom/quaralix/aws_s3_android/data_layer/AwsDatabase;",
        "Landroidx/room/RoomDatabase;", "()V", "geUploadHistoryDao",
        "Lcom/quaralix/aws_s3_android/data_layer/dao/UploadHistoryDao;", "Companion", "aws_s3_android_release"}, mv = {1,
        1, 15})
public abstract class AwsDatabase extends RoomDatabase {

    public static final Companion companion = new Companion(null);

    public static volatile AwsDatabase instance;

    public abstract UploadHistoryDao getUploadHistoryDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final AwsDatabase getDatabase(Context context) {
            if (instance == null) {
                synchronized(AwsDatabase.class) {
                    if (instance == null) {
                        AwsDatabase.companion.setInstance(Room.databaseBuilder(context.getApplicationContext(), AwsDatabase.class, "AWSDatabase.db").build());
                    }
                }
            }
            return instance;
        }

        public final void setInstance(AwsDatabase database) {
            instance = database;
        }

    }

}

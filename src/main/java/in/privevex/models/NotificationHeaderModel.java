/*
 * Groups notifications under one date string, for example as a header with its items. It is a
 * plain holder with public fields, accessors and a convenience constructor, and it has no
 * serialization.
 */
package in.privevex.models;

import java.util.ArrayList;

public class NotificationHeaderModel {
    public String notificationDate;

    public NotificationHeaderModel() {
    }

    /**
     * Stores the given list reference as it is, without copying it, so later changes the caller
     * makes to that list show up here.
     */
    public NotificationHeaderModel(String notificationDate, ArrayList<NotificationModel> listNotification) {

        this.notificationDate = notificationDate;
        this.listNotification = listNotification;
    }

    public String getNotificationDate() {

        return notificationDate;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public ArrayList<NotificationModel> getListNotification() {
        return listNotification;
    }

    public void setListNotification(ArrayList<NotificationModel> listNotification) {
        this.listNotification = listNotification;
    }

    /**
     * Null after the no-arg constructor until a list is set.
     */
    public ArrayList<NotificationModel> listNotification;



}

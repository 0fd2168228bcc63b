package `in`.privevex.models

/** One entry of the navigation menu: id, icon, title, whether it has children, unread count. */
data class MenuPojo(
    var menuId: Int,
    var menuImage: Int,
    var menuName: String,
    var hasChildren: Boolean,
    var unreadNotificationCount: Int
)

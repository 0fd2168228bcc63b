/*
 * Feeds an ExpandableListView a two-level navigation menu. The headers list sets the groups in
 * order, and each group's rows come from the children map, looked up by that header object. Group
 * and child views are reused when the list hands one back. Ids are plain positions, which is why
 * hasStableIds reports false. updateUnreadCount edits a header and asks the list to redraw.
 */
package app.menu.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import `in`.privevex.models.MenuPojo
import `in`.privevex.student.R
import app.util.AppUtils

class NavMenuAdapter(
    private val context: Context,
    private val headers: ArrayList<MenuPojo>,
    private val children: HashMap<MenuPojo, ArrayList<MenuPojo>>
) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): MenuPojo {
        // Throws if the header has no entry in children; the list only asks for positions below
        // getChildrenCount, which reports 0 for such headers.
        return children[headers[groupPosition]]!![childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {

        val childText = getChild(groupPosition, childPosition).menuName
        // Reuses a recycled row when one is given; otherwise inflates the child layout without
        // attaching it to a parent.
        val convertView = convertView
                ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.nav_menu_child, null
                )
        val itemName = convertView!!.findViewById<View>(R.id.lblNavChild) as TextView
        itemName.text = childText

        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A header missing from the map counts as having no children, so expanding it shows
        // nothing instead of failing.
        return if (children[headers[groupPosition]] == null) 0 else children[headers[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return headers[groupPosition]
    }

    override fun getGroupCount(): Int {
        return headers.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val headerName = headers[groupPosition].menuName
        var hasChildren = headers[groupPosition].hasChildren
        val convertView = convertView
                ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.nav_menu_header, null
                )

        val lblListHeader = convertView!!.findViewById<View>(R.id.lblNavHeader) as TextView
        lblListHeader.text = headerName

        val imgNavHeader = convertView.findViewById<View>(R.id.imgNavHeader) as ImageView
        imgNavHeader.setImageResource(headers[groupPosition].menuImage)

        val imgNavArrow = convertView.findViewById<View>(R.id.imgNavArrow) as ImageView
        // The arrow depends only on the header's hasChildren flag, not on the children map.
        // Expanded groups rotate it to 0 and collapsed ones to 180.
        if(hasChildren){
            imgNavArrow.visibility = View.VISIBLE
            if (isExpanded) {
                AppUtils.animateRotation(imgNavArrow, 0, 400)
            } else {
                AppUtils.animateRotation(imgNavArrow, 180, 400)
            }
        } else {
            imgNavArrow.visibility = View.GONE
        }

        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    fun updateUnreadCount(unreadCount: Int, headerIndex: Int) {
        val header = headers[headerIndex]
        header.unreadNotificationCount = unreadCount
        // The header is changed in place, so this stores the same reference back;
        // notifyDataSetChanged is what makes the list rebuild its rows.
        headers[headerIndex] = header

        notifyDataSetChanged()
    }
}

/*
 * Abstract binding for the navigation drawer layout. It keeps the drawer, the navigation view, the
 * expandable menu list and the included app bar binding, and registers the app bar as a contained
 * binding when it is present.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Base class for data bind classes.
 */
public abstract class NavDrawerBaseBinding extends ViewDataBinding {

    public final AppBarBinding appBar;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final ExpandableListView navigationListView;

    public NavDrawerBaseBinding(Object bindingComponent, View view, int fieldId, AppBarBinding appBar, DrawerLayout drawerLayout, NavigationView navView, ExpandableListView navigationListView) {
        super(bindingComponent, view, fieldId);
        this.appBar = appBar;
        // Link the included binding back to this one
        ViewDataBinding appBarBinding = this.appBar;
        // A null app bar is left unregistered, and appBar then stays null.
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.navigationListView = navigationListView;
    }
}

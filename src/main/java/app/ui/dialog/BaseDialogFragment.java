package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.viewmodel.factory.ViewModelFactory;

import b0.q.d0_2;
import b0.q.e0_2;

import java.util.HashMap;

import t.a.a.a.t0.m.z0;
import t.a.m;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import z.a.a.j;
import z.a.a.l;
import z.a.a.p;
import z.a.a.u;

public abstract class BaseDialogFragment<layoutBinding extends ViewDataBinding, VM extends d0_2> extends s.h.a.d.r.d implements l {

    /**
     * Index 0 backs kodein$delegate and index 1 viewModelFactory$delegate; the constructor, d()
     * and onCreateView rely on this order.
     */
    public static final m[] $$delegatedProperties = {
            x.a(new r(x.a(BaseDialogFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;")),
            x.a(new r(x.a(BaseDialogFragment.class), "viewModelFactory", "getViewModelFactory()Lcom/example/structure/view_model/factory/BaseViewModelFactory;"))
    };
    public final boolean activityScoped;
    public layoutBinding binding;
    public final t.f kodein$delegate;
    public final boolean parentScoped;
    public final boolean sharedViewModel;
    public HashMap viewCache;
    public VM viewModel;
    public final t.f viewModelFactory$delegate;

    public BaseDialogFragment(boolean activityScoped, boolean sharedViewModel, boolean parentScoped, boolean ignoredFlag, int defaultsMask) {
        // A set bit in defaultsMask replaces the matching flag with its default (false).
        activityScoped = (defaultsMask & 1) != 0 ? false : activityScoped;
        sharedViewModel = (defaultsMask & 2) != 0 ? false : sharedViewModel;
        parentScoped = (defaultsMask & 4) != 0 ? false : parentScoped;
        // The fourth flag is defaulted like the others but never stored.
        ignoredFlag = (defaultsMask & 8) != 0 ? false : ignoredFlag;
        this.activityScoped = activityScoped;
        this.sharedViewModel = sharedViewModel;
        this.parentScoped = parentScoped;
        m kodeinProperty = $$delegatedProperties[0];
        this.kodein$delegate = z0.a(this).a(this, kodeinProperty);
        m factoryProperty = $$delegatedProperties[1];
        this.viewModelFactory$delegate = z0.a(this, z.a.a.a.a(new ViewModelFactoryProperty()), null).a(this, factoryProperty);
    }

    public BaseDialogFragment() {
        // Mask 15 sets all four bits, so every flag is false and the ViewModel comes from this
        // fragment's own factory.
        this(false, false, false, false, 15);
    }

    public abstract Class<VM> getViewModelClass();

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * viewCache is never assigned in this class, so it may be null here.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final layoutBinding getLayoutBinding() {
        layoutBinding layoutbinding = this.binding;
        if (layoutbinding != null) {
            return layoutbinding;
        }
        i.b("layoutBinding");
        throw null;
    }

    public final VM getViewModel() {
        VM model = this.viewModel;
        if (model != null) {
            return model;
        }
        i.b("viewModel");
        throw null;
    }

    @Override
    public p<?> g() {
        return z0.a();
    }

    @Override
    public u f() {
        return null;
    }

    @Override
    public j d() {
        t.f kodeinDelegate = this.kodein$delegate;
        m kodeinProperty = $$delegatedProperties[0];
        return (j) kodeinDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        d0_2 viewModelInstance;
        String message;
        if (layoutInflater == null) {
            i.a("inflater");
            throw null;
        }
        int layoutId = getLayoutId();
        try {
            ViewDataBinding inflated = b0.k.g.a(layoutInflater, layoutId, viewGroup, false);
            i.a((Object) inflated, "DataBindingUtil.inflate(\u2026youtId, container, false)");
            this.binding = (layoutBinding) inflated;
            // activityScoped and parentScoped only matter when sharedViewModel is set;
            // activityScoped wins over parentScoped.
            if (this.sharedViewModel) {
                if (this.activityScoped) {
                    b0.n.d.d activity = getActivity();
                    // With no activity attached, viewModel stays unset and a later getViewModel()
                    // ends in an exception.
                    if (activity != null) {
                        viewModelInstance = new e0_2(activity).a(getViewModelClass());
                        i.a((Object) viewModelInstance, "ViewModelProvider(this).get(viewModelClass)");
                        this.viewModel = (VM) viewModelInstance;
                    }
                } else {
                    if (this.parentScoped) {
                        // Requires this dialog to be nested two fragments deep, otherwise
                        // requireParentFragment throws and the catch below only logs it.
                        Fragment grandParent = requireParentFragment().requireParentFragment();
                        viewModelInstance = new e0_2(grandParent).a(getViewModelClass());
                        message = "ViewModelProvider(requir\u2026                        )";
                    } else {
                        Fragment parent = requireParentFragment();
                        viewModelInstance = new e0_2(parent).a(getViewModelClass());
                        message = "ViewModelProvider(requir\u2026nt()).get(viewModelClass)";
                    }
                    i.a((Object) viewModelInstance, message);
                    this.viewModel = (VM) viewModelInstance;
                }
            } else {
                t.f factoryDelegate = this.viewModelFactory$delegate;
                m factoryProperty = $$delegatedProperties[1];
                ViewModelFactory factory = (ViewModelFactory) factoryDelegate.getValue();
                // An unshared ViewModel is scoped to this fragment and built by the injected
                // factory.
                d0_2 created = new e0_2(this, factory).a(getViewModelClass());
                i.a((Object) created, "ViewModelProvider(this, \u2026tory).get(viewModelClass)");
                this.viewModel = (VM) created;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        layoutBinding layoutbinding = this.binding;
        if (layoutbinding != null) {
            return layoutbinding.getRoot();
        }
        i.b("layoutBinding");
        throw null;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (dialogInterface == null) {
            i.a("dialog");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            i.a((Object) dialog, "dialog!!");
            Window window = dialog.getWindow();
            if (window != null) {
                // The attributes are reapplied on every start; a dimAmount of 0.7 dims the content
                // behind, but only when the flag below is set.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = 0.7f;
                // FLAG_DIM_BEHIND
                attributes.flags |= 2;
                window.setAttributes(attributes);
                return;
            }
            // A missing dialog or window ends the start with an exception.
            i.c();
            throw null;
        }
        i.c();
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            // initViews runs after onCreateView has assigned the binding and, unless that failed,
            // the ViewModel.
            initViews();
        } else {
            i.a("view");
            throw null;
        }
    }
}

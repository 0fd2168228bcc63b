/*
 * Base for bottom-sheet dialogs that inflate a data-binding layout and attach a ViewModel, with
 * dependencies looked up through Kodein. Subclasses supply the layout id, the ViewModel class and
 * initViews. onCreateView inflates the layout into binding and resolves viewModel; onViewCreated
 * then calls initViews, so subclasses can read getLayoutBinding and getViewModel there. Three
 * constructor flags pick where the ViewModel lives: the host activity, the parent or grandparent
 * fragment, or this fragment's own store built with an injected factory. onStart dims the screen
 * behind the sheet.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.TypesKt;
import org.kodein.di.android.ClosestKt;

public abstract class BaseDialogFragment<layoutBinding extends ViewDataBinding, VM extends ViewModel> extends BottomSheetDialogFragment implements KodeinAware {

    /**
     * Index 0 backs kodein$delegate and index 1 viewModelFactory$delegate; the constructor, getKodein()
     * and onCreateView rely on this order.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseDialogFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseDialogFragment.class), "viewModelFactory", "getViewModelFactory()Lcom/example/structure/view_model/factory/BaseViewModelFactory;"))
    };
    /**
     * Checked first when sharedViewModel is true: the ViewModel comes from the host activity's
     * store, and parentScoped is then not read.
     */
    public final boolean activityScoped;
    public layoutBinding binding;
    public final Lazy kodein$delegate;
    /**
     * Only read when sharedViewModel is true and activityScoped is false; it selects the
     * grandparent fragment instead of the parent.
     */
    public final boolean parentScoped;
    /**
     * When false, the ViewModel is created in this fragment's own store with the injected factory,
     * and the other two flags are not read.
     */
    public final boolean sharedViewModel;
    /**
     * Never assigned here, so clearViewCache does nothing while it stays null.
     */
    public HashMap viewCache;
    public VM viewModel;
    public final Lazy viewModelFactory$delegate;

    public BaseDialogFragment(boolean activityScoped, boolean sharedViewModel, boolean parentScoped, boolean ignoredFlag, int defaultsMask) {
        // A set bit in defaultsMask replaces the matching flag with its default (false).
        activityScoped = (defaultsMask & 1) != 0 ? false : activityScoped;
        sharedViewModel = (defaultsMask & 2) != 0 ? false : sharedViewModel;
        parentScoped = (defaultsMask & 4) != 0 ? false : parentScoped;
        ignoredFlag = (defaultsMask & 8) != 0 ? false : ignoredFlag;
        this.activityScoped = activityScoped;
        this.sharedViewModel = sharedViewModel;
        this.parentScoped = parentScoped;
        KProperty kodeinProperty = $$delegatedProperties[0];
        // Resolved on first use from the closest Kodein of the attached context; requireContext
        // throws if the fragment has no context yet.
        this.kodein$delegate = LazyKt.lazy(() -> ClosestKt.closestKodein(requireContext()).getValue());
        KProperty factoryProperty = $$delegatedProperties[1];
        // Delegate that fetches a ViewModelFactory binding from getKodein on demand; only the
        // non-shared branch of onCreateView reads it.
        this.viewModelFactory$delegate = KodeinAwareKt.Instance(this, TypesKt.TT(new ViewModelFactoryProperty()), null).provideDelegate(this, factoryProperty);
    }

    public BaseDialogFragment() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every flag falls back to false and the ViewModel is
        // built in this fragment's own store.
        this(false, false, false, false, 15);
    }

    public abstract Class<VM> getViewModelClass();

    public abstract int getLayoutId();

    public abstract void initViews();

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has assigned binding.
     */
    public final layoutBinding getLayoutBinding() {
        layoutBinding layoutbinding = this.binding;
        if (layoutbinding != null) {
            return layoutbinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutBinding");
        throw null;
    }

    /**
     * Throws the same way if onCreateView never resolved the ViewModel, for example when
     * activityScoped was set and no activity was attached.
     */
    public final VM getViewModel() {
        VM model = this.viewModel;
        if (model != null) {
            return model;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        return null;
    }

    @Override
    public Kodein getKodein() {
        Lazy kodeinDelegate = this.kodein$delegate;
        KProperty kodeinProperty = $$delegatedProperties[0];
        return (Kodein) kodeinDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 2 is DialogFragment.STYLE_NO_FRAME; theme 0 lets that style pick its default
        // theme.
        setStyle(2, 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewModel viewModelInstance;
        String message;
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            throw null;
        }
        int layoutId = getLayoutId();
        try {
            ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026youtId, container, false)");
            this.binding = (layoutBinding) inflated;
            // Example: activityScoped=false, sharedViewModel=true, parentScoped=true takes the
            // grandparent branch, so the dialog must sit two fragment levels deep, or
            // requireParentFragment throws into the catch below.
            if (this.sharedViewModel) {
                if (this.activityScoped) {
                    androidx.fragment.app.FragmentActivity activity = getActivity();
                    // With no activity attached, viewModel stays unset and getViewModel throws
                    // later.
                    if (activity != null) {
                        viewModelInstance = new ViewModelProvider(activity).get(getViewModelClass());
                        Intrinsics.checkExpressionValueIsNotNull(viewModelInstance, "ViewModelProvider(this).get(viewModelClass)");
                        this.viewModel = (VM) viewModelInstance;
                    }
                } else {
                    if (this.parentScoped) {
                        Fragment grandParent = requireParentFragment().requireParentFragment();
                        viewModelInstance = new ViewModelProvider(grandParent).get(getViewModelClass());
                        message = "ViewModelProvider(requir\u2026                        )";
                    } else {
                        Fragment parent = requireParentFragment();
                        viewModelInstance = new ViewModelProvider(parent).get(getViewModelClass());
                        message = "ViewModelProvider(requir\u2026nt()).get(viewModelClass)";
                    }
                    Intrinsics.checkExpressionValueIsNotNull(viewModelInstance, message);
                    this.viewModel = (VM) viewModelInstance;
                }
            } else {
                Lazy factoryDelegate = this.viewModelFactory$delegate;
                KProperty factoryProperty = $$delegatedProperties[1];
                ViewModelFactory factory = (ViewModelFactory) factoryDelegate.getValue();
                ViewModel created = new ViewModelProvider(this, factory).get(getViewModelClass());
                Intrinsics.checkExpressionValueIsNotNull(created, "ViewModelProvider(this, \u2026tory).get(viewModelClass)");
                this.viewModel = (VM) created;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        layoutBinding layoutbinding = this.binding;
        if (layoutbinding != null) {
            return layoutbinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutBinding");
        throw null;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Only rejects a null dialog; no other cancel handling happens here.
        if (dialogInterface == null) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so cached view lookups from the destroyed view are dropped.
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Throws NullPointerException when there is no dialog or window, so this fragment must be
        // shown as a dialog before it starts.
        if (dialog != null) {
            Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Dims the content behind to 70 percent; the dim flag set next is what makes
                // dimAmount take effect.
                attributes.dimAmount = 0.7f;
                // FLAG_DIM_BEHIND
                attributes.flags |= 2;
                window.setAttributes(attributes);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            // Rejects a null view before handing setup to the subclass.
            initViews();
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }
}

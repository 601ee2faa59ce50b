package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

/**
 * A view binding for the <code>fragment_withdraw_list.xml</code> layout file.
 */
public final class FragmentWithdrawListBinding implements ViewBinding {
    /**
     * The root passed to bind(). The swipe field holds the same instance.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * The inflated view for the <code>@id/rv</code> view ID.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The inflated view for the <code>@id/swipe</code> view ID.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    private FragmentWithdrawListBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.rv = rv;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    //region Inflate methods.
    //<editor-fold defaultstate="collapsed" desc="Inflate methods.">

    /**
     * Inflate the <code>fragment_withdraw_list.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes unresolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the <code>fragment_withdraw_list.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent true to attach the inflated layout to the parent view group, false
     * otherwise.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here. A non-null parent only supplies layout params, and
        // attaching is done below.
        View root = inflater.inflate(R.layout.fragment_withdraw_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    //</editor-fold>

    @NonNull
    public static FragmentWithdrawListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the message can name the missing view.
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(R.id.rv);
            if (rv == null) {
                break missingId;
            }

            // The swipe ID is on the root, so there is no lookup. A root of another type throws
            // ClassCastException rather than the missing-view error.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

            return new FragmentWithdrawListBinding((SwipeRefreshLayout) rootView, rv, swipe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

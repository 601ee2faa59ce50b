package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

/**
 * A view binding for the <code>fragment_rebate.xml</code> layout file.
 */
public final class FragmentRebateBinding implements ViewBinding {
    /**
     * The root passed to bind(). parentLayout holds the same instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout parentLayout;

    /**
     * The inflated view for the <code>@id/top</code> view ID.
     */
    @NonNull
    public final FrameLayout top;

    private FragmentRebateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout parentLayout, @NonNull FrameLayout top) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.top = top;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //region Inflate methods.
    //<editor-fold defaultstate="collapsed" desc="Inflate methods.">

    /**
     * Inflate the <code>fragment_rebate.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the <code>fragment_rebate.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent true to attach the inflated layout to the parent view group, false
     * otherwise.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. parent, if non-null, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_rebate, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    //</editor-fold>

    @NonNull
    public static FragmentRebateBinding bind(@NonNull View rootView) {
        // The cast happens before the labeled block. A root that is not a LinearLayout throws
        // ClassCastException before top is looked up.
        LinearLayout parentLayout = (LinearLayout) rootView;

        int id;
        // id records which lookup failed, so the message can name it.
        missingId:
        {
            id = R.id.top;
            // Cast to FrameLayout on assignment. Another view type under this ID throws
            // ClassCastException.
            FrameLayout top = rootView.findViewById(R.id.top);
            if (top == null) {
                break missingId;
            }

            return new FragmentRebateBinding((LinearLayout) rootView, parentLayout, top);
        }
        // getResourceName throws Resources.NotFoundException for an ID these resources do not
        // contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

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
 * A view binding for the <code>fragment_shop.xml</code> layout file.
 */
public final class FragmentShopBinding implements ViewBinding {
    /**
     * The view bind() received. parentLayout points to the same instance.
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

    private FragmentShopBinding(@NonNull LinearLayout rootView,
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
     * Inflate the <code>fragment_shop.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the <code>fragment_shop.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent true to attach the inflated layout to the parent view group, false
     * otherwise.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. A non-null parent only gives the root its layout
        // params.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException on this line.
            parent.addView(root);
        }
        return bind(root);
    }
    //</editor-fold>

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // Runs before any lookup. A non-LinearLayout root throws ClassCastException before top is
        // checked.
        LinearLayout parentLayout = (LinearLayout) rootView;

        int id;
        // Each lookup stores its ID in id first, so the throw below names the failing one.
        missingId:
        {
            id = R.id.top;
            // The assignment casts to FrameLayout. A different view class under top throws
            // ClassCastException.
            FrameLayout top = rootView.findViewById(R.id.top);
            if (top == null) {
                break missingId;
            }

            return new FragmentShopBinding((LinearLayout) rootView, parentLayout, top);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

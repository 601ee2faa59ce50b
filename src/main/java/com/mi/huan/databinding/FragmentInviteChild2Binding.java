package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

/**
 * A view binding for the <code>fragment_invite_child2.xml</code> layout file.
 */
public final class FragmentInviteChild2Binding implements ViewBinding {
    /**
     * The same view that bind() received, cast to NestedScrollView; getRoot() returns this exact
     * instance.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The inflated view for the <code>@id/iv_qr_code</code> view ID.
     */
    @NonNull
    public final TextView ivQrCode;

    /**
     * The inflated view for the <code>@id/tv_copy</code> view ID.
     */
    @NonNull
    public final TextView tvCopy;

    private FragmentInviteChild2Binding(@NonNull NestedScrollView rootView, @NonNull TextView ivQrCode,
            @NonNull TextView tvCopy) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
        this.tvCopy = tvCopy;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    //region Inflate methods.
    //<editor-fold defaultstate="collapsed" desc="Inflate methods.">

    /**
     * Inflate the <code>fragment_invite_child2.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentInviteChild2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the <code>fragment_invite_child2.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent true to attach the inflated layout to the parent view group, false
     * otherwise.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentInviteChild2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here, so the parent only supplies layout params
        // for the root's layout_* attributes. Attaching is done below instead.
        View root = inflater.inflate(R.layout.fragment_invite_child2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    //</editor-fold>

    @NonNull
    public static FragmentInviteChild2Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break from this block reports the first missing view
        // in lookup order.
        missingId:
        {
            id = R.id.iv_qr_code;
            // Typed as TextView whatever the name says; another view type under this ID makes the
            // assignment throw ClassCastException.
            TextView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(R.id.tv_copy);
            if (tvCopy == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a NestedScrollView.
            return new FragmentInviteChild2Binding((NestedScrollView) rootView, ivQrCode, tvCopy);
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

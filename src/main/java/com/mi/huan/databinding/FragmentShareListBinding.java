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
 * A view binding for the <code>fragment_share_list.xml</code> layout file.
 */
public final class FragmentShareListBinding implements ViewBinding {
    /**
     * This is the root handed to bind(). The swipe field refers to the same object.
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

    private FragmentShareListBinding(@NonNull SwipeRefreshLayout rootView,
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
     * Inflate the <code>fragment_share_list.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the <code>fragment_share_list.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent true to attach the inflated layout to the parent view group, false
     * otherwise.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false. parent, if any, only resolves the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_share_list, parent, false);
        if (attachToParent) {
            // parent must be non-null here. Passing true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    //</editor-fold>

    @NonNull
    public static FragmentShareListBinding bind(@NonNull View rootView) {
        int id;
        // Only rv is looked up, so it is the only ID the thrown message can name.
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(R.id.rv);
            if (rv == null) {
                break missingId;
            }

            // The swipe ID is on the root itself, so no lookup is needed. A root of another type
            // throws ClassCastException instead of the missing-view error.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

            // rootView and swipe are passed the same object.
            return new FragmentShareListBinding((SwipeRefreshLayout) rootView, rv, swipe);
        }
        // An ID unknown to these resources makes getResourceName throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

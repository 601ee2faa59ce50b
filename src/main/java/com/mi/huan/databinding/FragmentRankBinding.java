package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

/**
 * A view binding for the <code>fragment_rank.xml</code> layout file.
 */
public final class FragmentRankBinding implements ViewBinding {
    /**
     * Stored as a SwipeRefreshLayout. This is the same object as the swipe field.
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

    /**
     * The inflated view for the <code>@id/tv_tag</code> view ID.
     */
    @NonNull
    public final TextView tvTag;

    private FragmentRankBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rv,
            @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.rv = rv;
        this.swipe = swipe;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    //region Inflate methods.
    //<editor-fold defaultstate="collapsed" desc="Inflate methods.">

    /**
     * Inflate the <code>fragment_rank.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the <code>fragment_rank.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent true to attach the inflated layout to the parent view group, false
     * otherwise.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only lends layout params. Attaching happens
        // below when requested.
        View root = inflater.inflate(R.layout.fragment_rank, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
    //</editor-fold>

    @NonNull
    public static FragmentRankBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the thrown message names the first missing view.
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(R.id.rv);
            if (rv == null) {
                break missingId;
            }

            // The swipe ID is the layout's root, so no lookup is made and id is not updated. A
            // root of another type throws ClassCastException here, before tv_tag is checked.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(R.id.tv_tag);
            if (tvTag == null) {
                break missingId;
            }

            // rootView and swipe are both the same root object.
            return new FragmentRankBinding((SwipeRefreshLayout) rootView, rv, swipe, tvTag);
        }
        // Reached only by a break. An unknown id makes getResourceName throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.ButtonBgUi;

/**
 * A view binding for the <code>fragment_sign.xml</code> layout file.
 */
public final class FragmentSignBinding implements ViewBinding {
    /**
     * The root view handed to bind(). It is the same object as the swipe field.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * The inflated view for the <code>@id/imageView</code> view ID.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * The inflated view for the <code>@id/progressbar</code> view ID.
     */
    @NonNull
    public final ProgressBar progressbar;

    /**
     * The inflated view for the <code>@id/swipe</code> view ID.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * The inflated view for the <code>@id/textView1</code> view ID.
     */
    @NonNull
    public final TextView textView1;

    /**
     * The inflated view for the <code>@id/textView2</code> view ID.
     */
    @NonNull
    public final TextView textView2;

    /**
     * The inflated view for the <code>@id/tv_day1</code> view ID.
     */
    @NonNull
    public final TextView tvDay1;

    /**
     * The inflated view for the <code>@id/tv_day2</code> view ID.
     */
    @NonNull
    public final TextView tvDay2;

    /**
     * The inflated view for the <code>@id/tv_day3</code> view ID.
     */
    @NonNull
    public final TextView tvDay3;

    /**
     * The inflated view for the <code>@id/tv_purse</code> view ID.
     */
    @NonNull
    public final ButtonBgUi tvPurse;

    /**
     * The inflated view for the <code>@id/tv_sign</code> view ID.
     */
    @NonNull
    public final ButtonBgUi tvSign;

    /**
     * Private. Only bind() creates instances, after null-checking every view.
     */
    private FragmentSignBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ImageView imageView, @NonNull ProgressBar progressbar,
            @NonNull SwipeRefreshLayout swipe, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
            @NonNull TextView tvDay3, @NonNull ButtonBgUi tvPurse, @NonNull ButtonBgUi tvSign) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressbar = progressbar;
        this.swipe = swipe;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvPurse = tvPurse;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    //region Inflate methods.
    //<editor-fold defaultstate="collapsed" desc="Inflate methods.">

    /**
     * Inflate the <code>fragment_sign.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the root of fragment_sign are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the <code>fragment_sign.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent true to attach the inflated layout to the parent view group, false
     * otherwise.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached every time. parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_sign, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
    //</editor-fold>

    @NonNull
    public static FragmentSignBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first null. id names that view in the thrown
        // message, and later IDs go unchecked.
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressbar;
            // Cast to ProgressBar on assignment. A different view type under this ID throws
            // ClassCastException.
            ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
            if (progressbar == null) {
                break missingId;
            }

            // The swipe ID belongs to the root, so no lookup is made and id keeps progressbar. A
            // root of another type throws ClassCastException here, not the missing-view error.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(R.id.textView1);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_day1;
            TextView tvDay1 = rootView.findViewById(R.id.tv_day1);
            if (tvDay1 == null) {
                break missingId;
            }

            id = R.id.tv_day2;
            TextView tvDay2 = rootView.findViewById(R.id.tv_day2);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tv_day3;
            TextView tvDay3 = rootView.findViewById(R.id.tv_day3);
            if (tvDay3 == null) {
                break missingId;
            }

            id = R.id.tv_purse;
            // tv_purse and tv_sign are cast to ButtonBgUi, not TextView. The layout must declare
            // that class, or a subclass, under both IDs.
            ButtonBgUi tvPurse = rootView.findViewById(R.id.tv_purse);
            if (tvPurse == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            ButtonBgUi tvSign = rootView.findViewById(R.id.tv_sign);
            if (tvSign == null) {
                break missingId;
            }

            // rootView and swipe receive the same root object.
            return new FragmentSignBinding((SwipeRefreshLayout) rootView, imageView, progressbar,
                    swipe, textView1, textView2, tvDay1, tvDay2, tvDay3, tvPurse, tvSign);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException for an
        // unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.ButtonBgUi;

/**
 * A view binding for the <code>fragment_makemoney.xml</code> layout file.
 */
public final class FragmentMakemoneyBinding implements ViewBinding {
    /**
     * Holds the view passed to bind(), cast to NestedScrollView. It is the object getRoot()
     * returns, not a copy.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The inflated view for the <code>@id/iv_back</code> view ID.
     */
    @NonNull
    public final ButtonBgUi ivBack;

    /**
     * The inflated view for the <code>@id/iv_mk1</code> view ID.
     */
    @NonNull
    public final ImageView ivMk1;

    /**
     * The inflated view for the <code>@id/iv_mk2</code> view ID.
     */
    @NonNull
    public final ImageView ivMk2;

    /**
     * The inflated view for the <code>@id/iv_mk3</code> view ID.
     */
    @NonNull
    public final ImageView ivMk3;

    /**
     * The inflated view for the <code>@id/iv_mk4</code> view ID.
     */
    @NonNull
    public final ImageView ivMk4;

    /**
     * The inflated view for the <code>@id/iv_mk_tit1</code> view ID.
     */
    @NonNull
    public final TextView ivMkTit1;

    /**
     * The inflated view for the <code>@id/iv_mk_tit2</code> view ID.
     */
    @NonNull
    public final TextView ivMkTit2;

    /**
     * The inflated view for the <code>@id/iv_mk_tit3</code> view ID.
     */
    @NonNull
    public final TextView ivMkTit3;

    /**
     * The inflated view for the <code>@id/iv_mk_tit4</code> view ID.
     */
    @NonNull
    public final TextView ivMkTit4;

    /**
     * The inflated view for the <code>@id/vice1</code> view ID.
     */
    @NonNull
    public final TextView vice1;

    /**
     * The inflated view for the <code>@id/vice2</code> view ID.
     */
    @NonNull
    public final TextView vice2;

    /**
     * The inflated view for the <code>@id/vice3</code> view ID.
     */
    @NonNull
    public final TextView vice3;

    /**
     * The inflated view for the <code>@id/vice4</code> view ID.
     */
    @NonNull
    public final TextView vice4;

    /**
     * Private so that instances come only from bind(), which has already checked every argument
     * for null.
     */
    private FragmentMakemoneyBinding(@NonNull NestedScrollView rootView,
            @NonNull ButtonBgUi ivBack, @NonNull ImageView ivMk1, @NonNull ImageView ivMk2,
            @NonNull ImageView ivMk3, @NonNull ImageView ivMk4, @NonNull TextView ivMkTit1,
            @NonNull TextView ivMkTit2, @NonNull TextView ivMkTit3, @NonNull TextView ivMkTit4,
            @NonNull TextView vice1, @NonNull TextView vice2, @NonNull TextView vice3,
            @NonNull TextView vice4) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMk1 = ivMk1;
        this.ivMk2 = ivMk2;
        this.ivMk3 = ivMk3;
        this.ivMk4 = ivMk4;
        this.ivMkTit1 = ivMkTit1;
        this.ivMkTit2 = ivMkTit2;
        this.ivMkTit3 = ivMkTit3;
        this.ivMkTit4 = ivMkTit4;
        this.vice1 = vice1;
        this.vice2 = vice2;
        this.vice3 = vice3;
        this.vice4 = vice4;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    //region Inflate methods.
    //<editor-fold defaultstate="collapsed" desc="Inflate methods.">

    /**
     * Inflate the <code>fragment_makemoney.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentMakemoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the root of fragment_makemoney are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the <code>fragment_makemoney.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent true to attach the inflated layout to the parent view group, false
     * otherwise.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentMakemoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached on purpose. parent, if given, only provides layout params, so bind()
        // always sees the same root whether or not it is attached afterwards.
        View root = inflater.inflate(R.layout.fragment_makemoney, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    //</editor-fold>

    @NonNull
    public static FragmentMakemoneyBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the throw below. id always names the lookup being tried,
        // so the message names the first missing ID in the order listed here. Later IDs are never
        // checked.
        missingId:
        {
            id = R.id.iv_back;
            // The assignment casts to ButtonBgUi. A view of another class under iv_back makes it
            // throw ClassCastException, not the missing-view error.
            ButtonBgUi ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_mk1;
            ImageView ivMk1 = rootView.findViewById(R.id.iv_mk1);
            if (ivMk1 == null) {
                break missingId;
            }

            id = R.id.iv_mk2;
            ImageView ivMk2 = rootView.findViewById(R.id.iv_mk2);
            if (ivMk2 == null) {
                break missingId;
            }

            id = R.id.iv_mk3;
            ImageView ivMk3 = rootView.findViewById(R.id.iv_mk3);
            if (ivMk3 == null) {
                break missingId;
            }

            id = R.id.iv_mk4;
            ImageView ivMk4 = rootView.findViewById(R.id.iv_mk4);
            if (ivMk4 == null) {
                break missingId;
            }

            // The iv_mk_tit IDs are bound as TextView, not ImageView, despite the prefix they
            // share with iv_mk1 to iv_mk4.
            id = R.id.iv_mk_tit1;
            TextView ivMkTit1 = rootView.findViewById(R.id.iv_mk_tit1);
            if (ivMkTit1 == null) {
                break missingId;
            }

            id = R.id.iv_mk_tit2;
            TextView ivMkTit2 = rootView.findViewById(R.id.iv_mk_tit2);
            if (ivMkTit2 == null) {
                break missingId;
            }

            id = R.id.iv_mk_tit3;
            TextView ivMkTit3 = rootView.findViewById(R.id.iv_mk_tit3);
            if (ivMkTit3 == null) {
                break missingId;
            }

            id = R.id.iv_mk_tit4;
            TextView ivMkTit4 = rootView.findViewById(R.id.iv_mk_tit4);
            if (ivMkTit4 == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so these IDs must be unique
            // within the layout. Only the first match is bound.
            id = R.id.vice1;
            TextView vice1 = rootView.findViewById(R.id.vice1);
            if (vice1 == null) {
                break missingId;
            }

            id = R.id.vice2;
            TextView vice2 = rootView.findViewById(R.id.vice2);
            if (vice2 == null) {
                break missingId;
            }

            id = R.id.vice3;
            TextView vice3 = rootView.findViewById(R.id.vice3);
            if (vice3 == null) {
                break missingId;
            }

            id = R.id.vice4;
            TextView vice4 = rootView.findViewById(R.id.vice4);
            if (vice4 == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed. A wrong root type therefore
            // shows up only once the whole layout is present.
            return new FragmentMakemoneyBinding((NestedScrollView) rootView, ivBack, ivMk1, ivMk2,
                    ivMk3, ivMk4, ivMkTit1, ivMkTit2, ivMkTit3, ivMkTit4, vice1, vice2, vice3,
                    vice4);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException for an
        // ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

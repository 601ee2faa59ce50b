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

/**
 * A view binding for the <code>fragment_personal.xml</code> layout file.
 */
public final class FragmentPersonalBinding implements ViewBinding {
    /**
     * The root handed to bind(), stored as a NestedScrollView. getRoot() returns it unchanged.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The inflated view for the <code>@id/iv_photo</code> view ID.
     */
    @NonNull
    public final ImageView ivPhoto;

    /**
     * The inflated view for the <code>@id/iv_withdraw</code> view ID.
     */
    @NonNull
    public final ImageView ivWithdraw;

    /**
     * The inflated view for the <code>@id/ll_ali</code> view ID.
     */
    @NonNull
    public final TextView llAli;

    /**
     * The inflated view for the <code>@id/ll_bill</code> view ID.
     */
    @NonNull
    public final TextView llBill;

    /**
     * The inflated view for the <code>@id/ll_wx</code> view ID.
     */
    @NonNull
    public final TextView llWx;

    /**
     * The inflated view for the <code>@id/tv_contact</code> view ID.
     */
    @NonNull
    public final TextView tvContact;

    /**
     * The inflated view for the <code>@id/tv_edit</code> view ID.
     */
    @NonNull
    public final TextView tvEdit;

    /**
     * The inflated view for the <code>@id/tv_help</code> view ID.
     */
    @NonNull
    public final TextView tvHelp;

    /**
     * The inflated view for the <code>@id/tv_id</code> view ID.
     */
    @NonNull
    public final TextView tvId;

    /**
     * The inflated view for the <code>@id/tv_my_earn</code> view ID.
     */
    @NonNull
    public final TextView tvMyEarn;

    /**
     * The inflated view for the <code>@id/tv_name</code> view ID.
     */
    @NonNull
    public final TextView tvName;

    /**
     * The inflated view for the <code>@id/tv_phone</code> view ID.
     */
    @NonNull
    public final TextView tvPhone;

    /**
     * The inflated view for the <code>@id/tv_update</code> view ID.
     */
    @NonNull
    public final TextView tvUpdate;

    /**
     * The inflated view for the <code>@id/yqhy</code> view ID.
     */
    @NonNull
    public final TextView yqhy;

    /**
     * Only bind() calls this, and only after every view has been found. So no field is null once
     * constructed.
     */
    private FragmentPersonalBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivPhoto,
            @NonNull ImageView ivWithdraw, @NonNull TextView llAli, @NonNull TextView llBill,
            @NonNull TextView llWx, @NonNull TextView tvContact, @NonNull TextView tvEdit,
            @NonNull TextView tvHelp, @NonNull TextView tvId, @NonNull TextView tvMyEarn,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvUpdate,
            @NonNull TextView yqhy) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivWithdraw = ivWithdraw;
        this.llAli = llAli;
        this.llBill = llBill;
        this.llWx = llWx;
        this.tvContact = tvContact;
        this.tvEdit = tvEdit;
        this.tvHelp = tvHelp;
        this.tvId = tvId;
        this.tvMyEarn = tvMyEarn;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvUpdate = tvUpdate;
        this.yqhy = yqhy;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    //region Inflate methods.
    //<editor-fold defaultstate="collapsed" desc="Inflate methods.">

    /**
     * Inflate the <code>fragment_personal.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes from fragment_personal are applied
        // without a container to resolve them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the <code>fragment_personal.xml</code> layout file to a view binding.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent true to attach the inflated layout to the parent view group, false
     * otherwise.
     * @return The inflated view binding.
     */
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. Attachment is done by hand below, so the root
        // returned here is the one passed to bind() in both cases.
        View root = inflater.inflate(R.layout.fragment_personal, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but this line dereferences it. Passing true with a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    //</editor-fold>

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block replaces repeated throws. Each lookup writes its ID to id first, then
        // breaks on null. The throw after the block names the first missing ID in this order.
        missingId:
        {
            id = R.id.iv_photo;
            // Assignment casts to ImageView. A different view class under iv_photo throws
            // ClassCastException rather than the missing-view error.
            ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_withdraw;
            ImageView ivWithdraw = rootView.findViewById(R.id.iv_withdraw);
            if (ivWithdraw == null) {
                break missingId;
            }

            // The ll_ IDs are bound as TextView, not as any layout class. The layout must declare
            // TextView or a subclass under them.
            id = R.id.ll_ali;
            TextView llAli = rootView.findViewById(R.id.ll_ali);
            if (llAli == null) {
                break missingId;
            }

            id = R.id.ll_bill;
            TextView llBill = rootView.findViewById(R.id.ll_bill);
            if (llBill == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            TextView llWx = rootView.findViewById(R.id.ll_wx);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = rootView.findViewById(R.id.tv_contact);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(R.id.tv_edit);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = rootView.findViewById(R.id.tv_help);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(R.id.tv_id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_my_earn;
            TextView tvMyEarn = rootView.findViewById(R.id.tv_my_earn);
            if (tvMyEarn == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = rootView.findViewById(R.id.tv_update);
            if (tvUpdate == null) {
                break missingId;
            }

            // This is the last of fourteen lookups. If several IDs are missing, only the earliest
            // one in this sequence is reported.
            id = R.id.yqhy;
            TextView yqhy = rootView.findViewById(R.id.yqhy);
            if (yqhy == null) {
                break missingId;
            }

            // The root is cast here, after all lookups. A root that is not a NestedScrollView
            // fails with ClassCastException at this point.
            return new FragmentPersonalBinding((NestedScrollView) rootView, ivPhoto, ivWithdraw,
                    llAli, llBill, llWx, tvContact, tvEdit, tvHelp, tvId, tvMyEarn, tvName, tvPhone,
                    tvUpdate, yqhy);
        }
        // getResourceName throws Resources.NotFoundException if id is not a resource of this
        // package's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

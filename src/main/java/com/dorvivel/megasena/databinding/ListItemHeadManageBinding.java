/*
 * Binds the list_item_head_manage layout, a row made of a checkbox, an image view and a text view
 * on a RelativeLayout root. Inflating leads into bind, which checks the three children in order
 * before constructing the object. If a child is missing, it throws a NullPointerException naming
 * it.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

public final class ListItemHeadManageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView ivSpread;

    /**
     * Points at the root itself, set in bind by a cast and not by a lookup.
     */
    @NonNull
    public final RelativeLayout selectNumLayout;

    @NonNull
    public final TextView tvGroupInfo;

    private ListItemHeadManageBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
            @NonNull ImageView ivSpread, @NonNull RelativeLayout selectNumLayout,
            @NonNull TextView tvGroupInfo) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.ivSpread = ivSpread;
        this.selectNumLayout = selectNumLayout;
        this.tvGroupInfo = tvGroupInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHeadManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHeadManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params sized for parent
        // while still returning the row's own root. That root is what bind must receive.
        View root = inflater.inflate(R.layout.list_item_head_manage, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHeadManageBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.cb_select;
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.iv_spread;
            ImageView ivSpread = ViewBindings.findChildViewById(rootView, id);
            if (ivSpread == null) {
                break missingId;
            }

            // The top view cannot be found as a child of itself, so it is cast. A root of another
            // type raises ClassCastException.
            RelativeLayout selectNumLayout = (RelativeLayout) rootView;

            id = R.id.tv_group_info;
            TextView tvGroupInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupInfo == null) {
                break missingId;
            }

            return new ListItemHeadManageBinding((RelativeLayout) rootView, cbSelect, ivSpread,
                    selectNumLayout, tvGroupInfo);
        }
        // For example, a tree holding cb_select but lacking iv_spread breaks at the second check,
        // and the message names iv_spread.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

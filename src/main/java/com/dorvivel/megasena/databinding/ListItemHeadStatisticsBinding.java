/*
 * Binds the list_item_head_statistics layout: a RelativeLayout root holding image views, two
 * linear layouts, a table and text views. Both inflate overloads pass the new root to bind, which
 * is also usable on a tree inflated elsewhere. bind looks up thirteen children in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. Only when all are
 * found does it build the object, so every field of an instance refers to a real view.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

public final class ListItemHeadStatisticsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ivLine1 to ivLine4 are four distinct views under ids iv_line1 to iv_line4, each checked
     * separately.
     */
    @NonNull
    public final ImageView ivLine1;

    @NonNull
    public final ImageView ivLine2;

    @NonNull
    public final ImageView ivLine3;

    @NonNull
    public final ImageView ivLine4;

    /**
     * ivSortCnt and ivSortVal are separate image views with their own ids. A layout must contain
     * both for binding to succeed.
     */
    @NonNull
    public final ImageView ivSortCnt;

    @NonNull
    public final ImageView ivSortVal;

    @NonNull
    public final ImageView line;

    @NonNull
    public final LinearLayout llCnt;

    @NonNull
    public final LinearLayout llVal;

    /**
     * Refers to the root view itself, since bind casts the root into this field. Changes to it
     * apply to rootView too.
     */
    @NonNull
    public final RelativeLayout numLayout;

    @NonNull
    public final TableLayout tlItem;

    @NonNull
    public final TextView tvCnt;

    @NonNull
    public final TextView tvPer;

    @NonNull
    public final TextView tvVal;

    /**
     * Private, so every instance is produced by bind, whose checks guarantee that all fifteen
     * arguments are non-null.
     */
    private ListItemHeadStatisticsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLine1, @NonNull ImageView ivLine2, @NonNull ImageView ivLine3,
            @NonNull ImageView ivLine4, @NonNull ImageView ivSortCnt, @NonNull ImageView ivSortVal,
            @NonNull ImageView line, @NonNull LinearLayout llCnt, @NonNull LinearLayout llVal,
            @NonNull RelativeLayout numLayout, @NonNull TableLayout tlItem, @NonNull TextView tvCnt,
            @NonNull TextView tvPer, @NonNull TextView tvVal) {
        this.rootView = rootView;
        this.ivLine1 = ivLine1;
        this.ivLine2 = ivLine2;
        this.ivLine3 = ivLine3;
        this.ivLine4 = ivLine4;
        this.ivSortCnt = ivSortCnt;
        this.ivSortVal = ivSortVal;
        this.line = line;
        this.llCnt = llCnt;
        this.llVal = llVal;
        this.numLayout = numLayout;
        this.tlItem = tlItem;
        this.tvCnt = tvCnt;
        this.tvPer = tvPer;
        this.tvVal = tvVal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHeadStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflated root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHeadStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Inflating with true would return parent rather than
        // this layout's root, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.list_item_head_statistics, parent, false);
        // addView runs only when asked. It is called on parent directly, so parent must be
        // non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHeadStatisticsBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.iv_line1;
            ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.iv_line2;
            ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine2 == null) {
                break missingId;
            }

            id = R.id.iv_line3;
            ImageView ivLine3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine3 == null) {
                break missingId;
            }

            id = R.id.iv_line4;
            ImageView ivLine4 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine4 == null) {
                break missingId;
            }

            id = R.id.iv_sort_cnt;
            ImageView ivSortCnt = ViewBindings.findChildViewById(rootView, id);
            if (ivSortCnt == null) {
                break missingId;
            }

            id = R.id.iv_sort_val;
            ImageView ivSortVal = ViewBindings.findChildViewById(rootView, id);
            if (ivSortVal == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_cnt;
            LinearLayout llCnt = ViewBindings.findChildViewById(rootView, id);
            if (llCnt == null) {
                break missingId;
            }

            id = R.id.ll_val;
            LinearLayout llVal = ViewBindings.findChildViewById(rootView, id);
            if (llVal == null) {
                break missingId;
            }

            // Cast, not looked up: the root is the layout's own top view and not among its
            // children. A non-RelativeLayout root throws ClassCastException here instead of the
            // missing-view error.
            RelativeLayout numLayout = (RelativeLayout) rootView;

            id = R.id.tl_item;
            TableLayout tlItem = ViewBindings.findChildViewById(rootView, id);
            if (tlItem == null) {
                break missingId;
            }

            id = R.id.tv_cnt;
            TextView tvCnt = ViewBindings.findChildViewById(rootView, id);
            if (tvCnt == null) {
                break missingId;
            }

            id = R.id.tv_per;
            TextView tvPer = ViewBindings.findChildViewById(rootView, id);
            if (tvPer == null) {
                break missingId;
            }

            id = R.id.tv_val;
            TextView tvVal = ViewBindings.findChildViewById(rootView, id);
            if (tvVal == null) {
                break missingId;
            }

            return new ListItemHeadStatisticsBinding((RelativeLayout) rootView, ivLine1, ivLine2,
                    ivLine3, ivLine4, ivSortCnt, ivSortVal, line, llCnt, llVal, numLayout, tlItem,
                    tvCnt, tvPer, tvVal);
        }
        // id keeps the last value set before the break. If ll_val is missing, the first eight
        // lookups have passed, tl_item through tv_val are never checked, and the message names
        // ll_val.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the list_item_statistics layout: a RelativeLayout row with an image view, a linear layout,
 * a progress bar, a table and four text views. Inflating passes the new root to bind, which can
 * also wrap a tree inflated elsewhere. bind looks up the eight children in order and builds the
 * object only when all are present. The first absent child aborts binding with a
 * NullPointerException carrying its resource name.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

public final class ListItemStatisticsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView line;

    @NonNull
    public final LinearLayout llVal;

    /**
     * Same object as rootView. bind fills it by casting the root, because the root is not one of
     * its own children.
     */
    @NonNull
    public final RelativeLayout numLayout;

    /**
     * The only progress bar in this row. It is looked up under pb_cnt and is required like every
     * other child.
     */
    @NonNull
    public final ProgressBar pbCnt;

    @NonNull
    public final TableLayout tlItem;

    @NonNull
    public final TextView tvCnt;

    @NonNull
    public final TextView tvPer;

    @NonNull
    public final TextView tvVal;

    /**
     * Although the field is named like an image, it is looked up and cast as a TextView, so the
     * view under tv_val_img must be a TextView.
     */
    @NonNull
    public final TextView tvValImg;

    /**
     * Private, so every instance comes from bind after each argument has passed its null check.
     */
    private ListItemStatisticsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView line,
            @NonNull LinearLayout llVal, @NonNull RelativeLayout numLayout,
            @NonNull ProgressBar pbCnt, @NonNull TableLayout tlItem, @NonNull TextView tvCnt,
            @NonNull TextView tvPer, @NonNull TextView tvVal, @NonNull TextView tvValImg) {
        this.rootView = rootView;
        this.line = line;
        this.llVal = llVal;
        this.numLayout = numLayout;
        this.pbCnt = pbCnt;
        this.tlItem = tlItem;
        this.tvCnt = tvCnt;
        this.tvPer = tvPer;
        this.tvVal = tvVal;
        this.tvValImg = tvValImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the call returns this row's root for bind. Passing
        // parent still lets the inflater build layout params suited to parent.
        View root = inflater.inflate(R.layout.list_item_statistics, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemStatisticsBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_val;
            LinearLayout llVal = ViewBindings.findChildViewById(rootView, id);
            if (llVal == null) {
                break missingId;
            }

            // Taken by cast, not by lookup. A root that is not a RelativeLayout throws
            // ClassCastException here instead of reaching the missing-view error.
            RelativeLayout numLayout = (RelativeLayout) rootView;

            id = R.id.pb_cnt;
            ProgressBar pbCnt = ViewBindings.findChildViewById(rootView, id);
            if (pbCnt == null) {
                break missingId;
            }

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

            id = R.id.tv_val_img;
            TextView tvValImg = ViewBindings.findChildViewById(rootView, id);
            if (tvValImg == null) {
                break missingId;
            }

            return new ListItemStatisticsBinding((RelativeLayout) rootView, line, llVal, numLayout,
                    pbCnt, tlItem, tvCnt, tvPer, tvVal, tvValImg);
        }
        // id holds the failed lookup. For example, if pb_cnt is absent after line and ll_val were
        // found, tl_item and the later views are never checked, and the message names pb_cnt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

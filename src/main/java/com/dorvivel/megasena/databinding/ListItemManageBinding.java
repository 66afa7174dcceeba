/*
 * Binds the list_item_manage layout, a RelativeLayout row with a checkbox, an image, a table, an
 * extra text view, six numbered text views and a rank text view. Inflation hands the new root to
 * bind, which also accepts a tree inflated elsewhere. bind looks up the twelve children in order
 * and constructs the object only if every one is found. Otherwise it throws a NullPointerException
 * naming the first missing child, so an instance never carries a null field.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

public final class ListItemManageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView line;

    /**
     * Holds the same object as rootView, because bind assigns it by casting the root.
     */
    @NonNull
    public final RelativeLayout selectNumLayout;

    @NonNull
    public final TableLayout tlItem;

    @NonNull
    public final TextView tvAddInfo;

    /**
     * tvNum1 to tvNum6 are six separate views under ids tv_num1 to tv_num6, all required.
     */
    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvNum3;

    @NonNull
    public final TextView tvNum4;

    @NonNull
    public final TextView tvNum5;

    @NonNull
    public final TextView tvNum6;

    /**
     * Looked up last in bind, so a layout missing only tv_rank passes every other check before
     * binding fails.
     */
    @NonNull
    public final TextView tvRank;

    /**
     * Only bind calls this, after it has checked each view, so no further null checks are done
     * here.
     */
    private ListItemManageBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
            @NonNull ImageView line, @NonNull RelativeLayout selectNumLayout,
            @NonNull TableLayout tlItem, @NonNull TextView tvAddInfo, @NonNull TextView tvNum1,
            @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
            @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.line = line;
        this.selectNumLayout = selectNumLayout;
        this.tlItem = tlItem;
        this.tvAddInfo = tvAddInfo;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params built from
        // parent. The call still returns the row root, which bind needs, rather than parent.
        View root = inflater.inflate(R.layout.list_item_manage, parent, false);
        // A null parent combined with attachToParent true fails at addView, so attaching callers
        // must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemManageBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.cb_select;
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because it is the layout's top view and
            // not one of its children. A root of another type causes a ClassCastException.
            RelativeLayout selectNumLayout = (RelativeLayout) rootView;

            id = R.id.tl_item;
            TableLayout tlItem = ViewBindings.findChildViewById(rootView, id);
            if (tlItem == null) {
                break missingId;
            }

            id = R.id.tv_add_info;
            TextView tvAddInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddInfo == null) {
                break missingId;
            }

            id = R.id.tv_num1;
            TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tv_num2;
            TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tv_num3;
            TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum3 == null) {
                break missingId;
            }

            id = R.id.tv_num4;
            TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum4 == null) {
                break missingId;
            }

            id = R.id.tv_num5;
            TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum5 == null) {
                break missingId;
            }

            id = R.id.tv_num6;
            TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum6 == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            return new ListItemManageBinding((RelativeLayout) rootView, cbSelect, line,
                    selectNumLayout, tlItem, tvAddInfo, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5,
                    tvNum6, tvRank);
        }
        // For example, if tv_add_info is missing, cb_select, line and tl_item have passed, the
        // number views are never looked up, and the message names tv_add_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

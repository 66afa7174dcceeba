/*
 * Gives typed access to the views of the list_item_create layout: a selection checkbox, an image,
 * a table, an extra text view and six numbered text views. Both inflate overloads end in bind,
 * which looks up each child in a fixed order and builds the object only when all of them are
 * found. The first child it cannot find aborts binding with a NullPointerException that carries
 * that child's resource name. A returned instance therefore never holds a null field.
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

public final class ListItemCreateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView line;

    /**
     * Not a separate child. bind casts the root into this field, so it and rootView are one
     * object.
     */
    @NonNull
    public final RelativeLayout selectNumLayout;

    @NonNull
    public final TableLayout tlItem;

    @NonNull
    public final TextView tvAddInfo;

    /**
     * tvNum1 through tvNum6 are separate views, each found under its own id, tv_num1 to tv_num6.
     * Each one must be present for binding to succeed.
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
     * Private, so every instance comes from bind, after each argument has been checked for null.
     */
    private ListItemCreateBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
            @NonNull ImageView line, @NonNull RelativeLayout selectNumLayout,
            @NonNull TableLayout tlItem, @NonNull TextView tvAddInfo, @NonNull TextView tvNum1,
            @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
            @NonNull TextView tvNum5, @NonNull TextView tvNum6) {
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
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false and only added afterwards. This keeps the
        // returned view as the item root and not the parent, which bind needs.
        View root = inflater.inflate(R.layout.list_item_create, parent, false);
        // With attachToParent true, a null parent fails at addView, so callers that attach must
        // pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCreateBinding bind(@NonNull View rootView) {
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
            // not one of its children. A root that is not a RelativeLayout throws
            // ClassCastException here.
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

            return new ListItemCreateBinding((RelativeLayout) rootView, cbSelect, line,
                    selectNumLayout, tlItem, tvAddInfo, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5,
                    tvNum6);
        }
        // id holds whichever lookup failed. If tv_num4 is missing, cb_select, line, tl_item,
        // tv_add_info and tv_num1 to tv_num3 have passed, tv_num5 and tv_num6 are never looked up,
        // and the message names tv_num4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

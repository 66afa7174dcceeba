/*
 * Binds the win list item layout, a row with a background image, a divider, a table of six number
 * text views and a win info text, to typed fields. inflate creates the tree from
 * R.layout.list_item_win_list and hands the root to bind. bind looks up each child by id in field
 * declaration order and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

/**
 * A view binding class for the layout resource list_item_win_list.xml.
 */
public final class ListItemWinListBinding implements ViewBinding {

    /**
     * Holds the same RelativeLayout as numLayout, since bind passes the cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 背景图片
     */
    @NonNull
    public final ImageView ivBackground;

    /**
     * 分隔线
     */
    @NonNull
    public final ImageView line;

    /**
     * 根布局本身
     */
    @NonNull
    public final RelativeLayout numLayout;

    /**
     * 使用TableLayout布局
     */
    @NonNull
    public final TableLayout tlItem;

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
     * 中奖信息
     */
    @NonNull
    public final TextView tvWinInfo;

    /**
     * Reachable only from bind, so every argument has already been checked non-null.
     */
    private ListItemWinListBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivBackground, @NonNull ImageView line,
        @NonNull RelativeLayout numLayout, @NonNull TableLayout tlItem, @NonNull TextView tvNum1,
        @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
        @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvWinInfo) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.line = line;
        this.numLayout = numLayout;
        this.tlItem = tlItem;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        this.tvWinInfo = tvWinInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 获取ListItemWinListBinding的实例
     *
     * @param inflater LayoutInflater
     * @return ListItemWinListBinding
     */
    @NonNull
    public static ListItemWinListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result is detached and has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 获取ListItemWinListBinding的实例
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup的parent
     * @param attachToParent 是否绑定到ViewGroup父范围之内
     * @return ListItemWinListBinding
     */
    @NonNull
    public static ListItemWinListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item root itself. Attaching is done by hand
        // next, so bind always gets that root whatever the flag.
        View root = inflater.inflate(R.layout.list_item_win_list, parent, false);
        // A true attachToParent with a null parent would reach addView on null, so the flag
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定ListItemWinListBinding的实例
     *
     * @param rootView list_item_win_list
     * @return ListItemWinListBinding
     */
    @NonNull
    public static ListItemWinListBinding bind(@NonNull View rootView) {
        // 缺少子视图时跳出代码块，并报告其id
        int id;
        // Breaking out of this label skips the return and falls through to the error path, with id
        // set to the first missing child.
        missingId: {
            // Assigned before the lookup so that a break reports this view. For example, a layout
            // without line exits the block with id equal to R.id.line, not R.id.iv_background.
            id = R.id.iv_background;
            @Nullable
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.iv_background);

            if (ivBackground == null) break missingId;

            id = R.id.line;
            @Nullable
            ImageView line = ViewBindings.findChildViewById(rootView, R.id.line);

            if (line == null) break missingId;

            // The root is cast directly instead of being looked up. A root of another type throws
            // ClassCastException here, before the remaining lookups run.
            RelativeLayout numLayout = (RelativeLayout) rootView;

            id = R.id.tl_item;
            @Nullable
            TableLayout tlItem = ViewBindings.findChildViewById(rootView, R.id.tl_item);

            if (tlItem == null) break missingId;

            id = R.id.tv_num1;
            @Nullable
            TextView tvNum1 = ViewBindings.findChildViewById(rootView, R.id.tv_num1);

            if (tvNum1 == null) break missingId;

            id = R.id.tv_num2;
            @Nullable
            TextView tvNum2 = ViewBindings.findChildViewById(rootView, R.id.tv_num2);

            if (tvNum2 == null) break missingId;

            id = R.id.tv_num3;
            @Nullable
            TextView tvNum3 = ViewBindings.findChildViewById(rootView, R.id.tv_num3);

            if (tvNum3 == null) break missingId;

            id = R.id.tv_num4;
            @Nullable
            TextView tvNum4 = ViewBindings.findChildViewById(rootView, R.id.tv_num4);

            if (tvNum4 == null) break missingId;

            id = R.id.tv_num5;
            @Nullable
            TextView tvNum5 = ViewBindings.findChildViewById(rootView, R.id.tv_num5);

            if (tvNum5 == null) break missingId;

            id = R.id.tv_num6;
            @Nullable
            TextView tvNum6 = ViewBindings.findChildViewById(rootView, R.id.tv_num6);

            if (tvNum6 == null) break missingId;

            id = R.id.tv_win_info;
            @Nullable
            TextView tvWinInfo = ViewBindings.findChildViewById(rootView, R.id.tv_win_info);

            if (tvWinInfo == null) break missingId;

            // Reached only after all ten lookups succeed.
            return new ListItemWinListBinding((RelativeLayout) rootView, ivBackground, line,
                    numLayout, tlItem, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvWinInfo);
        }

        // The resource name, such as com.dorvivel.megasena:id/tv_win_info, is easier to trace in
        // the layout than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the rule that a returned binding has no null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

/*
 * Wraps the statistics popup list item layout so callers reach its views through typed fields
 * instead of repeated lookups. The inflate overloads build the view tree from
 * R.layout.list_item_statistics_popup and pass the root to bind. bind finds each required child by
 * id, in field declaration order, and only then calls the private constructor, so every field of a
 * returned instance is non-null. A missing child stops bind with a NullPointerException naming
 * that id. Fields are final and set once, and the class keeps no other state.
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
 * A view binding class for the layout resource list_item_statistics_popup.xml.
 */
public final class ListItemStatisticsPopupBinding implements ViewBinding {

    /**
     * Same object as numLayout. bind passes the cast root for both, so getRoot() and numLayout
     * return one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    // 底部的分割线
    @NonNull
    public final ImageView lineBottom;

    // 根布局本身
    @NonNull
    public final RelativeLayout numLayout;

    @NonNull
    public final TableLayout tlItem;

    @NonNull
    public final TableLayout tlItemHead;

    @NonNull
    public final TextView tvDegree;

    @NonNull
    public final TextView tvDegreeHead;

    @NonNull
    public final TextView tvNum;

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
     * Private so that instances come only from bind, after every child has been found. Arguments
     * are stored exactly as given.
     */
    private ListItemStatisticsPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView lineBottom, @NonNull RelativeLayout numLayout,
            @NonNull TableLayout tlItem, @NonNull TableLayout tlItemHead,
            @NonNull TextView tvDegree, @NonNull TextView tvDegreeHead,
            @NonNull TextView tvNum, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
            @NonNull TextView tvNum3, @NonNull TextView tvNum4,
            @NonNull TextView tvNum5, @NonNull TextView tvNum6) {
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.numLayout = numLayout;
        this.tlItem = tlItem;
        this.tlItemHead = tlItemHead;
        this.tvDegree = tvDegree;
        this.tvDegreeHead = tvDegreeHead;
        this.tvNum = tvNum;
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

    /**
     * 获取ListItemStatisticsPopupBinding的实例
     *
     * @param inflater LayoutInflater
     * @return ListItemStatisticsPopupBinding
     */
    @NonNull
    public static ListItemStatisticsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root that has no parent layout
        // params; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * 获取ListItemStatisticsPopupBinding的实例
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup的parent
     * @param attachToParent 是否绑定到ViewGroup父范围之内
     * @return ListItemStatisticsPopupBinding
     */
    @NonNull
    public static ListItemStatisticsPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new layout root rather than parent,
        // while a non-null parent still supplies layout params. Attaching is done on the next
        // lines, so bind always receives the item root.
        View root = inflater.inflate(R.layout.list_item_statistics_popup, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 获取ListItemStatisticsPopupBinding的实例
     *
     * @param rootView list_item_statistics_popup中的rootView
     * @return ListItemStatisticsPopupBinding
     */
    @NonNull
    public static ListItemStatisticsPopupBinding bind(@NonNull View rootView) {
        // 缺少子视图时跳出代码块，并报告其id
        int id;
        // Labeled block: each failed lookup breaks out, which skips the return and falls through
        // to the error path with id holding the first child not found.
        missingId: {
            // id is set before every lookup so that after a break it names the view just searched.
            // For example, if tl_item_head is absent, the block exits with id equal to
            // R.id.tl_item_head. Without this, the message would name the previous, present view.
            id = R.id.line_bottom;
            @Nullable
            ImageView lineBottom = ViewBindings.findChildViewById(rootView, R.id.line_bottom);

            if (lineBottom == null) break missingId;

            // The root itself serves as numLayout, with no lookup. A root that is not a
            // RelativeLayout fails here with ClassCastException.
            RelativeLayout numLayout = (RelativeLayout) rootView;

            id = R.id.tl_item;
            @Nullable
            TableLayout tlItem = ViewBindings.findChildViewById(rootView, R.id.tl_item);

            if (tlItem == null) break missingId;

            id = R.id.tl_item_head;
            @Nullable
            TableLayout tlItemHead = ViewBindings.findChildViewById(rootView, R.id.tl_item_head);

            if (tlItemHead == null) break missingId;

            id = R.id.tv_degree;
            @Nullable
            TextView tvDegree = ViewBindings.findChildViewById(rootView, R.id.tv_degree);

            if (tvDegree == null) break missingId;

            id = R.id.tv_degree_head;
            @Nullable
            TextView tvDegreeHead = ViewBindings.findChildViewById(rootView, R.id.tv_degree_head);

            if (tvDegreeHead == null) break missingId;

            id = R.id.tv_num;
            @Nullable
            TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);

            if (tvNum == null) break missingId;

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

            // Reached only when all twelve lookups returned views.
            return new ListItemStatisticsPopupBinding((RelativeLayout) rootView, lineBottom,
                    numLayout, tlItem, tlItemHead, tvDegree, tvDegreeHead, tvNum, tvNum1, tvNum2,
                    tvNum3, tvNum4, tvNum5, tvNum6);
        }

        // Turns the numeric id into its full name, for example com.dorvivel.megasena:id/tv_num4,
        // so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the rule that a binding never holds a null
        // field. When several views are missing, only the first in check order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

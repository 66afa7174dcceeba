/*
 * Binds the recommend_dialog layout, with an ad container and divider, a table of six number text
 * views, two texts, cancel and OK buttons, and four spacers, to typed fields. The inflate
 * overloads build the tree from R.layout.recommend_dialog and pass the root to bind. bind looks up
 * every child by id in field declaration order and constructs the instance only when all are
 * present. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the first missing id. The ConstraintLayout root is reachable both through getRoot() and as
 * recommendLayout.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

/**
 * A view binding class for the layout resource recommend_dialog.xml.
 */
public final class RecommendDialogBinding implements ViewBinding {

  /**
   * The same ConstraintLayout as recommendLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 广告
   */
  @NonNull
  public final LinearLayout adContRecommend;

  /**
   * 取消按钮
   */
  @NonNull
  public final Button btCancel;

  /**
   * “确认”按钮
   */
  @NonNull
  public final Button btOk;

  /**
   * 预留空间
   */
  @NonNull
  public final Space btnArrangeSpaceBottom;

  /**
   * 预留空间
   */
  @NonNull
  public final Space btnArrangeSpaceCenter;

  /**
   * 预留空间
   */
  @NonNull
  public final Space btnArrangeSpaceEnd;

  /**
   * 预留空间
   */
  @NonNull
  public final Space btnArrangeSpaceStart;

  /**
   * 线
   */
  @NonNull
  public final View lineAd;

  /**
   * 对应布局
   */
  @NonNull
  public final ConstraintLayout recommendLayout;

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
   * 文字
   */
  @NonNull
  public final TextView tvReMain;

  /**
   * 文字二
   */
  @NonNull
  public final TextView tvReSub;

  /**
   * Private, so instances exist only after bind has found every child. Arguments are stored as
   * given.
   */
  private RecommendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContRecommend, @NonNull Button btCancel, @NonNull Button btOk,
      @NonNull Space btnArrangeSpaceBottom, @NonNull Space btnArrangeSpaceCenter,
      @NonNull Space btnArrangeSpaceEnd, @NonNull Space btnArrangeSpaceStart, @NonNull View lineAd,
      @NonNull ConstraintLayout recommendLayout, @NonNull TableLayout tlItem,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvReMain, @NonNull TextView tvReSub) {
    this.rootView = rootView;
    this.adContRecommend = adContRecommend;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.btnArrangeSpaceBottom = btnArrangeSpaceBottom;
    this.btnArrangeSpaceCenter = btnArrangeSpaceCenter;
    this.btnArrangeSpaceEnd = btnArrangeSpaceEnd;
    this.btnArrangeSpaceStart = btnArrangeSpaceStart;
    this.lineAd = lineAd;
    this.recommendLayout = recommendLayout;
    this.tlItem = tlItem;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvReMain = tvReMain;
    this.tvReSub = tvReSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 获取RecommendDialogBinding的实例
   *
   * @param inflater LayoutInflater
   * @return RecommendDialogBinding
   */
  @NonNull
  public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 获取RecommendDialogBinding的实例
   *
   * @param inflater LayoutInflater
   * @param parent ViewGroup的parent
   * @param attachToParent 是否绑定到ViewGroup父范围之内
   * @return RecommendDialogBinding
   */
  @NonNull
  public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root instead of the parent, so bind
    // receives the layout it expects. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.recommend_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定RecommendDialogBinding的实例
   *
   * @param rootView recommend_dialog
   * @return RecommendDialogBinding
   */
  @NonNull
  public static RecommendDialogBinding bind(@NonNull View rootView) {
    // 缺少子视图时跳出代码块，并报告其id
    int id;
    // Each failed lookup breaks out of this block, skipping the return. Control then reaches the
    // error path with id holding the first missing child.
    missingId: {
      // id is updated before every lookup so that a break reports the view just searched. For
      // example, a layout without bt_ok exits with id equal to R.id.bt_ok, even though
      // adContRecommend and bt_cancel were found.
      id = R.id.adContRecommend;
      @Nullable
      LinearLayout adContRecommend = ViewBindings.findChildViewById(rootView, R.id.adContRecommend);
      if (adContRecommend == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      @Nullable
      Button btCancel = ViewBindings.findChildViewById(rootView, R.id.bt_cancel);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      @Nullable
      Button btOk = ViewBindings.findChildViewById(rootView, R.id.bt_ok);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.btnArrangeSpaceBottom;
      @Nullable
      Space btnArrangeSpaceBottom = ViewBindings.findChildViewById(rootView, R.id.btnArrangeSpaceBottom);
      if (btnArrangeSpaceBottom == null) {
        break missingId;
      }

      id = R.id.btnArrangeSpaceCenter;
      @Nullable
      Space btnArrangeSpaceCenter = ViewBindings.findChildViewById(rootView, R.id.btnArrangeSpaceCenter);
      if (btnArrangeSpaceCenter == null) {
        break missingId;
      }

      id = R.id.btnArrangeSpaceEnd;
      @Nullable
      Space btnArrangeSpaceEnd = ViewBindings.findChildViewById(rootView, R.id.btnArrangeSpaceEnd);
      if (btnArrangeSpaceEnd == null) {
        break missingId;
      }

      id = R.id.btnArrangeSpaceStart;
      @Nullable
      Space btnArrangeSpaceStart = ViewBindings.findChildViewById(rootView, R.id.btnArrangeSpaceStart);
      if (btnArrangeSpaceStart == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id satisfies the check.
      id = R.id.line_ad;
      @Nullable
      View lineAd = ViewBindings.findChildViewById(rootView, R.id.line_ad);
      if (lineAd == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout recommendLayout = (ConstraintLayout) rootView;

      id = R.id.tl_item;
      @Nullable
      TableLayout tlItem = ViewBindings.findChildViewById(rootView, R.id.tl_item);
      if (tlItem == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      @Nullable
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, R.id.tv_num1);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      @Nullable
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, R.id.tv_num2);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      @Nullable
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, R.id.tv_num3);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      @Nullable
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, R.id.tv_num4);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      @Nullable
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, R.id.tv_num5);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      @Nullable
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, R.id.tv_num6);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_re_main;
      @Nullable
      TextView tvReMain = ViewBindings.findChildViewById(rootView, R.id.tv_re_main);
      if (tvReMain == null) {
        break missingId;
      }

      id = R.id.tv_re_sub;
      @Nullable
      TextView tvReSub = ViewBindings.findChildViewById(rootView, R.id.tv_re_sub);
      if (tvReSub == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new RecommendDialogBinding((ConstraintLayout) rootView, adContRecommend, btCancel,
          btOk, btnArrangeSpaceBottom, btnArrangeSpaceCenter, btnArrangeSpaceEnd,
          btnArrangeSpaceStart, lineAd, recommendLayout, tlItem, tvNum1, tvNum2, tvNum3, tvNum4,
          tvNum5, tvNum6, tvReMain, tvReSub);
    }
    // Resolved only on failure, giving a name such as com.dorvivel.megasena:id/tv_re_sub for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a returned binding has no null field. With several views
    // missing, only the first in check order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

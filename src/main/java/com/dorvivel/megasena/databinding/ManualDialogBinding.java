/*
 * Binds the manual_dialog layout, with a title, six text views, a checkbox, an OK button and a
 * spacer, to typed fields. The inflate overloads create the tree from R.layout.manual_dialog and
 * pass the root to bind. bind resolves each child by id in field declaration order and calls the
 * constructor only when none is missing. Otherwise it throws a NullPointerException with the first
 * missing id's resource name. The ConstraintLayout root is exposed both as getRoot() and as
 * manualLayout.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

/**
 * A view binding class for the layout resource manual_dialog.xml.
 */

public final class ManualDialogBinding implements ViewBinding {

  /**
   * The same ConstraintLayout as manualLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * checkbox
   */
  @NonNull
  public final CheckBox cbPopConfirm;

  /**
   * 此处对应的布局
   */
  @NonNull
  public final ConstraintLayout manualLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvP3;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ManualDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOk,
      @NonNull Space btnArrangeSpaceBottom, @NonNull CheckBox cbPopConfirm,
      @NonNull ConstraintLayout manualLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvP1, @NonNull TextView tvP2, @NonNull TextView tvP3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btnArrangeSpaceBottom = btnArrangeSpaceBottom;
    this.cbPopConfirm = cbPopConfirm;
    this.manualLayout = manualLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvP3 = tvP3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 获取ManualDialogBinding的实例
   *
   * @param inflater LayoutInflater
   * @return ManualDialogBinding
   */
  @NonNull
  public static ManualDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * 获取ManualDialogBinding的实例
   *
   * @param inflater LayoutInflater
   * @param parent ViewGroup的parent
   * @param attachToParent 是否绑定到ViewGroup父范围之内
   * @return ManualDialogBinding
   */
  @NonNull
  public static ManualDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the dialog root, not the parent. Any
    // attaching follows by hand, so bind gets the right view in both cases.
    View root = inflater.inflate(R.layout.manual_dialog, parent, false);
    // Passing true requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定ManualDialogBinding的实例
   *
   * @param rootView manual_dialog
   * @return ManualDialogBinding
   */
  @NonNull
  public static ManualDialogBinding bind(@NonNull View rootView) {
    // 缺少子视图时跳出代码块，并报告其id
    int id;
    // Any failed lookup breaks out of this block and skips the return, leaving id at the view that
    // was not found.
    missingId: {
      // Setting id before each lookup is what lets the error name the right view. For example, if
      // tv_p2 is missing, the block exits right after id = R.id.tv_p2.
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

      id = R.id.cb_pop_confirm;
      @Nullable
      CheckBox cbPopConfirm = ViewBindings.findChildViewById(rootView, R.id.cb_pop_confirm);
      if (cbPopConfirm == null) {
        break missingId;
      }

      // The root itself becomes manualLayout without a lookup. If it is not a ConstraintLayout,
      // the cast throws ClassCastException.
      ConstraintLayout manualLayout = (ConstraintLayout) rootView;

      id = R.id.tv_1;
      @Nullable
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      @Nullable
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      @Nullable
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_p1;
      @Nullable
      TextView tvP1 = ViewBindings.findChildViewById(rootView, R.id.tv_p1);
      if (tvP1 == null) {
        break missingId;
      }

      id = R.id.tv_p2;
      @Nullable
      TextView tvP2 = ViewBindings.findChildViewById(rootView, R.id.tv_p2);
      if (tvP2 == null) {
        break missingId;
      }

      id = R.id.tv_p3;
      @Nullable
      TextView tvP3 = ViewBindings.findChildViewById(rootView, R.id.tv_p3);
      if (tvP3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      @Nullable
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ManualDialogBinding((ConstraintLayout) rootView, btOk, btnArrangeSpaceBottom,
          cbPopConfirm, manualLayout, tv1, tv2, tv3, tvP1, tvP2, tvP3, tvTitle);
    }
    // Looked up only on failure. The name, such as com.dorvivel.megasena:id/tv_p2, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in check order is named, because the block
    // stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

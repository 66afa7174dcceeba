/*
 * Binds nav_header_main, a LinearLayout root holding one image view, to a typed field. inflate
 * creates the tree and calls bind, which makes a single lookup and builds the instance or throws a
 * NullPointerException naming the id.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

/**
 * A view binding class for the layout resource nav_header_main.xml.
 */

public final class NavHeaderMainBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * 图片
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Private, so only bind creates instances, after the image view has been found.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 获取NavHeaderMainBinding的实例
   *
   * @param inflater LayoutInflater
   * @return NavHeaderMainBinding
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with a null parent and no attaching; the caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * 获取NavHeaderMainBinding的实例
   *
   * @param inflater LayoutInflater
   * @param parent ViewGroup的parent
   * @param attachToParent 是否绑定到ViewGroup父范围之内
   * @return NavHeaderMainBinding
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header root, which bind needs. Attaching, if
    // asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定NavHeaderMainBinding的实例
   *
   * @param rootView nav_header_main
   * @return NavHeaderMainBinding
   */
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // 缺少子视图时跳出代码块，并报告其id
    int id;
    missingId: {
      // Set before the lookup so that the error path names imageView if it is absent.
      id = R.id.imageView;
      @Nullable
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookup. A root of another type
      // throws ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

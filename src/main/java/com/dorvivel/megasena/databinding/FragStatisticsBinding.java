/*
 * Gives typed access to the views of the frag_statistics layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind checks six child ids in order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

public final class FragStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself by bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout fragStatistics;

  /**
   * Typed ImageView, so a view with this id that is not an ImageView throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatSpinner spStatistics;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final View vNull;

  private FragStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragStatistics, @NonNull ImageView line,
      @NonNull RecyclerView rvList, @NonNull AppCompatSpinner spStatistics,
      @NonNull TextView tvDescription, @NonNull TextView tvStatistics, @NonNull View vNull) {
    this.rootView = rootView;
    this.fragStatistics = fragStatistics;
    this.line = line;
    this.rvList = rvList;
    this.spStatistics = spStatistics;
    this.tvDescription = tvDescription;
    this.tvStatistics = tvStatistics;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other inflate: the parent only supplies layout params, and attaching
    // happens explicitly afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here the cast runs before any lookup, so a root of another class fails at once with
      // ClassCastException.
      ConstraintLayout fragStatistics = (ConstraintLayout) rootView;

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sp_statistics;
      AppCompatSpinner spStatistics = ViewBindings.findChildViewById(rootView, id);
      if (spStatistics == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      // vNull only has to exist, because its variable is typed View.
      id = R.id.v_null;
      View vNull = ViewBindings.findChildViewById(rootView, id);
      if (vNull == null) {
        break missingId;
      }

      return new FragStatisticsBinding((ConstraintLayout) rootView, fragStatistics, line, rvList,
          spStatistics, tvDescription, tvStatistics, vNull);
    }
    // id holds the failed lookup's id. For example, if rv_list is missing, line was found first
    // and the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the select_num_dialog layout to typed fields, so callers can reach each child
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated view to bind. Both inflate methods end in bind, which
 * looks up every required child by id in a fixed order and hands all of them to the private
 * constructor. If any lookup comes back null, bind stops at that view and throws with its resource
 * name, so a binding that is returned has every field set. The root view must be a
 * ConstraintLayout, because bind casts it.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Immutable holder: every field is final and assigned once in the private constructor, and the
 * only route to an instance is the static bind method, which the inflate methods also use.
 */
public final class SelectNumDialogBinding implements ViewBinding {
  /**
   * The exact view object passed to bind, returned unchanged by getRoot; selectNumLayout refers to
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.bt_select_cancel; it is the first lookup in bind, so if it is absent it
   * is the id reported even when other views are missing too.
   */
  @NonNull
  public final Button btSelectCancel;

  /**
   * Looked up under R.id.bt_select_confirm, directly after the cancel button.
   */
  @NonNull
  public final Button btSelectConfirm;

  /**
   * The four Space fields are checked in the order Bottom, Center, End, Start, which is the order
   * of their names and not their position on screen.
   */
  @NonNull
  public final Space btnArrangeSpaceBottom;

  @NonNull
  public final Space btnArrangeSpaceCenter;

  @NonNull
  public final Space btnArrangeSpaceEnd;

  @NonNull
  public final Space btnArrangeSpaceStart;

  /**
   * Not found by id: bind fills it with the root itself cast to ConstraintLayout, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout selectNumLayout;

  /**
   * Looked up under R.id.tl_item; it is the only TableLayout this binding holds.
   */
  @NonNull
  public final TableLayout tlItem;

  /**
   * First of sixty TextView fields, tvNum1 to tvNum60, each tied to the id with the matching
   * number, tv_num1 to tv_num60. They are declared in string order of their names, so tvNum10 to
   * tvNum19 come between tvNum1 and tvNum2.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum10;

  @NonNull
  public final TextView tvNum11;

  @NonNull
  public final TextView tvNum12;

  @NonNull
  public final TextView tvNum13;

  @NonNull
  public final TextView tvNum14;

  @NonNull
  public final TextView tvNum15;

  @NonNull
  public final TextView tvNum16;

  @NonNull
  public final TextView tvNum17;

  @NonNull
  public final TextView tvNum18;

  @NonNull
  public final TextView tvNum19;

  /**
   * Placed after tvNum19 because the text "2" sorts after "19"; fields, constructor parameters and
   * lookups in bind all follow this same order.
   */
  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum20;

  @NonNull
  public final TextView tvNum21;

  @NonNull
  public final TextView tvNum22;

  @NonNull
  public final TextView tvNum23;

  @NonNull
  public final TextView tvNum24;

  @NonNull
  public final TextView tvNum25;

  @NonNull
  public final TextView tvNum26;

  @NonNull
  public final TextView tvNum27;

  @NonNull
  public final TextView tvNum28;

  @NonNull
  public final TextView tvNum29;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum30;

  @NonNull
  public final TextView tvNum31;

  @NonNull
  public final TextView tvNum32;

  @NonNull
  public final TextView tvNum33;

  @NonNull
  public final TextView tvNum34;

  @NonNull
  public final TextView tvNum35;

  @NonNull
  public final TextView tvNum36;

  @NonNull
  public final TextView tvNum37;

  @NonNull
  public final TextView tvNum38;

  @NonNull
  public final TextView tvNum39;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum40;

  @NonNull
  public final TextView tvNum41;

  @NonNull
  public final TextView tvNum42;

  @NonNull
  public final TextView tvNum43;

  @NonNull
  public final TextView tvNum44;

  @NonNull
  public final TextView tvNum45;

  @NonNull
  public final TextView tvNum46;

  @NonNull
  public final TextView tvNum47;

  @NonNull
  public final TextView tvNum48;

  @NonNull
  public final TextView tvNum49;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum50;

  @NonNull
  public final TextView tvNum51;

  @NonNull
  public final TextView tvNum52;

  @NonNull
  public final TextView tvNum53;

  @NonNull
  public final TextView tvNum54;

  @NonNull
  public final TextView tvNum55;

  @NonNull
  public final TextView tvNum56;

  @NonNull
  public final TextView tvNum57;

  @NonNull
  public final TextView tvNum58;

  @NonNull
  public final TextView tvNum59;

  @NonNull
  public final TextView tvNum6;

  /**
   * Highest numbered cell; there is no field for any number above 60.
   */
  @NonNull
  public final TextView tvNum60;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  /**
   * Looked up under R.id.tv_select_num_title, the last lookup bind makes.
   */
  @NonNull
  public final TextView tvSelectNumTitle;

  /**
   * Parameters are positional and follow the field order exactly. Most of them share the type
   * TextView, so an argument moved to a different position still compiles but binds the wrong
   * view; keep the call in bind aligned with this list when adding or removing a view.
   */
  private SelectNumDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSelectCancel,
      @NonNull Button btSelectConfirm, @NonNull Space btnArrangeSpaceBottom,
      @NonNull Space btnArrangeSpaceCenter, @NonNull Space btnArrangeSpaceEnd,
      @NonNull Space btnArrangeSpaceStart, @NonNull ConstraintLayout selectNumLayout,
      @NonNull TableLayout tlItem, @NonNull TextView tvNum1, @NonNull TextView tvNum10,
      @NonNull TextView tvNum11, @NonNull TextView tvNum12, @NonNull TextView tvNum13,
      @NonNull TextView tvNum14, @NonNull TextView tvNum15, @NonNull TextView tvNum16,
      @NonNull TextView tvNum17, @NonNull TextView tvNum18, @NonNull TextView tvNum19,
      @NonNull TextView tvNum2, @NonNull TextView tvNum20, @NonNull TextView tvNum21,
      @NonNull TextView tvNum22, @NonNull TextView tvNum23, @NonNull TextView tvNum24,
      @NonNull TextView tvNum25, @NonNull TextView tvNum26, @NonNull TextView tvNum27,
      @NonNull TextView tvNum28, @NonNull TextView tvNum29, @NonNull TextView tvNum3,
      @NonNull TextView tvNum30, @NonNull TextView tvNum31, @NonNull TextView tvNum32,
      @NonNull TextView tvNum33, @NonNull TextView tvNum34, @NonNull TextView tvNum35,
      @NonNull TextView tvNum36, @NonNull TextView tvNum37, @NonNull TextView tvNum38,
      @NonNull TextView tvNum39, @NonNull TextView tvNum4, @NonNull TextView tvNum40,
      @NonNull TextView tvNum41, @NonNull TextView tvNum42, @NonNull TextView tvNum43,
      @NonNull TextView tvNum44, @NonNull TextView tvNum45, @NonNull TextView tvNum46,
      @NonNull TextView tvNum47, @NonNull TextView tvNum48, @NonNull TextView tvNum49,
      @NonNull TextView tvNum5, @NonNull TextView tvNum50, @NonNull TextView tvNum51,
      @NonNull TextView tvNum52, @NonNull TextView tvNum53, @NonNull TextView tvNum54,
      @NonNull TextView tvNum55, @NonNull TextView tvNum56, @NonNull TextView tvNum57,
      @NonNull TextView tvNum58, @NonNull TextView tvNum59, @NonNull TextView tvNum6,
      @NonNull TextView tvNum60, @NonNull TextView tvNum7, @NonNull TextView tvNum8,
      @NonNull TextView tvNum9, @NonNull TextView tvSelectNumTitle) {
    // Every assignment simply stores the argument; no view is checked here, because bind has
    // already rejected null lookups before calling.
    this.rootView = rootView;
    this.btSelectCancel = btSelectCancel;
    this.btSelectConfirm = btSelectConfirm;
    this.btnArrangeSpaceBottom = btnArrangeSpaceBottom;
    this.btnArrangeSpaceCenter = btnArrangeSpaceCenter;
    this.btnArrangeSpaceEnd = btnArrangeSpaceEnd;
    this.btnArrangeSpaceStart = btnArrangeSpaceStart;
    this.selectNumLayout = selectNumLayout;
    this.tlItem = tlItem;
    // The sixty number cells are assigned in the same string order as their declarations, tvNum1,
    // tvNum10, tvNum11 and so on.
    this.tvNum1 = tvNum1;
    this.tvNum10 = tvNum10;
    this.tvNum11 = tvNum11;
    this.tvNum12 = tvNum12;
    this.tvNum13 = tvNum13;
    this.tvNum14 = tvNum14;
    this.tvNum15 = tvNum15;
    this.tvNum16 = tvNum16;
    this.tvNum17 = tvNum17;
    this.tvNum18 = tvNum18;
    this.tvNum19 = tvNum19;
    this.tvNum2 = tvNum2;
    this.tvNum20 = tvNum20;
    this.tvNum21 = tvNum21;
    this.tvNum22 = tvNum22;
    this.tvNum23 = tvNum23;
    this.tvNum24 = tvNum24;
    this.tvNum25 = tvNum25;
    this.tvNum26 = tvNum26;
    this.tvNum27 = tvNum27;
    this.tvNum28 = tvNum28;
    this.tvNum29 = tvNum29;
    this.tvNum3 = tvNum3;
    this.tvNum30 = tvNum30;
    this.tvNum31 = tvNum31;
    this.tvNum32 = tvNum32;
    this.tvNum33 = tvNum33;
    this.tvNum34 = tvNum34;
    this.tvNum35 = tvNum35;
    this.tvNum36 = tvNum36;
    this.tvNum37 = tvNum37;
    this.tvNum38 = tvNum38;
    this.tvNum39 = tvNum39;
    this.tvNum4 = tvNum4;
    this.tvNum40 = tvNum40;
    this.tvNum41 = tvNum41;
    this.tvNum42 = tvNum42;
    this.tvNum43 = tvNum43;
    this.tvNum44 = tvNum44;
    this.tvNum45 = tvNum45;
    this.tvNum46 = tvNum46;
    this.tvNum47 = tvNum47;
    this.tvNum48 = tvNum48;
    this.tvNum49 = tvNum49;
    this.tvNum5 = tvNum5;
    this.tvNum50 = tvNum50;
    this.tvNum51 = tvNum51;
    this.tvNum52 = tvNum52;
    this.tvNum53 = tvNum53;
    this.tvNum54 = tvNum54;
    this.tvNum55 = tvNum55;
    this.tvNum56 = tvNum56;
    this.tvNum57 = tvNum57;
    this.tvNum58 = tvNum58;
    this.tvNum59 = tvNum59;
    this.tvNum6 = tvNum6;
    this.tvNum60 = tvNum60;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvSelectNumTitle = tvSelectNumTitle;
  }

  /**
   * Satisfies the ViewBinding contract by returning the view the binding was built from; the type
   * is narrowed to ConstraintLayout, which bind guarantees through its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; it delegates to the three-argument inflate
   * with null and false.
   */
  @NonNull
  public static SelectNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dialog layout and builds a binding for it. A caller that passes true for
   * attachToParent must also pass a non-null parent, since that parent receives the new root
   * through addView.
   */
  @NonNull
  public static SelectNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attachment is wanted. With attachToRoot
    // true the inflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.select_num_dialog, parent, false);
    // Attaching is done by hand after inflation, so the view that bind receives is always the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception thrown by bind, after the view has already
    // been added to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id in a fixed order and returns a fully populated
   * binding. It throws NullPointerException naming the first id whose lookup returns null. It also
   * throws ClassCastException if rootView is not a ConstraintLayout, but only after the six button
   * and space lookups have passed.
   */
  @NonNull
  public static SelectNumDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup share one error path: break skips the return and
    // falls through to the throw below, with id still set to the lookup that failed.
    missingId: {
      // The id is stored before the lookup so it is already in place when a null result triggers
      // the break. For example, if bt_select_confirm and tl_item are both absent, the message
      // names bt_select_confirm, since it is checked first.
      id = R.id.bt_select_cancel;
      Button btSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (btSelectCancel == null) {
        break missingId;
      }

      id = R.id.bt_select_confirm;
      Button btSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btSelectConfirm == null) {
        break missingId;
      }

      // The Space lookups follow the same pattern as the buttons: each null result ends the block
      // with its own id.
      id = R.id.btnArrangeSpaceBottom;
      Space btnArrangeSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnArrangeSpaceBottom == null) {
        break missingId;
      }

      id = R.id.btnArrangeSpaceCenter;
      Space btnArrangeSpaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnArrangeSpaceCenter == null) {
        break missingId;
      }

      id = R.id.btnArrangeSpaceEnd;
      Space btnArrangeSpaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnArrangeSpaceEnd == null) {
        break missingId;
      }

      id = R.id.btnArrangeSpaceStart;
      Space btnArrangeSpaceStart = ViewBindings.findChildViewById(rootView, id);
      if (btnArrangeSpaceStart == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A root of another type fails at this line with
      // ClassCastException, so a missing button or Space is still reported first as a missing
      // view.
      ConstraintLayout selectNumLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast; tl_item is the only id checked between the Spaces and the
      // number cells.
      id = R.id.tl_item;
      TableLayout tlItem = ViewBindings.findChildViewById(rootView, id);
      if (tlItem == null) {
        break missingId;
      }

      // From here the sixty number cells are checked one after another in string order. A layout
      // that lacks tv_num2 but has every cell from tv_num10 to tv_num19 fails on tv_num2 only
      // after those ten have been found.
      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num10;
      TextView tvNum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num11;
      TextView tvNum11 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum11 == null) {
        break missingId;
      }

      id = R.id.tv_num12;
      TextView tvNum12 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum12 == null) {
        break missingId;
      }

      id = R.id.tv_num13;
      TextView tvNum13 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum13 == null) {
        break missingId;
      }

      id = R.id.tv_num14;
      TextView tvNum14 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum14 == null) {
        break missingId;
      }

      id = R.id.tv_num15;
      TextView tvNum15 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum15 == null) {
        break missingId;
      }

      id = R.id.tv_num16;
      TextView tvNum16 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum16 == null) {
        break missingId;
      }

      id = R.id.tv_num17;
      TextView tvNum17 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum17 == null) {
        break missingId;
      }

      id = R.id.tv_num18;
      TextView tvNum18 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum18 == null) {
        break missingId;
      }

      id = R.id.tv_num19;
      TextView tvNum19 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum19 == null) {
        break missingId;
      }

      // tv_num2 is looked up only after tv_num19, following the string order of the names.
      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num20;
      TextView tvNum20 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum20 == null) {
        break missingId;
      }

      id = R.id.tv_num21;
      TextView tvNum21 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum21 == null) {
        break missingId;
      }

      id = R.id.tv_num22;
      TextView tvNum22 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum22 == null) {
        break missingId;
      }

      id = R.id.tv_num23;
      TextView tvNum23 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum23 == null) {
        break missingId;
      }

      id = R.id.tv_num24;
      TextView tvNum24 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum24 == null) {
        break missingId;
      }

      id = R.id.tv_num25;
      TextView tvNum25 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum25 == null) {
        break missingId;
      }

      id = R.id.tv_num26;
      TextView tvNum26 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum26 == null) {
        break missingId;
      }

      id = R.id.tv_num27;
      TextView tvNum27 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum27 == null) {
        break missingId;
      }

      id = R.id.tv_num28;
      TextView tvNum28 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum28 == null) {
        break missingId;
      }

      id = R.id.tv_num29;
      TextView tvNum29 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum29 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num30;
      TextView tvNum30 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum30 == null) {
        break missingId;
      }

      id = R.id.tv_num31;
      TextView tvNum31 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum31 == null) {
        break missingId;
      }

      id = R.id.tv_num32;
      TextView tvNum32 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum32 == null) {
        break missingId;
      }

      id = R.id.tv_num33;
      TextView tvNum33 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum33 == null) {
        break missingId;
      }

      id = R.id.tv_num34;
      TextView tvNum34 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum34 == null) {
        break missingId;
      }

      id = R.id.tv_num35;
      TextView tvNum35 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum35 == null) {
        break missingId;
      }

      id = R.id.tv_num36;
      TextView tvNum36 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum36 == null) {
        break missingId;
      }

      id = R.id.tv_num37;
      TextView tvNum37 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum37 == null) {
        break missingId;
      }

      id = R.id.tv_num38;
      TextView tvNum38 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum38 == null) {
        break missingId;
      }

      id = R.id.tv_num39;
      TextView tvNum39 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum39 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num40;
      TextView tvNum40 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum40 == null) {
        break missingId;
      }

      id = R.id.tv_num41;
      TextView tvNum41 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum41 == null) {
        break missingId;
      }

      id = R.id.tv_num42;
      TextView tvNum42 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum42 == null) {
        break missingId;
      }

      id = R.id.tv_num43;
      TextView tvNum43 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum43 == null) {
        break missingId;
      }

      id = R.id.tv_num44;
      TextView tvNum44 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum44 == null) {
        break missingId;
      }

      id = R.id.tv_num45;
      TextView tvNum45 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum45 == null) {
        break missingId;
      }

      id = R.id.tv_num46;
      TextView tvNum46 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum46 == null) {
        break missingId;
      }

      id = R.id.tv_num47;
      TextView tvNum47 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum47 == null) {
        break missingId;
      }

      id = R.id.tv_num48;
      TextView tvNum48 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum48 == null) {
        break missingId;
      }

      id = R.id.tv_num49;
      TextView tvNum49 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum49 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num50;
      TextView tvNum50 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum50 == null) {
        break missingId;
      }

      id = R.id.tv_num51;
      TextView tvNum51 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum51 == null) {
        break missingId;
      }

      id = R.id.tv_num52;
      TextView tvNum52 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum52 == null) {
        break missingId;
      }

      id = R.id.tv_num53;
      TextView tvNum53 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum53 == null) {
        break missingId;
      }

      id = R.id.tv_num54;
      TextView tvNum54 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum54 == null) {
        break missingId;
      }

      id = R.id.tv_num55;
      TextView tvNum55 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum55 == null) {
        break missingId;
      }

      id = R.id.tv_num56;
      TextView tvNum56 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum56 == null) {
        break missingId;
      }

      id = R.id.tv_num57;
      TextView tvNum57 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum57 == null) {
        break missingId;
      }

      id = R.id.tv_num58;
      TextView tvNum58 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum58 == null) {
        break missingId;
      }

      id = R.id.tv_num59;
      TextView tvNum59 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum59 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      // tv_num60 comes between tv_num6 and tv_num7 in the string order.
      id = R.id.tv_num60;
      TextView tvNum60 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum60 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all seventy-two lookups and the root
      // cast have succeeded.
      id = R.id.tv_select_num_title;
      TextView tvSelectNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumTitle == null) {
        break missingId;
      }

      // The root is cast again for the first parameter, so both rootView and selectNumLayout
      // receive the same object. The arguments follow the constructor's parameter order one for
      // one.
      return new SelectNumDialogBinding((ConstraintLayout) rootView, btSelectCancel,
          btSelectConfirm, btnArrangeSpaceBottom, btnArrangeSpaceCenter, btnArrangeSpaceEnd,
          btnArrangeSpaceStart, selectNumLayout, tlItem, tvNum1, tvNum10, tvNum11, tvNum12,
          tvNum13, tvNum14, tvNum15, tvNum16, tvNum17, tvNum18, tvNum19, tvNum2, tvNum20, tvNum21,
          tvNum22, tvNum23, tvNum24, tvNum25, tvNum26, tvNum27, tvNum28, tvNum29, tvNum3, tvNum30,
          tvNum31, tvNum32, tvNum33, tvNum34, tvNum35, tvNum36, tvNum37, tvNum38, tvNum39, tvNum4,
          tvNum40, tvNum41, tvNum42, tvNum43, tvNum44, tvNum45, tvNum46, tvNum47, tvNum48, tvNum49,
          tvNum5, tvNum50, tvNum51, tvNum52, tvNum53, tvNum54, tvNum55, tvNum56, tvNum57, tvNum58,
          tvNum59, tvNum6, tvNum60, tvNum7, tvNum8, tvNum9, tvSelectNumTitle);
    }
    // Reached only through a break. getResources().getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tv_num7 gives a message ending in id/tv_num7.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can receive a binding with a field left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

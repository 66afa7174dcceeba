/*
 * Wraps the views of the frag_win_list layout so callers reach its checkbox, progress bar, list,
 * text view and plain view through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, and callers can also call bind on a tree they inflated elsewhere. bind
 * checks every required child before it builds the object. A missing child stops binding with a
 * NullPointerException naming that child's resource, so a built instance holds no null references.
 */
package com.dorvivel.megasena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivel.megasena.R;

public final class FragWinListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbCarried;

    /**
     * Same object as rootView: bind takes it by casting the root, not by searching for it, so
     * changing it changes the root.
     */
    @NonNull
    public final ConstraintLayout fragWinList;

    @NonNull
    public final ProgressBar pbLoadingNext;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvLoadingNext;

    @NonNull
    public final View vNull;

    private FragWinListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCarried,
            @NonNull ConstraintLayout fragWinList, @NonNull ProgressBar pbLoadingNext,
            @NonNull RecyclerView rvList, @NonNull TextView tvLoadingNext, @NonNull View vNull) {
        this.rootView = rootView;
        this.cbCarried = cbCarried;
        this.fragWinList = fragWinList;
        this.pbLoadingNext = pbLoadingNext;
        this.rvList = rvList;
        this.tvLoadingNext = tvLoadingNext;
        this.vNull = vNull;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragWinListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragWinListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent and still return the root. Inflating with true would return parent instead,
        // and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.frag_win_list, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragWinListBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.cb_carried;
            CheckBox cbCarried = ViewBindings.findChildViewById(rootView, id);
            if (cbCarried == null) {
                break missingId;
            }

            // The root is the layout's top view, not a child, so it is cast rather than looked up.
            // A root of any other type fails here with a ClassCastException instead of the
            // missing-view error.
            ConstraintLayout fragWinList = (ConstraintLayout) rootView;

            id = R.id.pb_loading_next;
            ProgressBar pbLoadingNext = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingNext == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_loading_next;
            TextView tvLoadingNext = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingNext == null) {
                break missingId;
            }

            id = R.id.v_null;
            View vNull = ViewBindings.findChildViewById(rootView, id);
            if (vNull == null) {
                break missingId;
            }

            return new FragWinListBinding((ConstraintLayout) rootView, cbCarried, fragWinList,
                    pbLoadingNext, rvList, tvLoadingNext, vNull);
        }
        // Reached only through a break, with id still set to the failed lookup. For example, if
        // rv_list is absent after cb_carried and pb_loading_next were found, the message names
        // rv_list and tv_loading_next is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

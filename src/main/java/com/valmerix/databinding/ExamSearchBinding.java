/*
 * Holds direct references to the child views of two exam search layouts, with variant recording
 * which one an instance wraps. bind creates the ConstraintLayout form (variant 0) after checking
 * nine required children. The second constructor fills the same fields with differently typed
 * views from a RelativeLayout-rooted layout. In both cases getRoot returns whichever object was
 * passed as the first constructor argument.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ExamSearchBinding implements ViewBinding {
    // Selects which of the two layouts sharing this binding is wrapped.
    public final int variant;
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View etSearch;
    @NonNull
    public final View ivBackButton;
    /**
     * Not final and not assigned by the variant 1 constructor, so it stays null for that form.
     */
    public ImageView ivNoItem;
    @NonNull
    public final View ivSearch;
    /**
     * In variant 1 this holds the layout's root RelativeLayout rather than a child, which is why
     * getRoot returns it for that variant.
     */
    @NonNull
    public final RelativeLayout rlNoData;
    @NonNull
    public final RecyclerView rvExamSearch;
    @NonNull
    public final TextView tvGoBackExplore;
    @NonNull
    public final TextView tvNoResult;

    public ExamSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
        @NonNull ImageView ivBackButton, @NonNull ImageView iv_no_item,
        @NonNull ImageView ivSearch, @NonNull RelativeLayout rlNoData,
        @NonNull RecyclerView rvExamSearch, @NonNull TextView tvGoBackExplore,
        @NonNull TextView tvNoResult) {
        this.variant = 0;
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBackButton = ivBackButton;
        this.ivNoItem = iv_no_item;
        this.ivSearch = ivSearch;
        this.rlNoData = rlNoData;
        this.rvExamSearch = rvExamSearch;
        this.tvGoBackExplore = tvGoBackExplore;
        this.tvNoResult = tvNoResult;
    }

    /**
     * Builds variant 1 with arguments placed by position: the root goes to rlNoData, the
     * NestedScrollView to rootView, the rlNoData argument to etSearch, the second RecyclerView to
     * ivBackButton and the exam text to ivSearch.
     */
    public ExamSearchBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView nestedScrollView,
        @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvExamSearch,
        @NonNull RecyclerView rvTopCollegeSearch, @NonNull TextView tvGoBackExplore,
        @NonNull TextView tvNoResult, @NonNull TextView exam) {
        this.variant = 1;
        this.rlNoData = rootView;
        this.rootView = nestedScrollView;
        this.etSearch = rlNoData;
        this.rvExamSearch = rvExamSearch;
        this.ivBackButton = rvTopCollegeSearch;
        this.tvGoBackExplore = tvGoBackExplore;
        this.tvNoResult = tvNoResult;
        this.ivSearch = exam;
    }

    /**
     * Only the ConstraintLayout form can come from here. A root of any other class fails at the
     * cast, after all the lookups have succeeded.
     */
    @NonNull
    public static ExamSearchBinding bind(@NonNull View view) {
        int id = R.id.etSearch;
        EditText etSearch = ViewBindings.findChildViewById(view, id);
        if (etSearch != null) {
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(view, id);
            if (ivBackButton != null) {
                id = R.id.ivNoItem;
                ImageView ivNoItem = ViewBindings.findChildViewById(view, id);
                if (ivNoItem != null) {
                    id = R.id.ivSearch;
                    ImageView ivSearch = ViewBindings.findChildViewById(view, id);
                    if (ivSearch != null) {
                        id = R.id.rlNoData;
                        RelativeLayout rlNoData = ViewBindings.findChildViewById(view, id);
                        if (rlNoData != null) {
                            id = R.id.rvExamSearch;
                            RecyclerView rvExamSearch = ViewBindings.findChildViewById(view, id);
                            if (rvExamSearch != null) {
                                // toolbar must be present for binding to succeed, although it is
                                // not passed to the constructor.
                                id = R.id.toolbar;
                                LinearLayout toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = R.id.tvGoBackExplore;
                                    TextView tvGoBackExplore = ViewBindings.findChildViewById(view, id);
                                    if (tvGoBackExplore != null) {
                                        id = R.id.tvNoResult;
                                        TextView tvNoResult = ViewBindings.findChildViewById(view, id);
                                        if (tvNoResult != null) {
                                            return new ExamSearchBinding((ConstraintLayout) view,
                                                etSearch, ivBackButton, ivNoItem, ivSearch, rlNoData,
                                                rvExamSearch, tvGoBackExplore, tvNoResult);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first child that was not found, and its resource name is appended
        // to the message. For example, if only rlNoData is absent, id is R.id.rlNoData.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Variant 0 returns the ConstraintLayout root. Every other value returns rlNoData, which
        // the variant 1 constructor filled with that layout's root.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            default:
                return this.rlNoData;
        }
    }
}

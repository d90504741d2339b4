package com.draledor.proturbofastvpnfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draledor.proturbofastvpnfree.R;

/**
 * A view binding class for the language item row.
 * This class provides type-safe access to the views within the `language_item.xml` layout file.
 */
public final class LanguageItemBinding implements ViewBinding {
    // The root view of the layout, which is a CardView.
    @NonNull
    private final CardView rootView;

    // View for the country name TextView.
    @NonNull
    public final AppCompatTextView countryNameTv;
    // View for the country flag ImageView.
    @NonNull
    public final AppCompatImageView flagIv;
    // View for the card containing the country flag.
    @NonNull
    public final CardView flagIvCard;
    // View for the additional ImageView of this item.
    @NonNull
    public final AppCompatImageView imageView;
    // View for the main ConstraintLayout of this item.
    @NonNull
    public final ConstraintLayout itemViewConstraints;
    // View for the language name TextView.
    @NonNull
    public final AppCompatTextView langNameTv;
    // View for the translated language name TextView.
    @NonNull
    public final AppCompatTextView langTransTv;

    /**
     * Constructor for the view binding class.
     * @param rootView The root CardView.
     * @param countryNameTv The country name TextView.
     * @param flagIv The flag ImageView.
     * @param flagIvCard The card holding the flag.
     * @param imageView The additional ImageView.
     * @param itemViewConstraints The main constraint layout.
     * @param langNameTv The language name TextView.
     * @param langTransTv The translated language name TextView.
     */
    private LanguageItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView countryNameTv,
                                @NonNull AppCompatImageView flagIv, @NonNull CardView flagIvCard,
                                @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout itemViewConstraints,
                                @NonNull AppCompatTextView langNameTv, @NonNull AppCompatTextView langTransTv) {
        this.rootView = rootView;
        this.countryNameTv = countryNameTv;
        this.flagIv = flagIv;
        this.flagIvCard = flagIvCard;
        this.imageView = imageView;
        this.itemViewConstraints = itemViewConstraints;
        this.langNameTv = langNameTv;
        this.langTransTv = langTransTv;
    }

    /**
     * Returns the root view of this binding, which is the CardView.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout from the `language_item.xml` file for this binding.
     * @param inflater The layout inflater.
     * @return A new instance of `LanguageItemBinding`.
     */
    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams;
        // the caller attaches the view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout from the `language_item.xml` file and attaches it to a parent view group.
     * @param inflater The layout inflater.
     * @param parent The parent view group to attach to.
     * @param attachToParent Whether to attach the new view to the parent.
     * @return A new instance of `LanguageItemBinding`.
     */
    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach, so the parent's
        // layout params still apply but the returned view is the layout root rather than the
        // parent; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.language_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent is @Nullable, so passing null with
            // true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view to a new instance of `LanguageItemBinding`.
     * @param rootView The root view to bind.
     * @return A new instance of `LanguageItemBinding`.
     */
    @NonNull
    public static LanguageItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its ID in id before checking, so breaking out on the
        // first null leaves id naming that missing view for the error message below.
        missingId: {
            id = R.id.country_name_tv;
            AppCompatTextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
            // Any missing child aborts the whole bind; no binding is ever built with some views
            // absent.
            if (countryNameTv == null) {
                break missingId;
            }

            id = R.id.flag_iv;
            AppCompatImageView flagIv = ViewBindings.findChildViewById(rootView, id);
            if (flagIv == null) {
                break missingId;
            }

            id = R.id.flag_iv_card;
            CardView flagIvCard = ViewBindings.findChildViewById(rootView, id);
            if (flagIvCard == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.item_view_constraints;
            ConstraintLayout itemViewConstraints = ViewBindings.findChildViewById(rootView, id);
            if (itemViewConstraints == null) {
                break missingId;
            }

            id = R.id.lang_name_tv;
            AppCompatTextView langNameTv = ViewBindings.findChildViewById(rootView, id);
            if (langNameTv == null) {
                break missingId;
            }

            id = R.id.lang_trans_tv;
            AppCompatTextView langTransTv = ViewBindings.findChildViewById(rootView, id);
            if (langTransTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CardView; a different root type throws
            // ClassCastException here rather than the missing-view error.
            return new LanguageItemBinding((CardView) rootView, countryNameTv, flagIv, flagIvCard, imageView,
                    itemViewConstraints, langNameTv, langTransTv);
        }
        // If any of the views are null, throw an exception with the name of the missing view ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers never have to
        // null-check the binding or its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

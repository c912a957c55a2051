/*
 * Holds typed references to the views of the item_main_layout layout, whose root is a CardView.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * then pass the root to bind. bind looks up each child by ID and throws if any is absent. Callers
 * reach the card through getRoot and the children through the public final fields.
 */
package com.quabedor.newsqudatingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quabedor.newsqudatingapp.R;

public final class ItemMainLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageManager;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * been checked for null.
   */
  private ItemMainLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imageHead,
      @NonNull ImageView imageManager, @NonNull TextView text1, @NonNull TextView tvAge,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageManager = imageManager;
    this.text1 = text1;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root rather than the parent,
    // and bind receives the CardView it expects; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_main_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup, so after a break the error message names the view that was
    // missing.
    int id;
    // Any missing view breaks out of this labeled block to the throw below; only reaching its end
    // returns a binding.
    missingId: {
      id = R.id.image_head;
      ImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_manager;
      ImageView imageManager = rootView.findViewById(id);
      if (imageManager == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a CardView; any other root type throws
      // ClassCastException.
      return new ItemMainLayoutBinding((CardView) rootView, imageHead, imageManager, text1, tvAge,
          tvContent, tvName);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

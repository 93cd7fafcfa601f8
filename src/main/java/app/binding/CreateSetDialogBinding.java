/*
 * Binds the fragment_create_set_dialog layout: a LinearLayout root with an image view, a close
 * image, a done text view and two text inputs for a set's name and description. inflate builds the
 * tree, bind finds each child by ID and the constructor stores them in final fields that callers
 * read directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;
import app.resources.LayoutIds;

/**
 * A view binding class for the layout: {@code R.layout.fragment_create_set_dialog}.
 */
public final class CreateSetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final EditText setDescription;

  @NonNull
  public final EditText setName;

  public CreateSetDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage,
      @NonNull ImageView closeButton, @NonNull TextView doneButton,
      @NonNull EditText setDescription, @NonNull EditText setName) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.setDescription = setDescription;
    this.setName = setName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below; a pass with
    // all views found leaves the block only through the return.
    missingId: {
      id = IdResources.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = IdResources.close_btn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = IdResources.done_btn;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The two EditText lookups come last, so when several views are missing the error names the
      // earlier ID; for example, with done_btn and set_name both absent, done_btn is reported.
      id = IdResources.set_description;
      EditText setDescription = ViewBindings.findChildViewById(rootView, id);
      if (setDescription == null) {
        break missingId;
      }

      id = IdResources.set_name;
      EditText setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found; a root of another
      // type then throws ClassCastException.
      return new CreateSetDialogBinding((LinearLayout) rootView, addImage, closeButton, doneButton,
          setDescription, setName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreateSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_create_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

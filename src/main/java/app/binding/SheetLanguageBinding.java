/*
 * Finds the close image, the language text and the languages list in the sheet_language layout and
 * keeps them with the LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind returns a binding only when all three ids are found, and otherwise throws
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.R;

/**
 * A view binding class for the layout: {@code R.layout.sheet_language}.
 */
public final class SheetLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final RecyclerView recyclerView;

  private SheetLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelButton, @NonNull TextView languageText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.languageText = languageText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root. Attaching it separately
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close id fills cancelButton, the same id that LanguageChooseBinding binds as
      // closeButton.
      id = R.id.close;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.language;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if several views are missing only the earliest in this
      // order is named.
      id = R.id.languages;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SheetLanguageBinding((LinearLayout) rootView, cancelButton, languageText, recyclerView);
    }
    // getResourceName turns the int id into its full resource name, so the message reads like
    // "Missing required view with ID: package:id/language".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

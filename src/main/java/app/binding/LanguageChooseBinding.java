/*
 * Finds the five required children of the dialog_language_choose layout, which are a close image,
 * the title, the current language text, the search field and the languages list, and keeps them
 * with the LinearLayout root. Either inflate overload leads to bind, which checks the ids in order
 * and throws NullPointerException naming the first one that is absent. The constructor is private,
 * so bind is the only way to get an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.R;

/**
 * A view binding class for the layout: {@code R.layout.dialog_language_choose}.
 */
public final class LanguageChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView currentLanguage;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recycler;

  private LanguageChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView title, @NonNull TextView currentLanguage, @NonNull EditText searchInput, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.currentLanguage = currentLanguage;
    this.searchInput = searchInput;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_language_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageChooseBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view under the current id was not found, and id still
    // holds that id for the message below.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Field names differ from ids here: currentLanguage is selected_lang, searchInput is search
      // and recycler is languages.
      id = R.id.selected_lang;
      TextView currentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguage == null) {
        break missingId;
      }

      id = R.id.search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.languages;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type.
      return new LanguageChooseBinding((LinearLayout) rootView, closeButton, title, currentLanguage, searchInput, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the results-list layout, whose one required child is a RecyclerView, into an object that
 * also exposes its ConstraintLayout root. inflate inflates the layout and passes the root to bind.
 * bind finds the list by id, or throws a NullPointerException naming the missing id.
 */
package org.ralveria.quizography.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.ralveria.quizography.R;

public final class FragmentResultsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView resultsList;

  private FragmentResultsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView resultsList) {
    this.rootView = rootView;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root by hand only when attachToParent is true, so a null parent is allowed only
   * when it is false.
   */
  @NonNull
  public static FragmentResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_results_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    // With a single lookup, the block either returns the binding or falls through to the exception
    // with id still set to R.id.results_list.
    missingId: {
      id = R.id.results_list;
      RecyclerView resultsList = rootView.findViewById(id);
      if (resultsList == null) {
        break missingId;
      }

      return new FragmentResultsListBinding((ConstraintLayout) rootView, resultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the settings layout into an object holding its ConstraintLayout root and a FrameLayout
 * found by id. The inflate methods inflate the layout and hand the root to bind. bind builds the
 * object when the FrameLayout is found and otherwise throws a NullPointerException naming the
 * missing id.
 */
package org.ralveria.quizography.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.ralveria.quizography.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameSettings;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameSettings) {
    this.rootView = rootView;
    this.frameSettings = frameSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and must be added to a hierarchy by
   * the caller.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.frame_settings;
      FrameLayout frameSettings = rootView.findViewById(id);
      if (frameSettings == null) {
        break missingId;
      }

      // The root is cast, not checked. A root that is not a ConstraintLayout gives
      // ClassCastException here even though the FrameLayout was found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, frameSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

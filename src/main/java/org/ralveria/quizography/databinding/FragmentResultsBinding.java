/*
 * Binds the seven views of the results layout into final typed fields, alongside its
 * ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind looks up
 * each view by id in a fixed order and builds the object only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package org.ralveria.quizography.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.ralveria.quizography.R;

public final class FragmentResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resultAnswered;

  @NonNull
  public final TextView resultCorrectAnswer;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView resultQuestion;

  @NonNull
  public final ImageView rightOrWrongImg;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView yourAnswer;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resultAnswered, @NonNull TextView resultCorrectAnswer,
      @NonNull ImageView resultImg, @NonNull TextView resultQuestion,
      @NonNull ImageView rightOrWrongImg, @NonNull TextView textView2,
      @NonNull TextView yourAnswer) {
    this.rootView = rootView;
    this.resultAnswered = resultAnswered;
    this.resultCorrectAnswer = resultCorrectAnswer;
    this.resultImg = resultImg;
    this.resultQuestion = resultQuestion;
    this.rightOrWrongImg = rightOrWrongImg;
    this.textView2 = textView2;
    this.yourAnswer = yourAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters for it. Attaching is
   * done by hand, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids use underscores while fields use camel case, e.g. R.id.result_correct_answer fills
   * resultCorrectAnswer. The root must be a ConstraintLayout for the cast that builds the object;
   * any other view type gives ClassCastException only after all seven lookups succeed.
   */
  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.result_answered;
      TextView resultAnswered = rootView.findViewById(id);
      if (resultAnswered == null) {
        break missingId;
      }

      id = R.id.result_correct_answer;
      TextView resultCorrectAnswer = rootView.findViewById(id);
      if (resultCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.result_img;
      ImageView resultImg = rootView.findViewById(id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.result_question;
      TextView resultQuestion = rootView.findViewById(id);
      if (resultQuestion == null) {
        break missingId;
      }

      id = R.id.right_or_wrong_img;
      ImageView rightOrWrongImg = rootView.findViewById(id);
      if (rightOrWrongImg == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.your_answer;
      TextView yourAnswer = rootView.findViewById(id);
      if (yourAnswer == null) {
        break missingId;
      }

      return new FragmentResultsBinding((ConstraintLayout) rootView, resultAnswered,
          resultCorrectAnswer, resultImg, resultQuestion, rightOrWrongImg, textView2, yourAnswer);
    }
    // For example, in a tree lacking right_or_wrong_img, the first four lookups succeed and the
    // fifth breaks, so the message names the right_or_wrong_img resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

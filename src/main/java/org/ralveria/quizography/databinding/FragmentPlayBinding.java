/*
 * Binds the views of the play screen's inflated layout into one object of typed, non-null fields.
 * Callers either use an inflate method, which inflates the layout and hands its root to bind, or
 * call bind directly on a view they already have. bind looks up each child by resource id in a
 * fixed order and builds the object only when every lookup succeeds. The first id that finds
 * nothing ends the lookups and becomes a NullPointerException naming that id. All fields are
 * final, so a binding keeps the same view references for its whole life.
 */
package org.ralveria.quizography.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.ralveria.quizography.R;

public final class FragmentPlayBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind fills it by casting the view it receives, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backspace;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final TextView imgQuestionAnswer;

  @NonNull
  public final TextView imgQuestionTxt;

  /**
   * letter1 to letter20 are twenty separate buttons, each filled from the id of the same name.
   * Fields, constructor parameters and lookups all follow string order (letter1, letter10 …
   * letter19, letter2, letter20, letter3 …), not numeric order.
   */
  @NonNull
  public final Button letter1;

  @NonNull
  public final Button letter10;

  @NonNull
  public final Button letter11;

  @NonNull
  public final Button letter12;

  @NonNull
  public final Button letter13;

  @NonNull
  public final Button letter14;

  @NonNull
  public final Button letter15;

  @NonNull
  public final Button letter16;

  @NonNull
  public final Button letter17;

  @NonNull
  public final Button letter18;

  @NonNull
  public final Button letter19;

  @NonNull
  public final Button letter2;

  @NonNull
  public final Button letter20;

  @NonNull
  public final Button letter3;

  @NonNull
  public final Button letter4;

  @NonNull
  public final Button letter5;

  @NonNull
  public final Button letter6;

  @NonNull
  public final Button letter7;

  @NonNull
  public final Button letter8;

  @NonNull
  public final Button letter9;

  @NonNull
  public final ImageView map;

  @NonNull
  public final ImageView news;

  @NonNull
  public final ImageView nextQuestion;

  /**
   * option1 to option4 are four buttons found by ids of the same names.
   */
  @NonNull
  public final Button option1;

  @NonNull
  public final Button option2;

  @NonNull
  public final Button option3;

  @NonNull
  public final Button option4;

  @NonNull
  public final TextView questionTxtView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView skipImgQuestion;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the values are stored without checking again.
   */
  private FragmentPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backspace,
      @NonNull ConstraintLayout frameLayout2, @NonNull ImageView imgQuestion,
      @NonNull TextView imgQuestionAnswer, @NonNull TextView imgQuestionTxt,
      @NonNull Button letter1, @NonNull Button letter10, @NonNull Button letter11,
      @NonNull Button letter12, @NonNull Button letter13, @NonNull Button letter14,
      @NonNull Button letter15, @NonNull Button letter16, @NonNull Button letter17,
      @NonNull Button letter18, @NonNull Button letter19, @NonNull Button letter2,
      @NonNull Button letter20, @NonNull Button letter3, @NonNull Button letter4,
      @NonNull Button letter5, @NonNull Button letter6, @NonNull Button letter7,
      @NonNull Button letter8, @NonNull Button letter9, @NonNull ImageView map,
      @NonNull ImageView news, @NonNull ImageView nextQuestion, @NonNull Button option1,
      @NonNull Button option2, @NonNull Button option3, @NonNull Button option4,
      @NonNull TextView questionTxtView, @NonNull ImageView share,
      @NonNull ImageView skipImgQuestion) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.frameLayout2 = frameLayout2;
    this.imgQuestion = imgQuestion;
    this.imgQuestionAnswer = imgQuestionAnswer;
    this.imgQuestionTxt = imgQuestionTxt;
    this.letter1 = letter1;
    this.letter10 = letter10;
    this.letter11 = letter11;
    this.letter12 = letter12;
    this.letter13 = letter13;
    this.letter14 = letter14;
    this.letter15 = letter15;
    this.letter16 = letter16;
    this.letter17 = letter17;
    this.letter18 = letter18;
    this.letter19 = letter19;
    this.letter2 = letter2;
    this.letter20 = letter20;
    this.letter3 = letter3;
    this.letter4 = letter4;
    this.letter5 = letter5;
    this.letter6 = letter6;
    this.letter7 = letter7;
    this.letter8 = letter8;
    this.letter9 = letter9;
    this.map = map;
    this.news = news;
    this.nextQuestion = nextQuestion;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.questionTxtView = questionTxtView;
    this.share = share;
    this.skipImgQuestion = skipImgQuestion;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object frameLayout2 holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached, gets no layout parameters from a
   * container, and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root's layout parameters
   * are made for that parent while it stays detached. The root is then added by hand only when
   * attachToParent is true, which needs a non-null parent. Either way bind runs on the root
   * afterwards.
   */
  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the view and its descendants, so the ids may sit at any depth. For
   * example, if backspace and imgQuestion are found but imgQuestionAnswer is not, id still holds
   * R.id.imgQuestionAnswer when the block is left, and the message ends with that resource's name.
   */
  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.backspace;
      ImageView backspace = rootView.findViewById(id);
      if (backspace == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and used. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before any later lookup runs.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.imgQuestion;
      ImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imgQuestionAnswer;
      TextView imgQuestionAnswer = rootView.findViewById(id);
      if (imgQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.imgQuestionTxt;
      TextView imgQuestionTxt = rootView.findViewById(id);
      if (imgQuestionTxt == null) {
        break missingId;
      }

      // The letter lookups run in the same string order as the fields. When several letter buttons
      // are missing, the one reported is the first in that order, e.g. letter10 before letter2.
      id = R.id.letter1;
      Button letter1 = rootView.findViewById(id);
      if (letter1 == null) {
        break missingId;
      }

      id = R.id.letter10;
      Button letter10 = rootView.findViewById(id);
      if (letter10 == null) {
        break missingId;
      }

      id = R.id.letter11;
      Button letter11 = rootView.findViewById(id);
      if (letter11 == null) {
        break missingId;
      }

      id = R.id.letter12;
      Button letter12 = rootView.findViewById(id);
      if (letter12 == null) {
        break missingId;
      }

      id = R.id.letter13;
      Button letter13 = rootView.findViewById(id);
      if (letter13 == null) {
        break missingId;
      }

      id = R.id.letter14;
      Button letter14 = rootView.findViewById(id);
      if (letter14 == null) {
        break missingId;
      }

      id = R.id.letter15;
      Button letter15 = rootView.findViewById(id);
      if (letter15 == null) {
        break missingId;
      }

      id = R.id.letter16;
      Button letter16 = rootView.findViewById(id);
      if (letter16 == null) {
        break missingId;
      }

      id = R.id.letter17;
      Button letter17 = rootView.findViewById(id);
      if (letter17 == null) {
        break missingId;
      }

      id = R.id.letter18;
      Button letter18 = rootView.findViewById(id);
      if (letter18 == null) {
        break missingId;
      }

      id = R.id.letter19;
      Button letter19 = rootView.findViewById(id);
      if (letter19 == null) {
        break missingId;
      }

      id = R.id.letter2;
      Button letter2 = rootView.findViewById(id);
      if (letter2 == null) {
        break missingId;
      }

      id = R.id.letter20;
      Button letter20 = rootView.findViewById(id);
      if (letter20 == null) {
        break missingId;
      }

      id = R.id.letter3;
      Button letter3 = rootView.findViewById(id);
      if (letter3 == null) {
        break missingId;
      }

      id = R.id.letter4;
      Button letter4 = rootView.findViewById(id);
      if (letter4 == null) {
        break missingId;
      }

      id = R.id.letter5;
      Button letter5 = rootView.findViewById(id);
      if (letter5 == null) {
        break missingId;
      }

      id = R.id.letter6;
      Button letter6 = rootView.findViewById(id);
      if (letter6 == null) {
        break missingId;
      }

      id = R.id.letter7;
      Button letter7 = rootView.findViewById(id);
      if (letter7 == null) {
        break missingId;
      }

      id = R.id.letter8;
      Button letter8 = rootView.findViewById(id);
      if (letter8 == null) {
        break missingId;
      }

      id = R.id.letter9;
      Button letter9 = rootView.findViewById(id);
      if (letter9 == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.news;
      ImageView news = rootView.findViewById(id);
      if (news == null) {
        break missingId;
      }

      id = R.id.nextQuestion;
      ImageView nextQuestion = rootView.findViewById(id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.option1;
      Button option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      Button option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      Button option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      Button option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.questionTxtView;
      TextView questionTxtView = rootView.findViewById(id);
      if (questionTxtView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.skipImgQuestion;
      ImageView skipImgQuestion = rootView.findViewById(id);
      if (skipImgQuestion == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null. The
      // root is cast again for rootView, giving the same object as frameLayout2.
      return new FragmentPlayBinding((ConstraintLayout) rootView, backspace, frameLayout2,
          imgQuestion, imgQuestionAnswer, imgQuestionTxt, letter1, letter10, letter11, letter12,
          letter13, letter14, letter15, letter16, letter17, letter18, letter19, letter2, letter20,
          letter3, letter4, letter5, letter6, letter7, letter8, letter9, map, news, nextQuestion,
          option1, option2, option3, option4, questionTxtView, share, skipImgQuestion);
    }
    // Reached only through a break, which always follows an assignment to id, so id holds the
    // lookup that returned null. getResourceName turns it into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

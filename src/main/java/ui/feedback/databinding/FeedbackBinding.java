/*
 * Declares the feedback screen's data binding: the message input, send button and progress bar
 * from the layout, plus the bound FeedbackViewModel. FeedbackBindingImpl supplies setViewModel and
 * the code that pushes view model state into these views.
 */
package ui.feedback.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.feedback.FeedbackViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {

  /**
   * Read on every binding pass; assign it through setViewModel so a rebind is scheduled.
   */
  public FeedbackViewModel mViewModel;

  public final TextInputEditText messageInput;

  public final AppCompatButton sendButton;

  public final ProgressBar progressBar;

  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText messageInput, AppCompatButton sendButton, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(FeedbackViewModel viewModel);
}

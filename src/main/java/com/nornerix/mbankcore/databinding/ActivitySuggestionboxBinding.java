/*
 * Declares the view handles for a screen made of a frame container and an included toolbar layout,
 * with the toolbar exposed as its own nested binding object.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two non-null references filled once by a subclass constructor; the subclass maps them out
 * of the inflated view tree.
 */
public abstract class ActivitySuggestionboxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutToolbarBinding tlToolbar;

  protected ActivitySuggestionboxBinding(@Nullable DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, LayoutToolbarBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.tlToolbar = tlToolbar;
    // Registers the toolbar as a child binding so rebind requests from it are routed through this
    // binding.
    setContainedBinding(this.tlToolbar);
  }
}

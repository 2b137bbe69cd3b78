/*
 * Binds the dialog_sheet_manager layout to two typed ShapeTextView fields, mustCancelAny and
 * mustConfirmAny, which callers use instead of looking views up by id. The static inflate path
 * hands the layout id to the data binding library, which builds the concrete
 * DialogSheetManagerBindingImpl, and that constructor fills these final fields once.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class DialogSheetManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView mustCancelAny;

  @NonNull
  public final ShapeTextView mustConfirmAny;

  /**
   * The views are assigned here once and never reassigned, so each field points at the same view
   * for the binding's whole lifetime.
   */
  protected DialogSheetManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView mustCancelAny, ShapeTextView mustConfirmAny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustCancelAny = mustCancelAny;
    this.mustConfirmAny = mustConfirmAny;
  }

  @NonNull
  public static DialogSheetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default binding component, so callers need no component of their
    // own.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSheetManagerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a parent itself. The cast holds because the library maps this layout id to this binding
    // type.
    return ((DialogSheetManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_manager, null, false, component));
  }
}

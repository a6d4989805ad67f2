/*
 * Binds a screen with two input panels and a success panel. second_ll_1 and second_ll_2 become
 * secondLlID and secondLlNoId, success_ll becomes successView, and labels, three EditText fields
 * and the title bar are stored too. Two code buttons are both fields and click sources, calling
 * getCodeNoId and getCodeId. submit_id, submit_no_id and finish only send clicks, to haveIDSubmit,
 * noIDSubmit and successButton. Five clicked views are kept privately so unbind can detach their
 * listeners before nulling every field and target; a repeat call throws.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.TitleBar;

/**
 * Binds FixRegisterPhoneNextActivity's views, clicks and resources, made by FixRegisterPhoneNextActivity_ViewBinder.
 */
public class FixRegisterPhoneNextActivity_ViewBinding<T extends FixRegisterPhoneNextActivity> implements Unbinder {
  protected T target;
  private View view_button_code_no_id;
  private View view_button_code_id;
  private View view_submit_id;
  private View view_submit_no_id;
  private View view_finish;

  public FixRegisterPhoneNextActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // Ids and field names differ here; for example, second_ll_1 maps to secondLlID and edit_code
    // maps to noIdEditTextCode. The quoted strings only name the field in error messages.
    target.secondLlID = finder.findRequiredViewAsType(source, R.id.second_ll_1, "field 'secondLlID'", LinearLayout.class);
    target.secondLlNoId = finder.findRequiredViewAsType(source, R.id.second_ll_2, "field 'secondLlNoId'", LinearLayout.class);
    target.successView = finder.findRequiredViewAsType(source, R.id.success_ll, "field 'successView'", LinearLayout.class);
    target.idTextViewPhone = finder.findRequiredViewAsType(source, R.id.id_textView_phone, "field 'idTextViewPhone'", TextView.class);
    target.textView22 = finder.findRequiredViewAsType(source, R.id.text_view_22, "field 'textView22'", TextView.class);
    target.changeSuccessPhone = finder.findRequiredViewAsType(source, R.id.change_success_phone, "field 'changeSuccessPhone'", TextView.class);
    // edit_code_id, edit_id and edit_code must all be EditText views, or binding throws.
    target.idEditTextCode = finder.findRequiredViewAsType(source, R.id.edit_code_id, "field 'idEditTextCode'", EditText.class);
    target.idEditText = finder.findRequiredViewAsType(source, R.id.edit_id, "field 'idEditText'", EditText.class);
    target.noIdEditTextCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'noIdEditTextCode'", EditText.class);
    // button_code_no_id is found once as a View for the listener. castView then checks that it is
    // a TextView and stores it as buttonCodeNoId.
    view = finder.findRequiredView(source, R.id.button_code_no_id, "field 'buttonCodeNoId' and method 'getCodeNoId'");
    target.buttonCodeNoId = finder.castView(view, R.id.button_code_no_id, "field 'buttonCodeNoId'", TextView.class);
    view_button_code_no_id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing stops a double tap from calling getCodeNoId twice before the main thread's
        // next task.
        target.getCodeNoId();
      }
    });
    view = finder.findRequiredView(source, R.id.button_code_id, "field 'buttonCodeId' and method 'getCodeId'");
    target.buttonCodeId = finder.castView(view, R.id.button_code_id, "field 'buttonCodeId'", TextView.class);
    view_button_code_id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeId();
      }
    });
    // titlebar must be a com.mirarel.p2papp.widget.TitleBar, or binding throws.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // submit_id, submit_no_id and finish have no target field, only private references for unbind.
    view = finder.findRequiredView(source, R.id.submit_id, "method 'haveIDSubmit'");
    view_submit_id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.haveIDSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.submit_no_id, "method 'noIDSubmit'");
    view_submit_no_id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noIDSubmit();
      }
    });
    // The finish id is bound to successButton, not to a method named finish.
    view = finder.findRequiredView(source, R.id.finish, "method 'successButton'");
    view_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.successButton();
      }
    });
    // Runs after all fields and the five listeners are set.
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here before any null view_ field is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.secondLlID = null;
    target.secondLlNoId = null;
    target.successView = null;
    target.idTextViewPhone = null;
    target.textView22 = null;
    target.changeSuccessPhone = null;
    target.idEditTextCode = null;
    target.idEditText = null;
    target.noIdEditTextCode = null;
    // Code buttons: the listener is removed and the private reference dropped before the target
    // field is cleared.
    view_button_code_no_id.setOnClickListener(null);
    view_button_code_no_id = null;
    target.buttonCodeNoId = null;
    view_button_code_id.setOnClickListener(null);
    view_button_code_id = null;
    target.buttonCodeId = null;
    target.titleBar = null;
    view_submit_id.setOnClickListener(null);
    view_submit_id = null;
    view_submit_no_id.setOnClickListener(null);
    view_submit_no_id = null;
    view_finish.setOnClickListener(null);
    view_finish = null;
    // Cleared last, marking the binding as spent.
    this.target = null;
  }
}

package com.valmerix.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Tapping the support sheet's text box focuses it and brings up the keyboard.
 */
public final class InputClickListener implements View.OnClickListener {
    private int kind = -1;
    private android.widget.EditText field;
    private Object target;

    public InputClickListener() {
    }

    /**
     * Kind 7: the plan coupon dialog's apply, which applies the code typed in field to the gift plan (target).
     */
    public InputClickListener(int kind, android.widget.EditText field, Object target) {
        this.kind = kind;
        this.field = field;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 7) {
            com.valmerix.ui.gifting.ui.SelectPlanFragment fragment = (com.valmerix.ui.gifting.ui.SelectPlanFragment) target;
            String code = field.getText().toString().trim();
            if (!code.isEmpty()) {
                fragment.viewModel.applyCouponCode(fragment.userCacheManager.getToken(), code, "0");
                fragment.requireCouponDialog().dismiss();
            }
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

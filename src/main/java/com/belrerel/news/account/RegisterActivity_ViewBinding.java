/*
 * Connects RegisterActivity to its layout. The constructor looks up each required view by id in
 * the given root, which is the window's decor view by default, and stores it in the activity's
 * fields. The four clickable views get listeners that forward to viewClicked. Those views are also
 * kept here so unbind can detach the listeners and clear the activity's fields.
 */
package com.belrerel.news.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrerel.news.R;
import com.belrerel.news.widget.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners.
     */
    private View registerButtonView;
    private View getRegisterCodeView;
    private View backView;
    private View loginView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has the wrong type,
        // using the quoted text to name the field.
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_account_phone, "field 'mEditPhone'", ClearEditText.class);
        target.mEditIdCode = Utils.findRequiredViewAsType(source, R.id.edit_account_code, "field 'mEditIdCode'", ClearEditText.class);
        target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_account_pwd, "field 'mEditPwd'", ClearEditText.class);
        target.mCbShowPwd = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'mCbShowPwd'", CheckBox.class);
        target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_user_protocol, "field 'mCbProtocol'", CheckBox.class);
        target.mTvRegisterState = Utils.findRequiredViewAsType(source, R.id.tv_register_state, "field 'mTvRegisterState'", TextView.class);
        // The register button is both a bound field and a click source, so it is looked up once,
        // cast for the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'viewClicked'");
        target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
        registerButtonView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on register does
        // not send two requests through viewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGetRegisterCode, "field 'mTvGetRegisterCode' and method 'viewClicked'");
        target.mTvGetRegisterCode = Utils.castView(view, R.id.tvGetRegisterCode, "field 'mTvGetRegisterCode'", TextView.class);
        getRegisterCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        // The back and login views only forward clicks and are not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'viewClicked'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClicked(p0);
            }
        });
    }

    /**
     * Clears all eight activity view fields and detaches all four click listeners. Calling it a
     * second time throws, because the target is nulled on the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditPhone = null;
        target.mEditIdCode = null;
        target.mEditPwd = null;
        target.mCbShowPwd = null;
        target.mCbProtocol = null;
        target.mTvRegisterState = null;
        target.mBtnRegister = null;
        target.mTvGetRegisterCode = null;

        registerButtonView.setOnClickListener(null);
        registerButtonView = null;
        getRegisterCodeView.setOnClickListener(null);
        getRegisterCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}

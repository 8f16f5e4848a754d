/*
 * Builds the login layout in code and reports one login per click through LoginListener, closing
 * itself first.
 */
package com.zenravex.sdkall.simple.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The simple channel's login: an account field, an account-login button and a quick-login button.
 * View ids are plain numbers: 1 the account field, 2 account login, 3 quick login.
 */
public class LoginDialog extends Dialog implements View.OnClickListener {
    /** The simple channel's id, reported with each login. */
    public static final int PLATFORM_ID = 101;

    final LoginListener listener;

    final EditText account;

    public LoginDialog(Context context, LoginListener listener) {
        super(context);
        this.listener = listener;
        setTitle("登录");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        account = new EditText(context);
        // The ids are set by hand so callers can find the views by number, as the examples do with
        // findViewById.
        account.setId(1);
        account.setHint("账号");
        layout.addView(account);
        Button accountLogin = new Button(context);
        accountLogin.setId(2);
        accountLogin.setText("账号登录");
        accountLogin.setOnClickListener(this);
        layout.addView(accountLogin);
        Button quickLogin = new Button(context);
        quickLogin.setId(3);
        quickLogin.setText("快速登录");
        quickLogin.setOnClickListener(this);
        layout.addView(quickLogin);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog is already closing by the time the listener hears the
        // login.
        dismiss();
        if (v.getId() == 2) {
            // Account login passes the field's text as typed, an empty string if nothing was
            // entered, with type 1.
            listener.onLogin(account.getText().toString(), 1, PLATFORM_ID);
        } else {
            listener.onLogin(null, 0, PLATFORM_ID);
        }
    }
}

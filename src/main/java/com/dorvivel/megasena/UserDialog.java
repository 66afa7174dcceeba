package com.dorvivel.megasena;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Message box with one or two buttons. The first button answers 1 and the second answers 2; only
 * a button click answers, so back or an outside touch just closes it. A null listener only
 * closes, and a null btn2 hides the second button.
 */
public class UserDialog extends Dialog {

    public Activity activity;
    private DialogResult listener;
    public String mTitle;
    public String mMessage;
    public String mBtn1;
    public String mBtn2;

    public interface DialogResult {
        void psResult(int result);
    }

    // Exactly one constructor per arity: callers pass a bare null listener.
    public UserDialog(Activity activity, String title, String message, String btn1, DialogResult dr) {
        this(activity, title, message, btn1, null, dr);
    }

    public UserDialog(Activity activity, String title, String message, String btn1, String btn2, DialogResult dr) {
        super(activity);

        this.activity = activity;
        this.listener = dr;
        this.mTitle = title;
        this.mMessage = message;
        this.mBtn1 = btn1;
        this.mBtn2 = btn2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog);

        // 투명배경 설정 (the layout draws its own background)
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        init();
    }

    public void init() {
        ((TextView)findViewById(R.id.tvTitle)).setText(mTitle);
        ((TextView)findViewById(R.id.tvMessage)).setText(mMessage);

        Button btOk = findViewById(R.id.btnOk);
        Button btCancel = findViewById(R.id.btnCancel);
        btOk.setText(mBtn1);

        if (mBtn2 == null) {
            // One button: the centre spacer goes too, so the button stays centred.
            btCancel.setVisibility(View.GONE);
            findViewById(R.id.btnArrangeSpaceCenter).setVisibility(View.GONE);
        } else {
            btCancel.setText(mBtn2);
        }

        // 버튼 이벤트
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.psResult(1);
                dismiss();
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.psResult(2);
                dismiss();
            }
        });
    }
}

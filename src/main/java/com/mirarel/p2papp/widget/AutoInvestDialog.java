/*
 * A non-cancelable two-button dialog with a title, a message and caller-labelled left and right
 * buttons, one of which isLeftOk tints blue. The constructor inflates the layout and binds it with
 * ButterKnife. setData then fills the views and routes both buttons to onClick, which passes the
 * dialog to OnButtonClickListener. DialogClickListener is a ready adapter for the cancel/confirm
 * pairing.
 */
package com.mirarel.p2papp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.p2papp.R;

public class AutoInvestDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.title)
    TextView titleTextview;
    @BindView(R.id.content)
    TextView contentTextview;
    @BindView(R.id.left_button)
    TextView leftButtonTextview;
    @BindView(R.id.right_button)
    TextView rightButtonTextview;

    private String title;
    private String leftButton;
    private String rightButton;
    private OnButtonClickListener mListener;
    private String mContent;
    private boolean isLeftOk = true;//是否底部左边按钮高亮显示


    /**
     * This form supplies a fixed default title.
     */
    public AutoInvestDialog(Context context, String content, String leftButton, String rightButton, boolean isLeftOk, OnButtonClickListener listener) {
        this(context, "自动投标", content, leftButton, rightButton, isLeftOk, listener);
    }

    public AutoInvestDialog(Context context, String title, String content, String leftButton, String rightButton, boolean isLeftOk, OnButtonClickListener listener) {
        super(context, R.style.dialog);
        this.title = title;
        this.mContent = content;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.isLeftOk = isLeftOk;
        this.mListener = listener;
        View bindingView = View.inflate(context, R.layout.dialog_auto_invest, null);
        // Sets the inflated root's background to the transparent_0 colour resource before it
        // becomes the content view.
        bindingView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent_0));
        setContentView(bindingView);
        // Binding must happen before setData, since the @BindView fields are null until then.
        ButterKnife.bind(this, bindingView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setData();
    }

    private void setData() {
        titleTextview.setText(title);
        contentTextview.setText(mContent);
        leftButtonTextview.setText(leftButton);
        rightButtonTextview.setText(rightButton);
        // Only the chosen button is recoloured; the other keeps its layout colour.
        if (isLeftOk) {
            leftButtonTextview.setTextColor(getContext().getResources().getColor(R.color.blue));
        } else {
            rightButtonTextview.setTextColor(getContext().getResources().getColor(R.color.blue));
        }
        leftButtonTextview.setOnClickListener(this);
        rightButtonTextview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                // mListener is not null-checked, so a null listener throws on the first button
                // press.
                mListener.onLeftClick(this);
                break;
            case R.id.right_button:
                mListener.onRightClick(this);
                break;
            default:
                break;
        }
    }

    public interface OnButtonClickListener {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }

    /**
     * The left button cancels (closes the dialog), the right one confirms.
     */
    public static abstract class DialogClickListener implements OnButtonClickListener {
        public abstract void onDialogClick();

        @Override
        public void onLeftClick(Dialog dialog) {
            dialog.dismiss();
        }

        @Override
        public void onRightClick(Dialog dialog) {
            // The dialog is not dismissed here. onDialogClick gets no dialog reference, so closing
            // it is left to whoever holds the dialog.
            onDialogClick();
        }
    }
}

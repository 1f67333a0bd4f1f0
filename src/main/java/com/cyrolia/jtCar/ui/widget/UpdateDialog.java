/*
 * An update prompt dialog. onCreate inflates widget_dialog_update and binds the text, the update
 * and cancel buttons, the version label and the ignore checkbox. The setters work on those views,
 * so they need the dialog created first (by show() or create()); called earlier, they reach null
 * fields. setOnClickListener splits one listener into separate update and cancel forwarders.
 * setCbShow shows the checkbox and attaches a listener that stores or clears the ignored update
 * text.
 */
package com.cyrolia.jtCar.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cyrolia.jtCar.R;

public class UpdateDialog extends Dialog{

    TextView contentText;
    TextView updateButton;
    TextView cancelButton;
    TextView versionText;
    AppCompatCheckBox ignoreCheckBox;

    private UpdateDialogListener listener;

    public UpdateDialog(Context context) {
        // Uses the same default style as ProgressDialog.
        this(context, R.style.progress_dialog);




    }

    public UpdateDialog(Context context, int themeResId) {

        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.widget_dialog_update);
        contentText = (TextView) findViewById(R.id.tv_text);
        updateButton = (TextView)findViewById(R.id.tv_update);
        cancelButton =(TextView)findViewById(R.id.tv_cancel);
        versionText = (TextView)findViewById(R.id.tv_version);
        ignoreCheckBox =(AppCompatCheckBox)findViewById(R.id.cb_ignore);

        setCanceledOnTouchOutside(false);
    }

    public void setMarkDwon(String text){
        // Parses the text as HTML, so tags such as <b> become styling and line breaks need <br>.
        contentText.setText(Html.fromHtml(text));
    }

    public void setCbShow(final String updateText){
        // The listener keeps this updateText and writes it to preferences each time the box is
        // checked.
        ignoreCheckBox.setOnCheckedChangeListener(new IgnoreUpdateCheckListener(this, updateText));
        ignoreCheckBox .setVisibility(View.VISIBLE);
    }

    public void setOnClickListener(UpdateDialogListener listener){
        // Each forwarder gets the listener directly, so passing null makes both buttons do
        // nothing.
        this.listener = listener;
        updateButton.setOnClickListener(new UpdateClickListener(this, listener));
        cancelButton.setOnClickListener(new CancelClickListener(this, listener));
    }

    public interface UpdateDialogListener {
        void onClickCancel(View v);
        void onClickUpdate(View v);
    }
}

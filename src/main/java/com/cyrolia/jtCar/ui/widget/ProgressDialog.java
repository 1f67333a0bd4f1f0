/*
 * Shows a message in a dialog built from widget_dialog_progress, using the progress_dialog style
 * by default; touches outside it do not dismiss it.
 */
package com.cyrolia.jtCar.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrolia.jtCar.R;

public class ProgressDialog  extends Dialog{

    /**
     * Set in onCreate; setDialogText creates the dialog first when it has not been shown yet.
     */
    TextView messageView;



    public ProgressDialog(Context context) {
        this(context, R.style.progress_dialog);
    }

    public ProgressDialog(Context context, int themeResId) {

        super(context, themeResId);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.widget_dialog_progress);
        messageView = (TextView) findViewById(R.id.tv_dialog);


        setCanceledOnTouchOutside(false);
    }

    public void setDialogText(String text){
        // Dialog.create() runs onCreate only the first time, so messageView exists here even
        // before show(); later calls reuse it.
        create();
        messageView.setText(text);
    }
}

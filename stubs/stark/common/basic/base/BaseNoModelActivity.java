// Replacement for the stark.common library's base activity, which no registry serves: binds the layout and shows one progress dialog.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity {
    protected DB mDataBinding;
    protected Context mContext;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** The layout id of this screen. */
    public abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public void showDialog(String text) {
        mDialog = showDialog(this, mDialog, text);
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void hideDialog() {
        dismissDialog();
    }

    /** Shows the progress dialog with the text, building it on first use. */
    static Dialog showDialog(Context context, Dialog dialog, String text) {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(48, 48, 48, 48);
            layout.addView(new ProgressBar(context));
            TextView textView = new TextView(context);
            textView.setId(android.R.id.message);
            layout.addView(textView);
            dialog.setContentView(layout);
            dialog.setCancelable(false);
        }
        ((TextView) dialog.findViewById(android.R.id.message)).setText(text);
        dialog.show();
        return dialog;
    }
}

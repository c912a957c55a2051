/*
 * Bottom popup offering report, block and cancel for an item in a host activity. The PopupWindow
 * is built on the first showPopup call and reused afterwards. While it is shown, the activity
 * window is dimmed to alpha 0.7, and any dismissal restores alpha 1 through the dismiss listener.
 * Block is handed to the OnPopupListener given at construction, and report opens ReportActivity.
 */
package com.quabedor.newsqudatingapp;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quabedor.newsqudatingapp.ui.ReportActivity;

public class PopupWindowUtils {
    private PopupWindow popupWindow;
    private Activity context;
    private OnPopupListener popupListener;
    
    public PopupWindowUtils(Activity context, OnPopupListener onPopupListener) {
        this.context = context;
        this.popupListener = onPopupListener;
    }
    
    public void showPopup(View view) {
        // The click lambdas read the popupWindow field, which is assigned below before any click
        // can reach them.
        if (popupWindow == null) {
            // Inflated with no parent, so sizing comes from the PopupWindow constructor below
            // rather than from the layout root.
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow, null);
            TextView tvReport = contentView.findViewById(R.id.tv_report);
            TextView tvBlock = contentView.findViewById(R.id.tv_block);
            TextView tvCancel = contentView.findViewById(R.id.tv_cancle);
            tvReport.setOnClickListener(v -> {
                context.startActivity(new Intent(context, ReportActivity.class));
                popupWindow.dismiss();
            });
            tvBlock.setOnClickListener(v -> {
                if (popupListener != null){
                    popupListener.onBlock();
                }
                popupWindow.dismiss();
            });
            tvCancel.setOnClickListener(v -> popupWindow.dismiss());
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable together with outside-touchable lets a tap outside or the back key dismiss
            // the popup, which also restores the background.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        }
        // Anchored to the bottom of the window that holds the given view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.7f);
    }
    
    /**
     * Changes the alpha attribute of the host activity's window: 1 is fully opaque and 0.7 dims
     * the screen behind the popup.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
    
    public interface OnPopupListener{
        void onBlock();
    }
}

/*
 * Static helpers that build and show dialogs: a loading spinner with a custom layout, a progress
 * dialog with a message, yes/no confirmations and a single-button notice. Each helper shows its
 * dialog before returning. The two progress dialogs can't be closed with back or by touching
 * outside, so the caller must keep the returned dialog and dismiss it.
 */
package br.com.alnevan.mobile.osb.express.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import br.com.alnevan.mobile.osb.express.R;

public final class CommonUtils {

	public static ProgressDialog createLoading(Context context) {
		ProgressDialog dialog = new ProgressDialog(context);
		// The dialog is shown first so that the custom layout set afterwards replaces the default
		// content that showing installs.
		dialog.show();
		// The transparent background is applied only when a window exists.
		if (dialog.getWindow() != null)
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.progress_dialog);
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	public static ProgressDialog createDialog(Context context, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setIndeterminate(true);
		dialog.setMessage(message);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		return dialog;
	}

	public static void createDialogConfirm(Context context, String msgTitulo, String msgCorpo, int icone, DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(msgTitulo);
		builder.setIcon(icone);
		builder.setMessage(msgCorpo);
		builder.setPositiveButton("Sim", listener);
		// A null negative listener still lets "Não" close the dialog, with no further action.
		builder.setNegativeButton("Não", null);
		builder.show();
	}

	/**
	 * This overload has no icon and lets the caller react to either answer through its own
	 * listener.
	 */
	public static void createDialogConfirm(Context context, String msgTitulo, String msgCorpo, DialogInterface.OnClickListener listenerPositivo, DialogInterface.OnClickListener listenerNegative) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(msgTitulo);
		builder.setMessage(msgCorpo);
		builder.setPositiveButton("Sim", listenerPositivo);
		builder.setNegativeButton("Não", listenerNegative);
		builder.show();
	}

	/**
	 * A notice with a single "OK" button whose click goes to the given listener.
	 */
	public static void createDialogOk(Context context, String titulo, String msg, int icone, DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(titulo);
		builder.setIcon(icone);
		builder.setMessage(msg);
		builder.setPositiveButton("OK", listener);
		builder.show();
	}
}

package br.com.alnevan.mobile.osb.express.ui.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import retrofit2.HttpException;

/**
 * Events every screen's BaseActivity shows: the progress dialog, messages and API errors.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * Shared by all view models: the BaseActivity in the foreground shows the re-login message.
     */
    static final SingleLiveEvent<Void> sAutenticacao = new SingleLiveEvent<>();

    public final SingleLiveEvent<String> mShowDialog = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> mHideDialog = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> mShowMessage = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> mShowConfirmMessage = new SingleLiveEvent<>();

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * Closes the dialog. HTTP 401 and 403 ask for a new login, as the presenters' onUnauthoried
     * does; any other error is shown as a message.
     */
    protected void handleApiError(Throwable e) {
        mHideDialog.call();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code == 401 || code == 403) sAutenticacao.call();
            else mShowMessage.setValue("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + code);
        } else {
            mShowMessage.setValue(e.getMessage());
        }
    }
}

/*
 * Dagger field injector for MyFirebaseInstanceIDService. injectMembers asks the stored Provider
 * for a LoginPresenter and assigns it to the service's presenter field through the static
 * injectMPresenter. Other generated code can also call injectMPresenter to set the field directly.
 */
package in.dorravel.suprabhat.firebase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.login.LoginPresenter;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector
        implements MembersInjector<MyFirebaseInstanceIDService> {
    private final Provider<LoginPresenter> mPresenterProvider;

    public MyFirebaseInstanceIDService_MembersInjector(
            Provider<LoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyFirebaseInstanceIDService> create(
            Provider<LoginPresenter> mPresenterProvider) {
        return new MyFirebaseInstanceIDService_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyFirebaseInstanceIDService instance) {
        // Provider.get runs on every injection. Whether each call yields a fresh presenter depends
        // on how the provider is bound.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.firebase.MyFirebaseInstanceIDService.mPresenter")
    public static void injectMPresenter(
            MyFirebaseInstanceIDService instance, LoginPresenter mPresenter) {
        instance.presenter = mPresenter;
    }
}

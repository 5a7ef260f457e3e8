/*
 * Fills in TransactionInvoiceScreen's injected fields for Dagger. create stores one provider for
 * each dependency, and injectMembers asks each provider for a value and assigns it: first the base
 * activity's preferences helper, then the screen's presenter.
 */
package in.dorravel.suprabhat.ui.transactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TransactionInvoiceScreen_MembersInjector implements MembersInjector<TransactionInvoiceScreen> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    private final Provider<TransactionsPresenter> mPresenterProvider;

    public TransactionInvoiceScreen_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<TransactionsPresenter> mPresenterProvider) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TransactionInvoiceScreen> create(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<TransactionsPresenter> mPresenterProvider) {
        return new TransactionInvoiceScreen_MembersInjector(mPreferencesHelperProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(TransactionInvoiceScreen instance) {
        // The base class field is set through BaseActivity's own injector, so one call fills in
        // both the base class and the subclass.
        BaseActivity_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.transactions.TransactionInvoiceScreen.mPresenter")
    public static void injectMPresenter(TransactionInvoiceScreen instance, TransactionsPresenter mPresenter) {
        instance.presenter = mPresenter;
    }
}

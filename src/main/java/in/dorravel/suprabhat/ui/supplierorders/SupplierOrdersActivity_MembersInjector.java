/*
 * Fills the injectable fields of a SupplierOrdersActivity from two providers: the preferences
 * helper declared on the base activity and the screen's presenter. injectMembers asks each
 * provider for a value when it runs, so which instances arrive depends on how those providers are
 * scoped.
 */
package in.dorravel.suprabhat.ui.supplierorders;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;
import in.dorravel.suprabhat.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SupplierOrdersActivity_MembersInjector implements MembersInjector<SupplierOrdersActivity> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;
    private final Provider<SupplierOrdersPresenter> mPresenterProvider;

    public SupplierOrdersActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<SupplierOrdersPresenter> provider) {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        this.mPresenterProvider = provider;
    }

    /**
     * Only wraps the constructor; neither provider is asked for a value until injectMembers runs.
     */
    public static MembersInjector<SupplierOrdersActivity> create(Provider<PreferencesHelper> provider, Provider<SupplierOrdersPresenter> provider2) {
        return new SupplierOrdersActivity_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplierorders.SupplierOrdersActivity.mPresenter")
    public static void injectMPresenter(SupplierOrdersActivity supplierOrdersActivity, SupplierOrdersPresenter supplierOrdersPresenter) {
        supplierOrdersActivity.presenter = supplierOrdersPresenter;
    }

    @Override
    public void injectMembers(SupplierOrdersActivity supplierOrdersActivity) {
        // The inherited preferences field is set first, through the base activity's own static
        // setter rather than by writing the field here; the presenter follows.
        BaseActivity_MembersInjector.injectMPreferencesHelper(supplierOrdersActivity, this.mPreferencesHelperProvider.get());
        injectMPresenter(supplierOrdersActivity, this.mPresenterProvider.get());
    }
}

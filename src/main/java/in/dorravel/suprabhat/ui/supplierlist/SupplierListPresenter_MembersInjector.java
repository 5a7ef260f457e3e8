/*
 * Fills SupplierListPresenter's @Inject field mPreferencesHelper after construction. injectMembers
 * takes a new value from the provider on each call. The static injectMPreferencesHelper assigns a
 * given helper directly, and SupplierListPresenter_Factory uses it that way.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SupplierListPresenter_MembersInjector
        implements MembersInjector<SupplierListPresenter>
{
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    public SupplierListPresenter_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider)
    {
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    }

    public static MembersInjector<SupplierListPresenter> create(Provider<PreferencesHelper> mPreferencesHelperProvider)
    {
        return new SupplierListPresenter_MembersInjector(mPreferencesHelperProvider);
    }

    @Override
    public void injectMembers(SupplierListPresenter instance)
    {
        injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.supplierlist.SupplierListPresenter.mPreferencesHelper")
    public static void injectMPreferencesHelper(
            SupplierListPresenter instance, PreferencesHelper mPreferencesHelper
                                               )
    {
        // The field is package-private, so this class must stay in the presenter's package to
        // write it directly.
        instance.mPreferencesHelper = mPreferencesHelper;
    }
}

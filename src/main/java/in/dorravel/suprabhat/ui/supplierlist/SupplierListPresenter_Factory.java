/*
 * Builds SupplierListPresenter instances for Dagger. get() constructs a presenter with a
 * DataManager from its provider, then sets mPreferencesHelper through
 * SupplierListPresenter_MembersInjector. That field is therefore filled only after the constructor
 * has returned. Each get() call creates a new presenter and queries both providers again.
 */
package in.dorravel.suprabhat.ui.supplierlist;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;
import in.dorravel.suprabhat.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class SupplierListPresenter_Factory
        implements Factory<SupplierListPresenter>
{
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    public SupplierListPresenter_Factory(
            Provider<DataManager> dataManagerProvider, Provider<PreferencesHelper> mPreferencesHelperProvider
                                        )
    {
        this.dataManagerProvider = dataManagerProvider;
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    }

    @Override
    public SupplierListPresenter get()
    {
        SupplierListPresenter instance = newInstance(dataManagerProvider.get());
        SupplierListPresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
        return instance;
    }

    public static SupplierListPresenter_Factory create(
            Provider<DataManager> dataManagerProvider, Provider<PreferencesHelper> mPreferencesHelperProvider
                                                      )
    {
        return new SupplierListPresenter_Factory(dataManagerProvider, mPreferencesHelperProvider);
    }

    /**
     * Only runs the constructor, so a presenter made this way has a null mPreferencesHelper until
     * injectMPreferencesHelper is called.
     */
    public static SupplierListPresenter newInstance(DataManager dataManager)
    {
        return new SupplierListPresenter(dataManager);
    }
}
